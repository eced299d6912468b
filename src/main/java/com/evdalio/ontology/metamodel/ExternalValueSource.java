/*
 * Default value source that stores nothing: reading the external value of any metadata object
 * yields null, and writes are dropped, so real storage comes only from overriding classes.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.ontology.metadataobjects.MDObject;

public class ExternalValueSource {
	public static final String IBM_COPYRIGHT =
			"Licensed Materials – Property of Acme Software © Copyright Acme Software 2006, 2008  All Rights Reserved.";

	/**
	 * Returns null for every object, including a null argument.
	 */
	public Object getExternalValue(MDObject mdo) {
		return null;
	}
	
	public void setExternalValue(MDObject mdo, Object val) {
		// the default source stores nothing
	}
}
