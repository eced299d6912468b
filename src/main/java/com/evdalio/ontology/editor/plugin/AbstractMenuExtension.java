/*
 * Base for menu extensions: enabled in every context, with a helper that reads boolean parameters.
 */
package com.evdalio.ontology.editor.plugin;

import java.util.Map;

/**
 * Helper class for implementing menu extensions. 
 * 
 * 
 */
public abstract class AbstractMenuExtension implements MenuExtension
{
	/**
	 * Returns false when the key is absent or maps to null; a non-Boolean value throws
	 * ClassCastException.
	 */
	public static boolean getBoolVal(String key, Map input)
	{
		Boolean val = (Boolean)input.get(key);
		if(val != null)
			return val.booleanValue();
		
		return false; 
	}
	
	public boolean isEnabledInContext(Object contextObject) {
		return true;
	}
}
