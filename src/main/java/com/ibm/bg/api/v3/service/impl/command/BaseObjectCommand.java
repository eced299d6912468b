/*
 * Runs one of three operations over a list of base objects, chosen by a command-type string fixed
 * at construction. execute compares the string with the three constants and calls doInflate,
 * doSave or doDelete. Subclasses override the save and delete hooks, while inflate always goes to
 * the service here.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class BaseObjectCommand implements Command {
	
	public static final String INFLATE_COMMAND = "inflate";
	public static final String SAVE_COMMAND = "save";
	public static final String DELETE_COMMAND = "delete";
	
	protected GlossaryServiceImpl impl;
	protected List baseObjects;
	protected String commandType;
	
	public BaseObjectCommand(GlossaryServiceImpl impl, List resources, String commandType) {
		this.impl = impl;
		baseObjects = resources;
		this.commandType = commandType;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		// The comparison is exact and case-sensitive. A null commandType throws
		// NullPointerException at this line before any branch is tried.
		if (commandType.equals(INFLATE_COMMAND)) {
			return doInflate();
		} else if (commandType.equals(SAVE_COMMAND)) {
			return doSave();
		} else if (commandType.equals(DELETE_COMMAND)) {
			return doDelete();
		} else {
			throw new IllegalArgumentException("Invalid commandType: " + commandType);
		}
	}

	public Object doInflate() {
		return impl.executeInflateBaseObjects(baseObjects);
	}

	/**
	 * Subclasses that support deletion override this method, so the exception applies only when
	 * the plain base type is used.
	 */
	public Object doDelete() {
		throw new UnsupportedOperationException("Delete operation is not supported for BaseObject.");
	}

	public Object doSave() {
		throw new UnsupportedOperationException("Save operation is not supported for BaseObject.");
	}

}
