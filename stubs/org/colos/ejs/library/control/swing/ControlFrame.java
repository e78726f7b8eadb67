/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.swing), see README: a window.
 * It shows while its visible value is true, once the view has been reset if it waits for that;
 * a window named as the view (the applet's captured one) never shows.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { closing(); }
    });
  }

  public Object getObject() { return frame; }

  protected Container getContainer() { return frame.getContentPane(); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(String.valueOf(value));
        break;
      case "layout":
        frame.getContentPane().setLayout(toLayout(value));
        break;
      case "size":
        frame.setSize(toDimension(value));
        break;
      case "location":
        frame.setLocation(toPoint(value));
        break;
      case "background":
        Color color = toColor(value);
        if (color != null) frame.getContentPane().setBackground(color);
        break;
      case "visible":
      case "waitForReset":
        showIfDue();
        break;
      default:
    }
  }

  protected void refresh() { showIfDue(); }

  private void showIfDue() {
    boolean show = toBoolean(value("visible")) && (!toBoolean(value("waitForReset")) || control.wasReset())
        && !name.equals(control.getName());
    if (frame.isVisible() != show) frame.setVisible(show);
  }

  /** The user closed the window: it hides and runs onClosing; with exit, onExit, then the end. */
  private void closing() {
    frame.setVisible(false);
    if (!toBoolean(value("exit"))) {
      act("onClosing");
      return;
    }
    String onExit = (String) value("onExit");
    if (onExit != null) control.invoke(onExit);
    if (!OSPRuntime.appletMode) System.exit(0);
  }
}
