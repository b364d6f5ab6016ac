// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Elements shown and hidden together.
 */
public class Group extends Element {
  public final List<Element> children = new ArrayList<Element>();

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    for (Element child : children) if (child.visible) child.draw(g, panel);
  }
}
