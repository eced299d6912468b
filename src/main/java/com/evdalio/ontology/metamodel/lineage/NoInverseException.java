/*
 * Extended exception whose only message argument is the given lineage title.
 */
package com.evdalio.ontology.metamodel.lineage;

import com.evdalio.util.ExtendedException;

public class NoInverseException extends ExtendedException {

    public NoInverseException(String lineageTitle) {
        super(null, new String[] {lineageTitle}, null);
    }
}
