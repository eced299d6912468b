package com.ibm.bg.importexport.archive.exception;

/**
 * Glossary interchange exception describing a situation where the caller is
 * not using the API correctly.
 * 
 */
public class GlossaryInterchangeUsageException extends
        GlossaryInterchangeException
{

    /**
     * Generic error severity levels
     */
    public static final int ERROR = 0;

    /**
     * ERROR is 0, which is also the default value of fSevirity. Every constructor that takes no
     * severity argument therefore reports ERROR.
     */
    public static final int INFO = 1;

    private static final long serialVersionUID = -7418695437608527352L;

    /**
     * Severity of the error
     */
    private int fSevirity;

    public GlossaryInterchangeUsageException()
    {
        super();
    }

    public GlossaryInterchangeUsageException(String message)
    {
        super(message);
    }

    public GlossaryInterchangeUsageException(Throwable cause)
    {
        super(cause);
    }

    public GlossaryInterchangeUsageException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public GlossaryInterchangeUsageException(String message, int sevirity)
    {
        super(message);
        this.fSevirity = sevirity;
    }

    /**
     * Returns ERROR or INFO only if the caller passed one of them. Any other int is stored without
     * a check.
     */
    public int getSevirity()
    {
        return fSevirity;
    }

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
}
