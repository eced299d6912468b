/*
 * An event whose source is the changed GenericAction and whose getChange gives listeners the
 * StatusChange constant to react to.
 */
package com.evdalio.gui;

import java.util.EventObject;

public class ActionStatusEvent extends EventObject {

  public ActionStatusEvent(GenericAction source, GenericAction.StatusChange statusChange) {
    super(source);
    fStatusChange = statusChange;
  }
  public GenericAction.StatusChange getChange() {
    return fStatusChange;
  }

  private GenericAction.StatusChange fStatusChange;
}
