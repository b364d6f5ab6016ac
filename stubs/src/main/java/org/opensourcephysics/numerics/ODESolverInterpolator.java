// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.numerics;

/**
 * A solver that advances its ODE's state in fixed internal steps. The last entry of the state is
 * the independent variable.
 */
public interface ODESolverInterpolator {
  void setStepSize(double stepSize);

  double getInternalStepSize();

  /**
   * Advances the state one internal step and returns the step taken.
   */
  double step();

  double getIndependentVariableValue();
}
