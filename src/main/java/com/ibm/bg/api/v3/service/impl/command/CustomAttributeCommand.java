/*
 * Sends custom-attribute save and delete to the glossary service and inherits type dispatch and
 * inflate from BaseObjectCommand.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;

import java.util.List;

public class CustomAttributeCommand extends BaseObjectCommand {
	
	
	public CustomAttributeCommand(GlossaryServiceImpl impl, List resources, String commandType) {
		super(impl, resources, commandType);
	}

	/** {@inheritDoc} */
	public Object doDelete() {
		impl.executeDeleteCustomAttributes(baseObjects);
		return null;
	}

	/** {@inheritDoc} */
	public Object doSave() {
		// Returns the same list it received, so callers see whatever the service changed on those
		// objects.
		impl.executeSaveCustomAttributes(baseObjects);
		return baseObjects;
	}

}
