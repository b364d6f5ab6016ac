/*
 * Calls the model's public methods directly and checks their effects. The tests cover enabling and
 * disabling pages by name, looking up and replacing the evolution page's ODE solver, picking HTML
 * description pages by locale, and switching the view's texts between French and the default
 * locale. Wrong page and ODE names are checked through the text they print, captured by
 * Ui.printed.
 */
package users.ntnu.fkh.dynamic_springxvaH_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.ntnu.fkh.dynamic_springxvaH_pkg.Ui.*;

import javax.swing.JFrame;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;

/**
 * The model's public calls: pages, solvers, description pages and the view's texts.
 */
class ModelCallsTest {
  private final dynamic_springxvaH model = start();

  @Test void pagesCanBeSwitchedOffAndOn() throws Exception {
    edt(() -> {
      model.xi = 50;
      model._initialize();
      model._setPageEnabled("Evol Page", false);
      model._play();
    });
    Thread.sleep(300);
    edt(() -> {
      // With the evolution page off, play moves neither x nor t.
      assertArrayEquals(new double[] { 50, 0 }, new double[] { model.x, model.t });
      model._setPageEnabled("Evol Page", true);
    });
    Thread.sleep(300);
    edt(() -> {
      model._pause();
      assertTrue(model.t > 0);
      double x = model.x, vx = model.vx, t = model.t;
      // With the initialization page off, _initialize leaves x, vx and t unchanged.
      model._setPageEnabled("Init Page", false);
      model._initialize();
      assertArrayEquals(new double[] { x, vx, t }, new double[] { model.x, model.vx, model.t });
      model._setPageEnabled("FixRel Page", false);
      model.x = 10;
      model._updateModel();
      // With the fixed-relations page off, xm is not recomputed as x0+x.
      assertNotEquals(model.x0+10, model.xm);
      String printed = printed(() -> model._setPageEnabled("Fix Page", true));
      // An unknown page name only prints a message.
      assertTrue(printed.contains("Page not found: Fix Page"));
      model._updateModel();
      assertNotEquals(model.x0+10, model.xm);
      model._setPageEnabled("FixRel Page", true);
      model._setPageEnabled("Init Page", true);
      model._initialize();
      // With both pages back on, x = 50, t = 0 and xm = x0+50.
      assertArrayEquals(new double[] { 50, 0, model.x0+50 }, new double[] { model.x, model.t, model.xm });
    });
  }

  @Test void solversAreFoundByPageAndCanBeReplaced() throws Exception {
    EJSODE ode = model._getODE("Evol Page");
    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    assertSame(ode.getEventSolver(), solver);
    // The initialization page has no ODE, so both lookups give null.
    assertNull(model._getODE("Init Page"));
    assertNull(model._getEventSolver("Init Page"));
    model.xi = 50;
    model._initialize();
    for (int i = 0; i < 10; i++) model._stepModel();
    assertEquals(model.t, solver.getIndependentVariableValue(), 1e-12);
    model._setSolverClass("Evol Page", RK4.class);
    // Setting RK4 builds a new event solver for the page, and stepping continues from the same t.
    assertNotSame(solver, model._getEventSolver("Evol Page"));
    assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof RK4);
    for (int i = 0; i < 10; i++) model._stepModel();
    // 20 steps of 0.05 reach t = 1, where x'' = -10x from rest at x = 50 gives 50*cos(sqrt(10)).
    assertEquals(1.0, model.t, 1e-9);
    assertEquals(50*Math.cos(Math.sqrt(10)), model.x, 0.01);
    assertTrue(printed(() -> model._setSolverClass("Nope", RK4.class)).contains("There is no ODE with this name Nope"));
  }

  @Test void descriptionPagesMatchTheLocaleElseTheDefault() {
    dynamic_springxvaH._addHtmlPageInfo("A", "default", "a.html", "A");
    dynamic_springxvaH._addHtmlPageInfo("A", "es", "a_es.html", "A es");
    dynamic_springxvaH._addHtmlPageInfo("B", "es", "b_es.html", "B es");
    dynamic_springxvaH._addHtmlPageInfo("B", "xx", "b_xx.html", "B xx");
    LocaleItem es = LocaleItem.getLocaleItem("es"), fr = LocaleItem.getLocaleItem("fr");
    assertSame(es, model._getHtmlPageInfo("A", es).getLocaleItem());
    // A has no French entry, so the default entry is returned; B has no default, so French finds
    // nothing.
    assertTrue(dynamic_springxvaH._getHtmlPageClassInfo("A", fr).getLocaleItem().isDefaultItem());
    assertNull(dynamic_springxvaH._getHtmlPageClassInfo("B", fr));
    // xx is not a known locale, so B's xx entry gives no fallback here.
    assertNull(LocaleItem.getLocaleItem("xx"));
    assertNull(dynamic_springxvaH._getHtmlPageClassInfo("C", es));
  }

  @Test void viewTextsFollowTheLocale() throws Exception {
    dynamic_springxvaHView view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    edt(() -> {
      model._simulation.setLocaleItem(LocaleItem.getLocaleItem("fr"), false);
      assertEquals("Cadre", frame.getTitle());
      assertEquals("masse = 1.0", shown(view.sliderm));
      assertEquals("x : position", view.textx.text);
      // The k label keeps its default text in French.
      assertEquals("k=10.0", shown(view.sliderk));
      model._simulation.setLocaleItem(LocaleItem.getLocaleItem("default"), false);
      assertEquals("Frame", frame.getTitle());
      assertEquals("m=1.0", shown(view.sliderm));
    });
  }
}
