/*
 * Sets up the shared lookup generator to read the basic datatypes OML file from the metamodel
 * directory. It writes FundamentalModelApi.java under the coherence metamodel source folder, using
 * the fundamental-model template.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.config.Config;

/**
 * The MetaModel lookup class generator.
 */
public class FundamentalModelLookupGenerator extends JavaMetamodelLookupClassGenerator
{
    protected String[] getOmlPaths()
    {
        return new String[] {Config.getRelativeMetamodelDirPath() + "M32_basic_datatypes.oml"};
    }

    protected String getTemplatePath()
    {
        return "/resources/JavaFundamentalModelLookupTemplate.txt";
    }

    protected String getOutputFilePath()
    {
        return "coherence/src/com/evdalio/ontology/metamodel/";
    }

    protected String getOutputFileName()
    {
        return "FundamentalModelApi.java";
    }
    
}
