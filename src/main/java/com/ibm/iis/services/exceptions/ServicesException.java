package com.ibm.iis.services.exceptions;

import java.io.Serializable;

/**
 * An exception that can get serialized.  
 */
public interface ServicesException extends Serializable {
	public String getMessageKey();
	public String getMessageType();
	public void setData(Serializable data);
	public Serializable getData();
}
