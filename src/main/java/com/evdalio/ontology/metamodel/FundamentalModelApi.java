/*
 * Gives typed access to the fundamental namespace and its eight basic simple classes, each bound
 * to a fixed resident identifier. Unlike the glossary and meta-metamodel APIs, it derives from
 * ModelApiBase and takes its meta level from the constructor, so one class serves any level. Each
 * element has an instance accessor that resolves its identifier at getMetaLevel and a static
 * accessor that resolves it at the level passed in. Both go through getMDObject and cast to
 * OMSimpleClass or OMNameSpace.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;

public class FundamentalModelApi extends ModelApiBase {
	
	/**
	 * Hands the caller's level to ModelApiBase. The instance accessors below read their level
	 * through getMetaLevel rather than through a field of this class.
	 */
	public FundamentalModelApi(int metaLevel) {
		super(metaLevel);
	}

	// Identifiers
	public static final UniqueID FUNDAMENTAL_DATUM_UID= (UniqueID.createResidentID(2147486188L));
	public static final UniqueID FUNDAMENTAL_DATETIME_UID= (UniqueID.createResidentID(2147486186L));
	public static final UniqueID FUNDAMENTAL_BINARYBLOCK_UID= (UniqueID.createResidentID(2147486182L));
	public static final UniqueID FUNDAMENTAL_BEING_UID= (UniqueID.createResidentID(3L));
	public static final UniqueID FUNDAMENTAL_STRING_UID= (UniqueID.createResidentID(2147486212L));
	public static final UniqueID FUNDAMENTAL_INTEGER_UID= (UniqueID.createResidentID(2147486200L));
	public static final UniqueID FUNDAMENTAL_REALNUMBER_UID= (UniqueID.createResidentID(2147486206L));
	public static final UniqueID FUNDAMENTAL_BOOLEAN_UID= (UniqueID.createResidentID(2147486184L));
	public static final UniqueID FUNDAMENTAL_UID= (UniqueID.createResidentID(1L));

	// Accessors
	public OMSimpleClass get_fundamental_Datum() {
		// Casts to OMSimpleClass, so a ClassCastException here means the object registered under
		// this identifier at that level has another type.
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_DATUM_UID, getMetaLevel());
	}
	/**
	 * The static form takes only the level, with no project key parameter like the glossary
	 * accessors have. Use it where no FundamentalModelApi instance exists.
	 */
	public static OMSimpleClass get_fundamental_Datum(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_DATUM_UID, metaLevel);
	}
	public OMSimpleClass get_fundamental_DateTime() {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_DATETIME_UID, getMetaLevel());
	}
	public static OMSimpleClass get_fundamental_DateTime(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_DATETIME_UID, metaLevel);
	}
	public OMSimpleClass get_fundamental_BinaryBlock() {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_BINARYBLOCK_UID, getMetaLevel());
	}
	public static OMSimpleClass get_fundamental_BinaryBlock(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_BINARYBLOCK_UID, metaLevel);
	}
	public OMSimpleClass get_fundamental_Being() {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_BEING_UID, getMetaLevel());
	}
	public static OMSimpleClass get_fundamental_Being(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_BEING_UID, metaLevel);
	}
	public OMSimpleClass get_fundamental_String() {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_STRING_UID, getMetaLevel());
	}
	public static OMSimpleClass get_fundamental_String(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_STRING_UID, metaLevel);
	}
	public OMSimpleClass get_fundamental_Integer() {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_INTEGER_UID, getMetaLevel());
	}
	public static OMSimpleClass get_fundamental_Integer(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_INTEGER_UID, metaLevel);
	}
	public OMSimpleClass get_fundamental_RealNumber() {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_REALNUMBER_UID, getMetaLevel());
	}
	public static OMSimpleClass get_fundamental_RealNumber(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_REALNUMBER_UID, metaLevel);
	}
	public OMSimpleClass get_fundamental_Boolean() {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_BOOLEAN_UID, getMetaLevel());
	}
	public static OMSimpleClass get_fundamental_Boolean(int metaLevel) {
		return (OMSimpleClass) getMDObject(FUNDAMENTAL_BOOLEAN_UID, metaLevel);
	}
	public OMNameSpace get_fundamental() {
		return (OMNameSpace) getMDObject(FUNDAMENTAL_UID, getMetaLevel());
	}
	/**
	 * Returns the object for FUNDAMENTAL_UID at the given level, cast to OMNameSpace.
	 */
	public static OMNameSpace get_fundamental(int metaLevel) {
		return (OMNameSpace) getMDObject(FUNDAMENTAL_UID, metaLevel);
	}

}
