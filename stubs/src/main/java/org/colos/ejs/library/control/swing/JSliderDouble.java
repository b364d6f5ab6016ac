// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider over minimum..maximum in STEPS equal parts.
 */
public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;
  double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0, STEPS, 0); }

  double getDoubleValue() { return minimum+(maximum-minimum)*getValue()/STEPS; }

  void setDoubleValue(double value) { setValue((int) Math.round((value-minimum)/(maximum-minimum)*STEPS)); }
}
