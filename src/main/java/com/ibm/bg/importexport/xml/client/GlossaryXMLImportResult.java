package com.ibm.bg.importexport.xml.client;

import com.ibm.bg.importexport.client.impl.GlossaryBaseImportResult;

import java.util.List;
import java.util.Map;

/**
 * This is the implementation of the interface IGlossaryImportResult. This class keeps the results of 
 * the import like the rids of created, updated and deleted categories and terms. 
 */
public class GlossaryXMLImportResult extends GlossaryBaseImportResult {
    public static final String IBM_COPYRIGHT         = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID       = 1746367962699801220L;

    /**
     * Carries only the result code and validation messages. No created, updated, deleted or
     * workflow rids are given here.
     */
    public GlossaryXMLImportResult(int result, List<String> validationMessages) {
        super(result, validationMessages);
    }

    /**
     * The lists are passed to the superclass in this exact order. Several have the same type, so
     * swapping two of them still compiles without any error.
     */
    public GlossaryXMLImportResult(List<String> createdCategoryRids, List<String> updatedCategoryRids,
            List<String> createdTermRids, List<String> updatedTermRids, List<String> deletedCategoryRids,
            List<String> deletedTermRids, Map<String, String> workflowUpdatedRids, int result) {
        super(createdCategoryRids, updatedCategoryRids, createdTermRids, updatedTermRids, deletedCategoryRids,
            deletedTermRids, workflowUpdatedRids, result);
    }
}
