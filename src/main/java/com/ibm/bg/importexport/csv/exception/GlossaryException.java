/*
 * Common unchecked base for the glossary import and export exceptions; being abstract it is never
 * thrown itself, and each constructor hands its message and cause straight to RuntimeException.
 */
package com.ibm.bg.importexport.csv.exception;

abstract public class GlossaryException extends RuntimeException {
    
    public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example © Copyright Example Corp. 2006  All Rights Reserved.";

    private static final long serialVersionUID = 989515631723054797L;
    
    public GlossaryException() {
        super();
    }

    public GlossaryException(String message) {
      super(message);
    }

    public GlossaryException(Throwable cause) {
      super(cause);
    }

    public GlossaryException(String message, Throwable cause) {
      super(message, cause);
    }
    
}
