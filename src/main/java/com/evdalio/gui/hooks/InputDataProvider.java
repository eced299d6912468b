package com.evdalio.gui.hooks;

/**
 * Asked for fresh data every time the hook button is clicked.
 */
public interface InputDataProvider {

    /**
     * The returned object is passed by reference to the action executor,
     * when the hook button is clicked.
     */
    public Object getData();
}
