/*
 * Checked exception whose message doubles as a message key and which carries an optional
 * serializable payload. When it is the direct cause of a failed call, ServicesFault copies its
 * key, the fixed type string below, and its data.
 */
package com.ibm.iis.services.exceptions;

import java.io.Serializable;

/**
 * A checked exception that will get serialized to the requesting client.  
 */
public class ServicesCheckedException extends Exception implements ServicesException {

	private static final long serialVersionUID = 7413494145891965919L;
	private Serializable data;
	
	public ServicesCheckedException(){}
	
	public ServicesCheckedException(String messageKey, Throwable cause){
		super(messageKey, cause);
	}
	
	public ServicesCheckedException(String messageKey){
		super(messageKey);
	}
	
	public String getMessageKey(){
		return getMessage();
	}
	public String getMessageType(){
		return "ServicesCheckedException";
	}

	public void setData(Serializable data){
		this.data = data;
	}
	
	public Serializable getData(){
		return data;
	}
}
