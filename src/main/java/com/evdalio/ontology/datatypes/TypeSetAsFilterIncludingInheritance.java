/*
 * Extends the set filter so that a type or ontology class is also accepted when one of its
 * ontology superclasses is in the stored class-name set. A type not found directly is mapped to
 * its ontology class in the given ontology. The base accepts applies the exclusive-mode inversion
 * after these checks.
 */
package com.evdalio.ontology.datatypes;

import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;

import java.util.Collection;
import java.util.Iterator;

public class TypeSetAsFilterIncludingInheritance extends TypeSetAsFilter {
	private Ontology fOntology;
	
	public TypeSetAsFilterIncludingInheritance(Datatype[] types, Ontology o) {
		super(types);
		fOntology = o;
		assert fOntology != null;
	}

	protected boolean simplifiedTypeAcceptable(Datatype type){
		boolean directlyAcceptable = super.simplifiedTypeAcceptable(type);
		boolean retVal;
		if(directlyAcceptable) {
			retVal = directlyAcceptable;
		} else if(type == Unsupported.TYPE) {
			retVal = false;
		} else {
			OMClass clazz = type.toOntologyClass(fOntology);
			retVal = classAcceptable(clazz);
		}
		return retVal;
	}
	
	protected boolean classAcceptable(OMClass ontoClass){
		// Needed because simplifiedTypeAcceptable passes on whatever toOntologyClass returns,
		// while only the base accepts screens null.
		if(ontoClass == null) {
			return false;
		}
		boolean retVal = false;
		boolean directlyAcceptable = super.classAcceptable(ontoClass);
		if(directlyAcceptable) {
			retVal = true;
		}
		else if(ontoClass instanceof OMSimpleClass) {
			OMSimpleClass simpleClass = (OMSimpleClass)ontoClass;
			Collection supers = simpleClass.getAllSuperclasses();
			Iterator it = supers.iterator();
			// Stops at the first superclass whose full name is stored; only OMSimpleClass classes
			// are walked, and each superclass is cast to OMSimpleClass.
			while(it.hasNext() && !retVal) {
				OMSimpleClass sc = (OMSimpleClass)it.next();
				if(getOntoClassNames().contains(sc.getFullName())) {
					retVal = true;
				}
			}
		}
		return retVal;
	}
	
	public String toString() {
		String superToString = super.toString();
		return "Including Inheritance: " + superToString;
	}

}
