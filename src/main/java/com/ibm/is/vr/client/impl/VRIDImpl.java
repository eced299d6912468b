/*
 * Wraps an identifier string. serialize and toString return that string unchanged, equality and
 * hashing use it, and the concept type is derived from its prefix.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.VRPath;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class VRIDImpl implements VRID {

   private String fID;

   public VRIDImpl( String ID ) {
      // The assert runs only when assertions are enabled. Without them a null id is accepted, and
      // later calls such as hashCode throw NullPointerException.
      assert (ID != null);
      fID = ID;
   }

   public String toString() {
      return fID;
   }

   public String serialize() {
      return fID;
   }

   public Class getConceptType() {
      // Prefixes are tested in this order. For example, "eclass:X" yields EClass.class, "ppX"
      // yields VRPath.class, and "abc" falls through to EObject.class.
      if ( fID.startsWith( "epackage:" ) )
         return EPackage.class;
      else
         if ( fID.startsWith( "eclass:" ) )
            return EClass.class;
         else
            if ( fID.startsWith( "efeat:" ) )
               return EStructuralFeature.class;
            else
               if ( fID.startsWith( "pp" ) )
                  return VRPath.class;
               else
                  return EObject.class;
   }

   /**
    * Does no parsing, so deserialize(s).serialize() returns s.
    */
   public static VRIDImpl deserialize( String ID ) {
      return new VRIDImpl( ID );
   }

   public boolean equals( Object other ) {
      if ( this == other )
         return true;
      if ( !( other instanceof VRIDImpl ) )
         return false;

      VRIDImpl vrID = (VRIDImpl) other;
      if ( !fID.equals( vrID.fID ) )
         return false;

      return true;
   }

   public int hashCode() {
      return fID.hashCode();
   }

   public boolean isDeflated() {
      // The decision rests entirely on SerializeUtil.isDeflated applied to the raw id string.
      return SerializeUtil.isDeflated( fID );
   }

}
