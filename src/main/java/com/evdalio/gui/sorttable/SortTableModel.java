package com.evdalio.gui.sorttable;

import javax.swing.table.TableModel;

/**
 * A table model that JSortTable can sort; its main constructor takes this type.
 */
public interface SortTableModel
  extends TableModel, SortableTable
{
/*
 * Interface SortTableModel
 * 
 * To be used along with JSortTable
 */    
}
