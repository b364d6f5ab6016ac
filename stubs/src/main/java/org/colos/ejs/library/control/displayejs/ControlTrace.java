// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace that adds the point (x,y) at each update while active. Initializing the view starts a
 * new run; resetting it clears all runs.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private boolean active;

  public Object getObject() { return trace; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": trace.x = toDouble(value); break;
      case "y": trace.y = toDouble(value); break;
      case "active": active = toBoolean(value); break;
      case "norepeat": trace.noRepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "color": trace.lineColor = toColor(value); break;
      case "maxpoints": trace.maxPoints = (int) toDouble(value); break;
      case "memory": trace.memory = (int) toDouble(value); break;
    }
  }

  @Override protected void update() {
    super.update();
    if (active) trace.addPoint(trace.x, trace.y);
  }

  @Override protected void initialize() { trace.newRun(); }

  @Override protected void reset() { trace.clear(); }
}
