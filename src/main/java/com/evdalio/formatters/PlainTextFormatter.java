/*
 * A single shared formatter that produces plain text: format converts input beginning with an
 * <html> tag, matched in any letter case, through StringUtil and leaves other text as it is, while
 * createHyperlink drops the target.
 */
package com.evdalio.formatters;

import com.evdalio.util.StringUtil;

/**
 * Formats content as plain text, converting HTML text when needed.
 */
public class PlainTextFormatter extends ContentFormatter {

// A singleton instance
    private static final PlainTextFormatter fInstance = new PlainTextFormatter();

    private PlainTextFormatter() {
    }

    public String format(String displayText) {
        if (StringUtil.startsWithIgnoreCase(displayText, "<html>")) {
            displayText = StringUtil.htmlToPlainText(displayText);
        }
        return displayText;
    }

    public static PlainTextFormatter getInstance() {
        return fInstance;
    }

    /**
     * Unlike format, this returns the display text without converting it, so HTML link text stays
     * HTML.
     */
    public String createHyperlink(Object concept, String displayText) {
        return displayText;
    }


    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00A9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";
}
