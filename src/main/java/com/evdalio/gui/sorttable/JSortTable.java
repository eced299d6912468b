package com.evdalio.gui.sorttable;

import com.evdalio.gui.components.SelectionRestore;
import com.evdalio.gui.components.SelectionTuple;
import com.evdalio.gui.components.UTable;
import com.evdalio.gui.treeTable.JTreeTable;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

public class JSortTable extends UTable
    implements MouseListener
{
/*
 * Class JSortTable
 * 
 * JSortTable has the following characteristics:
 * 
 *  1. Always provides an header renderer so that sorting icon
 *     can be displayed on the sorted column.
 *  2. Captures mouse click over the table header for sorting.
 */    
    
  protected int     fSortedColumnIndex       = -1 ;
  /**
   * fSortedColumnIndex starts at -1, which equals SortableTable.USORT_COLUMN_INDEX, so nothing
   * counts as sorted yet. The direction defaults to ascending.
   */
  protected boolean fSortedColumnAscending = true;


  // constructors
  public JSortTable() {
    this(new DefaultSortTableModel());
  }

  public JSortTable(int rows, int cols)
  {
    this(new DefaultSortTableModel(rows,cols));
  }

  public JSortTable(Object[][] data, Object[] names) {
    this(new DefaultSortTableModel(data, names));
  }

  public JSortTable(Vector data, Vector names) {
    this(new DefaultSortTableModel(data, names));
  }

  /**
   * All other constructors end here. The model must stay a SortableTable, because the sorting code
   * casts getModel() to it.
   */
  public JSortTable(SortTableModel model) {
    super(model, "");
    initSortHeader();
  }


  protected void initSortHeader() {
    JTableHeader header = this.getTableHeader() ;
    header.setDefaultRenderer(new SortHeaderRenderer());

    // The table listens on its own header, so clicks on cells never start a sort.
    header.addMouseListener( this ) ;
  }


  // accessors
  public int getSortedColumnIndex() {
    return fSortedColumnIndex ;
  }

  public boolean isSortedColumnAscending() {
    return fSortedColumnAscending ;
  }
  

  // MouseListener

  public void mouseReleased( MouseEvent event )
  {
    // Do nothing

  }

  public void mouseClicked( MouseEvent event )
  {
    handleSortMouseEvent(event);
  }



  /**
   * Clicking the same column again flips the direction, and clicking another column starts
   * ascending. A click on a column the model reports unsortable, or beside the columns, changes
   * nothing.
   */
  private void handleSortMouseEvent(MouseEvent event) {

    TableColumnModel colModel = getColumnModel() ;
    int col = colModel.getColumnIndexAtX(event.getX()) ;
    if (col < 0)
      return ;
    int modelCol = colModel.getColumn(col).getModelIndex() ;

    SortableTable myModel = (SortableTable) getModel() ;

    // only allow sorting on sortable columns
    if (!myModel.isSortable(modelCol))
      return ;

    // get prev sort column
    int prevSortCol = fSortedColumnIndex ;

    if (prevSortCol == col) {
      // same column is clicked again
      // reverse the sorting direction
      fSortedColumnAscending = !fSortedColumnAscending ;
    } else {
      // new column is clicked
      // always start with ascending order
      fSortedColumnAscending = true ;
    }
    fSortedColumnIndex = col ;

    // The selection is captured before sortColumn reorders the rows, so it can be put back on the
    // same item afterwards.
    TreePath selection = null ;
    if (this instanceof JTreeTable) {
      JTreeTable tt = (JTreeTable) this;
      selection = tt.getTree().getSelectionPath() ;
    }
    else if (getModel() instanceof SelectionRestore)
    {
      selection = null;
      ((SelectionRestore) getModel()).storeSelection(getSelectedRow(),getSelectedColumn());
    }


    myModel.sortColumn(modelCol, fSortedColumnAscending) ;

    if (this instanceof JTreeTable) {
        if (selection != null) {
          final TreePath selection1 = selection ;

          // Restoring goes onto the event queue, so it runs only after the current click event has
          // been handled.
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              ((JTreeTable)JSortTable.this).getTree()
                  .setSelectionPath(selection1) ;
            }
          }) ;
        }
    }
    else if (getModel() instanceof SelectionRestore)
    {
      SwingUtilities.invokeLater(new Runnable()
      {
         public void run()
         {
            SelectionTuple restoreSelectionInfo = ((SelectionRestore) getModel()).getRestoreSelectionInfo();
            if (restoreSelectionInfo != null)
            {
               setColumnSelectionInterval(restoreSelectionInfo.getColumn(),restoreSelectionInfo.getColumn());
               setRowSelectionInterval(restoreSelectionInfo.getRow(),restoreSelectionInfo.getRow());
               scrollRectToVisible(getCellRect(restoreSelectionInfo.getRow(),restoreSelectionInfo.getColumn(),true));
            }
         }
      });
    }

  }


    /**
     * Sorts without a click, and the column goes to the model unchanged. If the model reports the
     * column unsortable, the sort state and the rows are left untouched.
     */
    public void sortByColumn(int column, boolean ascending)
    {
        SortableTable model = (SortableTable) getModel();
        if (model.isSortable(column))
        {
            fSortedColumnIndex = column;
            fSortedColumnAscending = ascending;
            model.sortColumn(fSortedColumnIndex,fSortedColumnAscending);
        }
    }



  public void mousePressed( MouseEvent event )
    {
    }

    public void mouseEntered( MouseEvent event )
    {
    }

    public void mouseExited( MouseEvent event )
    {
    }

}
