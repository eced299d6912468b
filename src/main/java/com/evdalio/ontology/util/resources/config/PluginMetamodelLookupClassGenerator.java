/*
 * Base for plugin lookup generators: subclasses name the API package, the API class and the
 * plugin, and the methods here derive the template arguments and the output folder and file from
 * those three names.
 */
package com.evdalio.ontology.util.resources.config;

public abstract class PluginMetamodelLookupClassGenerator extends JavaMetamodelLookupClassGenerator
{

	protected abstract String getApiPackageName();
	protected abstract String getApiClassName();
	protected abstract String getPluginName();

	protected String getTemplatePath()
	{
		return "/resources/JavaAdapterAndPluginMetamodelLookupTemplate.txt";
	}

	@Override
	protected String[] getArgs()
	{
		return new String[]{
			getApiPackageName(),
			getApiClassName(),
			getMainCodeBlock()};
	}

	protected String getOutputFilePath()
	{
		// For example, plugin "p" with package "a.b" gives "pluginImpls/p/src/a/b/".
		return getSrcFolder() + "/" + getApiPackageName().replace('.', '/') + "/";
	}

	protected String getOutputFileName()
	{
		return getApiClassName() + ".java";
	}

	protected String getSrcFolder()
	{
		return "pluginImpls/" + getPluginName() + "/src";
	}
}
