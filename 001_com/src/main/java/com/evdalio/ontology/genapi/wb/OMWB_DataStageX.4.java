package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessors that look up DataStageX classes and features by their unique IDs
 * in the ontology returned by getM2().
 */
public class OMWB_DataStageX {

	/**
	 * Get the class DataStageX*DSIMSLChild
	 * @return the class
	 */
	public OMSimpleClass getDSIMSLChild() {
		// Class lookups use the "eclass:" prefix and are cast to OMSimpleClass, while feature
		// lookups use "efeat:" and are cast to OMFunction. Keep the prefix and the cast paired
		// when adding accessors. If the ID resolves to an object of another kind, the cast throws
		// ClassCastException here rather than failing later in the caller.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSLChild"));
		// This check runs only when the JVM has assertions enabled. Without them, whatever getByID
		// returns, including null, goes straight back to the caller. A null also passes the cast
		// above, so this assert is the only point where an unresolved ID is caught.
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_A_xmeta_lockingRoot() {
		// Feature names that begin with an underscore appear in the method name with an "_A_"
		// infix, so "_xmeta_lockingRoot" becomes getDSIMSLChild_A_xmeta_lockingRoot. The ID string
		// keeps the feature's own spelling, and it must not be rewritten to match the method name.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*DBName
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_DBName() {
		// Feature IDs take the form "efeat:" + package + "*" + owning class + "*" + feature name.
		// This one reads "efeat:DataStageX*DSIMSLChild*DBName", and the asterisks separate the
		// three segments. Every call deserializes the string and looks it up again; no result is
		// stored between calls.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*DBName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Index
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Index() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Index"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*of_DSIMSSegment
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_of_DSIMSSegment() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*of_DSIMSSegment"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Pair
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Pair() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pair"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Pointer
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Pointer() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Pointer"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*RKSize
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_RKSize() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*RKSize"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*Rules
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_Rules() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*Rules"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSLChild*SegName
	 * @return the function
	 */
	public OMFunction getDSIMSLChild_SegName() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSLChild*SegName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSRootObject
	 * @return the class
	 */
	public OMSimpleClass getDSIMSRootObject() {
		// DSIMSRootObject is the only class here with two features fetched by numeric ID. Its
		// other features follow the usual "efeat:DataStageX*DSIMSRootObject*<name>" pattern.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSRootObject"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*Category
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_Category() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Category"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*containedIn_DSFolder (2498623444060040028)
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_containedIn_DSFolder() {
		// This feature is looked up by a bare numeric ID rather than an "efeat:DataStageX*...*..."
		// name string like its neighbours. The qualified name in the Javadoc is only a label, so
		// renaming the feature there changes nothing, and this string must be kept exactly as it
		// stands for the lookup to keep resolving.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060040028"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*DSNameSpace
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_DSNameSpace() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*DSNameSpace"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*InternalID
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_InternalID() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*InternalID"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*NextID
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_NextID() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*NextID"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*of_DSProject (2498623444060033373)
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_of_DSProject() {
		// As with getDSIMSRootObject_containedIn_DSFolder, this feature is fetched by a bare
		// numeric ID, not by its qualified name. The digits in the Javadoc must match this
		// argument if either is edited, but only the argument affects the lookup.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060033373"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*PlatformType
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_PlatformType() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*PlatformType"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSRootObject*Version
	 * @return the function
	 */
	public OMFunction getDSIMSRootObject_Version() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSRootObject*Version"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSegment
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSegment() {
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegment"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*DataSet
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_DataSet() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*DataSet"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Fields
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Fields() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Fields"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSField
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSField() {
		// The "has_" features on DSIMSSegment are separate IDs from the plural features listed
		// further down (Fields, LChildren, Sources, XDFields). Each name resolves independently,
		// so one cannot be derived from or swapped for another.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSField"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSLChild
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSLChild() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSLChild"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSSegmentSource
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSSegmentSource() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSSegmentSource"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*has_DSIMSXDField
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_has_DSIMSXDField() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*has_DSIMSXDField"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*LChildren
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_LChildren() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*LChildren"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*MaxBytes
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_MaxBytes() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MaxBytes"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*MinBytes
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_MinBytes() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*MinBytes"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*of_DSIMSDatabase
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_of_DSIMSDatabase() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*of_DSIMSDatabase"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Parent
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Parent() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Parent"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Pointer
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Pointer() {
		// The same feature name can belong to several classes: Pointer here and on DSIMSLChild,
		// and likewise Rules, Table, Parent, ProcOpt, DBName and InternalID. The owning-class
		// segment keeps these IDs distinct, so copying an accessor to another class means changing
		// that segment as well as the method name.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Pointer"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*references_DSTableDefinition
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_references_DSTableDefinition() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*references_DSTableDefinition"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Rules
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Rules() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Rules"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Sources
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Sources() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Sources"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*Table
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_Table() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*Table"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegment*XDFields
	 * @return the function
	 */
	public OMFunction getDSIMSSegment_XDFields() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegment*XDFields"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSegmentSource
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSegmentSource() {
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSegmentSource"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*DBName
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_DBName() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*DBName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*of_DSIMSSegment
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_of_DSIMSSegment() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*of_DSIMSSegment"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSegmentSource*SourceType
	 * @return the function
	 */
	public OMFunction getDSIMSSegmentSource_SourceType() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSegmentSource*SourceType"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSenFld
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSenFld() {
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenFld"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*of_DSIMSSenSeg
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_of_DSIMSSenSeg() {
		// The "of_" features name the owning class as the last part of the feature name, here
		// "of_DSIMSSenSeg". That text is part of the ID and is not checked against the class
		// returned by getDSIMSSenSeg.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*of_DSIMSSenSeg"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*Repl
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_Repl() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Repl"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenFld*Start
	 * @return the function
	 */
	public OMFunction getDSIMSSenFld_Start() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenFld*Start"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSenSeg
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSenSeg() {
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSenSeg"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*has_DSIMSSenFld
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_has_DSIMSSenFld() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*has_DSIMSSenFld"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*Indices
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_Indices() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Indices"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*of_DSIMSView
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_of_DSIMSView() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*of_DSIMSView"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*Parent
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_Parent() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Parent"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*ProcOpt
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_ProcOpt() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*ProcOpt"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*references_DSTableDefinition
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_references_DSTableDefinition() {
		// DSIMSSegment and DSIMSSenSeg both have a "references_DSTableDefinition" feature. The
		// lookups differ only in the class segment of the ID string.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*references_DSTableDefinition"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*SenFlds
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_SenFlds() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*SenFlds"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSenSeg*Table
	 * @return the function
	 */
	public OMFunction getDSIMSSenSeg_Table() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSenSeg*Table"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSSubObject
	 * @return the class
	 */
	public OMSimpleClass getDSIMSSubObject() {
		// DSIMSSubObject has no "_xmeta_lockingRoot" accessor here, unlike DSIMSLChild,
		// DSIMSSegment, DSIMSSegmentSource, DSIMSSenFld, DSIMSSenSeg and DSIMSView. Adding one
		// would mean following the "_A_" naming used by those classes.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSSubObject"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSubObject*InternalID
	 * @return the function
	 */
	public OMFunction getDSIMSSubObject_InternalID() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSubObject*InternalID"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSSubObject*Ordinal
	 * @return the function
	 */
	public OMFunction getDSIMSSubObject_Ordinal() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSSubObject*Ordinal"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSView
	 * @return the class
	 */
	public OMSimpleClass getDSIMSView() {
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSView"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*_xmeta_lockingRoot
	 * @return the function
	 */
	public OMFunction getDSIMSView_A_xmeta_lockingRoot() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*_xmeta_lockingRoot"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*DBDName
	 * @return the function
	 */
	public OMFunction getDSIMSView_DBDName() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*DBDName"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*has_DSIMSSenSeg
	 * @return the function
	 */
	public OMFunction getDSIMSView_has_DSIMSSenSeg() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*has_DSIMSSenSeg"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*KeyLen
	 * @return the function
	 */
	public OMFunction getDSIMSView_KeyLen() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*KeyLen"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*List
	 * @return the function
	 */
	public OMFunction getDSIMSView_List() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*List"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*of_DSIMSViewset
	 * @return the function
	 */
	public OMFunction getDSIMSView_of_DSIMSViewset() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*of_DSIMSViewset"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*Pos
	 * @return the function
	 */
	public OMFunction getDSIMSView_Pos() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*Pos"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*ProcOpt
	 * @return the function
	 */
	public OMFunction getDSIMSView_ProcOpt() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*ProcOpt"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*ProcSeq
	 * @return the function
	 */
	public OMFunction getDSIMSView_ProcSeq() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*ProcSeq"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*references_DSIMSDatabase
	 * @return the function
	 */
	public OMFunction getDSIMSView_references_DSIMSDatabase() {
		// The "references_" feature on DSIMSView points at DSIMSDatabase, while DSIMSSegment's
		// "of_DSIMSDatabase" is a different feature with its own ID. Mixing up the two prefixes
		// would resolve to a different feature, or to none.
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*references_DSIMSDatabase"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*SenSegs
	 * @return the function
	 */
	public OMFunction getDSIMSView_SenSegs() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*SenSegs"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSView*ViewType
	 * @return the function
	 */
	public OMFunction getDSIMSView_ViewType() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSView*ViewType"));
		assert result != null;
		return result;
	}
	/**
	 * Get the class DataStageX*DSIMSViewset
	 * @return the class
	 */
	public OMSimpleClass getDSIMSViewset() {
		// Like every accessor here, this one performs a fresh deserialize and lookup on each call.
		// Code that needs the same class or feature repeatedly inside a loop may keep the returned
		// object rather than calling again.
		final OMSimpleClass result = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSViewset"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*Compat
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_Compat() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*Compat"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*has_DSIMSView
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_has_DSIMSView() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*has_DSIMSView"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*ImportLocation
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_ImportLocation() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*ImportLocation"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*IOASize
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_IOASize() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*IOASize"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*Language
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_Language() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*Language"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*LockMax
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_LockMax() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*LockMax"));
		assert result != null;
		return result;
	}
	/**
	 * Get the function DataStageX*DSIMSViewset*MaxQ
	 * @return the function
	 */
	public OMFunction getDSIMSViewset_MaxQ() {
		final OMFunction result = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSViewset*MaxQ"));
		assert result != null;
		return result;
	}
}
