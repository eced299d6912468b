/*
 * Gives typed access to the business glossary metamodel objects: one namespace, three simple
 * classes and six functions, each bound to a fixed resident identifier. Every element has two
 * accessors that resolve the same identifier through getMDObject and cast the result. The instance
 * form uses the level this object reports through getMetaLevel, while the static form uses the
 * level the caller passes. Because both forms share one constant, changing an identifier changes
 * what both return.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;

public class BusinessGlossaryApi extends InfinityModelApi {
	
	/**
	 * Passes level 2 up to InfinityModelApi, and no caller can choose another; FundamentalModelApi
	 * instead takes the level as a constructor argument.
	 */
	public BusinessGlossaryApi() {
		super(2);
	}

	// Identifiers
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_CATEGORYMEMBER_UID= (UniqueID.createResidentID(4262657902167227655L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_UID= (UniqueID.createResidentID(4262657902167219482L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_UID= (UniqueID.createResidentID(4262657902167235435L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_PARENT_UID= (UniqueID.createResidentID(4262657902167225531L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_ABBREVIATION_UID= (UniqueID.createResidentID(4262657902167244461L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_MEMBER_UID= (UniqueID.createResidentID(4262657902167232490L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_CATEGORYMEMBER_CATEGORY_UID= (UniqueID.createResidentID(4262657902167229547L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_SYNONYM_UID= (UniqueID.createResidentID(4262657902167242470L));
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_CHILD_UID= (UniqueID.createResidentID(4262657902167223598L));
	/**
	 * Identifies the glossary namespace returned by get_metamodel_BusinessGlossary; the other nine
	 * constants here are resolved the same way, each by its own pair of accessors.
	 */
	public static final UniqueID METAMODEL_BUSINESSGLOSSARY_UID= (UniqueID.createResidentID(4262657902167218221L));

	// Accessors
	public OMSimpleClass get_metamodel_BusinessGlossary_CategoryMember() {
		// Looks up at the level from getMetaLevel, so the result depends on how this instance was
		// built. The cast throws ClassCastException if the stored object is not an OMSimpleClass,
		// and a null lookup result comes back as null.
		return (OMSimpleClass) getMDObject(METAMODEL_BUSINESSGLOSSARY_CATEGORYMEMBER_UID,getMetaLevel());
	}
	/**
	 * Static form for callers without an instance. It asks getMDObject at the given metaLevel, so
	 * a caller passing 2 makes the same request the instance form makes when getMetaLevel returns
	 * 2.
	 */
	public static OMSimpleClass get_metamodel_BusinessGlossary_CategoryMember(UniqueID projectKey, int metaLevel) {
		return (OMSimpleClass) getMDObject(METAMODEL_BUSINESSGLOSSARY_CATEGORYMEMBER_UID,metaLevel);
	}
	public OMSimpleClass get_metamodel_BusinessGlossary_BusinessCategory() {
		return (OMSimpleClass) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_UID,getMetaLevel());
	}
	public static OMSimpleClass get_metamodel_BusinessGlossary_BusinessCategory(UniqueID projectKey, int metaLevel) {
		return (OMSimpleClass) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_UID,metaLevel);
	}
	public OMSimpleClass get_metamodel_BusinessGlossary_BusinessTerm() {
		return (OMSimpleClass) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_UID,getMetaLevel());
	}
	public static OMSimpleClass get_metamodel_BusinessGlossary_BusinessTerm(UniqueID projectKey, int metaLevel) {
		return (OMSimpleClass) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_UID,metaLevel);
	}
	/**
	 * From here the identifiers name properties, and results are cast to OMFunction instead of
	 * OMSimpleClass; a mismatched cast target throws ClassCastException at this return.
	 */
	public OMFunction get_metamodel_BusinessGlossary_BusinessCategory_parent() {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_PARENT_UID,getMetaLevel());
	}
	public static OMFunction get_metamodel_BusinessGlossary_BusinessCategory_parent(UniqueID projectKey, int metaLevel) {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_PARENT_UID,metaLevel);
	}
	public OMFunction get_metamodel_BusinessGlossary_BusinessTerm_abbreviation() {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_ABBREVIATION_UID,getMetaLevel());
	}
	public static OMFunction get_metamodel_BusinessGlossary_BusinessTerm_abbreviation(UniqueID projectKey, int metaLevel) {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_ABBREVIATION_UID,metaLevel);
	}
	public OMFunction get_metamodel_BusinessGlossary_BusinessCategory_member() {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_MEMBER_UID,getMetaLevel());
	}
	public static OMFunction get_metamodel_BusinessGlossary_BusinessCategory_member(UniqueID projectKey, int metaLevel) {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_MEMBER_UID,metaLevel);
	}
	public OMFunction get_metamodel_BusinessGlossary_CategoryMember_category() {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_CATEGORYMEMBER_CATEGORY_UID,getMetaLevel());
	}
	public static OMFunction get_metamodel_BusinessGlossary_CategoryMember_category(UniqueID projectKey, int metaLevel) {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_CATEGORYMEMBER_CATEGORY_UID,metaLevel);
	}
	public OMFunction get_metamodel_BusinessGlossary_BusinessTerm_synonym() {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_SYNONYM_UID,getMetaLevel());
	}
	public static OMFunction get_metamodel_BusinessGlossary_BusinessTerm_synonym(UniqueID projectKey, int metaLevel) {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSTERM_SYNONYM_UID,metaLevel);
	}
	public OMFunction get_metamodel_BusinessGlossary_BusinessCategory_child() {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_CHILD_UID,getMetaLevel());
	}
	public static OMFunction get_metamodel_BusinessGlossary_BusinessCategory_child(UniqueID projectKey, int metaLevel) {
		return (OMFunction) getMDObject(METAMODEL_BUSINESSGLOSSARY_BUSINESSCATEGORY_CHILD_UID,metaLevel);
	}
	/**
	 * The namespace accessors cast to OMNameSpace, the third result type used in this class.
	 */
	public OMNameSpace get_metamodel_BusinessGlossary() {
		return (OMNameSpace) getMDObject(METAMODEL_BUSINESSGLOSSARY_UID,getMetaLevel());
	}
	public static OMNameSpace get_metamodel_BusinessGlossary(UniqueID projectKey, int metaLevel) {
		return (OMNameSpace) getMDObject(METAMODEL_BUSINESSGLOSSARY_UID,metaLevel);
	}

}
