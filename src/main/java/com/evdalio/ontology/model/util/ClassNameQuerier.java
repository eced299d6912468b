/*
 * Tracks which class names a namespace already uses, so a name can be tested for uniqueness. The
 * constructor fills a list with the presented names of the namespace's resident classes.
 * isNameUnique checks that list, and addUsedName appends to it so later checks also refuse names
 * handed out since.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.namegen.NameQuerier;

import java.util.List;

public class ClassNameQuerier implements NameQuerier {

	private List fUsedClassNames;

	public ClassNameQuerier(OMClassManager CM, OMNameSpace ns) {
		// The namespace's classes are instances of the metaclass one meta level above the
		// namespace.
		OMSimpleClass metaclass = InfinityModelApi.get_metamodel_information_model_Class(ns.getMetaLevel() + 1);
		if (ns.isResident()) {
			fUsedClassNames = CollectionUtil.mapElements(ns.getResidentItems(metaclass),
																									 ElementPresenterStore.toMapper(MDObject.
					REPRESENTATION_PRESENTER));
		}
		else {
			assert false : "Ontology must be resident - for now.";
		}
	}

	public boolean isNameUnique(String name) {
		return !fUsedClassNames.contains(name);
	}

	public void addUsedName(String name) {
		fUsedClassNames.add(name);
	}

}
