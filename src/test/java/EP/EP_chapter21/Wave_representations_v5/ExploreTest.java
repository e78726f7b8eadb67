/*
 * Checks the animation side of the program: playing advances time and draws the wave y = A sin(w t
 * − k x), two marked points on it and their time traces, while the sliders, New Wave and Reset
 * restart what they should. Tests that really play rely on the program's timer, so they sleep and
 * then read the state on the Swing thread. The others step frames directly with Running.frames,
 * which runs step, model update and view update n times without the timer.
 */
package EP.EP_chapter21.Wave_representations_v5;

import static EP.EP_chapter21.Wave_representations_v5.Running.edt;
import static EP.EP_chapter21.Wave_representations_v5.Running.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;

class ExploreTest {
  /**
   * The expected displacement at x for the model's current A, w, k and t; every drawn point is
   * compared with it.
   */
  private static double wave(Wave_representations_v5 m, double x) { return m.A * Math.sin(m.w * m.t - m.k * x); }

  /**
   * The most recent point of a trace; the trace must not be empty.
   */
  private static double[] last(InteractiveTrace trace) {
    List<double[]> points = trace.getPoints();
    return points.get(points.size() - 1);
  }

  @Test
  void playRunsTimeAndDrawsTheWaveThePointsAndTheirTracesThenPauseStopsIt() throws Exception {
    try (Running run = new Running()) {
      Wave_representations_v5 m = run.model;
      Wave_representations_v5View v = run.view;
      edt(v.playpause::doClick);
      assertTrue(m._simulation.isPlaying());
      assertEquals("Pause", v.playpause.getText());
      // Lets the timer run frames before pausing, so t is well above zero.
      Thread.sleep(600);
      edt(v.playpause::doClick);
      assertEquals("Play", v.playpause.getText());
      // Time is read right after pause and again 200 ms later to show no frame ran in between.
      double stopped = m.t;
      Thread.sleep(200);
      edt(() -> {
        assertEquals(stopped, m.t);
        assertTrue(m.t > 0.2, "t " + m.t);
        double[][] curve = v.wavephoto.getPoints();
        // The wave curve has 201 samples; every 50th one (indices 0, 50, 100, 150, 200) is checked
        // against the formula.
        assertEquals(201, curve[0].length);
        for (int i = 0; i < 201; i += 50) assertEquals(wave(m, curve[0][i]), curve[1][i], 1e-9);
        assertEquals(wave(m, m.xval), v.point.y, 1e-12);
        assertEquals(m.xval2, v.point2.x);
        assertEquals(wave(m, m.xval2), v.point2.y, 1e-12);
        List<double[]> points = v.timetrace.getPoints();
        assertTrue(points.size() > 4);
        // Successive trace points are exactly one dt apart in time, so each frame adds one point
        // and none is skipped or repeated.
        for (int i = 1; i < points.size(); i++) assertEquals(m.dt, points.get(i)[0] - points.get(i - 1)[0], 1e-9);
        assertEquals(m.t, last(v.timetrace)[0], 1e-12);
        assertEquals(wave(m, m.xval2), last(v.timetrace2)[1], 1e-12);
      });
    }
  }

  @Test
  void tracesKeepTheLast200PointsAndNoRepeatWhilePaused() {
    try (Running run = new Running()) {
      // 250 frames is more than the 200 points a trace keeps; a view update without a step then
      // must not append a repeat of the last time.
      run.frames(250);
      edt(() -> {
        double[] end = last(run.view.timetrace);
        assertEquals(200, run.view.timetrace.getPoints().size());
        assertEquals(200, run.view.timetrace2.getPoints().size());
        run.view.update();
        assertEquals(200, run.view.timetrace.getPoints().size());
        assertEquals(end[0], last(run.view.timetrace)[0]);
        assertEquals(run.model.t, end[0], 1e-12);
      });
    }
  }

  @Test
  void eachSliderMovesItsPointLabelsTheValueAndRestartsTheTraces() {
    try (Running run = new Running()) {
      Wave_representations_v5View v = run.view;
      JSlider[] sliders = { v.xcoordinate, v.xcoordinate2 };
      InteractiveParticle[] points = { v.point, v.point2 };
      for (int i = 0; i < 2; i++) {
        run.frames(5);
        JSlider slider = sliders[i];
        // A quarter of the slider's maximum gives x = 0.5 m, and half gives 1.0 m, as the reset
        // test shows.
        edt(() -> slider.setValue(slider.getMaximum() / 4));
        double x = i == 0 ? run.model.xval : run.model.xval2;
        assertEquals(0.5, x, 1e-12);
        assertEquals(0.5, points[i].x, 1e-12);
        assertEquals("x coordinate for point " + (i + 1) + " (m) = 0.5", ((TitledBorder) slider.getBorder()).getTitle());
        // Moving either slider restarts both traces at a single point, even after 5 frames of
        // history.
        assertEquals(1, v.timetrace.getPoints().size());
        assertEquals(1, v.timetrace2.getPoints().size());
      }
    }
  }

  @Test
  void getANewWaveRestartsTimeTracesAndTable() {
    try (Running run = new Running()) {
      Wave_representations_v5 m = run.model;
      Wave_representations_v5View v = run.view;
      run.frames(10);
      edt(() -> {
        // A table answer is entered and checked first, so New Wave is seen to clear the entered
        // value, the box text and the verdict.
        v.ampvalue.setText("0.15");
        v.ampvalue.postActionEvent();
        v.Check.doClick();
        v.getnewwave.doClick();
      });
      assertEquals(0.0, m.t);
      assertTrue(m.A >= 0.10 && m.A <= 0.20 && m.lambda >= 0.5 && m.lambda <= 2.0 && m.T >= 2 && m.T <= 8);
      assertEquals(0.0, last(v.timetrace)[0]);
      assertEquals(1, v.timetrace.getPoints().size());
      assertEquals(1, v.timetrace2.getPoints().size());
      assertEquals(0.0, m.enterA1);
      assertEquals("A = 0", v.ampvalue.getText());
      assertEquals("?", v.ampcheck.getText().trim());
      // The cleared verdict cell takes the model's backColor, the same neutral colour the start-up
      // state shows.
      assertEquals(m.backColor, v.ampcheck.getBackground());
    }
  }

  @Test
  void resetPausesRestoresTheDefaultsAndDrawsANewWave() throws Exception {
    try (Running run = new Running()) {
      Wave_representations_v5 m = run.model;
      Wave_representations_v5View v = run.view;
      // Both sliders are moved off their defaults, help is opened and play started, so reset has
      // each of these to undo.
      edt(() -> {
        v.xcoordinate.setValue(v.xcoordinate.getMaximum());
        v.xcoordinate2.setValue(0);
        v.instructions.doClick();
        v.playpause.doClick();
      });
      Thread.sleep(200);
      edt(v.reset::doClick);
      assertFalse(m._simulation.isPlaying());
      assertEquals("Play", v.playpause.getText());
      // Defaults: point 1 at x = 0 and point 2 at x = 1.0, which is half of the second slider's
      // range.
      assertEquals(0.0, m.xval);
      assertEquals(1.0, m.xval2);
      assertEquals(0, (int) onEdt(v.xcoordinate::getValue));
      assertEquals(v.xcoordinate2.getMaximum() / 2, (int) onEdt(v.xcoordinate2::getValue));
      assertEquals(0.0, v.point.x);
      assertFalse(m.helpFlag);
      assertFalse(v.helpBox.isVisible());
      assertEquals("Show Help", v.instructions.getText());
      assertEquals(0.0, m.t);
      // vmax is computed again for the new wave as exactly A times w.
      assertTrue(m.T >= 2 && m.T <= 8 && m.vmax == m.A * m.w);
    }
  }
}
