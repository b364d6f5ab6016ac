// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button bound to a boolean variable: while it is true the button shows imageOn and a click
 * runs actionOn, while false imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private Icon imageOn, imageOff;

  @Override protected void clicked() { interact(null, null, on ? "actionOn" : "actionOff"); }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); break;
      default: return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
