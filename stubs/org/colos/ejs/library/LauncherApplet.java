/*
 * Stand-in for the simulation library (org.colos.ejs.library), see README: the base of an applet
 * that runs a simulation inside a page, with the view's main window moved into the applet.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Component c = getParent();
    while (c != null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /**
   * Moves the content of the view's window into the applet and returns it. The window stays
   * hidden: a frame named as the view is never shown (see ControlFrame).
   */
  public Component captureWindow(View view, String name) {
    JFrame window = (JFrame) view.getElement(name).getObject();
    Container content = window.getContentPane();
    window.setContentPane(new JPanel());
    setContentPane(content);
    revalidate();
    return content;
  }
}
