/*
 * Project action that adds the property path selected in a lineage panel to that panel's lineage
 * class as an undoable edit. The event must be a LineageEvent, which supplies the panel and an
 * optional direction; with a direction the path is added in that direction, otherwise only as an
 * entry point. After a successful edit it refreshes the class display's constraints table, updates
 * the panel and reselects the path so the new entry shows.
 */
package com.evdalio.ontology.metamodel.lineage.gui;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class AddToLineageAction extends AbstractProjectAction {
    static final String NAME = "AddToLineageAction";

    public AddToLineageAction() {
        super(NAME);
    }


    @Override
    public void concreteActionPerformed(final ActionEvent e) throws ExtendedException {
        final ProjectController project = ProjectUtil.getProjectController();
        assert ProjectUtil.isMetaModelDisplay();
        // The cast requires the event to have been fired as a LineageEvent; any other ActionEvent
        // throws ClassCastException.
        LineageEvent lineageEvent = (LineageEvent) e;
        final LineagePanel lineagePanel = lineageEvent.getLineagePanel();
        final PropertySelector propertySelector = lineagePanel.getPropertySelector();
        final PropertyPath selectedPropertyPath = propertySelector.getSelectedPropertyPath();
        // With nothing selected the action returns before any undoable step is created.
        if (selectedPropertyPath == null) {
            return;
        }
        assert AssertionUtil.assertSame(propertySelector.getSelectedClass(), selectedPropertyPath.getSourceClass());
        final OMSimpleClass lineageClass = lineagePanel.getLineageClass();

        // Without a direction the path is added as an entry point only
        final LineageDirection direction = lineageEvent.getDirection();

        // The edit runs inside an undoable action object; if LineageEditUtil throws, the failure
        // goes to ExceptionHandler and false is returned instead of the exception propagating.
        ProjectUndoableActionObject action = new ProjectUndoableActionObject() {

            @Override
            protected boolean undoableActionPerformed(ActionEvent e) {
                try {
                    if (direction != null) {
                        LineageEditUtil.addToLineage(selectedPropertyPath, lineageClass, direction);
                    } else {
                        LineageEditUtil.addToLineageAsEntryPointOnly(selectedPropertyPath, lineageClass);
                    }
                    // The panel is updated before the path is selected, so the selection targets
                    // the rebuilt contents.
                    project.getMetaModelComponent().getClassDisplay().getPropertiesTab().refillConstraintsTable();
                    lineagePanel.update();
                    lineagePanel.select(selectedPropertyPath);
                    return true;
                } catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                    return false;
                }
            }
        };
        action.actionPerformed(e);
    }

    /**
     * Adds no condition beyond the superclass check.
     */
    @Override
    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        return true;
    }

}
