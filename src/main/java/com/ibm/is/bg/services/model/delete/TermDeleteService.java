package com.ibm.is.bg.services.model.delete;

import com.ibm.is.bg.services.util.WorkflowUtil;

import java.util.List;

/**
 * Service for deleting terms. 
 * The service takes cares of post deletion clean up (orphan synonyms/ custom attribute values)
 * 
 */
public class TermDeleteService extends AssetDeleteService
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/**
	 * @see com.ibm.is.bg.services.model.delete.AssetDeleteService#delete(List, AssetDeleteOptions)
	 */
	@Override
	public AssetDeleteResult delete(List<String> assetIds, AssetDeleteOptions options)
	{
		AssetDeleteResult result = null;
		result = deleteAssets(assetIds);
		
		// Cleanup runs only after a SUCCESS result, and only when workflow is off or ignored. The
		// status must be non-null.
		if(result.getStatus().equals("SUCCESS")){
			if(!WorkflowUtil.isWorkflowEnabled() || isIgnoreWorkflow()){
				deleteOrphanSynonymSets(assetIds);
				cleanOrphanCustomAttributeValues(assetIds);
			}
		}
		return result;
	}
	
}
