/*
 * Marks a rejected inverse property, passing null for all three superclass arguments.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.util.ExtendedException;

class InvalidInverseException extends ExtendedException {
    public InvalidInverseException() {
        super(null, null, null);   
    }
}
