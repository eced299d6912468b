/*
 * Looks up entries of the project's meta-model by fixed identifiers and hands them back typed
 * either as classes (OMSimpleClass) or as features (OMFunction). Every getter takes the same path.
 * getM2 fetches the meta-model from PersistenceUtil's current project model. A fixed ID string is
 * turned into a UniqueID, getByID resolves it, and the result is cast to the return type and
 * asserted non-null. Callers reach the getters through the single INSTANCE, because the
 * constructor is private. No per-call state is kept and nothing is cached, so each call reflects
 * whichever meta-model is loaded at that moment. IDs come in two forms: readable
 * "eclass:"/"efeat:" strings and opaque numeric strings.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

public class OMWB_OMDModel {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Ltd. 2009  All Rights Reserved.";

	/**
	 * Sole instance, built when the class loads; the private constructor keeps other code from
	 * making more. The getters read no instance fields, so every caller sharing INSTANCE gets
	 * identical lookups.
	 */
	public static OMWB_OMDModel INSTANCE = new OMWB_OMDModel();
	/**
	 * Holds the model name as text, but no getter reads it. Each ID literal spells "OMDModel" out
	 * directly, so changing this field redirects no lookup.
	 */
	public String eNAME = "OMDModel";

	/**
	 * Private so that INSTANCE stays the only object; there are no fields to initialise.
	 */
	private OMWB_OMDModel() {
	};

	/**
	 * Fetched afresh on every getter call rather than stored. A getter therefore always resolves
	 * against the meta-model of the project model that is current at call time, and every getter
	 * depends on PersistenceUtil having a project model available before it runs.
	 */
	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	};

	/**
	 * Readable class IDs have the form "eclass:" + model name + "*" + class name, here
	 * "eclass:OMDModel*Activity". The cast throws ClassCastException if the ID resolves to an
	 * element that is not an OMSimpleClass. A null result passes the cast; the assert stops it
	 * only when the JVM runs with assertions enabled (-ea), and otherwise null reaches the caller.
	 */
	public OMSimpleClass getActivity() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*Activity"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature IDs add a third part: "efeat:" + model + "*" + owning class + "*" + feature. So
	 * "efeat:OMDModel*Activity*activityId" names activityId under Activity. The method name
	 * repeats the last two parts, so a typo in either shows up when the two are compared.
	 */
	public OMFunction getActivity_activityId() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Activity*activityId"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getActivity_emits_Event() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Activity*emits_Event"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getActivity_endTime() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Activity*endTime"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Every readable Activity getter builds its ID the same way. Only the final segment differs
	 * between them, so adding a feature of Activity means copying this shape and changing that
	 * segment alone.
	 */
	public OMFunction getActivity_finalStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Activity*finalStatus"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric ID. Unlike the "efeat:" form, nothing in this string ties it to Activity, so the
	 * method name is the only link in this file. A replacement ID has to be taken from the
	 * meta-model itself; it cannot be assembled from names.
	 */
	public OMFunction getActivity_PreviousEvent() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("458945389547349889"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getActivity_startingTime() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Activity*startingTime"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getActivity_statusCode() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Activity*statusCode"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Resolved by numeric ID through exactly the same deserialize and getByID path as the readable
	 * IDs, so the getter body does not change with the ID form; only the literal differs.
	 */
	public OMFunction getActivity_x_emits_FailEvents() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4421805359740991601"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The Read and Write getters here differ only in their ID literals. Swapping two of them would
	 * quietly return the other feature, since both results are OMFunction and pass the cast and
	 * assert.
	 */
	public OMFunction getActivity_x_emits_Read_Event() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459277433"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getActivity_x_emits_Write_Event() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459277325"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getActivity_x_references_Read_DataResourceLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459258879"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getActivity_x_references_Write_DataResourceLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459212945"));
		assert (prop != null);
		return prop;
	}

	/**
	 * One lookup despite the long name. The numeric string alone decides which element comes back;
	 * the name is not checked against it.
	 */
	public OMFunction getActivity_x_references_Write_DataResourceLocator_ReadEvent_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2966996733493691190"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The ComponentLocator_ getters that follow resolve features of this class, mixing readable
	 * and numeric IDs. Each getter stands alone and none is derived from this class lookup.
	 */
	public OMSimpleClass getComponentLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*ComponentLocator"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getComponentLocator_componentType() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentLocator*componentType"));
		// With assertions disabled this line does nothing, and a missing feature comes back as
		// null. A caller that dereferences the result later then fails away from the lookup that
		// caused it.
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_containerDef() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentLocator*containerDef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * This getter and the refBy_ getters below use numeric IDs. Each holds its own literal; none
	 * is computed from another or from the class ID.
	 */
	public OMFunction getComponentLocator_of_DSStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4164275929632474096"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_refBy_ComponentLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2563963707069136088"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_refBy_SourceStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2296643954847054056"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_refBy_TargetStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2296643954846832150"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The referencedBy_ features use readable IDs, while the refBy_ features above use numeric
	 * ones. Both forms pass through the same getByID call, so callers see no difference.
	 */
	public OMFunction getComponentLocator_referencedBy_ComponentRun() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentLocator*referencedBy_ComponentRun"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_referencedBy_Event() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentLocator*referencedBy_Event"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_referencedBy_RunContext() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentLocator*referencedBy_RunContext"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_sourceStage() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentLocator*sourceStage"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Returned as an OMFunction like the readable features around it, yet looked up by a numeric
	 * ID. The ID form says nothing about whether an element is a class or a feature.
	 */
	public OMFunction getComponentLocator_stageName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4164275929632474417"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentLocator_x_references_RunContext() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3110322437796083333"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for ComponentRun. This section holds more getters than any other, most with
	 * numeric IDs, so the method names carry nearly all the readable meaning here.
	 */
	public OMSimpleClass getComponentRun() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*ComponentRun"));
		assert (cls != null);
		return cls;
	}

	/**
	 * The "_Short" name and its partner getComponentRun_x_resourceName_Short below are separate
	 * elements with separate IDs; neither getter calls the other.
	 */
	public OMFunction getComponentRun_finalStatus_Short() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2553552047070571880"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_hasScope_RunContext() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentRun*hasScope_RunContext"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_nameStatusAndEndTime() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("305490526722853712"));
		assert (prop != null);
		return prop;
	}

	/**
	 * NextEvent and the _ComponentRun and _inv variants below are three independent lookups with
	 * three literals. Nothing in this file links them, so editing one ID leaves the other two
	 * unchanged.
	 */
	public OMFunction getComponentRun_NextEvent() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("458945389547349876"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_NextEvent_ComponentRun() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1861689445150743735"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_NextEvent_ComponentRun_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1861689445150743712"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Readable ID, line-wrapped only; the lookup, cast and assert match the one-line getters.
	 */
	public OMFunction getComponentRun_of_JobRun() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:OMDModel*ComponentRun*of_JobRun"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_ofDSJobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3035403684755528815"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_ref_ComponentSourceStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2296643954846885515"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_ref_ComponentTargetStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2296643954846808881"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Pairs by name with getComponentRun_Referenceds_ReadComponentRunUnion below, and the two
	 * literals are nearly identical. A copy slip between them would pass both the cast and the
	 * assert unnoticed.
	 */
	public OMFunction getComponentRun_ReferencedBy_ReadComponentRunUnion() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1039016149640025416"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_Referenceds_ReadComponentRunUnion() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1039016149640025429"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_references_ComponentLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ComponentRun*references_ComponentLocator"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_emits_Events_Union1() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3329912594286711385"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_emits_FailEvents_Name() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2169889866454565062"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_emits_Read_Event_DisplayName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3329912594286737194"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_emits_Write_Event_Name() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2169889866454641643"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Public name spelled "emtis", as it stands. Renaming it to match the emits_ getters would
	 * change the method every caller has to use; the lookup itself would stay the same.
	 */
	public OMFunction getComponentRun_x_emtis_Events_UnionFirst1() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3329912594286711292"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_for_ComponentRun() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3110322437796083364"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Opens eight related getters: ReferencedBy_ and References_ forms, each in a plain,
	 * NoTargetContainer, SameContainer and SourceNoContainer variant. Each has its own numeric ID,
	 * and neither form is computed from the other.
	 */
	public OMFunction getComponentRun_x_ReferencedBy_Read_ComponentRun() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459164849"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_ReferencedBy_Read_ComponentRun_NoTargetContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1459484630154053221"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_ReferencedBy_Read_ComponentRun_SameContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1459484630154056936"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_ReferencedBy_Read_ComponentRun_SourceNoContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1459484630154061689"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_References_Read_ComponentRun() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459164807"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_References_Read_ComponentRun_NoTargetContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1459484630154053194"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_References_Read_ComponentRun_SameContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1459484630154056909"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_References_Read_ComponentRun_SourceNoContainer() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1459484630154061662"));
		assert (prop != null);
		return prop;
	}

	/**
	 * A ComponentRun feature that shares its name ending with
	 * getActivity_x_references_Write_DataResourceLocator_ReadEvent_inv. This file does not connect
	 * the two lookups; each uses its own numeric string.
	 */
	public OMFunction getComponentRun_x_references_Write_DataResourceLocator_ReadEvent() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2966996733493691221"));
		assert (prop != null);
		return prop;
	}

	/**
	 * A ComponentRun feature with a numeric ID. Its name echoes getResourceLocator_resourceName,
	 * but that getter resolves a different, readable "efeat:" ID.
	 */
	public OMFunction getComponentRun_x_resourceName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("831081563720575379"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getComponentRun_x_resourceName_Short() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2553552047070573815"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for DataResourceLocator. Its readable feature getters end with schema, and its
	 * numeric ones follow.
	 */
	public OMSimpleClass getDataResourceLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*DataResourceLocator"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getDataResourceLocator_dataStore() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*DataResourceLocator*dataStore"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDataResourceLocator_referencedBy_Event() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*DataResourceLocator*referencedBy_Event"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDataResourceLocator_schema() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:OMDModel*DataResourceLocator*schema"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The numeric literals vary in length. All are passed to UniqueID.deserialize as strings,
	 * never as long values, so their exact text, sign included, has to be kept.
	 */
	public OMFunction getDataResourceLocator_x_DataCollection1() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452646637"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDataResourceLocator_x_of_DSJobDef_Locator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1417529712441365130"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Read and Write variants again differ only in their literals, as on the Activity side. Both
	 * results are OMFunction, so the cast cannot tell them apart.
	 */
	public OMFunction getDataResourceLocator_x_referencedBy_Read_Activity() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459258916"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getDataResourceLocator_x_referencedBy_Write_Activity() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459212914"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for Event. Its feature getters use readable IDs, apart from
	 * getEvent_of_DSStage_Event.
	 */
	public OMSimpleClass getEvent() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*Event"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getEvent_bindingStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Event*bindingStatus"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_emittedBy_Activity() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Event*emittedBy_Activity"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_eventType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Event*eventType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_message() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Event*message"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_occurredAt() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Event*occurredAt"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The only numeric ID among the Event getters; the rest follow the "efeat:OMDModel*Event*..."
	 * pattern.
	 */
	public OMFunction getEvent_of_DSStage_Event() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4264969919568508843"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_references_ComponentLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*Event*references_ComponentLocator"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_references_DataResourceLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*Event*references_DataResourceLocator"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_rowCount() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Event*rowCount"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getEvent_sets_RuntimeBinding() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*Event*sets_RuntimeBinding"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for JobLocator. Its readable features come first, then one numeric x_ feature.
	 */
	public OMSimpleClass getJobLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*JobLocator"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getJobLocator_jobDefHost() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*JobLocator*jobDefHost"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobLocator_jobDefProject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*JobLocator*jobDefProject"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobLocator_referencedBy_JobRun() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*JobLocator*referencedBy_JobRun"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The name matches getJobRun_x_JobDef further down, but the two getters resolve different
	 * numeric IDs and return separate elements.
	 */
	public OMFunction getJobLocator_x_JobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452642361"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for JobParameter. Its features mix readable IDs with two numeric ones,
	 * nameValuePair and ParameterName_Extract.
	 */
	public OMSimpleClass getJobParameter() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*JobParameter"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getJobParameter_for_JobRun() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*JobParameter*for_JobRun"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobParameter_nameValuePair() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3047124066384202785"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobParameter_parameterName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*JobParameter*parameterName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobParameter_ParameterName_Extract() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4425687187688178539"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobParameter_references_ParameterLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*JobParameter*references_ParameterLocator"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobParameter_valueExpression() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*JobParameter*valueExpression"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for JobRun. The feature getters come next, and the class getters for
	 * JobRun_Abort and JobRun_Succeed follow after them.
	 */
	public OMSimpleClass getJobRun() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*JobRun"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getJobRun_creationTool() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*JobRun*creationTool"));
		assert (prop != null);
		return prop;
	}

	/**
	 * DisplayName2 and DisplayName3 resolve separate numeric IDs. The trailing digit in the name
	 * is part of the method name only and is not used in the lookup.
	 */
	public OMFunction getJobRun_DisplayName2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2835291889988151977"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobRun_DisplayName3() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2835291889988145580"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobRun_has_ComponentRun() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*JobRun*has_ComponentRun"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobRun_has_JobParameter() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*JobRun*has_JobParameter"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobRun_references_JobLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*JobRun*references_JobLocator"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobRun_userId() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*JobRun*userId"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobRun_x_JobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2942881787070512679"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getJobRun_x_of_DSJobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("652179116315536698"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Named like a feature getter but cast to OMSimpleClass, so whatever sits behind this ID must
	 * be a class. Here the return type, not the underscore in the name, tells classes apart from
	 * features.
	 */
	public OMSimpleClass getJobRun_Abort() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("4008151884220286562"));
		assert (cls != null);
		return cls;
	}

	public OMSimpleClass getJobRun_Succeed() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("4008151884220286548"));
		assert (cls != null);
		return cls;
	}

	/**
	 * A separate class from getJobRun_Succeed, with its own ID. The "1" suffix is part of the name
	 * only.
	 */
	public OMSimpleClass getJobRun_Succeed1() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("3214978204348028343"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Class lookup for OMDObject. It has two readable features, comment and sequence.
	 */
	public OMSimpleClass getOMDObject() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*OMDObject"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getOMDObject_comment() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*OMDObject*comment"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getOMDObject_sequence() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*OMDObject*sequence"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for ParameterLocator. One feature uses a readable ID and one uses a numeric ID.
	 */
	public OMSimpleClass getParameterLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*ParameterLocator"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getParameterLocator_referencedBy_JobParameter() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ParameterLocator*referencedBy_JobParameter"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getParameterLocator_x_ParameterDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452646785"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for ResourceLocator. All five of its feature getters use readable IDs.
	 */
	public OMSimpleClass getResourceLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*ResourceLocator"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getResourceLocator_hostSystem() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:OMDModel*ResourceLocator*hostSystem"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getResourceLocator_locator() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*ResourceLocator*locator"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getResourceLocator_product() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:OMDModel*ResourceLocator*product"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getResourceLocator_resourceName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*ResourceLocator*resourceName"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getResourceLocator_resourceRid() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:OMDModel*ResourceLocator*resourceRid"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for RunContext. Its feature names mirror getComponentRun_x_for_ComponentRun and
	 * getComponentLocator_x_references_RunContext, but each getter resolves its own ID on its own.
	 */
	public OMSimpleClass getRunContext() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*RunContext"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getRunContext_for_ComponentRun() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*RunContext*for_ComponentRun"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getRunContext_references_ComponentLocator() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*RunContext*references_ComponentLocator"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for RuntimeBinding. setBy_Event below and getEvent_sets_RuntimeBinding above
	 * are two separate lookups.
	 */
	public OMSimpleClass getRuntimeBinding() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:OMDModel*RuntimeBinding"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getRuntimeBinding_bindingType() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*RuntimeBinding*bindingType"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getRuntimeBinding_dataFieldRid() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*RuntimeBinding*dataFieldRid"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getRuntimeBinding_flowVariableRid() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*RuntimeBinding*flowVariableRid"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getRuntimeBinding_setBy_Event() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*RuntimeBinding*setBy_Event"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for SoftwareResourceLocator, wrapped across lines only; its three features use
	 * readable IDs.
	 */
	public OMSimpleClass getSoftwareResourceLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:OMDModel*SoftwareResourceLocator"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getSoftwareResourceLocator_jobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*SoftwareResourceLocator*jobDef"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getSoftwareResourceLocator_jobDefGuid() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*SoftwareResourceLocator*jobDefGuid"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getSoftwareResourceLocator_project() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:OMDModel*SoftwareResourceLocator*project"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Getters named getx_ use numeric IDs for both classes and features. This one returns an
	 * OMSimpleClass, and the next one returns an OMFunction.
	 */
	public OMSimpleClass getx_ContainerLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1800069186459281417"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_ContainerLocator_x_ContainerDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452646904"));
		assert (prop != null);
		return prop;
	}

	/**
	 * A class resolved by numeric ID. The three getters after it return features whose names begin
	 * with this class name.
	 */
	public OMSimpleClass getx_emits_Read_EventUnion() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2933438964319654878"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_emits_Read_EventUnion_ref_ComponentLocatorName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("289594109738129776"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_emits_Read_EventUnion_ref_DataResourceLocatorName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("289594109738175728"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_emits_Read_EventUnion_ref_LocatorUnion() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("289594109738175982"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The class lookup for x_FailEvent. Its features follow, and getActivity_x_emits_FailEvents
	 * near the top is resolved separately.
	 */
	public OMSimpleClass getx_FailEvent() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4551196452675618"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_FailEvent_DisplayName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2169889866454597489"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_FailEvent_x_emittedby_Activity() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4421805359740991629"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The class lookup for x_LinkLocator, with two numeric-ID features, x_DSLink and x_Link.
	 */
	public OMSimpleClass getx_LinkLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1800069186459281549"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_LinkLocator_x_DSLink() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539473931"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_LinkLocator_x_Link() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452648108"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The class lookup for x_ReadEvent, followed by its many features. All use numeric IDs, and
	 * only the method names tell them apart.
	 */
	public OMSimpleClass getx_ReadEvent() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1800069186459282519"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_ReadEvent_DisplayName2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2169889866454828495"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_DisplayName_DCRead2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2169889866454818593"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_DisplayName_ReadLink2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2169889866454814850"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_of_DSStage_EventRead_DSLink() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("104787235503738484"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_of_DSStage_EventRead_DSLink_Name() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("104787235503874461"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_of_DSStage_EventRead_DSLink_NameOne() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("104787235503875084"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ofDSJobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3777085484924225454"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ReadEventUnion() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2208137437119987438"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ReadsFrom() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3605533257715093175"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ReadsFromDataCollection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3605533257714737221"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ReadsFromDSLink() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3605533257715092928"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ref_ComponentLocatorName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("293469117277512048"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The Short and Shorter2 name variants each resolve their own ID. None of these getters
	 * derives its result from the base ref_ComponentLocatorName lookup.
	 */
	public OMFunction getx_ReadEvent_ref_ComponentLocatorNameShort() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2928149460841574170"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ref_ComponentLocatorNameShorter2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1130286429429913380"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ref_DataResourceName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("293469117277557885"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ref_DataResourceNameShort() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2928149460841573925"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ref_DataResourceNameShorter2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1130286429429913544"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ref_UnionName2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1130286429429910930"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_ref_UnionNameJoin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1130286429429875530"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Returned as an OMFunction by numeric ID. The "_String" suffix is part of the name only, and
	 * this getter does not convert any value.
	 */
	public OMFunction getx_ReadEvent_rowCount_String() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3108897412744009975"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_Status() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2287640988288586274"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_ReadEvent_x_emittedBy_Read_Activity() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459277416"));
		assert (prop != null);
		return prop;
	}

	/**
	 * A feature getter whose name ends in x_ReadEvent_DC. The next getter, getx_ReadEvent_DC,
	 * returns an OMSimpleClass with a different ID, so the two should not be swapped.
	 */
	public OMFunction getx_ReadEvent_x_ReadEvent_DC() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2208137437119960357"));
		assert (prop != null);
		return prop;
	}

	public OMSimpleClass getx_ReadEvent_DC() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2615744498485508791"));
		assert (cls != null);
		return cls;
	}

	/**
	 * The class lookup for x_ReadEvent_Link, with one feature getter following it.
	 */
	public OMSimpleClass getx_ReadEvent_Link() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2615744498485508805"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_ReadEvent_Link_of_DSStage_EventReadLinks() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4425687187687759732"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The class lookup for x_StageLocator, with two numeric-ID features, x_DSStage and x_Stage.
	 */
	public OMSimpleClass getx_StageLocator() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1800069186459281758"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_StageLocator_x_DSStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3820814812539473494"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_StageLocator_x_Stage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452648319"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The class lookup for x_WriteEvent. Its feature getters run to the end of the class and all
	 * use numeric IDs.
	 */
	public OMSimpleClass getx_WriteEvent() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1800069186459282505"));
		assert (cls != null);
		return cls;
	}

	public OMFunction getx_WriteEvent_DisplayName2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2169889866454813173"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_of_DSStage_Event_DC() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2639903846279077525"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_of_DSStage_Event_Link() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-361613714754857682"));
		assert (prop != null);
		return prop;
	}

	/**
	 * NextStage and NextStage_Writes_To are independent lookups; the longer name does not extend
	 * the shorter one's result.
	 */
	public OMFunction getx_WriteEvent_of_DSStage_Event_NextStage() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-361613714754068749"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_of_DSStage_Event_NextStage_Writes_To() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-361613714752965647"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_of_JobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2287640988288417771"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_ofDSJobDef() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2735491276871567558"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_ref_DataResourceName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("289594109738250672"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_ref_DataResourceNameShort() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1130286429429905966"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_ref_DataResourceNameShorter2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1130286429429905766"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_rowCount_String() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3108897412744124628"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_Status() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2287640988288431085"));
		assert (prop != null);
		return prop;
	}

	public OMFunction getx_WriteEvent_writesTo_DataCollection_Oper() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("856688463671548630"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The last getter. Like every other one, it resolves through getM2 on each call, so nothing
	 * from earlier calls is reused.
	 */
	public OMFunction getx_WriteEvent_x_emittedBy_Write_Activity() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1800069186459277308"));
		assert (prop != null);
		return prop;
	}

}
