/*
 * Defers an export identified by an int key; execute calls executeExport with that key and returns
 * its result.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class ExportCommand implements Command {
	//variables;

	private int key;
	GlossaryServiceImpl impl;
	public ExportCommand(GlossaryServiceImpl glossaryServiceBeanImpl,int key) {
		this.key = key;
		impl = glossaryServiceBeanImpl;
	}


	public Object execute() throws ExtendedException {
		return impl.executeExport(key);
	}

}
