package com.ibm.bg.importexport.xml.schema.generated;

import java.util.ArrayList;

/**
 * List of referenced terms.
 */
public class TermRefList implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /** Term reference definition. */
    private java.util.List _termRefList;


    //----------------/
    //- Constructors -/
    //----------------/

    public TermRefList() {
        super();
        // Starts empty, so hashCode is 37 * 17 + 1 = 630. Only setTermRefAsReference can make it
        // null.
        _termRefList = new ArrayList();
    }


    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Appends an element to the collection.
     * 
     * @param vTermRef
     * @throws java.lang.IndexOutOfBoundsException declared for
     * consistency with the indexed variant
     */
    public void addTermRef(final com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef)
        throws java.lang.IndexOutOfBoundsException {
        // Appends at the end. Null and duplicate entries are stored as given.
        this._termRefList.add(vTermRef);
    }

    /**
     * 
     * @param index
     * @param vTermRef
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addTermRef(final int index, final com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef)
        throws java.lang.IndexOutOfBoundsException {
        // The index may run from 0 to size inclusive. The list itself throws
        // IndexOutOfBoundsException outside that range.
        this._termRefList.add(index, vTermRef);
    }

    /**
     * Method enumerateTermRef.
     * 
     * @return an Enumeration over all
     * com.ibm.bg.importexport.xml.schema.generated.TermRef elements
     */
    public java.util.Enumeration enumerateTermRef() {
        // Enumerates the live list, not a snapshot.
        return java.util.Collections.enumeration(this._termRefList);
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
        
        if (obj instanceof TermRefList) {

            TermRefList temp = (TermRefList)obj;
            // Compared with List.equals: equal elements in the same order. Both null is equal, one
            // null unequal.
            if (this._termRefList != null) {
                if (temp._termRefList == null) return false;
                else if (this._termRefList != temp._termRefList) {
                    // Each handle taken here is released before returning. When both lists report
                    // a cycle, the comparison is skipped and the objects count as equal.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._termRefList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._termRefList);
                    if (thcycle != tmcycle) {
                        // only one side is cycling, so the objects differ
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termRefList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termRefList);
                        }
                        return false;
                    }
                    if (!thcycle) {
                        // not cycling, test as usual
                        if(!this._termRefList.equals(temp._termRefList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termRefList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termRefList);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termRefList);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termRefList);
                    }
                }
            }
            else if (temp._termRefList != null)
                return false;
            return true;
        }
        return false;
    }

    /**
     * Method getTermRef.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.ibm.bg.importexport.xml.schema.generated.TermRef at the
     * given index
     */
    public com.ibm.bg.importexport.xml.schema.generated.TermRef getTermRef(final int index)
        throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._termRefList.size()) {
            // For an empty list the message reads [0..-1].
            throw new IndexOutOfBoundsException("getTermRef: Index value '" + index + "' not in range [0.." + (this._termRefList.size() - 1) + "]");
        }
        
        return (com.ibm.bg.importexport.xml.schema.generated.TermRef) _termRefList.get(index);
    }

    /**
     * Method getTermRef.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public com.ibm.bg.importexport.xml.schema.generated.TermRef[] getTermRef() {
        com.ibm.bg.importexport.xml.schema.generated.TermRef[] array = new com.ibm.bg.importexport.xml.schema.generated.TermRef[0];
        // A zero-length array lets toArray size the result. An element of another type throws
        // ArrayStoreException; such elements can get in through the reference methods.
        return (com.ibm.bg.importexport.xml.schema.generated.TermRef[]) this._termRefList.toArray(array);
    }

    /**
     * Method getTermRefAsReference.Returns a reference to
     * '_termRefList'. No type checking is performed on any
     * modifications to the List.
     * 
     * @return a reference to the List backing this class
     */
    public java.util.List getTermRefAsReference() {
        // Returns the live list. Changes made through it alter this object's contents, equals and
        // hashCode.
        return this._termRefList;
    }

    /**
     * Method getTermRefCount.
     * 
     * @return the size of this collection
     */
    public int getTermRefCount() {
        return this._termRefList.size();
    }

    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    @Override
    public int hashCode() {
        int result = 17;

        if (_termRefList != null
           && !org.castor.core.util.CycleBreaker.startingToCycle(_termRefList)) {
            // An empty list adds 1, giving 630. A null list leaves 17.
            result = 37 * result + _termRefList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_termRefList);
        }
        
        return result;
    }

    /**
     * Method iterateTermRef.
     * 
     * @return an Iterator over all
     * com.ibm.bg.importexport.xml.schema.generated.TermRef elements
     */
    public java.util.Iterator iterateTermRef() {
        return this._termRefList.iterator();
    }

    /**
     * Removes all elements from the collection.
     */
    public void removeAllTermRef() {
        this._termRefList.clear();
    }

    /**
     * Method removeTermRef.
     * 
     * @param vTermRef
     * @return true if the object was removed from the collection.
     */
    public boolean removeTermRef(final com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef) {
        // Only the first element equal to the argument is removed. Returns false when none
        // matched.
        boolean removed = _termRefList.remove(vTermRef);
        return removed;
    }

    /**
     * Method removeTermRefAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.ibm.bg.importexport.xml.schema.generated.TermRef removeTermRefAt(final int index) {
        // The index is not checked here. The list throws IndexOutOfBoundsException outside
        // 0..size-1.
        java.lang.Object obj = this._termRefList.remove(index);
        return (com.ibm.bg.importexport.xml.schema.generated.TermRef) obj;
    }

    /**
     * 
     * @param index
     * @param vTermRef
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setTermRef(final int index, final com.ibm.bg.importexport.xml.schema.generated.TermRef vTermRef)
        throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._termRefList.size()) {
            throw new IndexOutOfBoundsException("setTermRef: Index value '" + index + "' not in range [0.." + (this._termRefList.size() - 1) + "]");
        }
        
        // Replaces in place. Unlike addTermRef(int, ...), index == size is rejected above.
        this._termRefList.set(index, vTermRef);
    }

    /**
     * 
     * @param vTermRefArray
     */
    public void setTermRef(final com.ibm.bg.importexport.xml.schema.generated.TermRef[] vTermRefArray) {
        //-- copy array
        _termRefList.clear();
        
        // The list is already cleared, so a null array throws NullPointerException and leaves the
        // list empty.
        for (int i = 0; i < vTermRefArray.length; i++) {
                this._termRefList.add(vTermRefArray[i]);
        }
    }

    /**
     * Sets the value of '_termRefList' by copying the given
     * List.
     * 
     * @param vTermRefList the List to copy.
     */
    public void setTermRef(final java.util.List vTermRefList) {
        // copy list
        this._termRefList.clear();
        
        // Passing this object's own backing list leaves it empty, since it was just cleared. A
        // null argument throws after the old contents are gone.
        this._termRefList.addAll(vTermRefList);
    }

    /**
     * Sets the value of '_termRefList' by setting it to the given
     * List. No type checking is performed.
     * 
     * @param termRefList the List to set.
     */
    public void setTermRefAsReference(final java.util.List termRefList) {
        // Stored without copying, so later changes on either side are seen by both. Null is kept,
        // after which the add, get, count, iterate and remove methods throw NullPointerException.
        this._termRefList = termRefList;
    }

}
