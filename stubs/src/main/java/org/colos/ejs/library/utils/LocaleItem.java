// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A language a model's texts can be shown in. There is one item per language, so equal items
 * are the same object.
 */
public class LocaleItem {
  private static final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * The item for an ISO 639 language code, or for "default", the texts as written. Null for a
   * language it does not know.
   */
  public static synchronized LocaleItem getLocaleItem(String language) {
    if (!"default".equals(language) && !Arrays.asList(Locale.getISOLanguages()).contains(language)) return null;
    return items.computeIfAbsent(language, name -> new LocaleItem("default".equals(name) ? Locale.ROOT : new Locale(name)));
  }

  public Locale getLocale() { return locale; }

  public boolean isDefaultItem() { return locale == Locale.ROOT; }
}
