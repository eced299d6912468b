package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.gui.UTreeCellRenderer;
import com.evdalio.gui.components.UTree;
import com.evdalio.ontology.editor.SelectionListener;
import com.evdalio.ontology.editor.events.ConceptRightClickEvent;
import com.evdalio.ontology.editor.events.ConceptRightClickListener;
import com.evdalio.ontology.editor.events.ConceptSelectionEvent;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.gui.FlatMDOTreeModel;
import com.evdalio.ontology.model.gui.conceptviewer.draganddrop.ConceptTreeModel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventListener;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree of concepts, used for the namespace and the inheritance views. Its nodes are concepts or
 * flat objects that wrap them. It tells its listeners which concept is selected, which concept was
 * right-clicked, and, on every selection change, whether the selection holds a node that may not
 * be chosen (a system concept or a namespace).
 */
public class ConceptTree extends UTree
{
    private EventListenerList fConceptListeners = new EventListenerList();

    /**
     * The concept last cut from this tree; it is shown as a ghost until the cut is released.
     */
    private OMConcept fCutConcept;

    public ConceptTree()
    {
        super("conceptTree");
        addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                fireConceptSelected(getSelectedConcept());
                fireSelectionNotAllowed();
            }
        });
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                handlePopupTrigger(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                handlePopupTrigger(e);
            }
        });
    }

    /**
     * A right-click on a node selects it, unless it is already part of the selection, and tells the
     * right-click listeners. A click beside the nodes does nothing.
     */
    private void handlePopupTrigger(MouseEvent e)
    {
        if (!e.isPopupTrigger())
            return;
        TreePath path = getPathForLocation(e.getX(), e.getY());
        if (path == null)
            return;
        if (!isPathSelected(path))
        {
            setSelectionPath(path);
        }
        requestFocus();
        fireConceptRightClicked(toConcept(path.getLastPathComponent()), e);
    }

    /**
     * The concept of a node: the node itself, or the concept a flat object wraps. Null for any other
     * node.
     */
    private static OMConcept toConcept(Object node)
    {
        if (node instanceof FlatMDObject)
        {
            node = ((FlatMDObject) node).getMDObject();
        }
        return node instanceof OMConcept ? (OMConcept) node : null;
    }

    /**
     * The concept of the lead selected node, or null when nothing (or no concept) is selected.
     */
    public OMConcept getSelectedConcept()
    {
        TreePath path = getSelectionPath();
        return path == null ? null : toConcept(path.getLastPathComponent());
    }

    /**
     * The selected node if it is a flat object, else null.
     */
    public FlatMDObject getSelectedFlat()
    {
        TreePath path = getSelectionPath();
        if (path == null)
            return null;
        Object node = path.getLastPathComponent();
        return node instanceof FlatMDObject ? (FlatMDObject) node : null;
    }

    /**
     * The concepts of all selected nodes in row order, or null when nothing is selected. Selected
     * nodes that hold no concept are left out.
     */
    public ArrayList getMultipleSelectedConcepts()
    {
        int[] rows = getSelectionRows();
        TreePath[] paths = getSelectionPaths();
        if (paths == null || paths.length == 0)
            return null;
        ArrayList concepts = new ArrayList();
        if (rows != null && rows.length == paths.length)
        {
            int[] sortedRows = rows.clone();
            java.util.Arrays.sort(sortedRows);
            for (int i = 0; i < sortedRows.length; i++)
            {
                TreePath path = getPathForRow(sortedRows[i]);
                OMConcept concept = path == null ? null : toConcept(path.getLastPathComponent());
                if (concept != null)
                    concepts.add(concept);
            }
        }
        else
        {
            for (int i = 0; i < paths.length; i++)
            {
                OMConcept concept = toConcept(paths[i].getLastPathComponent());
                if (concept != null)
                    concepts.add(concept);
            }
        }
        return concepts;
    }

    /**
     * Allows several nodes to be selected at once, or only one.
     */
    public void setMultipleSelection(boolean multipleSelection)
    {
        getSelectionModel().setSelectionMode(multipleSelection
                ? TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION
                : TreeSelectionModel.SINGLE_TREE_SELECTION);
    }

    /**
     * Selects the first row shown, if there is one.
     */
    public void selectFirstElement()
    {
        if (getRowCount() > 0)
        {
            TreePath first = getPathForRow(0);
            if (first != null)
            {
                setSelectionPath(first);
            }
        }
    }

    /**
     * Selects the node of the given element and scrolls to it. The element may be a tree path, a
     * flat object, a concept or other metadata object, or a node of the model. An element the
     * model cannot place leaves the selection unchanged.
     */
    public void setSelectedElement(Object element)
    {
        TreePath path = findPath(element);
        if (path == null)
            return;
        setSelectionPath(path);
        scrollPathToVisible(path);
    }

    private TreePath findPath(Object element)
    {
        if (element == null)
            return null;
        if (element instanceof TreePath)
            return (TreePath) element;
        TreeModel model = getModel();
        if (model instanceof FlatMDOTreeModel)
        {
            FlatMDOTreeModel flatModel = (FlatMDOTreeModel) model;
            if (element instanceof FlatMDObject)
                return flatModel.getPathToRoot((FlatMDObject) element);
            if (element instanceof MDObject)
                return flatModel.getPathToRoot((MDObject) element);
        }
        if (model instanceof ConceptTreeModel && element instanceof OMConcept)
        {
            Object[] pathToRoot = ((ConceptTreeModel) model).getPathToRoot((OMConcept) element);
            return pathToRoot == null || pathToRoot.length == 0 ? null : new TreePath(pathToRoot);
        }
        // Otherwise only the rows shown are searched.
        for (int row = 0; row < getRowCount(); row++)
        {
            TreePath path = getPathForRow(row);
            Object node = path.getLastPathComponent();
            if (node.equals(element)
                    || (node instanceof FlatMDObject && element.equals(((FlatMDObject) node).getMDObject())))
            {
                return path;
            }
        }
        return null;
    }

    /**
     * Expands the node of the given object and every node below it. With no such node shown, the
     * whole tree from the root is expanded.
     */
    public void expandAll(MDObject mdObject)
    {
        TreePath path = findSubtreePath(mdObject);
        if (path != null)
        {
            expandAll(path);
        }
    }

    /**
     * Collapses every node below the node of the given object, and that node itself unless it is
     * the hidden root. With no such node shown, the whole tree from the root is collapsed.
     */
    public void collapseAll(MDObject mdObject)
    {
        TreePath path = findSubtreePath(mdObject);
        if (path != null)
        {
            collapseBelow(path);
            if (isRootVisible() || path.getParentPath() != null)
            {
                collapsePath(path);
            }
        }
    }

    private TreePath findSubtreePath(MDObject mdObject)
    {
        Object root = getModel().getRoot();
        if (root == null)
            return null;
        TreePath rootPath = new TreePath(root);
        if (mdObject == null || mdObject.equals(root)
                || (root instanceof FlatMDObject && mdObject.equals(((FlatMDObject) root).getMDObject())))
        {
            return rootPath;
        }
        TreePath path = findPath(mdObject);
        return path == null ? rootPath : path;
    }

    /**
     * Collapses the expanded descendants, deepest first, so that their expansion is not kept for
     * later.
     */
    private void collapseBelow(TreePath path)
    {
        java.util.Enumeration expanded = getExpandedDescendants(path);
        if (expanded == null)
            return;
        ArrayList paths = new ArrayList();
        while (expanded.hasMoreElements())
        {
            TreePath descendant = (TreePath) expanded.nextElement();
            if (!descendant.equals(path))
                paths.add(descendant);
        }
        java.util.Collections.sort(paths, new java.util.Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                return ((TreePath) o2).getPathCount() - ((TreePath) o1).getPathCount();
            }
        });
        for (int i = 0; i < paths.size(); i++)
        {
            collapsePath((TreePath) paths.get(i));
        }
    }

    // Listeners

    /**
     * Selection listeners get a ConceptSelectionEvent for every selection change; only
     * SelectionListeners are called.
     */
    public void addConceptSelectionListener(EventListener listener)
    {
        fConceptListeners.add(EventListener.class, listener);
    }

    public void removeConceptSelectionListener(ConceptSelectionListener listener)
    {
        fConceptListeners.remove(EventListener.class, listener);
    }

    public void addConceptRightClickListener(ConceptRightClickListener listener)
    {
        fConceptListeners.add(ConceptRightClickListener.class, listener);
    }

    public void removeConceptRightClickListener(ConceptRightClickListener listener)
    {
        fConceptListeners.remove(ConceptRightClickListener.class, listener);
    }

    public void addSelectionNotAllowedListener(IllegalSelectionListener listener)
    {
        fConceptListeners.add(IllegalSelectionListener.class, listener);
    }

    public void removeSelectionNotAllowedListener(IllegalSelectionListener listener)
    {
        fConceptListeners.remove(IllegalSelectionListener.class, listener);
    }

    /**
     * Tells the selection listeners that the concept is selected; null means no concept. Listeners
     * added last are told first.
     */
    public void fireConceptSelected(OMConcept concept)
    {
        ConceptSelectionEvent event = new ConceptSelectionEvent(this, concept);
        Object[] listeners = fConceptListeners.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == EventListener.class && listeners[i + 1] instanceof SelectionListener)
            {
                ((SelectionListener) listeners[i + 1]).objectSelected(event);
            }
        }
    }

    private void fireConceptRightClicked(OMConcept concept, MouseEvent e)
    {
        ConceptRightClickEvent event = new ConceptRightClickEvent(this, concept, e);
        Object[] listeners = fConceptListeners.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ConceptRightClickListener.class)
            {
                ((ConceptRightClickListener) listeners[i + 1]).conceptRightClicked(event);
            }
        }
    }

    /**
     * Sent on every selection change so that listeners can check the whole selection again. The
     * event carries the first selected path whose concept is a system concept or a namespace, or
     * null when the selection holds none.
     */
    private void fireSelectionNotAllowed()
    {
        Object[] listeners = fConceptListeners.getListenerList();
        IllegalSelectionEvent event = null;
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == IllegalSelectionListener.class)
            {
                if (event == null)
                    event = new IllegalSelectionEvent(this, findIllegalPath());
                ((IllegalSelectionListener) listeners[i + 1]).IllegalSelectionPerformed(event);
            }
        }
    }

    private TreePath findIllegalPath()
    {
        TreePath[] paths = getSelectionPaths();
        if (paths == null)
            return null;
        for (int i = 0; i < paths.length; i++)
        {
            OMConcept concept = toConcept(paths[i].getLastPathComponent());
            if (concept != null && (concept.isSystemConcept() || concept instanceof OMNameSpace))
                return paths[i];
        }
        return null;
    }

    // Clipboard

    public boolean canCopy()
    {
        OMConcept concept = getSelectedConcept();
        return concept != null && !concept.isSystemConcept();
    }

    public boolean canCut()
    {
        OMConcept concept = getSelectedConcept();
        return concept != null && !concept.isSystemConcept() && concept.isEditable();
    }

    /**
     * Returns the selected concept.
     */
    public Object copy()
    {
        super.copy();
        return getSelectedConcept();
    }

    /**
     * Returns the selected concept and shows it as a ghost until the cut is released.
     */
    public Object cut()
    {
        super.cut();
        fCutConcept = getSelectedConcept();
        TreeCellRenderer renderer = getCellRenderer();
        if (renderer instanceof UTreeCellRenderer)
        {
            ((UTreeCellRenderer) renderer).setGhostConcept(fCutConcept);
        }
        repaint();
        return fCutConcept;
    }

    public void releaseCut()
    {
        if (fCutConcept == null)
            return;
        TreeCellRenderer renderer = getCellRenderer();
        if (renderer instanceof UTreeCellRenderer
                && ((UTreeCellRenderer) renderer).getGhostConcept() == fCutConcept)
        {
            ((UTreeCellRenderer) renderer).setGhostConcept(null);
        }
        fCutConcept = null;
        repaint();
    }
}
