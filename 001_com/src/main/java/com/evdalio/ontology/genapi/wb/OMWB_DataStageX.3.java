package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed getters for the DataStageX metamodel entries. Each getter looks up one fixed key through
 * getM2() and casts the result to the type it returns. Nothing is cached, so every call
 * deserializes the key and repeats the lookup. Callers that use a function inside a loop should
 * read it once and keep it. All getters share one shape, and their edge cases are described on the
 * first getter below.
 */
public class OMWB_DataStageX
{
	/**
	 * Returns the function stored under a numeric key. The key cannot be worked out from the
	 * method name, so renaming the method leaves the lookup unchanged. Changing the string points
	 * the getter at a different entry.
	 */
	public OMFunction getDSFlowVariable_readsFrom_DataField_Oper_viaNrmDF(){
		// The cast lets a null result through unchanged. An entry of another type throws
		// ClassCastException on this line, whether or not assertions are enabled.
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376884"));
		// This check runs only when the JVM has assertions enabled. Without them, a key that is
		// not found returns null, and the caller fails later at its first use of the result, away
		// from the bad key.
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SortingOrder(){
		// Textual keys follow "efeat:DataStageX*<class>*<feature>" and must match the stored key
		// exactly. The class and feature parts are not checked against the method name.
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortingOrder"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SortKey(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortKey"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SortType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SortType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SourceColumnID(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SourceColumnID"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SPParameterType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPParameterType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SPValue(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SPValue"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_SqlName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*SqlName"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_TableDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*TableDef"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_usedIn_DSFilterConstraint(){
		// Relationship-style functions such as usedIn, writesTo and the x_ entries use numeric
		// keys instead of the textual form. Keep each number exactly as written, because it is the
		// only link to the stored entry.
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-1470778545153265703"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Design(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351391457"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Design_viaNrmDF(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376978"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Manual(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351382365"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Oper(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351386878"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_writesTo_DataField_Oper_viaNrmDF(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351376790"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * The "_inv" getters have their own numeric key. They are separate entries from the forward
	 * function and are looked up independently.
	 */
	public OMFunction getDSFlowVariable_x_contains_FlowVariable_DSFlowVariable_inv(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("4264268693144356692"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_x_NrmDataItemBinding(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-4095200956337314076"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_x_of_JobObject_DSJobDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2711254565977176840"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_x_of_JobObject_DSLink(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2175883751011123268"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_x_readsFrom(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2737167838828793250"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFlowVariable_x_WritesTo(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-2737167838828781968"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Class getters cast to OMSimpleClass and use the "eclass:DataStageX*<class>" form. Calling
	 * one for a key that holds a function throws ClassCastException.
	 */
	public OMSimpleClass getDSFolder(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFolder"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSFolder_Category(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Category"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSDataConnection(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060038523"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSDataElement(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060039028"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSDataQualitySpec(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060039533"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSIMSRootObject(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060040038"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSJCLTemplate(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060040543"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSJobDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060041048"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSMachineProfile(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060041575"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSObject(){
		// The general DSObject containment has its own key, separate from the per-type contains_
		// getters. Reading it does not include their results, and reading them does not include
		// it.
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-1102173643697630658"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSParameterSet(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060042080"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSRoutine(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060042607"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSSharedContainerDef(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060043134"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSStageType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060043661"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSTableDefinition(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060044177"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_contains_DSTransform(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060044704"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_isRootFolderOf_DSProject(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-1403022777506304515"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_Name(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*Name"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_of_DSProject(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("2498623444060037091"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * ParentRID is a plain feature with a textual key. It is a separate entry from
	 * getDSFolder_x_ParentFolder below, which is looked up by number.
	 */
	public OMFunction getDSFolder_ParentRID(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ParentRID"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_ProjectNameSpace(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFolder*ProjectNameSpace"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFolder_x_ParentFolder(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-867089124256646784"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * ParentFolder and its inverse are two distinct entries with two keys. Changing one key does
	 * not update the other.
	 */
	public OMFunction getDSFolder_x_ParentFolder_inv(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-867089124256646769"));
		assert functionFound != null;
		return functionFound;}

	public OMSimpleClass getDSForeignKeyDef(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSForeignKeyDef"));
		assert classFound != null;
		return classFound;}

	/**
	 * The method name has "A_" where the key has a leading underscore, "_xmeta_lockingRoot".
	 * Building keys from method names would miss this entry. The same pattern repeats for every
	 * _xmeta_lockingRoot getter in this class.
	 */
	public OMFunction getDSForeignKeyDef_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSForeignKeyDef_Column(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*Column"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * The key spells "DSTabledefinition" with a lower-case "d", unlike the "DSTableDefinition"
	 * used in references_DSTableDefinition. Keep each spelling as written, because the lookup
	 * receives the string exactly as given.
	 */
	public OMFunction getDSForeignKeyDef_of_DSTabledefinition(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*of_DSTabledefinition"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSForeignKeyDef_ReferencedColumn(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedColumn"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSForeignKeyDef_ReferencedTable(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*ReferencedTable"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Look up this reference and of_DSTabledefinition separately. They are two features of
	 * DSForeignKeyDef with different keys, even though both name a table definition.
	 */
	public OMFunction getDSForeignKeyDef_references_DSTableDefinition(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSForeignKeyDef*references_DSTableDefinition"));
		assert functionFound != null;
		return functionFound;}

	public OMSimpleClass getDSFunctionCall(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSFunctionCall"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSFunctionCall_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFunctionCall_FunctionName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*FunctionName"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFunctionCall_IsForTransform(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsForTransform"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSFunctionCall_IsStageTrigger(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFunctionCall*IsStageTrigger"));
		assert functionFound != null;
		return functionFound;}

	public OMSimpleClass getDSIMSArea(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSArea"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSArea_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSArea_DDName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*DDName"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSArea_of_DSIMSDatabase(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSArea*of_DSIMSDatabase"));
		assert functionFound != null;
		return functionFound;}

	public OMSimpleClass getDSIMSDatabase(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDatabase"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSDatabase_AccessType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*AccessType"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Areas and has_DSIMSArea are distinct features with distinct keys, and one getter cannot
	 * stand in for the other. The same holds for Datasets and has_DSIMSDataset, and for Segments
	 * and has_DSIMSSegment.
	 */
	public OMFunction getDSIMSDatabase_Areas(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Areas"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * This inverse uses a numeric key, while the other DSIMSDatabase features use textual keys.
	 * Both forms go through the same UniqueID.deserialize call.
	 */
	public OMFunction getDSIMSDatabase_contains_DSIMSDatabase_inv(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("-3697003455347276047"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_Datasets(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Datasets"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_DBDName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*DBDName"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_has_DSIMSArea(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSArea"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_has_DSIMSDataset(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSDataset"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_has_DSIMSSegment(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*has_DSIMSSegment"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_ImportLocation(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*ImportLocation"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_Org(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Org"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_referencedBy_DSIMSView(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*referencedBy_DSIMSView"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDatabase_Segments(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDatabase*Segments"));
		assert functionFound != null;
		return functionFound;}

	public OMSimpleClass getDSIMSDataset(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSDataset"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSDataset_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * DDName1, DDName2 and OvflwDDName are three separate features. Each getter returns only its
	 * own entry.
	 */
	public OMFunction getDSIMSDataset_DDName1(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName1"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDataset_DDName2(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*DDName2"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDataset_of_DSIMSDatabase(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*of_DSIMSDatabase"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSDataset_OvflwDDName(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSDataset*OvflwDDName"));
		assert functionFound != null;
		return functionFound;}

	public OMSimpleClass getDSIMSField(){
		OMSimpleClass classFound = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:DataStageX*DSIMSField"));
		assert classFound != null;
		return classFound;}

	public OMFunction getDSIMSField_A_xmeta_lockingRoot(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*_xmeta_lockingRoot"));
		assert functionFound != null;
		return functionFound;}

	/**
	 * Bytes and Start are looked up as functions like any other feature. Their values are read
	 * through the returned OMFunction, not through this class.
	 */
	public OMFunction getDSIMSField_Bytes(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Bytes"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSField_DataType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*DataType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSField_KeyType(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*KeyType"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSField_of_DSIMSSegment(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*of_DSIMSSegment"));
		assert functionFound != null;
		return functionFound;}

	public OMFunction getDSIMSField_Start(){
		OMFunction functionFound = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSIMSField*Start"));
		assert functionFound != null;
		return functionFound;}
}
