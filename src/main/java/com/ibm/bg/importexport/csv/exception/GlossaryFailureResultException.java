package com.ibm.bg.importexport.csv.exception;

import com.ibm.bg.importexport.client.IGlossaryImportResult;

/**
 * This exception is used to report errors in the import file.
 *
 */
public class GlossaryFailureResultException extends Exception {
    
    public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example © Copyright Example Corp. 2011  All Rights Reserved.";

    private static final long serialVersionUID = 989533631225074797L;

    /**
     * Checked, unlike GlossaryException, so callers must handle it. It carries the failed import
     * result instead of a message, so getMessage() returns null.
     */
    private IGlossaryImportResult result;

    /**
     * Callers read the result back with getResult() and return it as the import outcome.
     */
    public GlossaryFailureResultException(IGlossaryImportResult result) {
        super();
        this.result = result;
    }
    
    /**
     * Get the import failure result.
     * 
     * @return the CSV import result object.
     */
    public IGlossaryImportResult getResult() {
        return result;
    }

    /**
     * Set the import failure result.
     * 
     * @param result
     *            CSV import result which describes the error.
     */
    public void setResult(IGlossaryImportResult result) {
        this.result = result;
    }

}
