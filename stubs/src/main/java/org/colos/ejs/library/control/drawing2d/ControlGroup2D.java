// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlShape2D {
  public ControlGroup2D() { super(new Group()); }

  @Override protected void addChild(ControlElement child) { ((Group) element).children.add((Element) child.getObject()); }
}
