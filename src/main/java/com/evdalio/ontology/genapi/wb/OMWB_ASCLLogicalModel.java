/*
 * Resolves elements of a metamodel held by the current project model into typed handles. Each
 * getter deserializes a fixed key into a UniqueID, looks it up in the OntologyImpl that getM2
 * returns, casts the result to OMSimpleClass for classes or OMFunction for features, and asserts
 * it is present. Most keys are path strings shaped prefix:model*Class*feature, with eclass in the
 * class getters and efeat in the feature getters; a few getters use numeric keys instead. Nothing
 * is cached between calls, so every call repeats the lookup against whichever project model
 * PersistenceUtil returns at that moment.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Getters read no instance field and reach the metamodel only through the static getM2, so a
 * result depends on the project model current at call time, not on the receiver.
 */
public class OMWB_ASCLLogicalModel {

	final public static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp "
		+ "\u00A9 Copyright Example Corp. 2009  All Rights Reserved.";

	/**
	 * Built once when the class is initialized; with the constructor private, this is the only
	 * object of this type the class creates itself, and callers reach every getter through it.
	 */
	public static OMWB_ASCLLogicalModel INSTANCE = new OMWB_ASCLLogicalModel();

	/**
	 * Holds the same text that forms the model segment of each path key below, for example the
	 * ASCLLogicalModel in eclass:ASCLLogicalModel*Entity; the key literals spell that text out
	 * themselves.
	 */
	public String eNAME = "ASCLLogicalModel";

	/**
	 * Sets no fields, so construction has no effect beyond the explicit call to the Object
	 * constructor.
	 */
	private OMWB_ASCLLogicalModel () {
		super();
	}

	/**
	 * Evaluates the whole chain on each call instead of keeping a reference, so a getter called
	 * after the project model changes resolves against the new metamodel; if getProjectModel
	 * yields null, the chained call throws NullPointerException before any lookup.
	 */
	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Shape shared by every getter: deserialize, getByID, cast, assert, return. The cast comes
	 * before the assert, so an element of another type raises ClassCastException, while a missing
	 * element is a null that passes the cast untouched.
	 */
	public OMSimpleClass getAttribute() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*Attribute"));
		// Assertions run only when the JVM enables them, as with the -ea flag; with them off, a
		// missing metamodel element reaches the caller as null instead of an AssertionError.
		assert(e != null);
		return e;
	}

	/**
	 * The key splits on its separators into the prefix efeat, the model ASCLLogicalModel, the
	 * owner Attribute and the feature datatype; the owner segment is the same text as the class
	 * segment of the key in getAttribute.
	 */
	public OMFunction getAttribute_datatype() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*datatype"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_defaultValue() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*defaultValue"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_derivation() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*derivation"));
		assert(e != null);
		return e;
	}

	/**
	 * For path keys the feature segment is the part of the method name after the class and its
	 * underscore, with inner underscores kept: getAttribute_discriminates_Generalization becomes
	 * efeat:ASCLLogicalModel*Attribute*discriminates_Generalization.
	 */
	public OMFunction getAttribute_discriminates_Generalization() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*discriminates_Generalization"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_has_Domain() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*has_Domain"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_has_ValidationConstraint() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*has_ValidationConstraint"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key rather than a path, so the key shares no text with the method name; searching
	 * key strings for implementedBy will not find it, and renaming the method leaves the lookup
	 * unchanged.
	 */
	public OMFunction getAttribute_implementedBy() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("1907898515084374946"));
		assert(e != null);
		return e;
	}

	/**
	 * Also numeric; the cast to OMFunction is the only check here that the element stored under
	 * this key is a feature and not a class.
	 */
	public OMFunction getAttribute_implementedBy_Attribute() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("1907898515084328380"));
		assert(e != null);
		return e;
	}

	/**
	 * Of the implementedBy getters for Attribute, this DataField one is the only one with a path
	 * key; the ones around it pass digit strings.
	 */
	public OMFunction getAttribute_implementedBy_DataField() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*implementedBy_DataField"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric like getAttribute_implementedBy; the two keys differ only in their trailing digits,
	 * so an edit to either needs care to keep it pointing at the intended element.
	 */
	public OMFunction getAttribute_implementedBy_Field() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("1907898515084126949"));
		assert(e != null);
		return e;
	}

	/**
	 * Same feature text as getDomain_isDerived and getRelationshipEnd_isDerived, but the owner
	 * segment makes the three keys distinct, so each resolves its own OMFunction.
	 */
	public OMFunction getAttribute_isDerived() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*isDerived"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_isRequired() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*isRequired"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_isSurrogate() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*isSurrogate"));
		assert(e != null);
		return e;
	}

	/**
	 * Attribute*length and Domain*length are separate keys; which one a caller needs depends on
	 * whether it holds an Attribute or a Domain instance, not on the feature name.
	 */
	public OMFunction getAttribute_length() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*length"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_nativeType() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*nativeType"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_nullValue() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*nullValue"));
		assert(e != null);
		return e;
	}

	/**
	 * Owner Attribute with feature of_Entity; getEntityConstraint_of_Entity,
	 * getEntityKey_of_Entity and getGeneralization_of_Entity share the feature text under other
	 * owners, so pick by owner class.
	 */
	public OMFunction getAttribute_of_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*of_Entity"));
		assert(e != null);
		return e;
	}

	public OMFunction getAttribute_referencedBy_EntityKeyComponent() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*referencedBy_EntityKeyComponent"));
		assert(e != null);
		return e;
	}

	/**
	 * Resolves the scale feature under Attribute; getDomain_scale uses the Domain owner segment
	 * and returns a different element.
	 */
	public OMFunction getAttribute_scale() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*scale"));
		assert(e != null);
		return e;
	}

	/**
	 * The feature text sequence also appears under EntityKeyComponent and ValidationValue; only
	 * the owner segment in the key tells the three apart.
	 */
	public OMFunction getAttribute_sequence() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*sequence"));
		assert(e != null);
		return e;
	}

	/**
	 * Path key built the usual way: efeat, model, owner Attribute, feature
	 * usedAs_EntityKeyComponent.
	 */
	public OMFunction getAttribute_usedAs_EntityKeyComponent() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Attribute*usedAs_EntityKeyComponent"));
		assert(e != null);
		return e;
	}

	/**
	 * Class keys carry one segment fewer than feature keys, model and class only, as in
	 * eclass:ASCLLogicalModel*Diagram.
	 */
	public OMSimpleClass getDiagram() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*Diagram"));
		assert(e != null);
		return e;
	}

	/**
	 * Diagram, LogicalModel and SubjectArea each have an author getter; the keys differ only in
	 * the owner segment.
	 */
	public OMFunction getDiagram_author() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Diagram*author"));
		assert(e != null);
		return e;
	}

	public OMFunction getDiagram_contents() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Diagram*contents"));
		assert(e != null);
		return e;
	}

	/**
	 * Path key with owner Diagram; getDiagram_of_SubjectArea below follows the same pattern with a
	 * different feature segment.
	 */
	public OMFunction getDiagram_of_LogicalModel() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Diagram*of_LogicalModel"));
		assert(e != null);
		return e;
	}

	public OMFunction getDiagram_of_SubjectArea() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Diagram*of_SubjectArea"));
		assert(e != null);
		return e;
	}

	public OMFunction getDiagram_title() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Diagram*title"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for Domain; the feature getters that follow all use owner segment Domain in
	 * their keys.
	 */
	public OMSimpleClass getDomain() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*Domain"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_datatype() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*datatype"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_defaultValue() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*defaultValue"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_defines_Attribute() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*defines_Attribute"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_derivation() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*derivation"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_has_ValidationConstraint() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*has_ValidationConstraint"));
		assert(e != null);
		return e;
	}

	/**
	 * hasChild_Domain and hasParent_Domain sit under the same owner and differ only in their
	 * feature segments, so each fetches its own element.
	 */
	public OMFunction getDomain_hasChild_Domain() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*hasChild_Domain"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_hasParent_Domain() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*hasParent_Domain"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_implementedBy_DataItemDef() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*implementedBy_DataItemDef"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_isDerived() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*isDerived"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_isTypeDef() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*isTypeDef"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_length() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*length"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_nameQualifier() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*nameQualifier"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_nativeType() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*nativeType"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_nullValue() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*nullValue"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key; this and getLogicalModel_contains_Domain are the Domain-related getters whose
	 * keys carry no path text.
	 */
	public OMFunction getDomain_of_LogicalDataModel() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("4520062561329933405"));
		assert(e != null);
		return e;
	}

	public OMFunction getDomain_scale() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Domain*scale"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for Entity; its feature getters below mix path keys and numeric keys, so the
	 * method name alone does not show which form a key takes.
	 */
	public OMSimpleClass getEntity() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*Entity"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntity_contains_Attribute() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*contains_Attribute"));
		assert(e != null);
		return e;
	}

	/**
	 * The leading minus sign is part of the key; deserialize receives the string exactly as
	 * written, so dropping the sign would look up a different key.
	 */
	public OMFunction getEntity_contains_Entities_inv() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("-549817379839768328"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key; getLogicalModel_CreationTool_Name uses its own numeric key, so the shared name
	 * suffix does not mean a shared element.
	 */
	public OMFunction getEntity_CreationTool_Name() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("-532608369311147781"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntity_entityType() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*entityType"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntity_has_EntityConstraint() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*has_EntityConstraint"));
		assert(e != null);
		return e;
	}

	/**
	 * Looked up by numeric key, while getEntity_has_Generalization below uses a path key; the two
	 * read different keys and do not alias each other in this class.
	 */
	public OMFunction getEntity_has_EntityGeneralization() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("4520062561330302968"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntity_has_EntityKey() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*has_EntityKey"));
		assert(e != null);
		return e;
	}

	/**
	 * Path form with owner Entity and feature has_Generalization.
	 */
	public OMFunction getEntity_has_Generalization() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*has_Generalization"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key; getEntity_implementedBy_Entity and getEntity_implementedBy_Table also use
	 * numeric keys, while getEntity_implementedBy_DataCollection uses a path.
	 */
	public OMFunction getEntity_implementedBy() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("1882056225157199303"));
		assert(e != null);
		return e;
	}

	/**
	 * The only Entity implementedBy getter with a path key,
	 * efeat:ASCLLogicalModel*Entity*implementedBy_DataCollection.
	 */
	public OMFunction getEntity_implementedBy_DataCollection() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*implementedBy_DataCollection"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key sharing its leading digits with getEntity_implementedBy; they are still separate
	 * keys and fetch separate elements.
	 */
	public OMFunction getEntity_implementedBy_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("1882056225157199045"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key with a leading minus, passed to deserialize unchanged.
	 */
	public OMFunction getEntity_implementedBy_Table() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("-532608369310890760"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key; the path-keyed getSubjectArea_includes_LogicalConstruct is a separate lookup
	 * even though the names look alike.
	 */
	public OMFunction getEntity_includes_Entities_inv() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("4481113710553369056"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key; the method name is kept exactly as written, so search for it with that
	 * spelling.
	 */
	public OMFunction getEntity_isa_EntityGenerlaization() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("4520062561330303004"));
		assert(e != null);
		return e;
	}

	/**
	 * Path key with owner Entity and feature isa_Subtype, distinct from the numeric key used just
	 * above.
	 */
	public OMFunction getEntity_isa_Subtype() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*isa_Subtype"));
		assert(e != null);
		return e;
	}

	/**
	 * Resolves the isAbstract feature under the Entity owner segment.
	 */
	public OMFunction getEntity_isAbstract() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*isAbstract"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntity_owns_Relationship() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*owns_Relationship"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntity_referencedBy_RelationshipEnd() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Entity*referencedBy_RelationshipEnd"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for EntityConstraint; its four feature getters follow, each with owner segment
	 * EntityConstraint.
	 */
	public OMSimpleClass getEntityConstraint() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*EntityConstraint"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityConstraint_expression() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityConstraint*expression"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityConstraint_language() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityConstraint*language"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityConstraint_of_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityConstraint*of_Entity"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityConstraint_physicalOption() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityConstraint*physicalOption"));
		assert(e != null);
		return e;
	}

	/**
	 * Segments are delimited by stars, so the keys eclass:ASCLLogicalModel*EntityKey and
	 * eclass:ASCLLogicalModel*EntityKeyComponent are different strings even though one class name
	 * begins with the other.
	 */
	public OMSimpleClass getEntityKey() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*EntityKey"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityKey_has_EntityKeyComponent() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityKey*has_EntityKeyComponent"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityKey_of_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityKey*of_Entity"));
		assert(e != null);
		return e;
	}

	/**
	 * Owner EntityKey with feature usedAs_RelationshipEnd; getRelationshipEnd_uses_EntityKey is a
	 * separate key under owner RelationshipEnd.
	 */
	public OMFunction getEntityKey_usedAs_RelationshipEnd() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityKey*usedAs_RelationshipEnd"));
		assert(e != null);
		return e;
	}

	public OMSimpleClass getEntityKeyComponent() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*EntityKeyComponent"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityKeyComponent_of_EntityKey() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityKeyComponent*of_EntityKey"));
		assert(e != null);
		return e;
	}

	/**
	 * references_Attribute and uses_Attribute under EntityKeyComponent are two keys and two
	 * elements; the getters do not check any relation between them.
	 */
	public OMFunction getEntityKeyComponent_references_Attribute() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityKeyComponent*references_Attribute"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityKeyComponent_sequence() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityKeyComponent*sequence"));
		assert(e != null);
		return e;
	}

	public OMFunction getEntityKeyComponent_uses_Attribute() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*EntityKeyComponent*uses_Attribute"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for Generalization; its features cover the discriminator attribute, subtypes,
	 * the completeness and disjointness flags, and the owning entity.
	 */
	public OMSimpleClass getGeneralization() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*Generalization"));
		assert(e != null);
		return e;
	}

	public OMFunction getGeneralization_discriminator_Attribute() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Generalization*discriminator_Attribute"));
		assert(e != null);
		return e;
	}

	public OMFunction getGeneralization_has_Subtype() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Generalization*has_Subtype"));
		assert(e != null);
		return e;
	}

	public OMFunction getGeneralization_isComplete() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Generalization*isComplete"));
		assert(e != null);
		return e;
	}

	public OMFunction getGeneralization_isDisjoint() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Generalization*isDisjoint"));
		assert(e != null);
		return e;
	}

	public OMFunction getGeneralization_of_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Generalization*of_Entity"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for InversionKey; getInversionKey_indexOption is its only feature getter here.
	 */
	public OMSimpleClass getInversionKey() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*InversionKey"));
		assert(e != null);
		return e;
	}

	public OMFunction getInversionKey_indexOption() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*InversionKey*indexOption"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for LogicalConstruct, followed by the feature getters keyed under that owner.
	 */
	public OMSimpleClass getLogicalConstruct() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*LogicalConstruct"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalConstruct_of_LogicalModel() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalConstruct*of_LogicalModel"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalConstruct_usedIn_SubjectArea() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalConstruct*usedIn_SubjectArea"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup with no feature getters keyed under LogicalElement in this class.
	 */
	public OMSimpleClass getLogicalElement() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*LogicalElement"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for LogicalModel; several of its feature getters below use numeric keys instead
	 * of paths.
	 */
	public OMSimpleClass getLogicalModel() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*LogicalModel"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_author() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*author"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key for a LogicalModel feature; the cast to OMFunction is the only type check
	 * applied.
	 */
	public OMFunction getLogicalModel_contains_Domain() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("4520062561329933381"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key with a leading minus; it is close to the key in getEntity_contains_Entities_inv
	 * but not the same string.
	 */
	public OMFunction getLogicalModel_contains_Entities() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("-549817379839768352"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_contains_LogicalConstruct() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*contains_LogicalConstruct"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_CreationTool_Name() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("-549817379839878828"));
		assert(e != null);
		return e;
	}

	/**
	 * Path key with owner LogicalModel and feature designTool.
	 */
	public OMFunction getLogicalModel_designTool() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*designTool"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_has_Diagram() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*has_Diagram"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_has_SubjectArea() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*has_SubjectArea"));
		assert(e != null);
		return e;
	}

	/**
	 * hasSub_LogicalModel and isSubOf_LogicalModel are separate keys under the same owner; each
	 * getter returns only its own element.
	 */
	public OMFunction getLogicalModel_hasSub_LogicalModel() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*hasSub_LogicalModel"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_implementedBy_DataSchema() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*implementedBy_DataSchema"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_implementedBy_PhysicalModel() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*implementedBy_PhysicalModel"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_isSubOf_LogicalModel() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*isSubOf_LogicalModel"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_modelParadigm() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*modelParadigm"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_namespace() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*namespace"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key; nothing in the key ties it to the LogicalModel owner apart from the method
	 * name.
	 */
	public OMFunction getLogicalModel_Parent_Model_Name() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("3032705925604283708"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalModel_version() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalModel*version"));
		assert(e != null);
		return e;
	}

	/**
	 * The only class getter with a numeric key; its name takes the Class_suffix shape of a feature
	 * getter, yet it casts to and returns OMSimpleClass.
	 */
	public OMSimpleClass getLogicalModel_Root() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3032705925604284184"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for LogicalObject; its three name-related feature getters follow.
	 */
	public OMSimpleClass getLogicalObject() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*LogicalObject"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalObject_abbreviation() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalObject*abbreviation"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalObject_businessName() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalObject*businessName"));
		assert(e != null);
		return e;
	}

	public OMFunction getLogicalObject_physicalName() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*LogicalObject*physicalName"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for ReferenceKey; its features reference a UniqueKey and are used by a Subtype.
	 */
	public OMSimpleClass getReferenceKey() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*ReferenceKey"));
		assert(e != null);
		return e;
	}

	public OMFunction getReferenceKey_references_UniqueKey() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ReferenceKey*references_UniqueKey"));
		assert(e != null);
		return e;
	}

	public OMFunction getReferenceKey_usedBy_Subtype() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ReferenceKey*usedBy_Subtype"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for Relationship, followed by its features in the same key pattern.
	 */
	public OMSimpleClass getRelationship() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*Relationship"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationship_connectivityType() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*connectivityType"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationship_existenceDependency() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*existenceDependency"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationship_has_RelationshipEnd() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*has_RelationshipEnd"));
		assert(e != null);
		return e;
	}

	/**
	 * Path key with owner Relationship and feature implementedBy_ForeignKey.
	 */
	public OMFunction getRelationship_implementedBy_ForeignKey() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*implementedBy_ForeignKey"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationship_isEnforced() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*isEnforced"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationship_isPersistent() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*isPersistent"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationship_owner_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*owner_Entity"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationship_relationshipType() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Relationship*relationshipType"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for RelationshipEnd; its feature getters follow.
	 */
	public OMSimpleClass getRelationshipEnd() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*RelationshipEnd"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_deleteRule() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*deleteRule"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_insertRule() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*insertRule"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_isDerived() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*isDerived"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_isNavigable() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*isNavigable"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_isOrdered() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*isOrdered"));
		assert(e != null);
		return e;
	}

	/**
	 * maximumCardinality and minimumCardinality are separate keys; these getters return the
	 * feature elements, not cardinality values.
	 */
	public OMFunction getRelationshipEnd_maximumCardinality() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*maximumCardinality"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_minimumCardinality() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*minimumCardinality"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_of_Relationship() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*of_Relationship"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_references_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*references_Entity"));
		assert(e != null);
		return e;
	}

	/**
	 * Same key pattern as the deleteRule and insertRule getters, with feature segment updateRule.
	 */
	public OMFunction getRelationshipEnd_updateRule() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*updateRule"));
		assert(e != null);
		return e;
	}

	public OMFunction getRelationshipEnd_uses_EntityKey() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*RelationshipEnd*uses_EntityKey"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for SubjectArea; its features mix path keys with two numeric ones.
	 */
	public OMSimpleClass getSubjectArea() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*SubjectArea"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubjectArea_author() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*SubjectArea*author"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key; the path keys under SubjectArea give no way to derive it from the method name.
	 */
	public OMFunction getSubjectArea_has_Annotation_Text() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("3259129989241694756"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubjectArea_has_Diagram() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*SubjectArea*has_Diagram"));
		assert(e != null);
		return e;
	}

	/**
	 * Numeric key, distinct from getEntity_includes_Entities_inv though the names are similar.
	 */
	public OMFunction getSubjectArea_includes_Entities() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("4481113710553369032"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubjectArea_includes_LogicalConstruct() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*SubjectArea*includes_LogicalConstruct"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubjectArea_of_LogicalModel() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*SubjectArea*of_LogicalModel"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for Subtype; its feature getters follow with owner segment Subtype.
	 */
	public OMSimpleClass getSubtype() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*Subtype"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubtype_discriminator() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Subtype*discriminator"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubtype_isa_Entity() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Subtype*isa_Entity"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubtype_of_Generalization() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Subtype*of_Generalization"));
		assert(e != null);
		return e;
	}

	public OMFunction getSubtype_uses_ReferenceKey() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*Subtype*uses_ReferenceKey"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for UniqueKey; getReferenceKey_references_UniqueKey and
	 * getUniqueKey_referencedBy_ReferenceKey are separate keys under different owners.
	 */
	public OMSimpleClass getUniqueKey() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*UniqueKey"));
		assert(e != null);
		return e;
	}

	public OMFunction getUniqueKey_isPrimary() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*UniqueKey*isPrimary"));
		assert(e != null);
		return e;
	}

	public OMFunction getUniqueKey_referencedBy_ReferenceKey() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*UniqueKey*referencedBy_ReferenceKey"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for ValidationConstraint; its features link to an Attribute or a Domain and
	 * carry the isNot and nameQualifier features.
	 */
	public OMSimpleClass getValidationConstraint() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*ValidationConstraint"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationConstraint_for_Attribute() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationConstraint*for_Attribute"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationConstraint_for_Domain() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationConstraint*for_Domain"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationConstraint_isNot() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationConstraint*isNot"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationConstraint_nameQualifier() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationConstraint*nameQualifier"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for ValidationList; its one feature getter is keyed has_ValidationValue.
	 */
	public OMSimpleClass getValidationList() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*ValidationList"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationList_has_ValidationValue() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationList*has_ValidationValue"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for ValidationRange; its two feature getters hold the maximum and minimum value
	 * features.
	 */
	public OMSimpleClass getValidationRange() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*ValidationRange"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationRange_maximumValue() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationRange*maximumValue"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationRange_minimumValue() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationRange*minimumValue"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for ValidationRule, with the single feature ruleExpression below.
	 */
	public OMSimpleClass getValidationRule() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*ValidationRule"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationRule_ruleExpression() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationRule*ruleExpression"));
		assert(e != null);
		return e;
	}

	/**
	 * Class lookup for ValidationValue; its features are the owning list, sequence and value.
	 */
	public OMSimpleClass getValidationValue() {
		OMSimpleClass e = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLLogicalModel*ValidationValue"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationValue_of_ValidationList() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationValue*of_ValidationList"));
		assert(e != null);
		return e;
	}

	public OMFunction getValidationValue_sequence() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationValue*sequence"));
		assert(e != null);
		return e;
	}

	/**
	 * Follows the same pattern, so a missing element surfaces as an AssertionError only when
	 * assertions are enabled, and as null otherwise.
	 */
	public OMFunction getValidationValue_value() {
		OMFunction e = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLLogicalModel*ValidationValue*value"));
		assert(e != null);
		return e;
	}

}
