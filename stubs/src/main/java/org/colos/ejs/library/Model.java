// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * The variables and pages of a simulation, run by its Simulation.
 */
public abstract class Model {
  public static TranslatorResourceUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _reset() { _getSimulation().reset(); }

  public void _initialize() { _getSimulation().initialize(); }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  public boolean _isPaused() { return _getSimulation().isPaused(); }

  /**
   * Called when the program or the applet ends: pauses and frees the model's memory.
   */
  public void _onExit() {
    _pause();
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
