/*
 * Removes the property selected in a lineage panel's table from that panel's lineage class.
 * LineagePanel finds this action through the action manager and fires it with a LineageEvent that
 * carries the panel; both overridden methods cast the event and ask the panel for its selected
 * property path. When a property is selected, the impacted-concepts filter hides sub-property
 * constraints on it or its inverse; after removal, the constraints table and the panel are
 * refreshed.
 */
package com.evdalio.ontology.metamodel.lineage.gui;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;

import java.awt.event.ActionEvent;

public class RemoveFromLineageAction extends AbstractProjectAction {
    /**
     * LineagePanel passes this key to ActionManager.getAction to find this action.
     */
    static final String NAME = "RemoveFromLineageAction";

    public RemoveFromLineageAction() {
        super(NAME);
    }

    @Override
    protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
        assert ProjectUtil.isMetaModelDisplay();
        // Any event that is not a LineageEvent makes this cast throw ClassCastException.
        final LineageEvent lineageEvent = (LineageEvent) evt;
        final LineagePanel lineagePanel = lineageEvent.getLineagePanel();
        final PropertyPath selectedPropertyPath = lineagePanel.getSelectedPropertyInLineage();
        // With no row selected, the base class's filter is used unchanged.
        if (selectedPropertyPath == null) {
            return super.getPresentedImpactedConceptsFilter(evt);
        } else {
            return getFilterExcludingSubPropConstraintFor(selectedPropertyPath);
        }
    }

    public static Filter getFilterExcludingSubPropConstraintFor(final PropertyPath selectedPropertyPath) {
        return new Filter() {
            public boolean accepts(Object o) {
                if (o instanceof SubPropertyConstraint) {
                    final SubPropertyConstraint subPPCons = (SubPropertyConstraint) o;
                    final PropertyPath subPP = subPPCons.getSubProperty();
                    // Matching is by reference, so only these exact PropertyPath instances are
                    // excluded, not equal copies.
                    if (subPP == selectedPropertyPath || subPP == selectedPropertyPath.getInverse(false)) {
                        // constraints on the selected property or its inverse are not presented
                        return false;
                    }
                }
                return true;
            }
        };
    }

    @Override
    public void concreteActionPerformed(ActionEvent event) throws ExtendedException {
        final ProjectController project = ProjectUtil.getProjectController();
        assert ProjectUtil.isMetaModelDisplay();
        final LineageEvent lineageEvent = (LineageEvent) event;
        final LineagePanel lineagePanel = lineageEvent.getLineagePanel();
        final PropertyPath selectedPropertyPath = lineagePanel.getSelectedPropertyInLineage();
        // No selected row means there is nothing to remove, so nothing is changed or refreshed.
        if (selectedPropertyPath == null) {
            return;
        }
        final OMSimpleClass lineageClass = lineagePanel.getLineageClass();
        LineageEditUtil.removeFromLineage(selectedPropertyPath, lineageClass);
        // Both refreshes come after the removal so the constraints table and the panel's rows show
        // the new lineage.
        project.getMetaModelComponent().getClassDisplay().getPropertiesTab().refillConstraintsTable();
        lineagePanel.update();
    }

    @Override
    public boolean shouldBeEnabled(ProjectController proj) {
        // Adds no condition of its own; enablement is whatever the base class decides.
        if (!super.shouldBeEnabled(proj)) return false;
        return true;
    }
}
