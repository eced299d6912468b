package com.evdalio.gui.components;

/**
 * Interface for Checking equality of two objects, cannot use Object.equals because what if objects with both 
 * elements being null need to be equal?
 */
public interface EqualityChecker {
    /** Return whether these two objects are equal. */
    public boolean equals(Object word1, Object word2);
}
