/*
 * Looks up the XMetaBasePackage classes and features, and several inverse features, in the
 * project's metamodel, through one shared instance. Each getter fetches the current metamodel
 * through getM2 and deserializes one fixed ID. It looks that ID up, casts the result to
 * OMSimpleClass or OMFunction and asserts it is not null. IDs come in three forms: structured
 * eclass or efeat strings, opposite-prefixed strings for inverses, and plain signed number
 * strings. No state is kept between calls, and the getters can be called in any order once a
 * project model is available.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Accessor representation XMetaBasePackage
 */
public class OMWB_XMetaBasePackage {

	public static final String IBM_COPYRIGHT = "Licensed Materials "
			+ "\u2013 Property of Example Vendor "
			+ "\u00A9 Copyright Example Vendor Ltd. 2009  All Rights Reserved.";

	/**
	 * Created once, when the class is initialised; the constructor is private, so other classes
	 * get this object through this field.
	 */
	public static OMWB_XMetaBasePackage INSTANCE = new OMWB_XMetaBasePackage();

	/**
	 * Holds the same text as the package segment of the eclass and efeat IDs below, for example
	 * XMetaBasePackage in eclass:XMetaBasePackage*XMetaFolder.
	 */
	public String eNAME = "XMetaBasePackage";

	private OMWB_XMetaBasePackage() {

	}

	/**
	 * Not cached, so every getter resolves against the metamodel of the project model current at
	 * call time.
	 */
	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	public OMSimpleClass getASCLHistory_Term() {
		// This class ID is a bare signed number string, not the eclass:Package*Class form. It is
		// passed to UniqueID.deserialize unchanged, like the structured IDs.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("-1691312271600981776"));
		assert cls != null;
		return cls;
	}

	public OMFunction getASCLHistory_Term_of_ObjectEvent() {
		// Features of this class also use number-string IDs, so their link to the class is not
		// visible in the ID text.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3926513216763090222"));
		assert prop != null;
		return prop;
	}

	public OMFunction getASCLHistory_Term_previousAttrOrRefVal() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3926513216763087228"));
		assert prop != null;
		return prop;
	}

	public OMFunction getASCLHistory_Term_propertyDisplayName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3926513216763090842"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getXMetaFolder() {
		// A structured class ID joins a prefix, the package and the class name, for example
		// eclass:XMetaBasePackage*XMetaFolder.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:XMetaBasePackage*XMetaFolder"));
		assert cls != null;
		return cls;
	}

	public OMFunction getXMetaFolder_contentExpression() {
		// A feature ID adds the feature name after a second asterisk, for example
		// efeat:XMetaBasePackage*XMetaFolder*contentExpression. The cast fails if the entry found
		// is not an OMFunction.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*contentExpression"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaFolder_description() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*description"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaFolder_dynamic() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*dynamic"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaFolder_name() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*name"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaFolder_xmetaObjects() {
		// The opposite ID at the end of this class reuses this exact string, so renaming it means
		// updating both.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaFolder*xmetaObjects"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getXMetaReference() {
		// Without -ea the assert is skipped, and a missing entry comes back as null instead of
		// failing here.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:XMetaBasePackage*XMetaReference"));
		assert cls != null;
		return cls;
	}

	public OMFunction getXMetaReference_name() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaReference*name"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaReference_referencedObject() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaReference*referencedObject"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getXMetaRepositoryObject() {
		// The getters after this one mix three ID styles: structured efeat IDs, opposite-prefixed
		// IDs of features on other packages' classes, and number strings.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:XMetaBasePackage*XMetaRepositoryObject"));
		assert cls != null;
		return cls;
	}

	public OMFunction getXMetaRepositoryObject_A_xmeta_created_by_user() {
		// The feature name begins with an underscore, _xmeta_created_by_user, while the method
		// name writes it as A_xmeta_created_by_user. The same holds for the five getters that
		// follow.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_created_by_user"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_A_xmeta_creation_timestamp() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_creation_timestamp"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_A_xmeta_modification_timestamp() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_modification_timestamp"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_A_xmeta_modified_by_user() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_modified_by_user"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_A_xmeta_optimistic_lock_id() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_optimistic_lock_id"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_A_xmeta_repos_object_id() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:XMetaBasePackage*XMetaRepositoryObject*_xmeta_repos_object_id"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_Classification_of_classifies_Object_inverse() {
		// The opposite: prefix wraps the full efeat ID of a feature declared on another package's
		// class. Here that is classifies_Object on GlossaryExtensions Classification, and the
		// lookup returns its inverse OMFunction.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:GlossaryExtensions*Classification*classifies_Object"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_CustomAttributeVal_of_of_Object_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:ASCLCustomAttribute*CustomAttributeVal*of_Object"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_CustomAttributeValSet_of_of_Object_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:ASCLCustomAttribute*CustomAttributeValSet*of_Object"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_DataSource_of_object_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:fasttrack*DataSource*object"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_has_CustomAttributeValues() {
		// Number-string feature IDs such as this one carry no package or class name, so the method
		// name is the only place this feature is named.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("1289980552588769445"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_inclusionMarkerViaRid() {
		// This ID and the one in the next getter differ only in their last digits, but each is a
		// separate key passed whole to getByID.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1548533570039984695"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_isExplicitlyIncludedInLineage() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1548533570039984681"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_MappingDesignator_of_object_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:msl*MappingDesignator*object"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_of_MappingDataFieldOutput() {
		// The mapping-related getters from here on mostly use number-string IDs, so each one must
		// match the key stored in the metamodel exactly.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1264611250228796964"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_ofColumnPairFK() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("700322729711699141"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_ofColumnPairPK() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("700322729711667732"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_ofMapping_DataField() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1264611250229061214"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_ofMapping_OutputTerm() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1264611250228888978"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_ofMapping_Term() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-1264611250229002620"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_ofMappingSpecificationInputs() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("3528843891523661276"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_ofMappingSpecificationOutputs() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("700322729711392696"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_output_Sources_Back() {
		// Signed values work here as well; a leading minus sign is simply part of the string
		// passed to UniqueID.deserialize.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("-82892512290433711"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_Reference_of_target_inverse() {
		// Resolves the inverse of the target feature on the fasttrack Reference class, using the
		// same opposite-prefixed form as the other inverse getters.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:fasttrack*Reference*target"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_XMetaFolder_of_xmetaObjects_inverse() {
		// Worked example: prefixing opposite: to the ID used by getXMetaFolder_xmetaObjects gives
		// this ID. So this getter returns the inverse of that feature, declared within this same
		// package.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:XMetaBasePackage*XMetaFolder*xmetaObjects"));
		assert prop != null;
		return prop;
	}

	public OMFunction getXMetaRepositoryObject_XMetaReference_of_referencedObject_inverse() {
		// Pairs in the same way with getXMetaReference_referencedObject, whose efeat ID appears
		// here after the opposite: prefix.
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:XMetaBasePackage*XMetaReference*referencedObject"));
		assert prop != null;
		return prop;
	}

}
