/*
 * A plugin contract: verifyProperty checks an edited property and rejects it by throwing
 * ExtendedException.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.ontology.editor.plugin.Extension;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.ExtendedException;

public interface PropertyEditVerificationExtension extends Extension {

  public void verifyProperty(OMFunction editedProperty) throws ExtendedException;

}
