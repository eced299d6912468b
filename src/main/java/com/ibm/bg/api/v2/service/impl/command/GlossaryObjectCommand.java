/*
 * Adds save and delete of glossary objects to the base command, with inflate inherited.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;

import java.util.List;

public class GlossaryObjectCommand  extends BaseObjectCommand {

	public GlossaryObjectCommand(GlossaryServiceImpl impl, List resources,
			String commandType) {
		super(impl, resources, commandType);
	}
	//  delete method
	@Override
	public Object doDelete()  {
	    this.impl.executeDeleteGlossaryObjects(this.baseObjects);
	    // Delete gives back null whatever the service does.
	    return null;
	}

	//  save method
	@Override
	public Object doSave()  {
		this.impl.executeSaveGlossaryObjects(this.baseObjects);
		// Returns the list it was given, not a result from the service.
		return this.baseObjects;
	}

}
