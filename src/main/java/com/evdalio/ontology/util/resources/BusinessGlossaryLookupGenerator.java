/*
 * Overrides the metamodel lookup class generator's hooks to point at the business glossary
 * metamodel OML file, its template resource and the output directory and Java file name.
 */
package com.evdalio.ontology.util.resources;

import com.evdalio.ontology.util.resources.config.JavaMetamodelLookupClassGenerator;

public class BusinessGlossaryLookupGenerator extends	JavaMetamodelLookupClassGenerator {

	@Override
	protected String[] getOmlPaths() {
		return new String[] {"../src/resources/businessGlossary_metamodel.oml"};
	}

	protected String getTemplatePath() {
		return "/resources/BusinessGlossaryLookupTemplate.txt"; 
	}

	protected String getOutputFilePath() {
		// The directory ends with a slash, so plain concatenation with getOutputFileName gives
		// coherence/src/com/evdalio/ontology/metamodel/BusinessGlossaryApi.java.
		return "coherence/src/com/evdalio/ontology/metamodel/";
	}

	protected String getOutputFileName() {
		return "BusinessGlossaryApi.java";
	}

}
