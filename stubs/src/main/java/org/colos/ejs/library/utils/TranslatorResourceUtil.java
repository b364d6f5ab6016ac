// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A model's translations: the properties files of one bundle name, one per language.
 */
public class TranslatorResourceUtil {
  private static final ResourceBundle.Control PROPERTIES = ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /**
   * The text for key in this language, or null when there is none.
   */
  public String getString(String key, LocaleItem item) {
    try { return ResourceBundle.getBundle(bundleName, item.getLocale(), PROPERTIES).getString(key); }
    catch (MissingResourceException exc) { return null; }
  }
}
