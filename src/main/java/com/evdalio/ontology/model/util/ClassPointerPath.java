/*
 * Describes a path of property steps leading from a source class, with indexed steps, a length, a
 * simple target and suffix matching.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPathStep;

public interface ClassPointerPath {
	public OMSimpleClass getSourceClass();

	public OMSimpleClass getSimpleTargetOf();

	public PropertyPathStep getStep(int index);

	public int size();

	public boolean endsWithPath(ClassPointerPath subPath);
}
