/*
 * Gives static, typed access to twelve meta-metamodel properties: one on named concepts and eleven
 * on information-model classes, all returned as OMFunction. Every accessor passes its identifier
 * and the literal level 3 to getMDObject. As a result, what they return depends on no instance and
 * not on getMetaLevel. The constructor also passes 3 up to InfinityModelApi.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;

public class MetaMetaModelApi extends InfinityModelApi {
	
	/**
	 * Passes level 3 up to InfinityModelApi, matching the literal 3 in every static accessor
	 * below. None of those accessors read the instance level, so changing this value alone does
	 * not change what they return.
	 */
	public MetaMetaModelApi() {
		super(3);
	}

	// Identifiers
	public static final UniqueID METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_NATIVEDESCRIPTION_UID= (UniqueID.createResidentID(210321345L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_SORTBYPROPERTY_UID= (UniqueID.createResidentID(-3385414517553399L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_EXCLUDEFROMBUSINESSLINEAGEEVENIFPARENTINCLUDED_UID= (UniqueID.createResidentID(257007731491L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_REPRESENTATIONPROPERTY_UID= (UniqueID.createResidentID(-338541451794117449L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_DISPLAYNAME_UID= (UniqueID.createResidentID(2670021451794075149L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_DELETABLE_UID= (UniqueID.createResidentID(3411799201616344424L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_ABSTRACT_UID= (UniqueID.createResidentID(2570021451794075149L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_NAVIGATIONOPTIONS_UID= (UniqueID.createResidentID(3411799201616344425L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_CREATABLE_UID= (UniqueID.createResidentID(3411799201616344423L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_IGNORECUSTOMATTRIBUTESINGUIDEF_UID= (UniqueID.createResidentID(-253456731491L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_INCLUDEINBUSINESSLINEAGE_UID= (UniqueID.createResidentID(25700773149L));
	public static final UniqueID METAMODEL_INFORMATION_MODEL_CLASS_SORTDESCENDING_UID= (UniqueID.createResidentID(-1562622374765951L));

	// Accessors
	public static OMFunction get_metamodel_basic_concepts_NamedConcept_nativeDescription() {
		// The level is fixed at 3 and there is no level parameter, unlike the paired accessors in
		// the other model APIs. The cast throws ClassCastException if the object at this
		// identifier is not an OMFunction.
		return (OMFunction) getMDObject(METAMODEL_BASIC_CONCEPTS_NAMEDCONCEPT_NATIVEDESCRIPTION_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_sortByProperty() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SORTBYPROPERTY_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_excludeFromBusinessLineageEvenIfParentIncluded() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_EXCLUDEFROMBUSINESSLINEAGEEVENIFPARENTINCLUDED_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_representationProperty() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_REPRESENTATIONPROPERTY_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_displayname() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_DISPLAYNAME_UID, 3);
	}

	public static OMFunction get_metamodel_information_model_Class_deletable() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_DELETABLE_UID, 3);
	}

	/**
	 * Like its neighbours, this accessor differs from the others only in the constant it passes.
	 * The class's shape, the lookup level and the cast never vary.
	 */
	public static OMFunction get_metamodel_information_model_Class_abstract() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_ABSTRACT_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_navigationOptions() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_NAVIGATIONOPTIONS_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_creatable() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_CREATABLE_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_ignoreCustomAttributesInGuidef() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_IGNORECUSTOMATTRIBUTESINGUIDEF_UID, 3);
	}
	public static OMFunction get_metamodel_information_model_Class_includeInBusinessLineage() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_INCLUDEINBUSINESSLINEAGE_UID, 3);
	}
	/**
	 * As with every accessor here, the identifier is the only input that varies. A wrong constant
	 * that names another OMFunction returns that property, and the cast still succeeds.
	 */
	public static OMFunction get_metamodel_information_model_Class_sortDescending() {
		return (OMFunction) getMDObject(METAMODEL_INFORMATION_MODEL_CLASS_SORTDESCENDING_UID, 3);
	}
}
