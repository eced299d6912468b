/*
 * Concrete, unchecked GlossaryInterchangeException for a mapping file that is not valid. Like its
 * siblings it carries only a message and an optional cause, passed straight to RuntimeException,
 * so the message is the only place to say what was wrong.
 */
package com.ibm.bg.importexport.archive.exception;

/**
 * Thrown if an interchange mapping file is not valid.
 * 
 */
public class IllegalInterchangeMappingFileException extends
        GlossaryInterchangeException
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Fixed serialization id, so serialized instances stay readable while the class is unchanged.
     */
    private static final long serialVersionUID = 261435041209235693L;

    public IllegalInterchangeMappingFileException()
    {
        super();
    }

    public IllegalInterchangeMappingFileException(String message)
    {
        super(message);
    }

    public IllegalInterchangeMappingFileException(Throwable cause)
    {
        super(cause);
    }

    public IllegalInterchangeMappingFileException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
