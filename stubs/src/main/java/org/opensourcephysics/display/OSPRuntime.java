// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the running program.
 */
public class OSPRuntime {
  // Which of the library's tools an applet loads. This stand-in has none of those tools.
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;

  /**
   * Switches Swing to the look and feel installed under this name, or else of this class name;
   * an unknown one keeps the current. Windows get their decoration from the look and feel when
   * decorateWindows is true, else from the system.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    try { UIManager.setLookAndFeel(className); }
    catch (Exception exc) { System.err.println("Look and feel not found: "+name); }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }

  /**
   * The program is never run from a launcher that hosts several programs.
   */
  public static boolean isLauncherMode() { return false; }
}
