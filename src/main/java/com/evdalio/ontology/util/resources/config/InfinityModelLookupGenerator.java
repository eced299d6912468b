/*
 * Sets up the shared lookup generator to merge two M3 OML files, meta ontology first and then
 * basic modeling concepts. Their entries share one ordered set per kind, and the result goes into
 * a single InfinityModelApi.java under the coherence metamodel source folder.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.config.Config;

/**
 * The MetaModel lookup class generator.
 */
public class InfinityModelLookupGenerator extends JavaMetamodelLookupClassGenerator
{
    protected String[] getOmlPaths()
    {
        return new String[] {Config.getRelativeMetamodelDirPath() + "M3_meta_ontology.oml",
        		Config.getRelativeMetamodelDirPath() + "M3_basic_modeling_concepts.oml"};
    }

    protected String getTemplatePath()
    {
        return "/resources/JavaInfinityModelLookupTemplate.txt";
    }

    protected String getOutputFilePath()
    {
        return "coherence/src/com/evdalio/ontology/metamodel/";
    }

    protected String getOutputFileName()
    {
        return "InfinityModelApi.java";
    }
    
}
