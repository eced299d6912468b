/*
 * Wizard page whose middle area is a single file chooser with its own approve and cancel buttons
 * hidden. The superclass constructor calls preInit with the Extra built here, so the chooser
 * exists before initGui asks createMiddlePanel for it. Every change of the chooser's selected file
 * makes the page update its context and the wizard recompute its navigation buttons. Subclasses
 * read the choice through getSelectedFile or getCurrentlyTypedFileName.
 */
package com.evdalio.gui.wizard;

import com.evdalio.gui.JFolderChooser;
import com.evdalio.gui.components.UFileChooser;
import com.evdalio.util.ExtendedException;

import java.awt.Component;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * In this abstract implementation of a wizard page, we are only interested in one file
 * and we wish to make it as easy as possible to implement.
 */
public abstract class FileChooserWizardPage extends ExtensibleWizardPage
{
    private File fSelectedFile = null;
    /**
     * These fields get their values in preInit, which runs inside the superclass constructor
     * before this class's field initializers; an initializer added here would overwrite what
     * preInit stored.
     */
    private UFileChooser fChooser;
    private File fDefaultDir;

    /**
     * Constructor for FileChooserWizardPage
     *
     * @param wizardPageName
     * @param wizard
     * @param defaultDir
     * @param displayFoldersOnly
     * @throws ExtendedException
     */
    public FileChooserWizardPage(String wizardPageName, Wizard wizard, File defaultDir, boolean displayFoldersOnly) throws ExtendedException
    {
        super(wizardPageName, wizard, new Extra(defaultDir, displayFoldersOnly));
    }

    /**
     * The cast only succeeds for the Extra passed by this class's constructor; any other object
     * throws ClassCastException.
     */
    protected final void preInit(Object o)
    {
        Extra extra = (Extra) o;
        fDefaultDir = extra.getDefaultDir();
        if (extra.isFoldersOnly())
        {
            // The folder chooser is stored in the same field as the plain chooser, so later code
            // treats both alike; the override keeps a one-pixel margin around either one.
            fChooser = new JFolderChooser(fDefaultDir)
            {
                public Insets getInsets()
                {
                    return new Insets(1, 1, 1, 1);
                }
            };
            fChooser.setCurrentDirectory(fDefaultDir);
        } else
        {
            fChooser = new UFileChooser(fDefaultDir)
            {
                public Insets getInsets()
                {
                    return new Insets(1, 1, 1, 1);
                }
            };
            fChooser.setCurrentDirectory(fDefaultDir);
        }
    }

    protected JFileChooser getChooser()
    {
        return fChooser;
    }

    protected File getCurrentlyTypedFileName()
    {
        return fChooser.getSelectedFile();
    }

    protected Component createMiddlePanel()
    {
        // Only the field is filled in with the home directory here; the chooser was already
        // created in preInit with whatever directory was passed in.
        if (fDefaultDir == null)
            fDefaultDir = new File(System.getProperty("user.home"));
        // Wizard buttons drive navigation, so the chooser's own buttons are hidden.
        fChooser.setControlButtonsAreShown(false);
        fChooser.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY, new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                reassessWizardButtons();
            }
        });
        return fChooser;
    }

    /**
     * Reads the chooser fresh on each call and caches the result in fSelectedFile.
     */
    protected File getSelectedFile()
    {
        fSelectedFile = fChooser.getSelectedFile();
        return fSelectedFile;
    }
}
