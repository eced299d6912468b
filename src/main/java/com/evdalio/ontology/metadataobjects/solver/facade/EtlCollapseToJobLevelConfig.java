/*
 * Shared singleton of the ETL collapse config, built with the fixed value 3 passed to the parent
 * constructor.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.metadataobjects.analysis.config.EtlCollapseConfig;

public class EtlCollapseToJobLevelConfig extends EtlCollapseConfig {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  private static final EtlCollapseToJobLevelConfig fInstance = new EtlCollapseToJobLevelConfig();

  private EtlCollapseToJobLevelConfig() {
    super(3);
  }

  public static EtlCollapseToJobLevelConfig getInstance() {
    return fInstance;
  }
}
