/*
 * Supplies the inherited lookup-class generator with its inputs: two OML files under the
 * configured metamodel directory, a classpath template, and a fixed target folder and file name
 * for the generated Java source.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.config.Config;

public class MetaModelLookupGenerator extends JavaMetamodelLookupClassGenerator
{
	@Override
	protected String[] getOmlPaths()
	{
		return new String[] {Config.getRelativeMetamodelDirPath() + "M2_decoration_concepts.oml",
				Config.getRelativeMetamodelDirPath() + "M2_Ecore_bridging.oml"};
	}

	protected String getTemplatePath()
	{
		return "/resources/JavaMetamodelLookupTemplate.txt";
	}

	protected String getOutputFilePath()
	{
		return "coherence/src/com/evdalio/ontology/metamodel/";
	}

	protected String getOutputFileName()
	{
		return "MetaModelApi.java";
	}
	
}
