package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Writes the preferred term onto the synonym set that the term belongs to, not onto the term
 * itself. Batch updates throw.
 */
public class PreferredSynonymUpdateStrategy implements PropertyUpdateStrategy {

  /** IBM Copyright String */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  " + //$NON-NLS-1$
          "All Rights Reserved."; //$NON-NLS-1$

  /**
   * Updates the property {@code hasPreferred-BusinessTerm} on the proxy SynonymSet object
   * representing the set of synonyms to which the proxy business term passed as <code>eObject</code>
   * belongs. The previous preferred term is replaced, or cleared when no preferred term is given.
   *
   * @param eObject the object (SRA) to be modified
   * @param propertyPath the path of the relationship to be modified
   * @param property the property holding the preferred term, or no value to clear it.
   */
  @SuppressWarnings("unchecked")
  public void updateProperty(EObject eObject, VRPath propertyPath, Property property) {
    EObject synonym = null;
    // The property must be a SingleValueReferenceProperty; a null value clears the preferred term.
    Asset preferred = ((SingleValueReferenceProperty) property).getValue();

    // Only the first synonym set is used. A term in no synonym set is left unchanged, even when a
    // preferred term is given.
    List<EObject> synonymGroups = VRObjects.eGetByNavigating(eObject, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet());
    if (CollectionUtil.somethingIn(synonymGroups)) { // there must be one
      synonym = synonymGroups.get(0);
    }
	 if (synonym == null) { // there is no synonym at all
		return;
	 }
    // create/update related term
    if (preferred == null) { // delete old relation if exist
	// Clearing replaces any previous preferred term with null.
	synonym.eSet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm(),null);
    } else { // create/update new relation
    	// get the related term
		EObject preferredTerm = ServicesUtil.fetchProxyEObject(preferred);
		// replace preferredTerm (there can be only one)
		synonym.eSet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm(), preferredTerm);
   	}

  }

  /**
   * Callers must update synonyms one object at a time.
   */
  public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
    throw new UnsupportedOperationException("No batch update for synonyms"); //$NON-NLS-1$
  }
}
