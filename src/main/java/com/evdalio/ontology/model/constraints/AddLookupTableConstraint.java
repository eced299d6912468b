/*
 * Undoable command that adds a lookup-table constraint to a class. Unlike the path-based add
 * commands, it takes no property path, only a name, class, LookupTable and optional id.
 * executeUndoable logs these at info level, passes them to the ontology's constraint manager and
 * returns the created constraint.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.AbstractOntologyCommand;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

public class AddLookupTableConstraint extends AbstractOntologyCommand {
	
	private String fName;
	private OMSimpleClass fClass;
	private LookupTable fLookupTable;
	private UniqueID fId;
	
// **************************************************************************************************************
//     Initialization
// **************************************************************************************************************

	public AddLookupTableConstraint (String name, OMSimpleClass cls, LookupTable table) {
		// Forwards a null id.
		this(name,cls,table,null);
	}
	
	public AddLookupTableConstraint (String name, OMSimpleClass cls, LookupTable table,UniqueID id) {
		// The class must be non-null, since its manager's ontology is looked up before the fields
		// are set.
		super(cls.getManager().getOntology());
		fName = name;
		fClass = cls;
		fLookupTable = table;
		fId = id;
	}

// **************************************************************************************************************
//     executeUndoable()
// **************************************************************************************************************

	protected Object executeUndoable() throws ExtendedException {
		if (isInfoEnabled()) {
			info("Params: cls(" + fClass + "), name(" + fName + "), table(" + fLookupTable + ")");
		}
		LookupTableConstraint constraint = getOntology().getConstraintManager().addLookupTableConstraint(fName,fClass,fLookupTable,fId);
		return constraint;
	}

}
