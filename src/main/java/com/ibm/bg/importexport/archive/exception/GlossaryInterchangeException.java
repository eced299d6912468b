/*
 * Abstract, unchecked base for the glossary interchange exceptions, so one catch clause covers
 * every subclass and methods need not declare them. Its four constructors pass message and cause
 * straight to RuntimeException.
 */
package com.ibm.bg.importexport.archive.exception;

/**
 * Superclass of the exceptions thrown for glossary interchange.
 * 
 */
public abstract class GlossaryInterchangeException extends RuntimeException
{

    /**
     * Fixed serialization id, so serialized instances stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = -7418695437608527352L;

    public GlossaryInterchangeException()
    {
        super();
    }

    public GlossaryInterchangeException(String message)
    {
        super(message);
    }

    public GlossaryInterchangeException(Throwable cause)
    {
        super(cause);
    }

    public GlossaryInterchangeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
}
