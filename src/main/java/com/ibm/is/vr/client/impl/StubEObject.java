/*
 * A minimal EMF EObject that carries only an identifier and a display string, used as a query
 * result element stub. Its eSet and eGet accept just two kinds of feature: one named "_vr_id", and
 * a representation attribute that is either named "_vr_representation" or is the class-specific
 * one that InternalModelUtil returns. Every containment, notification, adapter and invocation
 * method throws VRRuntimeException through throwIllegalUsage. Equality and hashing depend only on
 * the VRID, so two stubs with the same id are equal even if their classes or representations
 * differ.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public class StubEObject implements EObject {
   
   private VRID fVRID;
   private EClass fEClass;
   private String fRepresentation;

  /**
   * Only the class is set here; the VRID and the representation stay null until setVRID,
   * setRepresentation or eSet fills them.
   */
  public StubEObject(EClass eClass) {
      fEClass = eClass;
   }

   public void  setVRID( VRID vrid ) {
      fVRID = vrid;
   }
   
   public void setRepresentation(String representation) {
      fRepresentation = representation;
   }
   
   public void eSet(EStructuralFeature eStructuralFeature, Object value) {      
      // The "_vr_id" name is tested before the representation test, so a feature with that name
      // always sets the VRID. Values are cast without a check, so a value of the wrong type throws
      // ClassCastException.
      if ("_vr_id".equals(eStructuralFeature.getName())) {
         fVRID = (VRID) value;
      }
      else if (isReprAttr(eStructuralFeature)) {
         fRepresentation = (String) value;
      }
      else {
         throwIllegalUsage();
      }
   }


   /**
    * Delegates to eGet, so an unsupported feature throws instead of returning false. For the
    * representation attribute the answer depends on the VRObjects.NO_NAME substitute, not on the
    * stored field.
    */
   public boolean eIsSet(EStructuralFeature eStructuralFeature) {
      return eGet(eStructuralFeature) != null;
   }

   public void eUnset(EStructuralFeature eStructuralFeature) {
      throwIllegalUsage();      
   }

   public EClass eClass() {
      return fEClass;
   }

   public Resource eResource() {
      throwIllegalUsage();      
      return null;
   }

   public EObject eContainer() {
      throwIllegalUsage();      
      return null;
   }

   public EStructuralFeature eContainingFeature() {
      throwIllegalUsage();      
      return null;
   }

   public EReference eContainmentFeature() {
      throwIllegalUsage();      
      return null;
   }

   public EList eContents() {      
      throwIllegalUsage();      
      return null;
   }

   public TreeIterator eAllContents() {
      throwIllegalUsage();      
      return null;
   }

   /**
    * Answers false instead of throwing, so code that checks proxy status can still handle stubs.
    */
   public boolean eIsProxy() {      
      return false;
   }

   public EList eCrossReferences() {      
      throwIllegalUsage();
      return null;
   }

   public Object eGet(EStructuralFeature eStructuralFeature) {      
      if ("_vr_id".equals(eStructuralFeature.getName())) {
         return fVRID;
      }      
      if (isReprAttr(eStructuralFeature)) {
         // When StringUtil.isEmpty reports the stored representation as empty, VRObjects.NO_NAME
         // is returned in its place.
         return StringUtil.isEmpty(fRepresentation) ? VRObjects.NO_NAME : fRepresentation;
      }
      throwIllegalUsage();
      return null;
   }

   public Object eGet(EStructuralFeature eStructuralFeature, boolean resolve) {      
      // The resolve flag is ignored because a stub holds no references to resolve.
      return eGet(eStructuralFeature);
   }

   private boolean isReprAttr(EStructuralFeature eStructuralFeature) {
      // A feature matches either by its name or by equality with the representation attribute
      // specific to fEClass, so callers may use either form.
      return "_vr_representation".equals(eStructuralFeature.getName()) ||
         eStructuralFeature.equals(InternalModelUtil.getSpecificRepresentationEAttribute(fEClass));
   }

   private void throwIllegalUsage() {
      // The message embeds toString(), so it names the representation and the qualified class of
      // the offending stub.
      throw new VRRuntimeException("Illegal operation on a query result element stub: " + this);
   }

   public String toString() {
      String representation = fRepresentation;
      // Reads the raw field rather than eGet, so the placeholder here is "<NO_NAME>", not
      // VRObjects.NO_NAME. For example, a stub of class Table in package model with no
      // representation prints "<NO_NAME> (model.Table)".
      if (representation == null) {
         representation = "<NO_NAME>";
      }
      return StringUtil.concat(new String[] {representation, " (", eClass().getEPackage().getName(), ".", eClass().getName(), ")"});
   }

   public EList eAdapters() {      
      throwIllegalUsage();
      return null;
   }

   public boolean eDeliver() {      
      throwIllegalUsage();
      return false;
   }

   public void eSetDeliver(boolean deliver) {
      throwIllegalUsage();
   }

   public void eNotify(Notification notification) {
      throwIllegalUsage();      
   }

   public Object eInvoke(EOperation operation, EList<?> arguments) {
      throwIllegalUsage();
      return null;
   }

   public boolean equals(Object other) {               
      if (this == other)
         return true;
      if (!(other instanceof StubEObject))
         return false;

      StubEObject stubEObject = (StubEObject) other;
      // Compares the VRIDs only, and two stubs whose VRIDs are both null count as equal. This
      // matches hashCode, which returns 0 for a null VRID.
      if (fVRID != null ? !fVRID.equals(stubEObject.fVRID)
            : stubEObject.fVRID != null)
         return false;

      return true;
   }

   public int hashCode() {
      return (fVRID != null ? fVRID.hashCode() : 0);
   }
}
