/*
 * Opens the matching editor for a concept: a class goes to the class-name edit action and a name
 * space goes to the name space display. The target is the concept given at construction or,
 * failing that, the current component's selection, with flat wrappers unwrapped first. The action
 * is enabled only when the base checks pass and an editable class or name space is selected.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.classeditor.AuthoringAction;
import com.evdalio.ontology.model.gui.classeditor.EditClassNameAction;
import com.evdalio.ontology.model.gui.namespaceeditor.NamespaceDisplay;
import com.evdalio.ontology.project.ProjectController;

import java.awt.event.ActionEvent;

/**
 * Global "editConcept" command.
 */
public class EditConcept extends AuthoringAction {

    private static final String NAME = "editConcept";

    private OMConcept fConcept = null;

    public EditConcept() {

        super(NAME);

    }

    public EditConcept(OMConcept concept) {

        super(NAME);

        fConcept = concept;

    }

    @Override
    public void concreteActionPerformed(ActionEvent evt) {

        ProjectController project = getProjectController();

        // A concept supplied to the constructor takes precedence over the displayed selection.
        Object c = fConcept != null ? fConcept : project.getCurrentDisplayedComponent().getSelectedElement();

        if (null == c) {

            return;

        }

        if (c instanceof FlatMDObject) {

            FlatMDObject flat = (FlatMDObject) c;

            c = flat.getMDObject();

        }

        if (c instanceof OMSimpleClass) {

            // The class itself is not handed over; the edit action works from the event.
            new EditClassNameAction().actionPerformed(evt);

        } else if (c instanceof OMNameSpace) {

            NamespaceDisplay.editNamespace((OMNameSpace) c);

        }
    }

    @Override
    public boolean shouldBeEnabled(ProjectController proj) {

        if (!super.shouldBeEnabled(proj)) {

            return false;

        }

        Object c = proj.getCurrentDisplayedComponent().getSelectedElement();

        if (null == c) {

            return false;

        }

        // Only classes and name spaces qualify, and they must also report themselves editable.
        if (!(c instanceof OMSimpleClass) && !(c instanceof OMNameSpace)) {

            return false;

        }

        OMConcept concept = (OMConcept) c;

        return concept.isEditable();

    }
}
