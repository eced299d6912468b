package com.evdalio.ontology.model.gui;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UConceptTextAreaTableCellRenderer;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.table.SmartColumn;
import com.evdalio.gui.table.SmartColumnSortTable;
import com.evdalio.ontology.editor.dialogs.IndirectPropertyDialog;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class IndirectReferenceDialog extends UDialog {
    private JPanel fRootPanel;
    private JLabel fIndirectPPLabel;
    private JTextField fIndirectPPTextField;
    private JButton fEditIndirectBtn;
    private JLabel fSrcClsLabel;
    private JTextField fSrcClsTextField;
    private JLabel fInverseNameLabel;
    private JLabel fNewPhantomNameLabel;
    private JTextField fPhantomName;
    private JTextField fInverseName;
    private JLabel fConditionLabel;
    private JButton fAddConditionBtn;
    private JButton fEditConditionBtn;
    private JButton fDelConditionBtn;
    private SmartColumnSortTable fConditionTable;

    private PropertyPath fIndirect;
    private OMSimpleClass fSrc;
    private List fTargetFilters = new ArrayList(5);

    private static final UConceptTextAreaTableCellRenderer CONDITION_RENDERER = new UConceptTextAreaTableCellRenderer()   {
        @Override
        public void handleValue(JTextComponent textComponent, JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            OMFunction.TargetFilter filter = (OMFunction.TargetFilter)value;
            String text = filter.getSummaryText();
            textComponent.setText( text );
            textComponent.setForeground( filter.isValid() ? UColor.black : UColor.invalid );
        }
    };

    private static final SmartColumn CONDITION_COLUMN  = new SmartColumn( "Conditions", null, OMFunction.TargetFilter.class, null, CONDITION_RENDERER, 0 );

    public IndirectReferenceDialog(Frame owner, PropertyPath indirect, OMSimpleClass src, boolean editable ) {
        super(owner, CoherenceConstants.ontology_model_gui_IndirectReferenceDialog_Title, UDialog.OK, UDialog.CANCEL, true);
        $$$setupUI$$$();
        GuiUtil.setStandardPanelEmptyBorder(fRootPanel);

        fIndirect = indirect;
        fSrc = src;

        // Top

        fIndirectPPLabel.setText(CoherenceConstants.ontology_model_gui_IndirectReferenceDialog_IndirectLbl);
        fIndirectPPTextField.setText(fIndirect.getName());
        fIndirectPPTextField.setEditable(false);
        fIndirectPPTextField.setBackground(UColor.background);
        fIndirectPPTextField.setForeground(fIndirect.isValid() ? UColor.black : UColor.invalid);
        fEditIndirectBtn.setText("Select");
        fEditIndirectBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                IndirectPropertyDialog dlg = showPPChooserDialog(fIndirect);
                if (dlg.wasOKPressed()) {
                    fIndirect = dlg.getProperty();
                    fIndirectPPTextField.setText(fIndirect.getName());
                }
            }
        });
        fSrcClsLabel.setText(CoherenceConstants.ontology_model_gui_IndirectReferenceDialog_SrcLbl);
        fSrcClsTextField.setText(fSrc.getName());
        fSrcClsTextField.setEditable(false);
        fSrcClsTextField.setBackground(UColor.background);

        // middle
        fConditionLabel.setText("Filter");
        fConditionTable.setBackground(UColor.background);
        fConditionTable.setColumns(new SmartColumn[]{CONDITION_COLUMN});
        fAddConditionBtn.setText("Add");

        fAddConditionBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String dialogTitle = "New Filter Condition";
                editOrAddFilter(dialogTitle, null);
            }
        });
        fEditConditionBtn.setText("Edit");
        fEditConditionBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                OMFunction.TargetFilter filter = getSelectedTargetFilter();
                if (filter != null) {
                    String dialogTitle = "Edit Filter Condition";
                    editOrAddFilter(dialogTitle, filter);
                }
            }
        });

        fDelConditionBtn.setText("Delete");
        fDelConditionBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int selectedRow = fConditionTable.getSelectedRow();
                if (selectedRow >= 0) {
                    fTargetFilters.remove(selectedRow);
                    updateConditionTable();
                }
            }
        });

        // bottom

        fNewPhantomNameLabel.setText(CoherenceConstants.ontology_model_gui_IndirectReferenceDialog_NameLbl);
        fInverseNameLabel.setText(CoherenceConstants.ontology_model_gui_IndirectReferenceDialog_InverseNameLbl);

        if (!editable) {
            // not editable, show details instead
            OMFunction phantom = fIndirect.getFirst();
            PropertyPath indirectPP = phantom.getIndirectPhantomReference();

            fTargetFilters = new ArrayList(phantom.getTargetFilters());

            fEditIndirectBtn.setEnabled(false);
            fPhantomName.setEditable(false);
            fInverseName.setEditable(false);

            fPhantomName.setText(phantom.getName());
            OMFunctionInterface inverse = phantom.getInverse();
            if (inverse != null) {
                fInverseName.setText(inverse.getName());
            }
            fIndirectPPTextField.setText(indirectPP.getName());

            fSrcClsTextField.setText(phantom.getSourceClass().getName());

            if (fTargetFilters != null) {
                updateConditionTable();
            }
            addOKListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }

        setMainComponent(fRootPanel);
        setResizable(true);
        setSize(650, 400);
    }

    private void editOrAddFilter(String dialogTitle, final OMFunction.TargetFilter oldFilter) {
        final PropertyConditionEditPanel condEditPanel = new PropertyConditionEditPanel();

        final int filterIdx = fConditionTable.getSelectedRow();

        final UDialog dlg = new UDialog(this, dialogTitle, true);
        dlg.setMainComponent(condEditPanel.getRootPanel());
        dlg.setResizable(true);
        dlg.setSize(700, 450);
        GuiUtil.placeInCenterOfParent(dlg, this);
        if (oldFilter == null) {
            condEditPanel.initDefault(fSrc, fIndirect.getSimpleTargetOf());
        } else {
            condEditPanel.initFromTargetFilter(oldFilter, fSrc, fIndirect.getSimpleTargetOf());
        }
        dlg.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    OMFunction.TargetFilter newFilter = condEditPanel.createFromCurrentState();
                    dlg.dispose();
                    if (oldFilter != null) {
                        fTargetFilters.set(filterIdx, newFilter);
                    } else {
                        fTargetFilters.add(newFilter);
                    }
                    updateConditionTable();
                    selectCondition(newFilter);
                } catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                }
            }
        });
        dlg.show();
    }

    private IndirectPropertyDialog showPPChooserDialog(PropertyPath pp) {
        OMSimpleClass rootCls = pp.getSourceClass();
        final IndirectPropertyDialog dlg = new IndirectPropertyDialog(this, rootCls, true);
        dlg.setPropertyPath(pp);
        dlg.addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dlg.dispose();
            }
        });
        dlg.show();
        return dlg;
    }


    private void updateConditionTable() {
        fConditionTable.setRowObjects(fTargetFilters);
    }


    private OMFunction.TargetFilter getSelectedTargetFilter() {
        int row = fConditionTable.getSelectedRow();
        if (row < 0) {
            return null;
        }
        return (OMFunction.TargetFilter) fConditionTable.getValueAt(row, CONDITION_COLUMN.getIndex());
    }

    private void selectCondition(OMFunction.TargetFilter filter) {
        fConditionTable.select(CONDITION_COLUMN.getIndex(), filter, ComparatorUtil.IDENTITY_COMPARATOR, true);
    }

    public PropertyPath getIndirect() {
        return fIndirect;
    }

    public OMSimpleClass getSrc() {
        return fSrc;
    }

    public String getPhantomName() {
        return fPhantomName.getText();
    }

    public String getInverseName() {
        return fInverseName.getText();
    }

    public List getTargetFilters() {
        return fTargetFilters;
    }


    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        fRootPanel = new JPanel();
        fRootPanel.setLayout(new GridLayoutManager(8, 3, new Insets(0, 0, 0, 0), -1, -1));
        fIndirectPPLabel = new JLabel();
        fIndirectPPLabel.setText("Indirect Property");
        fRootPanel.add(fIndirectPPLabel, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fIndirectPPTextField = new JTextField();
        fRootPanel.add(fIndirectPPTextField, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        fRootPanel.add(panel1, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        fEditIndirectBtn = new JButton();
        fEditIndirectBtn.setText("Select");
        panel1.add(fEditIndirectBtn, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fSrcClsLabel = new JLabel();
        fSrcClsLabel.setText("Source Class");
        fRootPanel.add(fSrcClsLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fSrcClsTextField = new JTextField();
        fRootPanel.add(fSrcClsTextField, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        fNewPhantomNameLabel = new JLabel();
        fNewPhantomNameLabel.setText("Derived Property Name");
        fRootPanel.add(fNewPhantomNameLabel, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fPhantomName = new JTextField();
        fRootPanel.add(fPhantomName, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        fInverseNameLabel = new JLabel();
        fInverseNameLabel.setText("Inverse Name (if reference)");
        fRootPanel.add(fInverseNameLabel, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fInverseName = new JTextField();
        fRootPanel.add(fInverseName, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        final Spacer spacer1 = new Spacer();
        fRootPanel.add(spacer1, new GridConstraints(7, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        fConditionLabel = new JLabel();
        fConditionLabel.setText("Conditions");
        fRootPanel.add(fConditionLabel, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JScrollPane scrollPane1 = new JScrollPane();
        fRootPanel.add(scrollPane1, new GridConstraints(6, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        fConditionTable = new SmartColumnSortTable();
        scrollPane1.setViewportView(fConditionTable);
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(4, 1, new Insets(0, 0, 0, 0), -1, -1));
        fRootPanel.add(panel2, new GridConstraints(6, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final Spacer spacer2 = new Spacer();
        panel2.add(spacer2, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        fEditConditionBtn = new JButton();
        fEditConditionBtn.setText("Edit");
        panel2.add(fEditConditionBtn, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fAddConditionBtn = new JButton();
        fAddConditionBtn.setText("Add");
        panel2.add(fAddConditionBtn, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        fDelConditionBtn = new JButton();
        fDelConditionBtn.setText("Delete");
        panel2.add(fDelConditionBtn, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel3 = new JPanel();
        fRootPanel.add(panel3, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JPanel panel4 = new JPanel();
        fRootPanel.add(panel4, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    }



}
