// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.numerics;

/**
 * Advances an ODE by its step size in whole internal steps of its solver. Events, which would
 * stop a step where a condition of the state changes, are not kept: nothing here adds any.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public double getIndependentVariableValue() { return solver.getIndependentVariableValue(); }

  public void removeAllEvents() { }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    reinitialize();
  }

  // The solvers here take fixed steps: tolerances, a first-step estimate and the choice of
  // interpolation are settings of adaptive solvers that they have no use for.
  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setTolerances(double absoluteTolerance, double relativeTolerance) { }

  /**
   * With exceptions enabled an error throws; without, it is only reported by getErrorCode().
   */
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double stepSize) { solver.setStepSize(stepSize); }

  /**
   * Clears the last error once the state has been changed from outside.
   */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
  }

  /**
   * Advances by the step size, split into equal internal steps no longer than the solver's.
   */
  public double step() {
    double internal = solver.getInternalStepSize();
    double steps = Math.max(1, Math.ceil(stepSize/internal - 1e-9));
    if (!(steps <= maximumInternalSteps)) {
      errorCode = 1;
      errorMessage = "A step of "+stepSize+" needs more than "+maximumInternalSteps+" internal steps of "+internal;
      if (enableExceptions) throw new IllegalStateException(errorMessage);
      return 0;
    }
    solver.setStepSize(stepSize/steps);
    for (int i = 0; i < steps; i++) solver.step();
    solver.setStepSize(internal);
    return stepSize;
  }

  /**
   * Advances one internal step.
   */
  public double maxStep() { return solver.step(); }

  public int getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }
}
