/*
 * Plugin failure whose message is passed to ExtendedException as a one-element array and also kept
 * in fProblem for getProblem.
 */
package com.evdalio.ontology.editor.plugin;

import com.evdalio.util.ExtendedException;

public class PluginException extends ExtendedException
{
	String fProblem;
	public PluginException(String msg, Throwable cause)
	{
		super(null, new String [] {msg}, cause);
		fProblem = msg;
	}

	public String getProblem()
	{
		return fProblem;
	}
}
