/*
 * Visitor over the kinds of usage objects, with one overload per kind. Each overload takes and
 * returns an arbitrary Object, so one implementation can compute a per-kind result such as a
 * label. Java picks the overload from the static type at the call site inside each accept
 * implementation.
 */
package com.evdalio.ontology.model.usage;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;

public interface OMUsageObjectVisitor {
    Object visit(OMSimpleClass simpleClass, Object arg);

    Object visit(OMFunction function, Object arg);

    Object visit(ConversionConstraint conversion, Object arg);

    Object visit(LookupTableConstraint lookupTable, Object arg);

    Object visit(SubPropertyConstraint subProperty, Object arg);

    Object visit(UsageByJavaConstant javaConstant, Object arg);

    Object visit(EmbeddingComponent embedding, Object arg);

    Object visit(PropertyMDGUIDef propertyDef, Object arg);

    Object visit(ClassMDGUIDef classDef, Object arg);
}
