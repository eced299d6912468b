/*
 * Holds a custom attribute string and its value string as a mutable, serializable bean with
 * null-tolerant value equality. Setters store references directly and getters return them. equals
 * and hashCode walk the two fields in the same order and skip nulls. Each nested field call is
 * wrapped in CycleBreaker: a false result from startingToCycle marks the object as in progress,
 * and the code pairs every such result with a releaseCycleHandle on each exit path.
 */
package com.ibm.bg.importexport.xml.schema.generated;

import java.io.Serializable;

import org.castor.core.util.CycleBreaker;

@SuppressWarnings({ "all", "unchecked" })
public class CustomAttributeValue implements Serializable {
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _customAttribute;

    // Compared and hashed after _customAttribute. It may be null, and null only ever equals null
    // here.
    private java.lang.String _value;


      //----------------/
     //- Constructors -/
    //----------------/

    public CustomAttributeValue() {
        // Both fields start null, so two fresh instances are equal and both hash to 17.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method equals
     * 
     * 
     * 
     * @param obj
     * @return boolean
     */
    public boolean equals(java.lang.Object obj)
    {
        // The identity check returns before any CycleBreaker work, so comparing an object with
        // itself marks nothing.
        if ( this == obj )
            return true;
        
        // instanceof rejects null and unrelated types but lets a subclass instance compare equal
        // on these two fields alone.
        if (obj instanceof CustomAttributeValue) {
        
            CustomAttributeValue temp = (CustomAttributeValue)obj;
            // Null on both sides counts as equal and moves on to the next field. Null on exactly
            // one side returns false before CycleBreaker is touched.
            if (this._customAttribute != null) {
                if (temp._customAttribute == null) return false;
                else if (this._customAttribute != temp._customAttribute) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._customAttribute);
                    // A true flag means that object is already marked as in progress further up
                    // the call chain. Only objects that returned false were newly marked, and only
                    // those get released.
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._customAttribute);
                    // If just one side is already in progress, the fields are treated as unequal,
                    // and only the side that was freshly marked is released so no mark is left
                    // behind.
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._customAttribute); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._customAttribute); }
                        return false;
                    }
                    else if (!thcycle) {
                        // When both flags are true, this block is skipped and the field counts as
                        // equal, which ends the recursion. Otherwise both marks are dropped
                        // whichever way the comparison turns out.
                        if( !this._customAttribute.equals(temp._customAttribute)) {
                            CycleBreaker.releaseCycleHandle(this._customAttribute);
                            CycleBreaker.releaseCycleHandle(temp._customAttribute);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._customAttribute);
                        CycleBreaker.releaseCycleHandle(temp._customAttribute);
                    }
                }
            }
            else if (temp._customAttribute != null)
                return false;
            // Same null and cycle rules as the first field. This point is reached only after
            // _customAttribute matched or was skipped as in progress.
            if (this._value != null) {
                if (temp._value == null) return false;
                else if (this._value != temp._value) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._value);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._value);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._value); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._value); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._value.equals(temp._value)) {
                            CycleBreaker.releaseCycleHandle(this._value);
                            CycleBreaker.releaseCycleHandle(temp._value);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._value);
                        CycleBreaker.releaseCycleHandle(temp._value);
                    }
                }
            }
            else if (temp._value != null)
                return false;
            
            
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'customAttribute'.
     * 
     * @return the value of field 'customAttribute'.
     */
    public java.lang.String getCustomAttribute()
    {
        return this._customAttribute;
    } //-- java.lang.String getCustomAttribute() 

    /**
     * Returns the value of field 'value'.
     * 
     * @return the value of field 'value'.
     */
    public java.lang.String getValue()
    {
        return this._value;
    } //-- java.lang.String getValue() 

    /**
     * Method hashCode
     * 
     * 
     * 
     * @return int
     */
    public int hashCode()
    {
        // Starts at 17, then each non-null field is folded in as 37*result+hash, in field order.
        // Example: customAttribute "a" (hash 97) and value "b" (hash 98) give 37*17+97=726, then
        // 37*726+98=26960.
        int result = 17;
        
        if (_customAttribute != null) {
            // A field already in progress on this call chain is left out of the hash rather than
            // entered again.
            if (!CycleBreaker.startingToCycle(_customAttribute)) {
                result = 37 * result + _customAttribute.hashCode();
                CycleBreaker.releaseCycleHandle(_customAttribute);
            }
        }
        
        // Null fields add nothing. So customAttribute null with value "a" hashes to 37*17+97=726,
        // the same as customAttribute "a" with value null; equals still tells the two apart.
        if (_value != null) {
            if (!CycleBreaker.startingToCycle(_value)) {
                result = 37 * result + _value.hashCode();
                CycleBreaker.releaseCycleHandle(_value);
            }
        }
        
        // int overflow wraps silently. The hash follows the current fields, so an instance must
        // not be changed through a setter while it is a key in a hash-based collection.
        return result;
    } //-- int hashCode() 

    /**
     * Sets the value of field 'customAttribute'.
     * 
     * @param customAttribute the value of field 'customAttribute'.
     */
    public void setCustomAttribute(java.lang.String customAttribute)
    {
        // Stored as given, null included, with no validation.
        this._customAttribute = customAttribute;
    } //-- void setCustomAttribute(java.lang.String) 

    /**
     * Sets the value of field 'value'.
     * 
     * @param value the value of field 'value'.
     */
    public void setValue(java.lang.String value)
    {
        this._value = value;
    } //-- void setValue(java.lang.String) 

}
