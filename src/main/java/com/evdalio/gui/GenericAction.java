package com.evdalio.gui;

import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.EventNotifier;
import com.evdalio.util.UEventListenerList;

import java.awt.event.ActionListener;
import java.util.EventListener;
import java.util.EventObject;

/** Superclass for all actions in this app. Plays the role of both an Action and a multicasting controller, adhering to the Observer (Publish/Subscribe) Pattern.
 *  (There may be multiple actions, each with multiple listeners, such as menu(s) and button(s) */
public abstract class GenericAction implements ActionListener {

  /**
   * fEnabled starts true, so a new action is enabled until it is reevaluated or set otherwise.
   */
  public GenericAction(String name) {  fName = name;  }


  public static class StatusChange extends AbstractTypesafeConstant {

    private StatusChange(String name) {
      super(name);
    }

    public static final StatusChange ENABLE = new StatusChange("ENABLE");
    public static final StatusChange DISABLE = new StatusChange("DISABLE");
    public static final StatusChange CHECK = new StatusChange("CHECK");
    public static final StatusChange UNCHECK = new StatusChange("UNCHECK");
  }

  public String getName() {
    return fName;
  }

  public void setEnabled(boolean val) {
    fEnabled = val;
    // Fires even when the value is unchanged; reevaluate avoids that by comparing first.
    fireStatusChanged(fEnabled ? StatusChange.ENABLE : StatusChange.DISABLE);
  }

  /**
   * The status of the model has changed, notify all the listeners.
   */
  private void fireStatusChanged(final StatusChange statusChange) {
    final ActionStatusEvent evt = new ActionStatusEvent(this, statusChange);
    // The notifier casts each listener, so only ActionStatusListeners may be added to this list.
    fStatusListeners.fireEvent(this, evt, new EventNotifier() {
      public void notify(EventListener listener, EventObject event) {
        ActionStatusListener actionStatusListener = (ActionStatusListener)listener;
        actionStatusListener.statusChanged(evt);
      }
    });
  }

  /**
   * Registers an listener for status changes in this action (e.g. enabled/disabled)
   * The new listener will be notifed with this action state
   * @param listener who wants to be notified on any changes in this action.
   */
  public void addStatusListener(ActionStatusListener listener) {
    fStatusListeners.add(listener);

    // Sends the current state right after adding, so the new listener can match its component at
    // once.
    fireStatusChanged(fEnabled ? StatusChange.ENABLE : StatusChange.DISABLE);
  }

  public void removeStatusListener(ActionStatusListener listener) {
    fStatusListeners.remove(listener);
  }

  public boolean isEnabled() {
    return fEnabled;
  }

  /**
   * @return true iff this action should be enabled.
   */
  protected abstract boolean shouldBeEnabled(Object hint);

  /** Re-evaluate (Enable/Disable) this action's status, without changing any state by itself (except for possibly enabling/disabling) */
  public void reevaluate(Object hint) {
    boolean shouldEnabled = shouldBeEnabled(hint);
    // Fires only when the computed state differs from the current one.
    if (fEnabled != shouldEnabled) {
      setEnabled(shouldEnabled);
    }
  }
  
  /** Removes all status listeners of this action. */
  public void clearListeners() {
  	// The action stays registered and keeps its enabled state.
  	fStatusListeners.clearListeners();
  }

  private UEventListenerList fStatusListeners = new UEventListenerList();
  private String fName;
  private boolean fEnabled = true;
}
