/*
 * Wraps an inheritance-aware set filter. When that filter rejects a container, it retries with the
 * container's element: the bottom datatype for types, or one nesting level at a time for ontology
 * classes.
 */
package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.Ontology;

public class TypesSetAsFilterIncludingContainersAndInheritance implements TypeFilter {
	TypeSetAsFilterIncludingInheritance fFilterIncludingInheritance;
	public TypesSetAsFilterIncludingContainersAndInheritance(Datatype[] types, Ontology o){
		fFilterIncludingInheritance = new TypeSetAsFilterIncludingInheritance(types, o);
	}
	
	/* (non-Javadoc)
	 * @see com.evdalio.ontology.datatypes.TypeFilter#accepts(com.evdalio.ontology.datatypes.Datatype)
	 */
	public boolean accepts(Datatype t) {
		boolean result = fFilterIncludingInheritance.accepts(t);
		if (!result){
			if (t instanceof ContainerDatatype){
				Datatype elemType = ((ContainerDatatype)t).getBottomDatatype();
				// Recursion ends after one step unless the bottom datatype is itself a container.
				result = accepts(elemType);
			}
		}
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.evdalio.ontology.datatypes.TypeFilter#accepts(com.evdalio.ontology.model.OMClass)
	 */
	public boolean accepts(OMClass ontoClass) {
		boolean result = fFilterIncludingInheritance.accepts(ontoClass);
		if ((!result) && (ontoClass instanceof ContainerClass)){
			OMClass elem = ((ContainerClass)ontoClass).getImmediatelyNestedClass();
			// Each call descends one level and stops once a class is accepted or is not a
			// container; a null nested class is rejected by the wrapped filter.
			result = accepts(elem);
		}
		return result;
	}
}
