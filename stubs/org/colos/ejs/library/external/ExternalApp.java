/*
 * Stand-in for the simulation library (org.colos.ejs.library.external), see README: an external
 * application joined to a model. This program joins none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
