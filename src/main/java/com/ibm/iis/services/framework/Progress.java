/*
 * Status of a long-running upload or download, kept in the session's progress map so
 * FrameworkResource.getProgress can return it, which drops the entry once it is failed or
 * complete.
 */
package com.ibm.iis.services.framework;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * Progress object used for indeterminate operations.
 */
@ValueObject
public class Progress implements Serializable {
	
	private static final long serialVersionUID = 2030678623493632426L;
	private int percentComplete;
	private ServicesFault fault;
	private String description;
	
	public Progress(int percentComplete, String description){
		this.percentComplete = percentComplete;
		this.description = description;
	}

	public Progress(int percentComplete){
		this.percentComplete = percentComplete;
	}
	
	/**
	 * Builds a failed progress with percentComplete 0 and a fault derived from t.
	 */
	public Progress(Throwable t){
		populateFromException(t);
	}
	
	public int getPercentComplete() {
		return percentComplete;
	}
	
	public void setPercentComplete(int percentComplete) {
		this.percentComplete = percentComplete;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public ServicesFault getFault() {
		return fault;
	}
	
	/**
	 * Failure depends only on a fault being set, regardless of percentComplete.
	 */
	public boolean isFailed() {
		return fault != null;
	}
	
	/**
	 * Only exactly 100 counts; ServiceRequestProcessor sets 100 after a successful tracked call.
	 */
	public boolean isComplete() {
		return percentComplete == 100;
	}
	
	public void populateFromException(Throwable t){
		fault = new ServicesFault();
		fault.populateFromException(t);
	}
}
