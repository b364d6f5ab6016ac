// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A panel drawing its child elements in world coordinates.
 */
public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "autoscaleX": panel.autoscaleX = toBoolean(value); break;
      case "autoscaleY": panel.autoscaleY = toBoolean(value); break;
      case "minimumX": panel.xmin = toDouble(value); break;
      case "maximumX": panel.xmax = toDouble(value); break;
      case "minimumY": panel.ymin = toDouble(value); break;
      case "maximumY": panel.ymax = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      case "size": panel.setPreferredSize(toDimension(value)); break;
      case "background": panel.setBackground(toColor(value)); break;
    }
  }

  @Override protected void addChild(ControlElement child) { panel.elements.add((Element) child.getObject()); }

  @Override protected void update() {
    super.update();
    panel.repaint();
  }
}
