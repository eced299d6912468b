/*
 * Gives typed access to the classes and features of the ASCLLogicalModel meta-model package. Each
 * public getter turns a fixed key string into a UniqueID and looks that ID up in the meta-model of
 * the current project model. It then casts the result to OMSimpleClass for a class or OMFunction
 * for a feature, and asserts that the result is not null. All getters go through getM2, so nothing
 * is cached and every call sees whichever meta-model PersistenceUtil supplies at that moment. Most
 * keys follow the eclass:Package*Class or efeat:Package*Class*feature pattern; some are plain
 * numeric strings that carry no name.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * The getters are instance methods but read no instance fields, so every caller that reaches them
 * through INSTANCE gets the same lookup results.
 */
public class OMBG_ASCLLogicalModel {

	/**
	 * A public constant string that no getter reads; changing it has no effect on any meta-model
	 * lookup.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2009 "+
	" All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Singleton instance.
	 */
	public static OMBG_ASCLLogicalModel INSTANCE = new OMBG_ASCLLogicalModel();

	/**
	 * The external name of the package being represented.
	 */
	public String eNAME = "ASCLLogicalModel"; //$NON-NLS-1$

	/**
	 * DO NOT LET EXTERNAL USERS INSTANTIATE THIS CLASS.
	 */
    private OMBG_ASCLLogicalModel() {
    }

	/**
	 * Resolves the meta-model fresh on each call instead of keeping a reference, so a getter
	 * called after the project model changes looks in the new meta-model rather than a stale one.
	 */
	private static OntologyImpl getM2() {
		// The project model is fetched first and then its meta-model; a project model must be
		// available from PersistenceUtil before any getter in this class is used.
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute]"
	 */
	public OMSimpleClass getAttribute() {
		// A class lookup: the key is parsed by UniqueID.deserialize on every call and passed to
		// getByID. Casting null succeeds in Java, so the cast only throws ClassCastException when
		// an element is found but is not an OMSimpleClass.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*Attribute")); //$NON-NLS-1$
        // This check runs only when the JVM has assertions enabled; with them disabled, a key the
        // meta-model does not hold comes back to the caller as null.
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[Attribute].datatype"
	 */
	public OMFunction getAttribute_datatype() {
		// The key follows the @see text: ASCLLogicalModel[Attribute].datatype becomes efeat: plus
		// the package, class and feature joined by asterisks, giving
		// efeat:ASCLLogicalModel*Attribute*datatype.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*datatype")); //$NON-NLS-1$
		// As with the class getters, a missing feature trips this only under enabled assertions;
		// otherwise callers must be ready for null.
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].defaultValue"
	 */
	public OMFunction getAttribute_defaultValue() {
		// Same efeat: pattern with the feature segment defaultValue; the Attribute class segment
		// keeps this key distinct from the Domain feature of the same name.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*defaultValue")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].derivation"
	 */
	public OMFunction getAttribute_derivation() {
		// Looks up the derivation feature of Attribute; Domain has its own derivation key, built
		// the same way with its class segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*derivation")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].discriminates_Generalization"
	 */
	public OMFunction getAttribute_discriminates_Generalization() {
		// The feature name is used verbatim with its underscore, so the key ends in
		// *discriminates_Generalization.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*discriminates_Generalization")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].has_Domain"
	 */
	public OMFunction getAttribute_has_Domain() {
		// Resolved by its efeat: key on each call; the returned OMFunction is whatever the current
		// meta-model holds under that ID.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*has_Domain")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].has_ValidationConstraint"
	 */
	public OMFunction getAttribute_has_ValidationConstraint() {
		// Attribute and Domain each have a has_ValidationConstraint getter, and the two keys
		// differ only in their class segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*has_ValidationConstraint")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].implementedBy"
	 */
	public OMFunction getAttribute_implementedBy() {
		// The key here is a numeric string rather than an efeat: name, so it does not show the
		// class or feature; only the @see note ties this getter to Attribute.implementedBy.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-48967609312726546")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].implementedBy_Attribute"
	 */
	public OMFunction getAttribute_implementedBy_Attribute() {
		// Another numeric key; it is a separate string from the one used for
		// Attribute.implementedBy, so the two getters return different elements.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-48967609312726705")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].implementedBy_DataField"
	 */
	public OMFunction getAttribute_implementedBy_DataField() {
		// Unlike its neighbours implementedBy_Attribute and implementedBy_Field, this feature uses
		// the named efeat: key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*implementedBy_DataField")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].implementedBy_Field"
	 */
	public OMFunction getAttribute_implementedBy_Field() {
		// Numeric key again; renaming the feature in the meta-model would not change this string,
		// because the key contains no name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-48967609312740269")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].isDerived"
	 */
	public OMFunction getAttribute_isDerived() {
		// Boolean-named feature looked up like any other; the getter returns the feature
		// definition, not a value for any particular attribute.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*isDerived")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].isRequired"
	 */
	public OMFunction getAttribute_isRequired() {
		// Looked up under the efeat: key ending in *isRequired; the result type is OMFunction
		// whatever the feature's value type is.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*isRequired")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].isSurrogate"
	 */
	public OMFunction getAttribute_isSurrogate() {
		// Follows the standard efeat: key pattern for Attribute.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*isSurrogate")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].length"
	 */
	public OMFunction getAttribute_length() {
		// The Domain class has a parallel length feature under its own key; the two are not
		// interchangeable.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*length")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].nativeType"
	 */
	public OMFunction getAttribute_nativeType() {
		// Resolves the nativeType feature of Attribute; Domain.nativeType is a separate element
		// with a separate key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*nativeType")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].nullValue"
	 */
	public OMFunction getAttribute_nullValue() {
		// Key built from the feature name nullValue under the Attribute class segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*nullValue")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].of_Entity"
	 */
	public OMFunction getAttribute_of_Entity() {
		// The of_Entity feature name also appears on EntityConstraint, EntityKey and
		// Generalization; each has its own key, so use the getter for the class being navigated.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*of_Entity")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].referencedBy_EntityKeyComponent"
	 */
	public OMFunction getAttribute_referencedBy_EntityKeyComponent() {
		// Standard efeat: lookup; the feature name keeps its underscore and capitalisation exactly
		// as in the @see text.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*referencedBy_EntityKeyComponent")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].scale"
	 */
	public OMFunction getAttribute_scale() {
		// Attribute and Domain both define scale, each under its own class-qualified key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*scale")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].sequence"
	 */
	public OMFunction getAttribute_sequence() {
		// The name sequence is reused by EntityKeyComponent and ValidationValue; the class segment
		// in each key separates the three features.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*sequence")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Attribute].usedAs_EntityKeyComponent"
	 */
	public OMFunction getAttribute_usedAs_EntityKeyComponent() {
		// Last Attribute feature; the lookup, cast and assertion follow the same steps as the
		// rest.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Attribute*usedAs_EntityKeyComponent")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Diagram]"
	 */
	public OMSimpleClass getDiagram() {
		// Class lookup for Diagram using the eclass: prefix, which the class getters use in place
		// of efeat: and which has no feature segment.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*Diagram")); //$NON-NLS-1$
        // Under disabled assertions a missing Diagram class is returned as null rather than
        // raising an error.
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[Diagram].author"
	 */
	public OMFunction getDiagram_author() {
		// The author feature exists on Diagram, LogicalModel and SubjectArea, each with a
		// class-specific key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Diagram*author")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Diagram].contents"
	 */
	public OMFunction getDiagram_contents() {
		// Looked up with the efeat: key ending in *Diagram*contents.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Diagram*contents")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Diagram].of_LogicalModel"
	 */
	public OMFunction getDiagram_of_LogicalModel() {
		// Diagram has both of_LogicalModel and of_SubjectArea features; each has its own getter
		// and key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Diagram*of_LogicalModel")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Diagram].of_SubjectArea"
	 */
	public OMFunction getDiagram_of_SubjectArea() {
		// Key built as efeat:ASCLLogicalModel*Diagram*of_SubjectArea.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Diagram*of_SubjectArea")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Diagram].title"
	 */
	public OMFunction getDiagram_title() {
		// Last Diagram feature; standard lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Diagram*title")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain]"
	 */
	public OMSimpleClass getDomain() {
		// Class lookup for Domain under its eclass: key.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*Domain")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[Domain].datatype"
	 */
	public OMFunction getDomain_datatype() {
		// Same feature name as Attribute.datatype but a different element: here the class segment
		// is Domain, giving efeat:ASCLLogicalModel*Domain*datatype.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*datatype")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].defaultValue"
	 */
	public OMFunction getDomain_defaultValue() {
		// Domain-level defaultValue, resolved separately from the Attribute feature of the same
		// name.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*defaultValue")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].defines_Attribute"
	 */
	public OMFunction getDomain_defines_Attribute() {
		// Resolves the defines_Attribute feature through the standard efeat: key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*defines_Attribute")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].derivation"
	 */
	public OMFunction getDomain_derivation() {
		// Domain's derivation feature; the lookup does not fall back to the Attribute one if this
		// key is missing.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*derivation")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].has_ValidationConstraint"
	 */
	public OMFunction getDomain_has_ValidationConstraint() {
		// Has its own key distinct from Attribute.has_ValidationConstraint.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*has_ValidationConstraint")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].hasChild_Domain"
	 */
	public OMFunction getDomain_hasChild_Domain() {
		// hasChild_Domain and hasParent_Domain are two separate features with separate keys; the
		// getter returns only the definition named in its key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*hasChild_Domain")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].hasParent_Domain"
	 */
	public OMFunction getDomain_hasParent_Domain() {
		// Looked up under the key ending in *hasParent_Domain.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*hasParent_Domain")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].implementedBy_DataItemDef"
	 */
	public OMFunction getDomain_implementedBy_DataItemDef() {
		// Named efeat: key, unlike the Attribute and Entity implementedBy getters that use numeric
		// strings.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*implementedBy_DataItemDef")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].isDerived"
	 */
	public OMFunction getDomain_isDerived() {
		// Domain-level isDerived; RelationshipEnd and Attribute also have their own isDerived
		// features.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*isDerived")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].isTypeDef"
	 */
	public OMFunction getDomain_isTypeDef() {
		// Standard efeat: lookup for the isTypeDef feature.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*isTypeDef")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].length"
	 */
	public OMFunction getDomain_length() {
		// Domain's length feature, separate from Attribute.length.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*length")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].nameQualifier"
	 */
	public OMFunction getDomain_nameQualifier() {
		// nameQualifier also appears on ValidationConstraint under a different class segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*nameQualifier")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].nativeType"
	 */
	public OMFunction getDomain_nativeType() {
		// Standard lookup; returns the feature definition from the meta-model.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*nativeType")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].nullValue"
	 */
	public OMFunction getDomain_nullValue() {
		// Domain-level nullValue, keyed under the Domain class segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*nullValue")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Domain].scale"
	 */
	public OMFunction getDomain_scale() {
		// Last Domain feature; same lookup steps.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Domain*scale")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity]"
	 */
	public OMSimpleClass getEntity() {
		// Class lookup for Entity via its eclass: key.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*Entity")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[Entity].contains_Attribute"
	 */
	public OMFunction getEntity_contains_Attribute() {
		// Looked up under the efeat: key for Entity.contains_Attribute.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*contains_Attribute")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].Contains_Entities"
	 */
	public OMFunction getEntity_Contains_Entities_inv() {
		// The method name ends in _inv while the @see names Contains_Entities; the key is numeric
		// and differs from the one used by getLogicalModel_Contains_Entities, so the two getters
		// return different elements.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2939303864566769473")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].entityType"
	 */
	public OMFunction getEntity_entityType() {
		// Standard efeat: lookup for entityType.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*entityType")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].has_EntityConstraint"
	 */
	public OMFunction getEntity_has_EntityConstraint() {
		// Resolved by the key ending in *Entity*has_EntityConstraint.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*has_EntityConstraint")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].has_EntityKey"
	 */
	public OMFunction getEntity_has_EntityKey() {
		// Standard lookup for has_EntityKey.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*has_EntityKey")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].has_Generalization"
	 */
	public OMFunction getEntity_has_Generalization() {
		// Standard lookup for has_Generalization.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*has_Generalization")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].implementedBy"
	 */
	public OMFunction getEntity_implementedBy() {
		// Numeric key, separate from the numeric keys used by Attribute.implementedBy and
		// LogicalModel.implementedBy, even though all three share the feature name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-48967609312816099")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].ImplementedBy_DatabaseTable_View"
	 */
	public OMFunction getEntity_ImplementedBy_DatabaseTable_View() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2201987205016312179")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].implementedBy_DataCollection"
	 */
	public OMFunction getEntity_implementedBy_DataCollection() {
		// This Entity feature uses a named efeat: key, unlike most of the other Entity
		// implementedBy getters.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*implementedBy_DataCollection")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].implementedBy_Entity"
	 */
	public OMFunction getEntity_implementedBy_Entity() {
		// Numeric key; the name implementedBy_Entity does not appear in the string itself.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-48967609312816609")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].implementedBy_Table"
	 */
	public OMFunction getEntity_implementedBy_Table() {
		// Numeric key; only the @see note links this getter to Entity.implementedBy_Table.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2525199612900214035")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].importedFrom"
	 */
	public OMFunction getEntity_importedFrom() {
		// Numeric key for importedFrom; a renamed feature would still resolve through this string.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2525199612900432301")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].Includes_Entities"
	 */
	public OMFunction getEntity_Includes_Entities_inv() {
		// As with getEntity_Contains_Entities_inv, the name ends in _inv while the @see omits it;
		// its numeric key differs from the one in getSubjectArea_Includes_Entities.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2525199612900538994")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].isa_Subtype"
	 */
	public OMFunction getEntity_isa_Subtype() {
		// Standard efeat: lookup for isa_Subtype.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*isa_Subtype")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].isAbstract"
	 */
	public OMFunction getEntity_isAbstract() {
		// Standard lookup for the isAbstract feature of Entity.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*isAbstract")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].owns_Relationship"
	 */
	public OMFunction getEntity_owns_Relationship() {
		// Resolved by the key ending in *Entity*owns_Relationship.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*owns_Relationship")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Entity].referencedBy_RelationshipEnd"
	 */
	public OMFunction getEntity_referencedBy_RelationshipEnd() {
		// Last Entity feature; named key, standard steps.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Entity*referencedBy_RelationshipEnd")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityConstraint]"
	 */
	public OMSimpleClass getEntityConstraint() {
		// Class lookup for EntityConstraint under its eclass: key.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*EntityConstraint")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[EntityConstraint].expression"
	 */
	public OMFunction getEntityConstraint_expression() {
		// Standard efeat: lookup for the expression feature.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityConstraint*expression")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityConstraint].language"
	 */
	public OMFunction getEntityConstraint_language() {
		// Resolved under the key ending in *EntityConstraint*language.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityConstraint*language")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityConstraint].of_Entity"
	 */
	public OMFunction getEntityConstraint_of_Entity() {
		// EntityConstraint's own of_Entity feature, distinct from the Attribute, EntityKey and
		// Generalization ones.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityConstraint*of_Entity")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityConstraint].physicalOption"
	 */
	public OMFunction getEntityConstraint_physicalOption() {
		// Last EntityConstraint feature; standard lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityConstraint*physicalOption")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityKey]"
	 */
	public OMSimpleClass getEntityKey() {
		// Class lookup for EntityKey.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*EntityKey")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[EntityKey].has_EntityKeyComponent"
	 */
	public OMFunction getEntityKey_has_EntityKeyComponent() {
		// Standard efeat: lookup for has_EntityKeyComponent.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityKey*has_EntityKeyComponent")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityKey].of_Entity"
	 */
	public OMFunction getEntityKey_of_Entity() {
		// EntityKey-specific of_Entity, keyed under the EntityKey class segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityKey*of_Entity")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityKey].usedAs_RelationshipEnd"
	 */
	public OMFunction getEntityKey_usedAs_RelationshipEnd() {
		// Standard lookup for usedAs_RelationshipEnd.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityKey*usedAs_RelationshipEnd")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityKeyComponent]"
	 */
	public OMSimpleClass getEntityKeyComponent() {
		// Class lookup for EntityKeyComponent.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*EntityKeyComponent")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[EntityKeyComponent].of_EntityKey"
	 */
	public OMFunction getEntityKeyComponent_of_EntityKey() {
		// Standard lookup for of_EntityKey.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityKeyComponent*of_EntityKey")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityKeyComponent].references_Attribute"
	 */
	public OMFunction getEntityKeyComponent_references_Attribute() {
		// references_Attribute and uses_Attribute are two separate features with separate keys.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityKeyComponent*references_Attribute")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityKeyComponent].sequence"
	 */
	public OMFunction getEntityKeyComponent_sequence() {
		// EntityKeyComponent's own sequence feature, not the Attribute or ValidationValue one.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityKeyComponent*sequence")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[EntityKeyComponent].uses_Attribute"
	 */
	public OMFunction getEntityKeyComponent_uses_Attribute() {
		// Last EntityKeyComponent feature; standard lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*EntityKeyComponent*uses_Attribute")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Generalization]"
	 */
	public OMSimpleClass getGeneralization() {
		// Class lookup for Generalization.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*Generalization")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[Generalization].discriminator_Attribute"
	 */
	public OMFunction getGeneralization_discriminator_Attribute() {
		// Standard efeat: lookup for discriminator_Attribute.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Generalization*discriminator_Attribute")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Generalization].has_Subtype"
	 */
	public OMFunction getGeneralization_has_Subtype() {
		// Resolved by the key ending in *Generalization*has_Subtype.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Generalization*has_Subtype")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Generalization].isComplete"
	 */
	public OMFunction getGeneralization_isComplete() {
		// Standard lookup for isComplete.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Generalization*isComplete")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Generalization].isDisjoint"
	 */
	public OMFunction getGeneralization_isDisjoint() {
		// Standard lookup for isDisjoint.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Generalization*isDisjoint")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Generalization].of_Entity"
	 */
	public OMFunction getGeneralization_of_Entity() {
		// Generalization-specific of_Entity feature.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Generalization*of_Entity")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[InversionKey]"
	 */
	public OMSimpleClass getInversionKey() {
		// Class lookup for InversionKey; its one feature getter follows.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*InversionKey")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[InversionKey].indexOption"
	 */
	public OMFunction getInversionKey_indexOption() {
		// Standard efeat: lookup for indexOption.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*InversionKey*indexOption")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalConstruct]"
	 */
	public OMSimpleClass getLogicalConstruct() {
		// Class lookup for LogicalConstruct.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*LogicalConstruct")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[LogicalConstruct].of_LogicalModel"
	 */
	public OMFunction getLogicalConstruct_of_LogicalModel() {
		// LogicalConstruct's own of_LogicalModel, separate from the Diagram and SubjectArea
		// features of that name.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalConstruct*of_LogicalModel")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalConstruct].usedIn_SubjectArea"
	 */
	public OMFunction getLogicalConstruct_usedIn_SubjectArea() {
		// Standard lookup for usedIn_SubjectArea.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalConstruct*usedIn_SubjectArea")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalElement]"
	 */
	public OMSimpleClass getLogicalElement() {
		// Class lookup for LogicalElement; no feature getters follow for this class.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*LogicalElement")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[LogicalModel]"
	 */
	public OMSimpleClass getLogicalModel() {
		// Class lookup for LogicalModel; its feature getters follow.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*LogicalModel")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[LogicalModel].author"
	 */
	public OMFunction getLogicalModel_author() {
		// LogicalModel-level author feature.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*author")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].Contains_Entities"
	 */
	public OMFunction getLogicalModel_Contains_Entities() {
		// Numeric key, different from the one in getEntity_Contains_Entities_inv; the @see names
		// the same feature on a different class.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2939303864566769449")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].contains_LogicalConstruct"
	 */
	public OMFunction getLogicalModel_contains_LogicalConstruct() {
		// Named efeat: key for contains_LogicalConstruct.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*contains_LogicalConstruct")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].CreationTool_Name"
	 */
	public OMFunction getLogicalModel_CreationTool_Name() {
		// Numeric key; the string does not show the CreationTool_Name feature name.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("2939303864566792395")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].designTool"
	 */
	public OMFunction getLogicalModel_designTool() {
		// Standard lookup for designTool.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*designTool")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].has_Diagram"
	 */
	public OMFunction getLogicalModel_has_Diagram() {
		// LogicalModel's has_Diagram feature, separate from the SubjectArea one.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*has_Diagram")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].has_SubjectArea"
	 */
	public OMFunction getLogicalModel_has_SubjectArea() {
		// Standard lookup for has_SubjectArea.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*has_SubjectArea")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].hasSub_LogicalModel"
	 */
	public OMFunction getLogicalModel_hasSub_LogicalModel() {
		// hasSub_LogicalModel and isSubOf_LogicalModel have separate getters and keys.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*hasSub_LogicalModel")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].implementedBy"
	 */
	public OMFunction getLogicalModel_implementedBy() {
		// Numeric key, distinct from the Attribute and Entity implementedBy keys.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2525199612900649140")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].implementedBy_DataSchema"
	 */
	public OMFunction getLogicalModel_implementedBy_DataSchema() {
		// Named efeat: key for implementedBy_DataSchema.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*implementedBy_DataSchema")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].implementedBy_PhysicalModel"
	 */
	public OMFunction getLogicalModel_implementedBy_PhysicalModel() {
		// Named efeat: key for implementedBy_PhysicalModel.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*implementedBy_PhysicalModel")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].isSubOf_LogicalModel"
	 */
	public OMFunction getLogicalModel_isSubOf_LogicalModel() {
		// Standard lookup for isSubOf_LogicalModel.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*isSubOf_LogicalModel")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].modelParadigm"
	 */
	public OMFunction getLogicalModel_modelParadigm() {
		// Standard lookup for modelParadigm.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*modelParadigm")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].namespace"
	 */
	public OMFunction getLogicalModel_namespace() {
		// Standard lookup for namespace.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*namespace")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].parentModelName"
	 */
	public OMFunction getLogicalModel_parentModelName() {
		// Numeric key for parentModelName; only the @see note ties it to the feature.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-94303443675388187")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalModel].version"
	 */
	public OMFunction getLogicalModel_version() {
		// Last LogicalModel feature; standard efeat: lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalModel*version")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[logicalModel_root]"
	 */
	public  OMSimpleClass getLogicalModel_root() {
		// The one class getter whose key is numeric instead of eclass:, so the string does not
		// name logicalModel_root; the cast and assertion work as in the other class getters.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "-94303443675387895")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }

	/** 
	 * @see "ASCLLogicalModel[LogicalObject]"
	 */
	public OMSimpleClass getLogicalObject() {
		// Class lookup for LogicalObject.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*LogicalObject")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[LogicalObject].abbreviation"
	 */
	public OMFunction getLogicalObject_abbreviation() {
		// Standard efeat: lookup for abbreviation.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalObject*abbreviation")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalObject].businessName"
	 */
	public OMFunction getLogicalObject_businessName() {
		// Standard lookup for businessName.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalObject*businessName")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[LogicalObject].physicalName"
	 */
	public OMFunction getLogicalObject_physicalName() {
		// Standard lookup for physicalName.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*LogicalObject*physicalName")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ReferenceKey]"
	 */
	public OMSimpleClass getReferenceKey() {
		// Class lookup for ReferenceKey.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*ReferenceKey")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[ReferenceKey].references_UniqueKey"
	 */
	public OMFunction getReferenceKey_references_UniqueKey() {
		// Standard lookup for references_UniqueKey.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ReferenceKey*references_UniqueKey")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ReferenceKey].usedBy_Subtype"
	 */
	public OMFunction getReferenceKey_usedBy_Subtype() {
		// Standard lookup for usedBy_Subtype.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ReferenceKey*usedBy_Subtype")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship]"
	 */
	public OMSimpleClass getRelationship() {
		// Class lookup for Relationship.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*Relationship")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[Relationship].connectivityType"
	 */
	public OMFunction getRelationship_connectivityType() {
		// Standard efeat: lookup for connectivityType.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*connectivityType")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship].existenceDependency"
	 */
	public OMFunction getRelationship_existenceDependency() {
		// Standard lookup for existenceDependency.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*existenceDependency")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship].has_RelationshipEnd"
	 */
	public OMFunction getRelationship_has_RelationshipEnd() {
		// Standard lookup for has_RelationshipEnd.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*has_RelationshipEnd")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship].implementedBy_ForeignKey"
	 */
	public OMFunction getRelationship_implementedBy_ForeignKey() {
		// Standard lookup for implementedBy_ForeignKey.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*implementedBy_ForeignKey")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship].isEnforced"
	 */
	public OMFunction getRelationship_isEnforced() {
		// Standard lookup for isEnforced.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*isEnforced")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship].isPersistent"
	 */
	public OMFunction getRelationship_isPersistent() {
		// Standard lookup for isPersistent.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*isPersistent")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship].owner_Entity"
	 */
	public OMFunction getRelationship_owner_Entity() {
		// Standard lookup for owner_Entity.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*owner_Entity")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Relationship].relationshipType"
	 */
	public OMFunction getRelationship_relationshipType() {
		// Last Relationship feature; standard lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Relationship*relationshipType")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd]"
	 */
	public OMSimpleClass getRelationshipEnd() {
		// Class lookup for RelationshipEnd.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*RelationshipEnd")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].deleteRule"
	 */
	public OMFunction getRelationshipEnd_deleteRule() {
		// deleteRule, insertRule and updateRule are three separate features, each with its own
		// key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*deleteRule")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].insertRule"
	 */
	public OMFunction getRelationshipEnd_insertRule() {
		// Standard lookup for insertRule.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*insertRule")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].isDerived"
	 */
	public OMFunction getRelationshipEnd_isDerived() {
		// RelationshipEnd-level isDerived, keyed under this class segment.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*isDerived")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].isNavigable"
	 */
	public OMFunction getRelationshipEnd_isNavigable() {
		// Standard lookup for isNavigable.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*isNavigable")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].isOrdered"
	 */
	public OMFunction getRelationshipEnd_isOrdered() {
		// Standard lookup for isOrdered.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*isOrdered")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].maximumCardinality"
	 */
	public OMFunction getRelationshipEnd_maximumCardinality() {
		// maximumCardinality and minimumCardinality are separate features; the getter returns the
		// definition, not a cardinality value.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*maximumCardinality")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].minimumCardinality"
	 */
	public OMFunction getRelationshipEnd_minimumCardinality() {
		// Standard lookup for minimumCardinality.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*minimumCardinality")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].of_Relationship"
	 */
	public OMFunction getRelationshipEnd_of_Relationship() {
		// Standard lookup for of_Relationship.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*of_Relationship")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].references_Entity"
	 */
	public OMFunction getRelationshipEnd_references_Entity() {
		// Standard lookup for references_Entity.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*references_Entity")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].updateRule"
	 */
	public OMFunction getRelationshipEnd_updateRule() {
		// Standard lookup for updateRule.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*updateRule")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[RelationshipEnd].uses_EntityKey"
	 */
	public OMFunction getRelationshipEnd_uses_EntityKey() {
		// Last RelationshipEnd feature; standard lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*RelationshipEnd*uses_EntityKey")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[SubjectArea]"
	 */
	public OMSimpleClass getSubjectArea() {
		// Class lookup for SubjectArea.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*SubjectArea")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[SubjectArea].author"
	 */
	public OMFunction getSubjectArea_author() {
		// SubjectArea-level author feature.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*SubjectArea*author")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[SubjectArea].has_Diagram"
	 */
	public OMFunction getSubjectArea_has_Diagram() {
		// SubjectArea's has_Diagram, separate from LogicalModel's.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*SubjectArea*has_Diagram")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[SubjectArea].Includes_Entities"
	 */
	public OMFunction getSubjectArea_Includes_Entities() {
		// Numeric key, different from the one in getEntity_Includes_Entities_inv.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-2525199612900539018")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[SubjectArea].includes_LogicalConstruct"
	 */
	public OMFunction getSubjectArea_includes_LogicalConstruct() {
		// Named efeat: key for includes_LogicalConstruct.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*SubjectArea*includes_LogicalConstruct")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[SubjectArea].of_LogicalModel"
	 */
	public OMFunction getSubjectArea_of_LogicalModel() {
		// SubjectArea's own of_LogicalModel feature.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*SubjectArea*of_LogicalModel")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Subtype]"
	 */
	public OMSimpleClass getSubtype() {
		// Class lookup for Subtype.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*Subtype")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[Subtype].discriminator"
	 */
	public OMFunction getSubtype_discriminator() {
		// Standard lookup for discriminator.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Subtype*discriminator")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Subtype].isa_Entity"
	 */
	public OMFunction getSubtype_isa_Entity() {
		// Standard lookup for isa_Entity.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Subtype*isa_Entity")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Subtype].of_Generalization"
	 */
	public OMFunction getSubtype_of_Generalization() {
		// Standard lookup for of_Generalization.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Subtype*of_Generalization")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[Subtype].uses_ReferenceKey"
	 */
	public OMFunction getSubtype_uses_ReferenceKey() {
		// Standard lookup for uses_ReferenceKey.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*Subtype*uses_ReferenceKey")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[UniqueKey]"
	 */
	public OMSimpleClass getUniqueKey() {
		// Class lookup for UniqueKey.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*UniqueKey")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[UniqueKey].isPrimary"
	 */
	public OMFunction getUniqueKey_isPrimary() {
		// Standard lookup for isPrimary.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*UniqueKey*isPrimary")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[UniqueKey].referencedBy_ReferenceKey"
	 */
	public OMFunction getUniqueKey_referencedBy_ReferenceKey() {
		// Standard lookup for referencedBy_ReferenceKey.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*UniqueKey*referencedBy_ReferenceKey")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationConstraint]"
	 */
	public OMSimpleClass getValidationConstraint() {
		// Class lookup for ValidationConstraint.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*ValidationConstraint")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[ValidationConstraint].for_Attribute"
	 */
	public OMFunction getValidationConstraint_for_Attribute() {
		// for_Attribute and for_Domain are separate features with separate keys.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationConstraint*for_Attribute")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationConstraint].for_Domain"
	 */
	public OMFunction getValidationConstraint_for_Domain() {
		// Standard lookup for for_Domain.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationConstraint*for_Domain")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationConstraint].isNot"
	 */
	public OMFunction getValidationConstraint_isNot() {
		// Standard lookup for isNot.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationConstraint*isNot")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationConstraint].nameQualifier"
	 */
	public OMFunction getValidationConstraint_nameQualifier() {
		// ValidationConstraint's nameQualifier, separate from the Domain feature of that name.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationConstraint*nameQualifier")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationList]"
	 */
	public OMSimpleClass getValidationList() {
		// Class lookup for ValidationList.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*ValidationList")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[ValidationList].has_ValidationValue"
	 */
	public OMFunction getValidationList_has_ValidationValue() {
		// Standard lookup for has_ValidationValue.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationList*has_ValidationValue")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationRange]"
	 */
	public OMSimpleClass getValidationRange() {
		// Class lookup for ValidationRange.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*ValidationRange")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[ValidationRange].maximumValue"
	 */
	public OMFunction getValidationRange_maximumValue() {
		// maximumValue and minimumValue are separate features; each getter returns only the
		// definition named in its key.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationRange*maximumValue")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationRange].minimumValue"
	 */
	public OMFunction getValidationRange_minimumValue() {
		// Standard lookup for minimumValue.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationRange*minimumValue")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationRule]"
	 */
	public OMSimpleClass getValidationRule() {
		// Class lookup for ValidationRule.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*ValidationRule")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[ValidationRule].ruleExpression"
	 */
	public OMFunction getValidationRule_ruleExpression() {
		// Standard lookup for ruleExpression.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationRule*ruleExpression")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationValue]"
	 */
	public OMSimpleClass getValidationValue() {
		// Class lookup for ValidationValue.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize(
                "eclass:ASCLLogicalModel*ValidationValue")); //$NON-NLS-1$
        assert (cls != null);
        return cls;
    }
	/** 
	 * @see "ASCLLogicalModel[ValidationValue].of_ValidationList"
	 */
	public OMFunction getValidationValue_of_ValidationList() {
		// Standard lookup for of_ValidationList.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationValue*of_ValidationList")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationValue].sequence"
	 */
	public OMFunction getValidationValue_sequence() {
		// ValidationValue's own sequence feature.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationValue*sequence")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}

	/** 
	 * @see "ASCLLogicalModel[ValidationValue].value"
	 */
	public OMFunction getValidationValue_value() {
		// Last getter; same key-parse, lookup, cast and assertion steps as all the others.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize(
						"efeat:ASCLLogicalModel*ValidationValue*value")); //$NON-NLS-1$
		assert (prop != null);
		return prop;
	}


}
