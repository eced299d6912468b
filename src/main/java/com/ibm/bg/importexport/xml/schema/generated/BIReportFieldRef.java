/*
 * Pairs a field name with an optional BIReportGroupRef and compares or hashes the pair by value.
 * The group ref is compared and hashed through its own equals and hashCode, so equality goes as
 * deep as that class goes. The CycleBreaker marks stop that walk from starting again on a group
 * ref that is already being compared or hashed.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class BIReportFieldRef implements java.io.Serializable {
    private java.lang.String _field;

    /**
     * Held by reference: the setter stores the caller's object, so later changes to it show
     * through here and affect this object's equals and hashCode.
     */
    private com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef _BIReportGroupRef;

    public BIReportFieldRef() {
        super();
    }

    /**
     * Equal when the field names match and the group refs are both null, the same object, or equal
     * by BIReportGroupRef.equals. Each step uses the same mark, compare and release sequence.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BIReportFieldRef) {
            final BIReportFieldRef temp = (BIReportFieldRef) obj;
            if (this._field != null) {
                if (temp._field == null) {
                    return false;
                } else if (_field != temp._field) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_field);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._field);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_field);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._field);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_field.equals(temp._field)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_field);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._field);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_field);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._field);
                        }
                    }
                }
            } else if (temp._field != null) {
                return false;
            }
            // When both group refs are already marked, they are taken as equal without calling
            // BIReportGroupRef.equals; when only one is marked, the result is false.
            if (this._BIReportGroupRef != null) {
                if (temp._BIReportGroupRef == null) {
                    return false;
                } else if (_BIReportGroupRef != temp._BIReportGroupRef) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_BIReportGroupRef);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._BIReportGroupRef);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportGroupRef);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportGroupRef);
                        }
                        return false;
                    } else if (!thcycle) {
                        // Delegates the deeper comparison to the group ref while both sides hold a
                        // mark, and releases the marks afterwards on both outcomes.
                        if (!_BIReportGroupRef.equals(temp._BIReportGroupRef)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportGroupRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportGroupRef);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportGroupRef);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._BIReportGroupRef);
                        }
                    }
                }
            } else if (temp._BIReportGroupRef != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef getBIReportGroupRef() {
        return _BIReportGroupRef;
    }

    public java.lang.String getField() {
        return _field;
    }

    /**
     * Seed 17 with a multiplier of 37, the field first and then the group ref. A group ref that is
     * already marked adds nothing, so a hash that reaches it again through its own references does
     * not loop.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (_field != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_field)) {
                result = 37 * result + _field.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_field);
            }
        }
        if (_BIReportGroupRef != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_BIReportGroupRef)) {
                result = 37 * result + _BIReportGroupRef.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_BIReportGroupRef);
            }
        }
        return result;
    }

    /**
     * Stores the given reference, null included; null makes equals require a null group ref on the
     * other side too.
     */
    public void setBIReportGroupRef(final com.ibm.bg.importexport.xml.schema.generated.BIReportGroupRef BIReportGroupRef) {
        _BIReportGroupRef = BIReportGroupRef;
    }

    public void setField(final java.lang.String field) {
        _field = field;
    }
}
