/*
 * Holds an ordered, growable list of TermStatusMapping entries in an ArrayList, with index-based
 * add, get, set and remove, whole-array get and replace, and live Iterator and Enumeration views.
 * The indexed getter and setter check bounds themselves and name the valid range in their message;
 * indexed add and remove leave the check to ArrayList. The array replace clears first, so the old
 * entries are always gone afterwards.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * List of term status mappings.
 */
@SuppressWarnings("serial")
public class TermStatusMappings implements java.io.Serializable
{
    /**
     * Raw list filled only through the typed add and set methods, so the casts in the getters
     * hold; null entries and duplicates are kept.
     */
    private java.util.List _termStatusMappingList;

    public TermStatusMappings()
    {
        super();
        _termStatusMappingList = new java.util.ArrayList();
    }

    public void addTermStatusMapping(final TermStatusMapping vTermStatusMapping)
            throws IndexOutOfBoundsException
    {
        // Appends at the end; ArrayList grows as needed, so this never throws despite the throws
        // clause.
        _termStatusMappingList.add(vTermStatusMapping);
    }

    public void addTermStatusMapping(final int index,
            final TermStatusMapping vTermStatusMapping)
            throws IndexOutOfBoundsException
    {
        // ArrayList accepts an index from 0 to size inclusive; with size 3, index 3 appends, index
        // 1 shifts the old entries 1 and 2 to 2 and 3, and index 4 throws
        // IndexOutOfBoundsException.
        _termStatusMappingList.add(index, vTermStatusMapping);
    }

    public java.util.Enumeration enumerateTermStatusMapping()
    {
        return java.util.Collections.enumeration(_termStatusMappingList);
    }

    public TermStatusMapping getTermStatusMapping(final int index)
            throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index >= this._termStatusMappingList.size()))
        {
            // On an empty list the message reads range [0..-1], since size minus one is -1.
            throw new IndexOutOfBoundsException(
                    "getTermStatusMapping: Index value '" + index
                            + "' not in range [0.."
                            + (this._termStatusMappingList.size() - 1) + "]");
        }

        return (TermStatusMapping) _termStatusMappingList.get(index);
    }

    public TermStatusMapping[] getTermStatusMapping()
    {
        final TermStatusMapping[] array = new TermStatusMapping[0];
        // A zero-length array makes toArray allocate a new array of exact size, so the caller gets
        // a fresh array holding the same element references.
        return (TermStatusMapping[]) this._termStatusMappingList.toArray(array);
    }

    public int getTermStatusMappingCount()
    {
        return this._termStatusMappingList.size();
    }

    public java.util.Iterator iterateTermStatusMapping()
    {
        // The iterator and the enumeration above are backed by the live list, so changing the list
        // while walking them fails on the next step.
        return _termStatusMappingList.iterator();
    }

    public void removeAllTermStatusMapping()
    {
        _termStatusMappingList.clear();
    }

    public boolean removeTermStatusMapping(
            final TermStatusMapping vTermStatusMapping)
    {
        // Matches by equals, which TermStatusMapping does not override, so only that same instance
        // is removed, and only its first occurrence.
        final boolean removed = _termStatusMappingList
                .remove(vTermStatusMapping);
        return removed;
    }

    public TermStatusMapping removeTermStatusMappingAt(final int index)
    {
        // ArrayList throws IndexOutOfBoundsException for an index outside 0..size-1 and shifts
        // later entries left.
        final java.lang.Object obj = _termStatusMappingList.remove(index);
        return (TermStatusMapping) obj;
    }

    public void setTermStatusMapping(final int index,
            final TermStatusMapping vTermStatusMapping)
            throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index >= this._termStatusMappingList.size()))
        {
            // Unlike indexed add, set only replaces an existing slot; an index equal to size is
            // rejected, not appended.
            throw new IndexOutOfBoundsException(
                    "setTermStatusMapping: Index value '" + index
                            + "' not in range [0.."
                            + (this._termStatusMappingList.size() - 1) + "]");
        }

        this._termStatusMappingList.set(index, vTermStatusMapping);
    }

    public void setTermStatusMapping(
            final TermStatusMapping[] vTermStatusMappingArray)
    {
        // -- copy array
        _termStatusMappingList.clear();

        // A null array throws NullPointerException here, after the list has already been cleared.
        for (int i = 0; i < vTermStatusMappingArray.length; i++)
        {
            this._termStatusMappingList.add(vTermStatusMappingArray[i]);
        }
    }
}
