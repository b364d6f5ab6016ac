// Stand-in written for this project: the common part of the drawing2d elements.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * Something drawn in world coordinates on a DrawingPanel2D: at (x,y), sizeX (times scaleX) by
 * sizeY, with position naming which of its points sits at (x,y): WEST, SOUTH_WEST, else its centre.
 */
public abstract class Element {
  public double x, y, sizeX, sizeY, scaleX = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  public String position = "CENTERED";
  /**
   * A user may drag it along x when enabledX is true. It is picked within sensitivity pixels of
   * (x,y), or anywhere on it when sensitivity is 0. The panel moves x, then runs onDrag.
   */
  public boolean enabledX;
  public int sensitivity = 5;
  public Runnable onDrag, onRelease;

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /**
   * What an autoscaled panel fits in; null for nothing.
   */
  public Rectangle2D getBounds() { return null; }

  boolean picks(DrawingPanel2D panel, Point point) {
    if (sensitivity == 0) return pixelBox(panel).contains(point);
    return point.distance(panel.toPixX(x), panel.toPixY(y)) <= sensitivity;
  }

  protected Rectangle2D pixelBox(DrawingPanel2D panel) {
    double[] ends = pixelEnds(panel);
    double w = ends[2]-ends[0], h = ends[3]-ends[1];
    double left = position.endsWith("WEST") ? ends[0] : ends[0]-w/2;
    double bottom = position.startsWith("SOUTH") ? ends[1] : ends[1]-h/2;
    return new Rectangle2D.Double(Math.min(left, left+w), Math.min(bottom, bottom+h), Math.abs(w), Math.abs(h));
  }

  /**
   * The pixels of (x,y) and of (x+sizeX*scaleX, y+sizeY).
   */
  protected double[] pixelEnds(DrawingPanel2D panel) {
    return new double[] { panel.toPixX(x), panel.toPixY(y), panel.toPixX(x+sizeX*scaleX), panel.toPixY(y+sizeY) };
  }

  protected void paint(Graphics2D g, Shape shape, Color fill) {
    if (fill != null) {
      g.setColor(fill);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }
}
