/*
 * Holds an asset reference made of a class name, a package URI and two ordered lists, one of
 * AttributeVal items and one of ReferenceVal items, and gives it value-based equality. Callers
 * fill the lists through the add and set methods. They read them back by index, as copied arrays,
 * or through live iterators and enumerations. The lists start empty and are kept by this object
 * for its whole life. equals and hashCode visit the four fields in the same order and wrap each
 * one in Castor CycleBreaker mark and release calls, so an object that is already being compared
 * or hashed is not walked again.
 */
package com.ibm.bg.importexport.xml.schema.generated;

public class AssetRefDef implements java.io.Serializable {
    /**
     * May be null; equals treats two nulls as matching and a null against a non-null as a
     * mismatch.
     */
    private java.lang.String _className;

    private java.lang.String _packageUri;

    /**
     * Raw list of AttributeVal entries in insertion order. The constructor creates it and no
     * method in this class reassigns it, so the list methods below do not test it for null;
     * duplicates and null elements are accepted.
     */
    private java.util.List _attributeValList;

    /**
     * Raw list of ReferenceVal entries, created and kept the same way as the attribute list.
     */
    private java.util.List _referenceValList;

    /**
     * Both lists are created here so that counts, adds and iterators work on a fresh object; the
     * two strings start null.
     */
    public AssetRefDef() {
        super();
        _attributeValList = new java.util.ArrayList();
        _referenceValList = new java.util.ArrayList();
    }

    /**
     * Appends, so the new item's index equals the count before the call.
     */
    public void addAttributeVal(final com.ibm.bg.importexport.xml.schema.generated.AttributeVal vAttributeVal)
            throws java.lang.IndexOutOfBoundsException {
        _attributeValList.add(vAttributeVal);
    }

    /**
     * Inserts and shifts later items up by one. The index may equal the current count, which
     * appends, but ArrayList throws IndexOutOfBoundsException for a negative index or one above
     * the count, such as index 3 on a two-item list.
     */
    public void addAttributeVal(final int index, final com.ibm.bg.importexport.xml.schema.generated.AttributeVal vAttributeVal)
            throws java.lang.IndexOutOfBoundsException {
        _attributeValList.add(index, vAttributeVal);
    }

    /**
     * Appends to the reference list, the same way addAttributeVal works on its list.
     */
    public void addReferenceVal(final com.ibm.bg.importexport.xml.schema.generated.ReferenceVal vReferenceVal)
            throws java.lang.IndexOutOfBoundsException {
        _referenceValList.add(vReferenceVal);
    }

    /**
     * Same insertion rules as addAttributeVal(int, ...): valid indexes run from 0 to the count.
     */
    public void addReferenceVal(final int index, final com.ibm.bg.importexport.xml.schema.generated.ReferenceVal vReferenceVal)
            throws java.lang.IndexOutOfBoundsException {
        _referenceValList.add(index, vReferenceVal);
    }

    /**
     * Enumerates the live list, not a copy. Collections.enumeration walks the list through its
     * iterator, so changing the list during enumeration makes the next nextElement throw
     * ConcurrentModificationException.
     */
    public java.util.Enumeration enumerateAttributeVal() {
        return java.util.Collections.enumeration(_attributeValList);
    }

    public java.util.Enumeration enumerateReferenceVal() {
        return java.util.Collections.enumeration(_referenceValList);
    }

    /**
     * Equal when all four fields match pairwise: both null, the same reference, or equal by their
     * own equals. For each field, startingToCycle marks the object and reports whether it was
     * already marked. If exactly one side was already marked the result is false, and if both were
     * the field counts as equal without being compared. Every mark set here is released before the
     * next field or the return.
     */
    @Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also accepts subclasses and rejects null, so equals(null) reaches the final
        // false.
        if (obj instanceof AssetRefDef) {
            final AssetRefDef temp = (AssetRefDef) obj;
            if (this._className != null) {
                if (temp._className == null) {
                    return false;
                } else if (_className != temp._className) {
                    // Both sides are marked before either result is checked, so the release logic
                    // below can tell which marks were set by this call.
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_className);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._className);
                    // Example: if this side was already marked and temp's was not, thcycle is true
                    // and tmcycle is false; only temp's new mark is released and the result is
                    // false.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_className);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._className);
                        }
                        return false;
                    } else if (!thcycle) {
                        // Neither side was marked before, so both marks were set just above and
                        // are released on the unequal path and the equal path alike; a mark left
                        // behind would make a later comparison of the same object look like a
                        // cycle.
                        if (!_className.equals(temp._className)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_className);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._className);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_className);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._className);
                        }
                    }
                }
            } else if (temp._className != null) {
                return false;
            }
            // Compared independently of the class name, by the same steps.
            if (this._packageUri != null) {
                if (temp._packageUri == null) {
                    return false;
                } else if (_packageUri != temp._packageUri) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_packageUri);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._packageUri);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_packageUri);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._packageUri);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_packageUri.equals(temp._packageUri)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_packageUri);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._packageUri);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_packageUri);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._packageUri);
                        }
                    }
                }
            } else if (temp._packageUri != null) {
                return false;
            }
            // List.equals compares element by element in order, so [a, b] and [b, a] are unequal
            // even though they hold the same items.
            if (this._attributeValList != null) {
                if (temp._attributeValList == null) {
                    return false;
                } else if (_attributeValList != temp._attributeValList) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_attributeValList);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._attributeValList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_attributeValList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._attributeValList);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_attributeValList.equals(temp._attributeValList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_attributeValList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._attributeValList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_attributeValList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._attributeValList);
                        }
                    }
                }
            } else if (temp._attributeValList != null) {
                return false;
            }
            if (this._referenceValList != null) {
                if (temp._referenceValList == null) {
                    return false;
                } else if (_referenceValList != temp._referenceValList) {
                    final boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_referenceValList);
                    final boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._referenceValList);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_referenceValList);
                        }
                        if (!tmcycle) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._referenceValList);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_referenceValList.equals(temp._referenceValList)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_referenceValList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._referenceValList);
                            return false;
                        } else {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_referenceValList);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._referenceValList);
                        }
                    }
                }
            } else if (temp._referenceValList != null) {
                return false;
            }
            // Reached only when every field passed its check.
            return true;
        }
        return false;
    }

    /**
     * The range is checked here so the message names this method and the valid range; on an empty
     * list the message reads [0..-1].
     */
    public com.ibm.bg.importexport.xml.schema.generated.AttributeVal getAttributeVal(final int index) throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _attributeValList.size())) {
            throw new IndexOutOfBoundsException("getAttributeVal: Index value '" + index + "' not in range [0.." + (_attributeValList.size() - 1) + "]");
        }
        return (com.ibm.bg.importexport.xml.schema.generated.AttributeVal) _attributeValList
                .get(index);
    }

    /**
     * A zero-length typed array makes toArray allocate a new AttributeVal array of the list's
     * size. Callers get an array they can change without touching the list, but the elements
     * themselves are shared.
     */
    public com.ibm.bg.importexport.xml.schema.generated.AttributeVal[] getAttributeVal() {
        final com.ibm.bg.importexport.xml.schema.generated.AttributeVal[] array = new com.ibm.bg.importexport.xml.schema.generated.AttributeVal[0];
        return (com.ibm.bg.importexport.xml.schema.generated.AttributeVal[]) _attributeValList
                .toArray(array);
    }

    public int getAttributeValCount() {
        return _attributeValList.size();
    }

    public java.lang.String getClassName() {
        return _className;
    }

    public java.lang.String getPackageUri() {
        return _packageUri;
    }

    /**
     * Same range check and message as getAttributeVal(int), applied to the reference list.
     */
    public com.ibm.bg.importexport.xml.schema.generated.ReferenceVal getReferenceVal(final int index)
            throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _referenceValList.size())) {
            throw new IndexOutOfBoundsException("getReferenceVal: Index value '" + index + "' not in range [0.." + (_referenceValList.size() - 1)
                    + "]");
        }
        return (com.ibm.bg.importexport.xml.schema.generated.ReferenceVal) _referenceValList
                .get(index);
    }

    /**
     * Returns a new array in list order; an empty list gives a zero-length array, not null.
     */
    public com.ibm.bg.importexport.xml.schema.generated.ReferenceVal[] getReferenceVal() {
        final com.ibm.bg.importexport.xml.schema.generated.ReferenceVal[] array = new com.ibm.bg.importexport.xml.schema.generated.ReferenceVal[0];
        return (com.ibm.bg.importexport.xml.schema.generated.ReferenceVal[]) _referenceValList
                .toArray(array);
    }

    public int getReferenceValCount() {
        return _referenceValList.size();
    }

    /**
     * Starts at 17 and, for each non-null field not already marked, sets result to 37 * result
     * plus that field's hash, in the same order equals uses. Example: a new object has null
     * strings and two empty lists, and an empty list hashes to 1, so the result is 37*17+1 = 630,
     * then 37*630+1 = 23311. Keep the fields and order in step with equals so that equal objects
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = 17;
        if (_className != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_className)) {
                result = 37 * result + _className.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_className);
            }
        }
        if (_packageUri != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_packageUri)) {
                result = 37 * result + _packageUri.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_packageUri);
            }
        }
        if (_attributeValList != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_attributeValList)) {
                result = 37 * result + _attributeValList.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_attributeValList);
            }
        }
        if (_referenceValList != null) {
            if (!org.castor.core.util.CycleBreaker.startingToCycle(_referenceValList)) {
                result = 37 * result + _referenceValList.hashCode();
                org.castor.core.util.CycleBreaker.releaseCycleHandle(_referenceValList);
            }
        }
        return result;
    }

    /**
     * Iterates the live list. Its remove deletes from this object, while any other change to the
     * list during iteration makes the next call throw ConcurrentModificationException.
     */
    public java.util.Iterator iterateAttributeVal() {
        return _attributeValList.iterator();
    }

    public java.util.Iterator iterateReferenceVal() {
        return _referenceValList.iterator();
    }

    /**
     * Empties the list in place; iterators taken before this call are no longer usable.
     */
    public void removeAllAttributeVal() {
        _attributeValList.clear();
    }

    public void removeAllReferenceVal() {
        _referenceValList.clear();
    }

    /**
     * Removes the first element that equals the argument and reports whether one was found; later
     * duplicates stay.
     */
    public boolean removeAttributeVal(final com.ibm.bg.importexport.xml.schema.generated.AttributeVal vAttributeVal) {
        final boolean removed = _attributeValList.remove(vAttributeVal);
        return removed;
    }

    /**
     * No range check here: ArrayList throws IndexOutOfBoundsException for a bad index. Later items
     * shift down by one.
     */
    public com.ibm.bg.importexport.xml.schema.generated.AttributeVal removeAttributeValAt(final int index) {
        final java.lang.Object obj = _attributeValList.remove(index);
        return (com.ibm.bg.importexport.xml.schema.generated.AttributeVal) obj;
    }

    /**
     * Removes only the first matching ReferenceVal, found by its equals.
     */
    public boolean removeReferenceVal(final com.ibm.bg.importexport.xml.schema.generated.ReferenceVal vReferenceVal) {
        final boolean removed = _referenceValList.remove(vReferenceVal);
        return removed;
    }

    /**
     * Returns the removed item; any later items move down one position.
     */
    public com.ibm.bg.importexport.xml.schema.generated.ReferenceVal removeReferenceValAt(final int index) {
        final java.lang.Object obj = _referenceValList.remove(index);
        return (com.ibm.bg.importexport.xml.schema.generated.ReferenceVal) obj;
    }

    /**
     * Replaces the item at an existing position only. Unlike addAttributeVal(int, ...), an index
     * equal to the count is rejected, so this method never grows the list.
     */
    public void setAttributeVal(final int index, final com.ibm.bg.importexport.xml.schema.generated.AttributeVal vAttributeVal)
            throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _attributeValList.size())) {
            throw new IndexOutOfBoundsException("setAttributeVal: Index value '" + index + "' not in range [0.." + (_attributeValList.size() - 1) + "]");
        }
        _attributeValList.set(index, vAttributeVal);
    }

    /**
     * Replaces the whole content with the array's items in array order. The list object is kept
     * and the array itself is not stored. The list is cleared before the array is read, so a null
     * array throws NullPointerException and leaves the list empty.
     */
    public void setAttributeVal(final com.ibm.bg.importexport.xml.schema.generated.AttributeVal[] vAttributeValArray) {
        // -- copy array
        _attributeValList.clear();
        for (int i = 0; i < vAttributeValArray.length; i++) {
            _attributeValList.add(vAttributeValArray[i]);
        }
    }

    /**
     * Stored as given, null included, with no trimming or checks.
     */
    public void setClassName(final java.lang.String className) {
        _className = className;
    }

    public void setPackageUri(final java.lang.String packageUri) {
        _packageUri = packageUri;
    }

    /**
     * Range check as in setAttributeVal(int, ...): only indexes from 0 to count-1 are accepted.
     */
    public void setReferenceVal(final int index, final com.ibm.bg.importexport.xml.schema.generated.ReferenceVal vReferenceVal)
            throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _referenceValList.size())) {
            throw new IndexOutOfBoundsException("setReferenceVal: Index value '" + index + "' not in range [0.." + (_referenceValList.size() - 1)
                    + "]");
        }
        _referenceValList.set(index, vReferenceVal);
    }

    /**
     * Clears and refills from the array the same way as setAttributeVal(array); a zero-length
     * array leaves the list empty.
     */
    public void setReferenceVal(final com.ibm.bg.importexport.xml.schema.generated.ReferenceVal[] vReferenceValArray) {
        // -- copy array
        _referenceValList.clear();
        for (int i = 0; i < vReferenceValArray.length; i++) {
            _referenceValList.add(vReferenceValArray[i]);
        }
    }
}
