/*
 * A single shared formatter whose hyperlinks carry no link: createHyperlink ignores the target
 * object and passes the text to the inherited format, which returns it unchanged.
 */
package com.evdalio.formatters;

/**
 * Formatter for Excel content; hyperlinks are rendered as their formatted text.
 */
public class ExcelFormatter extends ContentFormatter {

    /**
     * Created once when the class loads, and the private constructor keeps it the only instance.
     */
    private static final ExcelFormatter fInstance = new ExcelFormatter();
    private ExcelFormatter() {
    }

    public static ExcelFormatter getInstance() {
        return fInstance;
    }

    public String createHyperlink(Object object, String displayText) {
        return format(displayText);
    }


    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00A9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";
}
