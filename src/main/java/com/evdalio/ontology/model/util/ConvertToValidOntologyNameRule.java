/*
 * Eager singleton name-conversion rule, built in a static block, that passes each source string
 * through Names.cleanName and returns the result.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.util.namegen.NameConversionRule;

public class ConvertToValidOntologyNameRule implements NameConversionRule {

	private static ConvertToValidOntologyNameRule fInstance;

	static {
		fInstance = new ConvertToValidOntologyNameRule();
	}

	public static ConvertToValidOntologyNameRule getInstance() {
		return fInstance;
	}

	public final String convertFrom(String src) {
		return Names.cleanName (src);
	}

}
