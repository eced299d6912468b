/*
 * Modal dialog that shows wizard pages one at a time in a CardLayout, with Back, Next, Finish and
 * Cancel buttons and a description line above. Pages are registered with addPage, kept both in
 * order added and by name; setInitialPage picks the first shown, and a WizardContext must be set
 * before then because button refresh asks it whether Finish is allowed. Next runs the page's hook,
 * which updates the context, validates, notifies listeners through a progress dialog and then
 * moves to the page the current one names, or else the next page added. Back follows previous-page
 * links made on each forward move, and Cancel notifies listeners and disposes the dialog.
 */
package com.evdalio.gui.wizard;

import com.evdalio.gui.CursorState;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.ProgressSafeThread;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UProgressDialog;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class Wizard extends JDialog
{
    /**
     * Null until setInitialPage; refreshNavigationButtons does nothing while it is null.
     */
    private WizardPage fCurrentPage;
    /**
     * Name to page; a second page with the same name replaces the first here while fPages keeps
     * both.
     */
    private HashMap fNameToPage = new HashMap();
    private WizardContext fContext;
    private JPanel fButtonPanel;
    private JLabel fStageDescription;
    private UButton fBackButton;
    private UButton fNextButton;
    private UButton fFinishButton;
    private UButton fCancelButton;
    private JPanel fMainSwitcherPanel;
    /**
     * Listeners in registration order; both cancel notification and the progress thread walk this
     * list.
     */
    private final ArrayList fListeners = new ArrayList();
    /**
     * Set only by refreshNavigationButtons from the context; finishPressed does nothing while it
     * is false.
     */
    private boolean fCanFinish;
    private Frame fOwner;
    private final String fFinishText = "Finish";
    private final String fNextText = "Next >";
    private final String fBackText = "< Back";
    private final String fCancelText = "Cancel";
    private final char fBackMnemonic = 'B';
    private final char fNextMnemonic = 'x';
    private final char fFinishMnemonic = 'F';
    private final char fCancelMnemonic = 'C';
    /**
     * Counts the steps taken, starting at 1: Next adds one and Back subtracts one. It is also the
     * number shown when auto-numbering is on.
     */
    private int fCurrentPageNumber = 1;
    /**
     * When true the description is prefixed with the step count, as in "3. ".
     */
    private boolean fAutoNumber = false;
    //not good - pages are added by reference
    private ArrayList fPages = new ArrayList();

    /**
     * Constructor for Wizard
     *
     * @param owner the owner of this wizard
     * @param title the title to give this wizard
     */
    public Wizard(Frame owner, String title)
    {
        // Modal, so show() blocks the caller until the dialog is disposed or hidden.
        super(owner, title, true);
        fOwner = owner;
        initGUI();
    }

    public void setAutoNumber(boolean autoNumber)
    {
        fAutoNumber = autoNumber;
    }

    private void incrementPageNumber()
    {
        fCurrentPageNumber++;
    }

    private void decrementPageNumber()
    {
        fCurrentPageNumber--;
    }

    private int getCurrentPageNumber()
    {
        return fCurrentPageNumber;
    }

    private void initGUI()
    {
        JPanel descPanel = initDescriptionPanel();
        fMainSwitcherPanel = new JPanel()
        {
            public Insets getInsets()
            {
                return new Insets(20, 20, 20, 20);
            }
        };
        fMainSwitcherPanel.setLayout(new CardLayout());
        initButtons();

        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent evt)
            {
                if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
                    cancelPressed();
            }
        });
        // Closing the window notifies listeners of cancellation using the current page's name, so
        // a current page must be set by then.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                fireWizardCancelled(fCurrentPage.getName());
            }
        });
        JPanel p = new JPanel(new BorderLayout());
        p.add(descPanel, BorderLayout.NORTH);
        p.add(fMainSwitcherPanel, BorderLayout.CENTER);
        p.setSize(400, 400);
        getContentPane().add(p, BorderLayout.CENTER);
        // The packed size is replaced by a fixed 400 by 400, so the dialog is centred again after
        // resizing.
        pack();
        GuiUtil.placeInCenterOfParent(this, fOwner);
        setSize(400, 400);
        GuiUtil.placeInCenterOfParent(this, fOwner);
    }

    private UButton getNextButton()
    {
        return fNextButton;
    }

    private JPanel initDescriptionPanel()
    {
        JPanel panel = GuiUtil.createStandardInsetPanel();
        // This text is replaced by the page description the first time a page is displayed.
        fStageDescription = new JLabel("gfgfdsfds");
        panel.setLayout(new BorderLayout());
        panel.add(fStageDescription, BorderLayout.WEST);
        panel.setBackground(UColor.white);
        return panel;
    }

    private void initButtons()
    {
        fButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        fBackButton = new UButton(fBackText);
        fBackButton.setMnemonic(fBackMnemonic);
        fBackButton.setName("btnBack");
        fNextButton = new UButton(fNextText);
        fNextButton.setMnemonic(fNextMnemonic);
        fNextButton.setName("btnNext");
        fFinishButton = new UButton(fFinishText);
        fFinishButton.setMnemonic(fFinishMnemonic);
        fFinishButton.setName("btnFinish");
        fCancelButton = new UButton(fCancelText);
        fCancelButton.setMnemonic(fCancelMnemonic);
        fCancelButton.setName("btnCancel");

        fButtonPanel.add(fBackButton);
        fButtonPanel.add(fNextButton);
        fButtonPanel.add(fFinishButton);
        fButtonPanel.add(fCancelButton);

        // One listener serves both a click on Cancel and Escape pressed anywhere in the focused
        // window.
        DisposingCancelListener disposingCancelListener = new DisposingCancelListener();
        fCancelButton.addActionListener(disposingCancelListener);
        fCancelButton.registerKeyboardAction(disposingCancelListener,
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        fBackButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                backPressed();
            }
        });
        // This button is never added to the panel; it only goes to setToMaxWidth together with
        // Next.
        JButton tempFinishButton = new JButton(fFinishText);
        GuiUtil.setToMaxWidth(new JButton[]{fNextButton, tempFinishButton});
        getNextButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                nextPressed(e);
            }
        });
        fFinishButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                finishPressed(e);
            }
        });
        getContentPane().add(fButtonPanel, BorderLayout.SOUTH);
    }

    /**
     * Finish needs both the context's permission and the page's validation; the dialog is not
     * disposed here, and a listener exception is passed to ExceptionHandler while the wizard stays
     * open.
     */
    private void finishPressed(ActionEvent e)
    {
        if (fCanFinish)
        {
            if (getCurrentPage().validateContentsBeforeLeaving())
            {
                try
                {
                    fireWizardFinished(e);
                } catch (Exception e1)
                {
                    ExceptionHandler.handle(e1);
                }
            }
        }
    }

    private void cancelPressed()
    {
        fireWizardCancelled(fCurrentPage.getName());
        dispose();
    }

    /**
     * Back is enabled only when a previous page exists, so getPreviousPage is not null here; the
     * step number drops by one.
     */
    private void backPressed()
    {
        fCurrentPage.justPressedBackButton();
        setCurrentPage(getCurrentPage().getPreviousPage());
        decrementPageNumber();
        displayCurrentPage();
    }

    /**
     * All four buttons are disabled while the page's hook runs; the finally block restores Cancel
     * to its earlier state and the rest from the context and page. If a page override returns
     * before running the action, the buttons come back before any move happens.
     */
    private void nextPressed(final ActionEvent evt)
    {
        CursorState state = new CursorState(this, true);
        boolean cancelWasEnabled = fCancelButton.isEnabled();
        try
        {
            fNextButton.setEnabled(false);
            fBackButton.setEnabled(false);
            fFinishButton.setEnabled(false);
            fCancelButton.setEnabled(false);

            fCurrentPage.justPressedNextButton(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        fCurrentPage.updateContext();
                        // A failed validation leaves the page in place and listeners are not told.
                        if (!getCurrentPage().validateContentsBeforeLeaving())
                            return;
                        // Listeners hear about Next before the page changes; if this throws, the
                        // catch below reports it and the page does not change.
                        fireNextClicked(evt);
                        //gah, we need the current page to say where to go next.
                        WizardPage nextPage = lookupPage(fCurrentPage.getNextPageName());
                        if (nextPage == null)
                        {
                            nextPage = getNextPage();
                        }
                        // This back link is what Back follows, so a page reached by different
                        // routes returns to whichever page led there.
                        nextPage.setPreviousPage(fCurrentPage);
                        setCurrentPage(nextPage);
                        // The number counts steps taken, not position in fPages, so a branch that
                        // skips pages still shows consecutive numbers.
                        incrementPageNumber();
                        displayCurrentPage();

                    } catch (ExtendedException e)
                    {
                        ExceptionHandler.handle(e);
                    }
                }
            });

        } catch (Exception e)
        {
            ExceptionHandler.handle(e);
        } finally
        {
            fCancelButton.setEnabled(cancelWasEnabled);
            refreshNavigationButtons();
            state.reset();
        }
    }

    private WizardPage getNextPage()
    {
        // The page added right after the current page. On the last page added, ArrayList throws
        // IndexOutOfBoundsException.
        return (WizardPage) fPages.get(fPages.indexOf(fCurrentPage) + 1);
    }

    /**
     * Resolves the target by the same rule as nextPressed, so listeners get the name of the page
     * that will be shown; if the current page names an unadded page, the name of the page added
     * after it is used.
     */
    private String getNextPageName()
    {

        //the current page names where it wants to go.
        String nextPageName = fCurrentPage.getNextPageName();
        // is that page available?  There might not be one
        // if no page of that name was added to this wizard;
        // then fall back to the next page in the order added.
        WizardPage nextPage = lookupPage(nextPageName);
        if (nextPage == null)
        {
            nextPageName = getNextPage().getName();
        }
        return nextPageName;
    }

    private WizardPage lookupPage(String name)
    {
        return (WizardPage) fNameToPage.get(name);
    }

    /**
     * isInDisplay() reports true only while display() runs, and buttons are refreshed afterwards
     * since display may change what the page is ready for.
     */
    private void displayCurrentPage()
    {
        CardLayout cardLayout = (CardLayout) fMainSwitcherPanel.getLayout();
        cardLayout.show(fMainSwitcherPanel, fCurrentPage.getName());
        updateStageDescription();
        getCurrentPage().setInDisplay(true);
        getCurrentPage().display();
        getCurrentPage().setInDisplay(false);
        refreshNavigationButtons();
    }

    /**
     * The page name is the key both for lookup and for the CardLayout card, so names must be
     * unique; adding a page does not make it current.
     */
    public void addPage(WizardPage page)
    {
        fPages.add(page);
        fNameToPage.put(page.getName(), page);
        fMainSwitcherPanel.add(page, page.getName());
    }

    public WizardContext getContext()
    {
        return fContext;
    }

    public void setContext(WizardContext context)
    {
        fContext = context;
    }

    private WizardPage getCurrentPage()
    {
        // The assertion is checked only when assertions are enabled with -ea.
        assert (null != fCurrentPage);
        return fCurrentPage;
    }

    private void setCurrentPage(WizardPage currentPage)
    {
        fCurrentPage = currentPage;
    }

    /**
     * Public so pages can call it through reassessWizardButtons; the Finish flag and the Finish
     * button are both set from the same canFinish answer.
     */
    public void refreshNavigationButtons()
    {
        if (fCurrentPage == null)
            return;
        boolean isFinish = fContext.canFinish(fCurrentPage);
        setCanFinish(isFinish);
        setNextAllowed(fCurrentPage.readyToGotoNextPage());
        // The initial page has no back link, so Back starts disabled whatever the page says.
        setPreviousAllowed(fCurrentPage.getPreviousPage() != null &&
                fCurrentPage.canGotoPreviousPage());
        fFinishButton.setEnabled(isFinish);
    }

    private void setPreviousAllowed(boolean isAllowed)
    {
        fBackButton.setEnabled(isAllowed);
    }

    private void setCanFinish(boolean canFinish)
    {
        fCanFinish = canFinish;
    }

    private void setNextAllowed(boolean isAllowed)
    {
        getNextButton().setEnabled(isAllowed);
    }

    private void updateStageDescription()
    {
        fStageDescription.setText(getFormattedPageDescription());
    }

    /**
     * With auto-numbering on, step 3 and description "Choose file", this gives "3. Choose file";
     * with it off, just "Choose file".
     */
    private String getFormattedPageDescription()
    {
        StringBuffer buf = new StringBuffer();
        if (fAutoNumber)
        {
            buf.append(getCurrentPageNumber()).append(". ");
        }
        buf.append(getCurrentPage().getPageDescription());
        return buf.toString();
    }

    /**
     * The name must match an added page; an unknown name makes the current page null and
     * displayCurrentPage then throws NullPointerException.
     */
    public void setInitialPage(String page)
    {
        setCurrentPage((WizardPage) fNameToPage.get(page));
        displayCurrentPage();
    }

    public void addWizardListener(WizardListener listener)
    {
        fListeners.add(listener);
    }

    /**
     * Unlike Next, the page's own next-page name is passed unresolved, with no fallback to the
     * next page added.
     */
    protected void fireWizardFinished(ActionEvent event) throws ExtendedException
    {
        fCurrentPage.updateContext();
        NotifyListenersProgressDialog dlg = new NotifyListenersProgressDialog(event,
                NotifyListenersProgressDialog.FINISHED,
                fCurrentPage.getName(),
                fCurrentPage.getNextPageName());
        dlg.safeShow();
    }

    private void fireNextClicked(ActionEvent evt) throws ExtendedException
    {
        fCurrentPage.updateContext();
        NotifyListenersProgressDialog dlg = new NotifyListenersProgressDialog(evt,
                NotifyListenersProgressDialog.NEXT,
                fCurrentPage.getName(),
                getNextPageName());
        dlg.safeShow();
    }

    /**
     * Runs on the calling thread with no progress dialog, and wizardCancelled declares no checked
     * exception.
     */
    private void fireWizardCancelled(String pageName)
    {
        for (Iterator iter = fListeners.iterator(); iter.hasNext();)
        {
            WizardListener listener = (WizardListener) iter.next();
            listener.wizardCancelled(pageName);
        }
    }

    public void startWizard()
    {
        // Returns only after the modal dialog closes.
        show();
    }

    /**
     * Opens an empty wizard on a test frame; no pages or context are added.
     */
    public static void main(String[] args)
    {
        JFrame fr = GuiUtil.createTestFrame();
        Wizard wizard = new Wizard(fr, "ffsd");
        wizard.show();
    }

    private class DisposingCancelListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            cancelPressed();
        }
    }

    /**
     * Modal progress dialog that notifies every listener on its runnable, reporting the listener
     * count as maximum, the number done as current value and the running listener's description as
     * message.
     */
    private class NotifyListenersProgressDialog extends UProgressDialog
    {
        public static final int NEXT = 0;
        public static final int FINISHED = 1;
        private ActionEvent fEvt;
        private String fCurrentPageName;
        private String fNextPageName;
        private String fCurrentMessage = "";
        int fEventType;
        /**
         * Volatile so reads from the progress display see the count written by the notifying loop.
         */
        private volatile int fCurrent = 0;

        public NotifyListenersProgressDialog(ActionEvent evt, int eventType,
                                             String currentPageName, String nextPageName) throws HeadlessException
        {
            // Owned by the wizard's owner frame rather than by the wizard, with the wizard's title
            // set just below.
            super(Wizard.this.fOwner, "", true);
            fEvt = evt;
            fCurrentPageName = currentPageName;
            fNextPageName = nextPageName;
            fEventType = eventType;
            setTitle(Wizard.this.getTitle());
            setRunnable(new NotifyListenersThread());
        }

        /**
         * Returns the maximum number of listeners that will be notified.
         *
         * @return the maximum number
         */
        protected int getMaximum()
        {
            return fListeners.size();
        }

        /**
         * Returns the number of listeners so far that have been notified.
         *
         * @return the current value
         */
        protected int getCurrentValue()
        {
            return fCurrent;
        }

        /**
         * Returns a one-line description of the action of the current listener.
         *
         * @return the message
         */
        protected String getCurrentMessage()
        {
            return fCurrentMessage;
        }

        class NotifyListenersThread extends ProgressSafeThread
        {
            public NotifyListenersThread()
            {
                super("NotifyListenersThread");
            }

            /**
             * Notifies every listener of the event, one after the other.
             */
            public void doRun() throws ExtendedException
            {
                // Listeners run in registration order; the message is set before each call, and
                // the count rises only after a call returns, so an exception stops the loop and
                // later listeners are not notified.
                for (Iterator iter = fListeners.iterator(); iter.hasNext();)
                {
                    WizardListener listener = (WizardListener) iter.next();
                    fCurrentMessage = listener.getActionDescription();
                    switch (fEventType)
                    {
                        case NEXT:
                            listener.nextCalled(fEvt, fCurrentPageName, fNextPageName);
                            break;
                        case FINISHED:
                            listener.wizardFinished(fEvt, fCurrentPageName, fNextPageName);
                            break;
                        default:
                            // An unknown event type is caught only when assertions are enabled;
                            // otherwise that listener is skipped but still counted.
                            assert false;
                    }
                    fCurrent++;
                }
            }
        }
    }
}
