// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button showing an image that runs its action when clicked.
 */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> clicked()); }

  protected void clicked() { interact(null, null, "action"); }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    if ("image".equals(property)) button.setIcon(ResourceLoader.getIcon(value.toString()));
  }
}
