package com.ibm.bg.importexport.csv.exception;

/**
 * This exception is used to report errors in the import template file. It may also be used in any other place where it is
 * necessary to describe an error in the template file format.
 *
 */
public class GlossaryTemplateFormatException extends GlossaryException {
    
    public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example © Copyright Example Corp. 2006  All Rights Reserved.";

    private static final long serialVersionUID = 1420132502831624696L;

    /**
     * GlossaryCSVImport turns this exception into a failed result that holds only getMessage().
     * The message text is therefore what the client sees, and the cause is dropped.
     */
    public GlossaryTemplateFormatException() {
        super();
    }

    public GlossaryTemplateFormatException(String message) {
        super(message);
    }

    /**
     * Constructor. Will be used to pass the errors internally from High level code to client errors.
     * 
     * @param cause the cause
     */
    public GlossaryTemplateFormatException(Throwable cause) {
        // With no explicit message, getMessage() is the cause's toString(), or null when the cause
        // is null.
        super(cause);
    }

    /**
     * Constructor. Will be used to pass the errors internally from High level code to client errors.
     * 
     * @param message The message
     * @param cause the cause
     */
    public GlossaryTemplateFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
