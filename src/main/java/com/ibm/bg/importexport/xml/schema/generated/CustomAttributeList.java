package com.ibm.bg.importexport.xml.schema.generated;

import java.util.ArrayList;
import java.util.List;

/**
 * Class CustomAttributeList.
 * 
 */
public class CustomAttributeList implements java.io.Serializable {
    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Field _customAttributeValueList
     */
    private java.util.List _customAttributeValueList = new ArrayList<CustomAttributeValue>();

    // -----------/
    // - Methods -/
    // -----------/

    /**
     * 
     * 
     * @param vCustomAttributeValue
     * @throws IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCustomAttributeValue(
            final CustomAttributeValue vCustomAttributeValue) throws IndexOutOfBoundsException {
        // Appends at the end. The default ArrayList accepts null and duplicates.
        this._customAttributeValueList.add(vCustomAttributeValue);
    }

    /**
     * 
     * 
     * @param index
     * @param vCustomAttributeValue
     * @throws IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCustomAttributeValue(
            final int index,
            final CustomAttributeValue vCustomAttributeValue) throws IndexOutOfBoundsException {
        // index may equal the current size to append. Later elements shift right, and an index
        // outside 0..size throws IndexOutOfBoundsException from the list.
        this._customAttributeValueList.add(index, vCustomAttributeValue);
    }

    /**
     * Method enumerateCustomAttributeValue.
     * 
     * @return an Enumeration over all
     * com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue
     * elements
     */
    public java.util.Enumeration enumerateCustomAttributeValue() {
        // Wraps an iterator over the live list. Changing the list during the enumeration can throw
        // ConcurrentModificationException.
        return java.util.Collections.enumeration(this._customAttributeValueList);
    }

    /**
     * The lists are equal when both are null or List.equals holds, meaning the same size and
     * pairwise equal elements in the same order. The list is null only after
     * setCustomAttributeValueAsReference(null).
     */
    @Override
    public boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CustomAttributeList) {
        	CustomAttributeList temp = (CustomAttributeList)other;
            if (this._customAttributeValueList != null) {
                if (temp._customAttributeValueList == null) return false;
                else if (!(this._customAttributeValueList == temp._customAttributeValueList)) {
                    // Same handle pairing as the field checks in the other classes. Each false
                    // result is released once on every exit.
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._customAttributeValueList);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._customAttributeValueList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customAttributeValueList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributeValueList);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!this._customAttributeValueList.equals(temp._customAttributeValueList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customAttributeValueList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributeValueList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customAttributeValueList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributeValueList);
                        }
                    }
                }
            } else if (temp._customAttributeValueList != null) {
                return false;
            }

            return true;
        }
        return false;
    }

    /**
     * 
     * 
     * @param index
     * @throws IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the
     * com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue
     * at the given index
     */
    public CustomAttributeValue getCustomAttributeValue(final int index) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._customAttributeValueList.size()) {
            // The explicit check gives a message naming the valid range. For an empty list it
            // reads [0..-1].
            throw new IndexOutOfBoundsException("getCustomAttributeValue: Index value '" + index
                    + "' not in range [0.." + (this._customAttributeValueList.size() - 1) + "]");
        }

        // The field is a raw List, so this cast is needed. An element of another type added
        // through the reference methods fails here with ClassCastException.
        return (CustomAttributeValue) _customAttributeValueList.get(index);
    }

    /**
     * Method getCustomAttributeValue.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public CustomAttributeValue[] getCustomAttributeValue() {
        // A zero-length array lets toArray allocate one of the right size and runtime type. An
        // empty list gives an empty array, not null.
        final CustomAttributeValue[] array = new CustomAttributeValue[0];
        // An element that is not a CustomAttributeValue makes toArray throw ArrayStoreException.
        return (CustomAttributeValue[]) this._customAttributeValueList.toArray(array);
    }

    /**
     * Method getCustomAttributeValueAsReference.Returns a reference
     * to '_customAttributeValueList'. No type checking is performed on any
     * modifications to the List.
     * 
     * @return a reference to the List backing this class
     */
    public java.util.List getCustomAttributeValueAsReference() {
        // Returns the backing list itself. Changes through it change this object, with no type
        // checking.
        return this._customAttributeValueList;
    }

    /**
     * Method getCustomAttributeValueCount.
     * 
     * @return the size of this collection
     */
    public int getCustomAttributeValueCount() {
        return this._customAttributeValueList.size();
    }

    /**
     * A null list gives 17, otherwise 37 * 17 + List.hashCode(). An empty list gives 629 + 1 =
     * 630.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (this._customAttributeValueList != null
                && !org.castor.core.util.CycleBreaker.startingToCycle(this._customAttributeValueList)) {
            result = 37 * result + this._customAttributeValueList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(this._customAttributeValueList);
        }
        return result;
    }

    /**
     * Method iterateCustomAttributeValue.
     * 
     * @return an Iterator over all
     * com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue
     * elements
     */
    public java.util.Iterator iterateCustomAttributeValue() {
        return this._customAttributeValueList.iterator();
    }

    public void removeAllCustomAttributeValue() {
        // Clears in place, so a list installed by setCustomAttributeValueAsReference is emptied
        // for its other holders too.
        this._customAttributeValueList.clear();
    }

    /**
     * 
     * 
     * @param vCustomAttributeValue
     * @return true if the object was removed from the collection.
     */
    public boolean removeCustomAttributeValue(final CustomAttributeValue vCustomAttributeValue) {
        // Removes only the first element equal to the argument, and returns false when none
        // matches.
        boolean removed = _customAttributeValueList.remove(vCustomAttributeValue);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public CustomAttributeValue removeCustomAttributeValueAt(final int index) {
        // No explicit range check here, so the list's own IndexOutOfBoundsException applies. Later
        // elements shift left.
        final java.lang.Object obj = this._customAttributeValueList.remove(index);
        return (CustomAttributeValue) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vCustomAttributeValue
     * @throws IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setCustomAttributeValue(
            final int index,
            final CustomAttributeValue vCustomAttributeValue) throws IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._customAttributeValueList.size()) {
            // Replacement needs an existing slot, so index == size is rejected here, unlike
            // addCustomAttributeValue(index, ...).
            throw new IndexOutOfBoundsException("setCustomAttributeValue: Index value '" + index
                    + "' not in range [0.." + (this._customAttributeValueList.size() - 1) + "]");
        }

        this._customAttributeValueList.set(index, vCustomAttributeValue);
    }

    /**
     * 
     * 
     * @param vCustomAttributeValueArray
     */
    public void setCustomAttributeValue(final CustomAttributeValue[] vCustomAttributeValueArray) {
        // -- copy array to list
        this._customAttributeValueList.clear();

        // The list is cleared first, so the result holds exactly the array's elements in order. A
        // null array throws NullPointerException after the clear has run.
        for (int i = 0; i < vCustomAttributeValueArray.length; i++) {
            this._customAttributeValueList.add(vCustomAttributeValueArray[i]);
        }
    }

    /**
     * 
     * 
     * @param vCustomAttributeValueList
     */
    public void setCustomAttributeValue(final List vCustomAttributeValueList) {
        // copy list
        this._customAttributeValueList.clear();

        // Elements are copied, so later changes to the argument do not show here. Passing the
        // backing list itself leaves it empty, since clear runs before addAll.
        this._customAttributeValueList.addAll(vCustomAttributeValueList);
    }

    /**
     * Sets the value of '_customAttributeValueList' by setting it to
     * the given List. No type checking is performed.
     * 
     * @param customAttributeValueList the List to use.
     */
    public void setCustomAttributeValueAsReference(final java.util.List customAttributeValueList) {
        // Replaces the backing list without copying, so later changes through either reference are
        // shared. Null is accepted, and equals and hashCode treat a null list as a valid state.
        this._customAttributeValueList = customAttributeValueList;
    }

}
