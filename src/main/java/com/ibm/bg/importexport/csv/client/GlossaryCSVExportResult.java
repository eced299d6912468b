/*
 * Holds the outcome of a CSV glossary export: the generated CSV bytes, the number of terms
 * exported and the number of categories processed. The constructor fixes all three values and the
 * getters return them unchanged. dump formats the two counts into one line of text for reporting.
 */
package com.ibm.bg.importexport.csv.client;

import com.ibm.bg.importexport.client.IGlossaryExportResult;

public class GlossaryCSVExportResult implements IGlossaryExportResult
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";
    

    private static final long serialVersionUID = 9210041488197583910L;

    private int fTermsCount;
    private int fCategoriesCount;
    private byte[] fCsvBytes;

    public GlossaryCSVExportResult(
        byte[] csvBytes, 
        int termsCount, 
        int categoriesCount)
    {
        fCsvBytes = csvBytes;
        fTermsCount = termsCount;
        fCategoriesCount = categoriesCount;
    }

    /**
     * @see com.ibm.bg.importexport.client.IGlossaryExportResult#getTermsCount()
     */
    public int getTermsCount()
    {
        return fTermsCount;
    }
    /**
     * @see com.ibm.bg.importexport.client.IGlossaryExportResult#getCategoriesCount()
     */
    public int getCategoriesCount()
    {
        return fCategoriesCount;
    }
    /**
     * @see com.ibm.bg.importexport.client.IGlossaryExportResult#dump()
     */
    public String dump()
    {
        // For example, 12 terms and 3 categories give "No. of terms exported: 12 No. of categories
        // processed: 3", with only a space between the two parts.
        StringBuffer buffer = new StringBuffer();
        buffer.append("No. of terms exported: " + getTermsCount());
        buffer.append(" No. of categories processed: " + getCategoriesCount());
        return buffer.toString();
    }

    /**
     * @see com.ibm.bg.importexport.client.IGlossaryExportResult#getBytes()
     */
    public byte[] getBytes()
    {
        return fCsvBytes;
    }
}
