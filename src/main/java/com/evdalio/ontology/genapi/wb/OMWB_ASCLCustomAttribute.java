/*
 * Resolves the classes and features of the ASCLCustomAttribute ontology to the metamodel elements
 * that describe them. Every public accessor passes a fixed key string to UniqueID.deserialize,
 * looks the resulting ID up with getByID in the metamodel that getM2 returns, casts the result to
 * OMSimpleClass for a class or OMFunction for a feature, and asserts that something was found.
 * Nothing is cached: each call goes back through PersistenceUtil to the current project model, so
 * that model must be set up before any accessor is used. Callers reach the accessors through the
 * shared INSTANCE, and the class holds no lookup state of its own.
 */
package com.evdalio.ontology.genapi.wb;

/**
 * Accessors for the classes and features of the ASCLCustomAttribute ontology.
 */
public class OMWB_ASCLCustomAttribute {

    /**
     * Declared static final with a constant initializer, so Java inlines this text into any class
     * that reads it at compile time; editing it here only reaches such code once that code is
     * recompiled.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";

    /**
     * Goes back to the project model on each call instead of keeping a reference. Every accessor
     * therefore sees whichever project model PersistenceUtil reports at that moment, and a
     * metamodel swapped in later is picked up without a restart. The chain must yield a metamodel
     * before any lookup can run.
     */
    private static com.evdalio.ontology.model.OntologyImpl getM2() {
        return com.evdalio.persistence.hib.PersistenceUtil.getProjectModel().getMetaModel();
    }

    /**
     * The name of the ontology
     */
    public String eNAME = "ASCLCustomAttribute";

    /**
     * An instance of the API
     */
    public static OMWB_ASCLCustomAttribute INSTANCE = new OMWB_ASCLCustomAttribute();


    /**
     * Private, so the INSTANCE built when the class is initialised is the only object of this
     * type, and other code reaches the accessors through it.
     */
    private OMWB_ASCLCustomAttribute() {
        // enforce singleton
    }

    /**
     * Class keys take the form "eclass:" + ontology name + "*" + class name, here
     * "eclass:ASCLCustomAttribute*ClassDescriptor". Feature keys below use the prefix "efeat:" and
     * append "*" + feature name to the same path. For example, the className feature of this class
     * is "efeat:ASCLCustomAttribute*ClassDescriptor*className".
     */
    public com.evdalio.ontology.model.OMSimpleClass getClassDescriptor() {
        // The cast runs before the assert. If the ID resolves to an element of another type, a
        // ClassCastException is thrown here. A null result passes through the cast unchanged.
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*ClassDescriptor"));
        // Java assert statements run only when assertions are enabled, for example with -ea.
        // Otherwise a class missing from the metamodel comes back as null, and the failure shows
        // up later, in the caller.
        assert (cls != null);
        return cls;
    }

    /**
     * Same lookup as the class accessors, but the result is cast to OMFunction. A key that named a
     * class here would fail the cast instead of returning null.
     */
    public com.evdalio.ontology.model.OMFunction getClassDescriptor_className() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ClassDescriptor*className"));
        assert (prop != null);
        return prop;
    }

    /**
     * The ClassDescriptor feature accessors differ only in the last key segment. That segment must
     * match the feature name held in the metamodel exactly, including case, or the lookup finds
     * nothing.
     */
    public com.evdalio.ontology.model.OMFunction getClassDescriptor_condition() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ClassDescriptor*condition"));
        assert (prop != null);
        return prop;
    }

    /**
     * The name-matching link from the other side, CustomAttribute's of_ClassDescriptor, is fetched
     * by its own accessor under its own key. The two lookups do not depend on each other.
     */
    public com.evdalio.ontology.model.OMFunction getClassDescriptor_has_CustomAttribute() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ClassDescriptor*has_CustomAttribute"));
        assert (prop != null);
        return prop;
    }

    /**
     * Only the feature segment "modelName" changes from the accessors above; the ontology and
     * class segments stay fixed.
     */
    public com.evdalio.ontology.model.OMFunction getClassDescriptor_modelName() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ClassDescriptor*modelName"));
        assert (prop != null);
        return prop;
    }

    /**
     * Key ends in "modelURI" with that capitalisation; a differently cased segment would be a
     * different ID.
     */
    public com.evdalio.ontology.model.OMFunction getClassDescriptor_modelURI() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ClassDescriptor*modelURI"));
        assert (prop != null);
        return prop;
    }

    /**
     * Last ClassDescriptor feature; the next accessor starts the CustomArrayVal group.
     */
    public com.evdalio.ontology.model.OMFunction getClassDescriptor_virtualClassName() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ClassDescriptor*virtualClassName"));
        assert (prop != null);
        return prop;
    }


    /**
     * Looked up under "eclass:ASCLCustomAttribute*CustomArrayVal". Its has_CustomSingleVal feature
     * and CustomSingleVal's of_CustomArrayVal are fetched separately by their own keys.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomArrayVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomArrayVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature key nests the class name CustomArrayVal between the ontology name and the feature
     * name, as every "efeat:" key here does.
     */
    public com.evdalio.ontology.model.OMFunction getCustomArrayVal_has_CustomSingleVal() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomArrayVal*has_CustomSingleVal"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for CustomAttribute; the five accessors that follow fetch its features, one
     * of them through an inverse key.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomAttribute() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomAttribute"));
        assert (cls != null);
        return cls;
    }

    /**
     * Unlike most accessors here, this key is a bare numeric token with no "eclass:" or "efeat:"
     * prefix, and it is handed to deserialize as it stands. The lookup still goes through getByID,
     * the cast and the assert, so the token must equal the ID the metamodel stores for this
     * feature.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttribute_className() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "-1410330138223171787"));
        assert (prop != null);
        return prop;
    }

    /**
     * The key is "opposite:" followed by the full key that
     * getCustomAttributeVal_of_CustomAttribute uses,
     * "efeat:ASCLCustomAttribute*CustomAttributeVal*of_CustomAttribute". The element found is cast
     * to OMFunction like any other feature. Renaming that feature means changing both key strings.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttribute_CustomAttributeVal_of_of_CustomAttribute_inverse() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "opposite:efeat:ASCLCustomAttribute*CustomAttributeVal*of_CustomAttribute"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "has_CustomAttributeDef"; the CustomAttributeDef class itself is fetched by
     * getCustomAttributeDef below.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttribute_has_CustomAttributeDef() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttribute*has_CustomAttributeDef"));
        assert (prop != null);
        return prop;
    }

    /**
     * Fetches of_ClassDescriptor; it shares no key with ClassDescriptor's has_CustomAttribute, so
     * each must be kept in step with the metamodel on its own.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttribute_of_ClassDescriptor() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttribute*of_ClassDescriptor"));
        assert (prop != null);
        return prop;
    }

    /**
     * CustomAttribute's sequence feature. CustomSingleVal and EnumValue also have a feature named
     * sequence, told apart only by the class segment of the key.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttribute_sequence() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttribute*sequence"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for CustomAttributeDef, followed by six feature accessors for it.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomAttributeDef() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomAttributeDef"));
        assert (cls != null);
        return cls;
    }

    /**
     * The dataType feature is only looked up here; its values are read elsewhere through the
     * returned OMFunction.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeDef_dataType() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeDef*dataType"));
        assert (prop != null);
        return prop;
    }

    /**
     * The key uses the class segment "CustomAttributeDef". EnumValue and ValueValidation each have
     * their own description feature with a different class segment.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeDef_description() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeDef*description"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "has_ValidValues", built the same way as the other "efeat:" keys.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeDef_has_ValidValues() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeDef*has_ValidValues"));
        assert (prop != null);
        return prop;
    }

    /**
     * Flag-style feature isMultiValued; only its metamodel element is returned, not a value.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeDef_isMultiValued() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeDef*isMultiValued"));
        assert (prop != null);
        return prop;
    }

    /**
     * The name feature of CustomAttributeDef; EnumValue and ValueValidation define their own name
     * features under separate keys.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeDef_name() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeDef*name"));
        assert (prop != null);
        return prop;
    }

    /**
     * Last CustomAttributeDef feature; key segment "visibleInContainedObject".
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeDef_visibleInContainedObject() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeDef*visibleInContainedObject"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for CustomAttributeTemplate; the two accessors below fetch its features.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomAttributeTemplate() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomAttributeTemplate"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature segment "defines_CustomAttribute" under class CustomAttributeTemplate.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeTemplate_defines_CustomAttribute() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeTemplate*defines_CustomAttribute"));
        assert (prop != null);
        return prop;
    }

    /**
     * The key ends in nameQualifier. ValueValidation has a feature of the same name, reached
     * through getValueValidation_nameQualifier with a different class segment.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeTemplate_nameQualifier() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeTemplate*nameQualifier"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for CustomAttributeVal; five feature accessors follow, and one of them uses a
     * numeric key.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomAttributeVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomAttributeVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature segment "objectRid" under CustomAttributeVal.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeVal_objectRid() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeVal*objectRid"));
        assert (prop != null);
        return prop;
    }

    /**
     * This key is also embedded, after "opposite:", in the key of
     * getCustomAttribute_CustomAttributeVal_of_of_CustomAttribute_inverse, so both must change
     * together.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeVal_of_CustomAttribute() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeVal*of_CustomAttribute"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "of_CustomAttributeValSet"; the set's own has_CustomAttributeVal feature is
     * fetched separately further down.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeVal_of_CustomAttributeValSet() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeVal*of_CustomAttributeValSet"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature "of_Object" on CustomAttributeVal; CustomAttributeValSet has a feature of the same
     * name under its own class segment.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeVal_of_Object() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeVal*of_Object"));
        assert (prop != null);
        return prop;
    }

    /**
     * As with getCustomAttribute_className, the key is a bare numeric token with no prefix, passed
     * to deserialize unchanged. It has to equal the ID stored in the metamodel for this feature.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeVal_of_ObjectViaRID() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "1289980552588769435"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for CustomAttributeValSet; its two features follow.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomAttributeValSet() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomAttributeValSet"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature segment "has_CustomAttributeVal" under class CustomAttributeValSet.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeValSet_has_CustomAttributeVal() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeValSet*has_CustomAttributeVal"));
        assert (prop != null);
        return prop;
    }

    /**
     * Same last segment as getCustomAttributeVal_of_Object; the class segment alone keeps the two
     * IDs apart.
     */
    public com.evdalio.ontology.model.OMFunction getCustomAttributeValSet_of_Object() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomAttributeValSet*of_Object"));
        assert (prop != null);
        return prop;
    }


    /**
     * First of the typed value classes. Boolean, Date, Double, Integer, String and Text values
     * each have one class accessor and one feature named value.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomBooleanVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomBooleanVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Key "efeat:ASCLCustomAttribute*CustomBooleanVal*value". The typed value accessors differ
     * only in the class segment, so copying one for a new type means changing that segment in the
     * key.
     */
    public com.evdalio.ontology.model.OMFunction getCustomBooleanVal_value() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomBooleanVal*value"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class key "eclass:ASCLCustomAttribute*CustomDateVal".
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomDateVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomDateVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Returns the metamodel feature for a date value, not a date itself.
     */
    public com.evdalio.ontology.model.OMFunction getCustomDateVal_value() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomDateVal*value"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class key "eclass:ASCLCustomAttribute*CustomDoubleVal".
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomDoubleVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomDoubleVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature "value" under class segment CustomDoubleVal.
     */
    public com.evdalio.ontology.model.OMFunction getCustomDoubleVal_value() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomDoubleVal*value"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class key "eclass:ASCLCustomAttribute*CustomIntegerVal".
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomIntegerVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomIntegerVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature "value" under class segment CustomIntegerVal.
     */
    public com.evdalio.ontology.model.OMFunction getCustomIntegerVal_value() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomIntegerVal*value"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for CustomSingleVal, which has two features: a link to CustomArrayVal and a
     * sequence.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomSingleVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomSingleVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Looked up independently of CustomArrayVal's has_CustomSingleVal, under its own key.
     */
    public com.evdalio.ontology.model.OMFunction getCustomSingleVal_of_CustomArrayVal() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomSingleVal*of_CustomArrayVal"));
        assert (prop != null);
        return prop;
    }

    /**
     * Sequence feature scoped to CustomSingleVal by the class segment of the key.
     */
    public com.evdalio.ontology.model.OMFunction getCustomSingleVal_sequence() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomSingleVal*sequence"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class key "eclass:ASCLCustomAttribute*CustomStringVal".
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomStringVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomStringVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature "value" under class segment CustomStringVal.
     */
    public com.evdalio.ontology.model.OMFunction getCustomStringVal_value() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomStringVal*value"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class key "eclass:ASCLCustomAttribute*CustomTextVal", the last of the typed value classes.
     */
    public com.evdalio.ontology.model.OMSimpleClass getCustomTextVal() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*CustomTextVal"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature "value" under class segment CustomTextVal.
     */
    public com.evdalio.ontology.model.OMFunction getCustomTextVal_value() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*CustomTextVal*value"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for EnumValue; five feature accessors for it follow.
     */
    public com.evdalio.ontology.model.OMSimpleClass getEnumValue() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*EnumValue"));
        assert (cls != null);
        return cls;
    }

    /**
     * EnumValue's description, distinct by class segment from the description features of
     * CustomAttributeDef and ValueValidation.
     */
    public com.evdalio.ontology.model.OMFunction getEnumValue_description() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*EnumValue*description"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "name" under class EnumValue.
     */
    public com.evdalio.ontology.model.OMFunction getEnumValue_name() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*EnumValue*name"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature "of_ValidEnumeration"; ValidEnumeration's contains_EnumValue is fetched by its own
     * key below.
     */
    public com.evdalio.ontology.model.OMFunction getEnumValue_of_ValidEnumeration() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*EnumValue*of_ValidEnumeration"));
        assert (prop != null);
        return prop;
    }

    /**
     * Sequence feature under class EnumValue.
     */
    public com.evdalio.ontology.model.OMFunction getEnumValue_sequence() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*EnumValue*sequence"));
        assert (prop != null);
        return prop;
    }

    /**
     * EnumValue has both name and value features, each looked up under its own key.
     */
    public com.evdalio.ontology.model.OMFunction getEnumValue_value() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*EnumValue*value"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for ValidEnumeration, with a single feature accessor after it.
     */
    public com.evdalio.ontology.model.OMSimpleClass getValidEnumeration() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*ValidEnumeration"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature segment "contains_EnumValue" under class ValidEnumeration.
     */
    public com.evdalio.ontology.model.OMFunction getValidEnumeration_contains_EnumValue() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValidEnumeration*contains_EnumValue"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for ValidRange; four feature accessors follow for its bounds and their
     * inclusiveness.
     */
    public com.evdalio.ontology.model.OMSimpleClass getValidRange() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*ValidRange"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature "isMaxInclusive"; only the metamodel element is returned, not whether any bound is
     * inclusive.
     */
    public com.evdalio.ontology.model.OMFunction getValidRange_isMaxInclusive() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValidRange*isMaxInclusive"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature "isMinInclusive" under class ValidRange.
     */
    public com.evdalio.ontology.model.OMFunction getValidRange_isMinInclusive() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValidRange*isMinInclusive"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "maximumValue" under class ValidRange.
     */
    public com.evdalio.ontology.model.OMFunction getValidRange_maximumValue() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValidRange*maximumValue"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "minimumValue" under class ValidRange.
     */
    public com.evdalio.ontology.model.OMFunction getValidRange_minimumValue() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValidRange*minimumValue"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for ValidRule, with two feature accessors after it.
     */
    public com.evdalio.ontology.model.OMSimpleClass getValidRule() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*ValidRule"));
        assert (cls != null);
        return cls;
    }

    /**
     * Feature segment "ruleCode" under class ValidRule.
     */
    public com.evdalio.ontology.model.OMFunction getValidRule_ruleCode() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValidRule*ruleCode"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "ruleType" under class ValidRule.
     */
    public com.evdalio.ontology.model.OMFunction getValidRule_ruleType() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValidRule*ruleType"));
        assert (prop != null);
        return prop;
    }


    /**
     * Class accessor for ValueValidation; its six features close the file.
     */
    public com.evdalio.ontology.model.OMSimpleClass getValueValidation() {
        com.evdalio.ontology.model.OMSimpleClass cls = (com.evdalio.ontology.model.OMSimpleClass) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "eclass:ASCLCustomAttribute*ValueValidation"));
        assert (cls != null);
        return cls;
    }

    /**
     * ValueValidation's own description feature, keyed by its class segment.
     */
    public com.evdalio.ontology.model.OMFunction getValueValidation_description() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValueValidation*description"));
        assert (prop != null);
        return prop;
    }

    /**
     * The feature segment in the key is spelled exactly as in the method name. getByID matches the
     * whole key string, so the segment must stay as the metamodel spells it.
     */
    public com.evdalio.ontology.model.OMFunction getValueValidation_for_CustomAttribuetDef() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValueValidation*for_CustomAttribuetDef"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "isCaseSensitive" under class ValueValidation.
     */
    public com.evdalio.ontology.model.OMFunction getValueValidation_isCaseSensitive() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValueValidation*isCaseSensitive"));
        assert (prop != null);
        return prop;
    }

    /**
     * Feature segment "isNot" under class ValueValidation.
     */
    public com.evdalio.ontology.model.OMFunction getValueValidation_isNot() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValueValidation*isNot"));
        assert (prop != null);
        return prop;
    }

    /**
     * The name feature of ValueValidation, separate from the name features of CustomAttributeDef
     * and EnumValue.
     */
    public com.evdalio.ontology.model.OMFunction getValueValidation_name() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValueValidation*name"));
        assert (prop != null);
        return prop;
    }

    /**
     * Shares its last segment with getCustomAttributeTemplate_nameQualifier; the class segment
     * keeps the IDs apart.
     */
    public com.evdalio.ontology.model.OMFunction getValueValidation_nameQualifier() {
        com.evdalio.ontology.model.OMFunction prop = (com.evdalio.ontology.model.OMFunction) getM2().getByID(com.evdalio.id.UniqueID.deserialize(
                "efeat:ASCLCustomAttribute*ValueValidation*nameQualifier"));
        assert (prop != null);
        return prop;
    }

}
