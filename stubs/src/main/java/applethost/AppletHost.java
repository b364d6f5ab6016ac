// Stand-in written for this project for a browser's applet plug-in, which this machine lacks.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Does a host's part for an applet: gives it a code base, puts it in a frame, calls init() and
 * start(), and stop() when the frame closes. Usage: AppletHost appletClass width height
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final URL codeBase;

  public AppletHost(URL codeBase) { this.codeBase = codeBase; }

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost(applet.getClass().getProtectionDomain().getCodeSource().getLocation()));
    JFrame frame = new JFrame(args[0]);
    frame.add(applet);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) { applet.stop(); }
    });
    applet.init();
    applet.start();
    frame.setSize(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    frame.setVisible(true);
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return codeBase; }

  public URL getCodeBase() { return codeBase; }

  public String getParameter(String name) { return null; }

  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
