package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * A {@link PropertyUpdateStrategy} implementation for a {@link VRBG_GlossaryExtensions#getBusinessTerm_hasRelated_BusinessTerm()}
 * associations. It supports the scenario when one term is removed from one 'side' of the link, the
 * term on the other 'side' should be notified. Eg. TERM-1 is related to TERM-2. When TERM-1 is
 * removed from TERM-2's related terms, TERM-1 must be removed from TERM-2's list too.
 *
 */
public class RelatedTermsUpdateStrategy implements PropertyUpdateStrategy {

  /** IBM Copyright String */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  " + //$NON-NLS-1$
          "All Rights Reserved."; //$NON-NLS-1$

  /**
   * Ignores propertyPath and the update mode. It always edits the two fixed references, hasRelated
   * (forward) and relatesTo (inverse), as an additive change.
   */
  @SuppressWarnings("unchecked")
  public void updateProperty(EObject eObject, VRPath propertyPath, Property property) {
    //The property needs to be handled as expected by VRPath
    ListValue listValue = ((MultiValueReferenceProperty) property).getValue();

    boolean valuesAdded = CollectionUtil.somethingIn(listValue.getAddedValues());
    boolean valuesRemoved = CollectionUtil.somethingIn(listValue.getRemovedValues());
    EReference relatedTermsProp = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_hasRelated_BusinessTerm();
    EReference relatedTermsInvProp = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_relatesTo_BusinessTerm();

    if(valuesAdded || valuesRemoved){
      //Get the list of objects from the target asset.
      List<EObject> relatedTerm = ServicesUtil.getModifiableReferenceList(eObject, relatedTermsProp);
      // Both sides are read before any change, so the inverse list reflects the state before the
      // additions.
      List<EObject> relatedTermInv = ServicesUtil.getModifiableReferenceList(eObject, relatedTermsInvProp);

      if (valuesAdded) {
        List<EObject> addedAssets = ServicesUtil.fetchProxyEObjects(listValue.getAddedValues());

        if(CollectionUtil.size(addedAssets) != CollectionUtil.size(listValue.getAddedValues())){
        	//Some or all of the newly added assets are not in MDS. We may need to add them. Figure it out.
        }
        // Additions go to the forward side only; the inverse list is never added to.
        relatedTerm.addAll(addedAssets);
      }
      boolean relatedTermsRemoved = false;
      // Removed RIDs are taken out of both sides, so the link disappears whichever term created
      // it.
      if (valuesRemoved) {
        //Remove all the related terms first
        List<String> removedRids = CollectionUtil.mapElements(listValue.getRemovedValues(), Mappers.ASSET_TO_RID);
        if(CollectionUtil.somethingIn(relatedTerm)){
          // The forward list is written back below only if this reports a removal or values were
          // added.
          relatedTermsRemoved = ServicesUtil.removeEObjectByRids(relatedTerm,removedRids);
        }
        //Remove the other side of the relation if needed as well
        if(CollectionUtil.somethingIn(relatedTermInv)){
          int initialSize = CollectionUtil.size(relatedTermInv);
          ServicesUtil.removeEObjectByRids(relatedTermInv,removedRids);
          if((initialSize - CollectionUtil.size(relatedTermInv))
              != CollectionUtil.size(listValue.getRemovedValues())){
          	//Some or all of the removed related terms were not actually set. This is odd. Need to look at the data
          	//to figure out whats going on. But it is possible that a change is triggered and the removal came from
          	//triggering<->related term inverse pairs. Possible but improbable.
          }
          // The inverse side is written back only when it was non-empty before removal.
          ServicesUtil.removeDuplicates(relatedTermInv);
          eObject.eSet(relatedTermsInvProp, relatedTermInv);
        }
      }

      // Duplicates are dropped just before writing, because the same term may be both added and
      // already present.
      if (valuesAdded || relatedTermsRemoved) {
        //Remove any duplicates from the list, notice this is important as the same
        //asset can be added and removed in the same update transaction
        ServicesUtil.removeDuplicates(relatedTerm);
        eObject.eSet(relatedTermsProp, relatedTerm);
      }
    }
  }

  /**
   * Returns silently and throws no exception, unlike PreferredSynonymUpdateStrategy.
   */
  public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
    //Batch updates are not supported; nothing is done.
  }
}
