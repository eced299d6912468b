package com.evdalio.ontology.project.gui.collab.statusdialog;

import com.evdalio.ontology.model.OMNameSpace;

import java.util.EventListener;

/**
 * Listener for selected {@link OMNameSpace}s in an {@link LockedConceptsPanel}.
 */
public interface LockableNodeSelectionListener extends EventListener
{
  /**
   * This event is triggered whenever a {@link OMNameSpace} is selected.
   * @param node the selected node
   */
  void nodeSelected (OMNameSpace node);
}
