package com.ibm.bg.importexport.xml.schema.generated;

import java.util.ArrayList;

/**
 * List of attributes for this Item.
 */
public class TermCustomAttributes implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /** The Definition for the Attribute */
    private java.util.List _customAttributeDefList;


    //----------------/
    //- Constructors -/
    //----------------/

    public TermCustomAttributes() {
        super();
        // Starts as an empty list, so the count is 0 and the array getter returns a zero-length
        // array. hashCode is 37 * 17 + 1 = 630, since an empty List hashes to 1. Only
        // setCustomAttributeDefAsReference can make it null.
        _customAttributeDefList = new ArrayList();
    }


    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Appends an element to the collection.
     * 
     * @param vCustomAttributeDef
     * @throws java.lang.IndexOutOfBoundsException declared for
     * consistency with the indexed variant
     */
    public void addCustomAttributeDef(final com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef vCustomAttributeDef)
        throws java.lang.IndexOutOfBoundsException {
        // Appends at the end. Null and duplicate entries are stored as given, since nothing here
        // checks them.
        this._customAttributeDefList.add(vCustomAttributeDef);
    }

    /**
     * 
     * @param index
     * @param vCustomAttributeDef
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCustomAttributeDef(final int index, final com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef vCustomAttributeDef)
        throws java.lang.IndexOutOfBoundsException {
        // Valid indexes run from 0 to the current size inclusive, and index == size appends. There
        // is no check here, so the list throws IndexOutOfBoundsException for anything else.
        this._customAttributeDefList.add(index, vCustomAttributeDef);
    }

    /**
     * Method enumerateCustomAttributeDef.
     * 
     * @return an Enumeration over all
     * com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef elements
     */
    public java.util.Enumeration enumerateCustomAttributeDef() {
        // Enumerates the live list, not a snapshot.
        return java.util.Collections.enumeration(this._customAttributeDefList);
    }

    /**
     * Overrides the java.lang.Object.equals method.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if ( this == obj )
            return true;
        
        if (obj instanceof TermCustomAttributes) {

            TermCustomAttributes temp = (TermCustomAttributes)obj;
            // Lists compare by List.equals: same size and equal elements in the same order. Both
            // null counts as equal, one null as unequal.
            if (this._customAttributeDefList != null) {
                if (temp._customAttributeDefList == null) return false;
                else if (this._customAttributeDefList != temp._customAttributeDefList) {
                    // Each handle taken here is released on every return path below. When both
                    // lists report a cycle, the comparison is skipped and the objects count as
                    // equal.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._customAttributeDefList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._customAttributeDefList);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customAttributeDefList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributeDefList);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._customAttributeDefList.equals(temp._customAttributeDefList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customAttributeDefList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributeDefList);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customAttributeDefList);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributeDefList);
                    }
                }
            }
            else if (temp._customAttributeDefList != null)
                return false;
            return true;
        }
        return false;
    }

    /**
     * Method getCustomAttributeDef.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef
     * at the given index
     */
    public com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef getCustomAttributeDef(final int index)
        throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._customAttributeDefList.size()) {
            // The message shows the valid range. For an empty list it reads [0..-1].
            throw new IndexOutOfBoundsException("getCustomAttributeDef: Index value '" + index + "' not in range [0.." + (this._customAttributeDefList.size() - 1) + "]");
        }
        
        return (com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef) _customAttributeDefList.get(index);
    }

    /**
     * Method getCustomAttributeDef.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[] getCustomAttributeDef() {
        // A zero-length array makes toArray allocate one of the exact size. An element that is not
        // a CustomAttributeDef makes toArray throw ArrayStoreException; such elements can get in
        // through the reference methods.
        com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[] array = new com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[0];
        return (com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[]) this._customAttributeDefList.toArray(array);
    }

    /**
     * Method getCustomAttributeDefAsReference.Returns a
     * reference to '_customAttributeDefList'. No type checking is
     * performed on any modifications to the List.
     * 
     * @return a reference to the List backing this class
     */
    public java.util.List getCustomAttributeDefAsReference() {
        // Returns the live list. Changes made through it alter this object's contents, equals and
        // hashCode.
        return this._customAttributeDefList;
    }

    /**
     * Method getCustomAttributeDefCount.
     * 
     * @return the size of this collection
     */
    public int getCustomAttributeDefCount() {
        return this._customAttributeDefList.size();
    }

    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode() {
        int result = 17;

        // An empty list adds List.hashCode() = 1, giving 630. A null list leaves 17.
        if (_customAttributeDefList != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_customAttributeDefList)) {
            result = 37 * result + _customAttributeDefList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_customAttributeDefList);
        }
        
        return result;
    }

    /**
     * Method iterateCustomAttributeDef.
     * 
     * @return an Iterator over all
     * com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef elements
     */
    public java.util.Iterator iterateCustomAttributeDef() {
        return this._customAttributeDefList.iterator();
    }

    /**
     * Removes all elements from the collection.
     */
    public void removeAllCustomAttributeDef() {
        this._customAttributeDefList.clear();
    }

    /**
     * Method removeCustomAttributeDef.
     * 
     * @param vCustomAttributeDef
     * @return true if the object was removed from the collection.
     */
    public boolean removeCustomAttributeDef(final com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef vCustomAttributeDef) {
        // Removes only the first element equal to the argument, judged by equals. Returns false
        // when none matched.
        boolean removed = _customAttributeDefList.remove(vCustomAttributeDef);
        return removed;
    }

    /**
     * Method removeCustomAttributeDefAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef removeCustomAttributeDefAt(final int index) {
        // The index is not checked here. The list's own remove throws IndexOutOfBoundsException
        // outside 0..size-1.
        java.lang.Object obj = this._customAttributeDefList.remove(index);
        return (com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef) obj;
    }

    /**
     * 
     * @param index
     * @param vCustomAttributeDef
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setCustomAttributeDef(final int index, final com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef vCustomAttributeDef)
        throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._customAttributeDefList.size()) {
            throw new IndexOutOfBoundsException("setCustomAttributeDef: Index value '" + index + "' not in range [0.." + (this._customAttributeDefList.size() - 1) + "]");
        }
        
        // Replaces in place. Unlike addCustomAttributeDef(int, ...), index == size is rejected
        // above.
        this._customAttributeDefList.set(index, vCustomAttributeDef);
    }

    /**
     * 
     * @param vCustomAttributeDefArray
     */
    public void setCustomAttributeDef(final com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[] vCustomAttributeDefArray) {
        //-- copy array
        _customAttributeDefList.clear();
        
        // The list was cleared before the array is read. So a null array throws
        // NullPointerException and leaves the list empty.
        for (int i = 0; i < vCustomAttributeDefArray.length; i++) {
                this._customAttributeDefList.add(vCustomAttributeDefArray[i]);
        }
    }

    /**
     * Sets the value of '_customAttributeDefList' by copying the
     * given List.
     * 
     * @param vCustomAttributeDefList the List to copy.
     */
    public void setCustomAttributeDef(final java.util.List vCustomAttributeDefList) {
        // copy list
        this._customAttributeDefList.clear();
        
        // Cleared before copying, so passing this object's own backing list leaves it empty. A
        // null argument throws after the old contents are gone.
        this._customAttributeDefList.addAll(vCustomAttributeDefList);
    }

    /**
     * Sets the value of '_customAttributeDefList' by setting it
     * to the given List. No type checking is performed.
     * 
     * @param customAttributeDefList the List to set.
     */
    public void setCustomAttributeDefAsReference(final java.util.List customAttributeDefList) {
        // Shares the caller's list instead of copying, so later changes on either side are seen by
        // both. Null is stored as given. After that, the add, get, count, iterate and remove
        // methods throw NullPointerException.
        this._customAttributeDefList = customAttributeDefList;
    }

}
