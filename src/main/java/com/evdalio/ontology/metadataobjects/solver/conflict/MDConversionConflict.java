/*
 * Reports a conversion conflict, where a ConversionConstraint computed a value for a property that
 * already holds another value. The constructor hands everything to MDConverterConflict, which
 * records the existing value, its converter and the computed value. makeDetailedMessage later
 * reads these back to fill a message pattern from CoherenceConstants.
 */
package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;

/**
 * <p>
 * A conflict that indicates the result of a {@link com.evdalio.ontology.model.constraints.ConversionConstraint}
 * return a value for a property that has also another value.
 *
 * @see com.evdalio.ontology.model.constraints.ConversionConstraint
 */
public class MDConversionConflict extends MDConverterConflict {

    private static final String fMsgFormat =
            CoherenceConstants.ontology_knowledgebase_solver_conflict_ConversionConflict_message;

    public MDConversionConflict(MDObject inst, PropertyPath prop, MDVal leftValue,
                                Converter leftConverter, Object rightValue, OMClassConstraint conversionCons) {
        super(inst, prop, leftValue, leftConverter, rightValue, conversionCons);
    }

    /**
     * Fills placeholders 0 to 5 by position: property, rule name, conversion formula, computed
     * value, existing value, then the existing value's source, so the computed value comes before
     * the existing one. The cast throws ClassCastException unless the constraint is a
     * ConversionConstraint.
     */
    protected String makeDetailedMessage() {
        String[] msgArgs = {
                propertyAsString(getProperty()),
                ruleNameAsString(getConstraint()),
                ((ConversionConstraint)getConstraint()).getConversionFormula().toUIString(),
                valueAsString(getRightValue()),
                valueAsString(getExistingValue()),
                valueSourceAsString(getUsedConverter())
        };
        String msg = new MessageFormat(fMsgFormat).format(msgArgs);
        return msg;
    }


}
