// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
  public ControlArrow2D() { super(new ElementArrow()); }
}
