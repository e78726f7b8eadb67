/*
 * Stand-in for the simulation library (org.colos.ejs.library), see README: the view of a
 * simulation, as the simulation and the applet call it.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  /** Pushes the model's values out and redraws every element. */
  void update();

  void reset();

  void initialize();
}
