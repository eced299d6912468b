/*
 * Wraps a mutable, untyped list of Note objects with methods to append, insert, read, replace,
 * remove, count and iterate notes. The list starts empty and belongs to this object until
 * setNoteAsReference swaps in a caller's list or getNoteAsReference hands out the live one, after
 * which both sides see every change. Indexed reads and replacements are bounds-checked here with a
 * descriptive message, while indexed inserts and removeNoteAt rely on the list's own checks.
 * equals and hashCode delegate to the list's element-wise equality, guarded by CycleBreaker.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class NoteList implements java.io.Serializable {
    /**
     * A raw type, so setNote(List) or setNoteAsReference can let in non-Note objects. getNote then
     * fails with ClassCastException when it casts them.
     */
    private java.util.List _noteList = new java.util.ArrayList();

    public void addNote(
            final com.ibm.bg.importexport.xml.schema.generated.Note vNote)
    throws java.lang.IndexOutOfBoundsException {
        _noteList.add(vNote);
    }

    /**
     * Shifts later notes right. An index equal to the size appends, and an index outside 0..size
     * makes the list throw IndexOutOfBoundsException.
     */
    public void addNote(
            final int index,
            final com.ibm.bg.importexport.xml.schema.generated.Note vNote)
    throws java.lang.IndexOutOfBoundsException {
        _noteList.add(index, vNote);
    }

    /**
     * Walks the live list, not a snapshot.
     */
    public java.util.Enumeration enumerateNote(
    ) {
        return java.util.Collections.enumeration(_noteList);
    }

    public boolean equals(final java.lang.Object obj) {
        if ( this == obj ) {
            return true;
        }

        if (obj instanceof NoteList) {
            NoteList temp = (NoteList)obj;
            if (this._noteList != null) {
                if (temp._noteList == null) return false;
                else if (this._noteList != temp._noteList) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._noteList);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._noteList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._noteList);
                        if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._noteList);
                        return false;
                    }
                    else if (!thcycle) {
                    // List equality compares notes in order using Note.equals, so the same notes
                    // in a different order are unequal.
                    if(! this._noteList.equals(temp._noteList)) {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._noteList);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._noteList);
                       return false;
                    }
                    else {
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(this._noteList);
                       org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._noteList);
                    }
                    }
                }
            }
            else if (temp._noteList != null)
                return false;
            
            return true;
        }
        return false;
    }

    /**
     * For example, with three notes getNote(5) throws with the range [0..2], and on an empty list
     * the range reads [0..-1].
     */
    public com.ibm.bg.importexport.xml.schema.generated.Note getNote(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= _noteList.size()) {
            throw new IndexOutOfBoundsException("getNote: Index value '" + index + "' not in range [0.." + (_noteList.size() - 1) + "]");
        }

        return (com.ibm.bg.importexport.xml.schema.generated.Note) _noteList.get(index);
    }

    /**
     * Builds a new array on each call, so changing the array leaves the list alone, though the
     * Note objects themselves are shared.
     */
    public com.ibm.bg.importexport.xml.schema.generated.Note[] getNote(
    ) {
        com.ibm.bg.importexport.xml.schema.generated.Note[] array = new com.ibm.bg.importexport.xml.schema.generated.Note[0];
        return (com.ibm.bg.importexport.xml.schema.generated.Note[]) _noteList.toArray(array);
    }

    /**
     * Returns the list itself, so adds or removes made through it change this NoteList directly.
     */
    public java.util.List getNoteAsReference(
    ) {
        return _noteList;
    }

    public int getNoteCount(
    ) {
        return _noteList.size();
    }

    /**
     * An empty list hashes to 1 by the List contract, giving 37*17+1 = 630. A null list, set
     * through setNoteAsReference, leaves 17.
     */
    public int hashCode(
    ) {
        int result = 17;
        
        if (_noteList != null && !org.castor.core.util.CycleBreaker.startingToCycle(_noteList)) {
            result = 37 * result + _noteList.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_noteList);
        }
        
        return result;
    }

    /**
     * A live iterator over the list; changing the list through this object during the iteration
     * makes an ArrayList iterator throw ConcurrentModificationException.
     */
    public java.util.Iterator iterateNote(
    ) {
        return _noteList.iterator();
    }

    public void removeAllNote(
    ) {
        _noteList.clear();
    }

    /**
     * Removes the first element equal to vNote by Note.equals, which need not be the same
     * instance, and returns false if nothing matched.
     */
    public boolean removeNote(
            final com.ibm.bg.importexport.xml.schema.generated.Note vNote) {
        boolean removed = _noteList.remove(vNote);
        return removed;
    }

    /**
     * Has no bounds check of its own, so an invalid index throws from the list.
     */
    public com.ibm.bg.importexport.xml.schema.generated.Note removeNoteAt(
            final int index) {
        java.lang.Object obj = _noteList.remove(index);
        return (com.ibm.bg.importexport.xml.schema.generated.Note) obj;
    }

    /**
     * Replaces only an existing slot, so unlike addNote(index, vNote) an index equal to the size
     * is rejected.
     */
    public void setNote(
            final int index,
            final com.ibm.bg.importexport.xml.schema.generated.Note vNote)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= _noteList.size()) {
            throw new IndexOutOfBoundsException("setNote: Index value '" + index + "' not in range [0.." + (_noteList.size() - 1) + "]");
        }

        _noteList.set(index, vNote);
    }

    /**
     * Clears first and then copies element by element, so the caller may reuse the array
     * afterwards. A null array throws NullPointerException after the list has already been
     * cleared.
     */
    public void setNote(
            final com.ibm.bg.importexport.xml.schema.generated.Note[] vNoteArray) {
        //-- copy array
        _noteList.clear();
        for (int i = 0; i < vNoteArray.length; i++) {
                _noteList.add(vNoteArray[i]);
        }
    }

    /**
     * Passing this object's own live list leaves it empty, since the clear runs before the copy.
     */
    public void setNote(
            final java.util.List vNoteList) {
        // copy list
        _noteList.clear();
        _noteList.addAll(vNoteList);
    }

    /**
     * Adopts the caller's list without copying. A null list makes every method except equals,
     * hashCode and this setter throw NullPointerException.
     */
    public void setNoteAsReference(
            final java.util.List noteList) {
        _noteList = noteList;
    }

}
