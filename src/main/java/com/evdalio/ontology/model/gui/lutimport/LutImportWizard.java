/*
 * Dialog that imports one column of values from a CSV file in two steps. The constructor installs
 * a fresh LUTContext and both pages, and a listener does the loading. On Next from the file page,
 * it opens the file with CSVLoader and stores its column count. On Finish from the column page, it
 * opens the file again and stores the selected column's values, header first, in the context.
 * Callers read the result by adding their own listener and calling getContext().getValues(), as
 * main does.
 */
package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.wizard.Wizard;
import com.evdalio.gui.wizard.WizardListener;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;

import javax.swing.JFrame;

public class LutImportWizard extends Wizard {

    public LutImportWizard(Frame owner, String actionStartedStr) {
        super(owner, actionStartedStr);
        setSize(550, 550);
        setResizable(true);
        GuiUtil.placeInCenterOfParent(this, owner);
        setAutoNumber(true);
        // One context per wizard; the pages and the listener all cast getContext() to LUTContext.
        LUTContext context = new LUTContext();
        setContext(context);
        initPages();
    }


    private void initPages() {
        // create all pages
        try {
            addPage(new LUTFileChooserPage(this));
            addPage(new LUTColumnChoosePage(this));

        } catch (ExtendedException e) {
            // If failOrLogError returns, the AssertionError still stops construction of a wizard
            // without its pages.
            AssertionUtil.failOrLogError(e);
            throw new AssertionError();
        }

        this.addWizardListener(
                new WizardListener() {
                    public void wizardFinished(ActionEvent e,
                                               String currentPage,
                                               String nextPage)
                    throws ExtendedException {
                        LUTContext context = (LUTContext) getContext();
                        if (currentPage.equals(LUTColumnChoosePage.NAME)) {

                            int selectedColumnFromExternalFile = context.getSelectedColumnFromExternalFile();
                            File lutFile = context.getLutFile();
                            // A new loader copies the file to a temporary .csv and reads it again,
                            // so loader errors surface here as ExtendedException from
                            // wizardFinished.
                            CSVLoader csvLoader = new CSVLoader(lutFile);

                            // The list holds the column name followed by one string per row, with
                            // empty strings for null cells; for the test file book1.csv, column 1
                            // gives 19 entries starting with SOURCE.
                            List values = csvLoader.getValues(selectedColumnFromExternalFile);
                            context.setValues(values);
                        }
                    }

                    public void wizardCancelled(String currentPageName) {

                    }

                    public String getActionDescription() {
                        return CoherenceConstants.gui_lutimport_LutImportWizard_ActionTitle;
                    }

                    public void nextCalled(ActionEvent evt, String currentPageName, String nextPageName)
                    throws ExtendedException {
                        LUTContext context = (LUTContext) getContext();
                        // The column count is set only when leaving the file page, and the column
                        // page's display depends on it to fill its combo box.
                        if (currentPageName.equals(LUTFileChooserPage.NAME)) {
                            File lutFile = context.getLutFile();
                            CSVLoader csvLoader = new CSVLoader(lutFile);
                            int numberColumns = csvLoader.getNumberColumns();
                            context.setNumColumns(numberColumns);
                        }
                    }
                }
        );

        // The wizard opens on the file chooser page, which leads to the column page.
        setInitialPage(LUTFileChooserPage.NAME);
    }


    public static void main(String[] args) {
        JFrame testFrame = GuiUtil.createTestFrame();
        testFrame.show();
        final LutImportWizard lutImportWizard = new LutImportWizard(testFrame, "Wizard title");
        lutImportWizard.addWizardListener(
                new WizardListener() {
                    public void wizardFinished(ActionEvent e,
                                               String currentPage,
                                               String nextPage)
                    throws ExtendedException {
                        LUTContext context = (LUTContext) lutImportWizard.getContext();
                        // Prints the header first, then each imported value.
                        List values = context.getValues();
                        for (int i = 0; i < values.size(); i++) {
                            Object o = values.get(i);
                            System.out.println("o = " + o);
                        }
                    }

                    public void wizardCancelled(String currentPageName) {

                    }

                    public String getActionDescription() {
                        return null;
                    }

                    public void nextCalled(ActionEvent evt, String currentPageName, String nextPageName)
                    throws ExtendedException {
                    }
                }
        );

        lutImportWizard.show();
    }
}
