package com.evdalio.util;

/**
 * A unit of work that returns a result and may fail with an ExtendedException.
 */
public interface Command {

	Object execute() throws ExtendedException;
}
