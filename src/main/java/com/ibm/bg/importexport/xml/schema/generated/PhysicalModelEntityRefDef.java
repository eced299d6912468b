/*
 * Names a physical model entity with an optional name and rid and holds a nested PhysicalModelRef,
 * with plain setters and getters that accept null. Equality and hashing walk the name, the rid and
 * then the nested reference in that order, each guarded by CycleBreaker marks that are taken
 * before a value is visited and cleared once it is done. A value already marked by an enclosing
 * call is treated as equal in equals and contributes nothing in hashCode.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class PhysicalModelEntityRefDef implements java.io.Serializable {
    private java.lang.String _name;

    private java.lang.String _rid;

    /**
     * Matched through its own equals, so equality reaches into the nested model reference.
     */
    private com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef _physicalModelRef;

    /**
     * Succeeds only when obj is a PhysicalModelEntityRefDef, or subclass, and all three fields
     * agree. The first disagreeing field ends the check with false.
     */
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) {
            return true;
        }

        if (obj instanceof PhysicalModelEntityRefDef) {
            PhysicalModelEntityRefDef temp = (PhysicalModelEntityRefDef)obj;
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (this._name != temp._name) {
                    // startingToCycle both tests and sets the mark, so each true result here needs
                    // no release, while each false one does.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._name);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
                    // If exactly one side was already marked, the fields differ. If both were, the
                    // field is accepted as equal and nothing is released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                        return false;
                    }
                    else if (!thcycle) {
                    // Both marks belong to this call and are cleared whatever equals decides.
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
            
            // Any cycle through the nested model reference meets the marks still held while its
            // equals runs.
            if (this._physicalModelRef != null) {
                if (temp._physicalModelRef == null) return false;
                else if (this._physicalModelRef != temp._physicalModelRef) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._physicalModelRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._physicalModelRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._physicalModelRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelRef);
                        return false;
                    }
                    else if (!thcycle) {
                    if(! this._physicalModelRef.equals(temp._physicalModelRef)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._physicalModelRef);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelRef);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._physicalModelRef);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelRef);
                    }
                    }
                }
            }
            else if (temp._physicalModelRef != null)
                return false;
            
            // No field disagreed.
            return true;
        }
        // A null obj or another type is never equal.
        return false;
    }

    public java.lang.String getName(
    ) {
        return this._name;
    }

    public com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef getPhysicalModelRef(
    ) {
        return this._physicalModelRef;
    }

    public java.lang.String getRid(
    ) {
        return this._rid;
    }

    /**
     * Uses 17 as the seed and 37 as the multiplier over name, rid and the nested reference. For
     * example, a name hashing to 1 and a rid hashing to 2 with no nested reference give 37*17+1 =
     * 630, then 37*630+2 = 23312. Large hashes wrap in int arithmetic.
     */
    public int hashCode(
    ) {
        int result = 17;
        
        if (_name != null && !org.castor.core.util.CycleBreaker.startingToCycle(_name)) {
            result = 37 * result + _name.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
        }
        
        if (_rid != null && !org.castor.core.util.CycleBreaker.startingToCycle(_rid)) {
            result = 37 * result + _rid.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
        }
        
        // A nested reference already being hashed further up is left out rather than recursed
        // into, and its mark is cleared only when it was set here.
        if (_physicalModelRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelRef)) {
            result = 37 * result + _physicalModelRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelRef);
        }
        
        return result;
    }

    public void setName(
            final java.lang.String name) {
        this._name = name;
    }

    /**
     * Stores the reference without copying, so changes made through the caller's object show in
     * this one's equality and hash.
     */
    public void setPhysicalModelRef(
            final com.ibm.bg.importexport.xml.schema.generated.PhysicalModelRef physicalModelRef) {
        this._physicalModelRef = physicalModelRef;
    }

    public void setRid(
            final java.lang.String rid) {
        this._rid = rid;
    }

}
