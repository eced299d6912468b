/*
 * Identifies an element by three parts: the repository ID of its owner, the ID of the reference
 * that leads from the owner to it, and a string that is unique within that owner. serialize writes
 * them as deflated:owner;idWithinOwner;reference and parseFrom splits that form back apart,
 * rebuilding the owner through UniqueID.createRepositoryID and the reference through
 * UniqueID.deserialize. Equality and ordering use all three parts, while getRefToOwner resolves
 * the reference against the project's meta model.
 */
package com.evdalio.id;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;

/**
 * Id for an element that is only uniquely identified in the context of its owner and the
 * reference from that owner.
 */
public class UniqueDeflatedRepositoryID extends UniqueID
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

   /** The owner within which this deflated element is uniquely identified. */
   private UniqueRepositoryID fOwnerID;
   /** Identifying reference from within the owner */
   private UniqueID fRefFromOwnerID;
   /** ID of this element uniquely identifying it within the owner. */
   private String fIdWithinOwner;

   /**
    * No argument is checked here, yet equals, hashCode, compareToIdOfSameClass and serialize all
    * dereference the three values, so none of them may be null.
    */
   public UniqueDeflatedRepositoryID(UniqueRepositoryID ownerID, UniqueID idOfRefFromOwner, String idWithinOwner)
   {
      super();
      fIdWithinOwner = idWithinOwner;
      fOwnerID = ownerID;
      fRefFromOwnerID = idOfRefFromOwner;
   }

   /**
    * @see com.evdalio.id.UniqueID#serialize()
    */
   public String serialize()
   {
      return StringUtil.concat(new String[]
      { "deflated:", fOwnerID.serialize(), ";", fIdWithinOwner, ";", fRefFromOwnerID.serialize() });
   }

   /**
    * Parses a serialization of the form deflated:&lt;ownerID&gt;;&lt;idWithinOwner&gt;;&lt;refFromOwnerID&gt;
    */
   public static UniqueID parseFrom(String str)
   {
      assert str.startsWith("deflated:") : str;
      final int fromOwnerID = "deflated:".length();
      // Only the first two semicolons split the text; the reference part runs to the end and may
      // hold semicolons itself, so deflated:A;x;B;C gives the parts A, x and B;C. If a semicolon
      // is missing, indexOf yields -1 and substring throws.
      final int toOwnerID = str.indexOf(";", fromOwnerID);
      final int fromIdWithinOwner = toOwnerID + 1;
      final int toIdWithinOwner = str.indexOf(";", fromIdWithinOwner);
      final int fromRef = toIdWithinOwner + 1;
      final String ownerID = str.substring(fromOwnerID, toOwnerID);
      final String idWithinOwner = str.substring(fromIdWithinOwner, toIdWithinOwner);
      final String ref = str.substring(fromRef);
      return new UniqueDeflatedRepositoryID(UniqueID.createRepositoryID(ownerID), UniqueID.deserialize(ref), idWithinOwner);
   }

   /**
    * @see com.evdalio.id.UniqueID#compareToIdOfSameClass(com.evdalio.id.UniqueID)
    */
   protected int compareToIdOfSameClass(UniqueID otherID)
   {
      final UniqueDeflatedRepositoryID other = (UniqueDeflatedRepositoryID)otherID;
      // Order is owner first, then the in-owner ID, then the reference, the same order as in the
      // serialized form.
      int c = fOwnerID.compareTo(other.fOwnerID);
      if (c != 0)
      {
         return c;
      }

      c = fIdWithinOwner.compareTo(other.fIdWithinOwner);
      if (c != 0)
      {
         return c;
      }

      c = fRefFromOwnerID.compareTo(other.fRefFromOwnerID);
      return c;
   }

   /**
    * @see com.evdalio.id.UniqueID#getImplicitMetalevel()
    */
   public int getImplicitMetalevel()
   {
      return 1;
   }

   /**
    * @see com.evdalio.id.UniqueID#isOfDecorationConcept()
    */
   public boolean isOfDecorationConcept()
   {
      return false;
   }

   /**
    * @see Object#equals(Object)
    */
   public boolean equals(Object o)
   {
      if (this == o)
         return true;
      if ( ! (o instanceof UniqueDeflatedRepositoryID))
         return false;

      final UniqueDeflatedRepositoryID uniqueDeflatedRepositoryID = (UniqueDeflatedRepositoryID)o;

      if ( ! fIdWithinOwner.equals(uniqueDeflatedRepositoryID.fIdWithinOwner))
         return false;
      if ( ! fOwnerID.equals(uniqueDeflatedRepositoryID.fOwnerID))
         return false;
      if ( ! fRefFromOwnerID.equals(uniqueDeflatedRepositoryID.fRefFromOwnerID))
         return false;

      return true;
   }

   /**
    * @see Object#hashCode()
    */
   public int hashCode()
   {
      // Only the owner and the in-owner ID feed the hash, so IDs that differ only in their
      // reference share a hash code while equals still tells them apart.
      int result = fOwnerID.hashCode();
      result = 29 * result + fIdWithinOwner.hashCode();
      return result;
   }

   /**
    * @return the inverse of the function referencing this element from its owner
    */
   public OMFunction getRefToOwner()
   {
      // Looks the reference up by ID in the meta model of the current project model and expects an
      // OMFunction there; the result is that function's inverse.
      final OMFunction refFromOwner = (OMFunction)PersistenceUtil.getProjectModel().getMetaModel().getByID(fRefFromOwnerID);
      return refFromOwner.getInverseProperty();
   }

   public String getIdWithinOwner()
   {
      return fIdWithinOwner;
   }

   public UniqueRepositoryID getOwnerID()
   {
      return fOwnerID;
   }

   public UniqueID getRefFromOwnerID()
   {
      return fRefFromOwnerID;
   }
}
