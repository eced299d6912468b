/*
 * Declares the lookup that picks the PropertyUpdateStrategy for an asset type and property.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.Property;

public interface UpdateStrategyFactory {

	PropertyUpdateStrategy getStrategy(String assetType, Property property);
	
}
