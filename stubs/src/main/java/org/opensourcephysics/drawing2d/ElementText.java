// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A text in the line colour, its font measured in pixels.
 */
public class ElementText extends Element {
  public String text = "";
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setFont(font);
    g.setColor(lineColor);
    FontMetrics metrics = g.getFontMetrics();
    double px = panel.toPixX(x), py = panel.toPixY(y);
    double left = position.endsWith("WEST") ? px : px-metrics.stringWidth(text)/2.0;
    double base = position.startsWith("SOUTH") ? py-metrics.getDescent() : py+(metrics.getAscent()-metrics.getDescent())/2.0;
    g.drawString(text, (float) left, (float) base);
  }
}
