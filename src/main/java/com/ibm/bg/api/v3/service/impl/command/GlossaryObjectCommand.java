/*
 * Sends save and delete of glossary objects to the service for the given list. Delete returns null
 * and save returns the very list passed in. Type dispatch and inflate come from BaseObjectCommand.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;

import java.util.List;

/**
 *	Command for saving and deleting glossary objects.
 */
public class GlossaryObjectCommand extends BaseObjectCommand {
	
	public GlossaryObjectCommand(GlossaryServiceImpl impl, List resources, String commandType) {
		super(impl, resources, commandType);
	}

	/** {@inheritDoc} */
	public Object doDelete() {
		impl.executeDeleteGlossaryObjects(baseObjects);
		return null;
	}

	/** {@inheritDoc} */
	public Object doSave() {
		impl.executeSaveGlossaryObjects(baseObjects);
		return baseObjects;
	}

}
