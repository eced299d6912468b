/*
 * Holds three nullable strings and one nullable ValidValues reference, with value equality over
 * all four. The fields are read and written through plain accessors. equals and hashCode visit the
 * fields in the order rid, name, description, validValues. Each of them brackets its access to a
 * value with CycleBreaker calls, releasing every value whose startingToCycle call returned false.
 * For validValues, the outcome of both methods also depends on the equals and hashCode of
 * ValidValues.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class CustomAttributeDefDef.
 *
 */
public class CustomAttributeDefDef implements java.io.Serializable {
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _rid
     */
    private String _rid;

    /**
     * Field _name
     */
    private String _name;

    /**
     * Field _description
     */
    private String _description;

    /**
     * Field _validValues
     */
    private ValidValues _validValues;

    //-----------/
    //- Methods -/
    //-----------/

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut, which also avoids any CycleBreaker work for self-comparison.
        if ( this == obj )
          return true;
        
        // A null argument or a non-matching type fails this test and reaches the final false.
        if (obj instanceof CustomAttributeDefDef) {
            CustomAttributeDefDef temp = (CustomAttributeDefDef)obj;
            // Two nulls match, a single null returns false, and only two distinct non-null
            // references go on to the cycle check.
            if (this._rid != null) {
                if (temp._rid == null) return false;
                else if (!(this._rid == temp._rid)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._rid);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._rid);
                    // Unequal flags make the field differ. Only the side whose flag is false is
                    // released, since only that call registered the value.
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                        return false;
                    }
                    else if (!thcycle) {
                        // Both flags false: String.equals decides, and both handles are released
                        // whatever the result. If both flags are true, the field is taken as
                        // matching without comparison.
                        if (!this._rid.equals(temp._rid)) {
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
            else if (temp._rid != null) return false;
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (!(this._name == temp._name)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._name);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                        return false;
                    }
                    else if (!thcycle) {
                        if (!this._name.equals(temp._name)) {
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
            else if (temp._name != null) return false;
            if (this._description != null) {
                if (temp._description == null) return false;
                else if (!(this._description == temp._description)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._description);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._description);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._description);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._description);
                        return false;
                    }
                    else if (!thcycle) {
                        if (!this._description.equals(temp._description)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._description);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._description);
                            return false;
                        }
                        else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._description);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._description);
                        }
                    }
                }
            }
            else if (temp._description != null) return false;
            // The only non-String field. Here equals delegates to ValidValues.equals, and the
            // surrounding startingToCycle and releaseCycleHandle pair brackets that nested
            // comparison.
            if (this._validValues != null) {
                if (temp._validValues == null) return false;
                else if (!(this._validValues == temp._validValues)) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._validValues);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._validValues);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._validValues);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._validValues);
                        return false;
                    }
                    else if (!thcycle) {
                        if (!this._validValues.equals(temp._validValues)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._validValues);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._validValues);
                            return false;
                        }
                        else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._validValues);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._validValues);
                        }
                    }
                }
            }
            else if (temp._validValues != null) return false;
            // All four fields matched, were both null, were the same reference, or were flagged as
            // cycling on both sides.
            return true;
        }
        return false;
    }

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'Description'.
     */
    public String getDescription()
    {
        return this._description;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName()
    {
        return this._name;
    }

    /**
     * Returns the value of field 'rid'.
     * 
     * @return the value of field 'Rid'.
     */
    public String getRid()
    {
        return this._rid;
    }

    /**
     * Returns the value of field 'validValues'.
     * 
     * @return the value of field 'ValidValues'.
     */
    public ValidValues getValidValues()
    {
        return this._validValues;
    }

    /**
     * Same fold as the other generated classes: start at 17 and apply result = 37 * result + h for
     * each non-null, non-cycling field, in the order rid, name, description, validValues. Example
     * with all four set: 31860737 + 50653*h1 + 1369*h2 + 37*h3 + h4, wrapping on int overflow.
     * With only rid set, the result is 629 + h1.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (this._rid != null && !org.castor.core.util.CycleBreaker.startingToCycle(this._rid)) {
            result = 37 * result + this._rid.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._rid);
        }
        if (this._name != null && !org.castor.core.util.CycleBreaker.startingToCycle(this._name)) {
            result = 37 * result + this._name.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._name);
        }
        if (this._description != null && !org.castor.core.util.CycleBreaker.startingToCycle(this._description)) {
            result = 37 * result + this._description.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._description);
        }
        // For ValidValues, the contribution is whatever ValidValues.hashCode returns, computed
        // while this value's cycle handle is held.
        if (this._validValues != null && !org.castor.core.util.CycleBreaker.startingToCycle(this._validValues)) {
            result = 37 * result + this._validValues.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._validValues);
        }
        return result;
    }

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(String description)
    {
        this._description = description;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name)
    {
        this._name = name;
    }

    /**
     * Sets the value of field 'rid'.
     * 
     * @param rid the value of field 'rid'.
     */
    public void setRid(String rid)
    {
        this._rid = rid;
    }

    /**
     * Sets the value of field 'validValues'.
     * 
     * @param validValues the value of field 'validValues'.
     */
    public void setValidValues(ValidValues validValues)
    {
        // The reference is stored by plain assignment. Later changes made to that ValidValues
        // object therefore show up in this object's equals and hashCode results.
        this._validValues = validValues;
    }

}
