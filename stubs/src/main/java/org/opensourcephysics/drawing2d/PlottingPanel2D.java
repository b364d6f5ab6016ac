// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;

/**
 * A drawing panel with a title, numbered axes and a title under the x axis.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "";
  public Color interiorBackground = Color.WHITE;

  public PlottingPanel2D() {
    autoscaleX = autoscaleY = true;
  }

  @Override protected Rectangle getInterior() { return new Rectangle(60, 25, getWidth()-75, getHeight()-65); }

  @Override protected void paintAxes(Graphics2D g) {
    Rectangle area = getInterior();
    g.setColor(interiorBackground);
    g.fill(area);
    g.setColor(Color.BLACK);
    g.draw(area);
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.##");
    int bottom = area.y+area.height;
    for (int i = 0; i <= 4; i++) {
      double wx = xmin+i*(xmax-xmin)/4, wy = ymin+i*(ymax-ymin)/4;
      int px = (int) toPixX(wx), py = (int) toPixY(wy);
      String labelX = format.format(wx), labelY = format.format(wy);
      g.drawLine(px, bottom, px, bottom+4);
      g.drawString(labelX, px-metrics.stringWidth(labelX)/2, bottom+6+metrics.getAscent());
      g.drawLine(area.x-4, py, area.x, py);
      g.drawString(labelY, area.x-6-metrics.stringWidth(labelY), py+metrics.getAscent()/2);
    }
    g.drawString(title, (getWidth()-metrics.stringWidth(title))/2, area.y-8);
    g.drawString(titleX, area.x+(area.width-metrics.stringWidth(titleX))/2, getHeight()-8);
  }
}
