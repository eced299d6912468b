/*
 * Records that running a constraint's operator failed, keeping the operator name together with the
 * instance, property path and constraint given to MDConflict.
 */
package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;

/**
 * <p/>
 * A conflict that indicates that running the operator of a {@link OperatorConstraint} failed.
 */
public class MDRuntimeOperatorExecutionConflict extends MDConflict {

    /**
     * Stored as given with no check, so a null name stays null when read through getOperatorName.
     */
    private String fOperatorName;

    public MDRuntimeOperatorExecutionConflict(MDObject inst, PropertyPath prop,
                                              OMClassConstraint constraint, String operatorName) {
        super(inst, prop, constraint);
        fOperatorName = operatorName;
    }

    public String getOperatorName() {
        return fOperatorName;
    }
}
