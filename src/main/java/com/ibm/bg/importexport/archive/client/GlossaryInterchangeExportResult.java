/*
 * Wraps the bytes of an exported archive; getBytes returns the same array reference that was
 * passed to the constructor.
 */
package com.ibm.bg.importexport.archive.client;

import com.ibm.bg.importexport.client.IGlossaryExportResult;

public class GlossaryInterchangeExportResult implements IGlossaryExportResult {

	public static final String IBM_COPYRIGHT = "Licensed Materials" + " – Property of IBM © Copyright IBM Corp. 2006" + "  All Rights Reserved."; //$NON-NLS-1$

	private static final long serialVersionUID = -6503086605383129490L;

	private byte[] fArchive;

	/**
	 * Creates an instance of the GlossaryInterchangeExportResult class.
	 * 
	 * @param aArchive
	 *            the archive bytes
	 */
	public GlossaryInterchangeExportResult(byte[] aArchive) {
		fArchive = aArchive;
	}

	@Override
	public byte[] getBytes() {
		return fArchive;
	}

}
