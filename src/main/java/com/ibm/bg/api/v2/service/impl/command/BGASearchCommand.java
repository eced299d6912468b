/*
 * Defers a pattern search filtered by a status list; execute hands both stored values to
 * executeBGASearch and returns its result as is.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class BGASearchCommand implements Command{
	//variables
	private List status;
	private String pattern;
	private GlossaryServiceImpl impl;

	public BGASearchCommand(String pattern, List status, GlossaryServiceImpl impl) {
		this.pattern = pattern;
		this.status = status;
		this.impl = impl;
	}

	public Object execute() throws ExtendedException {
        // The pattern comes first and the status list second, the same order the constructor takes
        // them.
        return impl.executeBGASearch(pattern , status);
	}
}
