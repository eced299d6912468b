/*
 * Shared state of the import wizard. The file page stores the chosen file, the wizard stores its
 * column count, the column page stores the selected 1-based column, and finishing stores the
 * loaded values, whose first entry is the column name.
 */
package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.gui.wizard.WizardContext;
import com.evdalio.gui.wizard.WizardPage;

import java.io.File;
import java.util.List;

public class LUTContext implements WizardContext {
    private List fValues;
    /**
     * Stays -1 until the column page records a choice.
     */
    private int fSelectedColumnFromExternalFile = -1;

    private File fLutFile;
    private int fNumColumns = 0;

    public List getValues() {
        return fValues;
    }

    public void setValues(List values) {
        fValues = values;
    }

    public int getSelectedColumnFromExternalFile() {
        return fSelectedColumnFromExternalFile;
    }

    public void setSelectedColumnFromExternalFile(int selectedColumnFromExternalFile) {
        fSelectedColumnFromExternalFile = selectedColumnFromExternalFile;
    }

    public boolean canFinish(WizardPage currentPage) {
        // Finish is enabled only while the column page is current.
        return currentPage.getName().equals(LUTColumnChoosePage.NAME);
    }

    public File getLutFile() {
        return fLutFile;
    }

    public void setLutFile(File lutFile) {
        fLutFile = lutFile;
    }

    public int getNumColumns() {
        return fNumColumns;
    }

    public void setNumColumns(int numColumns) {
        fNumColumns = numColumns;
    }
}
