/*
 * Holds an ordered, growable list of ObjectMapping entries in an ArrayList and exposes index-based
 * add, get, set and remove, whole-array get and replace, and live Iterator and Enumeration views.
 * Indexed get and set check bounds themselves and report the valid range, while indexed add and
 * remove rely on the checks of ArrayList.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * List of object mappings.
 */
@SuppressWarnings("serial")
public class ObjectMappings implements java.io.Serializable
{
    /**
     * Raw list filled only through the typed add and set methods, so the casts in the getters
     * hold; null entries and duplicates are kept.
     */
    private java.util.List _objectMappingList;

    public ObjectMappings()
    {
        super();
        _objectMappingList = new java.util.ArrayList();
    }

    public void addObjectMapping(final ObjectMapping vObjectMapping)
            throws IndexOutOfBoundsException
    {
        // Appends at the end; ArrayList grows as needed, so this never throws despite the throws
        // clause.
        _objectMappingList.add(vObjectMapping);
    }

    public void addObjectMapping(final int index,
            final ObjectMapping vObjectMapping) throws IndexOutOfBoundsException
    {
        // ArrayList accepts an index from 0 to size inclusive; an index equal to size appends,
        // later entries shift right, and any other index throws IndexOutOfBoundsException.
        _objectMappingList.add(index, vObjectMapping);
    }

    public java.util.Enumeration enumerateObjectMapping()
    {
        return java.util.Collections.enumeration(_objectMappingList);
    }

    public ObjectMapping getObjectMapping(final int index)
            throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index >= this._objectMappingList.size()))
        {
            // On an empty list the message reads range [0..-1], since size minus one is -1.
            throw new IndexOutOfBoundsException(
                    "getObjectMapping: Index value '" + index
                            + "' not in range [0.."
                            + (this._objectMappingList.size() - 1) + "]");
        }

        return (ObjectMapping) _objectMappingList.get(index);
    }

    public ObjectMapping[] getObjectMapping()
    {
        // A zero-length array makes toArray allocate a new array of exact size, so the caller gets
        // a fresh array holding the same element references.
        final ObjectMapping[] array = new ObjectMapping[0];
        return (ObjectMapping[]) this._objectMappingList.toArray(array);
    }

    public int getObjectMappingCount()
    {
        return this._objectMappingList.size();
    }

    public java.util.Iterator iterateObjectMapping()
    {
        // The iterator and the enumeration above are backed by the live list, so changing the list
        // while walking them fails on the next step.
        return _objectMappingList.iterator();
    }

    public void removeAllObjectMapping()
    {
        _objectMappingList.clear();
    }

    public boolean removeObjectMapping(final ObjectMapping vObjectMapping)
    {
        // Matches by equals, which ObjectMapping does not override, so only that same instance is
        // removed, and only its first occurrence.
        final boolean removed = _objectMappingList.remove(vObjectMapping);
        return removed;
    }

    public ObjectMapping removeObjectMappingAt(final int index)
    {
        // ArrayList throws IndexOutOfBoundsException for an index outside 0..size-1 and shifts
        // later entries left.
        final java.lang.Object obj = _objectMappingList.remove(index);
        return (ObjectMapping) obj;
    }

    public void setObjectMapping(final int index,
            final ObjectMapping vObjectMapping) throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index >= this._objectMappingList.size()))
        {
            // Unlike indexed add, set only replaces an existing slot; an index equal to size is
            // rejected, not appended.
            throw new IndexOutOfBoundsException(
                    "setObjectMapping: Index value '" + index
                            + "' not in range [0.."
                            + (this._objectMappingList.size() - 1) + "]");
        }

        this._objectMappingList.set(index, vObjectMapping);
    }

    public void setObjectMapping(final ObjectMapping[] vObjectMappingArray)
    {
        // -- copy array
        _objectMappingList.clear();

        // A null array throws NullPointerException here, after the list has already been cleared.
        for (int i = 0; i < vObjectMappingArray.length; i++)
        {
            this._objectMappingList.add(vObjectMappingArray[i]);
        }
    }
}
