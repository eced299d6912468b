package com.evdalio.ontology.util.undo;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.editor.actions.debug.LogCommandTimes;
import com.evdalio.util.AbstractCommand;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UTimer;
import com.evdalio.util.Utilities;

import java.util.Collections;
import java.util.List;

/** Base command; a flag determines if commands should be executed in writeSessions */
public abstract class AbstractUndoableCommand extends AbstractCommand {

	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

	//this flag can be set to true, if all operations should be executed in write-sessions
	private static boolean fAllCommandsInWriteSession = false;
	
	public static boolean isAllCommandsInWriteSession() {
		return fAllCommandsInWriteSession;
	}
	
	public static void setAllCommandsInWriteSession(boolean b) {
		fAllCommandsInWriteSession = b;
	}
	
	public Object execute() throws ExtendedException {
		return executeWithDecorations();
	}

	/**
	 * Takes the same path as execute.
	 */
	public Object executeIgnoreUndo() throws ExtendedException {
		return executeWithDecorations();
	}

	
	private Object executeWithDecorations()	throws ExtendedException {
		// With the flag set, the work goes through ApiAction.execute, in a write session according
		// to the class comment. Otherwise it runs directly on the caller's current session.
		if (isAllCommandsInWriteSession())
			return ApiAction.execute(new Command() {
				public Object execute() throws ExtendedException {
					return executeWithDecorationsInternal();
				}
			});
		else
			return executeWithDecorationsInternal();
		
	}

	
	/**
	 * Executes the command and, if command time logging is enabled,
	 * logs how long the execution took.
	 * 
	 * @throws ExtendedException
	 */
	private Object executeWithDecorationsInternal()	throws ExtendedException {
		// The command instance is the UTimer key, which pairs start and end per command. If
		// executeUndoable throws, end and print are never reached.
		if (LogCommandTimes.fEnabled) {
			String className = Utilities.formatClassName(this.getClass());
			UTimer.start(this, "Starting undo session of command " + className);
		}
		Object editResult = null;
		try {
			editResult = executeUndoable();
		} catch (ExtendedException e1) {
			throw e1;
		}

		if (LogCommandTimes.fEnabled) {
			String className = Utilities.formatClassName(this.getClass());
			UTimer.end(this, "Ending undo session of command " + className);
			UTimer.print(this, "The session took");
		}
		return editResult;
	}

	protected abstract Object executeUndoable() throws ExtendedException;

	/**
	 * A convenience for subclasses that need to return the result of their
	 * execution as a List.
	 */
	protected static List asList(Object o) {
		// Returns an immutable one-element list. A null argument yields a list that holds null.
		return Collections.singletonList(o);
	}
}
