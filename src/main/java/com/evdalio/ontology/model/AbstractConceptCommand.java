package com.evdalio.ontology.model;

import com.evdalio.ontology.util.undo.AbstractUndoableCommand;

import java.util.List;

/**
 * Base class for commands that operate on a single ontology concept.
 * @see OMConcept
 */
public abstract class AbstractConceptCommand extends AbstractUndoableCommand {

    private OMConcept fConcept;

    public AbstractConceptCommand(OMConcept concept) {
        fConcept = concept;
    }

    /**
     * The concept passed to the constructor is this command's sole operand.
     */
    protected List getOperands() {
        return asList(fConcept);
    }

    protected OMConcept getConcept() {
        return fConcept;
    }

}
