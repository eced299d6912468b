/*
 * Defers a check of an array of category RIDs; execute passes the stored array to
 * executeGetUnpermittedCategories and returns its result.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class GetUnpermittedCategoriesCommand implements Command {
	// variables
	private String[] categoryRids;
	private GlossaryServiceImpl impl;

	public GetUnpermittedCategoriesCommand(GlossaryServiceImpl impl,
			String[] categoryRids) {
		this.categoryRids = categoryRids;
		this.impl = impl;
	}

	@Override
	public Object execute() throws ExtendedException {
		return impl.executeGetUnpermittedCategories(categoryRids);
	}
}
