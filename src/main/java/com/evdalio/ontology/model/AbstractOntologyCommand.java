package com.evdalio.ontology.model;

import com.evdalio.ontology.util.undo.AbstractUndoableCommand;

/**
 * Base class for commands that operate on an ontology.
 * @see Ontology
 */
public abstract class AbstractOntologyCommand extends AbstractUndoableCommand {

    /**
     * The ontology the command acts on; subclasses reach it only through getOntology.
     */
    private Ontology fOntology;

    public AbstractOntologyCommand(Ontology ontology) {
        fOntology = ontology;
    }

    protected Ontology getOntology() {
        return fOntology;
    }

}
