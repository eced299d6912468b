package com.evdalio.ontology.project.gui.collab.statusdialog;

/**
 * Enumeration of all possible LockStatus states for an {@link OMNameSpace}.
 */

public class LockableNodeStatus
{
  /**
   * An Item is locked by the current user. 
   */
  public static final LockableNodeStatus MINE = new LockableNodeStatus();
  
  /**
   * Neither the checked out item nor any of its children are currently checked out by
   * any user.
   */
  public static final LockableNodeStatus AVAILABLE = new LockableNodeStatus();
  
  /**
   * An item is locked  by a user besides the current user. 
   */
  public static final LockableNodeStatus OTHERS = new LockableNodeStatus();
  
  /**
   * A sub item of an item is locked  by a user besides the current user. 
   */
  public static final LockableNodeStatus SUB_OTHERS = new LockableNodeStatus();

  /**
   * Private, so the four constants above are the only instances. Callers compare statuses with ==,
   * as LockedConceptsPanel.updateStatus does; any other value falls to an assertion there.
   */
  private LockableNodeStatus () {}
}
