/*
 * Pairs a label with a comment, both optional strings read and written through plain accessors.
 * equals and hashCode cover the label first and then the comment, using the Castor CycleBreaker
 * pattern of marking each value before visiting it and releasing the mark afterwards. Both fields
 * may be null, and two nulls count as a match.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class Note implements java.io.Serializable {
    private java.lang.String _label;

    private java.lang.String _comment;

    /**
     * True only for another Note, or a subclass of it, whose label and comment each match: both
     * null, the same reference, or equal by String.equals. A label mismatch returns false before
     * the comment is looked at.
     */
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) {
            return true;
        }

        if (obj instanceof Note) {
            Note temp = (Note)obj;
            if (this._label != null) {
                if (temp._label == null) return false;
                else if (this._label != temp._label) {
                    // Both strings are marked before comparing, and a true result means that value
                    // is already under comparison in an outer call.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._label);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._label);
                    // One side already marked counts as unequal, and only the mark set here is
                    // released. Both already marked counts as equal, with nothing to release.
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._label);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._label);
                        return false;
                    }
                    else if (!thcycle) {
                    // Both marks were set by this call, so both are cleared on either outcome.
                    if(! this._label.equals(temp._label)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._label);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._label);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._label);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._label);
                    }
                    }
                }
            }
            else if (temp._label != null)
                return false;
            
            if (this._comment != null) {
                if (temp._comment == null) return false;
                else if (this._comment != temp._comment) {
                    // The comment goes through the same null, identity, mark and release steps as
                    // the label.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._comment);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._comment);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._comment);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._comment);
                        return false;
                    }
                    else if (!thcycle) {
                    if(! this._comment.equals(temp._comment)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._comment);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._comment);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._comment);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._comment);
                    }
                    }
                }
            }
            else if (temp._comment != null)
                return false;
            
            return true;
        }
        // A null obj or a different type is never equal.
        return false;
    }

    public java.lang.String getComment(
    ) {
        return this._comment;
    }

    public java.lang.String getLabel(
    ) {
        return this._label;
    }

    /**
     * A null field adds nothing, so a note with only a label and a note with only an identical
     * comment both hash to 37*17+h, where h is that string's hash, yet they are not equal. Both
     * fields null gives 17.
     */
    public int hashCode(
    ) {
        int result = 17;
        
        // The short-circuit on null means startingToCycle, and so the release, only happens for a
        // non-null label.
        if (_label != null && !org.castor.core.util.CycleBreaker.startingToCycle(_label)) {
            result = 37 * result + _label.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_label);
        }
        
        if (_comment != null && !org.castor.core.util.CycleBreaker.startingToCycle(_comment)) {
            result = 37 * result + _comment.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_comment);
        }
        
        return result;
    }

    public void setComment(
            final java.lang.String comment) {
        this._comment = comment;
    }

    public void setLabel(
            final java.lang.String label) {
        this._label = label;
    }

}
