/*
 * Combines several abstraction configs: each is asked in list order and the first answer other
 * than -1 is returned. If every config returns -1 or the chain is empty, the start level is
 * returned unchanged. An optional overriding start class replaces the caller's start class and
 * level before the chain is asked.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.model.OMSimpleClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Can chain together multiple abstraction configs
 */
public class CompoundAbstractionConfig implements AbstractionConfig {
  private final List<AbstractionConfig> configChain = new ArrayList<AbstractionConfig>();
  private OMSimpleClass overridingStartMetaClass;
  private int overridingStartMdoLevel;

  public int getRequiredAbstractionLevel(OMSimpleClass currentMdoClass, OMSimpleClass startMdoClass, int startMdoLevel) {
    if (overridingStartMetaClass != null) {
      startMdoClass = overridingStartMetaClass;
      // The level comes from MDLineageFacade when the override is set, not from the caller, so
      // both values always change together.
      startMdoLevel = overridingStartMdoLevel;
    }
    for (AbstractionConfig config : configChain) {
      int level = config.getRequiredAbstractionLevel(currentMdoClass, startMdoClass, startMdoLevel);
      if (level != -1) {
        return level;
      }
    }
    return startMdoLevel;
  }

  /**
   * Returns the live list; this is the only way to add configs to the chain.
   */
  public List<AbstractionConfig> getConfigChain() {
    return configChain;
  }

  public void setOverridingStartMdoClass(OMSimpleClass startMetaClass) {
    overridingStartMetaClass = startMetaClass;
    overridingStartMdoLevel = MDLineageFacade.getGranularityLevel(startMetaClass);
  }
}
