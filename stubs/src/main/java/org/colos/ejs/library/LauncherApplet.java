// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * A Swing applet that runs a model.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /**
   * The frame this applet sits in, or null.
   */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /**
   * Shows the content of the model's window of this name inside the applet instead.
   */
  public void captureWindow(Model model, String windowName) {
    if (model._getView().getComponent(windowName) instanceof JFrame)
      ((ControlFrame) model._getView().getElement(windowName)).embedIn(this);
  }
}
