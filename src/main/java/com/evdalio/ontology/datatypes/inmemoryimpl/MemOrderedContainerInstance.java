/*
 * Container instance that also exposes its stored elements as a List.
 */
package com.evdalio.ontology.datatypes.inmemoryimpl;

import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.containertypes.OrderedContainerInstance;

import java.util.List;

class MemOrderedContainerInstance extends MemContainerInstance implements OrderedContainerInstance {

	public MemOrderedContainerInstance(ContainerDatatype type) {
		super(type);
	}

	public List asList() {
		return (List)getValueAsObject();
	}

	@Override
	protected boolean isValueWrapper(Class cls) {
		// Only List values are stored directly by set(Object); any other collection is read from
		// its string form.
		return List.class.isAssignableFrom(cls);
	}
}
