/*
 * Adapts the constraint manager's name check to NameQuerier for one class. A name is unique when
 * the manager calls it legal for that class, and addUsedName records nothing.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.util.namegen.NameQuerier;

public class ConstraintNameQuerier implements NameQuerier {
	OMSimpleClass fClass;
	OMConstraintManager fMgr;

	public ConstraintNameQuerier(OMConstraintManager mgr, OMSimpleClass clazz) {
		fClass = clazz;
		fMgr = mgr;
	}

	public boolean isNameUnique(String name) {
		return fMgr.isLegalName(fClass, name);
	}

	public void addUsedName(String name) {
	}
}
