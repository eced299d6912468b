/*
 * Generates the XMI text of a project model once, while the dialog is being built, and shows it in
 * an XML source panel. The user can save the text to a file or copy it to the clipboard through an
 * inner SaveablePanel wrapped in a FileSavePanel. A save writes the XMI file, stores its folder in
 * a static field that all dialogs share for the rest of the session, and then writes the DTD into
 * that same folder. If generation fails, the error is reported and the dialog gets no main
 * component and no size.
 */
package com.evdalio.ontology.model.xmi.gui;

import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.XMLSourcePanel;
import com.evdalio.gui.fileSavePanel.FileSavePanel;
import com.evdalio.gui.fileSavePanel.SaveablePanel;
import com.evdalio.ontology.model.xmi.io.XMIOntologyWriter;
import com.evdalio.ontology.model.xmi.io.XMIUtilities;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.XMLSourcePanelConfigurator;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.FileSaver;
import com.evdalio.util.Utilities;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JFrame;

public class XMIGenerationDialog extends UDialog {

    /**
     * Source model: read when the XMI is generated and again on save, where its name is the
     * suggested file name.
     */
    private ProjectModelImpl fProjectModel;
    
    private static final String TITLE
        = CoherenceConstants.com_evdalio_ontology_model_xmi_gui_XMIGenerationDialog_Title;

    private static final String FILE_DESC
        = CoherenceConstants.com_evdalio_ontology_model_xmi_gui_XMIGenerationDialog_FileTypeDescription;


    private static final String SAVE_TITLE
        = CoherenceConstants.com_evdalio_ontology_model_xmi_gui_XMIGenerationDialog_SaveDialogTitle;

    private static final String XMI_FILE_EXTENSION
        = CoherenceConstants.com_evdalio_ontology_model_xmi_gui_XMIGenerationDialog_XMIFileExtension;


    /** This is a "save folder", the folder that should be shown the next
     *  time the save dialog is opened. You can think of this field as
     *  a "session variable." To reset it at the next run of the program, set it to null.
     */
    private static File fSaveFolder = null;
    
    /**
     * Set once in initGui and stays null if generation threw; both save and copy read it.
     */
    private String fXmi = null;
    
    private XMLSourcePanel fXMLPanel = new XMLSourcePanel(false, true);
    
    public XMIGenerationDialog(ProjectFrame projectView, ProjectModelImpl pm) {
        // The owner frame and title are passed up before any content exists; initGui fills in the
        // content afterwards.
        super(projectView, TITLE, false);
        fProjectModel = pm;
        // Must run after fProjectModel is assigned, because generation reads the model.
        initGui();

    }
    
    private void initGui() {
        try {
            // The XMI is built from the model's meta model, project key and name.
            fXmi = XMIOntologyWriter.generate(fProjectModel.getMetaModel(),
                                              fProjectModel.getProjectKey(),
                                              fProjectModel.getName());
        } catch (Exception e) {
            ExceptionHandler.handle(e);
            // Returning here leaves the dialog without content or size, so nothing can be saved or
            // copied from it.
            return;
        }
        
        // These checks run only when assertions are enabled: the output must be non-null and
        // contain "xmi".
        assert fXmi != null;
        assert fXmi.indexOf("xmi") != -1;
        
        SaveablePanel internalPanel = new XMISaveablePanel();

        XMLSourcePanelConfigurator.configure(fXMLPanel);
        fXMLPanel.setXML(fXmi);
        
        internalPanel.setLayout(new BorderLayout());
        internalPanel.add(fXMLPanel, BorderLayout.CENTER);
        // Anonymous subclass that fixes the insets at 0 top, 6 left, 0 bottom and 5 right.
        FileSavePanel externalPanel = new FileSavePanel(internalPanel, 10, false, true) {
            Insets insets = new Insets(0,6, 0, 5); //top, left, bottom, right
            public Insets getInsets() {
                return insets;
            }
        };

        super.setMainComponent(externalPanel);
        // Starts at 600 by 500 pixels and can be resized.
        super.setSize(new Dimension(600, 500));
        super.setResizable(true);
    }

    /**
     * Only closes the dialog; nothing is saved.
     */
    public void okPressed() {
        dispose();
    }


    ///////////////////////////////////////////////////////////////////////////
        private class XMISaveablePanel extends SaveablePanel {

        /**
         * Asks for a target file, writes the XMI and then the DTD, and reports any failure through
         * ExceptionHandler.
         */
        public void save() {
            assert fXmi != null;
            
            FileSaver saver = configureFileSaver();
            
            try {
                // A null file means no file was chosen, and then nothing is written.
                File xmiFile = saver.getFileForSave(fProjectModel.getName());
                if (xmiFile != null) {
                    saveXmiAndDTD(xmiFile);
                }
            } catch (Exception e) {
                // An exception that has a message is replaced by an ExtendedException carrying
                // only that message; one without a message is reported as it is.
                Exception toReport = e;
                if (toReport.getLocalizedMessage() != null) {
                    toReport = new ExtendedException(toReport.getLocalizedMessage());
                }
                ExceptionHandler.handle(toReport);
            }
        }

        private FileSaver configureFileSaver() {
            FileSaver saver = new FileSaver();
            
            saver.setFrame((JFrame) getFrame());
            saver.setExtension(XMI_FILE_EXTENSION);
            saver.setDescription(FILE_DESC);
            saver.setTitle(SAVE_TITLE);
            // The folder is only known after an earlier successful save; until then the FileSaver
            // keeps its own default.
            if (fSaveFolder != null) {
                saver.setSaveFolder(fSaveFolder);
            }
            return saver;
        }

        private void saveXmiAndDTD(File xmiFile) throws IOException {
            saveXmi(xmiFile);
            // Order matters: saveXmi sets fSaveFolder to the XMI file's parent, which is the
            // folder the DTD goes into.
            saveDtd(fSaveFolder);
        }
        
        private void saveXmi(File xmiFile) throws IOException {
            Writer xmiWriter = null;
            try {
                xmiWriter = saveXMI(xmiFile);
                // Closing flushes the buffered stream, and the folder is remembered only after
                // that succeeds.
                xmiWriter.close();
                fSaveFolder = xmiFile.getParentFile();
            } finally {
                try {
                    // Reached when writing or the first close threw; any second close error is
                    // ignored so the first error is the one that propagates.
                    if (xmiWriter != null) xmiWriter.close(); 
                } catch (IOException evt) {
                    //um, no one cares. 
                }
            }
        }

        private void saveDtd(File folder) throws IOException {
            Writer dtdWriter = null;
            // Fixed DTD file name, the same one the tests look for next to the XMI file.
            File dtdFile = new File(folder, "UMLX13-11.dtd");
            // A failed delete is ignored because FileOutputStream truncates an existing file
            // anyway.
            if (dtdFile.exists()) {
                try {
                    dtdFile.delete();
                } catch (Exception evt) {
                    //hokay, then it will just get overwritten.
                }
            }
            try {
                String dtdStr = XMIUtilities.getDTDAsString();
                // Uses the platform's default character encoding, since no charset is given.
                dtdWriter = new OutputStreamWriter(
                    new BufferedOutputStream(
                    new FileOutputStream(dtdFile)));//overwrite, if exists. 
            
                dtdWriter.write(dtdStr);
                dtdWriter.close();
                
            } catch (ExtendedException evt) {
                //the DTD could not be read, so it is not saved
            } finally {
                try {
                    if (dtdWriter != null) dtdWriter.close(); 
                } catch (IOException evt) {
                    //um, no one cares. 
                }
            }

        }

        /**
         * Returns the writer still open, and the caller must close it; here it is closed only when
         * the write fails.
         */
        private Writer saveXMI(File xmiFile) throws IOException {
            Writer xmiWriter
                = new OutputStreamWriter(
                    new BufferedOutputStream(
                    new FileOutputStream(xmiFile)));//overwrite, if exists.
                
            boolean written = false;
            try {
                xmiWriter.write(fXmi);
                written = true;
            } finally {
                if (!written) {
                    try {
                        xmiWriter.close();
                    } catch (IOException evt) {
                        //the write error is the one reported
                    }
                }
            }
            return xmiWriter;
        }

        /** Copy the XMI to the clipboard. */
        public void copy() {
            Utilities.copyToClipboard(fXmi);
        }
    }
    

}
