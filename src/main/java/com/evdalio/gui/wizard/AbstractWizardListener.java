package com.evdalio.gui.wizard;

import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * No-op adapter for WizardListener, so only the needed events are overridden. getActionDescription
 * gives the progress dialog an empty message.
 */
public class AbstractWizardListener implements WizardListener
{
    public void wizardFinished(ActionEvent evt, String currentPage, String nextPage) throws ExtendedException
    {
    }

    public void wizardCancelled(String currentPageName)
    {
    }

    public void nextCalled(ActionEvent evt, String currentPageName, String nextPageName) throws ExtendedException
    {
    }

    /**
     * This is only expected to be invoked by progress dialogs that want to
     * include status updates about the work of notifying listeners.
     *
     * @return a one-line description of the action of this listener.
     */
    public String getActionDescription()
    {
        return "";
    }
}
