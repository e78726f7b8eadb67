package EP.EP_chapter21.Wave_representations_v5;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/** The program started as main starts it, and a way to act on it from the Swing thread. */
final class Running implements AutoCloseable {
  final Wave_representations_v5 model;
  final Wave_representations_v5View view;

  Running() {
    // These settings must come before the model is built: it reads them while it creates its
    // windows.
    OSPRuntime.javaLookAndFeel = true;
    JFrame.setDefaultLookAndFeelDecorated(true);
    JDialog.setDefaultLookAndFeelDecorated(true);
    // The description pages are looked up under this path.
    ResourceLoader.addSearchPath("EP/EP_chapter21/");
    // Built on the Swing thread because the model builds Swing components.
    model = onEdt(() -> new Wave_representations_v5(new String[0]));
    view = model._view;
  }

  /** Runs what the loop runs in n frames: a step, the model's update and the view's. */
  void frames(int n) {
    onEdt(() -> {
      for (int i = 0; i < n; i++) {
        // The same order one timer frame uses, with one step per frame.
        model.step();
        model.update();
        view.update();
      }
      return null;
    });
  }

  /**
   * Runs the work on the Swing thread and waits for it. An exception from the work, and a failed
   * assertion (reaching here through invokeAndWait), comes out as an IllegalStateException with
   * the cause attached. Must not be called on the Swing thread, where invokeAndWait throws an
   * Error.
   */
  static <T> T onEdt(Callable<T> work) {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          result.set(work.call());
        } catch (Exception e) {
          failure.set(e);
        }
      });
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    if (failure.get() != null) throw new IllegalStateException(failure.get());
    return result.get();
  }

  static void edt(Runnable work) {
    onEdt(() -> {
      work.run();
      return null;
    });
  }

  /**
   * Pauses the loop and disposes the windows, so the next test starts clean.
   */
  public void close() { edt(model::_onExit); }
}
