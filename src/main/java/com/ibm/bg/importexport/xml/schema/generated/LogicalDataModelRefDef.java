/*
 * Holds a reference to a logical data model as three optional strings plus a nested
 * LogicalDataModelRef, set and read through plain accessors with no validation, so any field may
 * be null. equals and hashCode visit the four fields in the same fixed order and wrap each visit
 * in Castor's CycleBreaker, which marks a value while it is being compared or hashed. A value
 * already marked further up the current call chain is skipped rather than entered again. Every
 * startingToCycle call that returns false is paired with a releaseCycleHandle before the method
 * returns, so no mark outlives the call.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class LogicalDataModelRefDef implements java.io.Serializable {
    private java.lang.String _name;

    private java.lang.String _namespace;

    private java.lang.String _rid;

    /**
     * Compared with its own equals and hashed with its own hashCode, so equality here is deep, not
     * by identity.
     */
    private com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef _logicalDataModelRef;

    /**
     * Returns true only when obj is a LogicalDataModelRefDef, or a subclass, whose four fields
     * match pairwise: both null, the same reference, or equal by equals. Fields are checked in
     * declaration order, and the first mismatch returns false at once without looking at the rest.
     */
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) {
            return true;
        }

        if (obj instanceof LogicalDataModelRefDef) {
            LogicalDataModelRefDef temp = (LogicalDataModelRefDef)obj;
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (this._name != temp._name) {
                    // Identical references skip this block entirely. Otherwise both values are
                    // marked, and a true result means that value is already being compared by an
                    // outer call.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._name);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
                    // If only one side was already marked, the two count as different, and only
                    // the side this call marked is released, because the other mark belongs to the
                    // outer comparison. If both were already marked, neither branch runs and the
                    // field counts as equal, which ends recursion around a cycle.
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                        return false;
                    }
                    else if (!thcycle) {
                    // Reached only when this call marked both values, so both are released
                    // whatever the outcome.
                    if(! this._name.equals(temp._name)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                    }
                    }
                }
            }
            else if (temp._name != null)
                return false;
            
            // The namespace, rid and nested reference below follow the same null, identity, mark
            // and release steps as the name.
            if (this._namespace != null) {
                if (temp._namespace == null) return false;
                else if (this._namespace != temp._namespace) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._namespace);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._namespace);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._namespace);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._namespace);
                        return false;
                    }
                    else if (!thcycle) {
                    if(! this._namespace.equals(temp._namespace)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._namespace);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._namespace);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._namespace);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._namespace);
                    }
                    }
                }
            }
            else if (temp._namespace != null)
                return false;
            
            if (this._rid != null) {
                if (temp._rid == null) return false;
                else if (this._rid != temp._rid) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._rid);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._rid);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                        return false;
                    }
                    else if (!thcycle) {
                    if(! this._rid.equals(temp._rid)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                    }
                    }
                }
            }
            else if (temp._rid != null)
                return false;
            
            // A cycle through the nested reference is caught here, because its marks stay set
            // while its own equals runs.
            if (this._logicalDataModelRef != null) {
                if (temp._logicalDataModelRef == null) return false;
                else if (this._logicalDataModelRef != temp._logicalDataModelRef) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._logicalDataModelRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._logicalDataModelRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._logicalDataModelRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelRef);
                        return false;
                    }
                    else if (!thcycle) {
                    if(! this._logicalDataModelRef.equals(temp._logicalDataModelRef)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._logicalDataModelRef);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelRef);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._logicalDataModelRef);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._logicalDataModelRef);
                    }
                    }
                }
            }
            else if (temp._logicalDataModelRef != null)
                return false;
            
            // Every field matched or was skipped as already in progress.
            return true;
        }
        // A null obj or any other type is never equal.
        return false;
    }

    public com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef getLogicalDataModelRef(
    ) {
        return this._logicalDataModelRef;
    }

    public java.lang.String getName(
    ) {
        return this._name;
    }

    public java.lang.String getNamespace(
    ) {
        return this._namespace;
    }

    public java.lang.String getRid(
    ) {
        return this._rid;
    }

    /**
     * Starts at 17 and folds in each non-null field as 37 * result + hash, in the same order as
     * equals, so objects that are equal hash equally. For example, a name hashing to 5 with all
     * else null gives 37*17+5 = 634. If the namespace hashed to 2 as well, the result becomes
     * 37*634+2 = 23460. int overflow simply wraps.
     */
    public int hashCode(
    ) {
        int result = 17;
        
        // A null field never reaches startingToCycle, so it needs no release. A field already
        // being hashed higher up the stack adds nothing, which keeps a cycle from recursing
        // forever.
        if (_name != null && !org.castor.core.util.CycleBreaker.startingToCycle(_name)) {
            result = 37 * result + _name.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
        }
        
        if (_namespace != null && !org.castor.core.util.CycleBreaker.startingToCycle(_namespace)) {
            result = 37 * result + _namespace.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_namespace);
        }
        
        if (_rid != null && !org.castor.core.util.CycleBreaker.startingToCycle(_rid)) {
            result = 37 * result + _rid.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
        }
        
        if (_logicalDataModelRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_logicalDataModelRef)) {
            result = 37 * result + _logicalDataModelRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_logicalDataModelRef);
        }
        
        return result;
    }

    /**
     * Stores the given object without copying, so later changes to it show through this one and
     * alter its hash.
     */
    public void setLogicalDataModelRef(
            final com.ibm.bg.importexport.xml.schema.generated.LogicalDataModelRef logicalDataModelRef) {
        this._logicalDataModelRef = logicalDataModelRef;
    }

    public void setName(
            final java.lang.String name) {
        this._name = name;
    }

    public void setNamespace(
            final java.lang.String namespace) {
        this._namespace = namespace;
    }

    public void setRid(
            final java.lang.String rid) {
        this._rid = rid;
    }

}
