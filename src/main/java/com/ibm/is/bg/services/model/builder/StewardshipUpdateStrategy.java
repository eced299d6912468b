/*
 * Sets or clears an asset's steward through ContactAssignment objects rather than through a direct
 * link. For each asset, updateProperty reads the asset's contact-assignment list and acts on the
 * given steward. A null steward deletes every existing assignment, after first unsetting its
 * principal and role. A non-null steward either repoints the first existing assignment, or, when
 * there is none, builds a single new assignment that links the asset, the steward and the steward
 * role. The batch method applies the same steward to each object in turn.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of {@link PropertyUpdateStrategy} for the stewardship relation
 * between {@link Asset}s and Principals
 *
 */
public class StewardshipUpdateStrategy implements PropertyUpdateStrategy {

  /** IBM Copyright String */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  " + //$NON-NLS-1$
          "All Rights Reserved."; //$NON-NLS-1$

  @SuppressWarnings("unchecked")
  public void updateProperty(EObject eObject, VRPath propertyPath, Property property) {
    VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;


    // The cast requires a SingleValueReferenceProperty. Any other Property type fails here with a
    // ClassCastException.
    Asset steward = ((SingleValueReferenceProperty) property).getValue();

    //Get the list of objects from the target asset.
    List<EObject> assignmentProxies =
        ServicesUtil.getModifiableReferenceList(eObject, asclModel.getCommonObject_has_ContactAssignment());

    // A null value means "no steward", so all existing assignments are removed. An empty list
    // leaves nothing to do.
    if (steward == null) {
      if(!CollectionUtil.isEmpty(assignmentProxies)){
        deleteRemovedAssignments(assignmentProxies);
      }
    }
    else {
      EObject eObjSteward = ServicesUtil.fetchProxyEObject(steward);
      if (CollectionUtil.isEmpty(assignmentProxies)) {
        // The steward role is fetched only on this path, because it is needed only when a new
        // assignment is created.
        EObject stewardRole = new BGServices().getStewardRole();
        // Mapping a one-element list through the mapper creates exactly one assignment. It is
        // added to the modifiable list, and the list is then set back on the asset.
        assignmentProxies.addAll(CollectionUtil.mapElements(CollectionUtil.asList(eObjSteward),
            getStewardToAssignmentMapper(eObject, stewardRole)));
        eObject.eSet(asclModel.getCommonObject_has_ContactAssignment(), assignmentProxies);
      }
      else {
        //Assume the contact assignment exists and point it at the new steward
        EObject contactAssignment = assignmentProxies.get(0);
        // Only the first assignment is repointed. Any further assignments in the list keep their
        // current principal.
        contactAssignment.eSet(asclModel.getContactAssignment_assigns_Principal(), eObjSteward);
      }
    }
  }

  /**
   * Returns a mapper that captures the asset and the role. Each call to map creates a new
   * ContactAssignment in the write session and links it to the asset, the given principal and the
   * role.
   */
  private ElementMapper<EObject, EObject> getStewardToAssignmentMapper(final EObject assetObj, final EObject stewardRole) {
    final VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;
    return new ElementMapper<EObject, EObject>() {
      public EObject map(EObject steward) {
        EObject assignment = PersistenceUtil.getWriteSession().createInstanceOf(asclModel.getContactAssignment());
        assignment.eSet(asclModel.getContactAssignment_assignedFor_CommonObject(), assetObj);
        assignment.eSet(asclModel.getContactAssignment_assigns_Principal(), steward);
        assignment.eSet(asclModel.getContactAssignment_definedBy_ContactRole(), stewardRole);
        return assignment;
      }
    };
  }

  /**
   * The asset-side reference, assignedFor, is not unset here. Only the principal and role links
   * are cleared before the instances are deleted.
   */
  private void deleteRemovedAssignments(List<EObject> existingRemovedAssignments) {

    VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;

    //Unset all references (if needed)
    for(EObject eObject : existingRemovedAssignments){
      eObject.eUnset(asclModel.getContactAssignment_assigns_Principal());
      eObject.eUnset(asclModel.getContactAssignment_definedBy_ContactRole());
    }

    //Delete the assignment instances
    PersistenceUtil.getWriteSession().deleteInstances(VRModelUtil.getModelRegistry().getEPackage(asclModel.eNAME), existingRemovedAssignments);
  }

  /**
   * With a non-null steward, each object that has no assignment gets its own new
   * ContactAssignment.
   */
  public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
    //Simplest solution for now
    for(EObject eObj : eObjects){
      updateProperty(eObj, propertyPath, property);
    }
  }
}
