// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;

/**
 * An element of a view. A property holds a constant, a "quoted" string, the name of a variable of
 * the view or a %model method call%; the last two are looked up again at every update. Action
 * properties hold the method calls run when the user acts on the element.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "dragaction", "dragAction", "releaseAction", "onExit", "_ejs_SecondAction_");
  EjsControl control;
  private final Map<String,String> properties = new LinkedHashMap<String,String>();

  /**
   * The visual object: a Swing component or a drawing element.
   */
  public abstract Object getObject();

  /**
   * Shows the value of one property.
   */
  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    else if (!ACTIONS.contains(property)) apply(property, control.resolve(value));
    return this;
  }

  /**
   * Shows again the properties that follow variables or model methods.
   */
  protected void update() {
    properties.forEach((property, value) -> {
      if (!ACTIONS.contains(property) && !"parent".equals(property) && control.isBound(value)) apply(property, control.resolve(value));
    });
  }

  protected void initialize() { }

  protected void reset() { }

  protected void addChild(ControlElement child) { }

  /**
   * The user acted: the variable that property names takes the value (when property is not
   * null), then the actions run, then the second action.
   */
  protected void interact(String property, Object value, String... actions) {
    if (!control.updateSimulation) return;
    if (property != null) control.variableChanged(properties.get(property), value);
    for (String action : actions) control.call(properties.get(action));
    control.call(properties.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.TRUE.equals(value) || "true".equals(value); }

  /**
   * A colour by name, or r,g,b or r,g,b,alpha; null for "null".
   */
  protected static Color toColor(Object value) {
    String[] parts = value.toString().split(",");
    if (parts.length == 1) {
      try { return (Color) Color.class.getField(parts[0].trim().toUpperCase()).get(null); }
      catch (ReflectiveOperationException exc) { return null; }
    }
    int[] rgba = { 0, 0, 0, 255 };
    for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }

  /**
   * Width and height from "width,height".
   */
  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /**
   * A border layout, or a row with HBOX.
   */
  protected static void setLayout(Container container, Object layout) {
    container.setLayout("HBOX".equals(layout) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout());
  }

  /**
   * Adds the child's component, at its position (north, south, east, west, center) if it has one.
   */
  protected static void add(Container container, ControlElement child) {
    String position = child.properties.get("position");
    container.add((Component) child.getObject(), position == null ? null : position.substring(0, 1).toUpperCase()+position.substring(1));
    container.revalidate();
  }

  /**
   * The screen set with EjsControl.setDefaultScreen, or null for the default one.
   */
  protected static GraphicsConfiguration defaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null;
  }
}
