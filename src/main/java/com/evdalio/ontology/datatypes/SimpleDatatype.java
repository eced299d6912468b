/*
 * Describes one non-container datatype backed by a Java instance class, and registers itself in
 * the manager's class-to-type map when built. Supertype and subtype links are held as ordered sets
 * filled through the package-private setters. isSubtypeOf reads the other type's subtype set, and
 * isSupertypeOf, isAssignableFrom, isA and isInstance all reduce to it. Names fall back to the
 * label or the simple class name while the ontology class names are unset.
 */
package com.evdalio.ontology.datatypes;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A single datatype.
 * <p>
 */

public class SimpleDatatype implements Datatype {
   private static final Logger LOGGER = ULog.getLogger(SimpleDatatype.class);

   /**
    * Stays -1 until setId is called.
    */
   private int fId = -1;
   private String fName;
   private String  fFullOntoClassName;
   private String  fShortOntoClassName;
   private Class fInstanceClass;
   /**
    * Both sets stay empty until set; until then only the Any, Generic and container rules in
    * isSubtypeOf can hold.
    */
   private Set fSupertypes = Collections.EMPTY_SET;
   private Set fSubtypes = Collections.EMPTY_SET;
   private UniqueID fOntClassUID;

   SimpleDatatype(Class instClass, String labelName) {
	  assert instClass != null;
      fInstanceClass = instClass;

      int indexOfLastDot = fInstanceClass.getName().lastIndexOf('.');

      fName = labelName;
      // Without a label, the simple class name is used, e.g.
      // "com.evdalio.ontology.datatypes.UString" gives "UString". With no dot, lastIndexOf is -1
      // and the whole name is kept.
      if (fName == null) {
        fName = fInstanceClass.getName().substring(indexOfLastDot+1);
      }
      DatatypeManager.getTypeClass2TypeMap().put(instClass, this);
   }

   public boolean isMultiValued() {
      return false;
   }

   public String getFullOntoClassName() {
		return fFullOntoClassName;
	}

	public void setFullOntoClassName(String fullOntoClassName) {
		fFullOntoClassName = fullOntoClassName;
	}

	public int getId() {
      return fId;
   }

   public void setId(int id) {
      fId = id;
   }

   public Class getInstanceClass() {
      return fInstanceClass;
   }

   public void setInstanceClass(Class instanceClass) {
	  fInstanceClass = instanceClass;  
   }

	/**
	 * @return fShortOntoClassName
	 */
	public String getShortOntoClassName() {
		return fShortOntoClassName;
	}

	/**
	 * @param shortOntoClassName - the fShortOntoClassName to set
	 */
	public void setShortOntoClassName(String shortOntoClassName) {
		fShortOntoClassName = shortOntoClassName;
	}

	private Set getSupertypes() {
      return fSupertypes;
   }

   private Set getSubtypes() {
      return fSubtypes;
   }

   void setSupertypes(List supertypes) {
      // A LinkedHashSet keeps the list order and drops duplicates; getNarrowestCommonSuperType
      // relies on that order.
      fSupertypes = new LinkedHashSet(supertypes);
   }

   void setSubtypes(List subtypes) {
      fSubtypes = new LinkedHashSet(subtypes);
   }

   /**
    * Strict relation: the identity check runs first, so no type is its own subtype, not even Any
    * or Generic. Every other type is a subtype of Any, and Generic is a subtype of every other
    * type.
    */
   public boolean isSubtypeOf(Datatype type) {
      if (this == type) {
         return false;
      }
      if ((type == Any.TYPE) || (this == Generic.TYPE)) {
         return true;
      }
      
      // Against a container, this type counts as a subtype when it is, or is below, the
      // container's immediate element type.
      if (type instanceof ContainerDatatype) {
      	ContainerDatatype cType = (ContainerDatatype)type;
      	return isA(cType.getImmediateDatatype());
      }
      
      if (type instanceof SimpleDatatype == false) {
      	 return false;
      }
      // Decided by the other type's subtype set, not by this type's supertypes.
      return ((SimpleDatatype)type).getSubtypes().contains(this);
   }

   public boolean isSupertypeOf(Datatype type) {
      return (type != null) && type.isSubtypeOf(this);
   }

   public boolean isAssignableFrom(Datatype type) {
      return (type != null) && type.isA(this);
   }

   public boolean isA(Datatype type) {
      return (this == type) || isSubtypeOf(type);
   }

   /**
    * Returns the wider type when one isA the other; otherwise the first supertype of this type
    * that the other SimpleDatatype shares. For example, supertypes [A, B, C] here and [C, B] there
    * keep [B, C] and give B. With nothing shared, a non-simple argument or null, the result is
    * Invalid.TYPE, never null.
    */
   public Datatype getNarrowestCommonSuperType(Datatype type) {
      Datatype retVal= null;
      if (isA(type)) {
         retVal = type;
      } else if ((type != null) && type.isA(this)) {
         retVal = this;
      } else {
         if (type instanceof SimpleDatatype) {
            // supertypes shared by both types, in this type's order
            List superClassSection = new ArrayList(getSupertypes());
            superClassSection.retainAll(((SimpleDatatype)type).getSupertypes());
            if (superClassSection.isEmpty() == false) {
               // Supertype entries must be SimpleDatatype objects, or this cast fails.
               retVal = (SimpleDatatype)superClassSection.get(0);
            }
         }
      }
      if (retVal == null) {
         retVal = Invalid.TYPE;
      }
      return retVal;
   }

   public boolean isInstance(UInstance value) {
      // Accepts values of this type or any subtype; value must be non-null.
      return isAssignableFrom(value.getType());
   }

   public OMClass toOntologyClass(Ontology onto) {
      // Resolves through the UID given to setOntoClassUID.
      return onto.getSimpleClassByUID(getOntologyClassUID());
   }

   private UniqueID getOntologyClassUID() {
      return fOntClassUID;
   }

   public void setOntoClassUID(UniqueID classUID) {
      fOntClassUID = classUID;
   }

   private String getName() {
      return fName;
   }

	public void setName(String name){
		fName = name;
	}
	
   @Override
   public String toString() {
	 // The short ontology class name wins; the label or simple class name is used only while it is
	 // unset.
	 String result = getShortOntologyClassName();
	 if (result == null){
		 result = getName();
	 }
	 return result;
   }

   public String getFullName() {
      String result = getFullOntoClassName();
      if (result == null){
		 result = getName();
	  }
	  return result;
   }

   public String getLocalName() {
      String result = getShortOntologyClassName();
      if (result == null){
		 result = getName();
	  }
	  return result;
   }

   public String dump() {
       String result =
       "Datatype instance for class: "+fInstanceClass+"\n"
       +"\tOntology class name: "+getOntologyClassName()+"\n"
       +"\tOntology class: "+getOntologyClassName()+"\n"
       +"\tId: "+fId+"\n"
       +"\tSuperclasses: "+
            CollectionUtil.asString(getSupertypes(), null, "", "", ", ")
            +"\n"
       +"\tSubclasses: "+
            CollectionUtil.asString(getSubtypes(), null, "", "", ", ");
      return result;
   }
   
   public UInstance newInstance(InstanceFactory factory) {
	   return factory.newInstance(this);
   }


  public String getOntologyClassName() {
    return fFullOntoClassName;
  }
  public String getShortOntologyClassName() {
    return fShortOntoClassName;
  }
  public boolean mapsTo(OMClass ontoClass) {
	  // Requires the full ontology class name to be set; it is compared with the string form of
	  // ontoClass.
	  return getOntologyClassName().equals("" + ontoClass);
  }
}
