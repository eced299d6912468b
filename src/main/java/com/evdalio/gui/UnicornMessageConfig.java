/*
 * Holds the tag-to-attribute maps that StringUtil.toHtmlFormat receives when message or label text
 * is converted to HTML. Both maps carry the same single font entry, so the two methods pass equal
 * maps.
 */
package com.evdalio.gui;

import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.OrderedHashMap;
import com.evdalio.util.collections.OrderedMap;

/**
 * This class contains configuration options or methods for Unicorn messages/labels.
 */
public class UnicornMessageConfig
{
  private static OrderedMap fEnclosingHtmlTagsForMessages = new OrderedHashMap(3);

  static
  {
    fEnclosingHtmlTagsForMessages.put("font", "face=Dialog size=-1");
  }

  private static OrderedMap fEnclosingHtmlTagsForLabels = new OrderedHashMap(3);

  static
  {
    fEnclosingHtmlTagsForLabels.put("font", "face=Dialog size=-1");
  }

  public static final String toHtmlMessageFormat(String sSource)
  {
    return StringUtil.toHtmlFormat(sSource, fEnclosingHtmlTagsForMessages);
  }

  public static final String toHtmlLabelFormat(String sSource)
  {
    return StringUtil.toHtmlFormat(sSource, fEnclosingHtmlTagsForLabels);
  }
}
