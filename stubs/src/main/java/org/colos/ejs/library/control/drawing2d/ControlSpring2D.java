// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlShape2D {
  public ControlSpring2D() { super(new ElementSpring()); }

  @Override protected void apply(String property, Object value) {
    if ("radius".equals(property)) ((ElementSpring) element).radius = toDouble(value);
    else super.apply(property, value);
  }
}
