/*
 * Runs the model outside its own window and checks its start options. The model is shown as a pane
 * inside a given frame, and as an applet hosted through AppletHost, both with and without an
 * enclosing frame. Look-and-feel, window decoration and screen choice are passed to
 * _common_initialization. The screen checks start fresh models after the screen system property is
 * set.
 */
package users.ntnu.fkh.dynamic_springxvaH_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.ntnu.fkh.dynamic_springxvaH_pkg.Ui.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/**
 * The model inside another frame, in an applet, and the start options.
 */
class EmbeddingTest {
  /**
   * The search is depth-first in component order, so in the model pane the first button found is
   * play and the second is reset.
   */
  private static List<JButton> buttons(Container container, List<JButton> found) {
    for (Component child : container.getComponents()) {
      if (child instanceof JButton) found.add((JButton) child);
      else if (child instanceof Container) buttons((Container) child, found);
    }
    return found;
  }

  /**
   * Starts a new model and returns the screen device its drawing frame was placed on.
   */
  private static GraphicsDevice screenOfANewModel() { return ((JFrame) start()._view.drawingFrame).getGraphicsConfiguration().getDevice(); }

  @Test void modelPaneIsBuiltInsideTheGivenFrameAndRuns() throws Exception {
    JFrame owner = new JFrame("owner");
    JComponent pane = dynamic_springxvaH.getModelPane(new String[0], owner);
    edt(() -> {
      assertSame(owner, SwingUtilities.getWindowAncestor(pane));
      List<JButton> buttons = buttons(pane, new ArrayList<JButton>());
      JButton play = buttons.get(0), reset = buttons.get(1);
      play.doClick();
      // The icon description gives the state: pause.gif while playing, play.gif while paused;
      // reset is expected to pause.
      assertTrue(image(play).endsWith("pause.gif"));
      play.doClick();
      assertTrue(image(play).endsWith("play.gif"));
      play.doClick();
      reset.doClick();
      assertTrue(image(play).endsWith("play.gif"));
    });
  }

  @Test void appletRunsTheModelWithAndWithoutAParentFrame() throws Exception {
    // The code base is the location this class was loaded from, handed to the applet by the
    // AppletHost stub.
    URL codeBase = dynamic_springxvaHApplet.class.getProtectionDomain().getCodeSource().getLocation();
    dynamic_springxvaHApplet applet = new dynamic_springxvaHApplet();
    applet.setStub(new AppletHost(codeBase));
    applet.init();
    dynamic_springxvaH model = (dynamic_springxvaH) applet._model;
    // With no frame around it, the applet is expected to hold the drawing window's content as a
    // component.
    assertTrue(model._view.getComponent("drawingFrame") instanceof JComponent);
    assertTrue(SwingUtilities.isDescendingFrom(model._view.getComponent("drawingFrame"), applet));
    edt(() -> {
      model.xi = 30;
      applet._initialize();
      assertEquals(30, model.x);
      model._play();
      applet._reset();
      assertFalse(model._isPlaying());
      assertEquals(0, model.x);
      model._play();
      // stop is expected to pause, and a step after it is expected to throw NullPointerException.
      applet.stop();
      assertFalse(model._isPlaying());
      assertThrows(NullPointerException.class, model::_stepModel);
    });
    JFrame frame = new JFrame();
    dynamic_springxvaHApplet framed = new dynamic_springxvaHApplet();
    frame.add(framed);
    framed.setStub(new AppletHost(codeBase));
    framed.init();
    Component content = framed._view.getComponent("drawingFrame");
    // When the applet sits in a frame, the drawing content goes into that frame rather than into
    // the applet.
    assertSame(frame, SwingUtilities.getWindowAncestor(content));
    assertFalse(SwingUtilities.isDescendingFrom(content, framed));
  }

  @Test void startOptionsSetLookAndFeelDecorationAndScreen() throws Exception {
    dynamic_springxvaH._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    dynamic_springxvaH._common_initialization(new String[] { "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel" });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    dynamic_springxvaH._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook", "-_doNotDecorateWindows" });
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    // The option without a value still returns true and keeps Metal, as the unknown name did.
    assertTrue(dynamic_springxvaH._common_initialization(new String[] { "-_lookAndFeel" }));
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    try {
      System.setProperty("screen", "second");
      // A non-numeric screen value falls back to the default device; a number picks that device,
      // here the last one.
      assertSame(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice(), screenOfANewModel());
      System.setProperty("screen", String.valueOf(screens.length-1));
      assertSame(screens[screens.length-1], screenOfANewModel());
    }
    finally {
      System.clearProperty("screen");
      // Clears the property and sets the default screen to -1, for which
      // ControlElement.defaultScreen gives null, so later models open on the default screen.
      EjsControl.setDefaultScreen(-1);
    }
  }
}
