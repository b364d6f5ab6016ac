// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.numerics;

/**
 * A system of ordinary differential equations. Solvers advance the array of getState() in place.
 */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
