/*
 * Identifies an Ecore structural feature by its name together with the ID of the class that
 * contains it, so the feature itself is not held. getEFeature and getEConcept resolve it again on
 * each call by asking the classifier ID for the live class and looking the name up there.
 * parseFrom resolves a serialized handle through the project's physical model registry and builds
 * the ID from the found feature. serialize reuses the classifier ID's package name and class name.
 */
package com.evdalio.id;

import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.persistence.hib.PersistenceUtil;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Models a unique id for a given eCore structural feature.
 */
public class UniqueEFeatureID extends UniqueEcoreID
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

   private final UniqueEClassifierID fEClassifierID;

   private final String fEFeatureName;

   /**
    * The feature must belong to a class, since its containing class becomes the classifier part of
    * this ID.
    */
   public UniqueEFeatureID(EStructuralFeature eFeature)
   {
      super();
      assert eFeature != null;
      final EClass eContainingClass = eFeature.getEContainingClass();
      assert eContainingClass != null : eFeature.getName();
      fEClassifierID = new UniqueEClassifierID(eContainingClass);
      fEFeatureName = eFeature.getName();
   }

   /**
    * @throws UniqueIdDeserializationException
    */
   static UniqueEFeatureID parseFrom(final String str) throws UniqueIdDeserializationException
   {
      final EStructuralFeature eFeature = SerializeUtil.deserializeFeatureHandle(str, PersistenceUtil.getProjectModel().getPhysicalModelRegistry());
      return new UniqueEFeatureID(eFeature);
   }

   /**
    * @return the feature of the given name within the containing {@link EClass}.
    */
   public EStructuralFeature getEFeature()
   {
      //The containing EClass.
      final EClass eclass = (EClass)fEClassifierID.getEConcept();

      // The concept behind the classifier ID is cast to EClass, because only a class holds
      // structural features; the name is then matched within it.
      return (eclass.getEStructuralFeature(fEFeatureName));
   }

   public boolean equals(Object o)
   {
      if (this == o)
      {
         return true;
      }
      if ( ! (o instanceof UniqueEFeatureID))
      {
         return false;
      }

      final UniqueEFeatureID uniqueEFeatureID = (UniqueEFeatureID)o;

      if ( !fEFeatureName.equals(uniqueEFeatureID.fEFeatureName))
      {
         return false;
      }
      if ( !fEClassifierID.equals(uniqueEFeatureID.fEClassifierID))
      {
         return false;
      }

      return true;
   }

   /**
    * @see Object#hashCode()
    */
   public int hashCode()
   {
      int result;
      // Hashes the same two parts that equals compares.
      result = fEClassifierID.hashCode();
      result = 29 * result + fEFeatureName.hashCode();
      return result;
   }

   /**
    * @see com.evdalio.id.UniqueID#compareToIdOfSameClass(com.evdalio.id.UniqueID)
    */
   protected int compareToIdOfSameClass(UniqueID otherID)
   {
      final UniqueEFeatureID otherEFeatID = (UniqueEFeatureID)otherID;
      // The feature name decides first and the containing class only breaks ties, so same-named
      // features of different classes sort together.
      int c = fEFeatureName.compareTo(otherEFeatID.fEFeatureName);
      if (c != 0)
      {
         return c;
      }

      c = fEClassifierID.compareTo(otherEFeatID.fEClassifierID);
      return c;
   }

   /**
    * @see com.evdalio.id.UniqueID#serialize()
    */
   public String serialize()
   {
      return SerializeUtil.serializeEFeature(fEClassifierID.getEPackageID().getName(), fEClassifierID.getEClassifierName(), fEFeatureName);
   }

   public ENamedElement getEConcept()
   {
      return getEFeature();
   }
}
