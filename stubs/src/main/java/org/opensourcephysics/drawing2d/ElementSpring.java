// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A spring of twelve coils of this radius from (x,y) to (x+sizeX*scaleX, y+sizeY).
 */
public class ElementSpring extends Element {
  public double radius = 0.1;

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double[] e = pixelEnds(panel);
    double dx = e[2]-e[0], dy = e[3]-e[1], length = Math.hypot(dx, dy);
    if (length == 0) return;
    double r = panel.toPixY(0)-panel.toPixY(radius), nx = -dy/length*r, ny = dx/length*r;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(e[0], e[1]);
    for (int i = 1; i < 24; i++) {
      int side = i%2 == 0 ? -1 : 1;
      path.lineTo(e[0]+dx*i/24+side*nx, e[1]+dy*i/24+side*ny);
    }
    path.lineTo(e[2], e[3]);
    paint(g, path, null);
  }
}
