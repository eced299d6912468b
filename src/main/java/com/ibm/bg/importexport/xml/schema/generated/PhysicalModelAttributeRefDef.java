/*
 * Names a physical model attribute with an optional name and rid and carries a nested
 * PhysicalModelEntityRef, all held in plain fields with no validation. equals and hashCode visit
 * the name, then the rid, then the nested reference, and give each the same null, identity and
 * CycleBreaker handling. A value CycleBreaker reports as already in progress is treated as
 * matching in equals and left out of hashCode, which keeps a cyclic object graph from recursing
 * forever. Every mark taken in either method is released before that method returns.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class PhysicalModelAttributeRefDef implements java.io.Serializable {
    private java.lang.String _name;

    private java.lang.String _rid;

    /**
     * Compared deeply through its own equals, so two distinct but equal entity references still
     * match.
     */
    private com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef _physicalModelEntityRef;

    /**
     * True only for another PhysicalModelAttributeRefDef, or subclass, whose three fields each
     * match, where both null or the same reference count as a match without further work.
     */
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) {
            return true;
        }

        if (obj instanceof PhysicalModelAttributeRefDef) {
            PhysicalModelAttributeRefDef temp = (PhysicalModelAttributeRefDef)obj;
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (this._name != temp._name) {
                    // Marking both sides lets a nested equals that comes back to this same value
                    // see it as already in progress.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._name);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
                    // A mismatch in marks means one side is mid-comparison and the other is not,
                    // which is treated as unequal, and only the marks set here are cleared.
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                        return false;
                    }
                    else if (!thcycle) {
                    // Neither value was in progress, so the real comparison runs and both marks
                    // are cleared afterwards on either result.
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
            
            // A nested entity reference whose own fields loop back here is caught by the marks set
            // above.
            if (this._physicalModelEntityRef != null) {
                if (temp._physicalModelEntityRef == null) return false;
                else if (this._physicalModelEntityRef != temp._physicalModelEntityRef) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._physicalModelEntityRef);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._physicalModelEntityRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._physicalModelEntityRef);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelEntityRef);
                        return false;
                    }
                    else if (!thcycle) {
                    if(! this._physicalModelEntityRef.equals(temp._physicalModelEntityRef)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._physicalModelEntityRef);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelEntityRef);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._physicalModelEntityRef);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._physicalModelEntityRef);
                    }
                    }
                }
            }
            else if (temp._physicalModelEntityRef != null)
                return false;
            
            // Each field either matched or was skipped as already being compared.
            return true;
        }
        // A null obj or an unrelated type gives false.
        return false;
    }

    public java.lang.String getName(
    ) {
        return this._name;
    }

    public com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef getPhysicalModelEntityRef(
    ) {
        return this._physicalModelEntityRef;
    }

    public java.lang.String getRid(
    ) {
        return this._rid;
    }

    /**
     * Same 17 and 37 scheme and order as equals. For example, a null name, a rid hashing to 7 and
     * a null entity reference give 37*17+7 = 636, which is the same hash as a name hashing to 7
     * alone, so hashes can collide across fields while equals still tells the two apart.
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
        
        // Leaving out a reference already being hashed ends recursion through a cycle, and a null
        // field skips both the mark and the release.
        if (_physicalModelEntityRef != null && !org.castor.core.util.CycleBreaker.startingToCycle(_physicalModelEntityRef)) {
            result = 37 * result + _physicalModelEntityRef.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_physicalModelEntityRef);
        }
        
        return result;
    }

    public void setName(
            final java.lang.String name) {
        this._name = name;
    }

    /**
     * Keeps the caller's object as is, so later changes to it affect this object's equality and
     * hash.
     */
    public void setPhysicalModelEntityRef(
            final com.ibm.bg.importexport.xml.schema.generated.PhysicalModelEntityRef physicalModelEntityRef) {
        this._physicalModelEntityRef = physicalModelEntityRef;
    }

    public void setRid(
            final java.lang.String rid) {
        this._rid = rid;
    }

}
