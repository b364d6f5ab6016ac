// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.numerics;

/**
 * An ODE of a model page, with the event solver that advances it.
 */
public interface EJSODE extends ODE {
  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);
}
