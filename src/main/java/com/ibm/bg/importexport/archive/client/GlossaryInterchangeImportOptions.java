/*
 * Adds a mapping file, held as raw bytes, to the shared merge and workflow import options.
 */
package com.ibm.bg.importexport.archive.client;

public class GlossaryInterchangeImportOptions extends BaseImportOptions {

	public static final String IBM_COPYRIGHT = "Licensed Materials" + " – Property of IBM © Copyright IBM Corp. 2006" + "  All Rights Reserved."; //$NON-NLS-1$
	private static final long serialVersionUID = 297625941315557993L;
	private byte[] mappingFile;

	public GlossaryInterchangeImportOptions() {

	}

	public GlossaryInterchangeImportOptions(byte[] aMappingFile, int aMergeOption) {
		mappingFile = aMappingFile;
		// Goes through setMergeOption, so a negative custom value is stored unchanged and read
		// back via getCustomMergeOption.
		this.setMergeOption(aMergeOption);
	}

	public byte[] getMappingFile() {
		return mappingFile;
	}

	public void setMappingFile(byte[] aMappingFile) {
		mappingFile = aMappingFile;
	}
}
