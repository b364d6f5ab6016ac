// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window, opened on the default screen. With waitForReset it shows only once the view has been
 * reset. Closing it runs onExit, then ends the program when exit is set.
 */
public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame = new JFrame(defaultScreen());
  private boolean exit, waitForReset, visible, wasReset;

  public ControlFrame() {
    frame.setContentPane(content);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) {
        interact(null, null, "onExit");
        if (exit) System.exit(0);
      }
    });
  }

  /**
   * The window, or its content once that is embedded.
   */
  public Object getObject() { return frame != null ? frame : content; }

  /**
   * Shows the content inside owner, with no window of its own.
   */
  public void embedIn(Container owner) {
    if (owner instanceof RootPaneContainer) owner = ((RootPaneContainer) owner).getContentPane();
    frame.dispose();
    frame = null;
    owner.add(content);
    owner.validate();
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": if (frame != null) frame.setTitle(value.toString()); break;
      case "layout": setLayout(content, value); break;
      case "size": if (frame != null) frame.setSize(toDimension(value)); else content.setPreferredSize(toDimension(value)); break;
      case "background": content.setBackground(toColor(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": visible = toBoolean(value); show(); break;
    }
  }

  @Override protected void reset() {
    wasReset = true;
    show();
  }

  private void show() {
    if (frame != null && (wasReset || !waitForReset)) frame.setVisible(visible);
  }

  @Override protected void addChild(ControlElement child) { add(content, child); }
}
