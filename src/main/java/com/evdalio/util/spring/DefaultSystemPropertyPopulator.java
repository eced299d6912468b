package com.evdalio.util.spring;

import com.evdalio.util.log.ULog;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

/**
 * A Spring bean that sets system properties from its configured properties when the context
 * starts. Subclasses may change each value before it is set ({@link #adaptValue}).
 */
public class DefaultSystemPropertyPopulator implements InitializingBean
{
	private static final Logger LOGGER = ULog.getLogger(DefaultSystemPropertyPopulator.class);

	private Properties fProperties = new Properties();
	private boolean fOverride = true;

	public Properties getProperties()
	{
		return fProperties;
	}

	public void setProperties(Properties properties)
	{
		fProperties = properties == null ? new Properties() : properties;
	}

	/**
	 * @param override whether a system property that is already set gets the configured value
	 * (default true)
	 */
	public void setOverride(boolean override)
	{
		fOverride = override;
	}

	public boolean isOverride()
	{
		return fOverride;
	}

	/**
	 * Sets the system properties; the configured properties then hold the adapted values.
	 */
	public void afterPropertiesSet() throws Exception
	{
		for (Iterator it = fProperties.entrySet().iterator(); it.hasNext();)
		{
			Map.Entry entry = (Map.Entry) it.next();
			String key = (String) entry.getKey();
			String value = adaptValue(key, (String) entry.getValue());
			entry.setValue(value == null ? "" : value);
			if (!fOverride && System.getProperty(key) != null)
			{
				LOGGER.debug("System property " + key + " is already set, kept: " + System.getProperty(key));
				continue;
			}
			if (value == null)
				System.clearProperty(key);
			else
				System.setProperty(key, value);
		}
	}

	/**
	 * Hook: the value to set for the key. Returns the value unchanged.
	 */
	protected String adaptValue(String key, String value)
	{
		return value;
	}
}
