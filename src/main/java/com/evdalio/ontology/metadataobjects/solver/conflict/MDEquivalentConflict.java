/*
 * Reports that an EquivalentConstraint ties a property to another property whose value disagrees
 * with it. Each side keeps its value and the converter that produced it. The left value, the left
 * converter and the right value live in MDConverterConflict, and the right converter is kept here,
 * so the message can say where both values came from.
 */
package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;

/**
 * <p>
 * A conflict that indicates the result of a {@link com.evdalio.ontology.model.constraints.EquivalentConstraint}
 * return a value for a property that is different from a specified value of another property.
 */
public class MDEquivalentConflict extends MDConverterConflict {

    private static final String fMsgFormat =
            CoherenceConstants.ontology_knowledgebase_solver_conflict_EquivalentConflict_message;

    private Converter fRightConverter = null;

    public MDEquivalentConflict(MDObject inst, PropertyPath prop, MDVal leftValue,
                                Converter leftConverter, Object rightValue, Converter rightConverter, OMClassConstraint eqConstraint) {
        super(inst, prop, leftValue, leftConverter, rightValue, eqConstraint);
        fRightConverter = rightConverter;
    }

    protected String makeDetailedMessage() {
        // The other property comes from asking the constraint for the partner of this conflict's
        // property. The arguments then run property, other property, rule, left value and its
        // source, right value and its source, filling placeholders 0 to 6.
        EquivalentConstraint equivalentConstraint = (EquivalentConstraint) getConstraint();
        String[] msgArgs = {
                propertyAsString(getProperty()),
                propertyAsString(equivalentConstraint.getOtherProperty(getProperty())),
                ruleNameAsString(getConstraint()),
                valueAsString(getExistingValue()),
                valueSourceAsString(getUsedConverter()),
                valueAsString(getRightValue()),
                valueSourceAsString(fRightConverter)
        }
        ;
        return new MessageFormat(fMsgFormat).format(msgArgs);
    }
}
