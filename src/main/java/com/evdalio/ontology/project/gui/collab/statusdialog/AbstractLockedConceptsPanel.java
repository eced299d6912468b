package com.evdalio.ontology.project.gui.collab.statusdialog;

import com.evdalio.ontology.model.OMNameSpace;

import java.awt.LayoutManager;
import java.util.Collection;

import javax.swing.JPanel;

/**
 * Abstraction for GUIs that a user can use to select concepts which also display
 * each concept's respective lock status relative to their user.
 */
public abstract class AbstractLockedConceptsPanel extends JPanel
{
  /**
   * @param layout the layout manager for this panel
   */
  public AbstractLockedConceptsPanel (LayoutManager layout)
  {
    // Subclasses choose their own layout. Most abstract methods here are package-private, so only
    // classes in this package can implement or call them; setSelected is public and setChecked
    // protected. LockedConceptsPanel implements all of them by forwarding to its current tree or
    // list panel.
    super (layout);
  }

  /**
   * Get a collection of all of the checked (selected) items.
   * @return A collection of all the checked (selected) {@link OMNameSpace}s.
   */
  abstract Collection getChecked ();

  /**
   * Get the selected {@link OMNameSpace}.
   * @return the selected {@link OMNameSpace}
   */
  abstract OMNameSpace getSelected ();

  /**
   * Sets the selected node.
   * @param node The node to be selected.
   */
  public abstract void setSelected (Object node);

  /**
   * Sets the checked nodes.
   * @param nodes collection of nodes that should be checked (selected)
   */
  protected abstract void setChecked (Collection nodes);

  /**
   * Displays the root node for this GUI iff showRoot is true. 
   * @param showRoot  Indicates whether or not to show the root GUI
   */
  abstract void setShowRoot (boolean showRoot);

  /**
   * Add a {@link LockableNodeSelectionListener} to this GUI. 
   * @param listener a {@link LockableNodeSelectionListener}
   */
  abstract void addSelectionListener (LockableNodeSelectionListener listener);

  /**
   * Remove a {@link LockableNodeSelectionListener} from this GUI. 
   * @param listener a {@link LockableNodeSelectionListener}
   */
  abstract void removeSelectionListener (LockableNodeSelectionListener listener);

  /**
   * Returns the status of the specified {@link OMNameSpace}.
   * @param node a {@link OMNameSpace}
   * @return the {@link OMNameSpace} 's {@link LockableNodeStatus}
   */
  abstract LockableNodeStatus getStatus (OMNameSpace node);

  /**
   * Select all of the available items in the lockedConcepts tree.
   */
  abstract void checkAllAvailable ();
}
