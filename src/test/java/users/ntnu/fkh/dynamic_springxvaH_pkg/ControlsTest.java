/*
 * Drives the spring model's controls as a user would, on the Swing thread through Ui, and checks
 * what reaches the model: the mass, spring, damping and time-scale sliders, mouse drags of the box
 * and the arrow in the drawing panel, and the six traces of the plot. Each test gets a new model
 * and view from the fields, because JUnit makes a new instance for each test method. Tests that
 * play sleep outside edt so that the timer can step the model on the Swing thread in the meantime.
 */
package users.ntnu.fkh.dynamic_springxvaH_pkg;

import static java.awt.event.MouseEvent.*;
import static org.junit.jupiter.api.Assertions.*;
import static users.ntnu.fkh.dynamic_springxvaH_pkg.Ui.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The sliders, dragging in the drawing and the plots.
 */
class ControlsTest {
  private final dynamic_springxvaH model = start();
  private final dynamic_springxvaHView view = model._view;

  @Test void massAndSpringSlidersSnapAndInitializeOnlyWhilePaused() throws Exception {
    edt(() -> {
      // These values are set before sliding so the test can see that the slide re-initializes
      // while paused: t, x and vx are expected back at 0, xi = 20 and 0.
      model.xi = 20;
      model.x = 7;
      model.vx = 3;
      model.t = 4;
      slide(view.sliderm, 260);
      assertEquals(2.0, model.m, 1e-12);
      assertEquals("m=2.0", shown(view.sliderm));
      assertArrayEquals(new double[] { 0, 20, 0 }, new double[] { model.t, model.x, model.vx });
      slide(view.sliderk, 480);
      assertEquals(30.0, model.k, 1e-12);
      assertEquals("k=30.0", shown(view.sliderk));
      assertTrue(view.sliderm.isEnabled() && view.sliderk.isEnabled());
      // Once playing, both sliders are expected to be disabled; the pause leaves the timer
      // stopped.
      view.playPauseButton.doClick();
      assertFalse(view.sliderm.isEnabled() || view.sliderk.isEnabled());
      model._pause();
    });
  }

  @Test void dampingSliderMakesTheOscillationDecay() throws Exception {
    edt(() -> {
      model.xi = 50;
      model._initialize();
      view.playPauseButton.doClick();
      slide(view.sliderb, 500);
      assertTrue(view.sliderb.isEnabled());
      assertEquals(0.5, model.b, 1e-12);
      assertEquals("b=0.50", shown(view.sliderb));
    });
    Thread.sleep(2000);
    edt(() -> {
      model._pause();
      assertTrue(model.t > 1);
      // With m = 1 and k = 10 the energy is vx*vx/2 + 5*x*x; starting at rest at x = 50 it is
      // 5*50*50 = 12500, so damping must have removed over a fifth of it.
      assertTrue(model.vx*model.vx/2+5*model.x*model.x < 0.8*12500);
    });
  }

  @Test void timeScaleSliderShortensTheStep() throws Exception {
    edt(() -> {
      // The slider is left adjusting, so the value must reach the model during the drag; dt is
      // expected to follow as 0.05/tcst.
      view.slidertcst.setValueIsAdjusting(true);
      view.slidertcst.setValue(111);
      assertEquals(1.999, model.tcst, 1e-9);
      assertEquals(0.05/model.tcst, model.dt, 1e-12);
      double before = model.t;
      model._stepModel();
      assertEquals(model.dt, model.t-before, 1e-12);
    });
  }

  @Test void boxAndArrowsAreDraggedAlongX() throws Exception {
    DrawingPanel2D panel = view.drawingPanel;
    edt(() -> {
      // scale is pixels per unit along x; the press lands on the box corner at (xm+size, y0).
      double scale = panel.toPixX(1)-panel.toPixX(0), xm = model.xm, px = panel.toPixX(xm+model.size), py = panel.toPixY(model.y0);
      mouse(panel, MOUSE_PRESSED, px, py);
      mouse(panel, MOUSE_DRAGGED, px+40, py+30);
      // A drag of 40 pixels right and 30 down moves the box by 40/scale in x only, with x = xm-x0
      // and xi = x.
      assertEquals(xm+40/scale, model.xm, 0.01);
      assertEquals(model.xm-model.x0, model.x, 1e-9);
      assertEquals(model.x, model.xi);
      assertEquals(model.y0, view.shapebox.y);
      mouse(panel, MOUSE_RELEASED, px+40, py+30);
      // Releasing the box is expected to start play; the reset pauses before the arrow is dragged.
      assertTrue(model._isPlaying());
      model._reset();
      double x0 = model.x0;
      px = panel.toPixX(x0);
      mouse(panel, MOUSE_PRESSED, px, panel.toPixY(model.yx));
      mouse(panel, MOUSE_DRAGGED, px-30, panel.toPixY(model.yx));
      mouse(panel, MOUSE_RELEASED, px-30, panel.toPixY(model.yx));
      // Dragging the arrow at x0 30 pixels left moves x0; the arrow, the k text and the box at
      // x0+x follow, and this release leaves the model paused.
      assertEquals(x0-30/scale, model.x0, 0.01);
      assertEquals(model.x0, view.arrowvx.x);
      assertEquals(model.x0, view.textk.x);
      assertEquals(model.x0+model.x, view.shapebox.x, 1e-9);
      assertFalse(model._isPlaying());
    });
  }

  @Test void tracesPlotEachFrameKeepEarlierRunsAndClearOnReset() throws Exception {
    edt(() -> {
      model.xi = 50;
      model._initialize();
      view.playPauseButton.doClick();
    });
    Thread.sleep(800);
    InteractiveTrace[] traces = { view.tracex, view.tracev, view.tracea, view.tracef, view.traceK, view.traceP };
    edt(() -> {
      view.playPauseButton.doClick();
      Color[] colors = { Color.BLUE, Color.RED, Color.MAGENTA, Color.BLACK, Color.CYAN, Color.GREEN };
      // Expected last values: a = -10x, the force plotted as a*fcst, and the two energies scaled
      // by cst.
      double a = -10*model.x, k = model.vx*model.vx/2, p = 5*model.x*model.x;
      double[] values = { model.x, model.vx, a*model.fcst, a*model.fcst, k*model.cst, p*model.cst };
      for (int i = 0; i < 6; i++) {
        assertEquals(colors[i], traces[i].lineColor);
        assertTrue(traces[i].connected && traces[i].points.size() > 3);
        assertEquals(model.t, traces[i].points.get(traces[i].points.size()-1).x);
        assertEquals(values[i], traces[i].points.get(traces[i].points.size()-1).y, 1e-9);
      }
      // Painting into an offscreen image makes the panel fit its x range, whose maximum should
      // reach t.
      view.plottingPanel.paint(new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB).getGraphics());
      assertEquals(model.t, view.plottingPanel.xmax, 1e-9);
      model._setPageEnabled("Evol Page", false);
      view.playPauseButton.doClick();
    });
    int points = view.tracex.points.size();
    Thread.sleep(300);
    edt(() -> {
      // With the evolution page off, play adds no points.
      assertEquals(points, view.tracex.points.size());
      model._setPageEnabled("Evol Page", true);
      model.npt = 2;
    });
    Thread.sleep(300);
    edt(() -> {
      view.playPauseButton.doClick();
      // With npt = 2 the trace keeps only its last two points.
      assertEquals(2, view.tracex.points.size());
      slide(view.sliderm, 500);
      // Changing the mass moves the points into a stored run; with nt = 1 the next change keeps
      // only the newest run, the single added point.
      assertEquals(1, view.tracex.runs.size());
      assertTrue(view.tracex.points.isEmpty());
      view.tracex.addPoint(1, 1);
      model.nt = 1;
      slide(view.sliderk, 500);
      assertEquals(1, view.tracex.runs.size());
      assertEquals(1, view.tracex.runs.get(0).size());
      view.resetButton.doClick();
      for (InteractiveTrace trace : traces) assertEquals(0, trace.points.size()+trace.runs.size());
    });
  }

  @Test void controlsDoNotReachTheModelWhileTheViewIsBuilt() throws Exception {
    edt(() -> {
      view.setUpdateSimulation(false);
      // ControlElement.interact returns early while updateSimulation is off, so b keeps its start
      // value 0.
      slide(view.sliderb, 700);
      assertEquals(0, model.b);
      view.setUpdateSimulation(true);
      slide(view.sliderb, 700);
      assertEquals(0.7, model.b, 1e-12);
    });
  }
}
