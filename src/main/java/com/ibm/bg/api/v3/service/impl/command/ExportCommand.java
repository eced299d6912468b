/*
 * Holds an integer key and, when executed, calls the glossary service's export with it, returning
 * the service's result.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * Command for exporting the glossary
 */
public class ExportCommand implements Command {
	
	/**
	 * The key is forwarded unchanged; its meaning is left to the service.
	 */
	private int key;
	GlossaryServiceImpl impl;
	
	public ExportCommand(
			GlossaryServiceImpl glossaryServiceImpl, int key) {
		this.key = key;
		impl = glossaryServiceImpl;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		return impl.executeExport(key);
	}

}
