package com.evdalio.id;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;

/**
 * This class introduces the custom attribute concept into the ontology meta model.
 */
public class UniqueCustomAttrID extends UniqueID
{
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

   /**
    * Holds the full string including PREFIX, so serialize and parseFrom round-trip it unchanged.
    */
   private final String fID;

   /** Prefix that is attached to the value in the string version. */
   public static final String PREFIX = "customAttr:";

   /** Separator for the member class IDs and for the path up to the container. */
   public static final String MEMBER_CLASS_SEPARATOR = ":memberClass:";

   /**
    * Private, so instances come only from parseFrom and the createForRID factories.
    */
   private UniqueCustomAttrID(String id)
   {
      super();
      assert id != null;
      fID = id;
   }

   /**
    * @see com.evdalio.id.UniqueID#serialize()
    */
   public String serialize()
   {
      return fID;
   }

   /**
    * @see com.evdalio.id.UniqueID#compareToIdOfSameClass(com.evdalio.id.UniqueID)
    */
   protected int compareToIdOfSameClass(UniqueID otherID)
   {
      //String comparison is okay for these IDs
      return fID.compareTo( ((UniqueCustomAttrID)otherID).fID);
   }

   /**
    * @see com.evdalio.id.UniqueID#getImplicitMetalevel()
    */
   public int getImplicitMetalevel()
   {
      return 2;
   }

   /**
    * @see com.evdalio.id.UniqueID#isOfDecorationConcept()
    */
   public boolean isOfDecorationConcept()
   {
      return true;
   }

   public static UniqueID parseFrom(String str)
   {
      // Only asserted; with assertions off, any string is accepted as is.
      assert str.startsWith(PREFIX) : str;
      return new UniqueCustomAttrID(str);
   }

   /**
    * Creates a new {@link UniqueID} for a custom attribute.
    * 
    * @param caRID RID of the custom attribute itself
    * @return An ID for the custom attributes
    */
   public static UniqueID createForRID(String caRID)
   {
      // E.g. RID "x" gives "customAttr:x".
      return new UniqueCustomAttrID(PREFIX + caRID);
   }

   /**
    * @see com.evdalio.id.UniqueID#equals(java.lang.Object)
    */
   public boolean equals(Object o)
   {
      if (this == o)
      {
         return true;
      }
      if ( ! (o instanceof UniqueCustomAttrID))
      {
         return false;
      }

      final UniqueCustomAttrID uniqueCustomAttrID = (UniqueCustomAttrID)o;

      if ( ! fID.equals(uniqueCustomAttrID.fID))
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
      result = fID.hashCode();
      return result;
   }

   /**
    * Creates an ID from a UniqueID for a custom attribute and the member class requested from rhs
    * of a transient custom attr refToOneList.
    * 
    * @param caRID The RID of the custom attribute
    * @param memberCls The member class requested from rhs of a transient custom attr refToOneList
    * @param pathUpToContainer Full path up to the container that stores the requested member class.
    *       Starting with this path, a sequence of refToOne must be traversed until the container is
    *       reached.
    */
   public static UniqueID createForRID(String caRID, OMSimpleClass memberCls, String pathUpToContainer)
   {
      // Layout: customAttr:<caRID>:memberClass:<memberClsID>:memberClass:<path>. The pieces are
      // only joined; this class never splits them again.
      final String id = StringUtil.concat(new String[]
      { PREFIX, caRID, MEMBER_CLASS_SEPARATOR, memberCls.getID().serialize(), MEMBER_CLASS_SEPARATOR, pathUpToContainer });
      return new UniqueCustomAttrID(id);
   }

}
