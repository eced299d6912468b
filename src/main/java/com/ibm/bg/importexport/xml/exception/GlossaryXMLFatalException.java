package com.ibm.bg.importexport.xml.exception;

/**
 * Exception thrown when something kind of fatal happens like if we get an unknown or unhandled exception.
 */
public class GlossaryXMLFatalException extends GlossaryXMLException {
    public static final String IBM_COPYRIGHT     = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID   = 1340913678689580894L;

    public GlossaryXMLFatalException() {
        super();
    }
    
    public GlossaryXMLFatalException(String message) {
        super(message);
    }
    
    /**
     * With only a cause, the message is taken from the cause's toString(), as RuntimeException
     * does.
     */
    public GlossaryXMLFatalException(Throwable cause) {
        super(cause);
    }
    
    public GlossaryXMLFatalException(String message, Throwable cause) {
        super(message, cause);
    }

}
