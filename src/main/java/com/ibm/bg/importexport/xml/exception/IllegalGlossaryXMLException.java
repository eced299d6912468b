package com.ibm.bg.importexport.xml.exception;

/**
 * Exception to be thrown when input XML file is illegal (not devoid of technical reasons).
 */
public class IllegalGlossaryXMLException extends GlossaryXMLException {
    public static final String IBM_COPYRIGHT     = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID   = 1578490190225657353L;

    /**
     * This type is separate from GlossaryXMLFatalException, so callers can catch bad input XML
     * apart from fatal failures.
     */
    public IllegalGlossaryXMLException() {
        super();
    }
    
    public IllegalGlossaryXMLException(String message) {
        super(message);
    }
    
    public IllegalGlossaryXMLException(Throwable cause) {
        super(cause);
    }
    
    public IllegalGlossaryXMLException(String message, Throwable cause) {
        super(message, cause);
    }
    
}
