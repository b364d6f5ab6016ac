// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library;

import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and its view. While playing, each frame steps the model stepsPerDisplay times,
 * applies its fixed relations and updates the view, on the Swing thread, FPS frames a second.
 */
public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  private final Timer timer = new Timer(100, e -> step());
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  /**
   * This stand-in reads the library's texts from the class path, not from its folder.
   */
  public static void setPathToLibrary(String path) { }

  /**
   * The library's own text for this key.
   */
  public static String getEjsString(String key) {
    try { return ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res").getString(key); }
    catch (MissingResourceException exc) { return key; }
  }

  /**
   * Nothing in this stand-in runs differently under the authoring tool.
   */
  public void setUnderEjs(boolean underEjs) { }

  /**
   * Resources are looked for under the code base too.
   */
  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000/fps);
    timer.setInitialDelay(1000/fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /**
   * Whether the simulation plays after a reset.
   */
  public void setAutoplay(boolean play) { autoplay = play; }

  /**
   * The options this model takes are read by its own start code: none is left for here.
   */
  public void processArguments(String[] args) { }

  /**
   * Nothing in this stand-in lets a view leave its applet.
   */
  public void initEmersion() { }

  void play() { timer.start(); }

  void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  /**
   * Pauses, puts model and view back to their start, then initializes.
   */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }

  void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  private void step() {
    view.read();
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    model._updateModel();
    view.update();
  }

  /**
   * The view changed this variable: the model takes it.
   */
  public void apply(String variable) { view.read(variable); }

  /**
   * After an action from the view, the fixed relations run and the view shows the result.
   */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * Shows the view's texts in this locale. The flag is not used by this stand-in.
   */
  public void setLocaleItem(LocaleItem item, boolean flag) {
    localeItem = item;
    setViewLocale();
  }

  /**
   * Subclasses set the view's texts here.
   */
  protected void setViewLocale() { }

  /**
   * The text for key in the model's translation for the current locale, else defaultValue.
   */
  public String translateString(String key, String defaultValue) {
    String text = Model.__translatorUtil == null ? null : Model.__translatorUtil.getString(key, localeItem);
    return text == null ? defaultValue : text;
  }
}
