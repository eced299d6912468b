package com.evdalio.gui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The ActionManager is a singleton which stores, and delivers actions
 * The reason for this class is that components are reused by different panels and we have to make sure that
 * menu and push button will controlled both by the same actionlistener and work consistently.
 * We can write the action listener for every application but we need a place to store all of them.
 */
public class ActionManager {

  /**
   * Keyed by action name; each name maps to exactly one GenericAction.
   */
  private Map actions = new HashMap();  //object of GenericAction

  private ActionManager() {}

  /**
   * Add an action to the manager.
   * @param action
   */
  public void addAction(GenericAction action) {
    String name = action.getName();
    // Names must be unique so every menu item and button bound to a name shares one action; a
    // second registration throws.
    if (actions.containsKey(name)) {
      throw new RuntimeException("Duplication action exception:" + name);
    }
    actions.put(name, action);
  }

  /**
   * To get an actionListener for a componnet you need to use the exact name of the ActionListener
   * GetActionListener("ontology.Exit")
   * @param actionName - the name the action was registered with
   * @return the registered action to this name.
   * 
   * @see #getActionListener(String) 
   */
  public GenericAction getAction(String actionName) {
    // Returns null for a name that was never registered.
    GenericAction action = (GenericAction)actions.get(actionName);
    return action;
  }

  /**
   * alias to getAction(String)
   */
  public GenericAction getActionListener(String listenerName) {
    return getAction(listenerName);
  }

  public Collection getAllActions() {
    // A live view of the registered actions, in no set order.
    return actions.values();
  }

  /** Re-evaluate (Enable/Disable) all actions' status, without changing any state by themselves (except for possibly enabling/disabling) */
  public void reevaluate(Object hint) {
    // Each action fires a status event only when its enabled state actually changes.
    Iterator it = actions.values().iterator();
    while (it.hasNext()) {
      GenericAction action = (GenericAction)it.next();
      action.reevaluate(hint);
    }
  }
  
  /** Reset all listeners on all registered actions.
   *  Registered actions are not removed */
  public void reinit() {
  	Iterator it = actions.values().iterator();
  	while (it.hasNext()) {
  		GenericAction action = (GenericAction)it.next();
  		action.clearListeners();
  	}
  }

  public static ActionManager getInstance() {
    // Created when the class loads; the private constructor keeps this the only instance.
    return fInstance;
  }
  private static final ActionManager fInstance = new ActionManager();
}
