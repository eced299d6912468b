package com.evdalio.ontology.model.gui.derivation;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.UConceptTextAreaTableCellRenderer;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.table.SmartColumn;
import com.evdalio.gui.table.SmartColumnSortTable;
import com.evdalio.ontology.editor.dialogs.IndirectPropertyDialog;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.derivation.ClassSpec;
import com.evdalio.ontology.model.derivation.SubclassesByNonNullPropSpec;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.ElementMapper;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

import org.eclipse.emf.common.util.EMap;

public class SubclassesByNonNullPPDialog extends UDialog {

   public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of Acme Corp \u00a9 Copyright Acme Corp. 2006, 2008  All Rights Reserved.";

   private JTextField fSuperClassTextField;
   private JButton fAddButton;
   private JButton fEditButton;
   private JButton fRemoveButton;
   private JButton fUpButton;
   private JButton fDownButton;
   private JPanel fRootPanel;
   private SmartColumnSortTable fNonNullPPTable;

   private static final UConceptTextAreaTableCellRenderer PP_RENDERER = new UConceptTextAreaTableCellRenderer() {

      @Override
      public void handleValue(JTextComponent textComponent, JTable table, Object value, boolean isSelected,
                              boolean hasFocus, int row, int column) {
         PropertyPath pp = (PropertyPath)value;
         textComponent.setText(pp.getLocalName());
      }
   };

   private static final UConceptTextAreaTableCellRenderer CLASS_RENDERER = new UConceptTextAreaTableCellRenderer() {

      @Override
      public void handleValue(JTextComponent textComponent, JTable table, Object value, boolean isSelected,
                              boolean hasFocus, int row, int column) {
         OMSimpleClass cls = (OMSimpleClass)value;
         String name = cls == null ? "---" : cls.getLocalName();
         textComponent.setText(name);
      }
   };

   private static SmartColumn fNonNullPPColumn =
      new SmartColumn("Non-Null Property", null, PropertyPath.class, new ElementMapper() {

         public Object map(Object o) {
            return ((Map.Entry)o).getKey();
         }
      }, PP_RENDERER, 400);
   private static SmartColumn fExistingSubclass =
      new SmartColumn("Existing Subclass", null, OMSimpleClass.class, new ElementMapper() {

         public Object map(Object o) {
            ClassSpec subclsSpec = getClassSpec(o);
            return subclsSpec.getClazz();
         }
      }, CLASS_RENDERER, 150);
   private static SmartColumn fSubclassName = new SmartColumn("Subclass Name - Editable", null, String.class,
      new ElementMapper() {

         public Object map(Object o) {
            ClassSpec subclsSpec = getClassSpec(o);
            return subclsSpec.getName();
         }
      }, null, 150);

   private SubclassesByNonNullPropSpec fSubclassesSpec;

   private static int fDefaultSubclassNameCounter = 1;

   public SubclassesByNonNullPPDialog(Frame owner, String title, SubclassesByNonNullPropSpec subclassesSpec,
                                      OMSimpleClass selectedSubclass) {
      super(owner, title);
      $$$setupUI$$$();
      init(subclassesSpec, selectedSubclass);
   }

   public SubclassesByNonNullPPDialog(Dialog owner, String title, SubclassesByNonNullPropSpec subclassesSpec,
                                      OMSimpleClass selectedSubclass) {
      super(owner, title);
      $$$setupUI$$$();
      init(subclassesSpec, selectedSubclass);
   }

   private void init(SubclassesByNonNullPropSpec subclassesSpec, OMSimpleClass selectedSubclass) {
      fSubclassesSpec = subclassesSpec;

      setupClassInfoTextField();
      setupTable(selectedSubclass);
      setupAddButton();
      setupEditButton();
      setupRemoveButton();
      setupUpButton();
      setupDownButton();
      setupOKButton();

      setMainComponent(fRootPanel);
      setResizable(true);
      setSize(900, 500);
      pack();
   }

   private void setupAddButton() {
      fAddButton.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            IndirectPropertyDialog dlg =
               showPPChooserDialog(fSubclassesSpec.getSuperclass().getEmptyPropertyPath());
            if (dlg.wasOKPressed()) {
               int selectedRow = fNonNullPPTable.getSelectedRow();
               PropertyPath nonNullPP = dlg.getProperty();
               String newSubclsName = "NewSubclass_" + fDefaultSubclassNameCounter;
               fDefaultSubclassNameCounter++;
               EMap map = fSubclassesSpec.getPP2SubclassSpecMap();
               map.put(nonNullPP, new ClassSpec(newSubclsName));
               if (selectedRow != -1) {
                  map.move(map.size() - 1, selectedRow);
               }
               else {
                  selectedRow = map.size() - 1;
               }
               updateTable(selectedRow);
            }
         }
      });
   }

   private void setupEditButton() {
      fEditButton.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            int selectedRow = fNonNullPPTable.getSelectedRow();
            if (selectedRow == -1) {
               return;
            }
            EMap map = fSubclassesSpec.getPP2SubclassSpecMap();
            Map.Entry entry = (Map.Entry)map.get(selectedRow);
            PropertyPath oldNonNullPP = (PropertyPath)entry.getKey();
            IndirectPropertyDialog dlg = showPPChooserDialog(oldNonNullPP);
            if (dlg.wasOKPressed()) {
               ClassSpec classSpec = (ClassSpec)entry.getValue();
               PropertyPath newNonNullPP = dlg.getProperty();
               map.removeKey(oldNonNullPP);
               map.put(newNonNullPP, classSpec);
               map.move(map.size() - 1, selectedRow);
               updateTable(selectedRow);
            }
         }
      });
   }

   private void setupRemoveButton() {
      fRemoveButton.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            int selectedRow = fNonNullPPTable.getSelectedRow();
            if (selectedRow == -1) {
               return;
            }
            EMap map = fSubclassesSpec.getPP2SubclassSpecMap();
            Map.Entry entry = (Map.Entry)map.get(selectedRow);
            ClassSpec classSpec = (ClassSpec)entry.getValue();
            OMSimpleClass doomedSubclass = classSpec.getClazz();
            if (doomedSubclass != null) {
               boolean confirmed =
                  SafeDeleteClassAction.checkUsagesAndUserConfirmForDelete(doomedSubclass);
               if (!confirmed) {
                  return;
               }
            }
            map.remove(selectedRow);
            selectedRow = Math.max(selectedRow - 1, 0);
            updateTable(selectedRow);
         }
      });
   }

   private void setupUpButton() {
      fUpButton.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            int selectedRow = fNonNullPPTable.getSelectedRow();
            if (selectedRow < 1) {
               return;
            }
            fSubclassesSpec.getPP2SubclassSpecMap().move(selectedRow, selectedRow - 1);
            updateTable(selectedRow - 1);
         }
      });
   }

   private void setupDownButton() {
      fDownButton.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            int selectedRow = fNonNullPPTable.getSelectedRow();
            if ((selectedRow == -1) || (selectedRow >= fNonNullPPTable.getRowCount() - 1)) {
               return;
            }
            fSubclassesSpec.getPP2SubclassSpecMap().move(selectedRow, selectedRow + 1);
            updateTable(selectedRow + 1);
         }
      });
   }

   private void updateTable(int selectedRow) {
      fNonNullPPTable.setRowObjects(fSubclassesSpec.getPP2SubclassSpecMap());
      if (selectedRow != -1) {
         fNonNullPPTable.setSelectedIndexAndScrollTo(selectedRow);
      }
      updateButtons();
   }

   private void setupClassInfoTextField() {
      fSuperClassTextField.setText(fSubclassesSpec.getSuperclass().getFullName());
      fSuperClassTextField.setEditable(false);
      fSuperClassTextField.setBackground(UColor.background);
   }

   private void setupTable(OMSimpleClass selectedSubclass) {
      fNonNullPPTable.setBackground(UColor.background);
      fNonNullPPTable.setColumns(new SmartColumn[] {fNonNullPPColumn, fExistingSubclass, fSubclassName});
      fNonNullPPTable.setRowObjects(fSubclassesSpec.getPP2SubclassSpecMap());
      fNonNullPPTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

         public void valueChanged(ListSelectionEvent e) {
            updateButtons();
         }
      });

      if (selectedSubclass != null) {
         OMSimpleClass superclass = fSubclassesSpec.getSuperclass();
         List subclasses =
            new ArrayList(ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getSubclasses(superclass));
         int idxOfSelectedSubclass = subclasses.indexOf(selectedSubclass);
         if (idxOfSelectedSubclass != -1) {
            fNonNullPPTable.setSelectedIndexAndScrollTo(idxOfSelectedSubclass);
         }
      }

      final TableCellEditor nameEditor = new DefaultCellEditor(new JTextField());
      fSubclassName.setEditor(nameEditor);
      nameEditor.addCellEditorListener(new CellEditorListener() {

         public void editingStopped(ChangeEvent e) {
            int selectedRow = fNonNullPPTable.getSelectedRow();
            EMap map = fSubclassesSpec.getPP2SubclassSpecMap();
            ClassSpec classSpec = getClassSpec(map.get(selectedRow));
            classSpec.setName((String)nameEditor.getCellEditorValue());
         }

         public void editingCanceled(ChangeEvent e) {
            // nop
         }
      });

      updateButtons();
   }

   private void updateButtons() {
      int selectedRow = fNonNullPPTable.getSelectedRow();
      fEditButton.setEnabled(selectedRow != -1);
      fRemoveButton.setEnabled(selectedRow != -1);
      fUpButton.setEnabled(selectedRow > 0);
      fDownButton.setEnabled((selectedRow != -1) && (selectedRow < fNonNullPPTable.getRowCount() - 1));
   }

   private void setupOKButton() {
      addOKListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            try {
               ApiAction.execute(new Command() {

                  public Object execute() throws ExtendedException {
                     fSubclassesSpec.createOrUpdate();
                     return null;
                  }
               });
               dispose();
            }
            catch (ExtendedException e1) {
               ExceptionHandler.handle(e1);
            }
         }
      });
   }

   private IndirectPropertyDialog showPPChooserDialog(final PropertyPath pp) {
      OMSimpleClass rootCls = pp.getSourceClass();
      final IndirectPropertyDialog dlg = new IndirectPropertyDialog(this, rootCls, true);
      dlg.setPropertyPath(pp);

      dlg.addOKListener(new ActionListener() {

         public void actionPerformed(ActionEvent e) {
            PropertyPath newPP = dlg.getProperty();
            if ((newPP != pp) && fSubclassesSpec.getPP2SubclassSpecMap().containsKey(newPP)) {
               ExceptionHandler.handle(new ExtendedException("This property is already in the list."));
            }
            else {
               dlg.dispose();
            }
         }
      });
      dlg.show();
      return dlg;
   }

   private static ClassSpec getClassSpec(Object mapEntry) {
      ClassSpec subclsSpec = (ClassSpec)((Map.Entry)mapEntry).getValue();
      return subclsSpec;
   }

   /**
    * Method generated by IntelliJ IDEA GUI Designer >>> IMPORTANT!! <<< DO NOT edit this method OR call
    * it in your code!
    *
    * @noinspection ALL
    */
   private void $$$setupUI$$$() {
      fRootPanel = new JPanel();
      fRootPanel.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1));
      final JPanel panel1 = new JPanel();
      panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
      fRootPanel.add(panel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      panel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Superclass"));
      fSuperClassTextField = new JTextField();
      panel1.add(fSuperClassTextField, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
      final JPanel panel2 = new JPanel();
      panel2.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
      fRootPanel.add(panel2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
      panel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Derived Subclasses"));
      final JPanel panel3 = new JPanel();
      panel3.setLayout(new GridLayoutManager(7, 1, new Insets(0, 0, 0, 0), -1, -1));
      panel2.add(panel3, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
      fAddButton = new JButton();
      fAddButton.setText("Add");
      panel3.add(fAddButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      fEditButton = new JButton();
      fEditButton.setText("Edit");
      panel3.add(fEditButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      fRemoveButton = new JButton();
      fRemoveButton.setText("Delete");
      panel3.add(fRemoveButton, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      fUpButton = new JButton();
      fUpButton.setText("Move Up");
      panel3.add(fUpButton, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      fDownButton = new JButton();
      fDownButton.setText("Move Down");
      panel3.add(fDownButton, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
      final Spacer spacer1 = new Spacer();
      panel3.add(spacer1, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
      final JPanel panel4 = new JPanel();
      panel3.add(panel4, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
      final JScrollPane scrollPane1 = new JScrollPane();
      panel2.add(scrollPane1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
      fNonNullPPTable = new SmartColumnSortTable();
      scrollPane1.setViewportView(fNonNullPPTable);
   }
}
