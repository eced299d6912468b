package com.evdalio.gui.components;

/**
 * A selection restore interface, store selection, get the selection info, and restore the selection, sort of like paste.
 *
 */
public interface SelectionRestore {

    /** Store the selection, of the table or tree or what ever, pass in the row and column.
     */
    public void storeSelection(int fRow, int fColumn);

  /** Return the store object from above.
   */
    public SelectionTuple getRestoreSelectionInfo();
}
