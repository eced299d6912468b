/*
 * An Iterator that also hands out its elements typed as UConcept through nextUConcept.
 */
package com.evdalio.ontology.util;

import com.evdalio.UConcept;

import java.util.Iterator;

public interface UConceptIterator extends Iterator {

    UConcept nextUConcept();

}
