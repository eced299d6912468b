package com.ibm.is.bg.services.exceptions;

/**
 * Exception class to indicate that the user is not authorized to publish an asset.
 * 
 */
public class WorkflowUnauthorizedPublishException extends AssetSaveException {
	public static final String IBM_COPYRIGHT =
			"Licensed Materials \u2013 Property of IBM " + "\u00A9 Copyright IBM Corp. 2011  All Rights Reserved."; 


	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7556951015300800479L;

	/**
	 * Constructor.
	 */
	public WorkflowUnauthorizedPublishException() {
		// Uses the AssetSaveException key-only constructor, so handlers of save failures also
		// catch this.
		super("unauthorizedPublishObject"); //$NON-NLS-1$
	}
	
	/**
	 * Gets the message type
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getMessageType() {
		// A distinct type string for an unauthorized publish.
		return "WorkflowUnauthorizedPublishException"; //$NON-NLS-1$
	}
}
