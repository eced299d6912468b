package com.evdalio.util;

/**
 * A command that declares no checked exception.
 */
public abstract class SafeCommand implements Command {

	public abstract Object execute();
}
