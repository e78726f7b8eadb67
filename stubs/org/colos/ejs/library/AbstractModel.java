/*
 * Stand-in for the simulation library (org.colos.ejs.library), see README: the base of a model.
 * Its run commands are handed to the model's simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalAppsHandler;

public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  protected final ExternalAppsHandler _external = new ExternalAppsHandler();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public void _onExit() { getSimulation().onExit(); }
}
