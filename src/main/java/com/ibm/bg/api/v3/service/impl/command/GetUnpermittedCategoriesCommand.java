package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 *	Command for getting the categories that the user has no permission on.
 */
public class GetUnpermittedCategoriesCommand implements Command {
	
	/**
	 * The array is kept by reference, not copied, so changes the caller makes before execute()
	 * reach the service.
	 */
	private String[] categoryRids;
	private GlossaryServiceImpl impl;
	
	/**
	 * @param categoryRids the list of categories which the permission should be checked
	 */
	public GetUnpermittedCategoriesCommand(GlossaryServiceImpl impl, String[] categoryRids) {
		this.categoryRids = categoryRids;
		this.impl = impl;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		return impl.executeGetUnpermittedCategories(categoryRids);
	}

}
