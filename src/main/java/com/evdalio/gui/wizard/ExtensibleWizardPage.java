package com.evdalio.gui.wizard;

import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 * extensible wizard page.  Just override createMiddlePanel and you are
 * good to go.
 */
public abstract class ExtensibleWizardPage extends WizardPage
{

    /**
     * Constructor for ExtensibleWizardPage
     *
     * @param wizardPageName
     * @param wizard
     * @param extra anything you need to pass into preInit.
     * @throws ExtendedException if there is a problem building the gui
     */
    public ExtensibleWizardPage(String wizardPageName, Wizard wizard, Object extra) throws ExtendedException
    {
        // preInit and initGui run inside this constructor, before any subclass constructor body
        // and before subclass field initializers. A subclass field with an initializer is reset
        // after these calls.
        super(wizardPageName, wizard);
        preInit(extra);
        initGui();
    }

    protected void preInit(Object extra)
    {
        // does nothing, here for your codin' convenience.
    }

    /**
     * This is final, so every page stacks the top, middle and bottom panels in that order. An
     * exception from createMiddlePanel aborts construction.
     */
    protected final void initGui() throws ExtendedException
    {
        Box box = Box.createVerticalBox();
        box.add(createTopPanel());
        box.add(createMiddlePanel());
        box.add(createBottomPanel());
        setLayout(new BorderLayout());
        add(box, BorderLayout.CENTER);
    }

    /**
     * subclasses must implement something that goes in the middle.
     *
     * @return the Component that makes up the middle part of this panel.
     */
    protected abstract Component createMiddlePanel() throws ExtendedException;

    /**
     * @return the Component that makes up the top part of this panel.
     */
    protected Component createTopPanel()
    {
        // This empty placeholder means the vertical box always holds three entries.
        return new JPanel();
    }

    /**
     * subclasses can change this, but in most cases, they probably won't
     * bother.
     *
     * @return the Component that makes up the bottom part of this panel.
     */
    protected Component createBottomPanel()
    {
        return new JPanel();
    }
}
