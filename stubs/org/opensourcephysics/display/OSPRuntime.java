/*
 * Stand-in for the plotting library's runtime settings (org.opensourcephysics.display), see README.
 */
package org.opensourcephysics.display;

public class OSPRuntime {
  /** Set by a program that asks for the Java look and feel (the default one here). */
  public static boolean javaLookAndFeel = false;
  /** Set by an applet: closing a window then never ends the program, the page owns it. */
  public static boolean appletMode = false;
}
