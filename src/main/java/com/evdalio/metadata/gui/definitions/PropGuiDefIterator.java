/*
 * Declares an empty class with no members.
 */
package com.evdalio.metadata.gui.definitions;

public class PropGuiDefIterator {
}
