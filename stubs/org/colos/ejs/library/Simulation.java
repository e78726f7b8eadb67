/*
 * Stand-in for the simulation library (org.colos.ejs.library), see README: runs a model and its
 * view. A Swing timer is the loop; reset, play, pause and exit act on model and view together.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean playing;
  private boolean loopEnabled = true;
  private Component parentComponent;
  private final Timer timer = new Timer(40, e -> frame());
  private final Map<String, String> descriptionPages = new LinkedHashMap<>();

  /** Where the library's own files are: this stand-in has none to load. */
  public static void setPathToLibrary(String path) {
  }

  /** Whether the program runs inside its authoring tool: this stand-in runs the same either way. */
  public void setUnderEjs(boolean underEjs) {
  }

  /** Where the program's files are: the description pages are found through ResourceLoader. */
  public void setCodebase(URL codebase) {
  }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  /** Keeps the view and applies its texts and sizes (setViewLocale). */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Pauses, resets model and view, initializes the model and shows it; plays if autoplay. */
  public void reset() {
    pause();
    model.reset();
    view.reset();
    model.initialize();
    view.update();
    if (autoplay) play();
  }

  /** Initializes the model again, without resetting its variables, and shows it. */
  public void initialize() {
    model.initialize();
    view.update();
  }

  public void play() {
    playing = true;
    timer.start();
  }

  public void pause() {
    playing = false;
    timer.stop();
  }

  public boolean isPlaying() { return playing; }

  public boolean isPaused() { return !isPlaying(); }

  /** While disabled, the loop's frames do nothing. */
  public void disableLoop() { loopEnabled = false; }

  public void enableLoop() { loopEnabled = true; }

  private void frame() {
    if (!playing || !loopEnabled) return;
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  }

  /** Stops the loop and disposes the simulation's windows. */
  public void onExit() {
    pause();
    for (Object name : getWindowsList()) {
      Object window = view.getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  /** This stand-in reads no command-line options. */
  public void processArguments(String[] arguments) {
  }

  public void addDescriptionPage(String title, String file) { descriptionPages.put(title, file); }

  /** The titles of the description pages, in the order they were added. */
  public Collection<String> getDescriptionPages() { return descriptionPages.keySet(); }

  /** Opens a description page in a window, found through ResourceLoader's search paths. */
  public void showDescriptionPage(String title) {
    String file = descriptionPages.get(title);
    URL url = ResourceLoader.findResource(file);
    String html = "<html><body>" + file + " was not found.</body></html>";
    if (url != null) {
      try (InputStream in = url.openStream()) {
        html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (IOException exc) {
        html = "<html><body>" + file + " could not be read: " + exc.getMessage() + "</body></html>";
      }
    }
    JEditorPane page = new JEditorPane("text/html", html);
    page.setEditable(false);
    JFrame window = new JFrame(title);
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.add(new JScrollPane(page));
    window.setSize(600, 450);
    window.setLocationRelativeTo(parentComponent != null ? parentComponent
        : (Component) view.getElement(getMainWindow()).getObject());
    window.setVisible(true);
  }

  /** No translation ships: the default text is returned. */
  public String translateString(String key, String defaultText) { return defaultText; }

  /** Applies the view's texts and sizes; subclasses set theirs and call this. */
  protected void setViewLocale() {
  }

  public ArrayList getWindowsList() { return new ArrayList(); }

  public String getMainWindow() { return null; }

  /** Where the simulation's own windows open (the applet's main component). */
  public void setParentComponent(Component parent) { parentComponent = parent; }

  /** Ends an applet's start-up: shows the view's current state in the applet. */
  public void initEmersion() {
    view.update();
    if (parentComponent != null) {
      parentComponent.revalidate();
      parentComponent.repaint();
    }
  }
}
