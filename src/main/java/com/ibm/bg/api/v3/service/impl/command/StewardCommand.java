/*
 * Keeps only the inherited inflate path for stewards. Asking for save or delete throws
 * UnsupportedOperationException with a steward-specific message, so only the inflate command type
 * yields a result.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;

import java.util.List;

public class StewardCommand extends BaseObjectCommand {
	
	public StewardCommand(GlossaryServiceImpl impl, List resources, String commandType) {
		super(impl, resources, commandType);
	}

	/** {@inheritDoc} */
	public Object doDelete() {
		throw new UnsupportedOperationException("Cannot delete stewards using this API");
	}

	/** {@inheritDoc} */
	public Object doSave() {
		throw new UnsupportedOperationException("Cannot save stewards using this API");
	}

}
