package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.OMClassConstraint;

/**
 * A class with conflicts that can be triggered by a Converter.
 */
public abstract class MDConverterConflict extends MDConflict {
    /**
     * The value related to this converter, can be simple type, List of simple type or the
     * related object
     */
    private Object fRightValue;


    public MDConverterConflict(MDObject inst, PropertyPath prop, MDVal leftValue,
                               Converter leftConverter, Object rightValue, OMClassConstraint converterCons) {
        super(inst, prop, converterCons);
        // Checked only when assertions are enabled.
        assert converterCons instanceof Converter : "Non-converter constraint supplied: " + converterCons;
        // The left value and converter describe the value already present. The right value is the
        // competing one and may be null, as lookup table conflicts pass it.
        setExistingValue(leftValue);
        setUsedConverter(leftConverter);
        setRightValue(rightValue);
    }

    /**
     * The new value that caused the conflict
     * @return the simple type or object
     */
    public Object getRightValue() {
        return fRightValue;
    }

    public void setRightValue(Object value) {
        fRightValue = value;
    }
}
