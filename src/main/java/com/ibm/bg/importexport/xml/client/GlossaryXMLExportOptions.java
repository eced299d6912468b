package com.ibm.bg.importexport.xml.client;

import com.ibm.bg.importexport.client.IGlossaryExportOptions;

import java.util.Collection;

/**
 * This is the implementation of the interface IGlossaryExportOptions. so we move the Glossary XML Export related things in this 
 * class.
 */
public class GlossaryXMLExportOptions implements IGlossaryExportOptions {
    public static final String IBM_COPYRIGHT     = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID   = -4730513521114450247L;
    private boolean           fIncludeITAssets;
    private boolean           fIncludeStewardship;
    private Collection        fCategoryRids;

    /**
     * The no-argument constructor leaves both flags false and the root category rids null, so
     * getRootCategoryRids returns null until it is set.
     */
    public GlossaryXMLExportOptions() {
        fIncludeITAssets = false;
        fIncludeStewardship = false;
    }

    /**
     * @param categoryRids category rids for export
     * @param includeITAssets indicates whether to include IT Assets when exporting
     * @param includeStewardship indicates whether to include Stewardship when exporting
     */
    public GlossaryXMLExportOptions(Collection categoryRids, boolean includeITAssets, boolean includeStewardship) {
        // The collection is kept by reference, not copied, so later changes made by the caller
        // show up in the export options.
        fCategoryRids = categoryRids;
        fIncludeITAssets = includeITAssets;
        fIncludeStewardship = includeStewardship;
    }
    /**
     * @return true if when exporting IT assets will be included
     */
    public boolean isIncludeITAssets() {
        return fIncludeITAssets;
    }
    /**
     * @param includeITAssets set true if IT assets will be included when exporting
     */
    public void setIncludeITAssets(boolean includeITAssets) {
        fIncludeITAssets = includeITAssets;
    }

    public boolean isIncludeStewardship() {
        return fIncludeStewardship;
    }
    public void setIncludeStewardship(boolean includeStewardship) {
        fIncludeStewardship = includeStewardship;
    }

    /**
     * Returns null if the no-argument constructor was used and setRootCategoryRids was never
     * called.
     */
    public Collection getRootCategoryRids() {
        return fCategoryRids;
    }

    public void setRootCategoryRids(Collection rootCategoryRids) {
        fCategoryRids = rootCategoryRids;
    }
}
