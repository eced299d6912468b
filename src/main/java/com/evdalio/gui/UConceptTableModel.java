package com.evdalio.gui;

import com.evdalio.UConcept;

/**
 * This interface signifies that the table this model represents is
 * based on a concept listing.
 */
public interface UConceptTableModel
{
    /** Access to the UConcepts in the data structure.
      */
    public UConcept getUConcept(int row, int column);

}
