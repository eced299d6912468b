/*
 * Reports the outcome of a glossary interchange import through one of two constructors.
 */
package com.ibm.bg.importexport.archive.client;

import com.ibm.bg.importexport.client.impl.GlossaryBaseImportResult;

import java.util.List;
import java.util.Map;

public class GlossaryInterchangeImportResult extends GlossaryBaseImportResult {
	public static final String IBM_COPYRIGHT = "Licensed Materials" + " – Property of IBM © Copyright IBM Corp. 2006" + "  All Rights Reserved."; //$NON-NLS-1$
	private static final long serialVersionUID = -6503086605383129490L;

	/**
	 * Used when an import ran, passing the created, updated and deleted category and term rids,
	 * the workflow rid map and the execution result to the base class.
	 */
	public GlossaryInterchangeImportResult(List<String> createdCategoryRids, List<String> updatedCategoryRids, List<String> createdTermRids,
			List<String> updatedTermRids, List<String> deletedCategoryRids, List<String> deletedTermRids, Map<String, String> workflowUpdatedRids,
			int executionResult) {
		super(createdCategoryRids, updatedCategoryRids, createdTermRids, updatedTermRids, deletedCategoryRids, deletedTermRids, workflowUpdatedRids,
				executionResult);
	}

	public GlossaryInterchangeImportResult(List<String> aValidationMessages, int aExecutionResult) {
		// Used when only validation messages are reported; the base constructor takes the
		// execution result first and the messages second.
		super(aExecutionResult, aValidationMessages);
	}
}
