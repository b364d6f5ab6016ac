// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a double variable, showing its value in its format. While dragged it sets the
 * variable and runs dragaction; on release it snaps to the closest of its ticks marks when asked,
 * sets the variable, runs dragaction and action.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private DecimalFormat format;
  private double value;
  private int ticks;
  private boolean closest, showing;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (showing) return;
      boolean released = !slider.getValueIsAdjusting();
      value = slider.getDoubleValue();
      if (released && closest && ticks > 1) {
        double step = (slider.maximum-slider.minimum)/(ticks-1);
        value = slider.minimum+Math.round((value-slider.minimum)/step)*step;
      }
      show();
      if (released) interact("variable", value, "dragaction", "action");
      else interact("variable", value, "dragaction");
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object v) {
    switch (property) {
      case "variable": value = toDouble(v); break;
      case "minimum": slider.minimum = toDouble(v); break;
      case "maximum": slider.maximum = toDouble(v); break;
      case "format":
        format = new DecimalFormat(v.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        slider.setBorder(border);
        break;
      case "ticks":
        ticks = (int) toDouble(v);
        slider.setMajorTickSpacing(JSliderDouble.STEPS/(ticks-1));
        slider.setPaintTicks(true);
        break;
      case "closest": closest = toBoolean(v); break;
      case "enabled": slider.setEnabled(toBoolean(v)); return;
      case "orientation": slider.setOrientation("VERTICAL".equals(v) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL); return;
      default: return;
    }
    show();
  }

  private void show() {
    showing = true;
    slider.setDoubleValue(value);
    showing = false;
    if (format == null) return;
    border.setTitle(format.format(value));
    slider.repaint();
  }
}
