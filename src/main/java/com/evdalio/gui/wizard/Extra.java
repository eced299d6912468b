package com.evdalio.gui.wizard;

import java.io.File;

/**
 * used to pass along extra data to the pre-init phase of a FileChooserWizardPage.
 */
class Extra
{
    /**
     * Carries the chooser settings through the Object parameter of preInit, which casts it back.
     */
    private File fDefaultDir;
    private boolean fFoldersOnly;

    public Extra(File defaultDir, boolean displayFoldersOnly)
    {
        fDefaultDir = defaultDir;
        fFoldersOnly = displayFoldersOnly;
    }

    public File getDefaultDir()
    {
        return fDefaultDir;
    }

    public boolean isFoldersOnly()
    {
        return fFoldersOnly;
    }
}
