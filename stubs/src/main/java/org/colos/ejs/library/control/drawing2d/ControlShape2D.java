// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A shape on a drawing panel; the other 2D elements extend it. A user dragging it sets the
 * variable its x follows and runs dragAction; letting it go runs releaseAction.
 */
public class ControlShape2D extends ControlElement {
  protected final Element element;

  public ControlShape2D() { this(new ElementShape()); }

  protected ControlShape2D(Element element) {
    this.element = element;
    element.onDrag = () -> interact("x", element.x, "dragAction");
    element.onRelease = () -> interact(null, null, "releaseAction");
  }

  public Object getObject() { return element; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "scalex": element.scaleX = toDouble(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "elementposition": element.position = value.toString(); break;
      case "enabledPosition": element.enabledX = "ENABLED_X".equals(value); break;
      case "sensitivity": element.sensitivity = (int) toDouble(value); break;
      case "style": ((ElementShape) element).style = value.toString(); break;
    }
  }
}
