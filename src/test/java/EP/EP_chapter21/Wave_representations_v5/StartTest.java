/*
 * Checks the state the program opens in: the main window showing with its title and size, a random
 * wave with A from 0.10 to 0.20, lambda from 0.5 to 2.0 and a whole-number period T from 2 to 8,
 * the simulation paused with the button offering Play, and all six verdict cells at ? on the
 * neutral colour.
 */
package EP.EP_chapter21.Wave_representations_v5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class StartTest {
  @Test
  void startShowsTheWindowWithANewWaveAndAnUncheckedTable() {
    try (Running run = new Running()) {
      Wave_representations_v5 m = run.model;
      JFrame window = (JFrame) run.view.MainWindow;
      assertTrue(window.isShowing());
      assertEquals("Wave representations", window.getTitle());
      assertEquals(new Dimension(955, 590), window.getSize());
      assertTrue(m.A >= 0.10 && m.A <= 0.20, "A " + m.A);
      assertTrue(m.lambda >= 0.5 && m.lambda <= 2.0, "lambda " + m.lambda);
      // T == Math.rint(T) holds only when T is a whole number, e.g. 5.0 but not 5.5.
      assertTrue(m.T >= 2 && m.T <= 8 && m.T == Math.rint(m.T), "T " + m.T);
      assertTrue(m._simulation.isPaused());
      assertEquals("Play", run.view.playpause.getText());
      JTextField[] verdicts = { run.view.ampcheck, run.view.lambdacheck, run.view.periodcheck,
          run.view.omegacheck, run.view.speedcheck, run.view.vmaxcheck };
      for (JTextField cell : verdicts) {
        assertEquals("?", cell.getText().trim());
        assertEquals(new Color(200, 220, 208), cell.getBackground());
      }
    }
  }
}
