/*
 * First wizard page: a file chooser filtered to .csv files, whose selection is written into the
 * LUTContext before the wizard moves on to the column page. The last selection is kept in a static
 * field, so a wizard opened later in the same JVM starts with that file preselected.
 */
package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.gui.wizard.FileChooserWizardPage;
import com.evdalio.gui.wizard.Wizard;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.FileTypeFileFilter;
import com.evdalio.util.SingleFileType;

import java.io.File;

public class LUTFileChooserPage extends FileChooserWizardPage {
    public static final String NAME = LUTFileChooserPage.class.getName();
    private static File tempFile = null;

    public LUTFileChooserPage(Wizard wizard) throws ExtendedException {
        super(NAME, wizard, null, false);
        getChooser().setSelectedFile(tempFile);
    }

    public void updateContext() throws ExtendedException {
        LUTContext lutContext = (LUTContext) getWizard().getContext();
        File selectedFile = getChooser().getSelectedFile();
        lutContext.setLutFile(selectedFile);
        // Remembered across wizard instances so the constructor can preselect it.
        tempFile = selectedFile;
    }

    public boolean readyToGotoNextPage() {
        // Next is enabled only when a file is selected and it is not a directory.
        return getChooser().getSelectedFile() != null && !getChooser().getSelectedFile().isDirectory();
    }

    public String getNextPageName() {
        return LUTColumnChoosePage.NAME;
    }

    protected void display() {
        // Filters are reset every time the page is shown, so repeated visits do not add the csv
        // filter twice.
        getChooser().resetChoosableFileFilters();
        SingleFileType fileType = new SingleFileType("csv", "Comma Separated Values");
        FileTypeFileFilter filter = new FileTypeFileFilter(fileType.getType(), fileType.getDescription());
        getChooser().addChoosableFileFilter(filter);
    }

    public String getPageDescription() {
        return "Select the comma separated text file you would like to import values from";
    }
}
