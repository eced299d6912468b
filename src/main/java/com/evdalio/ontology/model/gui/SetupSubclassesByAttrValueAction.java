/*
 * Opens InferredSubclassesDialog for the property path selected in the properties tab, so that
 * subclasses can be set up from the values of one attribute. shouldBeEnabled admits only a
 * one-step path to a single-valued string, integer or boolean target. concreteActionPerformed then
 * reads that same selection and tells the dialog whether the source class already infers
 * subclasses from it. The filter leaves lookup-table constraints out of the impacted concepts that
 * are presented.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.AbstractPropertiesAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

/**
 * Action used to create subclasses inferred by attribute values.
 *
 */

public class SetupSubclassesByAttrValueAction extends AbstractPropertiesAction {

    /**
     * Constructor: calls super with the action command
     *
     */
    public SetupSubclassesByAttrValueAction() {
        super(SetupSubclassesByAttrValueAction.class.getSimpleName());
    }

    /**
     * Pops up the dialog
     * 
     * @throws ExtendedException if something unexpected occurs
     */
    public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
        PropertiesTabDisplay propertiesTab = getPropertiesTab(getProjectController());
        PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
        OMSimpleClass baseCls = selectedPropertyPath.getSourceClass(); 

        // The dialog gets the negation of this as its last argument, so a path that already infers
        // subclasses opens it differently from a new one.
        boolean existingRule = baseCls.isSubclassInferringProperty(selectedPropertyPath);
        
        // Because shouldBeEnabled requires a path of size 1, getFirst here is the same property
        // whose cardinality and target type were checked.
        InferredSubclassesDialog dialog = new InferredSubclassesDialog(
            ProjectUtil.getProjectFrame(),
            CoherenceConstants.com_evdalio_ontology_model_gui_CreateInferredSubclassesAction_title,
            selectedPropertyPath.getFirst(),
            baseCls,
            !existingRule);
    	
    	dialog.show();
    }
    
    protected Filter getPresentedImpactedConceptsFilter(ActionEvent evt) {
        
        // Rejects every LookupTableConstraint and accepts every other object, including null.
        return new Filter() {
            public boolean accepts(Object o) {
                if (o instanceof LookupTableConstraint) {
                    return false;
                } else {
                    return true;
                }
            }
        };


    }    
    
    public boolean shouldBeEnabled(ProjectController proj) {
        if (!super.shouldBeEnabled(proj)) {
            return false;
        }
        
        PropertiesTabDisplay propertiesTab = getPropertiesTab(proj);
        PropertyPath selectedPropertyPath = propertiesTab.getSelectedPropertyPath();
        
        // A path of exactly one property is required; for example, a two-step path such as address
        // then city is refused here.
        if (selectedPropertyPath.size() != 1) {
            return false;
        }
        //Only single-valued properties are supported.
        if (selectedPropertyPath.getLast().getMaxCardinality() >= 2) { 
            // A maximum cardinality of 0 or 1 passes; any value of 2 or more disables the action.
            return false;
        }
        // Only support string, boolean and integer classes
        OMSimpleClass targetClass = selectedPropertyPath.getTarget().getBottomNestedSimpleClass();
        // The datatype is compared by identity against the three TYPE constants, on the innermost
        // nested simple class of the target rather than the target itself.
        if (targetClass.getDatatype() != UString.TYPE &&
            targetClass.getDatatype() != UInteger.TYPE &&
            targetClass.getDatatype() != UBoolean.TYPE) {
            return false;
        }
        return true;
    }

    
    
    /**
     * Returns true, so locked concepts do not disable this action.
     */
    protected boolean canActOnLockedConcepts() {
        return true;
    }

    /**
     * Returns true, so inherited properties are accepted as well.
     */
    protected boolean validforInherited() {
        return true;
    }

}
