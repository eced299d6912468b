package com.ibm.bg.importexport.xml.client;

import com.ibm.bg.importexport.client.IGlossaryExportResult;

/**
 * This is the implementation of interface IGlossaryExportResult. This keeps the xml byte array. 
 */
public class GlossaryXMLExportResult implements IGlossaryExportResult {
    public static final String IBM_COPYRIGHT   = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    private static final long serialVersionUID = 8727614547863001128L;
    private byte[] fXmlBytes;

    /**
     * The array is kept by reference, and getBytes returns that same array, so a change made by
     * either side is seen by both.
     */
    public GlossaryXMLExportResult(byte[] xmlBytes) {
        fXmlBytes = xmlBytes;
    }

    public byte[] getBytes() {
        return fXmlBytes;
    }

}
