/*
 * Exposes a property's source simple class, its container target, its names and a comparison kept
 * apart from equals.
 */
package com.evdalio.ontology.model;

import com.evdalio.UConcept;

public interface Property extends UConcept {
    OMSimpleClass getSourceClass();
    ContainerClass getTarget();
    OMSimpleClass getSimpleTargetOf();
    String getLocalName(OMSimpleClass from);
    String getLocalName();
    String getFullName();
    boolean diffEquals(Property other);
    OMFunction getLast();
}
