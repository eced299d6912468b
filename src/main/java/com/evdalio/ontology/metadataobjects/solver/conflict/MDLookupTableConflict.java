/*
 * Reports that a lookup table maps a source property's value to destination values that do not
 * include the value the property currently holds. The constructor keeps the source path, the
 * source value and the source converter alongside the allowed values. makeDetailedMessage renders
 * all of them, and valueSetAsString formats the allowed set.
 */
package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * <p/>
 * A conflict that indicates the result of a {@link com.evdalio.ontology.model.constraints.LookupTableConstraint}
 * specified a destination value that is incompatible with another setting of the property.
 */
public class MDLookupTableConflict extends MDConverterConflict {

    private static final String fMsgFormat =
            CoherenceConstants.ontology_knowledgebase_solver_conflict_LookupTableConflict_message;
    private MDVal fSrcValue;
    private PropertyPath fSrcPropPath;
    private Collection fLegalValues;
    private Converter fSrcValueConverter;

    public MDLookupTableConflict(MDObject inst, PropertyPath prop, MDVal leftValue,
                                 Converter leftConverter, PropertyPath srcPropPath, MDVal srcValue, Converter srcValueConverter,
                                 List legalValues, OMClassConstraint lutCons) {
        super(inst, prop, leftValue, leftConverter, null, lutCons);
        fSrcValue = srcValue;
        fSrcPropPath = srcPropPath;
        // Copying into a HashSet drops duplicates and list order, and a null list becomes an empty
        // set. For example, [A, B, A] becomes {A, B}, listed in hash order.
        fLegalValues = legalValues == null ? new HashSet() : new HashSet(legalValues);
        fSrcValueConverter = srcValueConverter;
        // The super call passes null as the right value, so a right value is set only from a
        // non-empty list, and it is the list's first element: A in the example above.
        if (legalValues != null && !legalValues.isEmpty()) {
            setRightValue(legalValues.get(0));
        }
    }

    protected String makeDetailedMessage() {
        String[] msgArgs = {
                propertyAsString(getProperty()),
                propertyAsString(fSrcPropPath),
                ruleNameAsString(getConstraint()),
                valueAsString(getExistingValue()),
                valueSourceAsString(getUsedConverter(), getProperty()),
                valueAsString(fSrcValue),
                valueSourceAsString(fSrcValueConverter, fSrcPropPath),
                valueSetAsString(fLegalValues)
        }
        ;
        return new MessageFormat(fMsgFormat).format(msgArgs);
    }


    /**
     * Joins the values using the inherited quoted-value presenter and separator fields, passing
     * empty strings for the two arguments between them. The result fills placeholder 7 of the
     * message.
     */
    protected String valueSetAsString(Collection values) {
        String result = CollectionUtil.asString(values,
                fQuotedValuePresenter, "", "",
                fListSeparator, fListOrSeparator);
        return result;
    }
}
