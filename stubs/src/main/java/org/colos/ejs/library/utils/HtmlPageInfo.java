// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library.utils;

/**
 * A description page of a model in one language.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String link, title;

  public HtmlPageInfo(LocaleItem localeItem, String link, String title) {
    this.localeItem = localeItem;
    this.link = link;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
