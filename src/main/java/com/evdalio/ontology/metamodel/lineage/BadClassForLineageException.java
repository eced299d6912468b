/*
 * Exception thrown when a class is not accepted for a lineage; its only message argument is the
 * lineage title.
 */
package com.evdalio.ontology.metamodel.lineage;

import com.evdalio.util.ExtendedException;

public class BadClassForLineageException extends ExtendedException {
    public BadClassForLineageException(String lineageTitle) {
        super(null, new String[] {lineageTitle}, null);
    }
}
