package users.ntnu.fkh.dynamic_springxvaH_pkg;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Starts the model as main does and acts on its window on the Swing thread, as a user would.
 */
final class Ui {
  static dynamic_springxvaH start(String... args) {
    dynamic_springxvaH._common_initialization(args);
    return new dynamic_springxvaH(args);
  }

  static void edt(Runnable action) throws Exception {
    try { SwingUtilities.invokeAndWait(action); }
    catch (InvocationTargetException exc) {
      if (exc.getCause() instanceof Error) throw (Error) exc.getCause();
      throw (RuntimeException) exc.getCause();
    }
  }

  /**
   * Drags the slider to this position and lets it go.
   */
  static void slide(JSlider slider, int position) {
    slider.setValueIsAdjusting(true);
    slider.setValue(position);
    slider.setValueIsAdjusting(false);
  }

  static void mouse(Component component, int id, double x, double y) {
    component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, (int) Math.round(x), (int) Math.round(y), 1, false, MouseEvent.BUTTON1));
  }

  /**
   * The value the slider shows in its title.
   */
  static String shown(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  static String image(JButton button) { return ((ImageIcon) button.getIcon()).getDescription(); }

  /**
   * What the action prints on the standard output and error.
   */
  static String printed(Runnable action) {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    System.setErr(new PrintStream(bytes, true));
    try { action.run(); }
    finally {
      System.setOut(out);
      System.setErr(err);
    }
    return bytes.toString();
  }
}
