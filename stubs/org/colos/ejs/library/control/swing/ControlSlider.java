/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.swing), see README: a slider
 * for a double between minimum and maximum, in steps of a thousandth of that range, labelled with
 * its format and the current value (in a smaller font where it would not fit).
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private final TitledBorder label = BorderFactory.createTitledBorder("");
  private DecimalFormat format;
  private double minimum = 0.0;
  private double maximum = 1.0;
  private double value;

  public ControlSlider() {
    slider.setBorder(label);
    slider.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) { showLabel(); }
    });
    slider.addChangeListener(e -> {
      if (updating) return;
      value = minimum + (maximum - minimum) * slider.getValue() / STEPS;
      showLabel();
      edited("variable", value);
      act("dragaction");
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object given) {
    switch (property) {
      case "variable":
        value = toDouble(given);
        break;
      case "minimum":
        minimum = toDouble(given);
        break;
      case "maximum":
        maximum = toDouble(given);
        break;
      case "format":
        format = toFormat(given);
        break;
      default:
        super.apply(property, given);
        return;
    }
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    showLabel();
  }

  /** The label in the border's font, smaller where it would not fit the slider's width. */
  private void showLabel() {
    String text = format == null ? "" : format.format(value);
    label.setTitle(text);
    label.setTitleFont(fitted(slider, UIManager.getFont("TitledBorder.font"), text, slider.getWidth() - 20));
    slider.repaint();
  }
}
