package com.evdalio.ontology.model.constraints;

/**
 * 'Trivial name' is a naming strategy for constraints whose names depend just on their type,
 * and possibly the user-selected classes and properties, but which don't show values that the user can
 * manually add or change.<br />
 * The latter could either be a numerical value which can be directly edited, or a more
 * involved way, like a list of mappings (for instance, as specified in the property table).
 */
public interface TrivialNameConstraint {

	
	
}
