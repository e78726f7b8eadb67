/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.swing), see README: a box for
 * a number, shown through its format. Typing turns it yellow; Enter reads the text (with or without
 * the format's text in front) as a number or an arithmetic expression, sets the variable and turns
 * it white. Text that can't be read changes nothing.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;

import net.objecthunter.exp4j.ExpressionBuilder;

public class ControlParsedNumberField extends ControlTextField {
  private DecimalFormat format = toFormat("0.###");
  private Double value;

  public ControlParsedNumberField() {
    field.setBackground(Color.WHITE);
    field.addActionListener(e -> enter());
  }

  protected void apply(String property, Object given) {
    switch (property) {
      case "variable":
        double number = toDouble(given);
        if (value == null || value != number) showValue(number);
        break;
      case "format":
        format = toFormat(given);
        if (value != null) showValue(value);
        break;
      default:
        super.apply(property, given);
    }
  }

  /** The user typed: the box turns yellow till Enter. */
  protected void textChanged() {
    super.textChanged();
    if (!updating) field.setBackground(Color.YELLOW);
  }

  private void showValue(double number) {
    value = number;
    quietly(() -> show(format.format(number)));
    field.setBackground(Color.WHITE);
  }

  private void enter() {
    String text = field.getText().trim();
    String prefix = format.getPositivePrefix().trim();
    if (!prefix.isEmpty() && text.startsWith(prefix)) text = text.substring(prefix.length());
    double number;
    try {
      number = new ExpressionBuilder(text).build().evaluate();
    } catch (RuntimeException unreadable) {
      return;
    }
    showValue(number);
    edited("variable", number);
    act("action");
  }
}
