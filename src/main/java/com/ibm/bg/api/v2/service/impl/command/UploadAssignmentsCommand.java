/*
 * Defers an upload of assignment objects under a root asset using an int upload mode; execute
 * calls executeUploadAssignments and returns null.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class UploadAssignmentsCommand implements Command {
	GlossaryServiceImpl impl;
	private List assignments;
	private Asset rootAsset;
	private int uploadMode;

	public UploadAssignmentsCommand(GlossaryServiceImpl glossaryServiceBeanImpl,
			Asset rootAsset, List assignments, int uploadMode) {

		this.rootAsset = rootAsset;
		this.impl = glossaryServiceBeanImpl;
		this.assignments = assignments;
		this.uploadMode = uploadMode;
	}

	@Override
	public Object execute() throws ExtendedException {
		this.impl.executeUploadAssignments(rootAsset, assignments, uploadMode);
		// Null is returned whatever the service does, so a failure can only surface as an
		// exception.
		return null;
	}


}
