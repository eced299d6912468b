/*
 * Creates one subclass per given subclass name and a new string phantom property on the class. It
 * then builds a lookup table that maps the existing property's values to that phantom. Both the
 * phantom and the lookup get generated names that do not clash with existing properties or
 * constraints of the class.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.model.util.ConstraintNameQuerier;
import com.evdalio.ontology.model.util.PropertyNameQuerier;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.namegen.UniqueNameGenerator;

/**
 * This class provides the functionality of creating inferred subclasses with corresponding 
 * references in an ontology. 
 * 
 */
public class CreateInferredSubclasses extends AbstractInferredSubclassesCommand
{
	public CreateInferredSubclasses(OMSimpleClass cls, OMFunction prop, java.util.List values,
		java.util.List subclassNames)
	{
		super(cls, prop, values, subclassNames);
	}

	@Override
	protected Object executeUndoable() throws ExtendedException
	{
		validate();
		validateSubclassNames(getSubclassNames());
		OMSimpleClass cls = getCls();
		OntologyImpl ontology = cls.getOntology();
		java.util.List values = getValues();
		// Names are validated before this check, so bad subclass names are rejected even when the
		// value list is empty; with no values the command returns null and changes nothing.
		if (values.size() == 0)
		{
			// Nothing to do.
			return null;
		}
		addSubclasses(getSubclassNames());
		// "subclassNames" is only the base; the generator can alter it when a property of that
		// name already exists on the class.
		String subclassPropName = new UniqueNameGenerator(new PropertyNameQuerier(cls))
			.generateBasedOn("subclassNames");
		OMFunction subclassProp = (OMFunction)new AddFunction(cls, subclassPropName, ontology
			.getApiThisMetaLevel().get_fundamental_String()).execute();
		subclassProp.setSubclassReferencingPhantom(true);
		String name = new UniqueNameGenerator(new ConstraintNameQuerier(ontology
			.getConstraintManager(),
			cls))
			.generateBasedOn("InferredSubclassLookup");
		createLUT(name, getProp().getPropertyPath(), subclassProp.getPropertyPath(), name, cls);
		return null;
	}
}
