/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.displayejs), see README: a
 * particle at its bound x and y.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public Object getObject() { return particle; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x":
        particle.x = toDouble(value);
        break;
      case "y":
        particle.y = toDouble(value);
        break;
      case "sizex":
        particle.sizeX = toDouble(value);
        break;
      case "sizey":
        particle.sizeY = toDouble(value);
        break;
      case "style":
        particle.style = String.valueOf(value);
        break;
      case "color":
        particle.edge = toColor(value);
        break;
      case "secondaryColor":
        particle.fill = toColor(value);
        break;
      default:
        super.apply(property, value);
    }
  }
}
