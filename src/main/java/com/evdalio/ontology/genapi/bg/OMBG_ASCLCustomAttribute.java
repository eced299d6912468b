package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Constants for package ASCLCustomAttribute
 * 
 */
public class OMBG_ASCLCustomAttribute
{
	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2009  All Rights Reserved.";

	/**
	 * Global instance of this package
	 */
	public static OMBG_ASCLCustomAttribute INSTANCE = new OMBG_ASCLCustomAttribute();

	public String eNAME;
   
	/**
	 * Constructor 
	 */
	private OMBG_ASCLCustomAttribute()
	{
	  // Same text as the package segment of every ID below. "eclass:" + package + "*" + class
	  // names a class, and "efeat:" appends "*" + feature, as in
	  // "efeat:ASCLCustomAttribute*ClassDescriptor*className".
	  eNAME = "ASCLCustomAttribute";
	}
      

	/**
	 * Returns the meta-model
	 * 
	 * @return The meta-model
	 */
	private static OntologyImpl getMetaModel()
	{
		// Looked up anew on each call and nothing is cached. Each getter re-parses its ID and
		// repeats the lookup against whatever project model is current at call time.
		return PersistenceUtil.getProjectModel().getMetaModel();
	}
   
   
	/**
	 * Getter for "ClassDescriptor" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getClassDescriptor()
	{
	  // Only fails with assertions enabled; otherwise a missing class is returned as null. An
	  // object of another type throws ClassCastException at the cast, before this check runs.
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*ClassDescriptor"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "className" in context "ClassDescriptor"
	 * @return OMFunction
	 */
	public OMFunction getClassDescriptor_className()
	{
	  // The lookup uses this literal string, not the method name, so the feature segment must
	  // match the meta-model's feature name character for character.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ClassDescriptor*className"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "condition" in context "ClassDescriptor"
	 * @return OMFunction
	 */
	public OMFunction getClassDescriptor_condition()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ClassDescriptor*condition"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "has_CustomAttribute" in context "ClassDescriptor"
	 * @return OMFunction
	 */
	public OMFunction getClassDescriptor_has_CustomAttribute()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ClassDescriptor*has_CustomAttribute"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "modelName" in context "ClassDescriptor"
	 * @return OMFunction
	 */
	public OMFunction getClassDescriptor_modelName()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ClassDescriptor*modelName"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "modelURI" in context "ClassDescriptor"
	 * @return OMFunction
	 */
	public OMFunction getClassDescriptor_modelURI()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ClassDescriptor*modelURI"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "virtualClassName" in context "ClassDescriptor"
	 * @return OMFunction
	 */
	public OMFunction getClassDescriptor_virtualClassName()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ClassDescriptor*virtualClassName"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomArrayVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomArrayVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomArrayVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "has_CustomSingleVal" in context "CustomArrayVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomArrayVal_has_CustomSingleVal()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomArrayVal*has_CustomSingleVal"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomAttribute" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomAttribute()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomAttribute"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "CustomAttributeVal_of_of_CustomAttribute_inverse" in context "CustomAttribute"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttribute_CustomAttributeVal_of_of_CustomAttribute_inverse()
	{
	  // This is the only getter here whose ID carries the "opposite:" prefix. It wraps the forward
	  // feature's ID, so the text names CustomAttributeVal and its feature of_CustomAttribute even
	  // though this getter serves CustomAttribute.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:ASCLCustomAttribute*CustomAttributeVal*of_CustomAttribute"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "has_CustomAttributeDef" in context "CustomAttribute"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttribute_has_CustomAttributeDef()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttribute*has_CustomAttributeDef"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_ClassDescriptor" in context "CustomAttribute"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttribute_of_ClassDescriptor()
	{
	  // Fetched through its own efeat ID, not through an "opposite:" form of has_CustomAttribute.
	  // The code ties neither lookup to the other, so each can resolve or fail on its own.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttribute*of_ClassDescriptor"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "sequence" in context "CustomAttribute"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttribute_sequence()
	{
	  // CustomSingleVal and EnumValue also have a feature named sequence. Only the class segment
	  // of the ID tells the three apart, so copy the whole string when adding another.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttribute*sequence"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomAttributeDef" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomAttributeDef()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomAttributeDef"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "dataType" in context "CustomAttributeDef"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeDef_dataType()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeDef*dataType"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "description" in context "CustomAttributeDef"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeDef_description()
	{
	  // EnumValue and ValueValidation also carry a description feature, each under an ID with its
	  // own class segment.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeDef*description"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "has_ValidValues" in context "CustomAttributeDef"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeDef_has_ValidValues()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeDef*has_ValidValues"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "isMultiValued" in context "CustomAttributeDef"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeDef_isMultiValued()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeDef*isMultiValued"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "name" in context "CustomAttributeDef"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeDef_name()
	{
	  // The name feature recurs on EnumValue and ValueValidation; each is a separate lookup keyed
	  // by its class segment.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeDef*name"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "visibleInContainedObject" in context "CustomAttributeDef"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeDef_visibleInContainedObject()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeDef*visibleInContainedObject"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomAttributeTemplate" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomAttributeTemplate()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomAttributeTemplate"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "defines_CustomAttribute" in context "CustomAttributeTemplate"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeTemplate_defines_CustomAttribute()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeTemplate*defines_CustomAttribute"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "nameQualifier" in context "CustomAttributeTemplate"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeTemplate_nameQualifier()
	{
	  // ValueValidation also has a nameQualifier feature. The two IDs differ only in the class
	  // segment.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeTemplate*nameQualifier"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomAttributeVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomAttributeVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomAttributeVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "objectRid" in context "CustomAttributeVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeVal_objectRid()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeVal*objectRid"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_CustomAttribute" in context "CustomAttributeVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeVal_of_CustomAttribute()
	{
	  // This string with "opposite:" put in front is what
	  // getCustomAttribute_CustomAttributeVal_of_of_CustomAttribute_inverse looks up. Renaming
	  // this feature means editing both literals.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeVal*of_CustomAttribute"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_CustomAttributeValSet" in context "CustomAttributeVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeVal_of_CustomAttributeValSet()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeVal*of_CustomAttributeValSet"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_Object" in context "CustomAttributeVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeVal_of_Object()
	{
	  // This is a different feature from of_Object on CustomAttributeValSet, although the two IDs
	  // differ only in the class segment.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeVal*of_Object"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_ObjectViaRID" in context "CustomAttributeVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeVal_of_ObjectViaRID()
	{
	  // This is the only getter that uses a bare numeric ID instead of the "efeat:" name form.
	  // Renaming the package, class or feature leaves this literal untouched, and changing any
	  // digit points the lookup at a different object.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("1289980552588769435"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomAttributeValSet" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomAttributeValSet()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomAttributeValSet"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "has_CustomAttributeVal" in context "CustomAttributeValSet"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeValSet_has_CustomAttributeVal()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeValSet*has_CustomAttributeVal"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_Object" in context "CustomAttributeValSet"
	 * @return OMFunction
	 */
	public OMFunction getCustomAttributeValSet_of_Object()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomAttributeValSet*of_Object"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomBooleanVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomBooleanVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomBooleanVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "value" in context "CustomBooleanVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomBooleanVal_value()
	{
	  // CustomBooleanVal, CustomDateVal, CustomDoubleVal, CustomIntegerVal, CustomStringVal,
	  // CustomTextVal and EnumValue all name a feature value. The class segment alone picks the
	  // right one, so use the getter of the value's own class.
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomBooleanVal*value"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomDateVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomDateVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomDateVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "value" in context "CustomDateVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomDateVal_value()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomDateVal*value"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomDoubleVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomDoubleVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomDoubleVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "value" in context "CustomDoubleVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomDoubleVal_value()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomDoubleVal*value"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomIntegerVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomIntegerVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomIntegerVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "value" in context "CustomIntegerVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomIntegerVal_value()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomIntegerVal*value"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomSingleVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomSingleVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomSingleVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "of_CustomArrayVal" in context "CustomSingleVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomSingleVal_of_CustomArrayVal()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomSingleVal*of_CustomArrayVal"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "sequence" in context "CustomSingleVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomSingleVal_sequence()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomSingleVal*sequence"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomStringVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomStringVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomStringVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "value" in context "CustomStringVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomStringVal_value()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomStringVal*value"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "CustomTextVal" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getCustomTextVal()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*CustomTextVal"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "value" in context "CustomTextVal"
	 * @return OMFunction
	 */
	public OMFunction getCustomTextVal_value()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*CustomTextVal*value"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "EnumValue" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getEnumValue()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*EnumValue"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "description" in context "EnumValue"
	 * @return OMFunction
	 */
	public OMFunction getEnumValue_description()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*EnumValue*description"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "name" in context "EnumValue"
	 * @return OMFunction
	 */
	public OMFunction getEnumValue_name()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*EnumValue*name"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "of_ValidEnumeration" in context "EnumValue"
	 * @return OMFunction
	 */
	public OMFunction getEnumValue_of_ValidEnumeration()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*EnumValue*of_ValidEnumeration"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "sequence" in context "EnumValue"
	 * @return OMFunction
	 */
	public OMFunction getEnumValue_sequence()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*EnumValue*sequence"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "value" in context "EnumValue"
	 * @return OMFunction
	 */
	public OMFunction getEnumValue_value()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*EnumValue*value"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "ValidEnumeration" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getValidEnumeration()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*ValidEnumeration"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "contains_EnumValue" in context "ValidEnumeration"
	 * @return OMFunction
	 */
	public OMFunction getValidEnumeration_contains_EnumValue()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValidEnumeration*contains_EnumValue"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "ValidRange" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getValidRange()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*ValidRange"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "isMaxInclusive" in context "ValidRange"
	 * @return OMFunction
	 */
	public OMFunction getValidRange_isMaxInclusive()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValidRange*isMaxInclusive"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "isMinInclusive" in context "ValidRange"
	 * @return OMFunction
	 */
	public OMFunction getValidRange_isMinInclusive()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValidRange*isMinInclusive"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "maximumValue" in context "ValidRange"
	 * @return OMFunction
	 */
	public OMFunction getValidRange_maximumValue()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValidRange*maximumValue"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "minimumValue" in context "ValidRange"
	 * @return OMFunction
	 */
	public OMFunction getValidRange_minimumValue()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValidRange*minimumValue"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "ValidRule" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getValidRule()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*ValidRule"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "ruleCode" in context "ValidRule"
	 * @return OMFunction
	 */
	public OMFunction getValidRule_ruleCode()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValidRule*ruleCode"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "ruleType" in context "ValidRule"
	 * @return OMFunction
	 */
	public OMFunction getValidRule_ruleType()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValidRule*ruleType"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "ValueValidation" in context "ASCLCustomAttribute"
	 * @return OMSimpleClass
	 */
	public OMSimpleClass getValueValidation()
	{
	  final OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLCustomAttribute*ValueValidation"));
	  assert(cls != null);
	  return cls;
	}
   
	
	/**
	 * Getter for "description" in context "ValueValidation"
	 * @return OMFunction
	 */
	public OMFunction getValueValidation_description()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValueValidation*description"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "for_CustomAttribuetDef" in context "ValueValidation"
	 * @return OMFunction
	 */
	public OMFunction getValueValidation_for_CustomAttribuetDef()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValueValidation*for_CustomAttribuetDef"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "isCaseSensitive" in context "ValueValidation"
	 * @return OMFunction
	 */
	public OMFunction getValueValidation_isCaseSensitive()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValueValidation*isCaseSensitive"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "isNot" in context "ValueValidation"
	 * @return OMFunction
	 */
	public OMFunction getValueValidation_isNot()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValueValidation*isNot"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "name" in context "ValueValidation"
	 * @return OMFunction
	 */
	public OMFunction getValueValidation_name()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValueValidation*name"));
	  assert(prop != null);
	  return prop;
	}
   
	
	/**
	 * Getter for "nameQualifier" in context "ValueValidation"
	 * @return OMFunction
	 */
	public OMFunction getValueValidation_nameQualifier()
	{
	  final OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLCustomAttribute*ValueValidation*nameQualifier"));
	  assert(prop != null);
	  return prop;
	}
   
	
}
