/*
 * Abstract unchecked base for the glossary XML import/export exceptions; its constructors pass
 * message and cause straight to RuntimeException, so callers need not declare it in throws
 * clauses.
 */
package com.ibm.bg.importexport.xml.exception;

/**
 * Base class for all exceptions related to BGC XML importexport.
 */
public abstract class GlossaryXMLException extends RuntimeException {
    public static final String IBM_COPYRIGHT     = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID   = 3488308374830069649L;

    /**
     * The no-argument form leaves both message and cause unset.
     */
    public GlossaryXMLException() { 
    	//empty constructor
    }
    
    public GlossaryXMLException(String message) {
        super(message);
    }
    
    public GlossaryXMLException(Throwable cause) {
        super(cause);
    }
    
    public GlossaryXMLException(String message, Throwable cause) {
        super(message, cause);
    }

}
