/*
 * Holds one name/value pair of strings, compared and hashed by value. equals checks the name and
 * then the value, treating two nulls as equal, and wraps each comparison in Castor CycleBreaker
 * marks. hashCode combines the same two fields in the same order.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class AttributeValDef implements java.io.Serializable {
    private java.lang.String _name;

    private java.lang.String _value;

    public AttributeValDef() {
        super();
    }

    /**
     * Equal when name and value each match: both null, the same String, or equal by String.equals.
     * Any mark that startingToCycle sets is released on every path, so repeated comparisons start
     * with no marks left over.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AttributeValDef) {
            final AttributeValDef temp = (AttributeValDef) obj;
            if (this._name != null) {
                if (temp._name == null) {
                    return false;
                } else if (_name != temp._name) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_name);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
                    // A field marked on one side only counts as a mismatch; the mark this call set
                    // on the other side is released first.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_name.equals(temp._name)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                        }
                    }
                }
            } else if (temp._name != null) {
                return false;
            }
            // The value is checked only after the name has matched, by the same steps.
            if (this._value != null) {
                if (temp._value == null) {
                    return false;
                } else if (_value != temp._value) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_value);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._value);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_value);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._value);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_value.equals(temp._value)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_value);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._value);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_value);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._value);
                        }
                    }
                }
            } else if (temp._value != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public java.lang.String getName() {
        return _name;
    }

    public java.lang.String getValue() {
        return _value;
    }

    /**
     * A null field adds nothing instead of adding a zero term. As a result, name "a" (hash 97)
     * with a null value and name null with value "a" both give 37*17+97 = 726, even though the two
     * objects are unequal.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (_name != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_name)) {
                result = 37 * result + _name.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
            }
        }
        if (_value != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_value)) {
                result = 37 * result + _value.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_value);
            }
        }
        return result;
    }

    /**
     * Setters store the reference as given, null included; changing a field after the object is
     * used as a hash key changes its hash.
     */
    public void setName(final java.lang.String name) {
        _name = name;
    }

    public void setValue(final java.lang.String value) {
        _value = value;
    }
}
