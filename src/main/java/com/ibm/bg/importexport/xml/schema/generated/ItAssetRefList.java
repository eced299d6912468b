package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class ItAssetRefList.
 */
public class ItAssetRefList implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Field _items
     */
    private java.util.List _items;


      //----------------/
     //- Constructors -/
    //----------------/

    public ItAssetRefList() {
        // Invokes the Object constructor; no other superclass work.
        super();
        // Each instance starts with its own empty list. _items is null only if null is passed to
        // setItAssetRefListItemAsReference.
        _items = new java.util.ArrayList();
    }


    // -----------/
    // - Methods -/
    // -----------/

    /**
     * 
     * 
     * @param vItAssetRefListItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addItAssetRefListItem(
            final com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem vItAssetRefListItem)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end. Null items are not rejected.
        this._items.add(vItAssetRefListItem);
    }

    /**
     * 
     * 
     * @param index
     * @param vItAssetRefListItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addItAssetRefListItem(
            final int index,
            final com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem vItAssetRefListItem)
    throws java.lang.IndexOutOfBoundsException {
        // Follows the List contract: an index below 0 or above size throws
        // IndexOutOfBoundsException. An index equal to size appends.
        this._items.add(index, vItAssetRefListItem);
    }

    /**
     * Method enumerateItAssetRefListItem.
     * 
     * @return an Enumeration over all com.ibm.bg.importexport.xml
     * .schema.generated.ItAssetRefListItem elements
     */
    public java.util.Enumeration enumerateItAssetRefListItem(
    ) {
        // Backed by the live list. Changing the list while enumerating can throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._items);
    }

    /**
     * Method equals.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    @Override()
    public boolean equals(
            final java.lang.Object obj)
    {
        if ( this == obj )
            return true;

        if (obj instanceof ItAssetRefList) {

            ItAssetRefList temp = (ItAssetRefList)obj;
            // A null list on both sides counts as equal.
            if (this._items != null) {
                if (temp._items == null) return false;
                else if (this._items != temp._items) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._items);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._items);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._items);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._items);
						return false; 
					}
					if (!thcycle) {
						// List equality compares elements in order, so the same items in a
						// different order are unequal.
						if (!(this._items.equals(temp._items))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._items);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._items);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._items);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._items);
						}
					}
                }
            } else if (temp._items != null)
                return false;
            return true;
        }
        return false;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem
     * at the given index
     */
    public com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem getItAssetRefListItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= this._items.size())) {
            // On an empty list the message reads "[0..-1]".
            throw new IndexOutOfBoundsException("getItAssetRefListItem: Index value '" + index + "' not in range [0.." + (this._items.size() - 1) + "]");
        }
        
        // The cast throws ClassCastException if a foreign object was put in through the reference
        // methods.
        return (com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem) _items.get(index);
    }

    /**
     * Method getItAssetRefListItem.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem[] getItAssetRefListItem(
    ) {
        // A zero-length array makes toArray allocate one of the right size. An empty list gives an
        // empty array, never null.
        com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem[] array = new com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem[0];
        return (com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem[]) this._items.toArray(array);
    }

    /**
     * Method getItAssetRefListItemAsReference.Returns a reference
     * to '_items'. No type checking is performed on any modifications to the List.
     * 
     * @return a reference to the List backing this class
     */
    public java.util.List getItAssetRefListItemAsReference(
    ) {
        // Callers share this list. Their changes bypass the typed methods and affect equals and
        // hashCode.
        return this._items;
    }

    /**
     * Method getItAssetRefListItemCount.
     * 
     * @return the size of this collection
     */
    public int getItAssetRefListItemCount(
    ) {
        return this._items.size();
    }

    /**
     * Method hashCode.
     * 
     * @return a hash code value for the object.
     */
    @Override()
    public int hashCode(
    ) {
        int result = 17;

        if (_items != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_items)) {
            // Uses the list's element-wise hash, so the order of items matters.
            result = 37 * result + _items.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_items);
           }
        }
    
        return result;
    }

    /**
     * Method iterateItAssetRefListItem.
     * 
     * @return an Iterator over all
     * com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem
     * elements
     */
    public java.util.Iterator iterateItAssetRefListItem(
    ) {
        // Removing through this iterator removes from the backing list.
        return this._items.iterator();
    }

    public void removeAllItAssetRefListItem(
    ) {
        this._items.clear();
    }

    /**
     * Method removeItAssetRefListItem.
     * 
     * @param vItAssetRefListItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeItAssetRefListItem(
            final com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem vItAssetRefListItem
            ) {
        // Removes the first element equal to the argument, using ItAssetRefListItem.equals.
        // Returns false if there is none.
        boolean removed = _items.remove(vItAssetRefListItem);
        return removed;
    }

    /**
     * Method removeItAssetRefListItemAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem removeItAssetRefListItemAt(
            final int index) {
        // There is no explicit bounds check here. The List itself throws IndexOutOfBoundsException
        // for an index outside 0..size-1.
        java.lang.Object obj = this._items.remove(index);
        return (com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vItAssetRefListItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setItAssetRefListItem(
            final int index,
            final com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem vItAssetRefListItem)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= this._items.size())) {
            // On an empty list every index fails, and the message reads "[0..-1]".
            throw new IndexOutOfBoundsException("setItAssetRefListItem: Index value '" + index + "' not in range [0.." + (this._items.size() - 1) + "]");
        }
        
        this._items.set(index, vItAssetRefListItem);
    }

    /**
     * 
     * 
     * @param vItAssetRefListItemArray
     */
    public void setItAssetRefListItem(
            final com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem[] vItAssetRefListItemArray) {
        //-- copy array
        _items.clear();
        
        // The list is cleared before this point, so a null array throws here and leaves the list
        // empty.
        for (int i = 0; i < vItAssetRefListItemArray.length; i++) {
                this._items.add(vItAssetRefListItemArray[i]);
        }
    }

    /**
     * Sets the value of '_items' by copying the given List.
     * 
     * @param vItAssetRefListItemList the List to copy.
     */
    public void setItAssetRefListItem(
            final java.util.List vItAssetRefListItemList) {
        // copy list
        this._items.clear();
        
        // Passing the backing list itself leaves it empty, because it is cleared before the copy.
        // A null list throws after the clear.
        this._items.addAll(vItAssetRefListItemList);
    }

    /**
     * Sets the value of '_items' by setting it to the given List.
     * No type checking is performed.
     * 
     * @param vItAssetRefListItemList the List to set.
     */
    public void setItAssetRefListItemAsReference(
            final java.util.List vItAssetRefListItemList) {
        // The list is shared, not copied. Passing null makes the other list methods throw
        // NullPointerException, while equals and hashCode still handle it.
        this._items = vItAssetRefListItemList;
    }

}
