/*
 * Concrete, unchecked GlossaryInterchangeException for failures after which the interchange cannot
 * finish. It adds no state, and each constructor only forwards message and cause, so callers tell
 * it apart from other failures by its type alone.
 */
package com.ibm.bg.importexport.archive.exception;

/**
 * Glossary interchange exception for errors after which the operation can not
 * be completed.
 * 
 */
public class GlossaryInterchangeFatalException extends
        GlossaryInterchangeException
{

    /**
     * Fixed serialization id, so serialized instances stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = -1843827806500003463L;

    public GlossaryInterchangeFatalException()
    {
        super();
    }

    public GlossaryInterchangeFatalException(String message)
    {
        super(message);
    }

    public GlossaryInterchangeFatalException(Throwable cause)
    {
        super(cause);
    }

    public GlossaryInterchangeFatalException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
}
