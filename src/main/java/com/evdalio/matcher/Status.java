package com.evdalio.matcher;

/**
 * Class to hold the Status of a Task, it contains the Run Report and other information like isComplete and Last Run Date time.
 * 
 * 
 */
public class Status {

	private  boolean fcomplete=false;

	private  Report fRunReport=null;

	/**
	 * This default is always overwritten by both constructors.
	 */
	private String fLastRunDT ="";


	/*
	 * Constructor
	 */
	public Status(boolean complete,Report runReport,String lastRunDT){
		fcomplete=complete;
		fRunReport=runReport;
		fLastRunDT=lastRunDT;
	}
	
	/**
	 * Shallow copy: both Status objects share the same mutable Report.
	 */
	public Status(Status status){
		fcomplete = status.isComplete();
		fRunReport= status.getRunReport();
		fLastRunDT = status.getLastRunDT();
	}
	
	/*
	 * Getter Method Section 
	 */

	public boolean isComplete(){
		return fcomplete;
	}

	/**
	 * @return the Report object that have complete Run details of last Run
	 */
	public Report getRunReport(){
		return fRunReport;
	}


	/**
	 * @return the last Run Date and Time(DT)
	 */
	public String getLastRunDT(){
		return fLastRunDT;
	}
}
