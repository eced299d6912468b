/*
 * Carries the outcome of one glossary build back to the caller: the import result object, the
 * preview, duplicates list, log and an optional sample configuration as raw bytes, plus a SUCCESS
 * or FAILURE status code. Each setter stores the given reference as is and each getter returns it,
 * and any field left unset stays null.
 */
package com.ibm.bg.ldmglossarybuilder.client;

import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;

import java.io.Serializable;

public class LDMGlossaryBuilderResult implements Serializable {
	private static final long serialVersionUID = 8508210418454516484L;
	private GlossaryInterchangeImportResult importResult = null;
	private byte[] importPreview = null;
	private byte[] duplicates = null;
	private byte[] log = null;
	/**
	 * Starts at 0, which equals SUCCESS, until setStatus is called.
	 */
	private int status;
	/**
	 * Filled only when a sample configuration was requested; otherwise null.
	 */
	private byte[] sampleConfig = null;

	public static final int SUCCESS = 0;
	public static final int FAILURE = 1;

	public void setImportPreview(byte[] importPreview) {
		this.importPreview = importPreview;
	}

	public byte[] getImportPreview() {
		return importPreview;
	}

	public void setDuplicates(byte[] duplicates) {
		this.duplicates = duplicates;
	}

	public byte[] getDuplicates() {
		return duplicates;
	}

	public void setImportResult(GlossaryInterchangeImportResult importResult) {
		this.importResult = importResult;
	}

	public GlossaryInterchangeImportResult getImportResult() {
		return importResult;
	}

	public void setLog(byte[] log) {
		this.log = log;
	}

	public byte[] getLog() {
		return log;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setSampleConfig(byte[] sampleConfig) {
		this.sampleConfig = sampleConfig;
	}

	public byte[] getSampleConfig() {
		return sampleConfig;
	}

}
