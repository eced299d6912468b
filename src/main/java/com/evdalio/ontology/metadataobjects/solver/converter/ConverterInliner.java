package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.model.constraints.SubPropertyConstraint;

/**
 * Identifies whether a converter should be inlined or not.
 */
public interface ConverterInliner
{

  /**
   * @param eq Sub-property constraint
   * @return true if the converter should be inlined in all the implied paths
   */
  public boolean shouldInline(SubPropertyConstraint eq);

}
