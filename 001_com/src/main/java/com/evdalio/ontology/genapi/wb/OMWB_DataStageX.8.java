package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;

// Accessors that look up DataStageX stage properties by their unique IDs.
public class OMWB_DataStageX {

	/**
	 * Every getter in this class has the same shape. It deserializes a fixed id, fetches that
	 * entry from getM2(), casts it, asserts it and returns it. Nothing is cached here, so each
	 * call repeats the lookup, and callers in tight loops pay for it every time.
	 */
	public OMFunction getDSStage_of_DSJobDef() {
		// A null result passes the cast, so a missing id reaches the assert below instead of
		// failing here. An entry of some other type throws ClassCastException on this line.
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-600970715189865087"));
		// This check only runs when the JVM has assertions enabled. Without them a missing id
		// returns null, and the failure shows up later at the caller.
		assert prop != null;
		return prop;
	}
	/**
	 * Here the id is a feature path rather than a number, so the string must match the model name
	 * exactly, including case and the '*' separators. Renaming the method does not change which
	 * entry is fetched.
	 */
	public OMFunction getDSStage_runs_DSJobDef() {
		//efeat:DataStageX*DSStage*runs_DSJobDef
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*runs_DSJobDef"));
		assert prop != null;
		return prop;
	}

	/**
	 * The comment above the lookup repeats the id so it can be searched. When the id string
	 * changes, change the comment too, or a search will lead to the wrong getter.
	 */
	public OMFunction getDSStage_itemBinding() {
		//-34246149351399929
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351399929"));
		assert prop != null;
		return prop;
	}

	/**
	 * UniqueID.deserialize is given both numeric and "efeat:" strings in this class. Either form
	 * is fine as long as it names an OMFunction.
	 */
	public OMFunction getDSStage_RecordSet() {
		//efeat:DataStageX*DSStage*RecordSet
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*RecordSet"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_StageTypeIsActive() {
		//efeat:DataStageX*DSStage*StageTypeIsActive
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeIsActive"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_StageTypeClassName() {
		//efeat:DataStageX*DSStage*StageTypeClassName
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*StageTypeClassName"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_StageType() {
		//efeat:DataStageX*DSStage*StageType
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*StageType"));
		assert prop != null;
		return prop;
	}
	/**
	 * NextID and NextRecordID are separate entries with separate ids. Fetching one never yields
	 * the other.
	 */
	public OMFunction getDSStage_NextID() {
		//efeat:DataStageX*DSStage*NextID
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*NextID"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_NextRecordID() {
		//efeat:DataStageX*DSStage*NextRecordID
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*NextRecordID"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_InternalID() {
		//efeat:DataStageX*DSStage*InternalID
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*InternalID"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_NLSMapName() {
		//efeat:DataStageX*DSStage*NLSMapName
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*NLSMapName"));
		assert prop != null;
		return prop;
	}
	/**
	 * The Design, Manual and Oper variants of readsFrom each fetch their own entry. Nothing in
	 * this class combines them, so a caller that needs more than one must call each getter.
	 */
	public OMFunction getDSStage_readsFrom_DataCollection_Design() {
		//-34246149351393159
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351393159"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_readsFrom_DataCollection_Manual() {
		//-34246149351383830
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351383830"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_readsFrom_DataCollection_Oper() {
		//-34246149351388319
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351388319"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_referecnedBy_OMDEvent() {
		//-4264969919568508812
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-4264969919568508812"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_references_DSLocalContainerDef() {
		//-1937415456620154930
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-1937415456620154930"));
		assert prop != null;
		return prop;
	}
	/**
	 * The local and shared container references are separate functions with separate ids. Pick the
	 * one matching the container kind being queried.
	 */
	public OMFunction getDSStage_references_DSSharedContainerDef() {
		//-1937415456620224497
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-1937415456620224497"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_uses_DSDataConnection() {
		//efeat:DataStageX*DSStage*uses_DSDataConnection
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSDataConnection"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_uses_DSIMSViewset() {
		//efeat:DataStageX*DSStage*uses_DSIMSViewset
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSIMSViewset"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_uses_DSMachineProfile() {
		//efeat:DataStageX*DSStage*uses_DSMachineProfile
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*uses_DSMachineProfile"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_projectName() {
		//-750665804447475296
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-750665804447475296"));
		assert prop != null;
		return prop;
	}


	/**
	 * Despite the _inv suffix, this getter fetches its own entry by id and is not computed from
	 * any other getter here.
	 */
	public OMFunction getDSStage_of_DSStage_Event_NextStage_inv() {
		//-361613714754068722
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-361613714754068722"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_of_SourceComponentLocator() {
		//-2296643954847054029
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954847054029"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_refBy_TargetComponentLocator() {
		//-2296643954846832123
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954846832123"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_of_SourceComponentRun() {
		//-2296643954846885489
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954846885489"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_refBy_TargetComponentRun() {
		//-2296643954846808855
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-2296643954846808855"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_of_DSMetaBag() {
		//efeat:DataStageX*DSStage*of_DSMetaBag
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*of_DSMetaBag"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_Jobname() {
		//efeat:DataStageX*DSStage*Jobname
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*Jobname"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_QSRuleAssemblies() {
		//efeat:DataStageX*DSStage*QSRuleAssemblies
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*QSRuleAssemblies"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_MachineProfile() {
		//efeat:DataStageX*DSStage*MachineProfile
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*MachineProfile"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_of_DSStageType() {
		//-1512298408449276460
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-1512298408449276460"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_of_JobObject() {
		//2404660425934674379
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("2404660425934674379"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_OutputPins() {
		//efeat:DataStageX*DSStage*OutputPins
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("efeat:DataStageX*DSStage*OutputPins"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_target_DSLinks() {
		//471307993342013075
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342013075"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_source_DSLinks() {
		//471307993342012983
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342012983"));
		assert prop != null;
		return prop;
	}

	/**
	 * The skipDummyTwinsAtLocalContainers variants are functions distinct from
	 * getDSStage_source_DSLinks. Moving between them changes which function is evaluated, not a
	 * setting on the same one.
	 */
	public OMFunction getDSStage_source_DSLinks_skipDummyTwinsAtLocalContainers() {
		//471307993342014152
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014152"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_source_DSStage_skipDummyTwinsAtLocalContainers() {
		//471307993342014008
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014008"));
		assert prop != null;
		return prop;
	}



	/* ********************************* */
	/* *			Stage-to-Stage		* */
	/* ********************************* */

	public OMFunction getDSStage_next_Stage_Design_orSameJob() {
		// From here on the stage-to-stage getters come in next/prev pairs, and each side has its
		// own id. When one side of a pair is changed, check the other so that forward and backward
		// traversal still match.
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373962"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373948"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374911"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374870"));
		assert prop != null;
		return prop;
	}
	/**
	 * The inSameJob functions, the withSCs functions below and the orSameJob/notSameJob ones are
	 * all fetched by separate ids. Switching a caller between them changes which related stages it
	 * sees.
	 */
	public OMFunction getDSStage_next_Stage_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397402"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397388"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483678705"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483678719"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_viaPins() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397543"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaPins() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351397520"));
		assert prop != null;
		return prop;
	}
	/**
	 * The local and shared container border variants (viaLocalContainerBorders,
	 * viaSharedContainerPairBorder, viaSharedContainerEntry, viaSharedContainerExit) each fetch
	 * their own entry. No getter in this class walks more than one of them.
	 */
	public OMFunction getDSStage_next_Stage_viaLocalContainerBorders() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014220"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaLocalContainerBorders() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("471307993342014257"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635180"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635221"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_next_Stage_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483634850"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483634891"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635015"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4542767433483635056"));
		assert prop != null;
		return prop;
	}
	/**
	 * The Oper family has a base pair plus the __viaPhys, directOnly, orSameJob, noPattern,
	 * withPattern, Mixing and notSameJob variants. Each name maps to exactly one fixed id here, so
	 * adding a variant means adding a new getter with its own id.
	 */
	public OMFunction getDSStage_next_Stage_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369454"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369440"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369005"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351368991"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_next_Stage_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351367772"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351367758"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351368903"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351368889"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370782"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370741"));
		assert prop != null;
		return prop;
	}
	/**
	 * The o2d and d2o suffixes mark two distinct entries. Swapping them swaps which function is
	 * used; the result is not the same function run in reverse.
	 */
	public OMFunction getDSStage_next_Stage_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370395"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370354"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370209"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370168"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370590"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370540"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351370017"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369967"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369816"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351369766"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDSStage_next_Stage_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301598791"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301598804"));
		assert prop != null;
		return prop;
	}

	/**
	 * The Manual family has its own ids apart from Oper and Design, even where the suffixes match.
	 * For example, Manual_directOnly and Oper_directOnly are different entries.
	 */
	public OMFunction getDSStage_next_Stage_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351362588"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351362574"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Manual_viaStageToStageMB() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364191"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual_viaStageToStageMB() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364164"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Manual__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364097"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351364065"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301716539"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("4581190930301716552"));
		assert prop != null;
		return prop;
	}
	/**
	 * The base Design pair is separate from Design_orSameJob, Design_noPattern, directOnly,
	 * __viaPhys and withPattern. Choosing a different Design getter fetches a different function
	 * from getM2().
	 */
	public OMFunction getDSStage_next_Stage_Design() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374233"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374219"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373067"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351373053"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Design__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374078"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design__viaPhys() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374046"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_next_Stage_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374467"));
		assert prop != null;
		return prop;
	}
	public OMFunction getDSStage_prev_Stage_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID( UniqueID.deserialize("-34246149351374417"));
		assert prop != null;
		return prop;
	}

}
