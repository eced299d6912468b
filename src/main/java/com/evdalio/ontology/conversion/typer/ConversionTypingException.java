package com.evdalio.ontology.conversion.typer;

import com.evdalio.util.ExtendedException;

/**
 * Thrown when a constraint expression has been mistyped somewhere. 
 * 
 */
public class ConversionTypingException extends ExtendedException
{
	/**
	 * Id for the two-argument constructor, which qualifies it with the class name.
	 */
	public static final String UNEXPECTEDTYPE = "unexpectedtype";
	
    /**
     * @param msg
     */
    public ConversionTypingException(String msg)
    {
        super(msg);
    }

    public ConversionTypingException(String id, String[] args)
    {
        // Key is this class's full name, a dot and the id, e.g.
        // com.evdalio.ontology.conversion.typer.ConversionTypingException.unexpectedtype.
        super( ConversionTypingException.class.getName() + "." + id, args, null );
    }

}
