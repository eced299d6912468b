package com.evdalio.gui;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Base of the tree models: keeps the listeners and fires the structure change. Subclasses supply
 * the nodes.
 */
public abstract class DefaultListenerTreeModel implements ListenerTreeModel
{
    protected EventListenerList listenerList = new EventListenerList();

    public void addTreeModelListener(TreeModelListener l)
    {
        listenerList.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
        listenerList.remove(TreeModelListener.class, l);
    }

    /**
     * The event's path holds only the given node (usually the old root), so views rebuild the
     * whole tree. A null node gives an event without a path, which views read as the current root.
     * Listeners added last are told first.
     */
    public void fireTreeStructureChanged(Object source)
    {
        TreeModelEvent event = source == null
                ? new TreeModelEvent(this, (TreePath) null)
                : new TreeModelEvent(this, new Object[] {source});
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == TreeModelListener.class)
            {
                ((TreeModelListener) listeners[i + 1]).treeStructureChanged(event);
            }
        }
    }
}
