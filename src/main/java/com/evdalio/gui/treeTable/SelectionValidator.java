/*
 * Decides per tree node whether a selected table row selects it.
 */
package com.evdalio.gui.treeTable;

public interface SelectionValidator
{
    public boolean isSelectable(Object object);
}
