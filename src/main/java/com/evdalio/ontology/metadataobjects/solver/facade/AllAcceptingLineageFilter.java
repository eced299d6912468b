/*
 * Lineage filter that accepts every MD object, shared through one eager singleton because it has
 * no state.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Does not filter anything out, i.e. all mdos will be accepted
 *
 */
public class AllAcceptingLineageFilter implements LineageFilter {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  private static AllAcceptingLineageFilter fInstance = new AllAcceptingLineageFilter();

  private AllAcceptingLineageFilter() {
  }

  public static AllAcceptingLineageFilter getInstance() {
    return fInstance;
  }

  /**
   * Returns a new ArrayList, so callers may change the result without touching the input
   * collection.
   */
  public List getAccepted(Collection mdos) {
    return new ArrayList(mdos);
  }
}
