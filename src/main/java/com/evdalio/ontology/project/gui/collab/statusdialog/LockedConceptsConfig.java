/*
 * Bundles the five status messages that a locked-concepts panel shows: one for each of the four
 * lock states, plus one for a node that can be neither locked nor unlocked. It also offers two
 * ready-made sets built from message constants. The fields are private and have no setters, so a
 * config cannot change after construction. LockedConceptsPanel reads the matching message through
 * a getter each time the selected node changes.
 */
package com.evdalio.ontology.project.gui.collab.statusdialog;

import com.evdalio.util.resources.CoherenceConstants;

/**
 * Configuration for a {@link LockedConceptsPanel}
 *
 */
public class LockedConceptsConfig {

  public static final LockedConceptsConfig NON_CHECKOUT_CFG = new LockedConceptsConfig(
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_NotLockedNotLockable,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_Available,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_Mine,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_Others,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_SubOthers);
  
  
  /**
   * Built from the same five message constants as NON_CHECKOUT_CFG, so the two sets show identical
   * text.
   */
  public static final LockedConceptsConfig METAMETAMODEL_CFG = new LockedConceptsConfig(
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_NotLockedNotLockable,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_Available,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_Mine,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_Others,
                  CoherenceConstants.LockedConceptsPanel_NonCheckoutCfg_SubOthers);

  private String fAvailable;
  private String fMine;
  private String fOthers;
  private String fSubOthers;
  private String fNotLockedNotLockable;
  
  /**
   * The arguments do not follow the field declaration order: the not-lockable message comes first,
   * then available, mine, others and sub-others. Swapping two arguments silently swaps the texts
   * shown for those states.
   */
  public LockedConceptsConfig (String notLockedNotLockable, String available,
                               String mine, String others, String subOthers) {
    fNotLockedNotLockable = notLockedNotLockable;
    fAvailable = available;
    fMine = mine;
    fOthers = others;
    fSubOthers = subOthers;
  }

  /**
   * @return the notLockedNotLockable
   */
  public String getNotLockedNotLockable () {
    return fNotLockedNotLockable;
  }

  /**
   * @return the available
   */
  public String getAvailable () {
    return fAvailable;
  }

  /**
   * @return the mine
   */
  public String getMine () {
    return fMine;
  }

  /**
   * @return the others
   */
  public String getOthers () {
    return fOthers;
  }

  /**
   * @return the subOthers
   */
  public String getSubOthers () {
    return fSubOthers;
  }
}
