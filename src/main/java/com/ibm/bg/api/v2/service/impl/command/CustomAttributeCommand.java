/*
 * Adds save and delete of custom attributes to the base command; inflate is inherited.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;

import java.util.List;

public class CustomAttributeCommand extends BaseObjectCommand {

	public CustomAttributeCommand(GlossaryServiceImpl impl, List resources,
			String commandType) {
		super(impl, resources, commandType);
	}

	//  delete method
	@Override
	public Object doDelete()  {
		// Delete gives back null whatever the service does.
		this.impl.executeDeleteCustomAttributes(this.baseObjects);
		return null;
	}

	//  save method
	@Override
	public Object doSave()  {
		this.impl.executeSaveCustomAttributes(this.baseObjects);
		// Returns the list it was given, not a result from the service.
		return this.baseObjects;
	}
}
