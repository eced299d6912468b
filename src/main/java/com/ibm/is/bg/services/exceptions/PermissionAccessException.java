/*
 * Runtime service exception for permission lookups and checks, built from one of the message key
 * constants, optionally with error data attached through setData.
 */
package com.ibm.is.bg.services.exceptions;

import com.ibm.iis.services.exceptions.ServicesRuntimeException;

/**
 * Exception raised when accessing or checking permissions fails.
 */
public class PermissionAccessException extends ServicesRuntimeException{
	
	private static final long serialVersionUID = -4748280967244401502L;
	
	//Invalid PermissionAccess message types
	public static final String ERRMSG_ENTITYNOTFOUND = "entityNotFoundException"; //$NON-NLS-1$
	public static final String ERRMSG_PERMISSIONSERVICEEXCEPTION = "permissionServiceException"; //$NON-NLS-1$
	public static final String ERRMSG_INSUFFISIENT_PERMISSIONS = "insufficientPermissionsException"; //$NON-NLS-1$
	
	/**
	 * Fixed text returned by getMessageType for every instance, whichever key was used.
	 */
	private String messageType = "PermissionAccessException"; //$NON-NLS-1$
	
	public PermissionAccessException(String messageKey){
		super(messageKey);
	}
	
	/**
	 * The array is stored through the inherited setData; the one-argument constructor leaves data
	 * unset.
	 */
	public PermissionAccessException(String messageKey, Object[] errorData) {
		super(messageKey);
		setData(errorData);
	}
	 
	public String getMessageType() {
		return messageType;
	}

}
