package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessor methods that look up DataStageX IMS database, area, dataset, segment, field,
 * logical child, root object and sensitive segment/field classes and properties by their
 * unique IDs.
 */
public class OMBG_DataStageX 
{

	/**
	 * The method name spells the leading underscore of "_xmeta_lockingRoot" as "A_", but the ID
	 * string keeps the underscore. Editing the string to match the method name would look up a
	 * different ID. The same holds for every lockingRoot getter below.
	 */
	public OMFunction getDSIMSArea_A_xmeta_lockingRoot()
	{
		// The cast runs before the assert. An ID that resolves to an object of another kind
		// therefore throws ClassCastException even with assertions off, while an ID that resolves
		// to nothing casts null without error and is caught only by the assert below.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*_xmeta_lockingRoot"));
		// Assertions run only when the JVM is started with -ea. In a normal run an unknown ID
		// makes this getter, and every getter in this class, return null to the caller.
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSArea_DDName()
	{
		// Each call deserializes the ID string and searches getM2() again. This class keeps no
		// cached copy, so repeated calls repeat the lookup.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*DDName"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSArea_of_DSIMSDatabase()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*of_DSIMSDatabase"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSDatabase()
	{
		// Class lookups use the "eclass:" prefix and a two-part "DataStageX*Name" path. Feature
		// lookups use "efeat:" and a three-part "DataStageX*Class*Feature" path. Swapping the
		// prefix or dropping the class segment changes the ID being looked up.
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDatabase"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_AccessType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*AccessType"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_Areas()
	{
		// Areas and has_DSIMSArea are two separate feature IDs, not aliases. Each getter returns
		// only the object registered under its own ID, so they cannot be used interchangeably
		// without checking what each one holds.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Areas"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_Datasets()
	{
		// Datasets and has_DSIMSDataset are distinct IDs, just as Areas and has_DSIMSArea are
		// above.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Datasets"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_DBDName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*DBDName"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_has_DSIMSArea()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSArea"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_has_DSIMSDataset()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSDataset"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_has_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_ImportLocation()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*ImportLocation"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_Org()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Org"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_referencedBy_DSIMSView()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*referencedBy_DSIMSView"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDatabase_Segments()
	{
		// Segments and has_DSIMSSegment are distinct IDs, just as Areas and has_DSIMSArea are
		// above.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Segments"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSDataset()
	{
		// Class getters cast to OMSimpleClass rather than OMFunction. Changing the return type
		// would have to follow the kind of object stored under the "eclass:" ID.
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDataset"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_DDName1()
	{
		// DDName1, DDName2 and OvflwDDName are three separate feature IDs on DSIMSDataset. The
		// numeric suffix is part of the ID string.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName1"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_DDName2()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName2"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_of_DSIMSDatabase()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*of_DSIMSDatabase"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSDataset_OvflwDDName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*OvflwDDName"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSField()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSField"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_Bytes()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Bytes"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_DataType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*DataType"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_KeyType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*KeyType"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_of_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*of_DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSField_Start()
	{
		// The feature name Start also appears under DSIMSSenFld. Because the class name is part of
		// the path, the two getters resolve different IDs.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Start"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSLChild()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSLChild"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_DBName()
	{
		// DBName under DSIMSLChild and DBName under DSIMSSegmentSource resolve different IDs,
		// because the class segment of the path differs.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*DBName"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_Index()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Index"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_of_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*of_DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_Pair()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pair"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_Pointer()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pointer"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_RKSize()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*RKSize"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_Rules()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Rules"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSLChild_SegName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*SegName"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSRootObject()
	{
		// DSIMSRootObject is looked up like any other class here. Its features below, Category
		// through Version, use the same three-part feature path.
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSRootObject"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_Category()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Category"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_DSNameSpace()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*DSNameSpace"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_InternalID()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*InternalID"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_NextID()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*NextID"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_PlatformType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*PlatformType"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSRootObject_Version()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Version"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSSegment()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_DataSet()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*DataSet"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Fields()
	{
		// Fields and has_DSIMSField are separate IDs. The same pairing holds for LChildren,
		// Sources, XDFields and SenFlds against their has_ counterparts.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Fields"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_has_DSIMSField()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSField"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_has_DSIMSLChild()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSLChild"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_has_DSIMSSegmentSource()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSSegmentSource"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_has_DSIMSXDField()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSXDField"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_LChildren()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*LChildren"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_MaxBytes()
	{
		// This returns the feature object itself, not a byte count. MaxBytes and MinBytes are
		// independent IDs, and no relation between their values is checked here.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MaxBytes"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_MinBytes()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MinBytes"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_of_DSIMSDatabase()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*of_DSIMSDatabase"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Parent()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Parent"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Pointer()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Pointer"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_references_DSTableDefinition()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*references_DSTableDefinition"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Rules()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Rules"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Sources()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Sources"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_Table()
	{
		// Table and references_DSTableDefinition are two different feature IDs on DSIMSSegment,
		// and each is looked up on its own.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Table"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegment_XDFields()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*XDFields"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSSegmentSource()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegmentSource"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegmentSource_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegmentSource_DBName()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*DBName"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegmentSource_of_DSIMSSegment()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*of_DSIMSSegment"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSegmentSource_SourceType()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*SourceType"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSSenFld()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenFld"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenFld_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenFld_of_DSIMSSenSeg()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*of_DSIMSSenSeg"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenFld_Repl()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Repl"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenFld_Start()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Start"));
		assert res != null;
		return res;
	}

	public OMSimpleClass getDSIMSSenSeg()
	{
		OMSimpleClass res = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenSeg"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_A_xmeta_lockingRoot()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*_xmeta_lockingRoot"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_has_DSIMSSenFld()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*has_DSIMSSenFld"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_Indices()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Indices"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_of_DSIMSView()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*of_DSIMSView"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_Parent()
	{
		// The feature name Parent also appears under DSIMSSegment. The class segment in the path
		// keeps the two IDs apart, so each getter returns its own feature.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Parent"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_ProcOpt()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*ProcOpt"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_references_DSTableDefinition()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*references_DSTableDefinition"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_SenFlds()
	{
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*SenFlds"));
		assert res != null;
		return res;
	}

	public OMFunction getDSIMSSenSeg_Table()
	{
		// Table and references_DSTableDefinition on DSIMSSenSeg are separate from the DSIMSSegment
		// features of the same names, because the class segment differs.
		OMFunction res = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Table"));
		assert res != null;
		return res;
	}

}
