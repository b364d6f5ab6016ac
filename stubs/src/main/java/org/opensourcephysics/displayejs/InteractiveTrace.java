// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A curve of points in the line colour, with up to memory earlier runs drawn beside the
 * current one. A run keeps at most maxPoints points (any number when 0).
 */
public class InteractiveTrace extends Element {
  public final List<List<Point2D.Double>> runs = new ArrayList<List<Point2D.Double>>();
  public List<Point2D.Double> points = new ArrayList<Point2D.Double>();
  public int maxPoints, memory;
  public boolean noRepeat, connected = true;

  /**
   * Adds a point, unless noRepeat is set and it equals the last one.
   */
  public void addPoint(double px, double py) {
    Point2D.Double point = new Point2D.Double(px, py);
    if (noRepeat && !points.isEmpty() && point.equals(points.get(points.size()-1))) return;
    points.add(point);
    while (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  /**
   * Keeps the current points as an earlier run and starts a new one.
   */
  public void newRun() {
    if (points.isEmpty()) return;
    runs.add(points);
    while (runs.size() > memory) runs.remove(0);
    points = new ArrayList<Point2D.Double>();
  }

  public void clear() {
    runs.clear();
    points = new ArrayList<Point2D.Double>();
  }

  private List<List<Point2D.Double>> all() {
    List<List<Point2D.Double>> all = new ArrayList<List<Point2D.Double>>(runs);
    all.add(points);
    return all;
  }

  @Override public Rectangle2D getBounds() {
    Rectangle2D bounds = null;
    for (List<Point2D.Double> run : all()) for (Point2D.Double point : run) {
      if (bounds == null) bounds = new Rectangle2D.Double(point.x, point.y, 0, 0);
      else bounds.add(point);
    }
    return bounds;
  }

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    for (List<Point2D.Double> run : all()) {
      Path2D.Double path = new Path2D.Double();
      for (Point2D.Double point : run) {
        double px = panel.toPixX(point.x), py = panel.toPixY(point.y);
        if (!connected) path.append(new Rectangle2D.Double(px-1, py-1, 2, 2), false);
        else if (path.getCurrentPoint() == null) path.moveTo(px, py);
        else path.lineTo(px, py);
      }
      paint(g, path, null);
    }
  }
}
