/*
 * Narrows the base command for stewards: inflate is inherited and reaches the service, while save
 * and delete throw UnsupportedOperationException with steward-specific messages.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;

import java.util.List;

public class StewardCommand extends BaseObjectCommand {

	public StewardCommand(GlossaryServiceImpl impl, List resources,
			String commandType) {
		super(impl, resources, commandType);
	}

	//  delete method
	@Override
	public Object doDelete()  {
		throw new UnsupportedOperationException("Cannot delete stewards using this API");
	}

	//  save method
	@Override
	public Object doSave()  {
		throw new UnsupportedOperationException("Cannot save stewards using this API");
	}


}
