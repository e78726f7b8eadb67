/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.swing), see README: a plotting
 * panel whose children are its drawables.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.display.PlottingPanel;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel panel = new PlottingPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        panel.title = String.valueOf(value);
        break;
      case "titleX":
        panel.titleX = String.valueOf(value);
        break;
      case "titleY":
        panel.titleY = String.valueOf(value);
        break;
      case "minimumX":
        panel.minimumX = toDouble(value);
        break;
      case "maximumX":
        panel.maximumX = toDouble(value);
        break;
      case "minimumY":
        panel.minimumY = toDouble(value);
        break;
      case "maximumY":
        panel.maximumY = toDouble(value);
        break;
      case "autoscaleX":
        panel.autoscaleX = toBoolean(value);
        break;
      case "autoscaleY":
        panel.autoscaleY = toBoolean(value);
        break;
      default:
        super.apply(property, value);
    }
    panel.repaint();
  }

  protected void refresh() { panel.repaint(); }

  protected void add(ControlElement child) { panel.drawables.add((Drawable) child.getObject()); }
}
