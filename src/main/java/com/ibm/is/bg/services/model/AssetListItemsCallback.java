/*
 * Callback with one execute method taking a list of VRID values.
 */
package com.ibm.is.bg.services.model;

import com.ibm.is.vr.client.VRID;

import java.util.List;

public interface AssetListItemsCallback
{
	void execute(List<VRID> items);
}
