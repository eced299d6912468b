package com.ibm.is.bg.services.model.delete;

import java.util.List;

/**
 * Default delete service for metadata in Business Glossary
 * 
 */
public class DefaultDeleteService extends AssetDeleteService
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2011  All Rights Reserved.";

	/**
	 * @see com.ibm.is.bg.services.model.delete.AssetDeleteService#delete(List, AssetDeleteOptions)
	 */
	@Override
	public AssetDeleteResult delete(List<String> assetIds, AssetDeleteOptions options)
	{
		// options are ignored here, and the assets are deleted directly.
		return deleteAssets(assetIds);
	}
}
