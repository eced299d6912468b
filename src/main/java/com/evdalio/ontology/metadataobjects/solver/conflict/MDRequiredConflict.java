package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;

/**
 * <p/>
 * A conflict that indicates the result of a {@link com.evdalio.ontology.model.constraints.RequiredConstraint}
 * specified a value for which no value is currently present.
 */
public class MDRequiredConflict extends MDConflict {

    private static final String fMsgFormat =
            CoherenceConstants.ontology_knowledgebase_solver_conflict_RequiredConflict_message1;

    public MDRequiredConflict(MDObject inst, PropertyPath prop) {
        // There is no constraint, so classAsString needs the instance or property, and compareTo
        // skips the constraint name.
        super(inst, prop, null);
    }

    protected String makeDetailedMessage() {
        String[] msgArgs = {
                propertyAsString(getProperty())
        }
        ;
        return new MessageFormat(fMsgFormat).format(msgArgs);
    }
}
