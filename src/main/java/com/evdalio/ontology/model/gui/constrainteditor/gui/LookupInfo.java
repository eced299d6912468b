/*
 * Holds the lookup table built in the constraint dialog. InsertConstraintAction reads it to create
 * a lookup table constraint.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.model.constraints.LookupTable;

public class LookupInfo implements ConstraintInfo {
    //Instance Variables
    LookupTable fTable = null;

    //Contructors
    public LookupInfo(LookupTable table) {
        setTable(table);
    }

    //Getter
    public LookupTable getTable() {
        return fTable;
    }

    // Setter
    private void setTable(LookupTable table) {
        fTable = table;
    }
}
