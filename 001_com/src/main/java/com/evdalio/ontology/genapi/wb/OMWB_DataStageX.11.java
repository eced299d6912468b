package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/*
 * Accessors that look up the DataStage stage, record, stage type, stage variable and
 * table definition classes and their properties in the M2 ontology by ID.
 */
public class OMWB_DataStageX {

	/**
	 * Every accessor in this class has the same shape. It deserializes a fixed ID string, looks it
	 * up again on each call with nothing cached, casts the result to the expected model type and
	 * asserts that something was found. Only the string decides what is fetched; the method name
	 * plays no part in the lookup.
	 */
	public OMFunction getDSStageParamProps_Locked() {
		// Casting null succeeds in Java, so a missing ID gets past this cast and is caught only by
		// the assert below. An element that exists but is not an OMFunction fails here with a
		// ClassCastException.
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*Locked"));
		// The assert only runs when the JVM has assertions enabled. With them disabled, a lookup
		// that finds nothing returns null from this method, so callers cannot count on a non-null
		// result.
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageParamProps_of_DSParameterDef() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*of_DSParameterDef"));
		// Same null rule as above: the assert guards the result only when assertions are enabled.
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageParamProps_QuoteString() {
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*QuoteString"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageParamProps_TransactionGroupable() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*TransactionGroupable"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageParamProps_ViewData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageParamProps*ViewData"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessors cast to OMSimpleClass rather than OMFunction. An ID that resolves to a
	 * property element would throw a ClassCastException here, not fail the assert.
	 */
	public OMSimpleClass getDSStageRecord() {
		// Missing class IDs reach the assert after a null cast, the same as for property
		// accessors.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStageRecord"));
		assert (cls != null);
		return cls;
	}

	/**
	 * The method name has "A" where the ID has a leading underscore, so the name cannot be used to
	 * rebuild the ID. Keep the literal string exactly as it is when editing.
	 */
	public OMFunction getDSStageRecord_A_xmeta_lockingRoot() {
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*_xmeta_lockingRoot"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_has_DSFlowVariable() {
		OMFunction prop =
				(OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*has_DSFlowVariable"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_InternalID() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*InternalID"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_of_DSStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*of_DSStage"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_OtherRecordsInitializationFlag() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*OtherRecordsInitializationFlag"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordIDName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordIDName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordIDNameValueRelation() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordIDNameValueRelation"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordIDValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordIDValue"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageRecord_RecordName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageRecord*RecordName"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass getDSStageType() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSStageType"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSStageType_Active() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*Active"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_AfterSubr() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*AfterSubr"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_AlternateName() {
		// This ID is in numeric form, not the symbolic "efeat:DataStageX*DSStageType*..." form
		// used by most neighbours. It must match the stored element exactly and cannot be derived
		// from the property name.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("984667876167311116"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_BeforeSubr() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*BeforeSubr"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*Category"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_CloseProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*CloseProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ColumnGridDBAccessType() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ColumnGridDBAccessType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ColumnGridMode() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ColumnGridMode"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_containedIn_DSFolder() {
		// Numeric ID, so it cannot be derived from the name. Note that
		// getDSTableDefinition_containedIn_DSFolder uses a different string, so the two accessors
		// are not interchangeable.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060043651"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_CustomPXType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*CustomPXType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_DefaultAccessType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*DefaultAccessType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_DependentDLLs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*DependentDLLs"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_DSNameSpace() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*DSNameSpace"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_FlushProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*FlushProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_GetByKeyProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*GetByKeyProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_GetNextProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*GetNextProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*has_DSMetaBag"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_has_ParameterDefDSStageType() {
		// Numeric ID. The readable name has no counterpart in the string, so renaming this method
		// leaves the lookup unchanged.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2359814267236509912"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_HiddenOnDefaultPalette() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*HiddenOnDefaultPalette"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_implements_DSDataConnection() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*implements_DSDataConnection"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ImportClasses() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ImportClasses"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_ImportClassTitles() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*ImportClassTitles"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_JobType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*JobType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_LargeBitmap() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*LargeBitmap"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_LargeBitmapData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*LargeBitmapData"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_LastBitmapChanged() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*LastBitmapChanged"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_MaxRejectOutputs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*MaxRejectOutputs"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_NLSOwnMapping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*NLSOwnMapping"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_NLSUnMapped() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*NLSUnMapped"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_of_DSProject() {
		// Numeric ID. The "of_DSProject" in the name does not appear in the string that is looked
		// up.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060035975"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_of_DSStageType_inv() {
		// The "_inv" in the name has no readable counterpart in the ID. The numeric string is the
		// only link to the element fetched.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1512298408449276437"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OpenRefProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OpenRefProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OpenRProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OpenRProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OpenWProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OpenWProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_OriginalRegDate() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*OriginalRegDate"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_PlatformType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*PlatformType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_PutProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*PutProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_RepresentationName() {
		// Numeric ID. Its digits match the start of the AlternateName and RepresentationProperty
		// IDs, but the strings differ, so each accessor fetches its own element.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("984667876167311347"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_RepresentationProperty() {
		// Numeric ID. It is distinct from the RepresentationName ID above even though both share
		// leading digits.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("984667876167314716"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_RunProg() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*RunProg"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_Signature() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*Signature"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SmallBitmap() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmap"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SmallBitmapChanged() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmapChanged"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SmallBitmapData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SmallBitmapData"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_StageName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_StageOLEType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageOLEType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_StageSubr() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*StageSubr"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SuperIconDefaultPriority() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SuperIconDefaultPriority"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SuperIconName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SuperIconName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsBrowsing() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsBrowsing"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsColumnMapping() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsColumnMapping"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsRef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsRef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_SupportsTxnGrouping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*SupportsTxnGrouping"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_TableDefNames() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*TableDefNames"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSStageType_uses_DSTableDefinition() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSStageType*uses_DSTableDefinition"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class accessor for DSStageVariable. Its result is cast to OMSimpleClass like the other class
	 * accessors.
	 */
	public OMSimpleClass getDSStageVariable() {
		// Unlike the other class accessors, this one looks up a numeric ID rather than an
		// "eclass:" string, so the class name cannot stand in for it.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1420846138008752431"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSStageVariable_is_FlowVariable() {
		// Numeric ID. It shares leading digits with the DSStageVariable class ID but is a separate
		// element, fetched as an OMFunction.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1420846138008751266"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass getDSTableDefinition() {
		// The "eclass:" prefix marks a class ID here, while the "efeat:" strings on this class's
		// property accessors mark property IDs. Mixing up the prefixes would look up a different
		// element.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSTableDefinition"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSTableDefinition_Category() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*Category"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_containedIn_DSFolder() {
		// Numeric ID, distinct from the one used by getDSStageType_containedIn_DSFolder. Copying
		// one into the other would fetch the wrong property.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2498623444060044167"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_DataConnection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*DataConnection"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_DSNameSpace() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*DSNameSpace"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSForeignKeyDef() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSForeignKeyDef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSMetaBag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSMetaBag"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSParameterDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSParameterDef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_has_DSTableDefProps() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*has_DSTableDefProps"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_importedBy_DSDataConnection() {
		OMFunction prop = (OMFunction) getM2()
							.getByID(UniqueID.deserialize("efeat:DataStageX*DSTableDefinition*importedBy_DSDataConnection"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_locator_Collection() {
		// Numeric ID. The "locator_Collection" in the name does not appear in the string.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1640298763207326180"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDSTableDefinition_locator_Computer() {
		// Numeric ID. It is unrelated in form to locator_Collection's ID, so neither can be worked
		// out from the other.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1145487349475962426"));
		assert (prop != null);
		return prop;
	}
}
