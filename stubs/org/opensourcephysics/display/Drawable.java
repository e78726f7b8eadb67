/*
 * Stand-in for the plotting library (org.opensourcephysics.display), see README: what a plotting
 * panel draws.
 */
package org.opensourcephysics.display;

import java.awt.Graphics2D;

public interface Drawable {
  /**
   * Takes a PlottingPanel and a Graphics2D, where the library's Drawable takes a DrawingPanel and
   * a Graphics.
   */
  void draw(PlottingPanel panel, Graphics2D g);

  /** {xmin, xmax, ymin, ymax} of the data, for a free axis to fit; null where there is none. */
  default double[] getDataBounds() { return null; }
}
