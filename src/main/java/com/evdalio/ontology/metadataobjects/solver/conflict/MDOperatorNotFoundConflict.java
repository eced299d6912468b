package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;

/**
 * <p/>
 * A conflict that indicates the result of a {@link OperatorConstraint}
 * specified an operator that has no implementation for ontology solving.
 */
public class MDOperatorNotFoundConflict extends MDConflict {


    /**
     * There is no message override, so the details come from the base class's empty message. The
     * operator name is reachable only through the getter.
     */
    private String fOperatorName;


    public MDOperatorNotFoundConflict(MDObject inst, PropertyPath prop, OMClassConstraint constraint,
                                      String operatorName) {
        super(inst, prop, constraint);
        fOperatorName = operatorName;
    }

    public String getOperatorName() {
        return fOperatorName;
    }
}
