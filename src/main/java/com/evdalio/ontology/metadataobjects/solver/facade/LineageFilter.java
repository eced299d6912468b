/*
 * Contract for choosing which MD objects take part in lineage results; implementations return the
 * accepted objects as a new list.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import java.util.Collection;
import java.util.List;

public interface LineageFilter {
  static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  List getAccepted(Collection mdos);
}
