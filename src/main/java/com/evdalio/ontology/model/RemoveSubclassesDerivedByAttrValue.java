/*
 * Undoable command that undoes subclass inference by attribute value on a superclass. It finds the
 * lookup table constraint for the property's path, reads the subclass names from that table's
 * subclass property, and removes the constraint. It then removes each distinct named subclass and
 * finally removes the function at the end of the subclass property path. Each removal runs as a
 * nested command.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.util.ExtendedException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RemoveSubclassesDerivedByAttrValue extends AbstractInferredSubclassesCommand {

	public RemoveSubclassesDerivedByAttrValue(OMSimpleClass superclass, OMFunction prop) {
		// Only the class and property are used here; the other two parameters of the base command
		// stay null.
		super(superclass, prop, null, null);
	}
	//__________________________
	@Override
	protected Object executeUndoable() throws ExtendedException {
		OMSimpleClass superclass = getCls();

		LookupTableConstraint lut = superclass.getSubclassInferringLUT(getProp().getPropertyPath());
		PropertyPath subclassProp = lut.getSubclassPropForInferring();
		List subclassNames = lut.getValues(subclassProp);

		//eliminate duplicates so that the subclass is not removed more than once
		Set uniqueNames = new HashSet();
        // For lookup values [A, B, A] the set holds {A, B}, so two RemoveSimpleClass commands run
        // instead of three.
        uniqueNames.addAll(subclassNames);
		// The names are copied into the set before the constraint is removed, and the subclasses
		// are then looked up by those names.
		new RemoveConstraint(lut).execute();

		for (Iterator it = uniqueNames.iterator(); it.hasNext();) {
			String name = (String) it.next();
			OMSimpleClass sc = superclass.getSubClass(name);
			if (sc.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
				new RemoveSimpleClass(sc).execute();
			} else {
				// With assertions disabled, a subclass of another mapping type is skipped and
				// stays in place.
				assert false : "inferred subclass " + name + " is not inferred!";
			}
		}
		// The function is removed only after the constraint and the subclasses have been removed.
		new RemoveFunction(subclassProp.getLast()).execute();
		return null;
	}

}
