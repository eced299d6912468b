package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

/**
 * Command for searching assets by name.
 */
public class SearchAssetCommand implements Command {
	
	private List assetTypes;
	private String name;
	private GlossaryServiceImpl impl;	
	private int pageIdx;
	private int pageSize;
	

	/**
	 * @param name The asset name that the search should be performed on
	 * @param assetTypes the list of asset types expected in the result
	 */	
	public SearchAssetCommand(String name, List assetTypes, GlossaryServiceImpl impl, int pageIdx, int pageSize) {
		this.name = name;
		this.assetTypes = assetTypes;
		this.impl = impl;
		this.pageIdx = pageIdx;
		this.pageSize = pageSize;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		// No range checks are done here. pageIdx and pageSize reach the service as given, after
		// name and assetTypes.
		return impl.executeSearchAssetsByName(name, assetTypes, pageIdx, pageSize);
	}

}
