package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.components.UTable;
import com.evdalio.gui.wizard.AbstractWizardListener;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.gui.lutimport.LUTContext;
import com.evdalio.ontology.model.gui.lutimport.LutImportWizard;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Edits an ordered list of string values in a one-column table. Buttons move, insert, delete and
 * import rows.
 */
public class EnumeratedValuePnl extends JPanel {

  JPanel fLabelPnl = new JPanel() {
    public Insets getInsets() { return new Insets(11, 4, 0, 0); } };

  JPanel fCenterPnl = new JPanel();

  JLabel fTitleLbl = new JLabel();

  JPanel fTablePnl = new JPanel() {
    public Insets getInsets() { return new Insets(12, 12, 5, 5); } };

  JPanel fButtonPnl = new JPanel() {
    public Insets getInsets() { return new Insets(12, 4, 11, 11); } };

  JButton fUpButton = new JButton();

  JButton fDeleteBtn = new JButton();

  JButton fInsertBtn = new JButton();

  JButton fDownButton = new JButton();

  JButton fImportButton = new JButton();

  private UTable fValuesList = new UTable("enumeratedValuesTable");

  private EnumeratedValueTableModel fTableModel = new EnumeratedValueTableModel();

  private Dimension DEFAULT_BUTTON_SIZE = new Dimension(100, 30);

  private PropertyPath fPath = null;

  private static final int INITIAL_NUMBER_OF_ROWS = 7;

  // Constructor
  public EnumeratedValuePnl(PropertyPath prop) {
    setPropertyPath(prop);
    // The table starts with seven empty rows so the user can type at once. Blank rows are dropped
    // by getValues().
    fTableModel.addRowsAtEnd(INITIAL_NUMBER_OF_ROWS);
    fValuesList.setModel(fTableModel);

    // To know when the selected row changes, we need a selection listener.
    fValuesList.getSelectionModel().addListSelectionListener(
        new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            enableButtonsAccordingToSelectedTableRow();
          }
        });

    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    enableButtonsAccordingToSelectedTableRow();
  }

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    fValuesList.setEnabled(enabled);
    fUpButton.setEnabled(enabled);
    fDeleteBtn.setEnabled(enabled);
    fInsertBtn.setEnabled(enabled);
    fDownButton.setEnabled(enabled);
    fImportButton.setEnabled(enabled);
    // Disabling turns every button off. Re-enabling then narrows the buttons back to what the
    // current selection allows.
    if (enabled) {
      enableButtonsAccordingToSelectedTableRow();
    }
  }

  /**
   * Returns a new list without the rows that are blank after trimming. Kept values are not
   * trimmed, so " a " stays " a ".
   */
  public List getValues() {
    stopEditing(); // call stopEditing so we get any data in the cell that is being edited
    List untrimmedValues = getModel().getValues();
    ArrayList trimmedList = new ArrayList(untrimmedValues.size());

    Iterator iter = untrimmedValues.iterator();
    while (iter.hasNext()) {
      String item = (String) iter.next();
      // Do not add this string if it is all blank.
      if (!item.trim().equals(new String(""))) {
        trimmedList.add(item);
      }
    }
    return trimmedList;
  }

  /**
   * Initizlize the GUI to match the existing constraint.
   *
   * @param constraint
   */
  public void initializeFromExistingConstraint(
      EnumeratedValueConstraint constraint) {
    getModel().setValues(constraint.getEnumeratedValues());
  }

  /**
   * A row other than the first must be selected; the up button is disabled on row 0. The selection
   * follows the moved value up.
   */
  void fUpButton_actionPerformed(ActionEvent e) {
    int currentSelectedRow = getValueList().getSelectedRow();
    getModel().moveUp(getValueList().getSelectedRow());
    selectAndSetEditingPointToRow(currentSelectedRow - 1);
  }

  /**
   * A row below the selection must exist. The selection follows the moved value down.
   */
  void fDownButton_actionPerformed(ActionEvent e) {
    int currentSelectedRow = getValueList().getSelectedRow();
    getModel().moveDown(currentSelectedRow);
    selectAndSetEditingPointToRow(currentSelectedRow + 1);
  }

  /* Insert an empty row. If no row is selected, then add one at the end.
   */
  void fInsertBtn_actionPerformed(ActionEvent e) {
    int newSize = -1;

    // If we're editing a cell, we must be careful not to kill changes to it within the behind machinery of
    // JTable's Editor class. Stopping it makes it commit its value to the data model, and insures no
    // weird things happen when we ofte insert new rows.
    stopEditing();
    // If a row is selected, the empty row goes directly below it. Otherwise it is appended at the
    // end. In both cases the new row becomes selected.
    int selectedRowIndex = getValueList().getSelectedRow();
    if (selectedRowIndex > -1) { // if there is a row selected
      // Add a row next to the current one:
      newSize = getModel().addRow(selectedRowIndex + 1);
      selectAndSetEditingPointToRow(selectedRowIndex + 1);
    } else {
      newSize = getModel().addRowsAtEnd(1);
      // newSize - 1 is the index of the appended row.
      selectAndSetEditingPointToRow(newSize - 1);
    }
    // The table is no longer empty, so delete is usable again.
    if (newSize > 0)
      fDeleteBtn.setEnabled(true);
  }

  /** If we're editing a cell, we must stop the editing. The editor will put out the edited
   *  value to the model, so when we say remove or add a row, things turn out right.
   */
  private void stopEditing() {
    if (getValueList().getCellEditor() != null) {
      getValueList().getCellEditor().stopCellEditing();
    }
  }

  /* Removes the row that is currently selected in Values List (JTable())
   */
  void fDeleteBtn_actionPerformed(ActionEvent e) {
    // A row must be selected. Afterwards the row above is selected, or the new first row if the
    // top row was removed and rows remain.
    stopEditing();
    int rowToDelete = getValueList().getSelectedRow();
    int sizeAfterRemoval = getModel().removeRow(rowToDelete);

    // Delete is turned off once the table is empty.
    if (sizeAfterRemoval < 1)
      fDeleteBtn.setEnabled(false);

    if (rowToDelete > 0) {
      selectAndSetEditingPointToRow(rowToDelete - 1);
    } else if (getValueList().getRowCount() > 0) {
      selectAndSetEditingPointToRow(0);
    }
  }

  private void setFocusOnTable() {
    getValueList().requestFocus();
  }

  /**
   * set the property path of this panel
   *
   * @param path
   */
  private void setPropertyPath(PropertyPath path) {
    fPath = path;
  }

  /**
   * get the model to handle table based enumerated values
   */
  private EnumeratedValueTableModel getModel() {
    return fTableModel;
  }

  private UTable getValueList() {
    return fValuesList;
  }

  /**
   * Up needs a selected row after the first, and delete needs any selected row.
   */
  private void enableButtonsAccordingToSelectedTableRow() {
    int selectedRow = getValueList().getSelectedRow();
    int tableSize = getValueList().getRowCount();

    if (selectedRow < 0) { // if there isn't a row selected
      fUpButton.setEnabled(false);
      fDeleteBtn.setEnabled(false);
      fDownButton.setEnabled(false);
    } else if (selectedRow == 0) { // if positive selectedRow is the first Row
      fUpButton.setEnabled(false);
      fDeleteBtn.setEnabled(true);
    } else { // if positive selectedRow is not 0 then selected Row is not the first row
      fUpButton.setEnabled(true);
      fDeleteBtn.setEnabled(true);
    }
    if (selectedRow >= 0 && (tableSize > selectedRow + 1)) {
      fDownButton.setEnabled(true);
    } else {
      fDownButton.setEnabled(false);
    }
  }

  private void jbInit() throws Exception {
    getValueList().setCellSelectionEnabled(true);
    getValueList().setShowGrid(true);

    this.setLayout(new BorderLayout());

    fLabelPnl.setLayout(new BorderLayout());
    String valRestrLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_ValuesAreRestricted_Label;
    fTitleLbl.setText(valRestrLabelProp);

    fCenterPnl.setLayout(new BorderLayout());
    fTablePnl.setLayout(new BorderLayout());
    fButtonPnl.setLayout(new BoxLayout(fButtonPnl, BoxLayout.Y_AXIS));

    ImageIcon upImage = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_UpIcon();
    fUpButton.setIcon(upImage);
    String upLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_UpLabel;
    fUpButton.setText("   " + upLabelProp + "   ");
    char mnUp = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_UpMnemonic;
    fUpButton.setMnemonic(mnUp);
    fUpButton.setPreferredSize(DEFAULT_BUTTON_SIZE);
    fUpButton.setMinimumSize(DEFAULT_BUTTON_SIZE);
    fUpButton.setMaximumSize(DEFAULT_BUTTON_SIZE);
    fUpButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        fUpButton_actionPerformed(e);
      }
    });

    fDeleteBtn.setPreferredSize(DEFAULT_BUTTON_SIZE);
    fDeleteBtn.setMaximumSize(DEFAULT_BUTTON_SIZE);
    fDeleteBtn.setMinimumSize(DEFAULT_BUTTON_SIZE);
    String delLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_DeleteLabel;
    fDeleteBtn.setText(delLabelProp); // Remove button
    char mnDelete = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_DeleteMnemonic;
    fDeleteBtn.setMnemonic(mnDelete);
    fDeleteBtn.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        fDeleteBtn_actionPerformed(e);
      }
    });

    fInsertBtn.setMinimumSize(DEFAULT_BUTTON_SIZE);
    fInsertBtn.setMaximumSize(DEFAULT_BUTTON_SIZE);
    fInsertBtn.setPreferredSize(DEFAULT_BUTTON_SIZE);
    String insLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_InsertLabel;
    fInsertBtn.setText(insLabelProp); // Insert button
    char mnInsert = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_InsertMnemonic;
    fInsertBtn.setMnemonic(mnInsert);
    fInsertBtn.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        fInsertBtn_actionPerformed(e);
      }
    });

    fDownButton.setPreferredSize(DEFAULT_BUTTON_SIZE);
    fDownButton.setMaximumSize(DEFAULT_BUTTON_SIZE);
    fDownButton.setMinimumSize(DEFAULT_BUTTON_SIZE);
    ImageIcon downImage = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_DownIcon();
    String downLabelProp = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_DownLabel;
    fDownButton.setText(downLabelProp);
    char mnDown = CoherenceConstants.ontology_editor_constrainteditor_gui_EnumeratedValuePnl_DownMnemonic;
    fDownButton.setMnemonic(mnDown);
    fDownButton.setIcon(downImage);
    fDownButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        fDownButton_actionPerformed(e);
      }
    });

    fImportButton.setPreferredSize(DEFAULT_BUTTON_SIZE);
    fImportButton.setMaximumSize(DEFAULT_BUTTON_SIZE);
    fImportButton.setMinimumSize(DEFAULT_BUTTON_SIZE);
    fImportButton.setText("Import...");
    fImportButton.setMnemonic('m');
    fImportButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        importValuesAction();
      }
    });

    this.add(fLabelPnl, BorderLayout.NORTH);
    this.add(fCenterPnl, BorderLayout.CENTER);

    fLabelPnl.add(fTitleLbl, BorderLayout.WEST);

    fCenterPnl.add(fTablePnl, BorderLayout.CENTER);
    fCenterPnl.add(fButtonPnl, BorderLayout.WEST);

    fTablePnl.add(new JScrollPane(fValuesList), BorderLayout.CENTER);
    Box btns = new Box(BoxLayout.Y_AXIS);
    int gap = 6;
    btns.add(fUpButton);
    btns.add(Box.createVerticalStrut(gap));
    btns.add(fDownButton);
    btns.add(Box.createVerticalStrut(gap * 2));
    btns.add(fInsertBtn);
    btns.add(Box.createVerticalStrut(gap));
    btns.add(fDeleteBtn);
    btns.add(Box.createVerticalStrut(gap));
    btns.add(fImportButton);

    fButtonPnl.add(btns);
  }

  private void importValuesAction() {
    stopEditing();
    getValueList().getSelectedRow();
    getValueList().getSelectedColumn();

    // get the main authoring window frame
    ProjectFrame frame = ProjectUtil.getProjectFrame();
    final LutImportWizard lutImportWizard =
        new LutImportWizard(frame, "Import Enumerated Values");
    // The values are placed only when the wizard finishes. The wizard is disposed here after the
    // import.
    lutImportWizard.addWizardListener(new AbstractWizardListener() {

      /** When the wizard finishes, its context holds the selected values; they are put into the table
       *  at the current point.
       */
      public void wizardFinished(
          ActionEvent e,
          String currentPage,
          String nextPage) throws ExtendedException {
        LUTContext context = (LUTContext) lutImportWizard.getContext();
        context.getSelectedColumnFromExternalFile();
        List values = context.getValues();
        importValuesToCurrentPoint(values);
        lutImportWizard.dispose();
      }
    });
    lutImportWizard.show();
  }

  /**
   * Writes the imported values in order, overwriting cells and appending empty rows at the end
   * when the values run past it. With no selection, writing starts at the last row. If the start
   * row holds text, writing starts one row below it. Example: with 7 rows, nothing selected and
   * the last row empty, 3 values give 6 + 3 - 7 = 2 new rows, written to rows 6, 7 and 8. With row
   * 2 selected and filled, 2 + 3 - 7 + 1 = -1, so no rows are added and rows 3 to 5 are
   * overwritten.
   */
  private void importValuesToCurrentPoint(List values) {
    int selectedRow = getValueList().getSelectedRow();
    if (selectedRow == -1) {
      selectedRow = getValueList().getRowCount() - 1;
    }
    List allValues = getModel().getValues();

    int rowCount = getValueList().getRowCount();
    int numRowsToInsert = 0;
    int extraOffset = 0;
    if (selectedRow != -1) {
      Object valueAt = getModel().getValueAt(selectedRow, 0);
      // bump up by one since we have at least one populated and our new values wont fit without the push off the end
      extraOffset = StringUtil.somethingIn((String) valueAt) ? 1 : 0;
      numRowsToInsert = selectedRow + values.size() - allValues.size() + extraOffset;
    } else {
      numRowsToInsert = values.size();
    }
    int rowToInsertAt = rowCount;
    for (int i = 0; i < numRowsToInsert; i++) {
      getModel().addRow(rowToInsertAt);
    }
    // The max guards the empty table, where selectedRow stays -1 and writing must start at row 0.
    int currentRowIdx = Math.max(selectedRow + extraOffset, 0);
    int i = 0;
    while (i < values.size()) {
      String val = (String) values.get(i);
      getModel().setValueAt(val, currentRowIdx, 0);
      i++;
      currentRowIdx++;
    }
    // setValueAt fires no event, so the whole table is refreshed once here.
    getModel().fireTableDataChanged();
  }

  /** Focus and selection are given to the particular row, which is marked as the editing point, and the
   *  row is scrolled into view. This lets the user keep editing after an insert/delete without the mouse.
   *
   * @param rowIndex
   */
  private void selectAndSetEditingPointToRow(int rowIndex) {
    setFocusOnTable();
    JTable valuesList = getValueList();
    valuesList.setEditingRow(rowIndex);
    valuesList.setRowSelectionInterval(rowIndex, rowIndex);
    valuesList.scrollRectToVisible(valuesList.getCellRect(rowIndex, 0, true));
  }
}
