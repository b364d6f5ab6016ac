// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * Classic fourth-order Runge-Kutta with a fixed step.
 */
public class RK4 implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize;

  public RK4(ODE ode) { this.ode = ode; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public double getInternalStepSize() { return stepSize; }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length-1];
  }

  public double step() {
    double[] state = ode.getState();
    int n = state.length;
    double h = stepSize;
    double[] k1 = new double[n], k2 = new double[n], k3 = new double[n], k4 = new double[n], tmp = new double[n];
    ode.getRate(state, k1);
    for (int i = 0; i < n; i++) tmp[i] = state[i] + h/2*k1[i];
    ode.getRate(tmp, k2);
    for (int i = 0; i < n; i++) tmp[i] = state[i] + h/2*k2[i];
    ode.getRate(tmp, k3);
    for (int i = 0; i < n; i++) tmp[i] = state[i] + h*k3[i];
    ode.getRate(tmp, k4);
    for (int i = 0; i < n; i++) state[i] += h/6*(k1[i] + 2*k2[i] + 2*k3[i] + k4[i]);
    return h;
  }
}
