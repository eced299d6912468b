package com.evdalio.ontology.model.gui;

import com.evdalio.id.UniqueID;

/**
 * Hashtable Key for tuples composed of an element and its meta level.
 * 
 */
class TupleKey1 {

    /**
     * Identifier of an ontology element
     */
    private UniqueID fUnicornID;

    /**
     * Meta Level of the element that is used to differentiate this
     * key from another with the same ID but different meta level.
     */
    private int fMetaLevel;

    /**
     * Creates a key tuple.
     * @param unicornID ID of the ontology instance
     * @param metaLevel meta level of the ontology element to
     *              which this ID is referencing.
     */
    public TupleKey1(UniqueID unicornID, int metaLevel) {
        // The ID must not be null: equals, hashCode and toString all dereference it.
        fUnicornID = unicornID;
        fMetaLevel = metaLevel;
    }

    /**
     * Compares tuple with a given object for equality.
     * @param o another object
     * @return true if another tuple with the same ID and
     *              meta level is provided.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TupleKey1)) return false;

        final TupleKey1 tupleKey = (TupleKey1) o;

        // The meta level is compared first, so the ID comparison only runs for keys on the same
        // level.
        if (fMetaLevel != tupleKey.fMetaLevel) return false;
        if (!fUnicornID.equals(tupleKey.fUnicornID)) return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = fUnicornID.hashCode();
        // Combines the two fields used by equals, so equal keys hash alike. For example, an ID
        // hash of 10 and level 2 give 10 * 29 + 2 = 292.
        result = 29 * result + fMetaLevel;
        return result;
    }

    /**
     * Returns a string representing the value of this tuple with
     * the string ID and meta level separated with space.
     */
    public String toString() {
        // For example, meta level 2 yields the serialized ID followed by " 2".
        return fUnicornID.serialize() + " " + fMetaLevel;
    }
}
