// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in world coordinates, xmin..xmax by ymin..ymax, or fitted to
 * their bounds on an autoscaled axis. With square set both axes have the same scale. A user may
 * drag an element that is enabled along x.
 */
public class DrawingPanel2D extends JPanel {
  public final List<Element> elements = new ArrayList<Element>();
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean autoscaleX, autoscaleY, square;
  private double scaleX, scaleY, originX, originY;
  private Element dragged;
  private double grabX;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) {
        for (int i = elements.size()-1; dragged == null && i >= 0; i--) {
          Element element = elements.get(i);
          if (element.visible && element.enabledX && element.picks(DrawingPanel2D.this, e.getPoint())) dragged = element;
        }
        if (dragged != null) grabX = toWorldX(e.getX())-dragged.x;
      }

      @Override public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        dragged.x = toWorldX(e.getX())-grabX;
        dragged.onDrag.run();
        repaint();
      }

      @Override public void mouseReleased(MouseEvent e) {
        Element released = dragged;
        dragged = null;
        if (released != null) released.onRelease.run();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /**
   * The part of the panel that shows the world.
   */
  protected Rectangle getInterior() { return new Rectangle(getWidth(), getHeight()); }

  private void fit() {
    Rectangle area = getInterior();
    scaleX = area.width/(xmax-xmin);
    scaleY = area.height/(ymax-ymin);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = area.x+(area.width-scaleX*(xmax+xmin))/2;
    originY = area.y+(area.height+scaleY*(ymax+ymin))/2;
  }

  public double toPixX(double x) {
    fit();
    return originX+scaleX*x;
  }

  public double toPixY(double y) {
    fit();
    return originY-scaleY*y;
  }

  public double toWorldX(double pixel) {
    fit();
    return (pixel-originX)/scaleX;
  }

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Rectangle2D bounds = null;
    for (Element element : elements) {
      Rectangle2D b = element.getBounds();
      if (b != null) bounds = bounds == null ? b : bounds.createUnion(b);
    }
    if (bounds != null && autoscaleX && bounds.getWidth() > 0) {
      xmin = bounds.getMinX();
      xmax = bounds.getMaxX();
    }
    if (bounds != null && autoscaleY && bounds.getHeight() > 0) {
      ymin = bounds.getMinY();
      ymax = bounds.getMaxY();
    }
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintAxes(g2);
    g2.clip(getInterior());
    for (Element element : elements) if (element.visible) element.draw(g2, this);
    g2.dispose();
  }

  /**
   * Draws what lies under the elements.
   */
  protected void paintAxes(Graphics2D g) { }
}
