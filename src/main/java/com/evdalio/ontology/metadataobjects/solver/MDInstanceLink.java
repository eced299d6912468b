/*
 * Pairs a source MDO with one property so the pair can stand for that property's value whether or
 * not the value exists yet. The value is read only when getValueIfExists is called, so a link
 * stays usable after the value appears or disappears. Equality and hashing use the same two
 * fields, so links can serve as map or set keys, and compareTo gives a stable order by meta class,
 * instance ID and property. MDInstanceLinkPool hands out one shared link per pair.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.collections.ComparatorUtil;

/**
 * Points to the value of a property on a source MDO instance,
 * whether or not that value currently exists.
 */
public class MDInstanceLink implements Comparable, MDItemPointer {
    private MDObject fSourceInstance;
    private OMFunction fProperty;

    public MDInstanceLink(MDObject sourceInstance, OMFunction property) {
        fSourceInstance = sourceInstance;
        fProperty = property;
    }

    public MDObject getSourceInstance() {
        return fSourceInstance;
    }

    public OMFunction getProperty() {
        return fProperty;
    }

    public PropertyPath getPropertyPath() {
        return fSourceInstance.getMetaClass().getPropertyPath(fProperty);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MDInstanceLink)) return false;

        final MDInstanceLink instanceLink = (MDInstanceLink) o;

        if (fProperty != null ? !fProperty.equals(instanceLink.fProperty) : instanceLink.fProperty != null)
            return false;
        // The source is compared by reference, while the property is compared with equals, so two
        // links over distinct but equal MDO objects are not equal.
        if (fSourceInstance != null ? fSourceInstance != instanceLink.fSourceInstance : instanceLink.fSourceInstance != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = (fSourceInstance != null ? fSourceInstance.hashCode() : 0);
        // The multiplier 29 mixes the two hashes so that swapping source and property hashes gives
        // a different result; it relies on the same fields as equals.
        result = 29 * result + (fProperty != null ? fProperty.hashCode() : 0);
        return result;
    }

    public MDVal getValueIfExists() {
        // Analysis-phantom properties always report no value, even if the source holds one under
        // that property.
        if (fProperty.isAnalysisPhantom()) {
            return null;
        } else {
            return fSourceInstance.getValue(fProperty);
        }
    }

    /**
     * A value counts as required when the target's minimum cardinality is above 0, except for
     * boolean targets; a phantom property with such a target is therefore always reported missing.
     */
    public boolean isMissingRequredValue() {
        return fProperty.getTarget().getMinCardinality() > 0 &&
                fProperty.getSimpleTargetOf().getDatatype() != UBoolean.TYPE &&
                getValueIfExists() == null;
    }

    /**
     * Prints the source instance and the property, formatted in the source's class context.
     */
    @Override
    public String toString() {
        String result = "" +
                MDConstraintUtil.toFormattedString(getSourceInstance()) +
                "." +
                EditorUtil.toFormattedString(getProperty(), getSourceInstance().getMetaClass());
        return result;
    }

    /**
     * Orders by the source's meta class, then by source instance ID, then by property.
     */
    public int compareTo(Object toObj) {
        // Only other MDInstanceLink objects can be compared; any other type fails the cast.
        MDInstanceLink other = (MDInstanceLink) toObj;
        int result = getSourceInstance().getMetaClass().compareToByContent(
                other.getSourceInstance().getMetaClass());
        if (result == 0) {
            // Links of the same meta class are ordered by numeric instance ID, so ordering stays
            // stable across runs.
            result = ComparatorUtil.compareLong(
                    getSourceInstance().getID().asLong(),
                    other.getSourceInstance().getID().asLong());
        }
        if (result == 0) {
            result = getProperty().compareToByContent(other.getProperty());
        }
        return result;
    }

    public String getMDPropertyDisplayName() {
        // A link without a property yields an empty display name instead of a lookup.
        return fProperty == null ? "" : fProperty.getMDDisplayName(fSourceInstance.getMetaClass());
    }
}
