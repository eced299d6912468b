/*
 * Sends label save and delete to the glossary service. Delete returns null and save hands back the
 * same list it was given. Dispatch by command type and inflate are inherited.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;

import java.util.List;

/**
 * Command for saving and deleting labels.
 */
public class LabelCommand extends BaseObjectCommand {
	
	public LabelCommand(GlossaryServiceImpl impl, List resources, String commandType) {
		super(impl, resources, commandType);
	}

	/** {@inheritDoc} */
	public Object doDelete() {
		impl.executeDeleteLabels(baseObjects);
		return null;
	}

	/** {@inheritDoc} */
	public Object doSave() {
		impl.executeSaveLabels(baseObjects);
		return baseObjects;
	}

}
