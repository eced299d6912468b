package com.evdalio.gui.components;

import java.awt.Frame;
import java.awt.HeadlessException;

/** A default progress dialog, is good when you cannot possibly know how much more work is to be
 * done but you still want to tell the user that you're working on it.
 * */
public class DefaultProgressDialog extends UProgressDialog {
    private String fProgressMessage;
    private volatile boolean fIsDone = false;

    /** Create a new progress dialog. */
    public DefaultProgressDialog(Frame owner, String title, String progressMessage, final ProgressAction actionToExecute) throws HeadlessException {
        // The bar is indeterminate, so it never shows getMaximum or getCurrentValue and no
        // percentage is painted.
        super(owner, title, true); //true means indeterminate
        fProgressMessage = progressMessage;
        setRunnable(new ProgressSafeThread("ProgressWorker") {
            protected void doRun() throws Exception {
                try {
                    actionToExecute.doAction();
                } finally {
                    // This is set in finally so a failing action still ends the dialog: the timer
                    // sees isDone and disposes, and the assertion in cleanUp holds.
                    fIsDone = true;
                }
            }
        });
    }

    /**
     * This overrides the base test, so completion depends only on this flag and not on comparing
     * value and maximum.
     */
    protected boolean isDone() {
        return fIsDone;
    }

    protected int getMaximum() {
        return 0;
    }

    protected int getCurrentValue() {
        return 1;
    }

    protected String getCurrentMessage() {
        return fProgressMessage;
    }

    public void setCurrentMessage(String message) {
        fProgressMessage = message;
    }

    public void setProgressMessage(String progressMessage) {
        this.fProgressMessage = progressMessage;
    }


    /** An interface, clients pass in what action to execute in the dialog through use
     * of this interface.
     **/
    public interface ProgressAction {
        /** Execute the action by calling this method. This method will get called
         * by a worker thread that is controlling the progress dialog.
         * */
        public void doAction() throws Exception;
    }
}
