/*
 * Message source for the services' log entries, built from the bundle name servicesLogMessages and
 * the WORKBENCH argument; the first three keys are the literals that InstanceDeletionService
 * passes to its application logger.
 */
package com.evdalio.services;

import com.evdalio.util.log.AbstractLogMessages;

public class ServicesLogMessages extends AbstractLogMessages {
	
	public ServicesLogMessages() {
		super("servicesLogMessages", "WORKBENCH");
	}

	public static final String OBJECT_NOT_FOUND_ERROR_ID = "deleted.object.not.found.error";
	public static final String OBJECT_DELETED_SUCCESSFULLY = "object.deleted.successfully";
	public static final String OBJECT_DELETION_FAILURE = "object.deletion.failure";
	public static final String ASSIGNED_STEWARD_SUCCESS = "assign.steward.success";
	public static final String CLASSIFY_ASSET_SUCCESS = "classify.asset.success";
	
}
