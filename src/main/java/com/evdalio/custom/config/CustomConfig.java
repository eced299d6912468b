/*
 * Loads a flat XML settings file from the classpath into a static map and answers lookups from
 * that map. Loading runs only once, when the constructor of the eagerly built singleton calls
 * load. Each child of the root element is stored under its element name as its trimmed text. A
 * child whose name ends in "list", in any case, is stored instead as a list of its own children's
 * trimmed texts. Lookups read the map without locking.
 */
package com.evdalio.custom.config;

import com.evdalio.util.log.ULog;
import com.evdalio.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

public class CustomConfig {

	/**
	 * Filled only by load; values are Strings, or Lists for the "...list" elements.
	 */
	private static Map fConfigMap = new HashMap();

	// must be initialized before the instance, whose loading may log errors
	protected static final Logger LOGGER = ULog.getLogger(CustomConfig.class);

	/**
	 * Declared after fConfigMap and LOGGER, since static initializers run in order and this
	 * constructor already fills the map and may log.
	 */
	private static CustomConfig fInstance = new CustomConfig();

	public static final String CUSTOM_CONFIG_FILE = "settings/unicorn_custom_config.xml";

	/**
	 * @return A singleton instance of CustomConfig.
	 */
	public static CustomConfig getInstance() {
		return fInstance;
	}

	/**
	 * Private constructor, loading the configuration.
	 */
	private CustomConfig() {
		load();
	}

	/**
	 * @returns <code>true</code> iff metaclass names are allowed in model
	 *          names.
	 */
	public boolean isAllowMetaclassNames() {
		String mode = (String) fConfigMap.get("AllowMetaclassNames");
		// Boolean.valueOf gives true only for "true" in any case, so a missing key or a value such
		// as "yes" gives false.
		return Boolean.valueOf(mode).booleanValue();
	}

	public boolean isConfigParam(String paramName) {
		String mode = (String) fConfigMap.get(paramName);
		// Same result as Boolean.valueOf alone, since a null value already gives false.
		return mode != null && Boolean.valueOf(mode).booleanValue();
	}

	public String getConfigParam(String paramName) {
		return (String) fConfigMap.get(paramName);
	}

	// ----------------------------------------------------------------------
	// Private interface
	// ----------------------------------------------------------------------

	/**
	 * Loads configuration defaults.
	 */
	private void load() {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		InputStream in = null;
		try {
			// Several resources may match the path; only the first one the class loader returns is
			// read.
			Enumeration configFiles = classLoader.getResources(CUSTOM_CONFIG_FILE);

			// Checked only when assertions are enabled; otherwise the error is logged and the map
			// stays empty, so every lookup gives null or false.
			assert configFiles.hasMoreElements() : "could not find " + CUSTOM_CONFIG_FILE;
			if (!configFiles.hasMoreElements()) {
				LOGGER.error("could not find " + CUSTOM_CONFIG_FILE);
				return;
			}
			URL configFile = (URL) configFiles.nextElement();
			in = configFile.openStream();

			Document doc = XMLUtil.inputStreamToJDomDoc(new InputStreamReader(in), false);
			Element root = doc.getRootElement();
			for (Iterator elementsIterator = root.getChildren().iterator(); elementsIterator.hasNext();) {
				Element element = (Element) elementsIterator.next();
				// For example, both "ExcludedList" and "EXCLUDEDLIST" become list entries, while
				// "ListMode" stays a plain string.
				if (element.getName().toLowerCase().endsWith("list")) {
					List values = new ArrayList();
					for (Iterator listIterator = element.getChildren().iterator(); listIterator.hasNext();) {
						Element listElement = (Element) listIterator.next();
						values.add(listElement.getTextTrim());
						// Put again for every child, always with the same list; a list element
						// with no children is never put, so its key stays absent.
						fConfigMap.put(element.getName(), values);
					}
				} else {
					// Element names are map keys, so a repeated name keeps only the last one read.
					fConfigMap.put(element.getName(), element.getTextTrim());
				}
			}
		} catch (JDOMException e) {
			LOGGER.error("Could not load config.xml", e);
		} catch (IOException e) {
			LOGGER.error("Could not load config.xml", e);
		} finally {
			// A failure to close the stream is ignored, so it never hides the earlier result.
			try {
				if (in != null)
					in.close();
			} catch (IOException e1) {
			}
		}
	}
}
