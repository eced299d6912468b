/*
 * Gives typed access to fixed metadata objects: the fundamental data types, two basic-concept
 * classes and the metamodel packages. Each object is known by a UniqueID constant built from a
 * literal long. Each object has a pair of getters that pass its constant to the inherited static
 * getMDObject lookup and cast the result to OMSimpleClass or OMNameSpace. The instance getter uses
 * the level given through the constructor, while the static overload takes the level from the
 * caller, so the same id can be resolved at any level. No state is held beyond that level and the
 * constants.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * The MetaModel.
 * All code in this class is generated.
 *  This code will have invalid values for constants when the metamodel
 *  definitions have been changed and the API has yet to be regenerated.
 *  If this is happens, generally the UID value of constants changes.
 */
public class MetaModelApi extends FundamentalModelApi {

    /**
     * Takes no level argument because this API is fixed to one meta level; ModelApiLookup keeps a
     * single shared instance of it as the M2 API.
     */
    public MetaModelApi() {
        // Level 2 goes to the superclass constructor, and every no-argument getter below reads it
        // back through getMetaLevel() as its lookup level.
        super(2);
    }


    // ========================================
    // Generated constants
    // ========================================


    // Unique ID constants
    public static final UniqueID METAMODEL_BASIC_CONCEPTS_ANALYZABLE_UID = UniqueID.createResidentID(-3893693576372919510L);
    /**
     * These ids are static final, so each is created once when the class initialises and is shared
     * by every instance and every static getter; a getter returns whatever object the stored data
     * holds under its constant.
     */
    public static final UniqueID METAMODEL_BASIC_CONCEPTS_LINEAGEPARTICIPANT_UID = UniqueID.createResidentID(-1569892431655941785L);
    public static final UniqueID FUNDAMENTAL_EBYTE_UID = UniqueID.createResidentID(-1338418229509996393L);
    public static final UniqueID FUNDAMENTAL_ESHORTOBJECT_UID = UniqueID.createResidentID(-1338418229509993483L);
    public static final UniqueID FUNDAMENTAL_EINT_UID = UniqueID.createResidentID(-1338418229509994453L);
    public static final UniqueID FUNDAMENTAL_EBYTEOBJECT_UID = UniqueID.createResidentID(-1338418229509996199L);
    public static final UniqueID FUNDAMENTAL_XMETATEXT_UID = UniqueID.createResidentID(-1338418229509993095L);
    public static final UniqueID FUNDAMENTAL_ELONG_UID = UniqueID.createResidentID(-1338418229509994065L);
    public static final UniqueID FUNDAMENTAL_EDOUBLE_UID = UniqueID.createResidentID(-1338418229509995423L);
    public static final UniqueID FUNDAMENTAL_ELONGOBJECT_UID = UniqueID.createResidentID(-1338418229509993871L);
    public static final UniqueID FUNDAMENTAL_EENUM_UID = UniqueID.createResidentID(-1338418229509995035L);
    public static final UniqueID FUNDAMENTAL_EBOOLEANOBJECT_UID = UniqueID.createResidentID(-1338418229509996587L);
    public static final UniqueID FUNDAMENTAL_EBYTEARRAY_UID = UniqueID.createResidentID(-311940886845415525L);
    public static final UniqueID FUNDAMENTAL_ECHAR_UID = UniqueID.createResidentID(-1338418229509996005L);
    public static final UniqueID FUNDAMENTAL_EBOOLEAN_UID = UniqueID.createResidentID(-1338418229509996981L);
    public static final UniqueID FUNDAMENTAL_EFLOAT_UID = UniqueID.createResidentID(-1338418229509994841L);
    public static final UniqueID FUNDAMENTAL_EDATE_UID = UniqueID.createResidentID(-1338418229509995617L);
    public static final UniqueID FUNDAMENTAL_ESTRING_UID = UniqueID.createResidentID(-1338418229509993289L);
    public static final UniqueID FUNDAMENTAL_EFLOATOBJECT_UID = UniqueID.createResidentID(-1338418229509994647L);
    public static final UniqueID FUNDAMENTAL_ECHARACTEROBJECT_UID = UniqueID.createResidentID(-1338418229509995811L);
    public static final UniqueID FUNDAMENTAL_ESHORT_UID = UniqueID.createResidentID(-1338418229509993677L);
    public static final UniqueID FUNDAMENTAL_EINTEGEROBJECT_UID = UniqueID.createResidentID(-1338418229509994259L);
    public static final UniqueID FUNDAMENTAL_EDOUBLEOBJECT_UID = UniqueID.createResidentID(-1338418229509995229L);
    /**
     * The constants from here down are used only by the getters that cast to OMNameSpace; every
     * constant above is used only by getters that cast to OMSimpleClass.
     */
    public static final UniqueID METAMODEL_UID = UniqueID.createResidentID(-1063761109782725411L);
    public static final UniqueID METAMODEL_PRESENTATION_UID = UniqueID.createResidentID(-11190059063361L);
    public static final UniqueID METAMODEL_ANALYSIS_UID = UniqueID.createResidentID(2587826435832709789L);
    public static final UniqueID METAMODEL_LOGICAL_VIEWS_UID = UniqueID.createResidentID(-1119860455059063360L);
    public static final UniqueID METAMODEL_PROJECT_UID = UniqueID.createResidentID(-2109860455059063287L);
    public static final UniqueID METAMODEL_BASIC_CONCEPTS_UID = UniqueID.createResidentID(-2109860455059063360L);
    public static final UniqueID METAMODEL_VIEW_CLASS_PRESENTATION_UID = UniqueID.createResidentID(-111888361L);



    // OMSimpleClass constants
        /** 
    * Analyzable
    * A Analyzable.    */

    public OMSimpleClass get_metamodel_basic_concepts_Analyzable() {
        // Looks up the Analyzable class at this instance's level. If the stored object under that
        // id is not an OMSimpleClass, the cast throws ClassCastException. A null from the lookup
        // passes through the cast and is returned as null.
        return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_ANALYZABLE_UID, getMetaLevel());
    }
   


    /**
     * Static overload for callers that have no API instance or need another level; passing 1, the
     * level ModelApiLookup gives its model API, resolves the same id at that level instead.
     */
    public static OMSimpleClass get_metamodel_basic_concepts_Analyzable(int metaLevel) {
        // Same cast and null behaviour as the instance form; the local variable only holds the
        // result before returning it.
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_ANALYZABLE_UID, metaLevel);
        return metaclass;
    }



        /** 
    * LineageParticipant
    * A LineageParticipant.    */

    public OMSimpleClass get_metamodel_basic_concepts_LineageParticipant() {
        // Same pattern as the Analyzable getter, keyed by
        // METAMODEL_BASIC_CONCEPTS_LINEAGEPARTICIPANT_UID and resolved at the level set in the
        // constructor.
        return (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_LINEAGEPARTICIPANT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_metamodel_basic_concepts_LineageParticipant(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(METAMODEL_BASIC_CONCEPTS_LINEAGEPARTICIPANT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EByte
    * A signed, 8 bit integer value.    */

    public OMSimpleClass get_fundamental_EByte() {
        // Equivalent to get_fundamental_EByte(getMetaLevel()); both routes hand
        // FUNDAMENTAL_EBYTE_UID to the same lookup.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EBYTE_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EByte(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EBYTE_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EShortObject
    * A signed, 16 bit integer value.    */

    public OMSimpleClass get_fundamental_EShortObject() {
        // EShortObject and EShort carry the same description but are looked up under different
        // ids, so changing one constant leaves the other getter untouched.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_ESHORTOBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EShortObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_ESHORTOBJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EInt
    * A signed, 32 bit integer value.    */

    public OMSimpleClass get_fundamental_EInt() {
        // Resolves FUNDAMENTAL_EINT_UID; the EIntegerObject getter further down uses its own id,
        // not this one.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EINT_UID, getMetaLevel());
    }
   


    /**
     * For example, get_fundamental_EInt(1) asks for FUNDAMENTAL_EINT_UID at level 1 rather than at
     * this API's level.
     */
    public static OMSimpleClass get_fundamental_EInt(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EINT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EByteObject
    * A signed, 8 bit integer value.    */

    public OMSimpleClass get_fundamental_EByteObject() {
        // Keyed by FUNDAMENTAL_EBYTEOBJECT_UID, not the EByte id, even though both carry the same
        // description.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EBYTEOBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EByteObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EBYTEOBJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * XMetaText
    * A XMetaText.    */

    public OMSimpleClass get_fundamental_XMetaText() {
        // Nothing is cached in this class, so each call goes through the lookup again and returns
        // whatever it yields at that moment.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_XMETATEXT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_XMetaText(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_XMETATEXT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * ELong
    * A signed, 64 bit integer value.    */

    public OMSimpleClass get_fundamental_ELong() {
        // ELong and ELongObject follow the same split as EByte and EByteObject: one description,
        // two ids, two getter pairs.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_ELONG_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_ELong(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_ELONG_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EDouble
    * A floating point value, 64 bits.    */

    public OMSimpleClass get_fundamental_EDouble() {
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EDOUBLE_UID, getMetaLevel());
    }
   


    /**
     * Can be called without any MetaModelApi instance, because it reads only the constant and the
     * level passed in.
     */
    public static OMSimpleClass get_fundamental_EDouble(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EDOUBLE_UID, metaLevel);
        return metaclass;
    }



        /** 
    * ELongObject
    * A signed, 64 bit integer value.    */

    public OMSimpleClass get_fundamental_ELongObject() {
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_ELONGOBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_ELongObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_ELONGOBJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EEnum
    * A EEnum.    */

    public OMSimpleClass get_fundamental_EEnum() {
        // Returns the EEnum class itself as an OMSimpleClass; nothing here reads its members.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EENUM_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EEnum(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EENUM_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EBooleanObject
    * A EBooleanObject.    */

    public OMSimpleClass get_fundamental_EBooleanObject() {
        // Paired with the EBoolean getter further down, which is keyed by FUNDAMENTAL_EBOOLEAN_UID
        // instead of this id.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EBOOLEANOBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EBooleanObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EBOOLEANOBJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EByteArray
    * A EByteArray.    */

    public OMSimpleClass get_fundamental_EByteArray() {
        // EByteArray is looked up and cast in the same way as the scalar types, so callers receive
        // an OMSimpleClass here as well.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EBYTEARRAY_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EByteArray(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EBYTEARRAY_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EChar
    * A character, 16 bit.    */

    public OMSimpleClass get_fundamental_EChar() {
        // Keyed by FUNDAMENTAL_ECHAR_UID; the ECharacterObject getter further down resolves a
        // different id.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_ECHAR_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EChar(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_ECHAR_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EBoolean
    * A boolean value.    */

    public OMSimpleClass get_fundamental_EBoolean() {
        // The no-argument form is fixed to this API's level; use the static overload below to read
        // EBoolean at another level.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EBOOLEAN_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EBoolean(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EBOOLEAN_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EFloat
    * A floating point value, 32 bits.    */

    public OMSimpleClass get_fundamental_EFloat() {
        // EFloat and EFloatObject share a description but resolve through FUNDAMENTAL_EFLOAT_UID
        // and FUNDAMENTAL_EFLOATOBJECT_UID respectively.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EFLOAT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EFloat(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EFLOAT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EDate
    * A EDate.    */

    public OMSimpleClass get_fundamental_EDate() {
        // Resolves FUNDAMENTAL_EDATE_UID at the instance level and casts it like every other
        // fundamental type.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EDATE_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EDate(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EDATE_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EString
    * A String.    */

    public OMSimpleClass get_fundamental_EString() {
        // Returns the EString class; a ClassCastException here means the object stored under
        // FUNDAMENTAL_ESTRING_UID has some other type.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_ESTRING_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EString(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_ESTRING_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EFloatObject
    * A floating point value, 32 bits.    */

    public OMSimpleClass get_fundamental_EFloatObject() {
        // Counterpart of the EFloat getter, keyed by FUNDAMENTAL_EFLOATOBJECT_UID.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EFLOATOBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EFloatObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EFLOATOBJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * ECharacterObject
    * A textual character, 16 bit.    */

    public OMSimpleClass get_fundamental_ECharacterObject() {
        // Counterpart of the EChar getter, keyed by FUNDAMENTAL_ECHARACTEROBJECT_UID.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_ECHARACTEROBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_ECharacterObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_ECHARACTEROBJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EShort
    * A signed, 16 bit integer value.    */

    public OMSimpleClass get_fundamental_EShort() {
        // Resolves FUNDAMENTAL_ESHORT_UID; see the EShortObject getter above for the id it is kept
        // apart from.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_ESHORT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EShort(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_ESHORT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EIntegerObject
    * A signed, 32 bit integer value.    */

    public OMSimpleClass get_fundamental_EIntegerObject() {
        // Counterpart of the EInt getter, keyed by FUNDAMENTAL_EINTEGEROBJECT_UID.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EINTEGEROBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EIntegerObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EINTEGEROBJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * EDoubleObject
    * A floating point value, 64 bits.    */

    public OMSimpleClass get_fundamental_EDoubleObject() {
        // Counterpart of the EDouble getter, keyed by FUNDAMENTAL_EDOUBLEOBJECT_UID.
        return (OMSimpleClass) getMDObject(FUNDAMENTAL_EDOUBLEOBJECT_UID, getMetaLevel());
    }
   


    public static OMSimpleClass get_fundamental_EDoubleObject(int metaLevel) {
        OMSimpleClass metaclass =  (OMSimpleClass) getMDObject(FUNDAMENTAL_EDOUBLEOBJECT_UID, metaLevel);
        return metaclass;
    }



    // OMNameSpace constants
        /** 
    * metamodel
    * A metamodel.    */

    public OMNameSpace get_metamodel() {
        // Namespace getters cast to OMNameSpace instead; an id whose stored object is not an
        // OMNameSpace makes this cast throw ClassCastException.
        return (OMNameSpace) getMDObject(METAMODEL_UID, getMetaLevel());
    }
   


    /**
     * Resolves METAMODEL_UID at the caller's level, so the same namespace id can be read at level
     * 1, 2 or any other level passed in.
     */
    public static OMNameSpace get_metamodel(int metaLevel) {
        OMNameSpace metaclass =  (OMNameSpace) getMDObject(METAMODEL_UID, metaLevel);
        return metaclass;
    }



        /** 
    * presentation
    * The presentation package.    */

    public OMNameSpace get_metamodel_presentation() {
        // Resolves METAMODEL_PRESENTATION_UID at the instance level.
        return (OMNameSpace) getMDObject(METAMODEL_PRESENTATION_UID, getMetaLevel());
    }
   


    public static OMNameSpace get_metamodel_presentation(int metaLevel) {
        OMNameSpace metaclass =  (OMNameSpace) getMDObject(METAMODEL_PRESENTATION_UID, metaLevel);
        return metaclass;
    }



        /** 
    * analysis
    * The Analysis package.    */

    public OMNameSpace get_metamodel_analysis() {
        // Resolves METAMODEL_ANALYSIS_UID at the instance level.
        return (OMNameSpace) getMDObject(METAMODEL_ANALYSIS_UID, getMetaLevel());
    }
   


    public static OMNameSpace get_metamodel_analysis(int metaLevel) {
        OMNameSpace metaclass =  (OMNameSpace) getMDObject(METAMODEL_ANALYSIS_UID, metaLevel);
        return metaclass;
    }



        /** 
    * logical_views
    * Where logical views are defined.    */

    public OMNameSpace get_metamodel_logical_views() {
        // Resolves METAMODEL_LOGICAL_VIEWS_UID at the instance level.
        return (OMNameSpace) getMDObject(METAMODEL_LOGICAL_VIEWS_UID, getMetaLevel());
    }
   


    public static OMNameSpace get_metamodel_logical_views(int metaLevel) {
        OMNameSpace metaclass =  (OMNameSpace) getMDObject(METAMODEL_LOGICAL_VIEWS_UID, metaLevel);
        return metaclass;
    }



        /** 
    * project
    * A project.    */

    public OMNameSpace get_metamodel_project() {
        // Resolves METAMODEL_PROJECT_UID at the instance level.
        return (OMNameSpace) getMDObject(METAMODEL_PROJECT_UID, getMetaLevel());
    }
   


    public static OMNameSpace get_metamodel_project(int metaLevel) {
        OMNameSpace metaclass =  (OMNameSpace) getMDObject(METAMODEL_PROJECT_UID, metaLevel);
        return metaclass;
    }



        /** 
    * basic_concepts
    * Where the basic concepts reside.    */

    public OMNameSpace get_metamodel_basic_concepts() {
        // Returns the basic_concepts namespace; the Analyzable and LineageParticipant getters
        // above are separate lookups by their own ids, not reached through this namespace.
        return (OMNameSpace) getMDObject(METAMODEL_BASIC_CONCEPTS_UID, getMetaLevel());
    }
   


    public static OMNameSpace get_metamodel_basic_concepts(int metaLevel) {
        OMNameSpace metaclass =  (OMNameSpace) getMDObject(METAMODEL_BASIC_CONCEPTS_UID, metaLevel);
        return metaclass;
    }



        /** 
    * view_class_presentation
    * Where presentation of view classes are defined.    */

    public OMNameSpace get_metamodel_view_class_presentation() {
        // Resolves METAMODEL_VIEW_CLASS_PRESENTATION_UID at the instance level.
        return (OMNameSpace) getMDObject(METAMODEL_VIEW_CLASS_PRESENTATION_UID, getMetaLevel());
    }
   


    /**
     * The last static overload; like the others, it returns null unchanged if the lookup yields
     * null at the requested level.
     */
    public static OMNameSpace get_metamodel_view_class_presentation(int metaLevel) {
        OMNameSpace metaclass =  (OMNameSpace) getMDObject(METAMODEL_VIEW_CLASS_PRESENTATION_UID, metaLevel);
        return metaclass;
    }



}
