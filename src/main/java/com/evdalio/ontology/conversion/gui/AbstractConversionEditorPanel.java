package com.evdalio.ontology.conversion.gui;

import com.evdalio.NamedConcept;
import com.evdalio.UConcept;
import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This class creates the view components owned a ConversionEditor.
 * These include components for selecting the members of a formula (operators, properties, constants)
 * and inserting them into the formula editor.
 * It also provides the framework for those views--for abstracting the core edit functionality
 * from how the view is organized.  Thus methods are included for setting/getting
 * the formula text and placing the caret, but subclasses actually handle
 * laying out the subcomponents and getting at them to be configured.
 */
public abstract class AbstractConversionEditorPanel extends JPanel implements ElementChooserView {

    /**
     * Not read anywhere in the shown code.
     */
    public static final String IBM_COPYRIGHT =
            "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    private Controller fController;

    protected FormulaEditor fFormulaEditor;

    private OperatorPanel fOperPnl;
    private ConceptChooserPanel fConceptChooserPanel;


    // NON DATA MEMBERS

    protected JPanel fEditorPnl = new JPanel();
    private BorderLayout fMainLayout = new BorderLayout();

    /**
     * Only records the target type. The controller and child views are built later, in initPanel,
     * once a subclass can supply the concept chooser.
     */
    public AbstractConversionEditorPanel(Datatype targetType) {
        super();
        fTargetType = targetType;
    }

    private JPanel fBottomPnl = new JPanel();

    private BorderLayout fEditorPnlLayout = new BorderLayout();
    private GridLayout fBottomPnlLayout = new GridLayout(1, 2);
    private JPanel fPropChooserPnl = new JPanel();
    private JPanel fOperChooserPnl = new JPanel();

    protected JButton fInsertPropBtn = new JButton();
    protected JButton fInsertOperBtn = new JButton();
    private JPanel fInsertPropButtonPnl = new JPanel();
    private JPanel fInsertOperButtonPnl = new JPanel();

    private TitledBorder titledBorder1;
    private TitledBorder titledBorder2;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    private UConcept fParentConcept;

    private Datatype fTargetType;

    private boolean fEnabled = true;

    /**
     * The child components are created in initPanel, so this must not run before it.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // This is kept so that later type checks cannot turn the insert-property button back on
        // while the panel is disabled.
        fEnabled = enabled;
        fOperPnl.setEnabled(enabled);
        fConceptChooserPanel.setEnabled(enabled);
        fInsertPropBtn.setEnabled(enabled);
        fInsertOperBtn.setEnabled(enabled);
        fFormulaEditor.setEnabled(enabled);
    }

    /**
     * The controller gets the parent first, because getParentConcept reads it from there. The
     * typer is replaced for each new parent concept.
     */
    protected void setParentConcept(UConcept parentConcept) {
        fParentConcept = parentConcept;
        fController.setParentConcept(fParentConcept);
        fFormulaEditor.setTyper(getTyper(fParentConcept));
        try {
            fConceptChooserPanel.setInitConcept(fParentConcept);
            /** fixme:  Selecting the first thing in the chooser is only appropriate
             * when starting a new formula.
             */
            selectFirstInConceptChooserPanel();
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * The Controller must be initialized before the AbstractConversionEditorPanel because
     * it is a listener of the OperatorPanel.  View updates occur when the PropertyTyper
     * reports on the legality of the formula for this Controller, and the Controller is
     * a ConceptSelectionListener of the ConceptChooserPanel.  Neither the PropertyTyper nor the
     * ConceptChooserPanel is available until a parentConcept is known.  So, rather than
     * constructing the full AbstractConversionEditorPanel on instantiation, just
     * call the ctor as per normal to get the Controller built.  Call this method when
     * its really time to build the views.
     */
    protected void initPanel() {
        // The controller comes first because the operator panel takes it as its listener and the
        // formula editor reports legal types to it.
        fController = new Controller(this);
        fController.setTargetDatatype(fTargetType);
        fOperPnl = new OperatorPanel(fController);
        fFormulaEditor = new FormulaEditor(fTargetType);
        fFormulaEditor.addLegalTypeListener(fController);
        // The chooser must exist before jbInit, which places it in the layout and sets its minimum
        // size.
        fConceptChooserPanel = createConceptChoosingPanel();
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // These are turned on after layout. The insert-property button is left to
        // updateProperties, which enables it only for a valid selected type.
        fFormulaEditor.setEnabled(true);
        fConceptChooserPanel.setEnabled(true);
        fOperPnl.setEnabled(true);
        fInsertOperBtn.setEnabled(true);

        // This can only happen once the chooser exists, so it comes after
        // createConceptChoosingPanel.
        addControllerAsConceptListenerOfConceptChoosingPanel();

        // Focus on the panel is passed on to the formula editor
        addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                fFormulaEditor.requestFocus();
            }

            public void focusLost(FocusEvent e) {
            }
        });

        // Runs last, when the operator panel is wired to the controller and placed in the layout.
        fOperPnl.selectFirst();
    }

    protected abstract void addControllerAsConceptListenerOfConceptChoosingPanel();

    protected abstract ConceptChooserPanel createConceptChoosingPanel();

    protected abstract PropertyTyper getTyper(UConcept parentConcept);

    protected abstract void selectFirstInConceptChooserPanel();

    public void updateOperators() {
        fOperPnl.updateOperators();
        fOperPnl.getOperSelected();
    }

    protected abstract NamedConcept getSelectedConceptInElementPanel();

    /**
     * Called on each concept selection and whenever the legal type changes. It decides whether the
     * selected property may be inserted.
     */
    public void updateProperties() {
        NamedConcept selectedConcept = getSelectedConceptInElementPanel();

        // The typer is fetched before the null checks, so a parent concept must already be set.
        PropertyTyper typer = getTyper(getParentConcept());
        // An early return leaves the insert button in whatever state it had.
        if (selectedConcept == null) return;
        if (selectedConcept instanceof PropertyPath) {
            // An empty path has no name to look up a type for.
            if (((PropertyPath) selectedConcept).size() == 0) return;
        }
        String nameOfSelectedConcept = selectedConcept.getName(); // A short name, no return types / AV pairs
        Datatype datatype = typer.getType(nameOfSelectedConcept);

        boolean enableInsertPropBtn;

        /** The selected datatype may be null, e.g. when building a brand new formula;
         * the insert button stays off then.
         */
        if (datatype == null) enableInsertPropBtn = false;
        else enableInsertPropBtn = !datatype.isA(Invalid.TYPE);

        enableInsertPropButton(enableInsertPropBtn);

        fConceptChooserPanel.repaint();
    }

    private void enableInsertPropButton(boolean enableInsertPropBtn) {
        // The button is on only when the property type is valid and the panel is enabled.
        fInsertPropBtn.setEnabled(enableInsertPropBtn && fEnabled);
    }

    public void operatorSelectionChanged() {
    }

    public void propertySelectionChanged() {
    }

    protected abstract String getStringRep(NamedConcept selectedConcept);

    protected Controller getController() {
        return fController;
    }

    public void insertSelectedProperty() {
        NamedConcept selectedConcept = getSelectedConceptInElementPanel();
        if (selectedConcept == null) return;
        String shortName = getStringRep(selectedConcept);
        fFormulaEditor.insertTextAtCaret(shortName);
    }

    /**
     * Assumes the operator store knows the selected text, because op is used without a null check.
     */
    public void insertSelectedOperator() {
        String opText = fOperPnl.getOperSelected();
        Operator op = OperatorStore.getInstance().getOperator(opText);
        if (op.isFunction()) {
            // A function goes in with its opening parenthesis, so the user types the arguments
            // next. For example "f" is inserted as "f(".
            opText = opText + "(";
        }
        fFormulaEditor.insertTextAtCaret(opText);
    }

    public String getFormula() {
        return fFormulaEditor.getText();
    }

    public FormulaEditor getFormulaEditor() {
        return fFormulaEditor;
    }

    /**
     * The replacement editor is registered with the controller so legality reports keep reaching
     * it, which requires initPanel to have run.
     */
    protected void setFormulaEditor(FormulaEditor editor) {
        fFormulaEditor = editor;
        fFormulaEditor.addLegalTypeListener(fController);
    }

    /**
     * Focus and caret move only when the formula already holds non-blank text. Otherwise nothing
     * happens.
     */
    public void requestInitialFocus() {
        /** requestFocus on a panel does not work...it must get passed to the formulatextpane itself */
        if (!fFormulaEditor.getText().trim().equals("")) {
            fFormulaEditor.requestFocus();
            fFormulaEditor.setDotToStart();
        }
    }

    protected UConcept getParentConcept() {
        return fController.getParentConcept();
    }

    protected abstract String getConceptSelectorPanelName();

    protected void jbInit() throws Exception {

        // Both titles are padded with one space on each side.
        String borderTitle1 = " " + getConceptSelectorPanelName() + " ";
        String borderTitle2 = " " +
                CoherenceConstants.ontology_editor_conversion_gui_ConversionEditorPanel_borderLabel_OperatorSelector +
                " ";

        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, UColor.etchedBorder),
                borderTitle1);
        titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, UColor.etchedBorder),
                borderTitle2);
        this.setLayout(fMainLayout);
        // The preferred size is 500 by 500. Subclasses add the formula area to fEditorPnl.
        this.setPreferredSize(new Dimension(500, 500));
        fEditorPnl.setLayout(fEditorPnlLayout);
        fBottomPnl.setLayout(fBottomPnlLayout);

        fInsertPropBtn.setText(CoherenceConstants.ontology_editor_EditorButtonLabelCreator_InsertIntoFormulaLabel);
        fInsertPropBtn.setName("btnInsertProp");
        fInsertOperBtn.setText(CoherenceConstants.ontology_editor_EditorButtonLabelCreator_InsertIntoFormulaLabel);
        fInsertOperBtn.setName("btnInsertOperator");
        fInsertPropBtn.setMnemonic(CoherenceConstants
                .ontology_editor_EditorButtonLabelCreator_InsertIntoFormulaMnemonic.charValue());
        fInsertOperBtn.setMnemonic(CoherenceConstants
                .ontology_editor_conversion_gui_ConversionEditorPanel_mnemonic_InsertOperator.charValue());

        fInsertPropBtn.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        insertSelectedProperty();
                    }
                }
        );

        fInsertOperBtn.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        insertSelectedOperator();
                    }
                }
        );

        fInsertPropButtonPnl.setLayout(gridBagLayout1);
        fInsertOperButtonPnl.setLayout(gridBagLayout2);

        fPropChooserPnl.setLayout(new BorderLayout());
        fOperChooserPnl.setLayout(new BorderLayout());
        fPropChooserPnl.setBorder(titledBorder1);
        fOperChooserPnl.setBorder(titledBorder2);
        // A minimum width of 500 is set on the concept chooser.
        fConceptChooserPanel.setMinimumSize(new Dimension(500, 10));
        this.add(fEditorPnl, BorderLayout.CENTER);
        fEditorPnl.add(fBottomPnl, BorderLayout.CENTER);
        fPropChooserPnl.add(fConceptChooserPanel, BorderLayout.CENTER);
        fOperChooserPnl.add(fOperPnl, BorderLayout.CENTER);
        // The one-row, two-column grid puts the concept chooser at index 0 (left) and the operator
        // chooser at index 1 (right).
        fBottomPnl.add(fPropChooserPnl, 0);
        fBottomPnl.add(fOperChooserPnl, 1);
        fPropChooserPnl.add(fInsertPropButtonPnl, BorderLayout.SOUTH);
        fOperChooserPnl.add(fInsertOperButtonPnl, BorderLayout.SOUTH);
        // The insert buttons sit on their own panels below each chooser
        fInsertPropButtonPnl.add(fInsertPropBtn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        // The bottom inset of 5 leaves a gap between each button and its chooser's border.
        fInsertOperButtonPnl.add(fInsertOperBtn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));

    }

}
