/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.swing), see README: a text
 * field showing a constant text (value) or a bound one (variable). A text wider than the field is
 * shown in a smaller size of its font, so that it stays readable.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  protected final JTextField field = new JTextField();
  private Font font;

  public ControlTextField() {
    field.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) { fit(); }
    });
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { textChanged(); }

      public void removeUpdate(DocumentEvent e) { textChanged(); }

      public void changedUpdate(DocumentEvent e) { textChanged(); }
    });
  }

  public Object getObject() { return field; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "value":
      case "variable":
        show(String.valueOf(value));
        break;
      case "editable":
        field.setEditable(toBoolean(value));
        break;
      case "font":
        font = toFont(value);
        fit();
        break;
      default:
        super.apply(property, value);
    }
  }

  /** Shows the text from its start, and sets it only when it changed. */
  protected void show(String text) {
    if (text.equals(field.getText())) return;
    field.setText(text);
    field.setCaretPosition(0);
  }

  /** The field's text changed, by the user or the view. */
  protected void textChanged() { fit(); }

  private void fit() {
    if (font == null) return;
    Insets insets = field.getInsets();
    field.setFont(fitted(field, font, field.getText(), field.getWidth() - insets.left - insets.right - 2));
  }
}
