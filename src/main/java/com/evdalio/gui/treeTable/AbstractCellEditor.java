/*
 * Base cell editor that keeps its listeners in an EventListenerList and tells them when editing
 * stops or is cancelled. By default it has a null value and allows editing on any event. It does
 * not ask for the cell to be selected, and stopping always succeeds. Subclasses override the value
 * and stop methods as needed.
 */
package com.evdalio.gui.treeTable;

import java.util.EventObject;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * Base of the cell editors of this package: keeps the listeners and fires the editing events.
 * Editing stops and cancels at once, and the value is null, unless a subclass says otherwise.
 */
public class AbstractCellEditor implements CellEditor
{
    /**
     * The list is protected so that subclasses can fire events or register other listener types.
     */
    protected EventListenerList listenerList = new EventListenerList();

    public Object getCellEditorValue()
    {
        return null;
    }

    public boolean isCellEditable(EventObject e)
    {
        return true;
    }

    public boolean shouldSelectCell(EventObject anEvent)
    {
        return false;
    }

    /**
     * Listeners are told before true is returned, so they see editing as already ended.
     */
    public boolean stopCellEditing()
    {
        fireEditingStopped();
        return true;
    }

    public void cancelCellEditing()
    {
        fireEditingCanceled();
    }

    public void addCellEditorListener(CellEditorListener l)
    {
        listenerList.add(CellEditorListener.class, l);
    }

    public void removeCellEditorListener(CellEditorListener l)
    {
        listenerList.remove(CellEditorListener.class, l);
    }

    /**
     * Listeners added last are told first.
     */
    protected void fireEditingStopped()
    {
        // The array holds class and listener entries in turn, so the loop walks the pairs from the
        // end. With three listeners it has six entries and i runs 4, 2, 0. The single ChangeEvent
        // is made only when a listener exists and is shared by all of them.
        Object[] listeners = listenerList.getListenerList();
        ChangeEvent event = null;
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == CellEditorListener.class)
            {
                if (event == null)
                    event = new ChangeEvent(this);
                ((CellEditorListener) listeners[i + 1]).editingStopped(event);
            }
        }
    }

    protected void fireEditingCanceled()
    {
        // Uses the same reverse order and the same shared event as fireEditingStopped.
        Object[] listeners = listenerList.getListenerList();
        ChangeEvent event = null;
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == CellEditorListener.class)
            {
                if (event == null)
                    event = new ChangeEvent(this);
                ((CellEditorListener) listeners[i + 1]).editingCanceled(event);
            }
        }
    }
}
