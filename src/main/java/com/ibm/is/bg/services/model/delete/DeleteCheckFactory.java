/*
 * Chooses a delete checker for a batch by the class of its first VRID: a business category gets a
 * CategoryDeleteChecker, anything else an AssetDeleteChecker.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.List;

/**
 * Factory for generating delete check
 * 
 */
public class DeleteCheckFactory
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	public static final DeleteCheckFactory INSTANCE = new DeleteCheckFactory();

	private DeleteCheckFactory()
	{
	}

	public DeleteChecker getDeleteCheck(List<VRID> vrids)
	{

		// Only element 0 is inspected, so the list must be non-empty and a mixed batch follows its
		// first entry.
		if (ServicesUtil.isInstaceOf(vrids.get(0), VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()))
			return new CategoryDeleteChecker();
		else
			return new AssetDeleteChecker();

	}
	
	public DeleteChecker getCategoryDeleteCheck(){
		return new CategoryDeleteChecker();
	}

}
