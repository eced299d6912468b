/*
 * Holds a root asset, its list of assignments and an upload mode, and when executed hands all
 * three to the glossary service's assignment upload. The upload's outcome is not returned, so
 * callers learn of failure only through exceptions from the service.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

/**
 * Command for uploading a list of assignments for a specific asset
 */
public class UploadAssignmentsCommand implements Command {
	
	GlossaryServiceImpl impl;
	private List assignments;
	private Asset rootAsset;
	/**
	 * Passed through as a plain int; its allowed values are defined by the service.
	 */
	private int uploadMode;

	public UploadAssignmentsCommand(GlossaryServiceImpl glossaryServiceBeanImpl, Asset rootAsset, List assignments, int uploadMode) {
		this.rootAsset = rootAsset;
		this.impl = glossaryServiceBeanImpl;
		this.assignments = assignments;
		this.uploadMode = uploadMode;
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		impl.executeUploadAssignments(rootAsset, assignments, uploadMode);
		// Always null, whatever the service did.
		return null;
	}

}
