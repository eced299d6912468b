package com.evdalio.ontology.conversion.typer;

import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

/**
 * Interface for property resolvers: a <CODE>PropertyTyper</CODE> that also resolves
 * property paths to <CODE>UInstance</CODE> values.
 * 
 */
public interface PropertyResolver extends PropertyTyper
{
	/**
	 * Returns the value the given path reaches.
	 */
	public UInstance resolve(PropertyPath propPath);
	
	/**
	 * The class that property paths are resolved against.
	 */
	public OMSimpleClass getSimpleClass();
}
