package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;

// Accessors that look up DataStage flow variable functions in the ontology by their unique IDs.
public class OMWB_DataStageX {

	/**
	 * The lookup goes only by the ID string, never by the method name, so renaming an accessor
	 * changes nothing about what it returns. The "efeat:" strings must match the registered ID
	 * character for character. Their last '*' segment repeats the feature name used in the method
	 * name, which makes a mismatch visible when editing.
	 */
	public OMFunction getDSFlowVariable_has_DSDataItemProps() {
		// Casting a null lookup result to OMFunction succeeds, so a missing function passes this
		// line and is caught only by the assert below. An object that is found but is not an
		// OMFunction throws ClassCastException here instead. Nothing is cached: each call
		// deserializes the ID and repeats the lookup.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*has_DSDataItemProps"));
		// With assertions disabled, the JVM default unless started with -ea, this check does not
		// run and a missing function is returned as null. Callers then fail only when they use the
		// result. Every accessor in this class ends with the same check and has the same
		// behaviour.
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_hasReadDataColumn() {
		// A numeric ID carries no name, so only this string ties the method to its function. If
		// this method is copied to add a new accessor, the copy must get its own ID. Otherwise
		// both methods return the same function and no error is raised.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-662383797544280278"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_hasReadStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256943973"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_hasValue_DSDerivation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4056056783332155856"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_hasWriteStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("877668350256920532"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_IsKey() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsKey"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_IsUString() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*IsUString"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_MFUpdateValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*MFUpdateValue"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_deflation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117283"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Design() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375837"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351373835"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447383034"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Design_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351374163"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447382616"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399726"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483661225"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Manual() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375214"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351363854"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765597340"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351376044"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351368776"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379364"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378815"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378993"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765600114"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379180"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378438"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378631"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_viaFVAssoc() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399982"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_viaLocalContainerExit_inflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2275628748597019949"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634324"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634508"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_FlowVariable_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634692"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The four next_Link RCP accessors differ only by the Design, Manual, Oper or plain segment
	 * and by ID. Their prev_Link counterparts follow the same pattern. Keep each ID with its
	 * matching variant when adding or removing one.
	 */
	public OMFunction getDSFlowVariable_next_Link_Design_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521590912"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_Link_Manual_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521593521"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_Link_Oper_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521592246"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_next_Link_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521589475"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSJobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-451076622916938506"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4083712187262073391"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_atLCEntry() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456276"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_atLCExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456510"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_deflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117403"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_includingDeflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117303"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_includingDeflated_and_atLCBorder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456068"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSLink_includingDeflated_and_atLCExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-988580383065456144"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1420846138009285803"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_DSStageRecord() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*of_DSStageRecord"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_InputMapping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290434166"));
		// Every accessor from here on follows the same three steps as the first: deserialize the
		// ID, fetch it through getM2(), and assert the result is not null. A change to that
		// pattern has to be repeated in each method to keep the behaviour on a missing ID
		// consistent across the class.
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_JobOrContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512289835302"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_MappingDesignator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512291131649"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_of_OutputMapping() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-82892512290765673"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_PadChar() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadChar"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_PadNulls() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PadNulls"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_PKeyIsCaseless() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:DataStageX*DSFlowVariable*PKeyIsCaseless"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_ppFV_nextFV_plainFiltered() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3178747180956980963"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_ppFV_prevFV_plainFiltered() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3178747180956980938"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Each prev_ accessor has a next_ counterpart with the same suffix, but each uses its own ID.
	 * A prev_ ID placed in a next_ method, or the reverse, is not detected by this lookup. Check
	 * the pair together when changing either one.
	 */
	public OMFunction getDSFlowVariable_prev_FlowVariable_deflation() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2855024043478117270"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375823"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351373821"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447382993"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_orSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351374149"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Design_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447382566"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_inSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399712"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_inSameJob_withSCs() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483661239"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Manual() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351375149"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Manual_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351363840"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Manual_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765597326"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351376030"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_directOnly() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351368762"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_noPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379323"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_noPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378774"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_noPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378952"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_notSameJob() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3665914482765600100"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_withPattern() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447379130"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_withPatternMixing_d2o() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378388"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_Oper_withPatternMixing_o2d() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2578690400447378581"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaFVAssoc() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351399954"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaLocalContainerExit_inflated() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2275628748597019911"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaSharedContainerEntry() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634361"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaSharedContainerExit() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634545"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_FlowVariable_viaSharedContainerPairBorder() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433483634729"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_Link_Design_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521591456"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_Link_Manual_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521594006"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_Link_Oper_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521592731"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_prev_Link_viaRCP() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2094154223521589837"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_readsFrom_DataField_Design() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351393931"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_readsFrom_DataField_Design_viaNrmDF() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351377072"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_readsFrom_DataField_Manual() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351384590"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDSFlowVariable_readsFrom_DataField_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-34246149351389063"));
		assert(prop != null);
		return prop;
	}

}
