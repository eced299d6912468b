/*
 * Creates instances for an ontology class or a datatype, and obtains boolean instances by id.
 */
package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.model.OMClass;

/**
 * A factory of instances.
 */
public interface InstanceFactory {
	public UInstance newInstance(OMClass ontoClass);
	public UInstance newInstance(Datatype type);

	public UBoolean getBoolean(String id);
}
