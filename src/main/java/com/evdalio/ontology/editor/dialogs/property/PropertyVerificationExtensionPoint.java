/*
 * A single shared extension point that gathers the PropertyEditVerificationExtension plugins,
 * matched by that interface's class name, and runs each of them on an edited property.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.ontology.editor.plugin.AbstractExtensionPoint;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class PropertyVerificationExtensionPoint extends AbstractExtensionPoint {
  private static PropertyVerificationExtensionPoint fInstance =
      new PropertyVerificationExtensionPoint();

  public String getSupportedExtensionsName() {
    return PropertyEditVerificationExtension.class.getName();
  }

  public static PropertyVerificationExtensionPoint getInstance() {
    return fInstance;
  }

  public void verifyProperty(OMFunction edittedProperty) throws
      ExtendedException {
    List extensions = getExtensions();
    // Extensions run in list order, and the first ExtendedException ends the loop, so later
    // extensions are skipped; an empty list returns normally.
    for (int i = 0; i < extensions.size(); i++) {
      PropertyEditVerificationExtension propertyEditVerificationExtension =
          (PropertyEditVerificationExtension) extensions.get(i);

      propertyEditVerificationExtension.verifyProperty(edittedProperty);
    }
  }
}
