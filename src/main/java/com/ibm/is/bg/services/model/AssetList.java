package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 *  
 * Tagging interface for Asset Lists.
 * 
 */
@ValueObject
public interface AssetList extends ListValue
{
	// Tagging interface.
}
