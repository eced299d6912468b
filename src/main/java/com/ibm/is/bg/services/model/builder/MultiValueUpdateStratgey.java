package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A {@link PropertyUpdateStrategy} implementation for a multi valued property
 * with the ability to handle additive and replace scenarios.
 *
 */
public class MultiValueUpdateStratgey implements PropertyUpdateStrategy {

  /** IBM Copyright String */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  " + //$NON-NLS-1$
          "All Rights Reserved."; //$NON-NLS-1$

  /** The propertyPath constructed at build time */
  private VRPath propertyToUpdate;

  /**
   * Creates a new Multi-value update strategy. During the update operation
   * the property path with which this method is update will be used.
   */
  MultiValueUpdateStratgey() {
    //Do nothing.
  }

  /**
   * Creates a new Multi-Value Update Strategy. The operation for this
   * instance will always update the property denoted by parameter
   * {@code propertyToUpdate} of the object passed using {@link #updateProperty(EObject, VRPath, Property)}
   * when the resulting {@link PropertyUpdateStrategy} was built.
   *
   * @param propertyToUpdate the property to update.
   */
  MultiValueUpdateStratgey(VRPath propertyToUpdate) {
    this.propertyToUpdate = propertyToUpdate;
  }

  /**
   * The path given to the constructor, when there is one, wins over the propertyPath argument. The
   * property must be a MultiValueReferenceProperty, or the cast fails.
   */
  public void updateProperty(EObject eObject, VRPath propertyPath, Property property) {

    //Determine the property to update. If this instance was constructed with a property
    //to update use it.
    VRPath updatedProperty = (propertyToUpdate == null) ? propertyPath : propertyToUpdate;

    //The property needs to be handled as expected by VRPath
    ListValue listValue = ((MultiValueReferenceProperty) property).getValue();

    String updateMode = listValue.getUpdateMode();

    boolean valuesAdded = CollectionUtil.somethingIn(listValue.getAddedValues());
    boolean valuesRemoved = CollectionUtil.somethingIn(listValue.getRemovedValues());

    // With no added or removed values the property is left untouched, unless the mode is
    // "replace". In that case it is set to an empty list.
    if(valuesAdded || valuesRemoved || updateMode.equals("replace")) { //$NON-NLS-1$

      List<EObject> referencedProxies = null;

      // Only "additive" starts from the asset's current list. Any other mode starts from an empty
      // list, so only the added values survive.
      if(updateMode.equals("additive")) { //$NON-NLS-1$
        //Get the list of objects from the target asset.
        referencedProxies = ServicesUtil.getModifiableReferenceList(eObject,updatedProperty);
      }
      else {
        //Since  the update mode is replace we must set the referenced target to new collection
        referencedProxies = new ArrayList<EObject>();
      }

      if (valuesAdded) {
        List<EObject> addedAssets = ServicesUtil.fetchProxyEObjects(listValue.getAddedValues());

        if(CollectionUtil.size(addedAssets) != CollectionUtil.size(listValue.getAddedValues())){
        	//Some or all of the newly added assets are not in MDS. We may need to add them. Figure it out.
        }
        referencedProxies.addAll(addedAssets);
      }

      // Removal runs after addition, so an asset listed as both added and removed ends up absent.
      if (valuesRemoved) {
        //Remove what is needed
        List<String> removedRids = CollectionUtil.mapElements(listValue.getRemovedValues(), Mappers.ASSET_TO_RID);
        ServicesUtil.removeEObjectByRids(referencedProxies,removedRids);
      }

      //Remove any duplicates from the list, notice this is important as the same
      //asset can be added and removed in the same update transaction
      ServicesUtil.removeDuplicates(referencedProxies);

      //Set the new list of referenced assets
      eObject.eSet(updatedProperty, referencedProxies);
    }
  }

  /**
   * Applies the same property to each object in turn, with no rollback if one fails part way.
   */
  public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
  	for(EObject eObj : eObjects){
  		updateProperty(eObj, propertyPath, property);
  	}
  }
}
