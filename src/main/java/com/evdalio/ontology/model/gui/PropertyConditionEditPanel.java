package com.evdalio.ontology.model.gui;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.editor.dialogs.IndirectPropertyDialog;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class PropertyConditionEditPanel {
    private static final Logger LOGGER = Logger.getLogger(PropertyConditionEditPanel.class);

    private JRadioButton fTypeEqualityRadioButton;
    private JRadioButton fTypeSrcConstRadioButton;
    private JRadioButton fTypeTrgConstRadioButton;
    private JButton fSelectSrcPPButton;
    private JTextArea fSrcPPTextArea;
    private Component[] fSrcPPComponents;
    private JButton fSelectTrgPPButton;
    private JTextArea fTrgPPTextArea;
    private Component[] fTrgPPComponents;
    private JPanel fSrcPPPanel;
    private JPanel fTrgPPPanel;
    private JPanel fConstTypePanel;
    private JRadioButton fConstValueRadioButton;
    private JRadioButton fIsNullRadioButton;
    private JRadioButton fNotNullRadioButton;
    private JTextField fConstValueTextField;
    private Component[] fConstComponents;

    private FilterInfo fFilterInfo;
    private OMSimpleClass fSrcCls;
    private OMSimpleClass fTrgCls;

    private JPanel fRootPanel;
    private JLabel fInstructionLabel;
    private JRadioButton fContextVarRadioButton;
    private JTextField fContextVarTextField;
    private JPanel fContextVarPanel;

    public PropertyConditionEditPanel() {
        $$$setupUI$$$();
        GuiUtil.setStandardPanelEmptyBorder(fRootPanel);

        // Create component groups, for easy (en/dis)abling
        fSrcPPComponents = new Component[]{fSelectSrcPPButton, fSrcPPTextArea};
        fTrgPPComponents = new Component[]{fSelectTrgPPButton, fTrgPPTextArea};
        fConstComponents = new Component[]{
            fConstValueRadioButton, fIsNullRadioButton, fNotNullRadioButton, fConstValueTextField,
            fContextVarRadioButton, fContextVarTextField
        };

        // The three condition types are mutually exclusive.
        ButtonGroup filterTypeGroup = new ButtonGroup();
        filterTypeGroup.add(fTypeEqualityRadioButton);
        filterTypeGroup.add(fTypeSrcConstRadioButton);
        filterTypeGroup.add(fTypeTrgConstRadioButton);

        // The four constant modes are mutually exclusive. They apply only to SRC_CONST and
        // TRG_CONST.
        ButtonGroup constModeGroup = new ButtonGroup();
        constModeGroup.add(fConstValueRadioButton);
        constModeGroup.add(fIsNullRadioButton);
        constModeGroup.add(fNotNullRadioButton);
        constModeGroup.add(fContextVarRadioButton);

        // The path areas are read-only, so they take the panel background like a disabled field.
        fSrcPPTextArea.setBackground(UColor.background);
        fTrgPPTextArea.setBackground(UColor.background);

        // Add (en/dis)able listeners
        fTypeEqualityRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                filterTypeChanged(FilterInfo.EQUALITY, true, true, false);
            }
        });

        fTypeSrcConstRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                filterTypeChanged(FilterInfo.SRC_CONST, true, false, true);
            }
        });

        fTypeTrgConstRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                filterTypeChanged(FilterInfo.TRG_CONST, false, true, true);
            }
        });

        fConstValueRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                constModeChanged(FilterInfo.VALUE);
            }
        });

        fIsNullRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                constModeChanged(FilterInfo.IS_NULL);
            }
        });

        fNotNullRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                constModeChanged(FilterInfo.NOT_NULL);
            }
        });

        fContextVarRadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                constModeChanged(FilterInfo.ENTERS_CONTEXT_VAR);
            }
        });

        // Add PP selection dialogs
        fSelectSrcPPButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // fFilterInfo is only set by initDefault or initFromTargetFilter, so one of them
                // must run before the panel is shown.
                IndirectPropertyDialog dlg = showPPChooserDialog(fFilterInfo.getSrcPP(), fSrcCls);
                // On cancel, the stored path and its text stay unchanged.
                if (dlg.wasOKPressed()) {
                    PropertyPath pp = dlg.getProperty();
                    fFilterInfo.setSrcPP(pp);
                    setPPText(pp, fSrcPPTextArea);
                }

                fFilterInfo.dump();
            }
        });

        fSelectTrgPPButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                IndirectPropertyDialog dlg = showPPChooserDialog(fFilterInfo.getTrgPP(), fTrgCls);
                if (dlg.wasOKPressed()) {
                    PropertyPath pp = dlg.getProperty();
                    fFilterInfo.setTrgPP(pp);
                    setPPText(pp, fTrgPPTextArea);
                }

                fFilterInfo.dump();
            }
        });

        // Hook up constant value listeners
        fConstValueTextField.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
                // Make sure we update the text only when the processing of the
                // key event is done
                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            // The raw text is stored on every keystroke. An empty value is not
                            // rejected here but when the filter is built.
                            fFilterInfo.setConstant(fConstValueTextField.getText());
                        }
                    }
                );
            }

            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {}
        });

        // Enter fires this listener, which stores the text immediately instead of waiting for a
        // deferred key update.
        fConstValueTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fFilterInfo.setConstant(fConstValueTextField.getText());
            }
        });

        // Hook up context variable listener
        fContextVarTextField.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
                // Make sure we update the text only when the processing of the
                // key event is done
                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            fFilterInfo.setContextVar(fContextVarTextField.getText());
                        }
                    }
                );
            }

            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {}
        });

        fContextVarTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fFilterInfo.setContextVar(fContextVarTextField.getText());
            }
        });
    }

    private IndirectPropertyDialog showPPChooserDialog(PropertyPath pp, final OMSimpleClass rootCls) {
        // An existing path must be rooted at the class the chooser is opened on: the source class
        // for the source path, the target class for the target path.
        assert pp == null || pp.getSourceClass() == rootCls;
        // The cast assumes this panel is shown inside a Dialog. Hosting it in a Frame makes the
        // cast fail when Select is pressed.
        Dialog wnd = (Dialog)SwingUtilities.windowForComponent(getRootPanel());
        final IndirectPropertyDialog dlg =
            new IndirectPropertyDialog(wnd, rootCls, true);
        if (pp != null) {
            dlg.setPropertyPath(pp);
        }
        // Only the OK path disposes the dialog here. The caller tells OK from cancel through
        // wasOKPressed.
        dlg.addOKListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dlg.dispose();
                }
            });
        // Callers read wasOKPressed right after this returns, so this relies on show() blocking
        // until the dialog is closed.
        dlg.show();
        return dlg;
    }

    public void initDefault(OMSimpleClass srcCls, OMSimpleClass trgCls) {
        // The default state is EQUALITY with no paths and VALUE mode. createFromCurrentState
        // throws until both paths are chosen.
        fFilterInfo = FilterInfo.createDefaultFilterInfo();
        initFromFilterInfo(srcCls, trgCls);
    }

    public void initFromTargetFilter(OMFunction.TargetFilter targetFilter,
                                     OMSimpleClass srcCls,
                                     OMSimpleClass trgCls) {
        fFilterInfo = FilterInfo.createInfoFromFilter(targetFilter);
        initFromFilterInfo(srcCls, trgCls);
    }

    /**
     * trgCls must be non-null; a primitive target restricts the panel to source-side constant
     * conditions.
     */
    private void initFromFilterInfo(OMSimpleClass srcCls, OMSimpleClass trgCls) {
        fSrcCls = srcCls;
        fTrgCls = trgCls;

        // if we have a single attribute as the target, we can't do Equality
        if (trgCls.isPrimitive()) {
            // The type is forced to SRC_CONST before updateGUIByFilterInfo runs. The click then
            // lands on the one type button left enabled, because a disabled Swing button ignores
            // doClick. An EQUALITY or TRG_CONST filter loaded for a primitive target is therefore
            // rewritten as SRC_CONST.
            fFilterInfo.setFilterType(FilterInfo.SRC_CONST);
            fTypeEqualityRadioButton.setEnabled(false);
            fTypeTrgConstRadioButton.setEnabled(false);
            // This replaces the default "First, choose a condition type." prompt only for
            // primitive targets.
            String txt = "Conditions on attributes can only be of type 'Constant Value from Source'.";
            fInstructionLabel.setText(txt);
        }
        updateGUIByFilterInfo();
    }

    /**
     * Stores the mode and lets only the matching text field take input. The other field keeps its
     * text but is greyed.
     */
    private void constModeChanged(FilterInfo.ConstMode constMode) {
        fFilterInfo.setConstMode(constMode);
        setFieldEnabled(fConstValueTextField, constMode == FilterInfo.VALUE);
        setFieldEnabled(fContextVarTextField, constMode == FilterInfo.ENTERS_CONTEXT_VAR);
        fFilterInfo.dump();
    }

    /**
     * The flags say which groups the type uses. EQUALITY uses both paths, SRC_CONST the source
     * path and constants, TRG_CONST the target path and constants.
     */
    private void filterTypeChanged(FilterInfo.FilterType filterType,
                                   boolean enableSrcPanel,
                                   boolean enableTrgPanel,
                                   boolean enableConstPanel) {
        fFilterInfo.setFilterType(filterType);
        setEnabled(fSrcPPComponents, enableSrcPanel);
        setEnabled(fTrgPPComponents, enableTrgPanel);
        setEnabled(fConstComponents, enableConstPanel);

        fFilterInfo.dump();
    }

    private void setEnabled(Component[] components, boolean enable) {
        for (int i = 0; i < components.length; i++) {
            Component component = components[i];

            // Manually process enabling/disabling of the text field(s)
            if (component == fConstValueTextField) {
                // The two text fields in the constant group are enabled only when the group is
                // enabled and their own mode is selected. Every other component simply follows the
                // group flag.
                setFieldEnabled(fConstValueTextField, enable && fFilterInfo.getConstMode() == FilterInfo.VALUE);
            } else if (component == fContextVarTextField) {
                setFieldEnabled(fContextVarTextField, enable && fFilterInfo.getConstMode() == FilterInfo.ENTERS_CONTEXT_VAR);
            } else {
                component.setEnabled(enable);
            }
        }
    }

    /**
     * Enabled fields get a white background and disabled ones the panel background, so the state
     * stays visible.
     */
    private void setFieldEnabled(JTextField field, boolean enable) {
        field.setEnabled(enable);
        Color bg = enable ? UColor.white : UColor.background;
        field.setBackground(bg);
    }

    /**
     * Throws ExtendedException carrying a message key when the current choices cannot form a valid
     * filter.
     */
    public OMFunction.TargetFilter createFromCurrentState() throws ExtendedException {
        return fFilterInfo.createTargetFilter();
    }

    /**
     * Path text and field text are refreshed from fFilterInfo after the clicks, so the "a path"
     * placeholders from the layout are always overwritten.
     */
    private void updateGUIByFilterInfo() {
        FilterInfo.FilterType filterType = fFilterInfo.getFilterType();

        // The constant mode must be clicked before the filter type. constModeChanged enables a
        // text field without checking whether the constant group is active. filterTypeChanged then
        // disables the whole group for EQUALITY. In the reverse order, an EQUALITY filter would be
        // left with an enabled Value or Context Variable field.
        selectConstMode();
        selectFilterType(filterType);

        setPPText(fFilterInfo.getSrcPP(), fSrcPPTextArea);
        setPPText(fFilterInfo.getTrgPP(), fTrgPPTextArea);

        fConstValueTextField.setText(fFilterInfo.getConstant());
        fContextVarTextField.setText(fFilterInfo.getContextVar());
    }

    private void selectFilterType(FilterInfo.FilterType filterType) {
        if (filterType == FilterInfo.EQUALITY) {
            // doClick, not setSelected, is used so the action listener runs. The listener writes
            // the type back into fFilterInfo and enables or disables the path and constant groups
            // to match.
            fTypeEqualityRadioButton.doClick();
        } else if (filterType == FilterInfo.SRC_CONST) {
            fTypeSrcConstRadioButton.doClick();
        } else if (filterType == FilterInfo.TRG_CONST) {
            fTypeTrgConstRadioButton.doClick();
        }
    }

    private void selectConstMode() {
        FilterInfo.ConstMode constMode = fFilterInfo.getConstMode();
        if (constMode == FilterInfo.VALUE) {
            fConstValueRadioButton.doClick();
        } else if (constMode == FilterInfo.IS_NULL) {
            fIsNullRadioButton.doClick();
        } else if (constMode == FilterInfo.NOT_NULL) {
            fNotNullRadioButton.doClick();
        } else if (constMode == FilterInfo.ENTERS_CONTEXT_VAR) {
            fContextVarRadioButton.doClick();
        }
    }

    private void setPPText(PropertyPath pp, JTextArea ppTextArea) {
        // A null path shows as empty text. A path that is no longer valid is still shown, in
        // UColor.invalid, so the user sees what needs replacing.
        ppTextArea.setText(pp == null ? "" : EditorUtil.toFormattedStringWithSourceClass(pp));
        ppTextArea.setForeground(pp != null && !pp.isValid() ? UColor.invalid : UColor.black);
    }

    public Component getRootPanel() {
        return fRootPanel;
    }

    // Builds the component tree (GUI designer layout)
    private void $$$setupUI$$$() {
        fRootPanel = new JPanel();
        fRootPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        JScrollPane rootScrollPane = new JScrollPane();
        fRootPanel.add(rootScrollPane, new GridConstraints(0, 0, 1, 1, 0, 3, 5, 5, null, null, null));

        JPanel contentPanel = new JPanel();
        // The rows are 0 for instructions, 1 for the condition type, 2 for the source path, 3 for
        // the target path and 5 for the constant group. Row 4 is left empty.
        contentPanel.setLayout(new GridLayoutManager(6, 1, new Insets(0, 0, 0, 0), -1, -1));
        rootScrollPane.setViewportView(contentPanel);

        // Condition type
        JPanel typePanel = new JPanel();
        typePanel.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1, true, true));
        contentPanel.add(typePanel, new GridConstraints(1, 0, 1, 1, 0, 3, 3, 1, null, null, null));
        typePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Condition Type"));
        fTypeSrcConstRadioButton = new JRadioButton();
        fTypeSrcConstRadioButton.setText("Constant Value from Source");
        typePanel.add(fTypeSrcConstRadioButton, new GridConstraints(0, 1, 1, 1, 8, 0, 3, 0, null, null, null));
        fTypeTrgConstRadioButton = new JRadioButton();
        fTypeTrgConstRadioButton.setText("Constant Value from Target");
        typePanel.add(fTypeTrgConstRadioButton, new GridConstraints(0, 2, 1, 1, 8, 0, 3, 0, null, null, null));
        fTypeEqualityRadioButton = new JRadioButton();
        fTypeEqualityRadioButton.setText("Equality");
        typePanel.add(fTypeEqualityRadioButton, new GridConstraints(0, 0, 1, 1, 8, 0, 3, 0, null, null, null));

        // Path from target
        fTrgPPPanel = new JPanel();
        fTrgPPPanel.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        contentPanel.add(fTrgPPPanel, new GridConstraints(3, 0, 1, 1, 0, 3, 3, 1, null, null, null));
        fTrgPPPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Path from Target"));
        JScrollPane trgPPScrollPane = new JScrollPane();
        fTrgPPPanel.add(trgPPScrollPane, new GridConstraints(0, 0, 1, 1, 0, 1, 5, 5, null, null, null));
        fTrgPPTextArea = new JTextArea();
        fTrgPPTextArea.setEditable(false);
        fTrgPPTextArea.setEnabled(true);
        fTrgPPTextArea.setLineWrap(true);
        fTrgPPTextArea.setRows(2);
        fTrgPPTextArea.setText("a path");
        fTrgPPTextArea.setWrapStyleWord(true);
        trgPPScrollPane.setViewportView(fTrgPPTextArea);
        fSelectTrgPPButton = new JButton();
        fSelectTrgPPButton.setText("Select");
        fTrgPPPanel.add(fSelectTrgPPButton, new GridConstraints(0, 1, 1, 1, 0, 1, 3, 5, null, null, null));

        // Constant value
        fConstTypePanel = new JPanel();
        fConstTypePanel.setLayout(new GridLayoutManager(4, 1, new Insets(0, 0, 0, 0), -1, -1));
        contentPanel.add(fConstTypePanel, new GridConstraints(5, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        fConstTypePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Constant Value"));

        JPanel valuePanel = new JPanel();
        valuePanel.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
        fConstTypePanel.add(valuePanel, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        fConstValueRadioButton = new JRadioButton();
        fConstValueRadioButton.setText("Value");
        valuePanel.add(fConstValueRadioButton, new GridConstraints(0, 0, 1, 1, 8, 0, 3, 0, null, null, null));
        fConstValueTextField = new JTextField();
        valuePanel.add(fConstValueTextField,
            new GridConstraints(0, 1, 1, 1, 8, 1, 4, 5, null, new Dimension(150, -1), null));
        Spacer valueSpacer = new Spacer();
        valuePanel.add(valueSpacer, new GridConstraints(0, 2, 1, 1, 0, 1, 4, 1, null, null, null));

        JPanel isNullPanel = new JPanel();
        isNullPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, true, false));
        fConstTypePanel.add(isNullPanel, new GridConstraints(1, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        fIsNullRadioButton = new JRadioButton();
        fIsNullRadioButton.setText("Is Null");
        isNullPanel.add(fIsNullRadioButton, new GridConstraints(0, 0, 1, 1, 8, 0, 3, 0, null, null, null));

        JPanel notNullPanel = new JPanel();
        notNullPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        fConstTypePanel.add(notNullPanel, new GridConstraints(2, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        fNotNullRadioButton = new JRadioButton();
        fNotNullRadioButton.setText("Not Null");
        notNullPanel.add(fNotNullRadioButton, new GridConstraints(0, 0, 1, 1, 8, 3, 3, 0, null, null, null));

        fContextVarPanel = new JPanel();
        fContextVarPanel.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 0, 0), -1, -1));
        fContextVarPanel.setEnabled(false);
        fConstTypePanel.add(fContextVarPanel, new GridConstraints(3, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        fContextVarRadioButton = new JRadioButton();
        fContextVarRadioButton.setText("Context Variable");
        fContextVarPanel.add(fContextVarRadioButton, new GridConstraints(0, 0, 1, 1, 8, 0, 3, 0, null, null, null));
        fContextVarTextField = new JTextField();
        fContextVarPanel.add(fContextVarTextField,
            new GridConstraints(0, 1, 1, 1, 8, 1, 4, 0, null, new Dimension(150, -1), null));
        Spacer contextVarSpacer = new Spacer();
        fContextVarPanel.add(contextVarSpacer, new GridConstraints(0, 2, 1, 1, 0, 1, 4, 1, null, null, null));

        // Path from source
        fSrcPPPanel = new JPanel();
        fSrcPPPanel.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), -1, -1));
        contentPanel.add(fSrcPPPanel, new GridConstraints(2, 0, 1, 1, 0, 3, 3, 1, null, null, null));
        fSrcPPPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Path from Source"));
        JScrollPane srcPPScrollPane = new JScrollPane();
        fSrcPPPanel.add(srcPPScrollPane, new GridConstraints(0, 0, 1, 1, 0, 1, 5, 1, null, null, null));
        fSrcPPTextArea = new JTextArea();
        fSrcPPTextArea.setEditable(false);
        fSrcPPTextArea.setLineWrap(true);
        fSrcPPTextArea.setRows(2);
        fSrcPPTextArea.setText("a path");
        fSrcPPTextArea.setWrapStyleWord(true);
        srcPPScrollPane.setViewportView(fSrcPPTextArea);
        fSelectSrcPPButton = new JButton();
        fSelectSrcPPButton.setText("Select");
        fSrcPPPanel.add(fSelectSrcPPButton, new GridConstraints(0, 1, 1, 1, 0, 1, 3, 0, null, null, null));

        // Instructions
        JPanel instructionPanel = new JPanel();
        instructionPanel.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1));
        contentPanel.add(instructionPanel, new GridConstraints(0, 0, 1, 1, 0, 3, 3, 3, null, null, null));
        fInstructionLabel = new JLabel();
        fInstructionLabel.setHorizontalAlignment(0);
        fInstructionLabel.setHorizontalTextPosition(0);
        fInstructionLabel.setText("First, choose a condition type.");
        instructionPanel.add(fInstructionLabel, new GridConstraints(0, 0, 1, 1, 0, 0, 0, 0, null, null, null));
    }

    /**
     * This is the editable state behind the panel. Listeners write into it, and createTargetFilter
     * turns it into a model filter.
     */
    static class FilterInfo {

        /**
         * The constants are compared by identity throughout, so only the static instances below
         * may be used.
         */
        static class ConstMode extends AbstractTypesafeConstant {
            public ConstMode(String name) {
                super(name);
            }
        }

        static class FilterType extends AbstractTypesafeConstant {
            public FilterType(String name) {
                super(name);
            }
        }

        static final FilterType EQUALITY = new FilterType("EQUALITY");
        static final FilterType SRC_CONST = new FilterType("SRC_CONST");
        static final FilterType TRG_CONST = new FilterType("TRG_CONST");
        static final ConstMode VALUE      = new ConstMode("VALUE");
        static final ConstMode IS_NULL    = new ConstMode("IS_NULL");
        static final ConstMode NOT_NULL   = new ConstMode("NOT_NULL");
        static final ConstMode ENTERS_CONTEXT_VAR = new ConstMode("ENTERS_CONTEXT_VAR");

        private FilterType fFilterType;
        private ConstMode fConstMode;
        private PropertyPath fSrcPP;
        private PropertyPath fTrgPP;
        private String fConstant;
        private String fContextVar;


        /**
         * Starts as EQUALITY with VALUE mode. Neither field is null, which toString relies on when
         * it reads their names.
         */
        private FilterInfo() {
            fFilterType = FilterInfo.EQUALITY;
            fConstMode = VALUE;
        }

        static FilterInfo createDefaultFilterInfo() {
            FilterInfo filterInfo = new FilterInfo();
            filterInfo.fFilterType = EQUALITY;
            filterInfo.fConstMode = VALUE;
            return filterInfo;
        }

        /**
         * Any filter that is not an equality filter must be a OnePPTargetFilter. The cast fails
         * otherwise.
         */
        static FilterInfo createInfoFromFilter(OMFunction.TargetFilter targetFilter) {
            FilterInfo filterInfo = new FilterInfo();

            if (targetFilter instanceof OMFunction.PPValuesEqualityFilter) {

                OMFunction.PPValuesEqualityFilter filter =
                    (OMFunction.PPValuesEqualityFilter)targetFilter;

                filterInfo.fFilterType = EQUALITY;
                // An equality filter carries no constant. VALUE is set so the constant radio group
                // still has a selection when it is enabled later.
                filterInfo.fConstMode = VALUE;
                filterInfo.setSrcPP(filter.getSourcePP());
                filterInfo.setTrgPP(filter.getTargetPP());

            } else {

                OMFunction.OnePPTargetFilter onePPFilter =
                        (OMFunction.OnePPTargetFilter) targetFilter;

                // Only the path on the filter's own side is filled in. The other side stays null
                // until the user chooses one.
                boolean sourcePP = onePPFilter.isSourcePP();
                if (sourcePP) {
                    filterInfo.setFilterType(SRC_CONST);
                    filterInfo.setSrcPP(onePPFilter.getPP());
                } else {
                    filterInfo.setFilterType(TRG_CONST);
                    filterInfo.setTrgPP(onePPFilter.getPP());
                }

                if (targetFilter instanceof OMFunction.PPValueConstantFilter) {
                    OMFunction.PPValueConstantFilter filter =
                            (OMFunction.PPValueConstantFilter) targetFilter;
                    filterInfo.setConstMode(VALUE);
                    filterInfo.setConstant(filter.getConstant());
                } else if (targetFilter instanceof OMFunction.PPValueIsNullFilter) {
                    filterInfo.setConstMode(IS_NULL);
                } else if (targetFilter instanceof OMFunction.PPValueNotNullFilter) {
                    filterInfo.setConstMode(NOT_NULL);
                } else if (targetFilter instanceof OMFunction.PPInContextFilter) {
                    OMFunction.PPInContextFilter filter =
                            (OMFunction.PPInContextFilter) targetFilter;
                    filterInfo.setConstMode(ENTERS_CONTEXT_VAR);
                    filterInfo.setContextVar(filter.getVarName());
                } else {
                    // With assertions off, an unrecognised filter keeps the default VALUE mode
                    // with a null constant.
                    assert false : targetFilter;
                }
            }
            return filterInfo;
        }

        /**
         * Builds the model filter from the current state, or throws ExtendedException with a
         * message key when the state is incomplete. EQUALITY needs both paths valid, and their end
         * classes must be related by subclassing in either direction. The constant types use only
         * the path on their own side and ignore the other one.
         */
        OMFunction.TargetFilter createTargetFilter() throws ExtendedException {
            if (fFilterType == EQUALITY) {
                if (fSrcPP == null || !fSrcPP.isValid() ||
                    fTrgPP == null || !fTrgPP.isValid()) {
                    throw new ExtendedException(
                        "com.evdalio.ontology.model.TargetFilter.SrcOrTrgPPNotValid",
                        null);
                }

                // check that the types of the target PP's are compatible
                OMSimpleClass srcPPTarget = fSrcPP.getSimpleTargetOf();
                OMSimpleClass trgPPTarget = fTrgPP.getSimpleTargetOf();
                if (!srcPPTarget.isSubOrSuperclassOf(trgPPTarget)) {
                    throw new ExtendedException(
                        "com.evdalio.ontology.model.TargetFilter.SrcAndTrgPPTypeMismatch",
                        null);
                }

                return new OMFunction.PPValuesEqualityFilter(fSrcPP, fTrgPP);
            } else {
                // SRC_CONST yields true and TRG_CONST false. The flag tells the one-path filters
                // which side their path belongs to.
                boolean isSource = fFilterType == SRC_CONST;
                PropertyPath pp = isSource ? fSrcPP : fTrgPP;
                if (pp == null || !pp.isValid()) {
                    throw new ExtendedException(
                        "com.evdalio.ontology.model.TargetFilter.SrcOrTrgPPNotValid",
                        null);
                }

                // A literal constant can only be compared with a path that ends in a primitive
                // class. It must also be non-empty.
                if (fConstMode == VALUE) {
                    if (!pp.getSimpleTargetOf().isPrimitive()) {
                        throw new ExtendedException(
                            "com.evdalio.ontology.model.TargetFilter.PPTypeNotPrimitive",
                            null);
                    }
                    if (StringUtil.isEmpty(fConstant)) {
                        throw new ExtendedException(
                            "com.evdalio.ontology.model.TargetFilter.EmptyConstant",
                            null);
                    }
                    return new OMFunction.PPValueConstantFilter(pp, fConstant, isSource);
                } else if (fConstMode == ENTERS_CONTEXT_VAR) {
                    // An empty context variable name is rejected with the same EmptyConstant key
                    // used for an empty literal.
                    if (StringUtil.isEmpty(fContextVar)) {
                        throw new ExtendedException(
                            "com.evdalio.ontology.model.TargetFilter.EmptyConstant",
                            null);
                    }
                    return new OMFunction.PPEntersContextFilter(pp, fContextVar, isSource);
                } else if (fConstMode == IS_NULL) {
                    return new OMFunction.PPValueIsNullFilter(pp, isSource);
                } else {
                    assert fConstMode == NOT_NULL : fConstMode;
                    return new OMFunction.PPValueNotNullFilter(pp, isSource);
                }
            }
        }

        public String getContextVar() {
            return fContextVar;
        }

        public void setContextVar(String contextVar) {
            fContextVar = contextVar;
        }

        public String getConstant() {
            return fConstant;
        }

        public void setConstant(String constant) {
            fConstant = constant;
        }

        public ConstMode getConstMode() {
            return fConstMode;
        }

        public void setConstMode(ConstMode constMode) {
            fConstMode = constMode;
        }

        public FilterType getFilterType() {
            return fFilterType;
        }

        public void setFilterType(FilterType filterType) {
            fFilterType = filterType;
        }

        public PropertyPath getSrcPP() {
            return fSrcPP;
        }

        public void setSrcPP(PropertyPath srcPP) {
            fSrcPP = srcPP;
        }

        public PropertyPath getTrgPP() {
            return fTrgPP;
        }

        public void setTrgPP(PropertyPath trgPP) {
            fTrgPP = trgPP;
        }

        /**
         * Logs the full state at debug level after each user change.
         */
        public void dump() {
            LOGGER.debug(this);
        }

        @Override
        public String toString() {
            // The path, constant and context variable may be null here and print as "null".
            return "\nFilterInfo: type=" + getFilterType().getName() +
                ", constMode=" + getConstMode().getName() +
                ",\n\t srcPP=" + getSrcPP() +
                ",\n\ttrgPP=" + getTrgPP() +
                ",\n\tconst=" + getConstant() +
                ",\n\tcontextVar=" + getContextVar();
        }
    }
}
