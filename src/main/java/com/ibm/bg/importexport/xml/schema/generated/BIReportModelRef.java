/*
 * Stores two optional strings and defines equality and hashing over their content. equals checks
 * _reportModel and then _nameSpace, and hashCode folds them in in that order. Around each field
 * both methods use Castor's CycleBreaker: startingToCycle marks a value and reports whether it was
 * already marked, and releaseCycleHandle clears a mark taken here. A value already marked is
 * neither compared nor hashed.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class BIReportModelRef implements java.io.Serializable {
    /**
     * Checked and hashed first; null means absent and matches only null.
     */
    private java.lang.String _reportModel;
    
    /**
     * Hashed second, and checked in equals only once _reportModel has matched.
     */
    private java.lang.String _nameSpace;
    
    /**
     * Both fields start null, so fresh instances are equal and hash to 17.
     */
    public BIReportModelRef() {
        super();
    }
    
    /**
     * The same instance is equal; null or another type is not. For each field, two nulls or the
     * same reference match and null against non-null does not. Distinct String objects are
     * compared by content through String.equals between mark and release.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) 
            return true;
        
        if (obj instanceof BIReportModelRef) {
            BIReportModelRef temp = (BIReportModelRef)obj;
            if (this._reportModel != null) {
                if (temp._reportModel == null) return false;
                else if (this._reportModel != temp._reportModel) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._reportModel);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportModel);
                    // If only one side was already marked, the field counts as different and only
                    // the mark taken here is released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModel);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                        }
                        return false;
                    }
                    // When both sides were already marked this block is skipped, so the field
                    // counts as matching with no comparison and no release.
                    if (!thcycle) {
                    if(!this._reportModel.equals(temp._reportModel)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModel);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModel);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                    }
                }
            }
            } else {
                if (temp._reportModel != null)
                return false;
            }
            if (this._nameSpace != null) {
                if (temp._nameSpace == null) return false;
                else if (this._nameSpace != temp._nameSpace) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._nameSpace);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._nameSpace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._nameSpace.equals(temp._nameSpace)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._nameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._nameSpace);
                    }
                }
            }
            } else {
                if (temp._nameSpace != null)
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * getNameSpace
     * 
     *  
     * @return the value of field 'NameSpace'.
     */
    public java.lang.String getNameSpace() {
        return this._nameSpace;
    }
    
    /**
     * getReportModel
     * 
     *  
     * @return the value of field 'ReportModel'.
     */
    public java.lang.String getReportModel() {
        return this._reportModel;
    }
    
    /**
     * Starts at 17 and applies result = 37 * result + h for each non-null, unmarked field, with
     * int wrapping; a skipped field adds nothing. Example: _reportModel "a" (hash 97) alone gives
     * 37 * 17 + 97 = 726; with _nameSpace also "a", the result is 37 * 726 + 97 = 26959.
     */
    @Override
    public int hashCode() {
        int result = 17;
        
        if (_reportModel != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reportModel)) {
            result = 37 * result + _reportModel.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModel);
        }
        if (_nameSpace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_nameSpace)) {
            result = 37 * result + _nameSpace.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_nameSpace);
        }
        
        return result;
    }
    
    /**
     * setNameSpace
     * 
     *  
     * @param nameSpace the value of field 'NameSpace'
     */
    public void setNameSpace(final java.lang.String nameSpace) {
        this._nameSpace = nameSpace;
    }
    
    /**
     * setReportModel
     * 
     *  
     * @param reportModel the value of field 'ReportModel'
     */
    public void setReportModel(final java.lang.String reportModel) {
        // No check is made on the input; the new value changes hashCode, so an instance already
        // stored in a hash-based collection may no longer be found.
        this._reportModel = reportModel;
    }
    
}
