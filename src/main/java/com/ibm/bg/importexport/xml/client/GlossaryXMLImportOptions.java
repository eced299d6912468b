package com.ibm.bg.importexport.xml.client;

import com.ibm.bg.importexport.archive.client.BaseImportOptions;

/**
 * This is the import option implementation for import glossary XML file. Here customers can set
 * the merge options.
 */
public class GlossaryXMLImportOptions extends BaseImportOptions {
    public static final String IBM_COPYRIGHT   = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID = 8596726777876799644L;

    /**
     * constructor
     */
    public GlossaryXMLImportOptions() {
    }
    
    /**
     * The merge option goes through the inherited setter, so any checks there also apply. The
     * no-argument constructor keeps the inherited default.
     */
    public GlossaryXMLImportOptions(int mergeOption) {
        setMergeOption(mergeOption);
    }
}
