/*
 * Holds a group string, its namespace string and two nested reference objects as plain mutable
 * properties, and defines value equality and hashing over all four. equals and hashCode visit the
 * fields in one fixed order. Around each field they use Castor's CycleBreaker: startingToCycle
 * marks a value and reports whether it was already marked, and on each normal return path a false
 * result is followed by releaseCycleHandle. A value found already marked is skipped instead of
 * compared or hashed, so a nested equals or hashCode that reaches the same value again does not
 * descend into it.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class BIReportGroupRefDef implements java.io.Serializable {
    /**
     * First field checked by equals and first folded into hashCode; null means absent and matches
     * only null.
     */
    private java.lang.String _group;
    
    /**
     * Second in both orders; once the two references differ it is compared by String content.
     */
    private java.lang.String _groupNameSpace;
    
    /**
     * Third in both orders; it is compared with BIReportGroupRef's own equals and hashed with its
     * hashCode while the value is marked.
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef _BIReportGroupRef;
    
    /**
     * Last in both orders, and handled through its own class's equals and hashCode in the same
     * way.
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportRef _BIReportRef;
    
    /**
     * All four fields start null, so two fresh instances are equal and each hashes to 17.
     */
    public BIReportGroupRefDef() {
        super();
    }
    
    /**
     * Returns true for the same instance and false for null or any other type. Otherwise it
     * compares the four fields in declaration order and returns false at the first one that
     * differs. Two nulls match, null against non-null does not, and the same reference on both
     * sides matches without touching CycleBreaker.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) 
            return true;
        
        if (obj instanceof BIReportGroupRefDef) {
            BIReportGroupRefDef temp = (BIReportGroupRefDef)obj;
            if (this._group != null) {
                if (temp._group == null) return false;
                else if (this._group != temp._group) {
                    // Both sides are marked before either is compared; true means that value was
                    // already marked when this call reached it.
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._group);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._group);
                    // Exactly one side already marked counts as a mismatch. Only the mark taken
                    // here is released, which leaves one owned by an enclosing call in place: with
                    // thcycle false and tmcycle true, only this._group is released and false is
                    // returned.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._group);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._group);
                        }
                        return false;
                    }
                    // When both sides were already marked this block is skipped: nothing is
                    // compared or released, and the field counts as matching.
                    if (!thcycle) {
                    if(!this._group.equals(temp._group)) {
                        // Marks are cleared before returning so that later equals or hashCode
                        // calls on these values are not wrongly skipped.
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._group);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._group);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._group);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._group);
                    }
                }
            }
            } else {
                // this._group is null here, so only a null on the other side lets the check
                // continue.
                if (temp._group != null)
                return false;
            }
            if (this._groupNameSpace != null) {
                if (temp._groupNameSpace == null) return false;
                else if (this._groupNameSpace != temp._groupNameSpace) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._groupNameSpace);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._groupNameSpace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._groupNameSpace);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._groupNameSpace);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._groupNameSpace.equals(temp._groupNameSpace)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._groupNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._groupNameSpace);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._groupNameSpace);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._groupNameSpace);
                    }
                }
            }
            } else {
                if (temp._groupNameSpace != null)
                return false;
            }
            if (this._BIReportGroupRef != null) {
                if (temp._BIReportGroupRef == null) return false;
                else if (this._BIReportGroupRef != temp._BIReportGroupRef) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._BIReportGroupRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportGroupRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._BIReportGroupRef);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportGroupRef);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._BIReportGroupRef.equals(temp._BIReportGroupRef)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._BIReportGroupRef);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportGroupRef);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._BIReportGroupRef);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportGroupRef);
                    }
                }
            }
            } else {
                if (temp._BIReportGroupRef != null)
                return false;
            }
            if (this._BIReportRef != null) {
                if (temp._BIReportRef == null) return false;
                else if (this._BIReportRef != temp._BIReportRef) {
                    boolean thcycle =  org.castor.core.util.CycleBreaker.startingToCycle(this._BIReportRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._BIReportRef);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportRef);
                        }
                        return false;
                    }
                    if (!thcycle) {
                    if(!this._BIReportRef.equals(temp._BIReportRef)) {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._BIReportRef);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportRef);
                        return false;
                    } else {
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._BIReportRef);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportRef);
                    }
                }
            }
            } else {
                if (temp._BIReportRef != null)
                return false;
            }
            // Reached when all four fields matched, held the same reference, or were skipped as
            // already marked.
            return true;
        }
        return false;
    }
    
    /**
     * getBIReportGroupRef
     * 
     *  
     * @return the value of field 'BIReportGroupRef'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef getBIReportGroupRef() {
        // Returns the stored reference, not a copy, so the caller shares the object that equals
        // and hashCode read.
        return this._BIReportGroupRef;
    }
    
    /**
     * getBIReportRef
     * 
     *  
     * @return the value of field 'BIReportRef'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.BIReportRef getBIReportRef() {
        return this._BIReportRef;
    }
    
    /**
     * getGroup
     * 
     *  
     * @return the value of field 'Group'.
     */
    public java.lang.String getGroup() {
        return this._group;
    }
    
    /**
     * getGroupNameSpace
     * 
     *  
     * @return the value of field 'GroupNameSpace'.
     */
    public java.lang.String getGroupNameSpace() {
        return this._groupNameSpace;
    }
    
    /**
     * Starts at 17 and, in the equals order, applies result = 37 * result + fieldHash for each
     * non-null field not already marked, with int overflow wrapping. A null or skipped field
     * changes nothing, not even through the multiply. Example: with only _group set, hash 5, the
     * result is 37 * 17 + 5 = 634; also setting _groupNameSpace with hash 2 gives 37 * 634 + 2 =
     * 23460.
     */
    @Override
    public int hashCode() {
        int result = 17;
        
        // && stops at null, so a null field takes no mark; a mark taken here lasts only while that
        // field's hashCode runs.
        if (_group != null && !org.castor.core.util.CycleBreaker.startingToCycle(_group)) {
            result = 37 * result + _group.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_group);
        }
        if (_groupNameSpace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_groupNameSpace)) {
            result = 37 * result + _groupNameSpace.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_groupNameSpace);
        }
        if (_BIReportGroupRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_BIReportGroupRef)) {
            result = 37 * result + _BIReportGroupRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportGroupRef);
        }
        if (_BIReportRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_BIReportRef)) {
            result = 37 * result + _BIReportRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportRef);
        }
        
        return result;
    }
    
    /**
     * setBIReportGroupRef
     * 
     *  
     * @param BIReportGroupRef the value of field 'BIReportGroupRef'
     */
    public void setBIReportGroupRef(final com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef BIReportGroupRef) {
        // Stores the reference as given, null included; null makes this field match only another
        // null in equals and drop out of hashCode.
        this._BIReportGroupRef = BIReportGroupRef;
    }
    
    /**
     * setBIReportRef
     * 
     *  
     * @param BIReportRef the value of field 'BIReportRef'
     */
    public void setBIReportRef(final com.ibm.bg.importexport.xml.schema.generated.BIReportRef BIReportRef) {
        this._BIReportRef = BIReportRef;
    }
    
    /**
     * setGroup
     * 
     *  
     * @param group the value of field 'Group'
     */
    public void setGroup(final java.lang.String group) {
        this._group = group;
    }
    
    /**
     * setGroupNameSpace
     * 
     *  
     * @param groupNameSpace the value of field 'GroupNameSpace'
     */
    public void setGroupNameSpace(final java.lang.String groupNameSpace) {
        this._groupNameSpace = groupNameSpace;
    }
    
}
