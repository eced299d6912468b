package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Notes updates are required to go through a special update path through the metadata server.
 * I.e. You must not simply set the attribute on the SRA to the new set of Notes. The removed
 * notes also have to be deleted by RID through the MDS session.
 */
public class NotesUpdateStrategy implements PropertyUpdateStrategy {

  /** IBM Copyright String */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  " + //$NON-NLS-1$
          "All Rights Reserved."; //$NON-NLS-1$

  /**
   * Only removals are applied here; added values in the ListValue are ignored.
   */
  public void updateProperty(EObject eObject, VRPath propertyPath, Property property) {
    //The property needs to be handled as expected by VRPath
    ListValue listValue = ((MultiValueReferenceProperty) property).getValue();

    boolean valuesRemoved = CollectionUtil.somethingIn(listValue.getRemovedValues());

    if(valuesRemoved){
      // The current notes are read by navigating the path, before anything is changed.
      List<EObject> noteProxies = VRObjects.eGetByNavigating(eObject, propertyPath);
      List<String> removedRids = CollectionUtil.mapElements(listValue.getRemovedValues(), Mappers.ASSET_TO_RID);

      //Extract the proxy objects that match the removed RIDs
      List<EObject> removedNoteProxies =
          CollectionUtil.getAllMatching(noteProxies.iterator(), ServicesUtil.getByRidFilter(removedRids));

      // Nothing happens unless at least one removed RID matched a note. The note is first detached
      // from the asset's list, then deleted in MDS. The full removedRids list is sent, including
      // RIDs that matched nothing, and the package is taken from the first matched proxy.
      if(CollectionUtil.somethingIn(removedNoteProxies)){
        //Remove the values from the list in the business asset
        ((List<EObject>) eObject.eGet(propertyPath)).removeAll(removedNoteProxies);

        //Ok now remove the notes from MDS
        EPackage ePackage = removedNoteProxies.get(0).eClass().getEPackage();
        ((ReadSession) VRSessionsTL.getReadSession()).getMDSSession().deleteRepositoryObjectsByRid(ePackage,removedRids);
      }
    }
  }

  /**
   * Each object is handled separately with the same removed RIDs.
   */
  public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
    for(EObject module : eObjects){
      updateProperty(module, propertyPath, property);
    }
  }

}
