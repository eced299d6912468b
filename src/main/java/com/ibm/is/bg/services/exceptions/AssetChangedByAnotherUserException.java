package com.ibm.is.bg.services.exceptions;

/**
 * Exception class to indicate that an asset is being modified by another user. The intention of this exception is that
 * it will be thrown under a condition in which a user attempts to save an asset that has been changed by another user
 * since the it was last loaded by the current user.
 * 
 */
public class AssetChangedByAnotherUserException extends AssetSaveException {
	public static final String IBM_COPYRIGHT =
			"Licensed Materials \u2013 Property of IBM " + "\u00A9 Copyright IBM Corp. 2011  All Rights Reserved."; 


	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -7556951015300800479L;

	/**
	 * Constructor.
	 */
	public AssetChangedByAnotherUserException() {
		// Subclasses AssetSaveException, so code catching save failures also catches this; the key
		// replaces the parent's default "savefailed" key.
		super("assetChangedByAnotherUser"); //$NON-NLS-1$
	}
	
	/**
	 * Gets the message type
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getMessageType() {
		// A distinct type string, so the error message names a concurrent change rather than a
		// general save failure.
		return "AssetChangedByAnotherUserException"; //$NON-NLS-1$
	}
}
