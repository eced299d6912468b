/*
 * Holds the single plugin registry: plugins are kept by unique ID in a sorted map and, on
 * registration, handed to every extension point whose supported extension name equals the type
 * declared in the plugin's info. init registers the fixed points before PluginScanner loads
 * plugins, since a point registered later never receives earlier plugins. Also saves and reloads a
 * plugin's form values as a Properties string in the user preferences.
 */
package com.evdalio.ontology.editor.plugin;

import com.evdalio.config.Config;
import com.evdalio.ontology.editor.dialogs.property.PropertyVerificationExtensionPoint;
import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.ontology.editor.plugin.io.Parameters;
import com.evdalio.ontology.editor.plugin.io.PluginInfo;
import com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Handles plugin registration. Extension points are added through
 * registerExtensionPoint.
 * 
 * 
 */
public class PluginManager
{
	private static PluginManager fInstance = null;
	/**
	 * Plugin id to Plugin
	 */
	private Map fId2Plugins = new TreeMap();
	/**
	 * Extension point to its registered plugins
	 */
	private Map fExtensionPoint2Plugins = new HashMap();

	private static final Logger LOGGER = ULog
			.getLogger(PluginManager.class);

	private PluginManager()
	{
	}

	public static PluginManager getInstance()
	{
		if (fInstance == null)
			fInstance = new PluginManager();
		return fInstance;
	}

	public void registerExtensionPoint(ExtensionPoint extPoint)
	{
		// Registering the same point again replaces its plugin list with an empty one.
		fExtensionPoint2Plugins.put(extPoint, new ArrayList());
	}

	public List getAllPlugins()
	{
		// Returns a copy ordered by plugin ID, because the map is a TreeMap.
		return new ArrayList(fId2Plugins.values());
	}

	public List getPluginsWithNoContext()
	{
		return getPluginsWithNoContext(fId2Plugins.values());
	}

	static List getPluginsWithNoContext(Collection allCandidatePlugins)
	{
		ArrayList plugins = new ArrayList();
		for (Iterator iterator = allCandidatePlugins.iterator(); iterator
				.hasNext();)
		{
			Plugin plugin = (Plugin) iterator.next();
			if (plugin.getContext() == null)
			{
				plugins.add(plugin);
			}
		}
		return plugins;
	}

	public List getPlugins(ParamSimpleType paramType)
	{
		return getPlugins(paramType, fId2Plugins.values());
	}

	/**
	 * Contexts are compared with ==, so only the identical ParamSimpleType instance matches; a
	 * null paramType selects plugins with no context.
	 */
	public List getPlugins(ParamSimpleType paramType, Collection allCandidatePlugins)
	{
		ArrayList plugins = new ArrayList();
		for (Iterator iterator = allCandidatePlugins.iterator(); iterator
				.hasNext();)
		{
			Plugin plugin = (Plugin) iterator.next();
			if (plugin.getContext() == paramType)
			{
				plugins.add(plugin);
			}
		}
		return plugins;
	}
	
	/**
	 * A duplicate ID throws before anything changes. Otherwise the plugin is stored first, then
	 * each matching point's registerExtension runs before the plugin joins that point's list; if a
	 * point throws, the plugin stays in the ID map and later points are skipped.
	 */
	public void register(Plugin plugin) throws PluginException
	{
		if (fId2Plugins.get(plugin.getID()) != null)
		{
			throw new PluginException("There is already a plugin with key "
					+ plugin.getID(), null);
		}

		fId2Plugins.put(plugin.getID(), plugin);
		// now register the plugin in each of the extension points that may
		// support it
		String extPointName = plugin.getPluginInfo().getExtension().getPoint()
				.getType();
		for (Iterator extPtIter = fExtensionPoint2Plugins.entrySet().iterator(); extPtIter
				.hasNext();)
		{
			Map.Entry extPtEntry = (Map.Entry) extPtIter.next();
			ExtensionPoint extensionPoint = (ExtensionPoint) extPtEntry.getKey();
			// Example: a plugin whose point type is the full class name of MenuExtension matches
			// MenuExtensionPoint, since that is what its getSupportedExtensionsName returns.
			if (extensionPoint.getSupportedExtensionsName().equals(extPointName))
			{
				extensionPoint.registerExtension(plugin);
				List extList = (List) extPtEntry.getValue();
				extList.add(plugin);
			}
		}
	}

	/**
	 * Returns the live list held for the first point whose supported name equals the class name,
	 * so callers see later registrations; with no match, the shared immutable empty list.
	 */
	public List getPluginsForExtensionPoint(Class extensionClass)
	{
		Set extensionPoints = fExtensionPoint2Plugins.keySet();
		for (Iterator iterator = extensionPoints.iterator(); iterator.hasNext();)
		{
			ExtensionPoint extPoint = (ExtensionPoint) iterator.next();
			String extClassName = extensionClass.getName();
			if (extPoint.getSupportedExtensionsName().equals(extClassName))
			{
				List plugins = (List) fExtensionPoint2Plugins.get(extPoint);
				if (plugins != null)
					return plugins;
			}
		}
		return Collections.EMPTY_LIST;
	}

	public Plugin getPlugin(String id)
	{
		return (Plugin) fId2Plugins.get(id);
	}

	/**
	 * Only parameters flagged for persistence with boolean, string, directory or file type are
	 * saved, each as its value concatenated with an empty string, so a missing value is stored as
	 * "null"; any failure is only logged.
	 */
	public static void persistValues(Map input, PluginInfo pluginInfo)
	{
		String pluginKey = pluginInfo.getExtension().getId();
		try
		{
			Properties p = new Properties();
			Parameters parameters = pluginInfo.getExtension().getPoint()
					.getMenuExtensionInfo().getSimpleForm().getParameters();
			for (int i = 0; i < parameters.getParamCount(); i++)
			{
				Param param = parameters.getParam(i);
				if (param.getPersistValue())
				{
					String key = param.getKey();
					Object val = input.get(key);
					if (param.getType() == ParamSimpleType.BOOLEAN
							|| param.getType() == ParamSimpleType.STRING
							|| param.getType() == ParamSimpleType.DIR
							|| param.getType() == ParamSimpleType.FILE)
					{
						p.setProperty(key, val + "");
					}
				}
			}
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// store writes Latin-1 text with escapes for other characters;
			// loadFieldValuesIfPersisted turns the saved string back into bytes to read it.
			p.store(baos, "Stored values for " + pluginKey);
			String propsAsStr = new String(baos.toByteArray());
			Config.setUserPref(pluginKey, propsAsStr);
		}
		catch (Exception e)
		{
			LOGGER.warn(e);
		}
	}

	/**
	 * Returns an empty Properties when nothing is stored under the key or parsing fails; failures
	 * are logged, not thrown.
	 */
	public static Properties loadFieldValuesIfPersisted(String pluginKey)
	{
		Properties p = new Properties();
		try
		{
			String userPrefStr = Config.getUserPrefStr(pluginKey);
			if (userPrefStr != null)
			{
				ByteArrayInputStream bais = new ByteArrayInputStream(userPrefStr
						.getBytes());
				p.load(bais);
			}
		}
		catch (Exception e)
		{
			LOGGER.warn(e);
		}
		return p;
	}

	/**
	 * Points must exist before scanning, because register only hands plugins to points already
	 * present.
	 */
	public void init()
	{
		registerFixedExtensionPoints();
		PluginScanner.registerPlugins();
	}

	private void registerFixedExtensionPoints()
	{
		registerExtensionPoint(new MenuExtensionPoint());
		registerExtensionPoint(ConceptCreationExtensionPoint.getInstance());
		registerExtensionPoint(PropertyVerificationExtensionPoint.getInstance());
	}
}
