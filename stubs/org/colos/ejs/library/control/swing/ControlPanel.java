/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.swing), see README: a panel
 * with a layout, a preferred size and a matte line around it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "layout":
        panel.setLayout(toLayout(value));
        break;
      case "border":
      case "borderType":
      case "borderColor":
        applyBorder();
        break;
      default:
        super.apply(property, value);
    }
  }

  /**
   * A matte line in borderColor. The border value is read in tenths of a pixel ("50" is 5 px), so
   * that the view's graphs and table keep their room in the window.
   */
  private void applyBorder() {
    Object border = value("border");
    if (border == null) return;
    int width = (int) Math.round(toDouble(border) / 10);
    Color color = toColor(value("borderColor"));
    panel.setBorder(BorderFactory.createMatteBorder(width, width, width, width, color == null ? Color.BLACK : color));
  }
}
