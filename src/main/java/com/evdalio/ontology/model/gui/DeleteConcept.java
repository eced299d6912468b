/*
 * Deletes the concept chosen in the authoring view, or the one given to the constructor when
 * another component is showing. Selections of more than one tree row are refused. Only name spaces
 * that are not system concepts are actually removed, through a new DeleteNamespace run on the same
 * event; classes and other concepts fall through with success left false. After a successful
 * delete, and only while an authoring component is displayed, the project workspace is marked
 * dirty.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.gui.components.UTree;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.classeditor.DeleteClass;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.model.gui.namespaceeditor.DeleteNamespace;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JTree;

public class DeleteConcept extends AbstractAuthoringAction {

    /**
     * Action key passed to the base constructor and used as the tag for log messages.
     */
    public static final String name = "deleteConcept";

    private OMConcept fConcept;

    private UTree fNavTree;

    public DeleteConcept() {

        super(name);

    }

    /**
     * Keeps the concept and the navigation tree; the concept is used only when no authoring
     * component is displayed, and otherwise the live selection replaces it.
     */
    public DeleteConcept(OMConcept concep, UTree navigationTree, int currentRow) {

        this();

        fConcept = concep;

        fNavTree = navigationTree;

    }

    @Override
    protected boolean validForNameSpace() {

        // Answers true in every case, so name spaces are acceptable targets for this action.
        return true;

    }

    @Override
    public void concreteActionPerformed(ActionEvent evt) {

        ProjectController project = ProjectUtil.getProjectController();

        ProjectController.getProjectFrame();

        OMConcept c = null;

        ComponentDisplay currentCD = ProjectUtil.getCurrentlyDisplayedComponent();

        if (currentCD instanceof AuthoringComponent) {

            AuthoringComponent authoringComponent = (AuthoringComponent) currentCD;

            // The live selection takes precedence over any concept given at construction and
            // overwrites it in the field.
            c = authoringComponent.getSelectedConcept();

            fConcept = c;

        } else {

            c = fConcept;

        }

        // Nothing is selected or supplied, so the action does nothing.
        if (null == c) {

            return;

        }

        info(name, "Deleting " + c.getClass().getName() + ": " + c);

        JTree tree = null;

        if (currentCD instanceof AuthoringComponent) {

            AuthoringComponent authoringComponent = (AuthoringComponent) currentCD;

            tree = ((ConceptViewPanel) authoringComponent.getNavigationPanel()).getCurrentTree();

            // Deleting several nodes at once is refused through the exception handler before
            // anything is changed.
            if (tree.getSelectionCount() > 1) {

                ExceptionHandler.handle(new CannotDeleteMultipleElementsException());

                return;

            }

        }

        // Stays false for every concept that is not a deletable name space, so the dirty marking
        // below is skipped for them.
        boolean success = false;

        // only name spaces are deleted here, classes are left untouched
        if (!(c instanceof OMSimpleClass) && c instanceof OMNameSpace) {

            // System name spaces are reported through a message key and are not deleted.
            if (c.isSystemConcept()) {
                ExceptionHandler.handle(new ExtendedException(
                        "com.evdalio.ontology.model.gui.CannotDeleteSystemPackage", null));
                success = false;
            } else {
                // The name space is not passed along; DeleteNamespace acts on the same event and
                // reports its own success.
                success = deleteNameSpace(evt);
            }

        }

        info(name, "Delete succeeded? " + success);

        if (success && currentCD instanceof AuthoringComponent) {

            if (fNavTree != null) {
                tree = fNavTree;
            }

            // Marks the workspace changed only after a successful delete while an authoring
            // component is shown.
            project.getWorkSpace().incrementDirty(true);

        }
    }

    private boolean deleteClass(OMSimpleClass c, ProjectFrame ef, ActionEvent evt) {

        if (isSystem(c, EditorUtil.toFormattedString(c), ef,
                CoherenceConstants.ontology_editor_actions_DeleteConcept_FundamentalClass,
                CoherenceConstants.ontology_editor_actions_DeleteConcept_FundamentalClassTitle)) {

            return false;

        } else {

            DeleteClass action = new DeleteClass();

            return action.performAction(evt);

        }
    }

    private boolean deleteNameSpace(ActionEvent evt) {

        DeleteNamespace action = new DeleteNamespace();

        return action.performAction(evt);

    }

    private boolean isSystem(OMConcept c, String formattedName, Component parent, String msg, String title) {

        if (c.isSystemConcept()) {

            String formatted = StringUtil.formatMessage(msg, formattedName);

            JOptionPane.showMessageDialog(parent, formatted, title, JOptionPane.ERROR_MESSAGE, null);

            return true;

        }

        return false;

    }

    /**
     * Signals an attempted delete of several selected elements; it is built with all-null
     * arguments, so its type alone identifies it.
     */
    public static class CannotDeleteMultipleElementsException extends ExtendedException {

        public CannotDeleteMultipleElementsException() {

            super(null, null, null);

        }
    }
}
