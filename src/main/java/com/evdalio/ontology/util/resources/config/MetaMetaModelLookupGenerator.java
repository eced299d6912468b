/*
 * Sets up the lookup generator for the decoration-concepts M3 file and produces
 * MetaMetaModelApi.java. Instance methods are turned off. Each static method takes no meta level
 * argument and always looks its object up at Ontology.METAMETAMODEL.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.config.Config;

/**
 * The MetaMetaModel lookup class generator.
 */
public class MetaMetaModelLookupGenerator extends JavaMetamodelLookupClassGenerator
{

    /**
     * Uses the same placeholders as the base templates: {0} is the underscore name, {1} the
     * upper-case name of the _UID constant, and {2} the return type.
     */
    private final static String STATIC_M3_METHOD_TEMPLATE  =
        "\n\tpublic static {2} get_{0}() '{'\n\t\treturn ({2}) getMDObject({1}_UID, Ontology.METAMETAMODEL);\n\t'}'\n";

    protected String[] getOmlPaths()
    {
        return new String[] {Config.getRelativeMetamodelDirPath() + "M3_decoration_concepts.oml"};
    }

    protected String getTemplatePath()
    {
        return "/resources/JavaMetaMetaModelLookupTemplate.txt";
    }

    protected String getOutputFilePath()
    {
        return "coherence/src/com/evdalio/ontology/metamodel/";
    }

    protected String getOutputFileName()
    {
        return "MetaMetaModelApi.java";
    }

    /**
     * Member methods are not generated for the MetaMetaModel.
     */
    protected boolean needToAddMemberMethod()
    {
        return false;
    }

    protected String getStaticMethodTemplate()
    {
        return STATIC_M3_METHOD_TEMPLATE;
    }
}
