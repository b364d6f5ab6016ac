// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel laid out as a border layout or a row (HBOX), with an etched border when asked.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if ("layout".equals(property)) setLayout(panel, value);
    if ("borderType".equals(property) && "LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }

  @Override protected void addChild(ControlElement child) { add(panel, child); }
}
