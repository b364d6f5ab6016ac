// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.opensourcephysics.drawing2d.ElementText;

/**
 * A text; its font is given as name,style,size and always measured in pixels.
 */
public class ControlText2D extends ControlShape2D {
  public ControlText2D() { super(new ElementText()); }

  @Override protected void apply(String property, Object value) {
    if ("text".equals(property)) ((ElementText) element).text = value.toString();
    else if ("font".equals(property)) ((ElementText) element).font = Font.decode(value.toString().replace(',', '-'));
    else super.apply(property, value);
  }
}
