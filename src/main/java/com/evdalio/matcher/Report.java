package com.evdalio.matcher;

import java.util.Date;
import java.util.List;

/**
 * Mutable holder with no synchronization; the booleans start false and the date starts null.
 */
public class Report {

	private String fServiceName = "";


	private String fStatus = "";


	private  String fCompleteStatus = "";


	/**
	 * Starts null, unlike the string fields, which start empty.
	 */
	private  List fStatusObjList = null;

	private  boolean fIsProgessComplete;
	
	
	private Date fLastChagned;
	
	private boolean fIsRunning;
	
	

	/**
	 * @return the Service details we are concerned with.
	 */
	public String getServiceName(){
		return fServiceName;
	}
	
	
	public String getStatus(){
		return fStatus;
	}

	
	
	public String getCompleteStatus(){
		return fCompleteStatus;
	}

	
	
	public List getStatusObjList()
	{
		return fStatusObjList;
	}
	
	

	
	
	/**
	 * 
	 * Setter.
	 * 
	 * @param serviceName
	 */
	public void setServiceName(final String serviceName){
		fServiceName = serviceName;
	}
		
	/**
	 * 
	 * Setter.
	 * 
	 * @param status
	 */
	public void setStatus(final String status){
		// Accepts null, so the empty-string default holds only until a setter is called.
		fStatus = status;
	}	
	
	
	
	
	/**
	 * 
	 * Setter.
	 * 
	 * @param completeStatus
	 */
	public void setCompleteStatus(final String completeStatus){
		fCompleteStatus = completeStatus;
	}	
	
	

	
	
	/**
	 * 
	 * Setter.
	 * 
	 * @param statusObjList
	 */
	public void setStatusObjList(final List statusObjList){
		// Stores the caller's list without copying it.
		fStatusObjList = statusObjList;
	}


	
	/**
	 * fIsProgessComplete getter.
	 * @return whether the progress is complete
	 */
	public boolean getIsProgessComplete()
	{
		return fIsProgessComplete;
	}


	/**
	 * fIsProgessComplete setter
	 * 
	 * @param status
	 */
	public void setIsProgessComplete(boolean status){
		fIsProgessComplete=status;
	}

	/**
	 * @return the fLastChagned
	 */
	public Date getLastChagned() {
		return fLastChagned;
	}

	/**
	 * @param lastChagned the fLastChagned to set
	 */
	public void setLastChagned(Date lastChagned) {
		this.fLastChagned = lastChagned;
	}

	public boolean getIsRunning() {
		return fIsRunning;
	}

	public void setIsRunning(boolean isRunning) {
		this.fIsRunning = isRunning;
	}
	
	
}
