package com.evdalio.gui;

import java.util.EventListener;

/**
 * GenericAction notifies these on every setEnabled call and when a listener registers.
 */
public interface ActionStatusListener extends EventListener {

  /**
   * The status of a component has changed (e.g. enabled or disabled)
   * @param evt which contains the new status
   */
  public void statusChanged(ActionStatusEvent evt);
}
