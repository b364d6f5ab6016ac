/*
 * Starts the model as main does and checks its window: the frame's layout and where each drawing
 * element sits, and the play/pause and reset buttons against the exact motion of the undamped
 * spring. A child JVM runs this class's main to check that closing the window ends the program.
 * The shutdown hook in main prints the model's state to standard output, where the parent test
 * reads it.
 */
package users.ntnu.fkh.dynamic_springxvaH_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.ntnu.fkh.dynamic_springxvaH_pkg.Ui.*;

import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Start, play and pause, reset and exit of the window.
 */
class WindowTest {
  @Test void startOpensTheFrameWithEachElementWhereItsValuesPutIt() throws Exception {
    dynamic_springxvaH model = start();
    dynamic_springxvaHView view = model._view;
    edt(() -> {
      JFrame frame = (JFrame) view.drawingFrame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertEquals(new Dimension(652, 519), frame.getSize());
      for (java.awt.Component part : new java.awt.Component[] { view.playPauseButton, view.resetButton, view.sliderm, view.sliderk, view.sliderb, view.drawingPanel, view.plottingPanel, view.slidertcst })
        assertTrue(SwingUtilities.isDescendingFrom(part, frame));
      // On screen, the drawing panel is above the plotting panel, which is above the mass slider.
      assertTrue(view.drawingPanel.getLocationOnScreen().y < view.plottingPanel.getLocationOnScreen().y && view.plottingPanel.getLocationOnScreen().y < view.sliderm.getLocationOnScreen().y);
      assertEquals(SwingConstants.VERTICAL, view.slidertcst.getOrientation());
      DrawingPanel2D panel = view.drawingPanel;
      assertArrayEquals(new double[] { model.xmin, model.xmax, model.ymin, model.ymax }, new double[] { panel.xmin, panel.xmax, panel.ymin, panel.ymax });
      // Ten units span as many pixels across as upward, so both axes have the same scale.
      assertEquals(panel.toPixX(10)-panel.toPixX(0), panel.toPixY(0)-panel.toPixY(10), 1e-9);
      // Each shape's position and size should follow the model's variables after start.
      assertEquals(model.xmin, view.spring.x);
      assertEquals(model.L0+model.x, view.spring.sizeX);
      assertEquals(model.xm, view.shapebox.x);
      assertEquals(model.y0-model.size, view.shapebase.y);
      assertEquals(model.yf, view.arrowF.y);
      assertEquals(model.yp+model.size, view.textP.y);
      assertEquals("x(t),v(t),a(t),f(t),K(t),P(t)", view.plottingPanel.title);
      assertEquals("t(s)", view.plottingPanel.titleX);
    });
  }

  @Test void playPauseButtonRunsTheSpringUntilClickedAgain() throws Exception {
    dynamic_springxvaH model = start();
    dynamic_springxvaHView view = model._view;
    edt(() -> {
      model.xi = 50;
      model._initialize();
      view.playPauseButton.doClick();
      assertTrue(model._isPlaying());
      assertTrue(image(view.playPauseButton).endsWith("pause.gif"));
    });
    Thread.sleep(1000);
    edt(() -> view.playPauseButton.doClick());
    edt(() -> {
      assertFalse(model._isPlaying());
      assertTrue(image(view.playPauseButton).endsWith("play.gif"));
      double w = Math.sqrt(10), t = model.t;
      // t must be a whole number of 0.05 steps; with k = 10 and m = 1, the motion from rest at x =
      // 50 is x = 50*cos(sqrt(10)*t) and v = -50*sqrt(10)*sin(sqrt(10)*t).
      assertTrue(t > 0.2);
      assertEquals(Math.round(t/0.05), t/0.05, 1e-6);
      assertEquals(50*Math.cos(w*t), model.x, 0.01);
      assertEquals(-50*w*Math.sin(w*t), model.vx, 0.05);
      assertEquals(model.x, view.arrowx.sizeX);
      assertEquals(model.vx, view.arrowvx.sizeX);
      // The arrows show x, v, a = -10x and F = -10x; the bars show K = v*v/2 and P = 5*x*x.
      assertEquals(-10*model.x, view.arrowax.sizeX, 1e-9);
      assertEquals(-10*model.x, view.arrowF.sizeX, 1e-9);
      assertEquals(model.vx*model.vx/2, view.shapeK.sizeX, 1e-9);
      assertEquals(5*model.x*model.x, view.shapeP.sizeX, 1e-9);
    });
  }

  @Test void resetButtonPausesAndPutsEveryVariableBack() throws Exception {
    dynamic_springxvaH model = start();
    dynamic_springxvaHView view = model._view;
    edt(() -> {
      model.xi = 50;
      // These are changed before play so the test can see that reset also puts k back to 10, dt to
      // 0.05 and xi to 0.
      model.k = 40;
      model.dt = 0.01;
      model._initialize();
      view.playPauseButton.doClick();
    });
    Thread.sleep(300);
    edt(() -> view.resetButton.doClick());
    edt(() -> {
      assertFalse(model._isPlaying());
      assertTrue(image(view.playPauseButton).endsWith("play.gif"));
      assertArrayEquals(new double[] { 0, 0, 0, 0, 10, 0.05, -20 }, new double[] { model.t, model.x, model.vx, model.xi, model.k, model.dt, model.xm });
      assertEquals(0, view.tracex.points.size()+view.tracex.runs.size());
      // With x back at 0, the spring's length is its rest length L0.
      assertEquals(0, view.spring.sizeX-model.L0);
    });
  }

  /**
   * Run in a child JVM by the exit test: plays, then closes the window.
   */
  public static void main(String[] args) throws Exception {
    dynamic_springxvaH model = start(args);
    // The hook runs as the JVM ends. A step that throws NullPointerException while paused counts
    // as the model having been paused and freed.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      try {
        model._stepModel();
        System.out.println("still stepping");
      }
      catch (NullPointerException exc) { System.out.println(model._isPlaying() ? "playing" : "paused and freed"); }
    }));
    edt(() -> {
      model._play();
      JFrame frame = (JFrame) model._view.drawingFrame;
      // Closing the window must end the JVM; if it does not, the exit with status 3 after 10 s
      // fails the parent test, which expects 0.
      frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    Thread.sleep(10000);
    System.exit(3);
  }

  @Test void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
    // The child runs this class's main with the same JDK and class path, and stderr is merged into
    // stdout so all of its output is read.
    Process child = new ProcessBuilder(System.getProperty("java.home")+File.separator+"bin"+File.separator+"java", "-cp", System.getProperty("java.class.path"), WindowTest.class.getName())
        .redirectErrorStream(true).start();
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, child.exitValue());
    assertTrue(new String(child.getInputStream().readAllBytes()).contains("paused and freed"));
  }
}
