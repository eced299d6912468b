/*
 * Supplies shared comparators. One orders model objects by a single property of the metadata
 * object behind each; the others order persisted items by ID, test equality by getVRID, and order
 * EClasses by full name. The three field comparators are stateless and shared, while
 * getSingleValueComparator creates a new comparator bound to the given property.
 */
package com.ibm.bg.util;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.persistence.hib.PersistenceIdentifiable;
import com.evdalio.util.collections.EqualityComparator;

import java.util.Comparator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ComparatorStore
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006  All Rights Reserved.";
 
  public static Comparator<EObject> getSingleValueComparator(final OMFunction property)
  {
    return new Comparator<EObject>()
    {
      public int compare(EObject o1, EObject o2)
      {
        // Each object is mapped to its backing metadata object and cast to FlatBaseMDObject, so a
        // backing object of another type throws ClassCastException.
        Object value1 = ((FlatBaseMDObject)OM2VRConverterUtil.getBackingMDO(o1)).getSingleValue(property);
        Object value2 = ((FlatBaseMDObject)OM2VRConverterUtil.getBackingMDO(o2)).getSingleValue(property);
        
        // Nulls sort first: null against "a" gives -1, and two nulls compare equal.
        if (value1 == null && value2 == null)
        {
          return 0;
        }
        else if (value1 == null)
        {
          return -1;
        }
        else if (value2 == null)
        {
          return 1;
        }
        
        // Primitive values compare as text, ignoring case, so 10 sorts before 9 and "abc" equals
        // "ABC".
        if (property.isPrimitive())
        {
          return String.valueOf(value1).compareToIgnoreCase(String.valueOf(value2));
        }
        else if (value1 instanceof BaseMDObject && value2 instanceof BaseMDObject)
        {
          return ((BaseMDObject)value1).getRepresentation().compareToIgnoreCase(((BaseMDObject)value2).getRepresentation());
        }
        
        // Reached when a non-primitive property yields a value on either side that is not a
        // BaseMDObject.
        throw new IllegalArgumentException("Unexpected type");
      }
    };
  }
  
  
  public static final Comparator<PersistenceIdentifiable> persistenceIdentifiableComparator = new Comparator<PersistenceIdentifiable>()
  {
	  public int compare(PersistenceIdentifiable o1, PersistenceIdentifiable o2)
	  {
		  // Delegates to the ID's own compareTo; if the first item's ID is null, this throws
		  // NullPointerException.
		  return  o1.getID().compareTo(o2.getID());
	  }
  };

  public static final EqualityComparator eObjectEqualityComparator = new EqualityComparator()
  {
    public boolean areEqual(Object o1, Object o2)
    {
      // The casts are unchecked, so arguments that are not EObjects throw ClassCastException.
      // Equality depends only on getVRID, not on identity.
      EObject eObj1 = (EObject)o1;
      EObject eObj2 = (EObject)o2;
      return VRObjects.getVRID(eObj1).equals(VRObjects.getVRID(eObj2));
    }    
  };
  
  public static final Comparator<EClass> eClassNameComparator = new Comparator<EClass>()    
  {     
    public int compare(EClass e1, EClass e2)
    { 
      // Compares the full names as case-sensitive strings.
      return VRModelUtil.getFullName(e1).compareTo(VRModelUtil.getFullName(e2));
    } 
  };   
}
