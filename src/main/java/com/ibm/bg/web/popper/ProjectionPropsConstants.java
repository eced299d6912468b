/*
 * Holds shared static lookup values for the popup. These are ontology-model functions for single
 * meta properties, and arrays of structural features used as projections (the properties read
 * back) and as search properties (those matched against text). Most features come from two
 * generated model packages. The three custom attribute features are instead parsed from readable
 * exchange-form paths. Every value is resolved once when the class loads, so an exception in any
 * lookup keeps the class from initializing.
 */
package com.ibm.bg.web.popper;

import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLModel;
import com.evdalio.ontology.genapi.bg.OMBG_GlossaryExtensions;
import com.evdalio.ontology.model.OMFunction;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Meta properties and projection / search feature sets used by the popper.
 */
public class ProjectionPropsConstants extends ConstantsMap {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 "  //$NON-NLS-1$
      + "Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

  /**
   * These constants are ontology-model functions, while the arrays below are features of the
   * generated packages, though some share names such as short description and email address.
   */
  public static final OMFunction LONG_DESCRIPTION_MP = OMBG_ASCLModel.INSTANCE.getMainObject_longDescription();
  public static final OMFunction SHORT_DESCRIPTION_MP = OMBG_ASCLModel.INSTANCE.getMainObject_shortDescription();
  public static final OMFunction TERM_ABBREVIATION = OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm_abbreviation();
  public static final OMFunction TERM_ALTERNATE_ABBREVIATION_MP = OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm_alternateAbbreviation();
  public static final OMFunction TERM_STATUS = OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm_status();
  public static final OMFunction STEWARD_EMAIL_MP = OMBG_ASCLModel.INSTANCE.getPrincipal_emailAddress();
  /*
   * Feature sets used as projections and search properties
   */
  public static final EStructuralFeature[] STEWARD_PROJECTION_PROPS = {
    VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(),
    VRBG_ASCLModel.eINSTANCE.getPrincipal_organization(),
    VRBG_ASCLModel.eINSTANCE.getPrincipal_officePhoneNumber(),
    VRBG_ASCLModel.eINSTANCE.getPrincipal_emailAddress()
  };
  /**
   * This matches the steward projection except that the group name takes the place of the
   * principal id; organization, phone and email are principal features in both.
   */
  public static final EStructuralFeature[] USER_GROUP_PROJECTION_PROPS = {
    VRBG_ASCLModel.eINSTANCE.getUserGroup_groupName(),
    VRBG_ASCLModel.eINSTANCE.getPrincipal_organization(),
    VRBG_ASCLModel.eINSTANCE.getPrincipal_officePhoneNumber(),
    VRBG_ASCLModel.eINSTANCE.getPrincipal_emailAddress()
  };
  /**
   * Each path is parsed at class load. The second path runs from the definition through its valid
   * value list to each rule's code.
   */
  public static final EStructuralFeature[] CUST_ATT_DEF_PROJECTION_PROPS = {
    VRPaths.fromReadableExchangeForm("Insight.CustomAttributeDef.name"), //$NON-NLS-1$
    VRPaths.fromReadableExchangeForm("Insight.CustomAttributeDef.has_ValidValues(Insight.ValidValueList).contains_ValidValues(Insight.ValidValueRule).ruleCode"), //$NON-NLS-1$
    VRPaths.fromReadableExchangeForm("Insight.CustomAttributeDef.of_ClassDescriptor.className") //$NON-NLS-1$
  };
  /**
   * Term projection adds both abbreviations to the name and short description used for other main
   * objects.
   */
  public static final EStructuralFeature[] POPUP_TERM_PROJECTION_PROPS = {
    VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
    VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription(),
    VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation(),
    VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation()
  };
  public static final EStructuralFeature[] POPUP_MAIN_OBJECT_PROJECTION_PROPS = {
    VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
    VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()
  };
  /**
   * Search covers the name and both abbreviations, but not the short description that the
   * projection returns.
   */
  public static final EStructuralFeature[] POPUP_TERM_SEARCH_PROPS = {
    VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
    VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation(),
    VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation()
  };
  /**
   * Exact matching narrows the search to the name alone.
   */
  public static final EStructuralFeature[] POPUP_TERM_EXACT_MATCH_SEARCH_PROPS = {
    VRBG_ASCLModel.eINSTANCE.getMainObject_name()
  };
  /**
   * These are the same two features as the main-object projection; the fully qualified name points
   * at the already imported package.
   */
  public static final EStructuralFeature[] POPUP_CATEGORY_PROJECTION_PROPS = {
    VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
    com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()
  };
}
