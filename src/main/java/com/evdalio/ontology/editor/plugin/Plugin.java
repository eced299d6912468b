package com.evdalio.ontology.editor.plugin;

import com.evdalio.ontology.editor.plugin.io.Menu;
import com.evdalio.ontology.editor.plugin.io.MenuExtensionInfo;
import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.ontology.editor.plugin.io.Parameters;
import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.editor.plugin.io.SimpleForm;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.IOUtil;
import com.evdalio.xml.XMLUtil;
import com.evdalio.xml.XSLTExecutor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.xml.transform.TransformerException;

/**
 * A Plugin class represents a Plugin.xml file in the memory. One can either
 * construct a Plugin from a Plugin.xml file, or by supplying the plugin
 * parameters in code (other than plugin.xml file parameters)
 * 
 * The mission of this class is to keep track of the various objects that
 * compose a plugin. It is also a convenience place where common operation on
 * menu extension are implemented.
 */
public class Plugin
{
	/**
	 * The constructor always replaces this default with its argument.
	 */
	private PluginInfo fPluginInfo = new PluginInfo();
	private Extension fPluginExecutable;
	
	private static final String PLUGIN_EXC_MSG = "Problem loading plugin execution class";
	
	/**
	 * The execution class is loaded and instantiated here, so a bad class name makes construction
	 * fail with PluginException.
	 */
	public Plugin(PluginInfo pluginInfo) throws PluginException {
		fPluginInfo = pluginInfo;
		fPluginExecutable = loadExecutionClass();
	}
	
	/**
	 * Null means no parameter is flagged as context; registerExtension then puts the plugin into
	 * the Tools menu.
	 */
	public ParamSimpleType getContext() {
		Param contextParam = getContextParam();
		if (contextParam != null)
			return contextParam.getType();
		return null;
	}
	
	public Param getContextParam() {
		Parameters parameters = getMenuExtensionInfo().getSimpleForm().getParameters();
		return getContextParam(parameters);
	}

	/**
	 * Look for an input which is marked as "Context"
	 * @param parameters
	 * @return
	 */
	public static Param getContextParam(Parameters parameters) {
		// The first flagged parameter wins; any later context parameter is ignored.
		for (int i = 0; i < parameters.getParam().length; i++) {
			Param param = parameters.getParam()[i];
			if (param.getIsContext())
				return param;
		}
		return null;
	}
	
	private MenuExtensionInfo getMenuExtensionInfo() {
		return getPluginInfo().getExtension().getPoint().getMenuExtensionInfo();
	}

	public PluginInfo getPluginInfo()
	{
		return fPluginInfo;
	}
	
	public Menu getMenu()
	{
		return getMenuExtensionInfo().getMenu();
	}
	
	public String getDisplayName()
	{
		return fPluginInfo.getExtension().getName();
	}
	
	public Extension getExtension()
	{
		return fPluginExecutable;
	}
	
	private Extension loadExecutionClass() throws PluginException
	{
		String executionClassName = fPluginInfo.getExtension().getClazz();
		Extension pluginExecutable = null;
		try
		{
			// Needs a public no-argument constructor. Any failure, including the cast to
			// Extension, is wrapped in PluginException.
			Class pluginClass = Class.forName(executionClassName);
			pluginExecutable = (Extension) pluginClass.newInstance();
		}
		catch(Exception e)
		{
			throw new PluginException(PLUGIN_EXC_MSG, e);
		}
		
		return pluginExecutable;
	}

	public SimpleForm getSimpleForm() {
		return getMenuExtensionInfo().getSimpleForm();
	}
	
	public String getID() {
		return getPluginInfo().getExtension().getId();
	}
	
	/**
	 * Rewrites each plugin folder's src/plugin.xml through an XSLT, keeping the original beside it
	 * with the suffix "_old".
	 */
	public static void main(String [] args) throws IOException, TransformerException, ExtendedException
	{
		File xsltFile = new File("C:\\My Documents\\plugins\\upgrade\\NewTransformation_plugin.xsd_to_plugin2.0.xsd.xsl");
		String xsltStr = IOUtil.toString(xsltFile);
		File pluginImplsFolder = new File("C:\\dev\\Magenta\\pluginImpls");
		
		// listFiles returns null when the folder does not exist or cannot be read.
		File [] pluginFolders = pluginImplsFolder.listFiles();
		
		for(int i = 0; i < pluginFolders.length; i++)
		{
			File pluginFolder = pluginFolders[i];
			// Only folders whose names sort after "PartialSchemaLoading", ignoring case, are
			// converted; the others are left as they are.
			if(pluginFolder.isDirectory() && pluginFolder.getName().compareToIgnoreCase("PartialSchemaLoading") > 0)
			{
				File pluginXmlFile = new File(pluginFolder, "src/plugin.xml");
				
				File oldPluginXmlFile = new File(pluginXmlFile.getAbsolutePath() + "_old");
				
				// The original is moved aside first so the converted output can take its name.
				boolean renamed = pluginXmlFile.renameTo(oldPluginXmlFile);
				assert(renamed);
				
				String sourceXMLStr = IOUtil.toString(oldPluginXmlFile);
				String targetXML = XSLTExecutor.execute(xsltStr, sourceXMLStr);
				targetXML = XMLUtil.autoLayout(targetXML);
				// getBytes encodes with UTF-8.
				IOUtil.toFile(new ByteArrayInputStream(targetXML.getBytes("UTF-8")), pluginXmlFile);
			}
		}
	}
}
