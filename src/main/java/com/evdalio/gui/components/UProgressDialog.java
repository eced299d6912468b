package com.evdalio.gui.components;

import com.evdalio.gui.CursorState;
import com.evdalio.gui.GuiUtil;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRootPane;
import javax.swing.RepaintManager;
import javax.swing.Timer;

/** A progress dialog that this thread owns before spawning the worker thread, this
 * name is in conflict with both a swing ProgreessDialog and the unicorn ProgressDialog,
 * that's why its named with U in front.
 */
public abstract class UProgressDialog extends JDialog {
    /**
     * Milliseconds between timer ticks.
     */
    public static final int DEFAULT_UPDATE_RATE = 1000;
    private JProgressBar fBar = new JProgressBar();
    private JLabel fMsg = new JLabel();
    private Timer fTimer;
    private ProgressSafeThread fWorkerThread;
    private int fUpdateRate = DEFAULT_UPDATE_RATE;
    private boolean fGrowOnly = false;
    /**
     * Milliseconds to wait for the worker before the dialog appears; jobs that finish sooner never
     * show it.
     */
    public int WAIT_TO_POP_UP_MILI = 500;
    private JPanel fContent;

    /** Create a new progress dialog.
     * @throws HeadlessException
     */
    public UProgressDialog(Frame owner, String title, boolean indeterminate) throws HeadlessException {
        // The dialog is modal, so the blocking super.show() returns only once the timer disposes
        // the dialog.
        super(owner, title, true); //true means modal
        init(indeterminate);
    }

    /** Create a new progress dialog.
     * @throws HeadlessException
     */
    public UProgressDialog(Dialog owner, String title, boolean indeterminate) throws HeadlessException {
        super(owner, title, true);
        init(indeterminate);
    }

    private void init(boolean indeterminate) {
        // "Dummy" is replaced by updateCurrentMessage in unsafeShow before the dialog can appear.
        fMsg = new JLabel("Dummy");
        // The percentage string is painted only for a determinate bar.
        if (!indeterminate) {
            fBar.setStringPainted(true);
        }
        fBar.setIndeterminate(indeterminate);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout(6, 6));
        fContent = new JPanel(new BorderLayout(3, 3)) {
            private Insets fInsets = new Insets(5, 3, 5, 3);

            public Insets getInsets() {
                return fInsets;
            }
        };
        fContent.add(fMsg, BorderLayout.NORTH);
        fContent.add(fBar, BorderLayout.SOUTH);
        contentPane.add(fContent, BorderLayout.CENTER);
        ActionListener actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int lengthOfTask = getMaximum();
                int current = getCurrentValue();
                // Overshoot is clamped: current 1050 of 1000 shows 100 %. With a maximum of 0 the
                // ratio is NaN and the cast gives 0 %.
                if (current > lengthOfTask) {
                    current = lengthOfTask;
                }
                updateCurrentMessage();
                // fBar is null after dispose, so a late tick skips the bar.
                if (fBar != null && !fBar.isIndeterminate()) {
                    fBar.setValue(current);
                    int percent = (int)(100.0 * ((double)current / (double)lengthOfTask));
                    fBar.setString(percent + " %");
                }
                if (isDone()) {
                    // The timer is stopped and detached so nothing ticks against the disposed
                    // dialog. Dispose runs here on the event thread.
                    fTimer.stop();
                    for (int i = 0; i < fTimer.getActionListeners().length; i++) {
                        ActionListener l = fTimer.getActionListeners()[i];
                        fTimer.removeActionListener(l);
                    }
                    dispose();
                }
            }
        };
        // The interval is read only once, here. Calling setUpdateRate later has no effect on this
        // timer.
        fTimer = new Timer(fUpdateRate, actionListener);
        fTimer.setRepeats(true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing the window does not cancel the work. The dialog stays open until the
                // timer disposes it once isDone is true.
            }
        });
        setSize(300, 80);
        setResizable(false);
    }


    private void addGCButton() {
        JButton gc = new JButton("Run GC");
        UBorderPanel gcBtnPnl = new UBorderPanel();
        gcBtnPnl.addWest(gc);
        getContentPane().add(BorderLayout.SOUTH, gcBtnPnl);
        gc.addActionListener(new ActionListener() {


            public void actionPerformed(ActionEvent e) {
                Runtime runtime = Runtime.getRuntime();
                runtime.gc();
                runtime.runFinalization();
                runtime.gc();
            }
        });
        setSize(300, 160);
    }

    protected void updateCurrentMessage() {
        fMsg.setText(getCurrentMessage());
    }

    /**
     * fWorkerThread must be assigned before setProgDlg, which asserts that getWorkerThread() is
     * this runner. Call this before any show.
     */
    public final void setRunnable(ProgressSafeThread runner) {
        fWorkerThread = runner;
        assert (fWorkerThread.getProgDlg() == null || fWorkerThread.getProgDlg() == this) : fWorkerThread.getProgDlg();
        fWorkerThread.setProgDlg(this);
    }

    /**
     * @return int
     */
    public int getUpdateRate() {
        return fUpdateRate;
    }

    public boolean isGrowOnly() {
        return fGrowOnly;
    }

    public void setGrowOnly(boolean growOnly) {
        this.fGrowOnly = growOnly;
    }

    /** Override the super class, safe show is safe because it will call fWorkerThread.throwErrors.
     *
     */
    public void show() {
        // There is no error check here, so failures in the worker are dropped. safeShow rethrows
        // them.
        unsafeShow();
    }

    /** Make a safe show, the thread will wait for the workerthread to  finish
     * executing, then it will check for errors, it will throw errors if any errors
     * were thrown by the runnable, this is better.
     * @throws ExtendedException
     */
    public void safeShow() throws ExtendedException {
        unsafeShow();
        if (fWorkerThread != null) {
            // Rethrows what the worker threw, after the dialog has closed.
            fWorkerThread.throwErrorsIfAny();
        }

    }

    public void unsafeShow() {
        CursorState cursorState = new CursorState(this, true);
        try {
            updateCurrentMessage();
            GuiUtil.placeInCenterOfParent(this, getOwner());
            fTimer.start();
            if (!fBar.isIndeterminate()) {
                // The range is set before the worker starts so the first tick sees a valid
                // maximum.
                fBar.setMinimum(0);
                fBar.setMaximum(getMaximum());
            }
            assert (!isDone()) : "If this is true before we started something is not right";

            // The worker starts only after the timer runs, so even a fast finish is caught by a
            // tick that disposes the dialog.
            fWorkerThread.start();
            showIfLong();
        } finally {
            // For a JFrame or JDialog owner its whole root pane is repainted once the dialog is
            // gone.
            JRootPane rootPane = getOwner() instanceof JFrame ? ((JFrame)getOwner()).getRootPane() : getOwner() instanceof JDialog ? ((JDialog)getOwner()).getRootPane() : null;
            if (rootPane != null) {
                RepaintManager.currentManager(getOwner()).markCompletelyDirty(rootPane);
            }
            cursorState.reset();
        }
    }

    /** Show the progress dialog for long processes. Show the progress dialog if
     * the worker thread is working really hard for more than WAIT_TO_POP_UP_MILI.
     */
    private void showIfLong() {
        try {
            // Waits up to WAIT_TO_POP_UP_MILI milliseconds; an interrupt only ends the wait early.
            fWorkerThread.join(WAIT_TO_POP_UP_MILI);
        } catch (InterruptedException e) {
            //then we're just impatient, lets show the progress dialog...
        }
        if (!isDone()) {
            //dialog is still trying to work, lets show the prog dialog
            super.show();
        } //else dialog is fast, don't tell it that this is taking so long, just let it work then go away
    }

    /**
     * @see java.awt.Window#dispose()
     */
    public void dispose() {
        assert (isDone()) : "Caller should have made sure of this before calling dispose";
        // Removing and nulling the bar makes later timer ticks skip bar updates.
        if (fBar != null) {
            fContent.remove(fBar);
            fBar = null;
        }
        super.dispose();
    }

    protected abstract int getMaximum();

    protected abstract int getCurrentValue();

    protected abstract String getCurrentMessage();

    /** If you have updated your status message and you want to change the
     * text immediately and, have it be on the screen before you go and
     * do something that takes a lot of time, call this method and the message
     * will change immediately. Else the message will only change on the next
     * timer update.
     * */
    public void setMessageImmediately(String message) {
        fMsg.setText(message);
    }

    protected boolean isDone() {
        // Done once the current value reaches the maximum or the worker threw. With a maximum of 0
        // and a value of 0 it is done at once, which trips the assertion in unsafeShow.
        return getCurrentValue() >= getMaximum() || fWorkerThread.getThrowable() != null;
    }

    protected String getInitialMessage() {
        return getCurrentMessage();
    }

    /**
     * @param updateRate The updateRate to set.
     */
    public void setUpdateRate(int updateRate) {
        fUpdateRate = updateRate;
    }
    public static void main(String[] args) throws ExtendedException {
        JFrame f = new JFrame();
        JLabel jLabel = new JLabel("Hello, World");
        f.getContentPane().add(jLabel);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setSize(200, 200);
        GuiUtil.placeInCenter(f);
        f.show();
        UProgressDialog dlg = new DemoDialog(f, "progress");
        GuiUtil.placeInCenterOfParent(dlg, f);
        dlg.safeShow();
        jLabel.setText("All Done");

    }


    static class DemoDialog extends UProgressDialog {
        volatile int current;
        public static final int max = 1000;
        public DemoDialog(Frame owner, String title) throws HeadlessException {
            super(owner, title, false);
            setRunnable(new DemoSafeRunner());
        }
        protected int getMaximum() {
            return max;
        }
        protected int getCurrentValue() {
            return current;
        }

        protected String getCurrentMessage() {
            return "Completed " + current + " out of " + max;
        }

        class DemoSafeRunner extends ProgressSafeThread {

            /**
             * Constructor for DemoSafeRunner.
             */
            public DemoSafeRunner() {
                super("DemoSafeRunner");
            }

            protected void doRun() throws ExtendedException {
                while (current < max) {
                    try {
                        Thread.sleep(1000);
                        // Adds 0 to 99 each second; overshooting max is clamped by the timer.
                        current += (int)(Math.random() * 100);
                        System.out.println("current = " + current);
                    } catch (InterruptedException e) {}
                }
            }

        }

    }


	/**
	 * Returns null until setRunnable is called.
	 */
	public ProgressSafeThread getWorkerThread() {
		return fWorkerThread;
	}

}
