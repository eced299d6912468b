/*
 * Declares six named constants for how a model change affects the data beneath it. Each constant
 * carries a message string that package code reads through getMessage.
 */
package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.util.AbstractTypesafeConstant;

public class ModelImpactDownType extends AbstractTypesafeConstant {

  public static final ModelImpactDownType DELETES_INSTANCES =
      new ModelImpactDownType("DELETES_INSTANCES", "");

  public static final ModelImpactDownType DELETES_VALUES =
      new ModelImpactDownType("DELETES_VALUES", "");

  public static final ModelImpactDownType CONVERTS_OR_DELETES_VALUES =
      new ModelImpactDownType("CONVERTS_OR_DELETES_VALUES", "");

  public static final ModelImpactDownType INVALIDATES_VALUES =
      new ModelImpactDownType("INVALIDATES_VALUES", "");

  public static final ModelImpactDownType MAY_INVALIDATE_VALUES =
      new ModelImpactDownType("MAY_INVALIDATE_VALUES", "");

  public static final ModelImpactDownType AFFECTS_POPULATED_VALUES =
      new ModelImpactDownType("AFFECTS_POPULATED_VALUES", "");

  private String fMessage;

  /**
   * The constructor is private, so these six static instances are the only values; the name is
   * passed to AbstractTypesafeConstant.
   */
  private ModelImpactDownType(String name, String message) {
    super(name);
    fMessage = message;
  }

  String getMessage() {
    return fMessage;
  }
}
