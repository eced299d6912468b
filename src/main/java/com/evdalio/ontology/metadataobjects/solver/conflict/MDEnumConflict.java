/*
 * Reports that a property holds a value outside the set an EnumeratedValueConstraint allows. It
 * extends MDConflict directly, not MDConverterConflict, so it stores only the offending value and
 * the converter that supplied it, with no competing value.
 */
package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;

/**
 * <p/>
 * An MDConflict that indicates a property got a value that is not among the values
 * allowed by an {@link com.evdalio.ontology.model.constraints.EnumeratedValueConstraint}.
 * @see com.evdalio.ontology.model.constraints.EnumeratedValueConstraint
 */
public class MDEnumConflict extends MDConflict {

    private static final String fMsgFormat =
            CoherenceConstants.ontology_knowledgebase_solver_conflict_EnumConflict_message;


    public MDEnumConflict(MDObject inst, PropertyPath prop, MDVal leftValue, Converter leftConverter,
                          OMClassConstraint constraint) {
        super(inst, prop, constraint);

        setExistingValue(leftValue);
        setUsedConverter(leftConverter);
    }

    /**
     * The second argument joins the rule name with the string form of the allowed values, so
     * placeholder 1 shows both, and the value source is described relative to the property. The
     * cast throws ClassCastException unless the constraint is an EnumeratedValueConstraint.
     */
    protected String makeDetailedMessage() {
        String[] msgArgs = {
                propertyAsString(getProperty()),
                ruleNameAsString(getConstraint()) + ", values: "
                + ((EnumeratedValueConstraint)getConstraint()).getEnumeratedValues(),
                valueAsString(getExistingValue()),
                valueSourceAsString(getUsedConverter(), getProperty())
        }
        ;
        return new MessageFormat(fMsgFormat).format(msgArgs);
    }

}
