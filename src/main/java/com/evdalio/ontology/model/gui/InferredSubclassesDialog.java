/*
 * Shows a table of attribute values paired with subclass names for one property of a class, and on
 * OK turns the rows into a rule that infers subclasses from that property's value. For a new rule
 * the rows start from the property's enumerated values, each paired with itself. Otherwise they
 * are read from the class's subclass-inferring lookup table. Add, Edit and Remove change only the
 * in-memory table model, through a small ValueAndSubclassDlg for each pair. Nothing reaches the
 * model until OK runs CreateInferredSubclasses, or runs EditInferredSubclasses followed by
 * RemoveSubclassesDerivedByAttrValue when no rows are left.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.model.CreateInferredSubclasses;
import com.evdalio.ontology.model.EditInferredSubclasses;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveSubclassesDerivedByAttrValue;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.gui.derivation.SafeDeleteClassAction;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * A dialog displaying subclasses whose instances
 * are inferred from an attribute value.
 */
public class InferredSubclassesDialog extends UDialog {
   private JButton fEdit, fRemove, fAdd;
   private JTable fValues;
   /** whether this is being created for the first time.
    * if it's not, it has to be edited. */
   private boolean fNewRule, fIsIntProp, fIsBoolProp;

   public InferredSubclassesDialog(final Frame owner, String title, final OMFunction prop, 
         final OMSimpleClass cls, boolean newRule) {
      super(owner, title);
      JPanel main = new JPanel(new BorderLayout(5, 5)) {
         private Insets fInsets = new Insets(3, 5, 3, 5);
         public Insets getInsets() { return fInsets; }
      };
      // fNewRule is read again later by the OK listener, so it decides both how the rows are
      // filled here and whether OK creates or edits the rule.
      fNewRule = newRule;
      final InferredSubclassesTableModel tableModel = new InferredSubclassesTableModel();
      fValues = new JTable(tableModel);
      // These flags are checked only when Add or Edit accepts a value. Integer values must parse,
      // and boolean values are normalized.
      fIsIntProp = prop.getDatatype().isAssignableFrom(UInteger.TYPE);
      fIsBoolProp = prop.getDatatype().isAssignableFrom(UBoolean.TYPE);
      // fill in the table with values+subclasses
      PropertyPath pp = cls.getEmptyPropertyPath();
      // This one-step path from the class to prop is the key for both the enumerated-value
      // constraints and the lookup table read below.
      PropertyPath propertyPath = pp.pathByAdding(prop);
      // A new rule has no subclasses yet, so each enumerated value is offered as its own subclass
      // name; e.g. values "red" and "blue" give the rows red→red and blue→blue. With no
      // enumerated-value constraint the table starts empty.
      if (newRule && cls != null) {
         // populate the 'values' names column with possible enum values
         Iterator constraints = cls.getConstraints(propertyPath, OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT, true);
         while (constraints.hasNext()) {
            EnumeratedValueConstraint enumConstraint = (EnumeratedValueConstraint) constraints.next();
            Iterator it = enumConstraint.getEnumeratedValues().iterator();
            while (it.hasNext()) {
               String val = (String) it.next();
               tableModel.addPair(val, val);
            }
         }
      }
      else {
         LookupTableConstraint lut = cls.getSubclassInferringLUT(propertyPath);
         PropertyPath subclassProp = lut.getSubclassPropForInferring();
         // The lookup table's values and its subclass column are matched by position: the value at
         // index i is paired with the subclass-column entry at row i, so the first value gets the
         // name stored at row 0.
         int i = 0;
         for (Iterator it = lut.getValues(propertyPath).iterator(); it.hasNext(); ) {
            String val = (String) it.next();
            String name = (String) lut.getValueAt(subclassProp, i);
            tableModel.addPair(val, name);
            i++;
         }
      }
      String propName = prop == null ? "dummy" : prop.getName();
      JLabel explanation = new JLabel(StringUtil.formatMessage(
            CoherenceConstants.com_evdalio_ontology_model_gui_InferredSubclassesDialog_explanation, propName));
      main.add(explanation, BorderLayout.NORTH);
      main.add(new JScrollPane(fValues), BorderLayout.CENTER);
      // add buttons: Add,Edit,Remove
      JPanel side = new JPanel(new BorderLayout(10, 10));
      Box buttons = Box.createVerticalBox();
      fAdd = new JButton(CoherenceConstants.gui_ButtonLabelCreator_AddLabel);
      fRemove = new JButton(CoherenceConstants.gui_ButtonLabelCreator_RemoveLabel);
      fEdit = new JButton(CoherenceConstants.gui_ButtonLabelCreator_EditLabel);
      // Gives the three buttons one common width so they line up in the vertical box.
      GuiUtil.setToMaxWidth(new JComponent[]{fAdd, fEdit, fRemove});
      buttons.add(fAdd);
      buttons.add(Box.createVerticalStrut(4));
      buttons.add(fEdit);
      buttons.add(Box.createVerticalStrut(4));
      buttons.add(fRemove);
      side.add(buttons, BorderLayout.NORTH);
      main.add(side, BorderLayout.EAST);
      // a handler for the OK button
      addOKListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            try {
               OMSimpleClass sourceClass = cls;
               // These are the model's own lists, not copies. They stay the same length because
               // every model change adds, sets or removes at the same index in both.
               List values = tableModel.getValues();
               List subclasses = tableModel.getSubclasses();
               assert (values.size() == subclasses.size()) : 
                  values + "; " + subclasses;
               // A new rule with no rows creates nothing, but the dialog still closes.
               if (fNewRule) {
                  if (!subclasses.isEmpty()) {
                     new CreateInferredSubclasses(sourceClass, prop, values, subclasses).execute();
                  }
               }
               else {
                  new EditInferredSubclasses(sourceClass, prop, values, subclasses).execute();
                  // with no subclasses left, the rule itself is removed as well
                  if (subclasses.isEmpty()) {
                     new RemoveSubclassesDerivedByAttrValue(sourceClass, prop).execute();
                  }
               }
               // dispose is reached only if the commands ran without throwing. On an
               // ExtendedException the error is reported and the dialog stays open, so the pairs
               // can be corrected.
               dispose();
            }
            catch(ExtendedException ex) {
               ExceptionHandler.handle(ex);
            }
         }
      });
      // add response to the Add button: add row, edit details
      fAdd.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            ValueAndSubclassDlg details = new ValueAndSubclassDlg(owner,
                  CoherenceConstants.com_evdalio_ontology_model_gui_InferredSubclassesDialog_pairDialogTitle);
            // show returns once the pair dialog closes. Its OK button closes it only when the
            // subclass name passes Names.isValid.
            details.show();
            if (!details.wasCancelPressed()) {
               String value = details.getValue();
               boolean ok = true;
               // For integer properties the value must parse as an int. For example "12" passes,
               // while "1.5" or "abc" shows the NonValidInteger error and no row is added.
               if (fIsIntProp) {
                  try {
                     Integer.parseInt(value);
                  }
                  catch(NumberFormatException nfe) {
                     ExceptionHandler.handle(new ExtendedException(
                              "com.evdalio.ontology.model.gui.InferredSubclassesDialog.NonValidInteger", null));
                     ok = false;
                  }
               }
               // Boolean.valueOf yields true only for "true" in any letter case. So "TRUE" is
               // stored as "true", and any other text, such as "yes", is stored as "false".
               if (fIsBoolProp) {
                  value = Boolean.valueOf(value).toString();
               }
               if (ok) {
                  tableModel.addPair(value, details.getSubclass());
               }
            }
         }
      });
      // add response to the Edit button
      fEdit.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            int index = fValues.getSelectedRow();
            // getSelectedRow returns -1 when no row is selected, and then the button does nothing.
            if (index == -1) return;
            ValueAndSubclassDlg details = new ValueAndSubclassDlg(owner,
                  CoherenceConstants.com_evdalio_ontology_model_gui_InferredSubclassesDialog_pairDialogEditTitle);
            String value = (String) tableModel.getValueAt(index, 0);
            String subclass = (String) tableModel.getValueAt(index, 1);
            // Pre-fills the pair dialog with the selected row, so the user edits the current value
            // and subclass name.
            details.setPair(value, subclass);
            details.show();
            if (!details.wasCancelPressed()) {
               String newValue = details.getValue();
               if (fIsIntProp) {
                  try {
                     Integer.parseInt(newValue);
                  }
                  catch(NumberFormatException nfe) {
                     ExceptionHandler.handle(new ExtendedException(
                              "com.evdalio.ontology.model.gui.InferredSubclassesDialog.NonValidInteger", null));
                     // Unlike Add, a bad integer here returns before editPair, so the row keeps
                     // its old value and subclass.
                     return;
                  }
               }
               if (fIsBoolProp) {
                  newValue = Boolean.valueOf(newValue).toString();
               }
               tableModel.editPair(index, newValue, details.getSubclass());
            }
         }
      });
      // add response to the Remove button: remove row
      fRemove.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            int index = fValues.getSelectedRow();
            if (index == -1)
               return;
            // When cls has a subclass of that name, the row is removed only if the user confirms
            // after the usage check. A row without such a subclass is removed directly.
            String subclassName = tableModel.getSubclassName(index);
            OMSimpleClass subcls = cls.getSubClass(subclassName);
            if (subcls != null) {
               // Removing the row changes only the table model. The model classes are touched only
               // when OK runs the edit command with the remaining rows.
               boolean confirmed = SafeDeleteClassAction.checkUsagesAndUserConfirmForDelete(subcls);
               if (confirmed)
                  tableModel.removePair(index);
            }
            else {
               tableModel.removePair(index);
            }
         }
      });
      // setMainComponent places the panel in the UDialog. The dialog opens at 450 by 300 pixels
      // and may be resized.
      setMainComponent(main);
      setResizable(true);
      setSize(450, 300);
   }

   /** a table that displays constant values mapped to subclass names */
   class InferredSubclassesTableModel extends DefaultTableModel {
      private List fValues = new ArrayList();
      private List fSubclasses = new ArrayList();

      public InferredSubclassesTableModel() {
         // The superclass gets only the two column headers and zero rows; the rows live in the
         // lists below.
         super(new String[] { 
               CoherenceConstants.com_evdalio_ontology_model_gui_InferredSubclassesDialog_values,
               CoherenceConstants.com_evdalio_ontology_model_gui_InferredSubclassesDialog_subclassNames }, 0);
      }

      public String getSubclassName(int row) {
         return (String) fSubclasses.get(row);
      }
      /**
       * Column 0 is the value and column 1 the subclass name; any other column gives null.
       */
      public Object getValueAt(int row, int column) {
         switch (column) {
         case 0:
            return fValues.get(row);
         case 1:
            return fSubclasses.get(row);
         }
         return null;
      }
      public boolean isCellEditable(int row, int column) {
         // Cells are read-only in the table; changes go through the Edit button's pair dialog
         // instead.
         return false;
      }
      public int getRowCount() {
         // fValues is still null while the DefaultTableModel constructor runs, because field
         // initializers run only after super(...) returns. Any row count asked for then is 0.
         if (fValues == null)
            return 0;
         else return fValues.size();
      }
      /** appends a value and its subclass as a new row */
      public void addPair(String value, String subclass) {
         fValues.add(value);
         fSubclasses.add(subclass);
         // The new row is always last; with three existing rows the event reports rows 3 to 3.
         int index = fValues.size() - 1;
         fireTableRowsInserted(index, index);
      }
      public void removePair(int index) {
         // index must be a valid row; later rows shift up by one in both lists.
         fValues.remove(index);
         fSubclasses.remove(index);
         fireTableRowsDeleted(index, index);
      }
      public void editPair(int index, String value, String subclass) {
         fValues.set(index, value);
         fSubclasses.set(index, subclass);
         fireTableRowsUpdated(index, index);
      }
      public List getValues() {
         // Returns the live list, not a copy; the OK handler passes it straight to the model
         // commands.
         return fValues;
      }
      public List getSubclasses() {
         return fSubclasses;
      }
   }  // end InferredSubclassesTableModel

   /** A dialog that displays a value and its corresponding subclass.
    * For entering a new pair, or editing an existing one. */
   class ValueAndSubclassDlg extends UDialog {
      /**
       * Holds two text fields for one value/subclass pair. The OK listener below closes the dialog
       * only when the trimmed subclass name passes Names.isValid; otherwise it reports an
       * IllegalNameException and stays open. The value is not checked here; the caller validates
       * it after show returns.
       */
      JTextField fValue = new JTextField(), fSubclass = new JTextField();
      public ValueAndSubclassDlg(Frame owner, String title) {
         super(owner, title);
         // Two rows by two columns, so each label sits beside its text field.
         JPanel p = new JPanel(new GridLayout(2, 2, 3, 10)) {
            private Insets fInsets = new Insets(3,5,3,5);
            public Insets getInsets() {
               return fInsets;
            }
         };
         p.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_InferredSubclassesDialog_value));
         p.add(fValue);
         p.add(new JLabel(CoherenceConstants.com_evdalio_ontology_model_gui_InferredSubclassesDialog_subclass));
         p.add(fSubclass);
         addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               String subclassname = getSubclass();
               if (!Names.isValid(subclassname)) {
                  ExceptionHandler.handle(new IllegalNameException(subclassname));
               }
               else dispose();
            }
         });
         setMainComponent(p);
         setSize(400, 160);
      }

      public String getValue() {
         // Both getters trim, so leading or trailing spaces never reach the table or the name
         // check.
         return fValue.getText().trim();
      }
      public String getSubclass() {
         return fSubclass.getText().trim();
      }
      public void setPair(String value, String subclass) {
         fValue.setText(value);
         fSubclass.setText(subclass);
      }
   }
   
   /**
    * Stand-alone launcher: opens a centered 800 by 600 frame that ends the JVM when closed. It
    * then builds and shows the dialog as a new rule with no property and no class.
    */
   public static void main(String[] args) {
      JFrame f = new JFrame();
      f.setSize(new Dimension(800, 600));
      GuiUtil.placeInCenter(f);
      f.setVisible(true);
      f.addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            System.exit(0);
         }
      });
      new InferredSubclassesDialog(f, "title", null, null, true).show();
   }
}
