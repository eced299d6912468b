package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Contains logic for how much to abstract results. For example, for Data Objects vs Tables etc.
 *
 */
public interface AbstractionConfig {
  static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  /**
   * @return the required level OR -1 (minus one) if not matching, i.e. if the method is not applicable
   */
  public int getRequiredAbstractionLevel(OMSimpleClass currentMdoClass, OMSimpleClass startMdoClass, int startMdoLevel);
}
