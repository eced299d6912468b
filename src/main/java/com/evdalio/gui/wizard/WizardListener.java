package com.evdalio.gui.wizard;

import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * Implement this interface when you want to know when the
 * steps of a wizard have been completed.
 */
public interface WizardListener
{
    /**
     * Called when the wizard has finished.
     *
     * @param evt           the event that was fired when the finish button was pressed
     * @param currentPage   the name of the current page
     * @param nextPageLabel the next page name reported by the current page
     */
    void wizardFinished(ActionEvent evt, String currentPage, String nextPageLabel) throws ExtendedException;

    /**
     * Called when the wizard was cancelled before it completed.
     *
     * @param currentPageName the page the wizard was on if you cancel out
     */
    void wizardCancelled(String currentPageName);

    /**
     * Called when wizard user taps the next button.
     *
     * @param evt             the event that was fired when the next button was clicked
     * @param currentPageName the name of the page the next button was clicked on
     * @param nextPageName    the name of the page that will be shown if nobody throws an exception.
     */
    void nextCalled(ActionEvent evt, String currentPageName, String nextPageName) throws ExtendedException;

    /**
     * This is only expected to be invoked by progress dialogs that want to
     * include status updates about the work of notifying listeners.
     *
     * @return a one-line description of the action of this listener.
     */
    public String getActionDescription();
}
