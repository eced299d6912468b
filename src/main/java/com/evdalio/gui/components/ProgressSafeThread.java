package com.evdalio.gui.components;

import com.evdalio.ontology.util.SafeThread;

/**A Runner for the progress dialog, keeps the progress dialog alive until this
 * thread has completed safely.
 *
 */
public abstract class ProgressSafeThread extends SafeThread {
    private UProgressDialog fProgDlg;


    public ProgressSafeThread(String name) {
        super(name);
    }

    /** Clean up do not call directly.
     */
    protected final void cleanUp() {
        assert fProgDlg != null : "ProgDlg sets this up before calling start";
        assert fProgDlg.getWorkerThread() == this : fProgDlg.getWorkerThread();
        // The order is fixed: subclass cleanup runs while the dialog is still open, then the
        // dialog is disposed, then post-dispose cleanup runs.
        preDisposeCleanUp();
        assert fProgDlg.isDone() : "clean up shouldn't be called if somting isn't done in Thread- "+Thread.currentThread().getName();
        // UProgressDialog.dispose also asserts isDone, so the worker must have finished or failed
        // by this point.
        fProgDlg.dispose();
        postDisposeCleanUp();
        if (fProgDlg != null) {
            // Dropping the reference lets the dialog be collected while this thread object lives
            // on.
            fProgDlg = null;
        }
    }

    /** Clean up after dispose of the dialog, override to provide further clean up.
     */
    protected void postDisposeCleanUp() {
    }

    /** Clean up before dispose of the dialog, override to provide further clean up.
     */
    protected void preDisposeCleanUp() {
    }


    /** Set the prog dlg showing the progress for this runner.
     */
    public void setProgDlg(UProgressDialog progDlg) {
        // The dialog must already name this thread as its worker; setRunnable assigns it before
        // calling here.
        fProgDlg = progDlg;
        assert fProgDlg.getWorkerThread() == this : fProgDlg.getWorkerThread();
    }

    /**
     * Returns the proDlg.
     * @return UProgressDialog
     */
    UProgressDialog getProgDlg() {
        return fProgDlg;
    }

}
