// Stand-in written for this project in place of the library class of this name.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources on the class path, as files or at URLs, as named or under the search paths.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /**
   * The image of this name, or null when none is found.
   */
  public static ImageIcon getIcon(String name) {
    URL url = find(name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i)+name);
    return url == null ? null : new ImageIcon(url);
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource("/"+name.replaceFirst("^/+", ""));
    if (url != null) return url;
    try {
      if (new File(name).isFile()) return new File(name).toURI().toURL();
      url = new URL(name);
      url.openStream().close();
      return url;
    }
    catch (IOException exc) { return null; }
  }
}
