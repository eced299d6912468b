/*
 * Unchecked exception the CSV import and export services throw when an operation fails outright,
 * pairing a message looked up by key with the underlying cause; unlike
 * GlossaryFailureResultException it carries no import result.
 */
package com.ibm.bg.importexport.csv.exception;

/**
 * Exception that is thrown for a problem that was beyond the developers control.
 * 
 */
public class GlossaryFatalException extends GlossaryException {

    public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example © Copyright Example Corp. 2006  All Rights Reserved.";

    private static final long serialVersionUID = -2080478438799509799L;

    public GlossaryFatalException() {
        super();
    }

    public GlossaryFatalException(String message) {
        super(message);
    }

    public GlossaryFatalException(Throwable cause) {
        super(cause);
    }

    /**
     * The services use this form so the original exception stays attached as the cause.
     */
    public GlossaryFatalException(String message, Throwable cause) {
        super(message, cause);
    }

}
