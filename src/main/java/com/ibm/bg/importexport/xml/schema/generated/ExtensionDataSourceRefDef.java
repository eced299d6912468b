/*
 * Holds a name string, a type string and a reference to an ExtensionDataSourceRef object in a
 * mutable, serializable bean. Equality and hash cover all three fields, visited in declaration
 * order. The two strings are compared directly, while the third field hands off to
 * ExtensionDataSourceRef's own equals and hashCode. Each nested call is bracketed by CycleBreaker,
 * so a field object already under comparison on the current call chain is skipped instead of
 * entered again, and every mark taken is released before leaving that field's block.
 */
package com.ibm.bg.importexport.xml.schema.generated;

import java.io.Serializable;

import org.castor.core.util.CycleBreaker;

@SuppressWarnings({ "all", "unchecked" })
public class ExtensionDataSourceRefDef implements Serializable {
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _name;

    // Second in comparison and hash order. It is independent of _name and may be null.
    private java.lang.String _type;

    // The only non-String field. Its equals and hashCode come from the ExtensionDataSourceRef
    // type, so this class's results depend on how that type defines them.
    private ExtensionDataSourceRef _extensionDataSourceRef;


      //----------------/
     //- Constructors -/
    //----------------/

    public ExtensionDataSourceRefDef() {
        // All three fields start null, so two fresh instances are equal and both hash to 17.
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
        // The identity check returns before any nested equals runs, including the one on
        // _extensionDataSourceRef.
        if ( this == obj )
            return true;
        
        // A null or unrelated argument reaches the final false. A subclass instance is compared on
        // these three fields only.
        if (obj instanceof ExtensionDataSourceRefDef) {
        
            ExtensionDataSourceRefDef temp = (ExtensionDataSourceRefDef)obj;
            // Null on one side only is unequal. Both null passes on to _type.
            if (this._name != null) {
                if (temp._name == null) return false;
                else if (this._name != temp._name) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._name);
                    // A false result marks the object as in progress. Each such mark is released
                    // on every branch below.
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._name);
                    // If one side is already in progress and the other is not, the fields count as
                    // unequal after the fresh mark is released.
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._name); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._name); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._name.equals(temp._name)) {
                            CycleBreaker.releaseCycleHandle(this._name);
                            CycleBreaker.releaseCycleHandle(temp._name);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._name);
                        CycleBreaker.releaseCycleHandle(temp._name);
                    }
                }
            }
            else if (temp._name != null)
                return false;
            // Checked only after _name matched, shared a reference, or was skipped because both
            // sides were in progress.
            if (this._type != null) {
                if (temp._type == null) return false;
                else if (this._type != temp._type) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._type);
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._type);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._type); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._type); }
                        return false;
                    }
                    else if (!thcycle) {
                        if( !this._type.equals(temp._type)) {
                            CycleBreaker.releaseCycleHandle(this._type);
                            CycleBreaker.releaseCycleHandle(temp._type);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._type);
                        CycleBreaker.releaseCycleHandle(temp._type);
                    }
                }
            }
            else if (temp._type != null)
                return false;
            // Two distinct ExtensionDataSourceRef objects go through the cycle check. The same
            // reference on both sides is equal without calling equals.
            if (this._extensionDataSourceRef != null) {
                if (temp._extensionDataSourceRef == null) return false;
                else if (this._extensionDataSourceRef != temp._extensionDataSourceRef) {
                    // Pre-check for endless recursion
                    boolean thcycle = CycleBreaker.startingToCycle(this._extensionDataSourceRef);
                    // The marks matter most here, because the nested equals may in turn compare
                    // further objects. A re-entry on an object already marked is treated as equal
                    // and not entered again.
                    boolean tmcycle = CycleBreaker.startingToCycle(temp._extensionDataSourceRef);
                    if (thcycle!= tmcycle) {
                        if (!thcycle) { CycleBreaker.releaseCycleHandle(this._extensionDataSourceRef); }
                        if (!tmcycle) { CycleBreaker.releaseCycleHandle(temp._extensionDataSourceRef); }
                        return false;
                    }
                    else if (!thcycle) {
                        // Delegates to ExtensionDataSourceRef.equals. Both marks are released
                        // whether it returns true or false.
                        if( !this._extensionDataSourceRef.equals(temp._extensionDataSourceRef)) {
                            CycleBreaker.releaseCycleHandle(this._extensionDataSourceRef);
                            CycleBreaker.releaseCycleHandle(temp._extensionDataSourceRef);
                        return false;
                        }
                        CycleBreaker.releaseCycleHandle(this._extensionDataSourceRef);
                        CycleBreaker.releaseCycleHandle(temp._extensionDataSourceRef);
                    }
                }
            }
            else if (temp._extensionDataSourceRef != null)
                return false;
            
            
            // All three fields matched, shared a reference, or were skipped because both sides
            // were in progress.
            return true;
        }
        return false;
    } //-- boolean equals(java.lang.Object) 

    /**
     * Returns the value of field 'extensionDataSourceRef'.
     * 
     * @return the value of field 'extensionDataSourceRef'.
     */
    public ExtensionDataSourceRef getExtensionDataSourceRef()
    {
        // Returns the held reference itself. Any change made through it, if that type allows
        // changes, shows up in this object's equals and hashCode.
        return this._extensionDataSourceRef;
    } //-- ExtensionDataSourceRef getExtensionDataSourceRef() 

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'name'.
     */
    public java.lang.String getName()
    {
        return this._name;
    } //-- java.lang.String getName() 

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'type'.
     */
    public java.lang.String getType()
    {
        return this._type;
    } //-- java.lang.String getType() 

    /**
     * Method hashCode
     * 
     * 
     * 
     * @return int
     */
    public int hashCode()
    {
        // Seed 17, then 37*result+hash for each non-null field in order. Example: name "a" (97)
        // and type "b" (98) with no reference give 37*17+97=726, then 37*726+98=26960.
        int result = 17;
        
        if (_name != null) {
            // A field already in progress on this call chain is left out instead of hashed again.
            if (!CycleBreaker.startingToCycle(_name)) {
                result = 37 * result + _name.hashCode();
                CycleBreaker.releaseCycleHandle(_name);
            }
        }
        
        if (_type != null) {
            if (!CycleBreaker.startingToCycle(_type)) {
                result = 37 * result + _type.hashCode();
                CycleBreaker.releaseCycleHandle(_type);
            }
        }
        
        if (_extensionDataSourceRef != null) {
            // The reference's own hashCode is folded in last. A marked object contributes nothing,
            // which keeps the hash finite on re-entry.
            if (!CycleBreaker.startingToCycle(_extensionDataSourceRef)) {
                result = 37 * result + _extensionDataSourceRef.hashCode();
                CycleBreaker.releaseCycleHandle(_extensionDataSourceRef);
            }
        }
        
        // int overflow wraps. The value follows the current fields, so an instance must not be
        // changed while used as a hash key.
        return result;
    } //-- int hashCode() 

    /**
     * Sets the value of field 'extensionDataSourceRef'.
     * 
     * @param extensionDataSourceRef the value of field
     * 'extensionDataSourceRef'.
     */
    public void setExtensionDataSourceRef(ExtensionDataSourceRef extensionDataSourceRef)
    {
        // Keeps the given reference, null included. Later changes to that object affect this one's
        // equality and hash.
        this._extensionDataSourceRef = extensionDataSourceRef;
    } //-- void setExtensionDataSourceRef(ExtensionDataSourceRef) 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name)
    {
        // Null is accepted and clears the field for equals and hashCode.
        this._name = name;
    } //-- void setName(java.lang.String) 

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(java.lang.String type)
    {
        // Stored as given, with no validation against any set of type values.
        this._type = type;
    } //-- void setType(java.lang.String) 

}
