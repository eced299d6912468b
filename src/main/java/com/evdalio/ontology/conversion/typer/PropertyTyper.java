package com.evdalio.ontology.conversion.typer;

import com.evdalio.ontology.datatypes.Datatype;

/**
 * Given a context such as a Unicorn <CODE>OMSimpleClass</CODE>, an instance 
 * of this interface returns the expected types for the indicated property name path.
 *  
 */
public interface PropertyTyper
{
	/**
	 * Validates the indicated <CODE>propPathName</CODE>, determining and returning the indicated type.
	 * 
	 * @param propPathName
	 * @return Datatype 
	 */
	abstract Datatype getType(String propPathName);
	
    /**
     * @param propName
     * @return String
     */
    public abstract String getPropertyNotFoundMessage(String propName);

    /**
     * @param propName
     * @return String
     */
    public abstract String getUnsupportedTypeMessage(String propName);
}
