/*
 * Identifies an Ecore classifier by its name together with the ID of its containing package, or no
 * package ID when the classifier has none. The live classifier is not kept: getEConcept looks it
 * up again in the package on each call. parseFrom goes the other way, resolving a serialized
 * handle through the project's physical model registry and building the ID from the found
 * classifier. equals, hashCode and compareToIdOfSameClass all rest on the same two parts.
 */
package com.evdalio.id;

import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.ComparatorUtil;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;

/**
 * Models a unique id for a given eCore Classifier.
 */
public class UniqueEClassifierID extends UniqueEcoreID
{

   /**
    * If <code>null</code>, the namespace is serialized as "".
    */
   private final UniqueEPackageID fEPackageID;

   /** No two classifiers can have the same name within a package. */
   private final String fEClassifierName;

   public UniqueEClassifierID(EClassifier eClassifier)
   {
      super();
      assert eClassifier != null;
      final EPackage ePackage = eClassifier.getEPackage();
      // A classifier without a package gets a null package ID, which equals, hashCode,
      // compareToIdOfSameClass, serialize and getEClassifier each handle as a separate case.
      fEPackageID = ePackage == null ? null : new UniqueEPackageID(ePackage);
      fEClassifierName = eClassifier.getName();
   }

   /**
    * The stored name and package ID come from the classifier found in the registry, not from the
    * text itself.
    */
   static UniqueEClassifierID parseFrom(String str) throws UniqueIdDeserializationException
   {
      //parse the handle.
      final EClassifier classifier = SerializeUtil.deserializeClassifierHandle(str, PersistenceUtil.getProjectModel().getPhysicalModelRegistry());
      //construct & init.
      return new UniqueEClassifierID(classifier);
   }

   String getEClassifierName()
   {
      return fEClassifierName;
   }

   UniqueEPackageID getEPackageID()
   {
      return fEPackageID;
   }

   private EClassifier getEClassifier()
   {
      // Looks the classifier up by name in its package on every call; without a package there is nothing to resolve.
      if (fEPackageID == null)
      {
         return null;
      }
      return fEPackageID.getEPackage().getEClassifier(fEClassifierName);
   }

   /**
    * @see Object#equals(Object)
    */
   public boolean equals(Object o)
   {
      if (this == o)
         return true;
      if ( ! (o instanceof UniqueEClassifierID))
         return false;

      final UniqueEClassifierID uniqueEClassifierID = (UniqueEClassifierID)o;

      if ( ! fEClassifierName.equals(uniqueEClassifierID.fEClassifierName))
         return false;
      if (fEPackageID != null ? ! fEPackageID.equals(uniqueEClassifierID.fEPackageID) : uniqueEClassifierID.fEPackageID != null)
         return false;

      return true;
   }

   /**
    * @see Object#hashCode()
    */
   public int hashCode()
   {
      int result;
      result = (fEPackageID != null ? fEPackageID.hashCode() : 0);
      result = 29 * result + fEClassifierName.hashCode();
      return result;
   }

   /**
    * @see com.evdalio.id.UniqueID#compareToIdOfSameClass(com.evdalio.id.UniqueID)
    */
   protected int compareToIdOfSameClass(UniqueID otherID)
   {
      final UniqueEClassifierID otherEClsID = (UniqueEClassifierID)otherID;
      // The name decides first, so classifiers of one name in different packages sort next to each
      // other.
      int c = fEClassifierName.compareTo(otherEClsID.fEClassifierName);
      if (c != 0)
      {
         return c;
      }

      // null < non-null
      c = ComparatorUtil.compareNonNull(fEPackageID, otherEClsID.fEPackageID);
      if (c != 0)
      {
         return c;
      }

      // The package IDs are compared in full only when this ID has a package; otherwise the result
      // of the null check stands.
      if (fEPackageID != null)
      {
         c = fEPackageID.compareTo(otherEClsID.fEPackageID);
      }
      return c;
   }

   /**
    * @see com.evdalio.id.UniqueID#serialize()
    */
   public String serialize()
   {
      // The namespace part of the handle is the package ID's name.
      final String nsURI = fEPackageID == null ? "" : fEPackageID.getName();
      return SerializeUtil.serializeEClassifier(nsURI, fEClassifierName);
   }

   public ENamedElement getEConcept()
   {
      return getEClassifier();
   }
}
