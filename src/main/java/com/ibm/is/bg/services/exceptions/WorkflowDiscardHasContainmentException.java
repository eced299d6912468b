package com.ibm.is.bg.services.exceptions;

/**
 * Exception class to indicate that an asset can't be discard because contaiment(s).
 * 
 */
public class WorkflowDiscardHasContainmentException extends AssetSaveException {
	public static final String IBM_COPYRIGHT =
			"Licensed Materials \u2013 Property of IBM " + "\u00A9 Copyright IBM Corp. 2011  All Rights Reserved."; 


	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2436241055809811279L;

	/**
	 * Constructor.
	 */
	public WorkflowDiscardHasContainmentException() {
		// Uses the AssetSaveException key-only constructor, so handlers of save failures also
		// catch this.
		super("discardHasContainment"); //$NON-NLS-1$
	}
	
	/**
	 * Gets the message type
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getMessageType() {
		// A distinct type string, so the message names the containment case rather than a general
		// save failure.
		return "WorkflowDiscardHasContainmentException"; //$NON-NLS-1$
	}
}
