package com.evdalio.formatters;

/**
 * Base class for all formatters.
    */
public abstract class ContentFormatter {

//Displays the text without changes
    public String format(String displayText) {
        // Subclasses that do not override this pass text through unchanged.
        return displayText;
    }

    /**
     * Creates a hyperlink to <i>concept</i> in current view/
     * @param displayText Text to be displayed
     * @param object Concept to link to.
     * @return The HTML specification of the hyperlink.
     */
    public abstract String createHyperlink(Object object, String displayText);

    /**
     * Redeclared in each subclass, where it hides this field.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00A9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";
}
