/*
 * Maps property identifiers to the update strategy that handles them, and chooses a generic
 * strategy for anything not listed. The static map is filled once, when the class is initialised,
 * and every later call to getStrategy reads it. A registered property gets the same shared
 * strategy instance on every lookup. An unregistered property gets a new MultiValueUpdateStratgey
 * or DefaultUpdateStrategy, depending on the kind of Property passed. The private constructor and
 * the INSTANCE field make the class a single-instance factory within the package.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

public class PropertyUpdateStrategyFactory implements UpdateStrategyFactory {

  /** IBM Copyright String */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  " + //$NON-NLS-1$
          "All Rights Reserved."; //$NON-NLS-1$

  /**
   * Keys are the readable exchange form of a structural feature, so a lookup matches only if the
   * caller's path string is in that same form. If two features gave the same string, the later put
   * would replace the earlier entry.
   */
  private static Map<String, PropertyUpdateStrategy> strategies = new HashMap<String, PropertyUpdateStrategy>(11);
  static final PropertyUpdateStrategyFactory INSTANCE = new PropertyUpdateStrategyFactory();

  private PropertyUpdateStrategyFactory() {
    // Do nothing.
  }

  /**
   * Turns a model feature into the string form used as a map key, so registration and lookup agree
   * on one format.
   */
  private static String getREF(EStructuralFeature eStructuralFeature) {

    return VRModelUtil.getReadableExchangeForm(eStructuralFeature);
  }

  static {
    VRBG_ASCLModel VRASCL = VRBG_ASCLModel.eINSTANCE;
    VRBG_GlossaryExtensions VRGLOSS = VRBG_GlossaryExtensions.eINSTANCE;

    strategies.put(getREF(VRGLOSS.getBusinessTerm_relatedTerms()), new RelatedTermsUpdateStrategy());
    strategies.put(getREF(VRGLOSS.getBusinessTerm_x_Synonyms()), new SynonymsUpdateStrategy());
    strategies.put(getREF(VRGLOSS.getBusinessTerm_x_PreferredSynonym()), new PreferredSynonymUpdateStrategy());
    strategies.put(getREF(VRGLOSS.getBusinessTerm_assignedTerms()), new AssignedAssetsUpdateStratgey());
    strategies.put(getREF(VRASCL.getCommonObject_has_Annotation()), new NotesUpdateStrategy());
    strategies.put(getREF(VRASCL.getCommonObject_Stewards()), new StewardshipUpdateStrategy());
    strategies.put(getREF(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse()), new AssignedToTermsUpdateStrategy());
    strategies.put(getREF(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_assignedToTermsHidden()), new AssignedToTermsUpdateStrategy());
    strategies.put(getREF(VRASCL.getPrincipal_x_assigns_MainObject()), new ManagedAssetsUpdateStrategy());
    strategies.put(getREF(VRASCL.getCommonObject_labels()), new LabelsUpdateStrategy());
    strategies.put(getREF(VRGLOSS.getBusinessTerm_assignedAssetsExcludingTerms()), new AssignedAssetsUpdateStratgey());
    strategies.put(getREF(VRGLOSS.getBusinessTerm_assignedExternalAssets()), new AssignedAssetsUpdateStratgey());

    strategies.put(getREF(VRBG_ASCLModel.eINSTANCE.getMainObject_editable_subtype()), new ExternalAssetTypeUpdateStrategy());
  }



  /**
   * Returns the strategy registered for the property path, or a generic one
   * chosen by the kind of property.
   */
  public PropertyUpdateStrategy getStrategy(String propertyPath, Property property) {
    // Example: a null path skips the map. With a MultiValueReferenceProperty it yields a
    // MultiValueUpdateStratgey built with no fixed path, which then updates whatever path is later
    // passed to updateProperty.
    PropertyUpdateStrategy strategy = null;
    if (propertyPath != null) {
      strategy = strategies.get(propertyPath);
    }
    if (strategy == null) {
      // Any property that is not a multi-value reference, including null, falls back to
      // DefaultUpdateStrategy.
      if (property instanceof MultiValueReferenceProperty) {
        strategy = new MultiValueUpdateStratgey();
      }
      else {
        strategy = new DefaultUpdateStrategy();
      }
    }

    return strategy;
  }
}
