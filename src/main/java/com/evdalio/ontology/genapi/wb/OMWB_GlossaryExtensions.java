/*
 * Gives typed access to the classes and features of a glossary extension meta-model. Each getter
 * turns a fixed identifier string into a UniqueID, looks it up in the project's meta-model, and
 * casts the result to OMSimpleClass for classes or OMFunction for features. Every lookup goes
 * through getM2, which fetches the meta-model again on each call and stores nothing, so results
 * always come from whatever project model PersistenceUtil holds at that moment. Identifiers come
 * in two forms: prefixed strings built from class and feature names, and plain numeric strings. No
 * getter depends on another, so they can be called in any order through the shared INSTANCE.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Holds no state that the getters use; they all read the meta-model through the static getM2, so
 * an instance only serves as a handle for calling them.
 */
public class OMWB_GlossaryExtensions
{

public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2009  All Rights Reserved.";


/**
 * Created once when the class is initialised. Because the constructor is private, code outside the
 * class reaches the getters through this field.
 */
public static OMWB_GlossaryExtensions INSTANCE = new OMWB_GlossaryExtensions();
/**
 * Holds the same text as the segment after the prefix in each structured identifier below. The
 * lookups write that text out literally and never read this field, so changing it alters none of
 * them.
 */
public String eNAME = ("GlossaryExtensions");

/**
 * Private, so no other class can create instances; INSTANCE is the only one made here.
 */
private OMWB_GlossaryExtensions() {
}


/**
 * Shared by every getter. It asks PersistenceUtil for the current project model on each call and
 * returns that model's meta-model without keeping a reference, so switching project models takes
 * effect on the next lookup.
 */
private static OntologyImpl getM2( ) {
	return PersistenceUtil.getProjectModel().getMetaModel( );
}



/**
 * This shows the pattern every getter follows: deserialize, getByID, cast, then assert. Casting
 * null succeeds, so with assertions disabled (the JVM default) a missing element reaches the
 * caller as null; with them enabled it raises AssertionError. An element of another type fails
 * earlier, at the cast, with ClassCastException.
 */
public OMSimpleClass getBusinessCategory( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*BusinessCategory") );
	assert cls != null;
	return cls;
}


public OMFunction getBusinessCategory_contains_BusinessTerm( ) {
	// Feature identifiers put the owning class between the prefix and the feature name, here
	// BusinessCategory then contains_BusinessTerm. That keeps same-named features on different
	// classes apart.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessCategory*contains_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessCategory_glossaryType( ) {
	// getBusinessTerm_glossaryType uses an identifier that differs only in the class segment.
	// Calling the wrong one returns the other class's feature without error, since both are
	// OMFunction.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessCategory*glossaryType") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessCategory_references_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessCategory*references_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessCategory_super_BusinessCategoryName( ) {
	// This getter passes a plain numeric string instead of the prefixed form, as several others
	// below do. For these, the method name is the only readable clue to which element comes back.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990723520529"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessCategory_super_BusinessCategoryValue( ) {
	// This is looked up separately from the Name getter above. Nothing here checks that the two
	// numeric identifiers belong to the same class.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990723520683"));
	assert prop != null;
	return prop;
}


public OMSimpleClass getBusinessCategory_Root( ) {
	// This is the only class getter here with a numeric identifier; every other OMSimpleClass
	// lookup uses the eclass: form.
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID(UniqueID.deserialize("1776369990723575117"));
	assert cls != null;
	return cls;
}



public OMSimpleClass getBusinessContainer( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*BusinessContainer") );
	assert cls != null;
	return cls;
}


public OMFunction getBusinessContainer_sub_BusinessContainer( ) {
	// sub_BusinessContainer and super_BusinessContainer are fetched by separate identifiers, and
	// this code does not relate one to the other.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessContainer*sub_BusinessContainer") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessContainer_super_BusinessContainer( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessContainer*super_BusinessContainer") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getBusinessDomain( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*BusinessDomain") );
	assert cls != null;
	return cls;
}


/** Inverse opposite method */
public OMFunction getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse( ) {
	// The opposite: prefix wraps the same efeat identifier that
	// getCommonObjectRef_referencedBy_BusinessDomain looks up directly. The getter is filed under
	// BusinessDomain, even though the wrapped feature belongs to CommonObjectRef.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("opposite:efeat:GlossaryExtensions*CommonObjectRef*referencedBy_BusinessDomain") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessDomain_LabeledAsset( ) {
	// The leading minus sign is part of the identifier text passed to deserialize, as it is in
	// several numeric identifiers below.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("-552036258728520015"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessDomain_references_CommonObject( ) {
	// This is a numeric lookup, separate from the prefixed CommonObjectRef*references_CommonObject
	// feature fetched further down.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("-1780341377327871070"));
	assert prop != null;
	return prop;
}



/**
 * BusinessTerm has more feature getters than any other class in this file, and they mix both
 * identifier forms.
 */
public OMSimpleClass getBusinessTerm( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*BusinessTerm") );
	assert cls != null;
	return cls;
}


public OMFunction getBusinessTerm_abbreviation( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*abbreviation") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_alternateAbbreviation( ) {
	// abbreviation and alternateAbbreviation are distinct features, each with its own identifier.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*alternateAbbreviation") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_classification( ) {
	// This returns a feature of BusinessTerm. It is not getClassification, which returns the
	// Classification class itself.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*classification") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_example( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*example") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_ExternalAsset( ) {
	// This is a numeric lookup. getExternalAssetReference_of_BusinessTerm_ExternalAsset fetches a
	// separate element by its own numeric identifier.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990725328321"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_glossaryType( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*glossaryType") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_has_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*has_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_has_Classification( ) {
	// The three has_Classification_* getters after this one use numeric identifiers, while this
	// one uses the structured form. They share only the name prefix, not the lookup.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*has_Classification") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_has_Classification_businessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990725011238"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_has_Classification_CommonObject( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990725205014"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_has_Classification_PhysicalAsset( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990726108960"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_hasRelated_BusinessTerm( ) {
	// hasRelated_BusinessTerm, relatedTerms and relatesTo_BusinessTerm are three separate lookups,
	// one prefixed and two not.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*hasRelated_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_isPreferredIn_SynonymSet( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*isPreferredIn_SynonymSet") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_isQualifier( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*isQualifier") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_BusinessCategory( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*of_BusinessCategory") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_BusinessTerm( ) {
	// of_BusinessTerm and its _Classifies, _Preferred and _Related variants each carry their own
	// numeric identifier. The shared prefix creates no link in this code.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990724136464"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_BusinessTerm_Classifies( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990725011266"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_BusinessTerm_Preferred( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990724145474"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_BusinessTerm_Related( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990724200064"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_objectEvent_Filtered( ) {
	// This identifier is negative, while the neighbouring of_objectEvent_Named one is positive.
	// Both are plain strings passed to deserialize unchanged.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("-3937444473313622838"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_objectEvent_Named( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990725101179"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_SynonymSet( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*of_SynonymSet") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_of_TermHistory( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1386672906465681193"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_ofMappingNature( ) {
	// ofMappingNature, ofMappingNatureSource and ofMappingNatureTarget are three independent
	// lookups, each with its own negative numeric identifier.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("-3955829344955199243"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_ofMappingNatureSource( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("-3955829344955766036"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_ofMappingNatureTarget( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("-3955829344955352048"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_partOf_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*partOf_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_PreferredSynonym( ) {
	// PreferredSynonym, isPreferredIn_SynonymSet and Synonyms are looked up separately, and only
	// isPreferredIn_SynonymSet uses a structured identifier.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990724145447"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_referencedBy_BusinessCategory( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*referencedBy_BusinessCategory") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_relatedTerms( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990724200051"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_relatesTo_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*relatesTo_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_replacedBy_BusinessTerm( ) {
	// replacedBy_BusinessTerm and replaces_BusinessTerm are distinct features. This code fetches
	// each one and does not relate them.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*replacedBy_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_replaces_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*replaces_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_status( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*status") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_sub_Term( ) {
	// sub_Term and super_Term, like the BusinessContainer pair, are two independent lookups.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*sub_Term") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_super_Term( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*super_Term") );
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_Synonyms( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990724136437"));
	assert prop != null;
	return prop;
}


public OMFunction getBusinessTerm_usage( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*usage") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getChangeRequest( ) {
	// ChangeRequest's getters all use structured identifiers, so each element can be matched to
	// its class and feature by reading the string.
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*ChangeRequest") );
	assert cls != null;
	return cls;
}


public OMFunction getChangeRequest_currentState( ) {
	// currentState and previousState are separate features, and nothing here copies or compares
	// their values.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*currentState") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequest_description( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*description") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequest_items( ) {
	// items sits on ChangeRequest, while of_ChangeRequest sits on ChangeRequestItem. Each is
	// reached through its own identifier.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*items") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequest_label( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*label") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequest_modificationMessage( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*modificationMessage") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequest_previousState( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*previousState") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequest_stateModifiedBy( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*stateModifiedBy") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getChangeRequestItem( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*ChangeRequestItem") );
	assert cls != null;
	return cls;
}


public OMFunction getChangeRequestItem_itemType( ) {
	// itemType is a plain feature of ChangeRequestItem, and the class segment in its identifier
	// must match the model exactly.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequestItem*itemType") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequestItem_of_ChangeRequest( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequestItem*of_ChangeRequest") );
	assert prop != null;
	return prop;
}


public OMFunction getChangeRequestItem_of_Object( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequestItem*of_Object") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getClassficationType( ) {
	// The identifier text must match the model exactly. Its class segment is spelled
	// ClassficationType, and the getter name repeats that spelling.
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*ClassficationType") );
	assert cls != null;
	return cls;
}


/** Inverse opposite method */
public OMFunction getClassficationType_Classification_of_classificationType_inverse( ) {
	// This wraps the identifier of Classification*classificationType, which
	// getClassification_classificationType fetches unwrapped. It is filed under ClassficationType,
	// the class named in the getter, not the feature's owner.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("opposite:efeat:GlossaryExtensions*Classification*classificationType") );
	assert prop != null;
	return prop;
}


public OMFunction getClassficationType_description( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*description") );
	assert prop != null;
	return prop;
}


public OMFunction getClassficationType_name( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*name") );
	assert prop != null;
	return prop;
}


public OMFunction getClassficationType_sequence( ) {
	// sequence belongs to ClassficationType only. Classification has no sequence getter here.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*sequence") );
	assert prop != null;
	return prop;
}


public OMFunction getClassficationType_status( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*status") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getClassification( ) {
	// Classification is the class behind the two opposite getters that follow and the
	// classificationType feature below them.
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*Classification") );
	assert cls != null;
	return cls;
}


public OMFunction getClassification_classificationType( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*Classification*classificationType") );
	assert prop != null;
	return prop;
}


public OMFunction getClassification_classifiedBy_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*Classification*classifiedBy_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getClassification_classifies_Object( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*Classification*classifies_Object") );
	assert prop != null;
	return prop;
}


/** Inverse opposite method */
public OMFunction getClassification_ExternalAssetReference_of_of_Classification_inverse( ) {
	// This wraps ExternalAssetReference*of_Classification, the identifier
	// getExternalAssetReference_of_Classification uses directly.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ExternalAssetReference*of_Classification") );
	assert prop != null;
	return prop;
}


/** Inverse opposite method */
public OMFunction getClassification_OSLCLink_of_of_Classification_inverse( ) {
	// This wraps OSLCLink*of_Classification, the identifier getOSLCLink_of_Classification uses
	// directly.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("opposite:efeat:GlossaryExtensions*OSLCLink*of_Classification") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getCommonObjectRef( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*CommonObjectRef") );
	assert cls != null;
	return cls;
}


public OMFunction getCommonObjectRef_referencedBy_BusinessDomain( ) {
	// This is the unwrapped identifier that
	// getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse prefixes with
	// opposite:.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*CommonObjectRef*referencedBy_BusinessDomain") );
	assert prop != null;
	return prop;
}


public OMFunction getCommonObjectRef_references_CommonObject( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getExternalAssetReference( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*ExternalAssetReference") );
	assert cls != null;
	return cls;
}


public OMFunction getExternalAssetReference_context( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*context") );
	assert prop != null;
	return prop;
}


public OMFunction getExternalAssetReference_externalIdentifier( ) {
	// externalIdentifier, context and location are separate features of ExternalAssetReference,
	// with no ordering between them.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*externalIdentifier") );
	assert prop != null;
	return prop;
}


public OMFunction getExternalAssetReference_location( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*location") );
	assert prop != null;
	return prop;
}


public OMFunction getExternalAssetReference_of_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*of_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getExternalAssetReference_of_BusinessTerm_ExternalAsset( ) {
	// This is a numeric lookup, distinct from the structured of_BusinessTerm lookup just above,
	// despite the shared name prefix.
	OMFunction prop = (OMFunction) getM2( ).getByID(UniqueID.deserialize("1776369990725328353"));
	assert prop != null;
	return prop;
}


public OMFunction getExternalAssetReference_of_Classification( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*of_Classification") );
	assert prop != null;
	return prop;
}


public OMFunction getExternalAssetReference_url( ) {
	// OSLCLink also has a url feature. Only the class segment tells the two identifiers apart.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*url") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getObjectConnector( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*ObjectConnector") );
	assert cls != null;
	return cls;
}


public OMFunction getObjectConnector_ofDraft_Object( ) {
	// ofDraft_Object and ofPublished_Object are fetched independently. Nothing here ties a draft
	// to its published counterpart.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ObjectConnector*ofDraft_Object") );
	assert prop != null;
	return prop;
}


public OMFunction getObjectConnector_ofPublished_Object( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*ObjectConnector*ofPublished_Object") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getOSLCLink( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*OSLCLink") );
	assert cls != null;
	return cls;
}


public OMFunction getOSLCLink_of_Classification( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*OSLCLink*of_Classification") );
	assert prop != null;
	return prop;
}


public OMFunction getOSLCLink_url( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*OSLCLink*url") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getSynonymSet( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*SynonymSet") );
	assert cls != null;
	return cls;
}


public OMFunction getSynonymSet_has_BusinessTerm( ) {
	// has_BusinessTerm and hasPreferred_BusinessTerm are two features. BusinessTerm's
	// isPreferredIn_SynonymSet and of_SynonymSet are looked up on their own, with no cross-check.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*SynonymSet*has_BusinessTerm") );
	assert prop != null;
	return prop;
}


public OMFunction getSynonymSet_hasPreferred_BusinessTerm( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*SynonymSet*hasPreferred_BusinessTerm") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getWorkflowRole( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*WorkflowRole") );
	assert cls != null;
	return cls;
}


public OMFunction getWorkflowRole_description( ) {
	// ClassficationType also has description and name features. The class segment keeps these
	// WorkflowRole identifiers distinct.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRole*description") );
	assert prop != null;
	return prop;
}


public OMFunction getWorkflowRole_name( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRole*name") );
	assert prop != null;
	return prop;
}


/** Inverse opposite method */
public OMFunction getWorkflowRole_WorkflowRoleAssignment_of_assigned_Role_inverse( ) {
	// This wraps WorkflowRoleAssignment*assigned_Role, the identifier
	// getWorkflowRoleAssignment_assigned_Role uses directly.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("opposite:efeat:GlossaryExtensions*WorkflowRoleAssignment*assigned_Role") );
	assert prop != null;
	return prop;
}



public OMSimpleClass getWorkflowRoleAssignment( ) {
	OMSimpleClass cls = (OMSimpleClass) getM2( ).getByID( UniqueID.deserialize("eclass:GlossaryExtensions*WorkflowRoleAssignment") );
	assert cls != null;
	return cls;
}


public OMFunction getWorkflowRoleAssignment_assigned_Role( ) {
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRoleAssignment*assigned_Role") );
	assert prop != null;
	return prop;
}


public OMFunction getWorkflowRoleAssignment_assignedFor_Principal( ) {
	// The file has no caching or batch lookup, so every call to any getter costs one deserialize
	// and one meta-model search.
	OMFunction prop = (OMFunction) getM2( ).getByID( UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRoleAssignment*assignedFor_Principal") );
	assert prop != null;
	return prop;
}




}
