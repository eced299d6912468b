/*
 * Concrete, unchecked GlossaryInterchangeException for failures in input or output work. The cause
 * constructors let an underlying checked exception be wrapped and rethrown without a throws
 * clause, keeping the original as the cause.
 */
package com.ibm.bg.importexport.archive.exception;

/**
 * Glossary interchange exception for errors that occurred while performing
 * I/O operations.
 * 
 */
public class GlossaryInterchangeIOException extends GlossaryInterchangeException
{

    /**
     * Fixed serialization id, so serialized instances stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = 6573504915771028711L;

    public GlossaryInterchangeIOException()
    {
        super();
    }

    public GlossaryInterchangeIOException(String message)
    {
        super(message);
    }

    public GlossaryInterchangeIOException(Throwable cause)
    {
        super(cause);
    }

    public GlossaryInterchangeIOException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
}
