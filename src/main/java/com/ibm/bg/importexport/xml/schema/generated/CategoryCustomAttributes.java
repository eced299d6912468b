package com.ibm.bg.importexport.xml.schema.generated;

import java.util.ArrayList;

import org.castor.core.util.CycleBreaker;

/**
 * A list of custom attribute definitions.
 */
public class CategoryCustomAttributes implements java.io.Serializable {
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
     * The custom attribute definitions.
     */
    private java.util.List _customAttributeDefList;
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public CategoryCustomAttributes() {
        super();
        // This starts non-null and empty, so a new object counts as equal to any other new object.
        _customAttributeDefList = new ArrayList();
    }
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * Method addCustomAttributeDef.
     * 
     * @param vCustomAttributeDef
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCustomAttributeDef(
            final CustomAttributeDef vCustomAttributeDef)
    throws java.lang.IndexOutOfBoundsException {
        _customAttributeDefList.add(vCustomAttributeDef);
    }
    
    /**
     * Method addCustomAttributeDef.
     * 
     * @param index
     * @param vCustomAttributeDef
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCustomAttributeDef(
            final int index,
            final CustomAttributeDef vCustomAttributeDef)
    throws java.lang.IndexOutOfBoundsException {
        // The index may equal the size to append; anything outside 0..size makes the list throw.
        _customAttributeDefList.add(index, vCustomAttributeDef);
    }
    
    /**
     * Method enumerateCustomAttributeDef.
     * 
     * @return an Enumeration over all CustomAttributeDef elements
     */
    public java.util.Enumeration enumerateCustomAttributeDef(
    ) {
        // The enumeration wraps an iterator over the live list. Changing the list through this
        // object while enumerating makes the next step fail.
        return java.util.Collections.enumeration(_customAttributeDefList);
    }
    
    /**
     * Overrides the java.lang.Object.equals method.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    public boolean equals(
            final Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (obj instanceof CategoryCustomAttributes) {
            final CategoryCustomAttributes temp
                    = (CategoryCustomAttributes) obj;
            // Null equals only null. A null list on one side and any list, even an empty one, on
            // the other make the objects unequal.
            if (this._customAttributeDefList != null) {
                if (temp._customAttributeDefList == null) {
                    return false;
                }
                // When both objects share the same list, they are equal on this field and nothing
                // is marked.
                if (this._customAttributeDefList != temp._customAttributeDefList) {
                    // A false result from startingToCycle marks the list as being compared. Every
                    // branch below that returns releases each mark it took, because a mark left
                    // behind would make a later comparison of the same list look like a cycle.
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_customAttributeDefList);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._customAttributeDefList);
                    // When exactly one list is already under comparison higher up, the graphs
                    // cannot match. Only the marks taken by this call, where the result was false,
                    // are released.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_customAttributeDefList);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle
                                    (temp._customAttributeDefList);
                        }
                        return false;
                    } else if (!thcycle) {
                        // Both lists were newly marked here, so they are compared element by
                        // element, and both marks are dropped whether the result is equal or not.
                        if (!_customAttributeDefList.equals(temp._customAttributeDefList)) {
                            CycleBreaker.releaseCycleHandle(_customAttributeDefList);
                            CycleBreaker.releaseCycleHandle
                                    (temp._customAttributeDefList);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_customAttributeDefList);
                            CycleBreaker.releaseCycleHandle
                                    (temp._customAttributeDefList);
                        }
                    }
                }
            } else if (temp._customAttributeDefList != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Method getCustomAttributeDef.
     * 
     * @param index
     * @return the value of the CustomAttributeDef at the given
     * index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public CustomAttributeDef getCustomAttributeDef(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= _customAttributeDefList.size()) {
            // For an empty list the reported range is [0..-1]. Both negative indexes and the size
            // itself are rejected.
            throw new IndexOutOfBoundsException("getCustomAttributeDef: "
                    + "Index value '" + index + "' not in range [0.."
                    + (_customAttributeDefList.size() - 1) + "]");
        }
        
        return (CustomAttributeDef) _customAttributeDefList.get(index);
    }
    
    /**
     * Method getCustomAttributeDef.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public CustomAttributeDef[] getCustomAttributeDef(
    ) {
        // The zero-length array only fixes the element type; a new array of the list's size is
        // returned.
        final CustomAttributeDef[] array = new CustomAttributeDef[0];
        return (CustomAttributeDef[]) _customAttributeDefList
                .toArray(array);
    }
    
    /**
     * Returns a reference to 'CustomAttributeDef'.
     * 
     * @return a reference to the List backing this class
     */
    public java.util.List getCustomAttributeDefAsReference(
    ) {
        // This returns the live backing list, not a copy, so external edits change this object's
        // equality and hash.
        return _customAttributeDefList;
    }
    
    /**
     * Method getCustomAttributeDefCount.
     * 
     * @return the size of this collection
     */
    public int getCustomAttributeDefCount(
    ) {
        return _customAttributeDefList.size();
    }
    
    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    public int hashCode(
    ) {
        int result = 17;
        
        // A list already being hashed by an enclosing call is left out of the sum, which ends
        // recursion through cyclic references.
        if (_customAttributeDefList != null 
                && !CycleBreaker.startingToCycle(_customAttributeDefList)) {
            // Worked: with two definitions whose list hash is h, the result is 629 + h. With no
            // definitions it is 629 + 1 = 630.
            result = 37 * result + _customAttributeDefList.hashCode();
            CycleBreaker.releaseCycleHandle(_customAttributeDefList);
        }
        
        return result;
    }
    
    /**
     * Method iterateCustomAttributeDef.
     * 
     * @return an Iterator over all CustomAttributeDef elements
     */
    public java.util.Iterator iterateCustomAttributeDef(
    ) {
        return _customAttributeDefList.iterator();
    }
    
    /**
     * Method removeAllCustomAttributeDef.
     */
    public void removeAllCustomAttributeDef(
    ) {
        _customAttributeDefList.clear();
    }
    
    /**
     * Method removeCustomAttributeDef.
     * 
     * @param vCustomAttributeDef
     * @return true if the object was removed from the collection.
     */
    public boolean removeCustomAttributeDef(
            final CustomAttributeDef vCustomAttributeDef) {
        // This uses the element's equals, and only the first match is removed.
        boolean removed = _customAttributeDefList.remove(vCustomAttributeDef);
        return removed;
    }
    
    /**
     * Method removeCustomAttributeDefAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public CustomAttributeDef removeCustomAttributeDefAt(
            final int index) {
        // The index is not checked here; the list itself throws IndexOutOfBoundsException. Later
        // elements shift down by one.
        final java.lang.Object obj = _customAttributeDefList.remove(index);
        return (CustomAttributeDef) obj;
    }
    
    /**
     * Method setCustomAttributeDef.
     * 
     * @param index
     * @param vCustomAttributeDef
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setCustomAttributeDef(
            final int index,
            final CustomAttributeDef vCustomAttributeDef)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= _customAttributeDefList.size()) {
            throw new IndexOutOfBoundsException("setCustomAttributeDef: "
                    + "Index value '" + index + "' not in range [0.."
                    + (_customAttributeDefList.size() - 1) + "]");
        }
        
        _customAttributeDefList.set(index, vCustomAttributeDef);
    }
    
    /**
     * Replaces the contents of the collection with the given array.
     * 
     * @param vCustomAttributeDefArray
     */
    public void setCustomAttributeDef(
            final CustomAttributeDef[] vCustomAttributeDefArray) {
        //-- copy array
        _customAttributeDefList.clear();
        
        // The old definitions are removed before the copy. A null array fails on length with the
        // list already empty, and null elements are copied in as they are.
        for (int i = 0; i < vCustomAttributeDefArray.length; i++) {
                _customAttributeDefList.add(vCustomAttributeDefArray[i]);
        }
    }
    
    /**
     * Sets the value of 'CustomAttributeDef' by copying the
     * given List.
     * 
     * @param vCustomAttributeDefList the List to copy.
     */
    public void setCustomAttributeDef(
            final java.util.List vCustomAttributeDefList) {
        // copy list
        _customAttributeDefList.clear();
        
        // Clearing comes first, so passing the object's own backing list leaves it empty. A null
        // argument throws NullPointerException after the clear.
        _customAttributeDefList.addAll(vCustomAttributeDefList);
    }
    
    /**
     * Sets the value of 'CustomAttributeDef' by setting it to the
     * given List. No type checking is performed.
     * 
     * @param customAttributeDefList the List to set.
     */
    public void setCustomAttributeDefAsReference(
            final java.util.List customAttributeDefList) {
        // From here on this object reads and writes the caller's list directly. Null is accepted,
        // but the list-based methods then throw NullPointerException.
        _customAttributeDefList = customAttributeDefList;
    }
    
}
