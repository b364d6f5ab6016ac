/*
 * Connects a spring simulation model to its view inside the EJS simulation framework, then sets
 * how it runs and which text and images its view shows. The constructor links model, simulation
 * and view in both directions before resetting. The framework can then call getWindowsList and
 * getMainWindow to find the frame named "drawingFrame", and setViewLocale to push translated text
 * onto named view elements.
 */
package users.ntnu.fkh.dynamic_springxvaH_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class dynamic_springxvaHSimulation extends Simulation {
 public dynamic_springxvaHSimulation (dynamic_springxvaH _model, String _embeddedWindow, Frame _frame, URL _codebase, boolean _haveFrames) {
  videoUtil = new VideoUtilClass();
  try {
    // The flag is true only when the system property "osp_ejs" equals "true"; any exception while
    // reading it sets the flag to false.
    setUnderEjs( "true".equals( System.getProperty( "osp_ejs" ) ) );
  } catch (Exception ex) { setUnderEjs(false); }
  setCodebase(_codebase);
  setModel(_model);
  // The model gets its back-reference to this simulation before the view is built, since the
  // view's constructor also receives this simulation.
  _model._simulation = this;
  _model._view = new dynamic_springxvaHView(this,_embeddedWindow,_frame);
  setView(_model._view);
  // Under an applet, the applet captures the window named "drawingFrame", the same name the window
  // methods below report.
  if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
  setFPS(20);
  // Runs at 20 frames per second, with the model deciding how many steps run between displays.
  setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
  // Both branches reset once and leave autoplay off; only the order of the two calls depends on
  // whether frames exist.
  if (_haveFrames) { setAutoplay(false); reset(); }
  else { reset(); setAutoplay(false); }
  setLocaleItem(this.getLocaleItem(),false);
}
/**
 * Returns a new list each call, holding only the main window's name.
 */
public java.util.List<String> getWindowsList() {
  java.util.List<String> _windows = new java.util.ArrayList<String>();
  _windows.add("drawingFrame");
  return _windows;
}
public String getMainWindow() { return "drawingFrame"; }
protected void setViewLocale() {
  // Each translateString call passes a resource key and a default value, and the result is set as
  // the element's property.
  getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\""))
    .setProperty("size",translateString("View.drawingFrame.size","\"652,519\""));
  getView().getElement("panel");
  getView().getElement("buttonsPanel");
  getView().getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
  getView().getElement("panel2");
  getView().getElement("sliderm").setProperty("format",translateString("View.sliderm.format","\"m=0.0\""));
  getView().getElement("sliderk").setProperty("format",translateString("View.sliderk.format","\"k=0.0\""));
  getView().getElement("sliderb").setProperty("format",translateString("View.sliderb.format","\"b=0.00\""));
  getView().getElement("panel3");
  getView().getElement("drawingPanel").setProperty("size",translateString("View.drawingPanel.size","\"0,250\""));
  getView().getElement("shape");
  getView().getElement("spring");
  getView().getElement("shapebase");
  getView().getElement("shapebox");
  getView().getElement("arrowx");
  getView().getElement("arrowvx");
  getView().getElement("arrowax");
  getView().getElement("arrowF");
  getView().getElement("shapeK");
  getView().getElement("shapeP");
  getView().getElement("group");
  getView().getElement("textx").setProperty("text",translateString("View.textx.text","\"x: displayment\""));
  getView().getElement("textv").setProperty("text",translateString("View.textv.text","\"v: velocity\""));
  getView().getElement("texta").setProperty("text",translateString("View.texta.text","\"a: acceleration\""));
  getView().getElement("textf").setProperty("text",translateString("View.textf.text","\"F: force\""));
  getView().getElement("textk").setProperty("text",translateString("View.textk.text","\"K: kinetic energy=m*v*v/2\""));
  getView().getElement("textP").setProperty("text",translateString("View.textP.text","\"P: potential energy=k*x*x/2\""));
  getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"x(t),v(t),a(t),f(t),K(t),P(t)\""))
    .setProperty("titleX",translateString("View.plottingPanel.titleX","\"t(s)\""));
  getView().getElement("tracex");
  getView().getElement("tracev");
  getView().getElement("tracea");
  getView().getElement("tracef");
  getView().getElement("traceK");
  getView().getElement("traceP");
  getView().getElement("slidertcst");
  // The parent's locale handling runs after the element-specific properties above are set.
  super.setViewLocale();
}
}
