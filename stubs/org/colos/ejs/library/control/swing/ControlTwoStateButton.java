/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.swing), see README: a button
 * bound to a flag. While the flag is true it shows textOn and a click runs actionOn; while false it
 * shows textOff and a click runs actionOff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean was = on;
      edited("variable", !was);
      act(was ? "actionOn" : "actionOff");
    });
  }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        on = toBoolean(value);
        show();
        break;
      case "textOn":
      case "textOff":
      case "foreground":
      case "foregroundOff":
      case "background":
      case "backgroundOff":
        show();
        break;
      default:
        super.apply(property, value);
    }
  }

  private void show() {
    String state = on ? "On" : "Off";
    Object text = value("text" + state);
    button.setText(text == null ? "" : text.toString());
    Color foreground = toColor(value(on ? "foreground" : "foregroundOff"));
    Color background = toColor(value(on ? "background" : "backgroundOff"));
    if (foreground != null) button.setForeground(foreground);
    if (background != null) button.setBackground(background);
  }
}
