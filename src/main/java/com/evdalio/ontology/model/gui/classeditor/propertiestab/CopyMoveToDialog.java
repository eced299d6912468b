/*
 * Lets the user pick target classes in a concept tree and then copy or move the property selected
 * in the properties tab to them. The constructor builds the tree and the layout, and disables the
 * move option when the "moveTo" action is disabled. It then registers an OK listener that reads
 * the selected property path and the current radio choice, runs copy or move, and disposes the
 * dialog. Copy allows several targets and move allows one. After a successful run, fGuiLocation
 * points at the last target class and its new property, for callers to read through
 * getGuiLocation. While the metamodel display is active, metamodel definitions are removed or
 * added alongside each change.
 */
package com.evdalio.ontology.model.gui.classeditor.propertiestab;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.ActionManager;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.metadata.gui.definitions.AddDefaultPropertyMDGuiDef;
import com.evdalio.metadata.gui.definitions.RemovePropertyMDGuiDef;
import com.evdalio.ontology.editor.ModelLocation;
import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.model.gui.conceptviewer.IllegalSelectionEvent;
import com.evdalio.ontology.model.gui.conceptviewer.IllegalSelectionListener;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CopyMoveToDialog extends UDialog
        implements IllegalSelectionListener {

    /**
     * Only the first character of the localized resource is used as the OK button mnemonic.
     */
    private static final char OK_MNEMONIC = CoherenceConstants.ontology_model_gui_classeditor_propertiestab_CopyMoveToDialog_OKMnemonic.charAt(0);

    private static final String DIALOG_DESCRIPTOR = CoherenceConstants.ontology_model_gui_classeditor_propertiestab_CopyMoveToDialog_dialogDescriptor;
    private static final String COPY_TO = CoherenceConstants.ontology_model_gui_classeditor_propertiestab_CopyMoveToDialog_copyTo;
    private static final String MOVE_TO = CoherenceConstants.ontology_model_gui_classeditor_propertiestab_CopyMoveToDialog_moveTo;
    /**
     * Static, so every instance of the dialog shares it; it starts at 300x550 and is overwritten
     * on each resize, so the next dialog opens at the size the last one had.
     */
    private static Dimension lastSize = new Dimension(300, 550);

    private boolean okClicked = false;
    private ConceptViewPanel fCvp;
    private ProjectController fProject = null;
    private AuthoringComponent fAuthoringComponent = null;
    /**
     * Overriding getInsets gives a fixed 12-pixel margin on the left and right and none on the top
     * or bottom; fTopPanel below adds 12 pixels on the top as well.
     */
    private JPanel fMainPanel = new JPanel(new BorderLayout()) {

        public Insets getInsets() {
            return new Insets(0, 12, 0, 12);
        }
    };
    private JPanel fTopPanel = new JPanel(new BorderLayout()) {

        public Insets getInsets() {
            return new Insets(12, 12, 0, 12);
        }
    };
    private JPanel fRadioButtonsPanel = new JPanel();
    private UTextArea fTextaArea = new UTextArea();
    private JRadioButton fMoveRadioButton = new JRadioButton();
    private JRadioButton fCopyRadioButton = new JRadioButton();
    private ButtonGroup fRadioGroup = new ButtonGroup();
    /**
     * Sets only the initial radio choice and selection mode; once the dialog is built,
     * getActionType reads the radio buttons instead.
     */
    private int fActionType;
    /**
     * Stays null until a copy or move finishes without throwing.
     */
    private ModelLocation fGuiLocation;

    /**
     * Order matters: fActionType is assigned before initGui because initComponents reads it, and
     * fCvp is created before initTrees and initGui because both work on it.
     */
    public CopyMoveToDialog(final ProjectController proj, String title, int actionType, ActionEvent evt) {
        super(ProjectController.getProjectFrame(), title);
        this.fProject = proj;
        this.fActionType = actionType;
        fAuthoringComponent = ProjectUtil.getAuthoringComponent();
        fCvp = new ConceptViewPanel(false, 1);
        initTrees();
        initGui();
        ActionObject moveToAction = (ActionObject)
                                    ActionManager.getInstance().getAction("moveTo");
        // With the move option disabled, only copy can be chosen, whatever actionType requested.
        if (!moveToAction.shouldBeEnabled(proj)) {
            fMoveRadioButton.setEnabled(false);
        }
        addOKListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                try {
                    // The path is read when OK is clicked, from the authoring component's
                    // properties tab.
                    PropertyPath selectedPropertyPath = fAuthoringComponent.getClassDisplay().getPropertiesTab().getSelectedPropertyPath();
                    // The radio button state decides the operation, so a user who switches from
                    // move to copy gets a copy.
                    if (getActionType() == AbstractCopyToMoveTo.COPY) {
                        copy(getMultipleSelectedConcepts(),
                                selectedPropertyPath);
                    } else if (getActionType() == AbstractCopyToMoveTo.MOVE) {
                        assert selectedPropertyPath.size() == 1 : "Move should only be enabeld for direct props";
                        move(getMultipleSelectedConcepts(),
                                selectedPropertyPath);
                    }
                    // The dialog is disposed only on success; if copy or move throws, the handler
                    // reports it and the dialog stays open.
                    dispose();
                } catch (Throwable t) {
                    ExceptionHandler.handle(t);
                }
            }
        });
    }

    /**
     * Returns without doing anything when the path or the target list is null or empty, and moves
     * only to the first target. In metamodel display, the source class's metamodel entry for the
     * property is removed before the move. ApiAction then returns the new property, and default
     * metamodel definitions are added for it on the target class using that class's GUI
     * definition.
     */
    void move(ArrayList targetsArr, PropertyPath getSrcProperty) throws ExtendedException {
        if (getSrcProperty == null || targetsArr == null || targetsArr.isEmpty()) {
            return;
        }
        assert targetsArr.size() <= 1;
        OMSimpleClass targetClass = (OMSimpleClass) targetsArr.get(0);
        // Only the first element of the path is moved; the OK listener asserts the path has
        // exactly one element.
        OMFunction srcProp = getSrcProperty.getFirst();
        WorkSpace workSpace = getProject().getWorkSpace();
        // remove metamodel info of the property defined in the source class
        if (ProjectUtil.isMetaModelDisplay()) {
            OMSimpleClass srcClass = (OMSimpleClass) ProjectUtil.getMetaModelOrAuthoringComponent().getSelectedConcept();
            new RemovePropertyMDGuiDef(workSpace.getProjectModel().getOntology(), srcClass, srcProp).execute();
        }

        // do the move
        OMFunction newProp = ApiAction.movePropertyToClass(srcProp, targetClass);

        // copy metamodel info to the newly created property in the new class
        if (ProjectUtil.isMetaModelDisplay()) {
            new AddDefaultPropertyMDGuiDef(workSpace.getProjectModel().getOntology(), targetClass, newProp, targetClass.getGuiDef()).execute();
        }
        if (targetClass != null) {
            // The location here uses the authoring component, while copy uses the
            // metamodel-or-authoring component.
            fGuiLocation = new ModelLocation(ProjectController.getProjectFrame(),
                    getAuthoringComponent(), targetClass, newProp);
        }

    }

    /**
     * Each target class gets its own copy of the path's first property, plus default metamodel
     * definitions when the metamodel display is active. For targets A, B and C, three copies are
     * made and fGuiLocation points at C's new property. An empty list skips the loop, so
     * classToCopyTo stays null and fGuiLocation is left unchanged.
     */
    private void copy(List targetsArr, PropertyPath getSrcProperty) throws ExtendedException {
        if (getSrcProperty == null) {
           return;
        }
        if (targetsArr == null) {
           return;
        }
        OMFunction newFunction = null;
        OMSimpleClass classToCopyTo = null;
        getSrcProperty.getName();
        Iterator it = targetsArr.iterator();
        ProjectController project = getProject();
        while (it.hasNext()) {
            classToCopyTo = (OMSimpleClass) it.next();
            newFunction = ApiAction.copyPropertyToClass(getSrcProperty.getFirst(), classToCopyTo);
            if  (ProjectUtil.isMetaModelDisplay()) {
                WorkSpace workSpace = project.getWorkSpace();
                new AddDefaultPropertyMDGuiDef(workSpace.getProjectModel().getOntology(), classToCopyTo, newFunction, classToCopyTo.getGuiDef()).execute();
            }
        }
        if (classToCopyTo != null) {
            fGuiLocation = new ModelLocation(ProjectController.getProjectFrame(),
                    ProjectUtil.getMetaModelOrAuthoringComponent(), classToCopyTo, newFunction);
        }
    }

    /**
     * Shows the workspace in the same namespace or inheritance view the authoring component uses,
     * then copies the owner tree's expansion state.
     */
    private void initTrees() {
        getConceptViewPanel().displayWorkSpace(getProject().getWorkSpace());
        if (getAuthoringComponent().isNameSpaceView()) {
            getConceptViewPanel().showNameSpaceView();
        } else {
            getConceptViewPanel().showInheritanceView();
        }

        //expansion state of dialog Tree should fit owner's tree
        ConceptTree currentTree = getConceptViewPanel().getCurrentTree();
        ConceptTree ownerTree = ((ConceptViewPanel) getAuthoringComponent().getNavigationPanel()).getCurrentTree();
        // Rows are matched by index, top-down; expanding row i inserts its children below it in
        // both trees alike. The copy therefore holds only while both trees list the same concepts
        // in the same order.
        for (int i = 0; i < ownerTree.getRowCount(); i++) {
            if (ownerTree.isExpanded(i)) {
                currentTree.expandRow(i);
            }
        }
        // Registered so that IllegalSelectionPerformed can enable or disable OK as the tree
        // selection changes.
        fCvp.addSelectionNotAllowedListener(this);
    }

    private void initGui() {

        initComponents();

        fRadioButtonsPanel.add(fMoveRadioButton);
        fRadioButtonsPanel.add(fCopyRadioButton);
        fTopPanel.add(fTextaArea, BorderLayout.NORTH);
        fTopPanel.add(fRadioButtonsPanel, BorderLayout.WEST);


        fMainPanel.add(fTopPanel, BorderLayout.NORTH);
        fMainPanel.add(getConceptViewPanel(), BorderLayout.CENTER);

        getContentPane().add(fTopPanel, BorderLayout.NORTH);
        setMainComponent(fMainPanel);
        setResizable(true);
        // Without a default button, pressing Enter, for example in the tree's search field, does
        // not fire OK.
        getRootPane().setDefaultButton(null);

        getOKButton().setText(OK);
        getOKButton().setMnemonic(OK_MNEMONIC);
        getCancelButton().setText(CANCEL);

        // Restores the size the previous dialog had when it closed or was last resized.
        setSize(lastSize);
        this.addComponentListener(new ComponentAdapter() {

            public void componentResized(ComponentEvent e) {
                setLastSize();
            }
        });
        this.addWindowListener(new WindowAdapter() {

            // Selection and focus are applied once the window is open, preselecting the concept
            // currently selected in the authoring component and putting focus in the tree's search
            // text.
            public void windowOpened(WindowEvent e) {
                setSelection();
                getConceptViewPanel().setFocusSearchText();
            }
        });
    }

    /**
     * The read-only text area takes the panel's background and shows the description in bold. The
     * button group makes move and copy mutually exclusive. Copy allows several target classes,
     * move only one, and the two listeners switch the tree's selection mode whenever the user
     * changes the choice.
     */
    private void initComponents() {
        fTextaArea.setBackground(fTopPanel.getBackground());
        fTextaArea.setText(DIALOG_DESCRIPTOR);
        fTextaArea.setRows(2);
        fTextaArea.setEditable(false);
        fTextaArea.setFont(GuiUtil.getCoherenceFontBold());

        fCopyRadioButton.setText(COPY_TO);
        fCopyRadioButton.setMnemonic('C');
        fMoveRadioButton.setText(MOVE_TO);
        fMoveRadioButton.setMnemonic('M');

        fRadioGroup.add(fMoveRadioButton);
        fRadioGroup.add(fCopyRadioButton);
        if (fActionType == AbstractCopyToMoveTo.MOVE) {
            fMoveRadioButton.setSelected(true);
            getConceptViewPanel().setMultipleSelection(false);
        } else {
            fCopyRadioButton.setSelected(true);
            getConceptViewPanel().setMultipleSelection(true);
        }

        fCopyRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (fCopyRadioButton.isSelected()) {
                    getConceptViewPanel().setMultipleSelection(true);
                }
            }
        });

        fMoveRadioButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (fMoveRadioButton.isSelected()) {
                    getConceptViewPanel().setMultipleSelection(false);
                }
            }
        });
    }

    /**
     * When the authoring component has no selected concept, the tree is left without a selection.
     */
    private void setSelection() {
        OMConcept selected = getAuthoringComponent().getSelectedConcept();
        if (selected != null) {
            getConceptViewPanel().selectConcept(selected);
        }
    }

    private ProjectController getProject() {
        return fProject;
    }

    private AuthoringComponent getAuthoringComponent() {
        return fAuthoringComponent;
    }

    private ConceptViewPanel getConceptViewPanel() {
        return fCvp;
    }

    /*
     * set the last defined dialog size to the static parameter
     */
    private void setLastSize() {
        // Called on every resize, so the static size always holds the latest dimensions.
        lastSize = getSize();
    }

    public ArrayList getMultipleSelectedConcepts() {
        return getConceptViewPanel().getMultipleSelectedConcepts();
    }

    /**
     * Only records the click; the copy or move itself runs in the OK listener registered in the
     * constructor.
     */
    protected void okPressed() {
        okClicked = true;
    }

    public void cancelPressed() {
        okClicked = false;
        super.cancelPressed();
    }

    /**
     * The radio buttons decide the result, with move taking priority when it is selected and copy
     * as the fallback.
     */
    int getActionType() {
        if (fMoveRadioButton.isSelected()) {
            return AbstractCopyToMoveTo.MOVE;
        } else {
            return AbstractCopyToMoveTo.COPY;
        }
    }

    /**
     * Rescans the whole current selection on each event. OK is disabled if any selected concept is
     * a system concept or a namespace, and enabled otherwise, including for an empty list. A null
     * selection returns without changing the OK button's state.
     */
    public void IllegalSelectionPerformed(IllegalSelectionEvent ise) {

        ArrayList arr = getMultipleSelectedConcepts();
        if (arr == null) {
            return;
        }
        // check if all selected concepts are legal
        Iterator it = arr.iterator();
        while (it.hasNext()) {
            OMConcept c = (OMConcept) it.next();
            if (c.isSystemConcept() || c instanceof OMNameSpace) {
                getOKButton().setEnabled(false);
                return;
            }
        }
        getOKButton().setEnabled(true);
    }

    /**
     * Returns null if no copy or move has finished without throwing.
     */
    public ModelLocation getGuiLocation() {
        return fGuiLocation;
    }
}
