package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessors that look up DataStage X classes and features from the ontology.
 */
public class OMBG_DataStageX {

	/**
	 * Every accessor here follows one pattern. It builds a UniqueID from a fixed string, fetches
	 * it through getM2().getByID, casts the result and returns it. Nothing is cached, so each call
	 * repeats both the deserialize and the lookup. Hold on to the result when calling inside a
	 * loop.
	 */
	public OMFunction getDSDerivation_SourceColumn()
	{
		// Feature IDs take the form "efeat:<package>*<class>*<feature>", so this one names feature
		// SourceColumn of class DSDerivation in package DataStageX. The string is the only link to
		// the ontology entry. Renaming the method leaves the lookup unchanged, while editing the
		// string changes which entry is returned.
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDerivation*SourceColumn"));
		// The assert only runs when assertions are enabled with -ea. Without that flag, a missing
		// entry comes back as null, because casting null succeeds, and the failure surfaces later
		// at the caller. An entry that exists but is not an OMFunction throws ClassCastException
		// on the cast line whether or not assertions are on.
		assert (method != null);
		return method;
	}

	public OMFunction getDSDerivation_StageVars()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDerivation*StageVars"));
		assert (method != null);
		return method;
	}

	public OMSimpleClass getDSDesignView()
	{
		// Class IDs use "eclass:<package>*<class>" with no feature segment. This one returns the
		// DSDesignView class itself, which shares its DSDesignView segment with the efeat IDs in
		// the getDSDesignView_* accessors below.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSDesignView"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSDesignView_A_xmeta_lockingRoot()
	{
		// A feature name that starts with an underscore gets a method suffix beginning with "A_".
		// Here feature "_xmeta_lockingRoot" becomes getDSDesignView_A_xmeta_lockingRoot. The same
		// mapping recurs for DSExternalDependency, DSFilterConstraint, DSFlowVariable,
		// DSForeignKeyDef and DSFunctionCall.
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_ContainerViewSizing()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*ContainerViewSizing"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_GridLines()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*GridLines"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_has_DSCanvasAnnotation()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*has_DSCanvasAnnotation"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_has_DSMetaBag()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*has_DSMetaBag"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_InputPins()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*InputPins"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_InternalID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*InternalID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_IsTopLevel()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*IsTopLevel"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_LazyLoadInfo()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*LazyLoadInfo"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_NextID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*NextID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_NextStageID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*NextStageID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_of_DSJobDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*of_DSJobDef"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_of_DSLocalContainerDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*of_DSLocalContainerDef"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_of_DSSharedContainerDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*of_DSSharedContainerDef"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_OutputPins()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*OutputPins"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_SnapToGrid()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*SnapToGrid"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageList()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageList"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageTypes()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageTypes"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageXPos()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageXPos"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageXSize()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageXSize"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageYPos()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageYPos"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_StageYSize()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*StageYSize"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSDesignView_ZoomValue()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSDesignView*ZoomValue"));
		assert (method != null);
		return method;
	}

	public OMSimpleClass getDSExternalDependency()
	{
		// Class accessors cast to OMSimpleClass rather than OMFunction. An eclass entry of any
		// other type fails on this cast, and a missing one passes as null unless assertions are
		// enabled.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSExternalDependency"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSExternalDependency_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_calls_DSRoutine()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*calls_DSRoutine"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_Location()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*Location"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_Name()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*Name"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_of_DSJobDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*of_DSJobDef"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_of_DSRoutine()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*of_DSRoutine"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_runs_DSJob()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*runs_DSJob"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSExternalDependency_Type()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSExternalDependency*Type"));
		assert (method != null);
		return method;
	}

	public OMSimpleClass getDSFilterConstraint()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFilterConstraint"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFilterConstraint_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFilterConstraint_ParsedConstraint()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*ParsedConstraint"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFilterConstraint_SourceColumns()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*SourceColumns"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFilterConstraint_StageVars()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFilterConstraint*StageVars"));
		assert (method != null);
		return method;
	}

	public OMSimpleClass getDSFlowVariable()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFlowVariable"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFlowVariable_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_AllowCRLF()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*AllowCRLF"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_APTFieldProperties()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*APTFieldProperties"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_ArrayHandling()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*ArrayHandling"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_ColNull()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*ColNull"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_ColumnReference()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*ColumnReference"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_DataElementName()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*DataElementName"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_FlattenDependingField()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*FlattenDependingField"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_Group()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*Group"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_has_DSDataItemProps()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*has_DSDataItemProps"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_IsKey()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsKey"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_IsUString()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsUString"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_MFUpdateValue()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*MFUpdateValue"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_of_DSStageRecord()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*of_DSStageRecord"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_PadChar()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadChar"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_PadNulls()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadNulls"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_PKeyIsCaseless()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PKeyIsCaseless"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SortingOrder()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortingOrder"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SortKey()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortKey"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SortType()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortType"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SourceColumnID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SourceColumnID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SPParameterType()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPParameterType"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SPValue()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPValue"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_SqlName()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SqlName"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFlowVariable_TableDef()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*TableDef"));
		assert (method != null);
		return method;
	}

	public OMSimpleClass getDSFolder()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFolder"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFolder_Category()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Category"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_Name()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Name"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_ParentRID()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ParentRID"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_ProjectNameSpace()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ProjectNameSpace"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_x_ParentFolder()
	{
		// Unlike every other accessor here, this one and the next look up their entry by a bare
		// numeric ID string instead of the efeat form. Neither number can be derived from the
		// method name. Swapping the two strings between the methods would return the other entry
		// without any error, so keep each string with its own method.
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("-867089124256646784"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFolder_x_ParentFolder_inv()
	{
		// This is keyed by its own numeric ID, separate from the one in
		// getDSFolder_x_ParentFolder. Editing the feature name in the ontology leaves this lookup
		// unaffected, because no name appears in the string.
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("-867089124256646769"));
		assert (method != null);
		return method;
	}

	public OMSimpleClass getDSForeignKeyDef()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSForeignKeyDef"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSForeignKeyDef_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSForeignKeyDef_Column()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*Column"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSForeignKeyDef_of_DSTabledefinition()
	{
		// This ID spells "DSTabledefinition" with a lower-case d, while
		// references_DSTableDefinition below uses an upper-case D. Each method name mirrors its
		// own string, so keep both strings exactly as written.
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*of_DSTabledefinition"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSForeignKeyDef_ReferencedColumn()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedColumn"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSForeignKeyDef_ReferencedTable()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedTable"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSForeignKeyDef_references_DSTableDefinition()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*references_DSTableDefinition"));
		assert (method != null);
		return method;
	}

	public OMSimpleClass getDSFunctionCall()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFunctionCall"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDSFunctionCall_A_xmeta_lockingRoot()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*_xmeta_lockingRoot"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFunctionCall_FunctionName()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*FunctionName"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFunctionCall_IsForTransform()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsForTransform"));
		assert (method != null);
		return method;
	}

	public OMFunction getDSFunctionCall_IsStageTrigger()
	{
		OMFunction method = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsStageTrigger"));
		assert (method != null);
		return method;
	}

	/**
	 * DSIMSArea is looked up here only as a class; no DSIMSArea feature accessors follow in this
	 * class.
	 */
	public OMSimpleClass getDSIMSArea()
	{
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSArea"));
		assert (cls != null);
		return cls;
	}

}
