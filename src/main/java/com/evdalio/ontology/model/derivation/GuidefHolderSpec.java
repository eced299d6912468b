/*
 * Holds a base class and a name, from which create builds a hidden subclass in the base class's
 * namespace with the GUIDEF_HOLDER mapping type. The new class is kept for getGuidefHolder.
 */
package com.evdalio.ontology.model.derivation;

import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

public class GuidefHolderSpec {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private String fGuidefHolderName;
	private OMSimpleClass fBaseClass;
	/**
	 * Null until create has run; each create call replaces it with a newly added class.
	 */
	private OMSimpleClass fGuidefHolder;

	public GuidefHolderSpec(OMSimpleClass baseClass, String guidefHolderName) {
		fBaseClass = baseClass;
		fGuidefHolderName = guidefHolderName;
	}

	public OMSimpleClass getBaseClass() {
		return fBaseClass;
	}

	public String getGuidefHolderName() {
		return fGuidefHolderName;
	}

	/**
	 * Affects only a later create; a class already created keeps its name.
	 */
	public void setGuidefHolderName(String guidefHolderName) {
		fGuidefHolderName = guidefHolderName;
	}

	public OMSimpleClass getGuidefHolder() {
		return fGuidefHolder;
	}

	/**
	 * Inheritance is added right after the class is added, and accessibility and mapping type are
	 * set last on the returned class.
	 */
	public OMSimpleClass create() throws ExtendedException {
		// create the GuidefHolder class
		fGuidefHolder = (OMSimpleClass) new AddSimpleClass(
				fBaseClass.getNameSpace(), fGuidefHolderName).execute();
		// make it child of the base class
		new AddInheritance(fGuidefHolder, fBaseClass).execute();
		// set default mapping and accessibility attrs
		fGuidefHolder
				.setAccessibility(OMSimpleClass.MetaclassAccessibility.HIDDEN);
		fGuidefHolder.setMappingType(ClassMappingType.GUIDEF_HOLDER);
		return fGuidefHolder;
	}
}
