package com.evdalio.util.resources.config;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Holds the application's configuration properties, read once from the class path table
 * {@link ConfigPropertiesReader#CONFIG_RESOURCE}. The generated constants class reads its values
 * from here.
 */
public class GlobalConfig
{
	private static final Logger LOGGER = ULog.getLogger(GlobalConfig.class);

	private static UProperties sProperties;

	private GlobalConfig()
	{
	}

	/**
	 * @return the configuration properties. If the table cannot be read, the error is logged and
	 * an empty set is returned, so every lookup is then reported as missing.
	 */
	public static synchronized UProperties getProperties()
	{
		if (sProperties == null)
		{
			try
			{
				sProperties = new ConfigPropertiesReader().read();
			}
			catch (ExtendedException e)
			{
				LOGGER.error("Could not read the configuration properties " + ConfigPropertiesReader.CONFIG_RESOURCE, e);
				sProperties = new UProperties();
			}
		}
		return sProperties;
	}

	/**
	 * Replaces the properties (e.g. after the table was edited).
	 */
	public static synchronized void setProperties(UProperties props)
	{
		sProperties = props;
	}
}
