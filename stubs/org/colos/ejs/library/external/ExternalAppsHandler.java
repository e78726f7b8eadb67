/*
 * Stand-in for the simulation library (org.colos.ejs.library.external), see README: the external
 * applications joined to a model.
 */
package org.colos.ejs.library.external;

public class ExternalAppsHandler {
  /** Resets the initial conditions of the joined applications: this program joins none. */
  public void resetIC() {
  }
}
