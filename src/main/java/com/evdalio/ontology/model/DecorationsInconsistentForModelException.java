/*
 * Unchecked exception reporting that a model's decorations disagree with the model. The message
 * names the namespace URI when a model is given and adds extraMsg on its own line when it is not
 * null.
 */
package com.evdalio.ontology.model;

import com.evdalio.mdrepository.util.MDRRuntimeException;

import org.eclipse.emf.ecore.EPackage;

public class DecorationsInconsistentForModelException extends MDRRuntimeException {
    public DecorationsInconsistentForModelException(EPackage model, String extraMsg,
            Throwable cause) {
        super("Decorations " + (model == null ? "" : "for model " + model.getNsURI())
                + " are inconsistent with the model. "
                + "\nPlease correct by upgrading or regenerating decorations for this model."
                + (extraMsg == null ? "" : "\n" + extraMsg), cause);
    }
}
