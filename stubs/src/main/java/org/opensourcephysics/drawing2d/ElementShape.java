// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * An ellipse, or a rectangle with style RECTANGLE.
 */
public class ElementShape extends Element {
  public String style = "ELLIPSE";

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D box = pixelBox(panel);
    paint(g, "RECTANGLE".equals(style) ? box : new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight()), fillColor);
  }
}
