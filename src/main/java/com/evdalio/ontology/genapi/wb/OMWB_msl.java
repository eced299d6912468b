/*
 * Gives typed access to the elements of one metamodel namespace held in the project's ontology.
 * Each getter turns a fixed identifier string into a UniqueID and looks it up in the metamodel
 * that getM2 fetches from PersistenceUtil. It then casts the hit to the getter's return type,
 * OMSimpleClass or OMFunction, and asserts that something was found. No result is cached, so every
 * call goes back to whatever project model is current, and callers reach the getters through
 * INSTANCE because the constructor is private.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Has no state of its own beyond eNAME, and every getter reads the shared project metamodel
 * through getM2. Two calls can therefore return elements from different metamodels if
 * PersistenceUtil hands back a different project model between them.
 */
public class OMWB_msl {

	/**
	 * Built only from literals and declared public static final, so it is a compile-time constant
	 * that Java copies into any class that reads it. Changing the text means recompiling those
	 * readers too.
	 */
	public static final String IBM_COPYRIGHT =
			"Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";
	
	/**
	 * Created when the class is initialised. Since the constructor is private, this is the only
	 * instance the class makes itself, and every getter behaves the same on any instance because
	 * none of them reads instance state.
	 */
	public static OMWB_msl INSTANCE = new OMWB_msl();
    /**
     * Holds the namespace segment that appears in every readable identifier below, such as
     * eclass:msl*Code. The getters do not read this field; each spells the namespace out in its
     * own string, so changing this value redirects no lookup.
     */
    public String eNAME = "msl";

    /**
     * Fetches the metamodel afresh on each call instead of keeping it in a field, so the getters
     * see whatever project model PersistenceUtil currently holds. It is static because it depends
     * on nothing in the instance.
     */
    private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
    }


    /**
     * Private, so the only instance comes from INSTANCE. There is nothing to set up, since every
     * value is read from the metamodel on demand.
     */
    private OMWB_msl() {}

    /**
     * Every getter follows the shape shown here: parse the identifier, look it up, cast, assert.
     * With assertions disabled, which is the JVM default without -ea, a missing element comes back
     * to the caller as null instead of failing here. If the element exists but has another type,
     * the cast throws ClassCastException whatever the assertion setting.
     */
    public OMSimpleClass getAnnotation() {
    	// Class identifiers take the form eclass:msl*Name. Here the name part is Annotation, which
    	// the feature IDs below repeat as their middle segment.
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*Annotation"));
    	// Runs after the cast because a null from getByID passes the cast unchanged, and only this
    	// line notices it.
    	assert cls != null;
        return cls;
    }

    /**
     * Feature identifiers add the feature name after a second asterisk, so
     * efeat:msl*Annotation*kind pairs the segment Annotation with kind. The result is cast to
     * OMFunction, the type this class uses for every feature and opposite lookup.
     */
    public OMFunction getAnnotation_kind() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Annotation*kind"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getAnnotation_owner() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Annotation*owner"));
    	assert prop != null;
        return prop;
    }

    /**
     * Same lookup as kind and owner with only the last ID segment changed. Adding a feature getter
     * means copying this method and editing that segment and the method name.
     */
    public OMFunction getAnnotation_value() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Annotation*value"));
    	assert prop != null;
        return prop;
    }

    /**
     * Looks the class up by a numeric identifier string instead of the eclass:msl* form, so
     * nothing in the string links it to the name Annotation_BusinessRule. If the element's ID
     * changes in the metamodel, this string has to be edited by hand, and a wrong number shows up
     * only at the cast or the assert.
     */
    public OMSimpleClass getAnnotation_BusinessRule() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-753711576209527302"));
    	assert cls != null;
        return cls;
    }

    /**
     * Also numeric. Its name groups it with the class above, but the two strings share nothing a
     * text search could match on, so the pairing rests on the method names alone.
     */
    public OMFunction getAnnotation_BusinessRule_Annotation_BusinessRule_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229353452"));
    	assert prop != null;
        return prop;
    }

    /**
     * Same numeric pattern as Annotation_BusinessRule. The three Annotation_* classes and their
     * paired getters are the only numeric lookups in the Annotation group; Annotation itself and
     * its kind, owner and value features use readable IDs.
     */
    public OMSimpleClass getAnnotation_Documentation() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-753711576209527123"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getAnnotation_Documentation_Annotation_Documentation_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229346963"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getAnnotation_Review() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1264611250229366004"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getAnnotation_Review_Annotation_Review_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229340447"));
    	assert prop != null;
        return prop;
    }

    /**
     * The Code group mixes both forms: four efeat features named after the class, then
     * getCode_refinementsFunction_inv with a numeric ID.
     */
    public OMSimpleClass getCode() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*Code"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getCode_externalCode() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Code*externalCode"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getCode_internalCode() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Code*internalCode"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getCode_languageType() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Code*languageType"));
    	assert prop != null;
        return prop;
    }

    /**
     * Reads Code's refinement feature by its efeat ID. The numeric-ID getter after it looks up a
     * separate element and is not derived from this string.
     */
    public OMFunction getCode_refinement() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Code*refinement"));
    	assert prop != null;
        return prop;
    }

    /**
     * Numeric like the other _inv getters. The getter whose name matches it,
     * getMapping_refinementsFunction, also takes a numeric string, so neither ID can be checked
     * against the other by reading them.
     */
    public OMFunction getCode_refinementsFunction_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229293190"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getCodeRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*CodeRefinement"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getCodeRefinement_code() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*CodeRefinement*code"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getCommon() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*Common"));
    	assert cls != null;
        return cls;
    }

    /**
     * Both Common features, annotations and tags, use the efeat form, so their IDs can be checked
     * against the metamodel by name alone.
     */
    public OMFunction getCommon_annotations() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Common*annotations"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getCommon_tags() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Common*tags"));
    	assert prop != null;
        return prop;
    }

    /**
     * This class and CustomFunctionRefinement have only a class getter here. A feature for either
     * would need a new getter in the same pattern.
     */
    public OMSimpleClass getConditionRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*ConditionRefinement"));
    	assert cls != null;
        return cls;
    }

    public OMSimpleClass getCustomFunctionRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*CustomFunctionRefinement"));
    	assert cls != null;
        return cls;
    }

    public OMSimpleClass getDeclarationDesignator() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*DeclarationDesignator"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getDeclarationDesignator_array() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*DeclarationDesignator*array"));
    	assert prop != null;
        return prop;
    }

    /**
     * FunctionRefinement has two feature getters, declaration and refName. refName is also the
     * final segment for MappingDesignator and SubmapRefinement, and only the class segment keeps
     * those three IDs apart.
     */
    public OMSimpleClass getFunctionRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*FunctionRefinement"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getFunctionRefinement_declaration() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*FunctionRefinement*declaration"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getFunctionRefinement_refName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*FunctionRefinement*refName"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getGroupRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*GroupRefinement"));
    	assert cls != null;
        return cls;
    }

    /**
     * Paired with getMappingDesignator_GroupRefinement_of_fields_inverse, whose ID is this one
     * with opposite: in front.
     */
    public OMFunction getGroupRefinement_fields() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*GroupRefinement*fields"));
    	assert prop != null;
        return prop;
    }

    /**
     * Import has three feature getters, location, mappingRoot and namespace, plus one opposite
     * lookup, and all four are read by name.
     */
    public OMSimpleClass getImport() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*Import"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getImport_location() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Import*location"));
    	assert prop != null;
        return prop;
    }

    /**
     * Paired with getMappingRoot_Import_of_mappingRoot_inverse, which looks up
     * opposite:efeat:msl*Import*mappingRoot.
     */
    public OMFunction getImport_mappingRoot() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Import*mappingRoot"));
    	assert prop != null;
        return prop;
    }

    /**
     * An opposite: identifier is an existing efeat ID with opposite: in front, here the
     * MappingRoot imports feature that getMappingRoot_imports fetches. The result is still cast to
     * OMFunction, so this getter returns the same type as a forward feature.
     */
    public OMFunction getImport_MappingRoot_of_imports_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*MappingRoot*imports"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getImport_namespace() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Import*namespace"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getInlineRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*InlineRefinement"));
    	assert cls != null;
        return cls;
    }

    /**
     * The Mapping feature getters that follow use numeric IDs, except inputs and outputs, which
     * use the efeat:msl*Mapping* form. A typo in one of the numbers shows up only when that
     * particular getter is called.
     */
    public OMSimpleClass getMapping() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*Mapping"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getMapping_Annotation_BusinessRule() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229353475"));
    	assert prop != null;
        return prop;
    }

    /**
     * Differs from the getter above only by the value suffix in its name, and it takes an
     * unrelated numeric string. Choose by method name, since the IDs give no hint which is which.
     */
    public OMFunction getMapping_Annotation_BusinessRulevalue() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1430881580347638111"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_Annotation_Documentation() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229346986"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_Annotation_Documentationvalue() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1430881580347604005"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_Annotation_Review() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229340470"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_Annotation_Reviewvalue() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1430881580347569544"));
    	assert prop != null;
        return prop;
    }

    /**
     * The dataFlow getters come in Source and Target pairs. The Coarse pair and the plain pair
     * each take their own numeric string, and none is computed from another.
     */
    public OMFunction getMapping_dataFlowCoarseSource() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3400523450033740830"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_dataFlowCoarseTarget() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3400523450033740990"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_dataFlowSource() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1522291019226715696"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_dataFlowTarget() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1522291019227609529"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_DisplayName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400284656"));
    	assert prop != null;
        return prop;
    }

    /**
     * hasSubMapping and hasSubMapping_inv use numbers that agree in all but the last two digits,
     * yet they are separate lookups. Swapping the strings would not fail the cast, because both
     * getters cast to OMFunction, so such a mix-up would go unnoticed here.
     */
    public OMFunction getMapping_hasSubMapping() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2008500393003904357"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_hasSubMapping_inv() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2008500393003904334"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_Index() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290260714"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_input_DatabaseColumn() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3955829344954820836"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_input_Sources() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290433993"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputObject_DataField() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3862040590835276093"));
    	assert prop != null;
        return prop;
    }

    /**
     * Uses the readable form, and it is the feature whose opposite
     * getMappingDesignator_Mapping_of_inputs_inverse looks up as
     * opposite:efeat:msl*Mapping*inputs.
     */
    public OMFunction getMapping_inputs() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Mapping*inputs"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputs_choiceRefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400293987"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputs_DSFlowVariable() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290434198"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputs_DSFlowVariableName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400294556"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputs_FirstDataFieldRefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400294173"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputs_FirstDSFlowVariableName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400294267"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputs_RefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400294082"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputsDataFieldObject() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229061241"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputsDataFieldObject_DField() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-468170592746857980"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputsDataFieldRefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250228747194"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputSources_DF() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4297890775156683293"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_inputsTermObject() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229002647"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_NewDisplayName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-654553133716947192"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_ofMappingSpecificationRoot() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1215121909764260779"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_ofMappingSpecificationRoot_nature() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4297890775157081442"));
    	assert prop != null;
        return prop;
    }

    /**
     * The suffix _1 belongs to the method name only. The ID is a plain number like its neighbours.
     */
    public OMFunction getMapping_oppositeReference_1() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1313302952992025461"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_output_DatabaseColumn() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3955829344954456087"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_output_Sources() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290433724"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_output_Sources_DF() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4297890775156444829"));
    	assert prop != null;
        return prop;
    }

    /**
     * Mirrors inputs: a readable efeat ID whose opposite form
     * getMappingDesignator_Mapping_of_outputs_inverse looks up.
     */
    public OMFunction getMapping_outputs() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*Mapping*outputs"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputs_choiceRefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400466647"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputs_DataField() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3547249535774195378"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputs_DSFlowVariable() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290765705"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputs_DSFlowVariableName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400467261"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputs_FirstDataFieldRefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400466885"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputs_FirstDSFlowVariableName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400466979"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputs_RefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1816505678400466794"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputsDataFieldRefName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250228708115"));
    	assert prop != null;
        return prop;
    }

    /**
     * getMapping_outputsObject_DataField and getMapping_outputsObjectDataField differ only by an
     * underscore, yet they look up different numeric IDs. Callers must pick by the exact name.
     */
    public OMFunction getMapping_outputsObject_DataField() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1190458264088421061"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputsObjectDataField() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250228796991"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_outputsObjectTerm() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250228889005"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_refinementsFunction() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1264611250229293217"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_refinementsFunctioninternalCode() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1430881580347520950"));
    	assert prop != null;
        return prop;
    }

    /**
     * sourceTerm, targetTerm and term each resolve their own numeric ID, and none is derived from
     * another in this class.
     */
    public OMFunction getMapping_sourceTerm() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3955829344955766060"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_targetTerm() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3955829344955352072"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMapping_term() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3955829344955199230"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getMappingContainer() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*MappingContainer"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getMappingContainer_nested() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingContainer*nested"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getMappingDeclaration() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*MappingDeclaration"));
    	assert cls != null;
        return cls;
    }

    /**
     * This getter and getMappingDesignator_DesignatorNode_of_mappingDesignator_inverse are the
     * only IDs here whose namespace segment is fasttrack instead of msl. They are still looked up
     * in the same metamodel from getM2, so that metamodel must hold both namespaces for these two
     * getters to find anything.
     */
    public OMFunction getMappingDeclaration_LookupMappingDesignator_of_lookupDefinition_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*LookupMappingDesignator*lookupDefinition"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDeclaration_name() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingDeclaration*name"));
    	assert prop != null;
        return prop;
    }

    /**
     * Opposite of the SubmapRefinement ref feature that getSubmapRefinement_ref fetches by its
     * forward ID.
     */
    public OMFunction getMappingDeclaration_SubmapRefinement_of_ref_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*SubmapRefinement*ref"));
    	assert prop != null;
        return prop;
    }

    /**
     * MappingDesignator has five getters whose IDs start with opposite:, more than any other class
     * here. All of them return OMFunction like its forward features.
     */
    public OMSimpleClass getMappingDesignator() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*MappingDesignator"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getMappingDesignator_DesignatorNode_of_mappingDesignator_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*DesignatorNode*mappingDesignator"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_GroupRefinement_of_fields_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*GroupRefinement*fields"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_index() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingDesignator*index"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_isParentDelta() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingDesignator*isParentDelta"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_Mapping_of_inputs_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*Mapping*inputs"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_Mapping_of_outputs_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*Mapping*outputs"));
    	assert prop != null;
        return prop;
    }

    /**
     * Opposite of parent. getMappingDesignator_parent, further down, looks up the forward feature
     * with the same ID minus the opposite: prefix.
     */
    public OMFunction getMappingDesignator_MappingDesignator_of_parent_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*MappingDesignator*parent"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_object() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingDesignator*object"));
    	assert prop != null;
        return prop;
    }

    /**
     * The only MappingDesignator getter with a numeric ID. Its neighbours all use efeat or
     * opposite: strings.
     */
    public OMFunction getMappingDesignator_object_DSFlowVariable() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512291131673"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_parent() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingDesignator*parent"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_refName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingDesignator*refName"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingDesignator_variable() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingDesignator*variable"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getMappingGroup() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*MappingGroup"));
    	assert cls != null;
        return cls;
    }

    /**
     * MappingRoot's imports feature and Import's mappingRoot feature each have an opposite lookup,
     * which gives two forward and inverse pairs between these two classes.
     */
    public OMSimpleClass getMappingRoot() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*MappingRoot"));
    	assert cls != null;
        return cls;
    }

    /**
     * domainID and targetNamespace are plain efeat lookups on MappingRoot with no opposite getter.
     */
    public OMFunction getMappingRoot_domainID() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingRoot*domainID"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingRoot_Import_of_mappingRoot_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*Import*mappingRoot"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingRoot_imports() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingRoot*imports"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getMappingRoot_targetNamespace() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*MappingRoot*targetNamespace"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getMoveRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*MoveRefinement"));
    	assert cls != null;
        return cls;
    }

    public OMSimpleClass getNestedRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*NestedRefinement"));
    	assert cls != null;
        return cls;
    }

    /**
     * nestedIn on RefinableComponent and nested on MappingContainer have their own efeat IDs, and
     * this class defines no opposite lookup for either.
     */
    public OMSimpleClass getRefinableComponent() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*RefinableComponent"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getRefinableComponent_nestedIn() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*RefinableComponent*nestedIn"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getRefinableComponent_refinements() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*RefinableComponent*refinements"));
    	assert prop != null;
        return prop;
    }

    /**
     * Row_ID is the only class getter outside the Annotation group that uses a numeric ID.
     */
    public OMSimpleClass getRow_ID() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-82892512290346429"));
    	assert cls != null;
        return cls;
    }

    /**
     * SemanticRefinement has no forward feature getter here, only the opposite of
     * RefinableComponent refinements.
     */
    public OMSimpleClass getSemanticRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*SemanticRefinement"));
    	assert cls != null;
        return cls;
    }

    /**
     * Inverse of RefinableComponent refinements. The forward getter is
     * getRefinableComponent_refinements above, and both return OMFunction.
     */
    public OMFunction getSemanticRefinement_RefinableComponent_of_refinements_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*RefinableComponent*refinements"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getSimpleRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*SimpleRefinement"));
    	assert cls != null;
        return cls;
    }

    /**
     * SimpleRefinement kind and value share their last segments with Annotation kind and value.
     * Only the middle segment makes the strings differ, so editing it by mistake would silently
     * point a getter at the other class's feature.
     */
    public OMFunction getSimpleRefinement_kind() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*SimpleRefinement*kind"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getSimpleRefinement_value() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*SimpleRefinement*value"));
    	assert prop != null;
        return prop;
    }

    /**
     * SortDesignator reads modifier by name, and its one inverse getter follows.
     */
    public OMSimpleClass getSortDesignator() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*SortDesignator"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getSortDesignator_modifier() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*SortDesignator*modifier"));
    	assert prop != null;
        return prop;
    }

    /**
     * Paired with getSortRefinement_fields through the opposite: prefix. GroupRefinement and
     * MappingDesignator have the same arrangement for their fields feature.
     */
    public OMFunction getSortDesignator_SortRefinement_of_fields_inverse() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:msl*SortRefinement*fields"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getSortRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*SortRefinement"));
    	assert cls != null;
        return cls;
    }

    public OMFunction getSortRefinement_fields() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*SortRefinement*fields"));
    	assert prop != null;
        return prop;
    }

    public OMSimpleClass getSubmapRefinement() {
    	OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:msl*SubmapRefinement"));
    	assert cls != null;
        return cls;
    }

    /**
     * ref and refName are separate features of SubmapRefinement, and only ref has an opposite
     * lookup here, getMappingDeclaration_SubmapRefinement_of_ref_inverse.
     */
    public OMFunction getSubmapRefinement_ref() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*SubmapRefinement*ref"));
    	assert prop != null;
        return prop;
    }

    public OMFunction getSubmapRefinement_refName() {
    	OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:msl*SubmapRefinement*refName"));
    	assert prop != null;
        return prop;
    }
}
