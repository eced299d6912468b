package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

/** Thrown when decorations are expected for an ontology but none are found. */
public class DecorationsMissingForModelException extends ExtendedException {
    public DecorationsMissingForModelException(OMNameSpace model) {
        // The message arguments are the model name followed by its namespace URI; model must not
        // be null.
        super(null, new String[] { model.getName(), model.getPhysicalEPackage().getNsURI() }, null);
    }
}
