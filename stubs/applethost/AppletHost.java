/*
 * Stand-in for the applet host (the part of a browser that runs applets), see README. It does the
 * host's part and no more: puts the applet named on the command line in a window, gives it a stub
 * whose code base is the folder holding the compiled classes, calls init() and start(), and
 * stop() and destroy() when the window closes.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class AppletHost {
  /** Arguments: the applet's class name, then optionally its width and height. */
  public static void main(String[] args) throws Exception {
    Class<?> type = Class.forName(args[0]);
    Applet applet = (Applet) type.getDeclaredConstructor().newInstance();
    URL codeBase = type.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      // Always true here, even before start() and after stop(); an applet host reports active only
      // between those calls.
      public boolean isActive() { return true; }

      public URL getDocumentBase() { return codeBase; }

      public URL getCodeBase() { return codeBase; }

      public String getParameter(String name) { return null; }

      public AppletContext getAppletContext() { return null; }

      public void appletResize(int width, int height) {
      }
    });
    JFrame window = new JFrame(args[0]);
    window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    window.add(applet);
    window.setSize(args.length > 2 ? Integer.parseInt(args[1]) : 955, args.length > 2 ? Integer.parseInt(args[2]) : 590);
    window.setVisible(true);
    applet.init();
    applet.start();
    window.validate();
  }
}
