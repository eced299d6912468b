/*
 * Stores two optional strings as mutable properties and compares and hashes instances by their
 * content. Both equals and hashCode handle _report first and _reportNameSpace second. Each step is
 * wrapped in Castor's CycleBreaker marks, taken by startingToCycle and cleared by
 * releaseCycleHandle, and a value already marked is skipped.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class BIReportRefDef implements java.io.Serializable {
    /**
     * Checked and hashed first; null means absent and matches only null.
     */
    private java.lang.String _report;
    
    /**
     * Checked second, only after _report matched; null is allowed and adds nothing to hashCode.
     */
    private java.lang.String _reportNameSpace;
    
    /**
     * Both fields start null, so two fresh instances are equal and each hashes to 17.
     */
    public BIReportRefDef() {
        super();
    }
    
    /**
     * Same instance is equal; null or another type is not. Each field then matches when both sides
     * are null, are the same reference, or hold equal text, and the first field that fails ends
     * the check with false.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) 
            return true;
        
        if (obj instanceof BIReportRefDef) {
            BIReportRefDef temp = (BIReportRefDef)obj;
            if (this._report != null) {
                if (temp._report == null) return false;
                else if (this._report != temp._report) {
                    // Both values are marked up front so the next test can tell whether exactly
                    // one was already in progress.
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._report);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._report);
                    // A single already-marked side means a mismatch; only the side marked by this
                    // call is released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._report);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._report);
                        }
                        return false;
                    }
                    // When both sides were already marked, neither is compared nor released and
                    // the field counts as matching.
                    if (!thcycle) {
                    if(!this._report.equals(temp._report)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._report);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._report);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._report);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._report);
                    }
                }
            }
            } else {
                // this._report is null here, so only a null _report on the other side lets the
                // check go on.
                if (temp._report != null)
                return false;
            }
            if (this._reportNameSpace != null) {
                if (temp._reportNameSpace == null) return false;
                else if (this._reportNameSpace != temp._reportNameSpace) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._reportNameSpace);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportNameSpace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportNameSpace);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportNameSpace);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._reportNameSpace.equals(temp._reportNameSpace)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportNameSpace);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportNameSpace);
                    }
                }
            }
            } else {
                if (temp._reportNameSpace != null)
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * getReport
     * 
     *  
     * @return the value of field 'Report'.
     */
    public java.lang.String getReport() {
        return this._report;
    }
    
    /**
     * getReportNameSpace
     * 
     *  
     * @return the value of field 'ReportNameSpace'.
     */
    public java.lang.String getReportNameSpace() {
        return this._reportNameSpace;
    }
    
    /**
     * Starts at 17 and applies result = 37 * result + h for each non-null, unmarked field, with
     * int overflow wrapping. Example: _report "b" (hash 98) alone gives 37 * 17 + 98 = 727; with
     * _reportNameSpace also "b", the result is 37 * 727 + 98 = 26997.
     */
    @Override
    public int hashCode() {
        int result = 17;
        
        if (_report != null && !org.castor.core.util.CycleBreaker.startingToCycle(_report)) {
            result = 37 * result + _report.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_report);
        }
        if (_reportNameSpace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reportNameSpace)) {
            result = 37 * result + _reportNameSpace.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportNameSpace);
        }
        
        return result;
    }
    
    /**
     * setReport
     * 
     *  
     * @param report the value of field 'Report'
     */
    public void setReport(final java.lang.String report) {
        // Stores the value as given; null clears the field, and any change alters hashCode for an
        // instance already held in a hash-based collection.
        this._report = report;
    }
    
    /**
     * setReportNameSpace
     * 
     *  
     * @param reportNameSpace the value of field 'ReportNameSpace'
     */
    public void setReportNameSpace(final java.lang.String reportNameSpace) {
        this._reportNameSpace = reportNameSpace;
    }
    
}
