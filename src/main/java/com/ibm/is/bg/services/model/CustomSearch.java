package com.ibm.is.bg.services.model;

import com.ibm.is.vr.client.query.VRQueryResult;

/**
 * Implemented by CatalogSearch, whose executeCustomSearch merges several VR queries into one
 * result.
 */
public interface CustomSearch
{
	/**
	 * Executes a custom search using VR API.
	 * @return A VRQueryResult object.
	 */
	VRQueryResult executeCustomSearch();
}
