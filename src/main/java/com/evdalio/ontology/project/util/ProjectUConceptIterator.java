/*
 * Joins two iterators through AggregatedIterator, which yields the project ontology's concepts
 * first and then the instances from the metamodel's manager one meta level down.
 */
package com.evdalio.ontology.project.util;

import com.evdalio.UConcept;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.UConceptIterator;
import com.evdalio.util.collections.AggregatedIterator;

import java.util.Iterator;

/**
 * Iterates over the ontology concepts and then over the metamodel instances of a project.
 */
public class ProjectUConceptIterator extends AggregatedIterator
    implements UConceptIterator
{
    public ProjectUConceptIterator(ProjectModelImpl proj)
    {
        super(
            new Iterator[]{
                proj.getOntology().conceptIterator(),
                proj.getMetaModel().getMDManagerOneMetaLevelDown().getInstancesIterator()} ) ;
    }

    public UConcept nextUConcept()
    {
        // The cast throws ClassCastException on any element that is not a UConcept.
        return (UConcept) next() ;
    }
}
