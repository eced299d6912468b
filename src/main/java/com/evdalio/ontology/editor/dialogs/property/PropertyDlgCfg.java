/*
 * Holds the labels, default values, mnemonic characters and warning texts of the property dialog.
 * Each one is read once from CoherenceConstants into a package-private static final field. The
 * labels cover name, minimum, maximum, ordering, repetition, requirement, container, inverse and
 * type. The class has no behavior.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.util.resources.CoherenceConstants;

public class PropertyDlgCfg {
  /**
   * A private constructor blocks instantiation, so code in the package reads the constants only
   * through the class name.
   */
  private PropertyDlgCfg(){}

  static final String ORDERED = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Ordered;
  /**
   * The defaults are boxed Boolean values and pair with the ORDERED and REPEAT labels just above
   * them.
   */
  static final Boolean ORDERED_DEFAULT = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Ordered_default;
  static final String REPEAT = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Repeat;
  static final Boolean REPEAT_DEFAULT = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Repeat_default;
  
  static final String NAME = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Name;
  static final String MIN = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Min;
  static final String MAX = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Max;
  static final String REQUIRED = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Required;
  static final String CONTAINER = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Container;
  static final String INVERSE = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Inverse;

  static final String TYPE = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_Type;
  /**
   * TYPE, CP, TYPE_TITLE and the two INVERSE entries are further labels for the type and inverse
   * fields, taken unchanged from the constants.
   */
  static final String CP = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_CP;
  static final String TYPE_TITLE = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_TypeTitle;
  static final String INVERSE_TYPE = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_InverseType;
  static final String INVERSE_UNDEF = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_InverseUndef;
  
  /**
   * Paired texts, one for a required property and one for a property that is not required.
   */
  static final String REQUIRED_TEXT = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_RequiredText;
  static final String NOT_REQUIRED_TEXT = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_NotRequiredText;

  /**
   * Each mnemonic is a char that pairs with the label of the same prefix: name, min, max, ordered,
   * repeat, inverse and type.
   */
  static final char NAME_MNEMONIC = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_NameMnemonic;
  static final char MIN_MNEMONIC = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_MinMnemonic;
  static final char MAX_MNEMONIC = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_MaxMnemonic;
  static final char ORDERED_MNEMONIC = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_OrderedMnemonic;
  static final char REPEAT_MNEMONIC = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_RepeatMnemonic;
  static final char INVERSE_MNEMONIC = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_InverseMnemonic;
  static final char TYPE_MNEMONIC = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_TypeMnemonic;

  /**
   * Singular and plural message patterns, plus a title, for the warning about an ambiguous
   * property name.
   */
  static final String AMBIGUOUS_NAME_MSG_PATTERN_SINGULAR = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_AmbiguousPropertyNameWarningSingular;
  static final String AMBIGUOUS_NAME_MSG_PATTERN_PLURAL = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_AmbiguousPropertyNameWarningPlural;
  static final String AMBIGUOUS_NAME_TITLE = CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_AmbiguousPropertyNameWarningTitle;
}
