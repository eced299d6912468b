/*
 * A DynamicEObjectImpl that keeps "_vr_id" in a Java field instead of EMF feature storage. On
 * other writes, it mirrors values between the generic "_vr_representation" attribute and the
 * class's specific representation attribute, so either one returns the last value written to the
 * pair. toString shows the representation, or "<NO_NAME>", followed by the package and class
 * names.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.util.VRStrings;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Dynamic EObject that transparently takes care of:
 * <ul>
 * <li>keeping the specific and generic representation attributes in sync</li>
 * <li>storing the VRID</li>
 * </ul>
 */
public class MockRepositoryEObject
   extends DynamicEObjectImpl  
{

   private VRID fVRID;
   
   public MockRepositoryEObject(EClass eClass)
   {
      super(eClass);
   }
  
   @Override
   public void eSet(EStructuralFeature eStructuralFeature, Object o)
   {
      if ("_vr_id".equals(eStructuralFeature.getName()))
      {
         // The value must be a VRID or the cast fails; it never reaches the EMF storage.
         fVRID = (VRID) o;
         return;
      }
      
      super.eSet(eStructuralFeature, o);

      final EAttribute reprEAttr = InternalModelUtil.getSpecificRepresentationEAttribute(
         eClass);

      // set representation?
      if (reprEAttr != null)
      {
         if (InternalModelUtil.isGenericRepresentationEAttribute(eStructuralFeature))
         {
            super.eSet(reprEAttr, o);
         }
         else if (eStructuralFeature.equals(reprEAttr))
         {
            // Writing the specific attribute copies the value to the generic one;
            // getGenericRepresentationEAttribute throws VRRuntimeException if the root class lacks
            // that attribute.
            super.eSet(InternalModelUtil.getGenericRepresentationEAttribute(), o);
         }
      }
   }
   
   @Override
   public Object eGet(EStructuralFeature eStructuralFeature)
   {
      if ("_vr_id".equals(eStructuralFeature.getName()))
      {
         return fVRID;
      }
      
      return super.eGet(eStructuralFeature);
   }
   
   @Override
   public String toString()
   { 
      String representation = VRObjects.getRepresentation(this);
      if(representation == null)
      {
         representation = "<NO_NAME>";
      }      
   
      return VRStrings.concat(representation, " (", eClass().getEPackage().getName(), ".", eClass().getName(), ")");
   }
   
}
