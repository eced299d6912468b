package com.evdalio.gui.wizard;

import com.evdalio.util.ExtendedException;

import javax.swing.JPanel;

/**
 * Unless you understand the inner workings of the CardLayout and switching panel stuff,
 * it is best to extend the ExtensibleWizardPage for your own implementation needs.  Many
 * features are useful to wizards, and this allows you to concentrate on the task at hand, not
 * the details of how to make these features work correctly.
 * <p>
 * From the wizard outside, you might have to setInitialPage().
 */
public abstract class WizardPage extends JPanel
{
    private WizardPage fPreviousPage;
    private Wizard fWizard;
    private String name;
    protected boolean fInDisplay;

    /**
     * Constructor for WizardPage. Note that we use the page
     * name as the unique ID that we use to look the pages up.
     *
     * @param wizardPageName
     * @param wizard
     */
    public WizardPage(String wizardPageName, Wizard wizard)
    {
        this.name = wizardPageName;
        this.fWizard = wizard;
    }

    /**
     * Overrides Component.getName, so setName on this panel does not change it. This name is the
     * page's key in the wizard's lookups and CardLayout, so it must be unique per wizard.
     */
    public String getName()
    {
        return name;
    }

    public Wizard getWizard()
    {
        return fWizard;
    }

    public void setWizard(Wizard wizard)
    {
        this.fWizard = wizard;
    }

    void setInDisplay(boolean inDisplay)
    {
        // True only while the wizard runs display().
        fInDisplay = inDisplay;
    }

    protected boolean isInDisplay()
    {
        return fInDisplay;
    }

    /**
     * So you get to get the context and cast to the kind that you think this thing is.
     *
     * @return the wizard's context.
     */
    protected WizardContext getContext()
    {
        return getWizard().getContext();
    }

    /**
     * Called as page input changes. Context errors are ignored and the buttons are refreshed
     * anyway. Needs the wizard to be set.
     */
    protected void reassessWizardButtons()
    {
        try
        {
            updateContext();
        } catch (ExtendedException e)
        {
            //who cares in this minimal implementation...
        }
        fWizard.refreshNavigationButtons();
    }

    /**
     * Returns the previousPage.
     *
     * @return WizardPage
     */
    public WizardPage getPreviousPage()
    {
        return fPreviousPage;
    }

    /**
     * Sets the previousPage.
     *
     * @param previousPage The previousPage to set
     */
    public void setPreviousPage(WizardPage previousPage)
    {
        this.fPreviousPage = previousPage;
    }

    /**
     * Copies what this page holds into the wizard's context.
     */
    public abstract void updateContext() throws ExtendedException;

    public abstract boolean readyToGotoNextPage();

    /**
     * Back is enabled only if this returns true and a previous page exists.
     */
    public boolean canGotoPreviousPage()
    {
        return true;
    }

    /**
     * Each page must return where it wants to go.
     */
    public abstract String getNextPageName();

    /**
     * Do what it is that you need to do when you are set to be displayed.  Catch any exceptions, test,
     * and do what it is that you need to have.
     */
    protected abstract void display();

    /**
     * Return what it is that you want to appear in the info text when you are displayed.
     *
     * @return String description
     */
    public abstract String getPageDescription();

    /**
     * Overrides may delay or skip the move; not calling action.run() keeps this page. The default
     * moves at once on the calling thread.
     */
    protected void justPressedNextButton(Runnable action)
    {
        assert action != null;
        action.run();
    }

    protected void justPressedBackButton()
    {
        // does nothing by default.
    }

    /**
     * Returning false keeps the wizard on this page for Next and Finish. Back does not ask.
     */
    protected boolean validateContentsBeforeLeaving()
    {
        return true;
    }
}
