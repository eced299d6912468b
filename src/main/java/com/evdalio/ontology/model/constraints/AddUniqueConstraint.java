/*
 * Undoable command that adds a unique constraint over a list of properties of a class.
 * Construction captures the name, class, property list and optional id against the class's
 * ontology. executeUndoable logs them at info level and returns the constraint the ontology's
 * constraint manager creates.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.NamedConceptUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

public class AddUniqueConstraint extends AbstractOntologyCommand {
	
	private String fName;
	private OMSimpleClass fClass;
	private List fProperties;
	private UniqueID fId;

// **************************************************************************************************************
//     Initialization
// **************************************************************************************************************

	public AddUniqueConstraint(String name, OMSimpleClass cls, List properties,UniqueID id) {
		super(cls.getManager().getOntology());
		fName = name;
		fClass = cls;
		fProperties = properties;
		fId = id;
	}

	public AddUniqueConstraint(String name, OMSimpleClass cls, List properties) {
		// Forwards a null id.
		this(name, cls, properties,null);
	}

// **************************************************************************************************************
//     executeUndoable()
// **************************************************************************************************************

	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) {
			// The properties are logged through CollectionUtil.asString with NAME_PRESENTER, so
			// their names appear rather than the list's own toString.
			info("Params: cls(" + fClass + "), name(" + fName + "), " + CollectionUtil.asString(fProperties, NamedConceptUtil.NAME_PRESENTER, "", "", ", "));
		}
		UniqueConstraint constraint = getOntology().getConstraintManager().addUniqueConstraint(fName,fClass,fProperties,fId);
		return constraint;
	}

}
