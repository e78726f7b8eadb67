/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.displayejs), see README: a
 * trace that adds the point (x, y) it is bound to on every update.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  public Object getObject() { return trace; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x":
        x = toDouble(value);
        break;
      case "y":
        y = toDouble(value);
        break;
      case "maxpoints":
        trace.maxPoints = (int) toDouble(value);
        break;
      case "norepeat":
        trace.noRepeat = toBoolean(value);
        break;
      case "connected":
        trace.connected = toBoolean(value);
        break;
      case "color":
        trace.color = toColor(value);
        break;
      case "stroke":
        trace.stroke = (float) toDouble(value);
        break;
      default:
        super.apply(property, value);
    }
  }

  protected void refresh() { trace.addPoint(x, y); }
}
