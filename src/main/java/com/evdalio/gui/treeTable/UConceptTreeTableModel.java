package com.evdalio.gui.treeTable;

import com.evdalio.UConcept;

/**
 * Implemented by tree table models that can return the UConcept
 * for a given node and column.
 */
public interface UConceptTreeTableModel
{
    /**
     * A null result leaves the renderer's colour as the default renderer set it.
     */
    public UConcept getUConcept(Object node, int column);
}
