/*
 * Describes a function (property) of the model and what a caller can ask of it: its key, name and
 * full name, minimum and maximum cardinality, ordering and repetition rules, composition kind,
 * datatype, inverse, transitivity and validity rules, and a set of phantom flags. Implementations
 * are also a Converter.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.model.constraints.Converter;

public interface OMFunctionInterface extends Converter{
    Object getKey();
    int getMaxCardinality();
    int getMinCardinality();
    boolean isOrdered();
    boolean isRepetitionAllowed();
    boolean isComposition();
    boolean isValueClass();
    boolean isOtherCascadeRetire();
    String getFullName();
    Datatype getDatatype();
    OMFunctionInterface getInverse();
    String getName();
    boolean isTransitive();
    public boolean isValidityRequired();
    boolean isPhantom();
    boolean isAnalysisPhantom();
    boolean isInversePhantom();
    boolean isAttributePhantom();
    boolean isTargetRestrictionPhantom();
    boolean isIndirectPhantom();
    boolean isSubclassReferencingPhantom();
    boolean isAttributePhantomInverse();

}
