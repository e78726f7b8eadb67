/*
 * Starts the program as an applet through AppletHost and checks that the view's main window
 * content is moved into the host window, while the view's own main window stays hidden. The host
 * window is found among the showing frames by its title, which is the applet's class name. The
 * test then plays, checks, resets through the applet and closes the host window, whose closing
 * stops and destroys the applet.
 */
package EP.EP_chapter21.Wave_representations_v5;

import static EP.EP_chapter21.Wave_representations_v5.Running.edt;
import static EP.EP_chapter21.Wave_representations_v5.Running.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import applethost.AppletHost;

class AppletTest {
  @Test
  void theHostShowsTheMainContentInItsWindowAndResetGivesAFreshWave() throws Exception {
    String name = Wave_representations_v5Applet.class.getName();
    AppletHost.main(new String[] { name });
    JFrame host = onEdt(() -> {
      for (Frame f : Frame.getFrames()) if (f.isShowing() && f.getTitle().equals(name)) return (JFrame) f;
      return null;
    });
    // The applet is the host window's first content component, and its model leads to the view.
    Wave_representations_v5Applet applet = (Wave_representations_v5Applet) host.getContentPane().getComponent(0);
    Wave_representations_v5 m = (Wave_representations_v5) applet._model;
    Wave_representations_v5View v = m._view;
    assertTrue(onEdt(() -> v.ButtonsPanel.isShowing() && v.Graphs.isShowing() && v.Table.isShowing()));
    assertTrue(SwingUtilities.isDescendingFrom(v.Table, host));
    assertFalse(v.MainWindow.isShowing());
    edt(() -> {
      v.playpause.doClick();
      v.Check.doClick();
    });
    assertEquals("No", v.ampcheck.getText().trim());
    // Reset through the applet clears the table back to ? and draws a new wave with time back at
    // zero and A and T in their ranges.
    edt(applet::_reset);
    assertEquals("?", v.ampcheck.getText().trim());
    assertEquals(0.0, m.t);
    assertTrue(m.A >= 0.10 && m.A <= 0.20 && m.T >= 2 && m.T <= 8);
    assertFalse(v.MainWindow.isShowing());
    edt(v.playpause::doClick);
    // Closing the host window runs stop and destroy, which must end play and dispose the help
    // window.
    edt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    assertFalse(m._simulation.isPlaying());
    assertFalse(v.helpBox.isDisplayable());
  }
}
