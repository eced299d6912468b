package com.evdalio.gui;

import com.evdalio.UConcept;

import java.util.EventObject;

/**
 * An action that acts on a parameter: the concepts it was invoked for.
 */
public interface ParameterizedAction {

    /**
     * Implementor must define what the action's parameter is. The parameter should simply be assigned to some private field,
     * for later re-use.
     */
    abstract public void setParam(UConcept[] param, EventObject event);

    /**
     * Implementor must return what the action's parameter is.
     */
    abstract public UConcept[] getParam();
    
    
}
