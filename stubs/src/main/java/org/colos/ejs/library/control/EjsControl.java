// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: named elements whose properties follow the view's variables, and the targets whose
 * methods the elements' actions call.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  static int defaultScreen = -1;
  private final Object defaultTarget;
  private final String replaceName;
  private final Frame replaceOwner;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  boolean updateSimulation = true;

  /**
   * When replaceName names a frame and replaceOwner is given, that frame's content is built
   * inside replaceOwner instead of in a window of its own.
   */
  public EjsControl(Object defaultTarget, String replaceName, Frame replaceOwner) {
    this.defaultTarget = defaultTarget;
    this.replaceName = replaceName;
    this.replaceOwner = replaceOwner;
  }

  /**
   * Windows open on this screen when it exists.
   */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /**
   * The method is called whenever the user changes the variable.
   */
  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(method);
  }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, int value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public void initialize() { for (ControlElement element : elements.values()) element.initialize(); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() { for (ControlElement element : elements.values()) element.reset(); }

  /**
   * Subclasses copy the model's values into the view's variables here.
   */
  public void propagateValues() { }

  /**
   * Subclasses keep the model from overwriting this variable until it has read it.
   */
  public void blockVariable(String name) { }

  /**
   * While false, what the user does in the view does not reach the model.
   */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /**
   * This stand-in has no popup menu to add the elements' entries to.
   */
  public void addElementsMenuEntries() { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(replaceName) && replaceOwner != null && element instanceof ControlFrame) ((ControlFrame) element).embedIn(replaceOwner);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    Object object = elements.get(name).getObject();
    return object instanceof Component ? (Component) object : null;
  }

  boolean isBound(String value) { return value.startsWith("%") || values.containsKey(value); }

  /**
   * A property value: a %method call%, a "quoted" string, a variable's value, else the constant.
   */
  Object resolve(String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) return call(value.substring(1, value.length()-1));
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length()-1);
    return values.containsKey(value) ? values.get(value) : value;
  }

  /**
   * Calls target.method(), method() or method("argument") on the default target.
   */
  Object call(String expression) {
    if (expression == null) return null;
    Matcher matcher = CALL.matcher(expression.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: "+expression);
    Object target = matcher.group(1) == null ? defaultTarget : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    }
    catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException(expression, exc); }
  }

  /**
   * The user changed a variable: it is blocked, set, and its listeners are called.
   */
  void variableChanged(String name, Object value) {
    if (!values.containsKey(name)) return;
    blockVariable(name);
    values.put(name, value);
    for (String method : listeners.getOrDefault(name, new ArrayList<String>())) call(method);
  }
}
