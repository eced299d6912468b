/*
 * Result of a CSV glossary import, built in one of two ways: from a result code with validation
 * messages, or from the lists of created, updated and deleted category and term RIDs. Both
 * constructors only pass their arguments on to the base import result.
 */
package com.ibm.bg.importexport.csv.client;

import com.ibm.bg.importexport.client.impl.GlossaryBaseImportResult;

import java.util.List;

public class GlossaryCSVImportResult 
    extends GlossaryBaseImportResult
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";
    

    private static final long serialVersionUID = -8668297323572168311L;

    /**
     * It is used for returning validation warnings
     */
    public GlossaryCSVImportResult(
        int result,
        List<String> validationMessages)
    {
        super(result, validationMessages);
    }

    public GlossaryCSVImportResult(
            List<String> createdCategoryRids,
            List<String> updatedCategoryRids,
            List<String> createdTermRids, 
            List<String> updatedTermRids,
            List<String> deletedCategoryRids,
            List<String> deletedTermRids,
            int result)
    {
        // The base constructor takes one more argument than this class receives, and it is given
        // null here, placed between the deleted term RIDs and the result code.
        super(
            createdCategoryRids, 
            updatedCategoryRids,
            createdTermRids, 
            updatedTermRids,
            deletedCategoryRids,
            deletedTermRids,
            null,
            result);
    }
}
