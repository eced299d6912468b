/*
 * Chooses the delete service for a batch of asset ids by the class of the first id: category is
 * tested before term, and anything else gets DefaultDeleteService.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.List;

/**
 * Factory for generating delete service
 * 
 */
public class DeleteServiceFactory
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";
	
	public static final DeleteServiceFactory INSTANCE = new DeleteServiceFactory();
	
	private DeleteServiceFactory(){}
	
	public AssetDeleteService getAssetDeleteService( List<String> assetIds )
	{
		// Only the first id decides, so assetIds must be non-empty and a mixed list uses its first
		// entry's service.
		String vrid = assetIds.get(0);
		if (ServicesUtil.isInstaceOf(vrid, VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()))
			return new CategoryDeleteService();
		else if (ServicesUtil.isInstaceOf(vrid, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm()))
			return new TermDeleteService();
		else
			return new DefaultDeleteService();
	}
	
}
