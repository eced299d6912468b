/*
 * Bundles the outcome of one builder run: the glossary import result, the preview, duplicate list
 * and log as raw bytes, and an int status. Fields are set and read only through plain accessors,
 * and the arrays are stored and returned by reference.
 */
package com.ibm.bg.biglossarybuilder.client;

import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;

import java.io.Serializable;

public class  BIGlossaryBuilderResult implements Serializable {
	
	private static final long serialVersionUID = -3015569626791226161L;
	private GlossaryInterchangeImportResult importResult = null;
	private byte[] importPreview = null;
	private byte[] duplicates = null;
	private byte[] log = null;
	/**
	 * Never initialized, so a result whose status was not set reads 0, which equals SUCCESS.
	 */
	private int status;


	public static final int SUCCESS = 0;
	public static final int FAILURE = 1;

	public void setImportPreview(byte[] importPreview){
		this.importPreview = importPreview;
	}
	public byte[] getImportPreview(){
		return importPreview;
	}
	public void setDuplicates(byte[] duplicates){
		this.duplicates = duplicates;
	}
	public byte[] getDuplicates(){
		return duplicates;
	}
	
	
	public void setImportResult(GlossaryInterchangeImportResult importResult){
		this.importResult = importResult;
	}
	public GlossaryInterchangeImportResult getImportResult(){
		return importResult;
	}
	public void setLog(byte[] log){
		this.log = log;
	}
	public byte[] getLog(){
		return log;
	}	
	
	public void setStatus(int status){
		this.status = status;
	}
	public int getStatus(){
		return status;
	}
}
