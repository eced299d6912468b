/*
 * Table model over a list of MessageData that is sorted with a subclass comparator when built and
 * after each add or edit. Removals and sorts fire a full data-changed event, and add and edit
 * return the object's new row so the editor can reselect it. Subclasses also supply duplicate
 * detection and ID assignment for new messages, and no cell is editable in the table itself.
 */
package com.evdalio.ontology.util.resources;

import com.evdalio.util.MessageData;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public abstract class MessagesTableModel extends DefaultTableModel {
  private List fDataList = new ArrayList();

  public MessagesTableModel(List data) {
    fDataList = data;
    sort();
  }
  public List getDataList(){
    return fDataList;
  }

  public String getKey(int row){
    return get(row).getKey();
  }
  public MessageData get(int index){
    return (MessageData) fDataList.get(index);
  }

  public int getRowCount() {
    // Returns 0 while the list is null.
    return fDataList!=null ? fDataList.size(): 0;
  }

  public boolean isCellEditable(int row, int column) {
    return false;
  }

  public void remove(int row){
    fDataList.remove(row);
    fireTableDataChanged();
  }
  public void remove(int[] rows){
    // Selected rows are turned into objects first, because removing by index one at a time would
    // shift later rows: removing row 1 of rows {1,3} moves the old row 3 to index 2.
    List keyList = new ArrayList(rows.length);

    for (int i=0; i<rows.length; i++) {
      keyList.add(get(rows[i]));
    }

    Iterator keyIter = keyList.iterator();
    while(keyIter.hasNext()){
      MessageData md = (MessageData) keyIter.next();
      fDataList.remove(md);
    }
    fireTableDataChanged();
  }

  protected void sort() {
    Comparator comparitor = getKeyComparator();
    CollectionUtil.safeSort(fDataList, comparitor);
    fireTableDataChanged();
  }

  public int addMessage(MessageData dataMessage) {
    List dataList = getDataList();
    dataList.add(dataMessage);
    sort();
    // indexOf returns the first element equal to the added message, read after sorting.
    return dataList.indexOf(dataMessage);
  }

  //returns the row of this object after it has been editted and the list sorted.
  public int editted(int row) {
    Object d = getDataList().get(row);
    sort();
    return getDataList().indexOf(d);
  }

  protected abstract Comparator getKeyComparator();

  public abstract List getDuplicateIDs();

  public abstract List getDuplicateKeys();

  public abstract void setNextId(MessageData newMessageDataToStartFrom);


}
