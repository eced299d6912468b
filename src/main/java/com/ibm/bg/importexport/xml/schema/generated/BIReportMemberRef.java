/*
 * Stores six optional strings as plain mutable properties and defines value equality and hashing
 * over their content. equals checks them in declaration order, from _reportModel to _nameSpace,
 * and stops at the first mismatch; hashCode folds them in the same order. Each comparison and each
 * hash is wrapped in Castor's CycleBreaker: startingToCycle marks a value and reports whether it
 * was already marked, and on the normal return paths each false result is followed by
 * releaseCycleHandle, so marks taken here do not outlive the call. A value already marked is
 * neither compared nor hashed. Setters accept any value, null included.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class BIReportMemberRef implements java.io.Serializable {
    /**
     * Checked first by equals and hashed first; null counts as absent and equals only another
     * null.
     */
    private java.lang.String _reportModel;
    
    /**
     * Second in both orders; it is kept apart from _reportModel, so swapping the two values yields
     * an unequal object.
     */
    private java.lang.String _reportModelNameSpace;
    
    /**
     * Third in both orders; nothing in this class ties it to _reportCollectionNameSpace, so either
     * may be set while the other stays null.
     */
    private java.lang.String _reportCollection;
    
    /**
     * Fourth in both orders; compared by String content once the references differ.
     */
    private java.lang.String _reportCollectionNameSpace;
    
    /**
     * Fifth in both orders, reached in equals only after the four fields before it matched.
     */
    private java.lang.String _reportMember;
    
    /**
     * Last in both orders; a difference here is found only after the other five fields matched.
     */
    private java.lang.String _nameSpace;
    
    /**
     * Every field starts null, so a new instance equals any other new one and hashes to 17.
     */
    public BIReportMemberRef() {
        super();
    }
    
    /**
     * Returns true for the same instance and false for null or another type; otherwise it checks
     * the six fields one by one. Example: two instances whose _reportModel fields hold different
     * String objects with the same text pass the identity test, both values get marked, they match
     * through String.equals, and both marks are released before _reportModelNameSpace is checked.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) 
            return true;
        
        if (obj instanceof BIReportMemberRef) {
            BIReportMemberRef temp = (BIReportMemberRef)obj;
            if (this._reportModel != null) {
                if (temp._reportModel == null) return false;
                else if (this._reportModel != temp._reportModel) {
                    // Marking both values before comparing lets the next lines spot the case where
                    // exactly one was already in progress.
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._reportModel);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportModel);
                    // Exactly one side already marked counts as a mismatch. Only the mark taken in
                    // this call is released, so one set by an enclosing call stays in place.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModel);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                        }
                        return false;
                    }
                    // When both were already marked this block is skipped: the field is neither
                    // compared nor released and counts as matching.
                    if (!thcycle) {
                    if(!this._reportModel.equals(temp._reportModel)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModel);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                        return false;
                    } else {
                        // Release after a match as well, so a later equals or hashCode on these
                        // strings still finds them unmarked.
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModel);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModel);
                    }
                }
            }
            } else {
                // this._reportModel is null here, so only a null on the other side lets the check
                // go on.
                if (temp._reportModel != null)
                return false;
            }
            if (this._reportModelNameSpace != null) {
                if (temp._reportModelNameSpace == null) return false;
                else if (this._reportModelNameSpace != temp._reportModelNameSpace) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._reportModelNameSpace);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportModelNameSpace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModelNameSpace);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModelNameSpace);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._reportModelNameSpace.equals(temp._reportModelNameSpace)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModelNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModelNameSpace);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportModelNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportModelNameSpace);
                    }
                }
            }
            } else {
                if (temp._reportModelNameSpace != null)
                return false;
            }
            if (this._reportCollection != null) {
                if (temp._reportCollection == null) return false;
                else if (this._reportCollection != temp._reportCollection) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._reportCollection);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportCollection);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportCollection);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollection);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._reportCollection.equals(temp._reportCollection)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportCollection);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollection);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportCollection);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollection);
                    }
                }
            }
            } else {
                if (temp._reportCollection != null)
                return false;
            }
            if (this._reportCollectionNameSpace != null) {
                if (temp._reportCollectionNameSpace == null) return false;
                else if (this._reportCollectionNameSpace != temp._reportCollectionNameSpace) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._reportCollectionNameSpace);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportCollectionNameSpace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportCollectionNameSpace);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollectionNameSpace);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._reportCollectionNameSpace.equals(temp._reportCollectionNameSpace)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportCollectionNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollectionNameSpace);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportCollectionNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportCollectionNameSpace);
                    }
                }
            }
            } else {
                if (temp._reportCollectionNameSpace != null)
                return false;
            }
            if (this._reportMember != null) {
                if (temp._reportMember == null) return false;
                else if (this._reportMember != temp._reportMember) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._reportMember);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._reportMember);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportMember);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportMember);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._reportMember.equals(temp._reportMember)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportMember);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportMember);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._reportMember);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._reportMember);
                    }
                }
            }
            } else {
                if (temp._reportMember != null)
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
            // Reached only when all six fields matched, held the same reference, or were skipped
            // as already marked.
            return true;
        }
        // Also the result for a null argument, since instanceof is false for null.
        return false;
    }
    
    /**
     * getNameSpace
     * 
     *  
     * @return the value of field 'NameSpace'.
     */
    public java.lang.String getNameSpace() {
        // Returns the stored String itself; strings are immutable, so callers cannot change this
        // object through it.
        return this._nameSpace;
    }
    
    /**
     * getReportCollection
     * 
     *  
     * @return the value of field 'ReportCollection'.
     */
    public java.lang.String getReportCollection() {
        return this._reportCollection;
    }
    
    /**
     * getReportCollectionNameSpace
     * 
     *  
     * @return the value of field 'ReportCollectionNameSpace'.
     */
    public java.lang.String getReportCollectionNameSpace() {
        return this._reportCollectionNameSpace;
    }
    
    /**
     * getReportMember
     * 
     *  
     * @return the value of field 'ReportMember'.
     */
    public java.lang.String getReportMember() {
        return this._reportMember;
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
     * getReportModelNameSpace
     * 
     *  
     * @return the value of field 'ReportModelNameSpace'.
     */
    public java.lang.String getReportModelNameSpace() {
        return this._reportModelNameSpace;
    }
    
    /**
     * Begins at 17 and, for each non-null, unmarked field, sets result = 37 * result +
     * field.hashCode() in int arithmetic that wraps on overflow. A null or skipped field leaves
     * result unchanged rather than multiplying it. Example: with only _reportMember set to "a",
     * whose String hash is 97, the result is 37 * 17 + 97 = 726. With only _reportModel set to "a"
     * the result is also 726, yet equals says the two differ because it checks fields by position;
     * such hash collisions are allowed.
     */
    @Override
    public int hashCode() {
        int result = 17;
        
        // && stops at null, so startingToCycle never sees a null and a null field takes no mark.
        if (_reportModel != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reportModel)) {
            result = 37 * result + _reportModel.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModel);
        }
        if (_reportModelNameSpace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reportModelNameSpace)) {
            result = 37 * result + _reportModelNameSpace.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportModelNameSpace);
        }
        if (_reportCollection != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reportCollection)) {
            result = 37 * result + _reportCollection.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportCollection);
        }
        if (_reportCollectionNameSpace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reportCollectionNameSpace)) {
            result = 37 * result + _reportCollectionNameSpace.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportCollectionNameSpace);
        }
        if (_reportMember != null && !org.castor.core.util.CycleBreaker.startingToCycle(_reportMember)) {
            result = 37 * result + _reportMember.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_reportMember);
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
        // No check is made: null clears the field, which then matches only null in equals and adds
        // nothing to hashCode.
        this._nameSpace = nameSpace;
    }
    
    /**
     * setReportCollection
     * 
     *  
     * @param reportCollection the value of field 'ReportCollection'
     */
    public void setReportCollection(final java.lang.String reportCollection) {
        this._reportCollection = reportCollection;
    }
    
    /**
     * setReportCollectionNameSpace
     * 
     *  
     * @param reportCollectionNameSpace the value of field
     * 'ReportCollectionNameSpace'
     */
    public void setReportCollectionNameSpace(final java.lang.String reportCollectionNameSpace) {
        this._reportCollectionNameSpace = reportCollectionNameSpace;
    }
    
    /**
     * setReportMember
     * 
     *  
     * @param reportMember the value of field 'ReportMember'
     */
    public void setReportMember(final java.lang.String reportMember) {
        this._reportMember = reportMember;
    }
    
    /**
     * setReportModel
     * 
     *  
     * @param reportModel the value of field 'ReportModel'
     */
    public void setReportModel(final java.lang.String reportModel) {
        // Changing any field changes hashCode, so an instance already stored in a hash-based
        // collection may no longer be found there after this call.
        this._reportModel = reportModel;
    }
    
    /**
     * setReportModelNameSpace
     * 
     *  
     * @param reportModelNameSpace the value of field
     * 'ReportModelNameSpace'
     */
    public void setReportModelNameSpace(final java.lang.String reportModelNameSpace) {
        this._reportModelNameSpace = reportModelNameSpace;
    }
    
}
