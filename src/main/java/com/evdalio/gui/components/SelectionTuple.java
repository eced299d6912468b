package com.evdalio.gui.components;

/** A value object which defines which row/column pair is selected.
 */
public class SelectionTuple {
    /**
     * This is a plain mutable pair with no range check, so negative rows or columns are kept as
     * given.
     */
    int fRow;
    int fColumn;

    public SelectionTuple(int row, int column) {
        fRow = row;
        fColumn = column;
    }

    public int getRow() {
        return fRow;
    }

    public void setRow(int row) {
        this.fRow = row;
    }

    public int getColumn() {
        return fColumn;
    }

    public void setColumn(int column) {
        this.fColumn = column;
    }

}
