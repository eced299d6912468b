/*
 * Serializable record of a failed call's message key, type and data, taken from a
 * ServicesException so it can travel in a Message or Progress.
 */
package com.ibm.iis.services.framework;

import com.ibm.iis.services.exceptions.ServicesException;
import com.ibm.iis.services.exceptions.ServicesRuntimeException;

import java.io.Serializable;

public class ServicesFault implements Serializable{
	private static final long serialVersionUID = -3027838122020422780L;
	
	private String messageKey;
	private Serializable data;
	private String messageType;
	
	public String getMessageKey() {
		return messageKey;
	}
	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}
	public Serializable getData() {
		return data;
	}
	public void setData(Serializable data) {
		this.data = data;
	}
	public String getMessageType() {
		return messageType;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	
	public void populateFromException(Throwable e){
		// Only the direct cause is examined. A ServicesException wrapped once, as reflection wraps
		// it, is used. A ServicesException thrown at the top level, or nested deeper, falls back
		// to a ServicesRuntimeException with key unknown.
		ServicesException servicesException = e.getCause() instanceof ServicesException ? 
				(ServicesException)e.getCause() : new ServicesRuntimeException("unknown");
		
		setMessageKey(servicesException.getMessageKey());
		setMessageType(servicesException.getMessageType());
		setData(servicesException.getData());
	}
}
