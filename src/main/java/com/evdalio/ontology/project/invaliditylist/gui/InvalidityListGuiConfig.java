/*
 * Holds the strings, mnemonics and icons used by the invalidity list GUI, read once from resource
 * constants into package-private static fields.
 */
package com.evdalio.ontology.project.invaliditylist.gui;

import com.evdalio.ontology.project.metadata.search.gui.MDSearchGuiConfig;
import com.evdalio.util.resources.CoherenceConstants;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Holds config data for the get Invalidity List GUI
 */
public class InvalidityListGuiConfig {
  /**
   * Private constructor: the class is only a holder for its static fields.
   */
  private InvalidityListGuiConfig() {
  }
  
  static final String TEXT = CoherenceConstants.ontology_project_invaliditylist_InvalidityListGuiConfig_Text;
  
  /**
   * Formatted in setInvalidityList, with the number of listed items as its argument.
   */
  static final String RESULT_MSG_FORMAT = CoherenceConstants.ontology_project_invaliditylist_InvalidityListGuiConfig_ResultMsgFormat;
  static final String NAME_COLUMN = CoherenceConstants.ontology_project_invaliditylist_InvalidityListGuiConfig_NameColumn;
  static final String DETAIL_COLUMN = CoherenceConstants.ontology_project_invaliditylist_InvalidityListGuiConfig_DetailColumn;
  /**
   * The Go To label, mnemonic and icon are taken from MDSearchGuiConfig, so the button matches the
   * metadata search GUI.
   */
  static final String GOTO = MDSearchGuiConfig.GOTO;
  
  static final char TITLE_MNEMONIC = CoherenceConstants.ontology_project_invaliditylist_InvalidityListGuiConfig_TitleMnemonic;
  static final char GOTO_MNEMONIC = MDSearchGuiConfig.GOTO_MNEMONIC;

  static final ImageIcon ICON = CoherenceConstants.ontology_project_invaliditylist_InvalidityListGuiConfig_Icon();
  static final Icon GOTO_ICON = MDSearchGuiConfig.getGotoIcon();
}
