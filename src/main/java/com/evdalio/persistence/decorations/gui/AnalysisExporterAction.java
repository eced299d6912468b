/*
 * Archives analysis types chosen by the user. concreteActionPerformed first opens a selection
 * dialog and only then runs the export inside a progress dialog. The OK listener keeps the dialog
 * open until at least one type is selected and the export location is an existing directory;
 * Cancel yields an empty list and nothing is exported. The export location is read through a
 * static getter on AnalysisTypeSelectionPanel after the dialog is closed, not passed back from the
 * dialog. Each selected type is exported to its own file, and one summary report is logged at the
 * end. InnerTest reopens the dialog in an endless loop for manual checks.
 */
package com.evdalio.persistence.decorations.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.actions.ActionUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.log.ULog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * The Class AnalysisExporterAction: Extracts selected analysis model types and their related data to an archive file.
 */
public class AnalysisExporterAction extends AbstractProjectAction {
  

  public static final String NAME = "AnalysisExporterAction";
  
  private static final Logger LOGGER = ULog.getLogger(AnalysisExporterAction.class);


  public AnalysisExporterAction() {
    super(NAME);
  }


  public void concreteActionPerformed(final ActionEvent evt) throws ExtendedException {
    final Frame frame = ActionUtil.getFrame(evt);
    // An empty list here means the dialog was cancelled, so the progress dialog below is skipped.
    final List selectedTypes = getSelectedTypesByUser(frame);
    final File exportLocation = AnalysisTypeSelectionPanel.getExportLocation();
    LOGGER.debug("selectedTypes = " + selectedTypes);
    LOGGER.debug("exportLocation = " + exportLocation);
    if (!selectedTypes.isEmpty()) {
      // The export runs in the progress dialog's doAction, so both values it needs are captured as
      // final locals.
      DefaultProgressDialog dpd = new DefaultProgressDialog(frame, "Archiving", "Archiving Analysis Types ...", new DefaultProgressDialog.ProgressAction() {      
        public void doAction() throws Exception {
          exportTypes(selectedTypes, exportLocation);
        }
      });
      dpd.safeShow();
    }
  }


  /**
   * Calls exportLineage once per type and collects one report line per written file; if an export
   * throws, the files already written remain and no report is logged.
   */
  private void exportTypes(List selectedTypes, File exportLocation) throws ExtendedException {
    StringBuffer report = new StringBuffer(500);
    report.append("Archived analysis types to location ").append(exportLocation.getAbsolutePath()).append(":");
    for (int i = 0; i < selectedTypes.size(); i++) {
      // The list elements must be OMSimpleClass instances, otherwise this cast throws
      // ClassCastException.
      OMSimpleClass flavor = (OMSimpleClass)selectedTypes.get(i);
      File outputFile = ModelStorage.getInstance().exportLineage(flavor, exportLocation);
      report.append("\n\t").append(flavor.getDisplayName()).append(": ").append(outputFile.getName());
    }
    LOGGER.info(report);
  }


  /**
   * Returns the types selected in the panel, or an empty list when Cancel was pressed.
   */
  private List getSelectedTypesByUser(final Frame frame) {
    final String title = "Select Analysis Types to Archive";
    final UDialog dialog = new UDialog(frame, title, "Archive", "Cancel");
    final AnalysisTypeSelectionPanel selectionPanel = new AnalysisTypeSelectionPanel();
    GuiUtil.setStandardPanelEmptyBorder(selectionPanel.getMainPanel());
    dialog.setMainComponent(selectionPanel.getMainPanel());
    dialog.setResizable(true);
    dialog.addOKListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        List selectedTypes = selectionPanel.getSelectedTypes();
        // On either error the dialog is not disposed, so the user stays in it until the input is
        // valid or they cancel.
        if (selectedTypes.isEmpty()) {
          JOptionPane.showMessageDialog(dialog,"Please select at least one analysis type.", "No type selected", JOptionPane.ERROR_MESSAGE);
        } else if (!AnalysisTypeSelectionPanel.getExportLocation().isDirectory()) {
          JOptionPane.showMessageDialog(dialog, "Please select a valid target location folder.", "No such folder", JOptionPane.ERROR_MESSAGE);
        } else {
          dialog.dispose();
        }
      }
    });
    dialog.setSize(500, 200);
    dialog.pack();
    // The selection is read right after show returns, which works only if show blocks until the
    // dialog is closed.
    dialog.show();
    if (dialog.wasCancelPressed()) {
      return Collections.EMPTY_LIST;
    } else {
      List selectedTypes = selectionPanel.getSelectedTypes();
      // The OK listener disposes the dialog only when the selection is non-empty, which this
      // assertion restates.
      assert !selectedTypes.isEmpty();
      return selectedTypes;
    }
  }


  /**
   * Manual test, marked NotAutomaticRunnable; testDialog never ends and prints the selection and
   * location after each dialog.
   */
  public static class InnerTest extends MDTestCase implements NotAutomaticRunnable {

    public InnerTest(String s) {
      super(s);
    }

    public String getUsedEcorePackageURI() {
      return "ITTestModel";
    }
    
    public void testDialog() {
      AnalysisExporterAction action = new AnalysisExporterAction();
      final JFrame testFrame = GuiUtil.createTestFrame(this);
      while (true) {
        List selectedTypesByUser = action.getSelectedTypesByUser(testFrame);
        File exportLocation = AnalysisTypeSelectionPanel.getExportLocation();
        System.out.println("selectedTypesByUser = " + selectedTypesByUser);
        System.out.println("exportLocation = " + exportLocation);
      }
    }
  }
  
}
