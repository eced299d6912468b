/*
 * Response envelope built by ServiceRequestProcessor: content holds a successful return value,
 * fault holds a failure, and forIFrame marks file-upload replies.
 */
package com.ibm.iis.services.framework;

public class Message {
	private Object content;
	private String contextId;
	private ServicesFault fault;
	private boolean forIFrame = false;
	
	public Message(Object content, String contextId, ServicesFault fault){
		this.content = content;
		this.contextId = contextId;
		this.fault = fault;
	}
	public Object getContent(){
		return content;
	}
	public String getContextId(){
		return contextId;
	}
	public ServicesFault getFault(){
		return fault;
	}
	public void setForIFrame(boolean forIFrame){
		this.forIFrame = forIFrame;
	}
	public boolean isForIFrame(){
		return forIFrame;
	}
}
