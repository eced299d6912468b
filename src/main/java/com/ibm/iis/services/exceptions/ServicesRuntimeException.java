/*
 * Unchecked exception with a message key and optional serializable payload. ServicesFault copies
 * its key, type and data, and builds one with key unknown when a failure has no ServicesException
 * as its direct cause.
 */
package com.ibm.iis.services.exceptions;

import java.io.Serializable;

/**
 * A runtime exception that will get serialized to the requesting client.  
 */
public class ServicesRuntimeException extends RuntimeException implements ServicesException {

	private static final long serialVersionUID = 7413494145891965919L;
	private Serializable data;
	
	public ServicesRuntimeException(){}
	
	public ServicesRuntimeException(String messageKey, Throwable cause){
		super(messageKey, cause);
	}
	
	public ServicesRuntimeException(String messageKey){
		super(messageKey);
	}
	
	public String getMessageKey(){
		return getMessage();
	}
	public String getMessageType(){
		return "ServicesRuntimeException";
	}
	public Serializable getData(){
		return data;
	}
	public void setData(Serializable data){
		this.data = data;
	}
}
