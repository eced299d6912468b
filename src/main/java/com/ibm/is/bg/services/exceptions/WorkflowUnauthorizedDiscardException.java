package com.ibm.is.bg.services.exceptions;

/**
 * Exception class to indicate that the user is not authorized to discard an asset.
 * 
 */
public class WorkflowUnauthorizedDiscardException extends AssetSaveException {
	public static final String IBM_COPYRIGHT =
			"Licensed Materials \u2013 Property of IBM " + "\u00A9 Copyright IBM Corp. 2011  All Rights Reserved."; 


	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7436151015300811279L;

	/**
	 * Constructor.
	 */
	public WorkflowUnauthorizedDiscardException() {
		// Uses the AssetSaveException key-only constructor, so handlers of save failures also
		// catch this.
		super("unauthorizedDiscardObject"); //$NON-NLS-1$
	}
	
	/**
	 * Gets the message type
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getMessageType() {
		// A distinct type string for an unauthorized discard.
		return "WorkflowUnauthorizedDiscardException"; //$NON-NLS-1$
	}
}
