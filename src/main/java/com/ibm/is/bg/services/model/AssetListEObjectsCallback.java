/*
 * Callback with one execute method taking a raw, untyped list.
 */
package com.ibm.is.bg.services.model;

import java.util.List;

public interface AssetListEObjectsCallback
{
	void execute(List items);
}
