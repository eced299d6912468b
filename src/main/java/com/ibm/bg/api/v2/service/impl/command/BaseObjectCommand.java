/*
 * Base for commands that act on a list of objects with one of three operations chosen by a string,
 * which execute uses to pick doInflate, doSave or doDelete. Only inflate reaches the service here;
 * save and delete throw unless a subclass overrides them.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class BaseObjectCommand implements Command {
	public final static String INFLATE_COMMAND = "inflate";
	public final static String SAVE_COMMAND = "save";
	public final static String DELETE_COMMAND = "delete";

	protected GlossaryServiceImpl impl;
	protected List baseObjects;
	protected String commandType;

	public BaseObjectCommand(GlossaryServiceImpl impl, List resources,
			String commandType) {
		this.impl = impl;
		this.baseObjects = resources;
		this.commandType = commandType;
	}

	/**
	 * commandType must equal one of the three constants; equals is called on it, so a null type
	 * throws NullPointerException, and any other string, such as "update", ends in
	 * IllegalArgumentException.
	 */
	public Object execute() throws ExtendedException {
		if (commandType.equals(INFLATE_COMMAND)) {
			return doInflate();
		}
		if (commandType.equals(SAVE_COMMAND)) {
			return doSave();
		}
		if (commandType.equals(DELETE_COMMAND)) {
			return doDelete();
		}

		throw new IllegalArgumentException("Invalid commandType: "
				+ commandType);
	}

	public Object doInflate() {
		// Subclasses that do not override this share the service's inflate call for their list.
		return impl.executeInflateBaseObjects(this.baseObjects);

	}

	public Object doDelete() {
		throw new UnsupportedOperationException("Delete operation is not supported for BaseObject.");
	}

	public Object doSave() {
		throw new UnsupportedOperationException("Save operation is not supported for BaseObject.");
	}

}
