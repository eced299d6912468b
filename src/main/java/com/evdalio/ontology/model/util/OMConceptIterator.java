/*
 * Walks all concepts of an ontology through one iterator built from four sources: namespaces,
 * classes, functions and constraints, in that order. The source iterators are obtained at
 * construction; nextConcept casts each element to OMConcept.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.collections.AggregatedIterator;

import java.util.Iterator;

public class OMConceptIterator extends AggregatedIterator
{
    public OMConceptIterator( Ontology ontology )
    {
        super(
            new Iterator[] {
                ontology.getNameSpaceManager().getNameSpaces().iterator(),
                ontology.classIterator(),
                ontology.getFunctionManager().getFunctions().iterator(),
                ontology.getConstraintManager().getConstraints().iterator()
                }
            );
    }
    
    public OMConcept nextConcept()
    {
        return (OMConcept) next();
    }
}
