// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * An arrow from (x,y) to (x+sizeX*scaleX, y+sizeY), its head filled.
 */
public class ElementArrow extends Element {
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double[] e = pixelEnds(panel);
    double length = Math.hypot(e[2]-e[0], e[3]-e[1]);
    if (length == 0) return;
    double ux = (e[2]-e[0])/length, uy = (e[3]-e[1])/length, head = Math.min(8, length);
    paint(g, new Line2D.Double(e[0], e[1], e[2], e[3]), null);
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(e[2], e[3]);
    tip.lineTo(e[2]-head*ux-head/2*uy, e[3]-head*uy+head/2*ux);
    tip.lineTo(e[2]-head*ux+head/2*uy, e[3]-head*uy-head/2*ux);
    tip.closePath();
    paint(g, tip, fillColor);
  }
}
