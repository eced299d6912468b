/*
 * Builds derived metamodel references that let lineage follow data between flow variables (stage
 * columns), links, stages, jobs, data fields, data collections and data stores, and registers them
 * in the data lineage and in class GUI definitions. createInternal first moves members out of a
 * job lineage, then createAllRefs creates helper refs, same-job unions, per-stitch-type read and
 * write refs, cross-job unions and direct-only backseat refs. Each step reads fields and
 * stitch-type maps filled by earlier steps, so the call order inside createAllRefs must be kept.
 * Many target filters compare a binding's runtimeType and job-run context with the stitch type
 * being built. The nested test case runs the whole setup in write sessions, and the last inner
 * class holds helpers for coarsened and shared-container refs.
 */
package com.evdalio.decoraters.dataflow;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.AggregationRefUnionProvider;
import com.ibm.is.vr.server.customproviders.BackSeatReference;
import com.ibm.is.vr.server.customproviders.LinkContainsDeflatedFlowVarsProvider;
import com.ibm.is.vr.server.customproviders.NextFlowVarWithDeflationProvider;
import com.ibm.is.vr.server.customproviders.UnionFeatureProvider;
import com.evdalio.decoraters.RepeatableDecoSetup;
import com.evdalio.decoraters.containers.AbstractSetupContainerNavigation;
import com.evdalio.decoraters.containers.NavCase;
import com.evdalio.decoraters.containers.SetupLocalContainerNavigation;
import com.evdalio.decoraters.containers.SetupSharedContainerNavigation;
import com.evdalio.formatters.PlainTextFormatter;
import com.evdalio.gui.GuiUtil;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.derivation.CreateDerivedRefByRidAttr;
import com.evdalio.ontology.model.derivation.NavigationReport;
import com.evdalio.ontology.model.derivation.NavigationReportNode;
import com.evdalio.ontology.model.gui.derivation.navigation.NavigationReportPanel;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.model.marker.GlobalModelConceptMarker;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.OMMockableTestable;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.util.AbstractCommand;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import junit.framework.Assert;

/**
 * Automatic data flow.
 */
public class SetupDataFlow extends RepeatableDecoSetup {
	public static final String					IBM_COPYRIGHT								= "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. All Rights Reserved.";

	/**
	 * Member paths of the holds_DataCollection union built in union_DataStore_containsDC:
	 * collections reached from a database through its schema, and collections contained in a data
	 * file.
	 */
	private static final String					PP_DB_containsDC							= "ASCLModel.Database.has_DataSchema.x_DataCollection";
	private static final String					PP_File_containsDC							= "ASCLModel.DataFile.contains_DataCollection";

	/**
	 * Names of the DataStore union ref and its inverse. PP_DS_physItemBinding navigates
	 * holds_DataCollection, so union_DataStore_containsDC must run before the job-level read and
	 * write refs resolve that path.
	 */
	private static final String					REFNAME_DataStore_containsDC				= "holds_DataCollection";
	private static final String					REFNAME_DC_ofDataStore						= "of_DataStore";
	/**
	 * Names of the Link-to-flow-variable refs created by createLink_containsFV_deflated and
	 * createLink_containsFV_includingDeflated. PP_FV_nextFV_viaStageToStageMB navigates
	 * contains_DSFlowVar_including_deflated, so that ref has to exist before the manual FV path is
	 * resolved.
	 */
	public static final String					REFNAME_Link_contains_DSFlowVar_deflated	= "contains_DSFlowVar_deflated";
	public static final String					REFNAME_Link_contains_DSFlowVar_including_deflated	= "contains_DSFlowVar_including_deflated";

	/**
	 * Flow variable to reading stage; together with the writes-to path below, only
	 * coarsenToStageLevel uses it, going stage, written by FV, next FV, read stage.
	 */
	private static final String					PP_FV_readsFromStage						= "DataStageX.DSFlowVariable.hasReadStage";

	private static final String					PP_FV_writesToStage							= "DataStageX.DSFlowVariable.hasWriteStage";

	/**
	 * Stage-to-job path; coarsenToJobLevel inverts it to go from a job to its stages and back out
	 * to the next stage's job.
	 */
	private static final String					PP_Stage_ofJob								= "DataStageX.DSStage.x_of_DSJobDef_new";

	/** Used for key section level */
	private Map<OMSimpleClass, Integer>			fClass2SectionOffsetMap						= new LinkedHashMap<OMSimpleClass, Integer>(13);

	/** the section offset in the element , for storing the properties of each stitch type */
	private List<StitchType>					fSectionStitchTypes							= CollectionUtil.asList(StitchType.DESIGN,
																									StitchType.OPERATIONAL,
																									StitchType.MANUAL);

	/**
	 * Order in which the per-stitch-type loops run. MANUAL comes last, and the manual branch of
	 * visibleUnionAndBackseat_FVtoNextFV_operManualDesign reads a ref registered earlier by
	 * inline_FVtoNextFV_viaStage2StageBinding_manual. The content equals fSectionStitchTypes, but
	 * only fSectionStitchTypes decides GUI section positions in addToGuidef.
	 */
	private final List<StitchType>				fStitchTypes								= CollectionUtil.asList(StitchType.DESIGN,
																									StitchType.OPERATIONAL,
																									StitchType.MANUAL);

	/**
	 * Plain FV-to-FV path; createProp_fv2NextFv_plainFiltered inlines it and then drops targets on
	 * links whose linkType is REFERENCE.
	 */
	private static final String					PP_FV_isSourceOf_FV							= "DataStageX.DSFlowVariable.isSourceOf_FlowVariable//->DSFlowVariable";

	/**
	 * Stage-to-container-definition path used by the two null filters in excludeContainerStages.
	 */
	private static final String					PP_Stage_hasContainerDef					= "DataStageX.DSStage.has_ContainerDef";

	/**
	 * Ref name suffixes passed through NamePart. SUFFIX_inSameJob holds "inSameJob_withSCs" and
	 * names the final same-job union that includes shared-container refs, while
	 * SUFFIX_inSameJobExceptViaSharedContainer holds "inSameJob" and names the union built before
	 * those refs are added.
	 */
	private static final String					SUFFIX_inSameJob							= "inSameJob_withSCs";
	private static final String					SUFFIX_inSameJobExceptViaSharedContainer	= "inSameJob";
	private static final String					SUFFIX_viaPins								= "viaPins";
	/**
	 * orSameJob names the DESIGN cross-job unions and the OPERATIONAL all-next-stages union, which
	 * both contain the same-job ref as a member; notSameJob names the other cross-job unions.
	 */
	private static final String					SUFFIX_orSameJob							= "orSameJob";
	private static final String					SUFFIX_notSameJob							= "notSameJob";
	private static final String					SUFFIX_includingViaPhys						= "includingViaPhys";

	/**
	 * Suffix for BackSeatReference refs that pair a primary direct path with a broader union, at
	 * field, table and job level.
	 */
	public static final String					SUFFIX_directOnly							= "directOnly";

	/**
	 * Attribute names read on the binding or stitch concept by addJobRunAndStitchTypeConditions:
	 * runtimeType is compared with the stitch type's parameter value, and jobRunContext is the
	 * path end for the enter or exit check of the InJobRun context variable.
	 */
	private static final String					ATTR_KEY_stitchType							= "runtimeType";
	private static final String					ATTR_KEY_jobRunContext						= "jobRunContext";
	public static final String					CONTEXT_VAR_JOBRUN							= "InJobRun";

	// attributes of stitchArtifacts
	private static final String					ATTR_NAME_StitchArtifact_jobRID				= "jobRid";
	// attributes of NrmDataItemBinding
	private static final String					ATTR_NAME_ItemBinding_stageRID				= "stageRid";
	/**
	 * Together with stageRid and jobRid above, the RID attribute from which createRidRefs derives
	 * its reference; here the physical binding points to a data container.
	 */
	private static final String					ATTR_NAME_PhysItemBinding_dcRID				= "dataCollectionRid";

	/**
	 * Attribute appended by addDirectionFilter to a binding path; read refs keep targets whose
	 * value is CONST_directionReading and write refs those with CONST_directionWriting.
	 */
	public static final String					ATTR_NAME_direction							= "direction";

	public static final String					CONST_directionReading						= "r";

	public static final String					CONST_directionWriting						= "w";

	/**
	 * Names given to the RID-derived refs in createRidRefs. The string paths PP_Job_toNrmDIB,
	 * PP_Stage_toNrmDIB and PP_DC_physItemBinding navigate stitchArtifacts, itemBinding and
	 * physItemBinding, so createRidRefs must run before any of them is resolved.
	 */
	private static final String					REFNAME_StitchArtifact_job					= "job";

	private static final String					REFNAME_Job_stitchArtifact					= "stitchArtifacts";

	private static final String					REFNAME_ItemBinding_stage					= "stage";

	private static final String					REFNAME_Stage_itemBinding					= "itemBinding";

	private static final String					CLASSNAME_DataContainer						= "DataContainer";

	private static final String					CLASSNAME_ComplexElement					= "ComplexElement";

	private static final String					REFNAME_PhysItemBinding_DContainer			= "dataContainer";

	private static final String					REFNAME_DC_physItemBinding					= "physItemBinding";

	private static final String					PP_Job_toNrmDIB								= "DataStageX.DSJobDef.stitchArtifacts//->NrmDataItemBinding";

	private static final String					PP_PhysItemBinding_job						= "MwbStitchingModel.PhysicalDataItemBinding.job";

	private static final String					PP_DS_physItemBinding						= "ASCLModel.DataStore.holds_DataCollection.physItemBinding";

	private static final String					PP_Stage_toNrmDIB							= "DataStageX.DSStage.itemBinding//->NrmDataItemBinding";

	private static final String					PP_PhysItemBinding_stage					= "MwbStitchingModel.PhysicalDataItemBinding.stage";

	private static final String					PP_DC_physItemBinding						= "ASCLModel.DataContainer.physItemBinding";

	private static final String					PP_FV_toNrmDIB								= "DataStageX.DSFlowVariable.x_NrmDataItemBinding";

	/**
	 * Binding-to-next-binding middle paths through a normalized data field, one direct
	 * (writesTo.readBy) and one through x_isReadThroughPattern;
	 * createConceptToNextConceptRefViaNrm builds a member ref for each of them.
	 */
	private static final String					PP_NrmDIB_toNextNrmDIB_viaNrmDF				= "MwbStitchingModel.NrmDataItemBinding.writesTo.readBy";

	private static final String					PP_NrmDIB_toNextNrmDIB_viaNrmDFWithPattern	= "MwbStitchingModel.NrmDataItemBinding.writesTo.x_isReadThroughPattern.readBy";

	/**
	 * NrmDF-to-FV paths inlined per stitch type by inline_NrmDFtoFV_viaNrmFV_perOperDesign; the
	 * shorter readBy and writtenBy paths below are the base from which that method's job-run and
	 * stitch-type filters start.
	 */
	private static final String					PP_NrmDF_readByFV_viaNrmFV					= "MwbStitchingModel.NrmDataField.readBy.x_FlowVariable";

	private static final String					PP_NrmDF_readByNrmFV						= "MwbStitchingModel.NrmDataField.readBy";

	private static final String					PP_NrmDF_writtenByFV_viaNrmFV				= "MwbStitchingModel.NrmDataField.writtenBy.x_FlowVariable";

	private static final String					PP_NrmDF_writtenByNrmFV						= "MwbStitchingModel.NrmDataField.writtenBy";

	/**
	 * DataField-to-FV path through the physical binding, inlined twice per stitch type, once as a
	 * reading ref and once as a writing ref; PP_DF_toMB is the base path for their direction and
	 * stitch-type filters.
	 */
	private static final String					PP_DF_toFV_viaMB							= "ASCLModel.DataField.x_PhysicalDataItemBinding.x_flowVariable//->DSFlowVariable";

	private static final String					PP_DF_toMB									= "ASCLModel.DataField.x_PhysicalDataItemBinding";

	private static final String					SUFFIX_viaNrmFV								= "viaNrmDF";

	private static final String					PP_NrmDF_isReadThroughPattern				= "MwbStitchingModel.NrmDataField.x_isReadThroughPattern";

	private static final String					PP_FV_nextFV_viaFVAssoc						= "DataStageX.DSFlowVariable.x_flowVariableAssociation_In.x_flowVariableOut//->DSFlowVariable";

	private static final String					SUFFIX_FVtoFV_viaFVAssoc					= "viaFVAssoc";

	/**
	 * Manual FV-to-FV path: the FV's link including deflated ones, the link's input pin and its
	 * stage, the stage-to-stage binding to the second stage, its output pins, their outgoing links
	 * and all their flow variables, deflated ones included.
	 */
	private static final String					PP_FV_nextFV_viaStageToStageMB				= "DataStageX.DSFlowVariable.of_DSLink_includingDeflated.to_InputPin.of_JobComponent.x_stage1_inv@DSStage.x_stage2.has_OutputPin.isSourceOf_Link.contains_DSFlowVar_including_deflated@DSLink";

	/**
	 * Stage- and job-level counterparts through the stage1/stage2 and job1/job2 bindings, inlined
	 * in the MANUAL branches.
	 */
	private static final String					PP_Stage_nextStage_viaStageToStageMB		= "DataStageX.DSStage.x_stage1_inv.x_stage2";

	private static final String					PP_Job_nextJob_viaStageToStageMB			= "DataStageX.DSJobDef.x_job1_inv.x_job2";

	/**
	 * Name attribute compared on both ends by the equality filter of the manual FV ref, so only
	 * same-named columns are linked.
	 */
	private static final String					PP_FV_name									= "DataStageX.DSFlowVariable.name";

	/**
	 * Passed to the superclass; also the prefix of feature names removed by removeMarker and added
	 * by setMarker, and the mark checked in checkCreatedProps.
	 */
	private static final String					AUTO_GEN_MARKER								= "auto-gen-flow";

	private OMWB_DataStageX						omDS										= OMWB_DataStageX.INSTANCE;

	/**
	 * Keyed by a RefRole and StitchType pair. inline_NrmDFtoFV_viaNrmFV_perOperDesign stores, for
	 * DESIGN and OPERATIONAL, the READING ref from NrmDF to FV and, under WRITING, the inverse of
	 * the written-by ref, so both stored refs run downstream.
	 */
	private TwoWaysLookup						fRefRoleAndStitchTypeToDownstreamNrmDFRef	= TwoWaysLookupFactory.createTwoWaysLookup();

	/** Prim. May be null if {@link #createInternal()} not completed successfully. */
	private OMFunction							fNextFV_viaFVAssoc;

	/**
	 * Set by createNextFV_includingDeflated and used as a member of the FV same-job union.
	 */
	private OMFunction							fNextFV_deflation;

	/**
	 * Set by createLink_containsFV_deflated; its VR form is a member of the including-deflated
	 * union, so it must be set before that union is built.
	 */
	private OMFunction							fContainsFV_deflated;

	/**
	 * Union of inflated and deflated Link contents; it replaces both inflated Link-to-FV refs in
	 * all guidefs.
	 */
	private OMFunction							fContainsFV_includingDeflated;

	/** Union. May be null if {@link #createInternal()} not completed successfully. */
	private OMFunction							fNextFV_union_sameJob;

	/** Union. May be null if {@link #createInternal()} not completed successfully. */
	private OMFunction							fNextStage_sameJob;

	/**
	 * Union of collections held by databases and by data files, set by union_DataStore_containsDC.
	 */
	private OMFunction							fDataStore_containsDC;

	/** key: StitchType */
	private Map<StitchType, OMFunction>			fStitchType2StitchedNextFVsRefMap			= new LinkedHashMap<StitchType, OMFunction>(5);

	/** key: StitchType */
	private Map<StitchType, PropertyPath>		fStitchType2PrimaryFVPPMap					= new LinkedHashMap<StitchType, PropertyPath>(5);

	/** key: StitchType */
	private Map<StitchType, PropertyPath>		fStitchType2PrimaryStagePPMap				= new LinkedHashMap<StitchType, PropertyPath>(5);

	/** key: StitchType */
	private Map<StitchType, OMFunction>			fStitchType2StageWritesToDataCollectionPPMap	= new LinkedHashMap<StitchType, OMFunction>(5);

	/** key: StitchType */
	private Map<StitchType, OMFunction>			fStitchType2DataCollectionReadByStagePPMap	= new LinkedHashMap<StitchType, OMFunction>(5);

	/** key: StitchType */
	private Map<StitchType, OMFunction>			fStitchType2JobWritesToDataCollectionPPMap	= new LinkedHashMap<StitchType, OMFunction>(5);

	/** key: StitchType */
	private Map<StitchType, OMFunction>			fStitchType2DataCollectionReadByJobPPMap	= new LinkedHashMap<StitchType, OMFunction>(5);

	/** key: StitchType */
	private MultiMap							fStitchType2JobPropsMap						= new MultiListHashMap(5);

	/**
	 * Maps each data-side and job-side concept class to its ConceptType; filled in
	 * fillClsCharacteristicMaps.
	 */
	private Map									fCls2ConceptTypeMap;

	/**
	 * Created in initConcepts; within this class it only supplies names of local container
	 * navigation refs used as union members.
	 */
	private SetupLocalContainerNavigation		fLocalContainerSetup;

	/**
	 * Supplies the names of the shared container PAIR_BORDER, ENTRY and EXIT refs appended by
	 * addSharedNavProps.
	 */
	private SetupSharedContainerNavigation		fSharedContainerSetup;

	private final static boolean				SHOULD_MAKE_MIXED_OPER_REF						= false;

	public SetupDataFlow() {
		super(AUTO_GEN_MARKER);
		// Features whose names start with the marker are stripped from ComplexElement and
		// DataContainer before any ref is built.
		removeMarker(omASCL.getComplexElement());
		removeMarker(omASCL.getDataContainer());

		// setMarker acts only on functions that already exist. fFakeLateCount is already 2000000
		// here because instance field initializers run after the super call and before the rest of
		// the constructor body.
		setMarker("DataStageX.DSStage.next_Stage_Oper_notSameJob");
		setMarker("DataStageX.DSStage.next_Stage_Manual_notSameJob");
		initConcepts();
	}

	private void removeMarker(OMSimpleClass cls) {
		// A null feature list leaves the class as it is. The loop walks a new list, so
		// removeFeature can change the class's own list without disturbing the iteration.
		List<String> features = cls.getFeatures();
		if (features != null) {
			features = new ArrayList<String>(features);
			for (String feature : features) {
				if (feature.startsWith(AUTO_GEN_MARKER)) {
					cls.removeFeature(feature);
				}
			}
		}
	}

	/**
	 * Adds a late marker feature with an increasing counter suffix to the given property, if it exists.
	 */
	private void setMarker(String propFullName) {
		// Unknown names are ignored and do not advance the counter. Worked example: the first
		// existing prop gets the feature "auto-gen-flow-2000000" and the next one
		// "auto-gen-flow-2000001".
		OMFunction prop = getM2().getFunctionManager().getFunction(propFullName);
		if (prop != null) {
			prop.addFeature(AUTO_GEN_MARKER + "-" + fFakeLateCount);
			fFakeLateCount++;
		}
	}

	/**
	 * Counter for setMarker suffixes, starting at 2000000 and raised by one per marked prop.
	 */
	private int	fFakeLateCount	= 2000000;

	/**
	 * Order matters: job lineage members move before any ref is created, and checkCreatedProps
	 * runs last so it sees every function added by createAllRefs.
	 */
	@Override
	protected void createInternal() throws ExtendedException {
		Utilities.setJustInTimeCompilerEnabled(true);
		moveJobLineageMembersToDataLineage();
		createAllRefs();
		checkCreatedProps();
	}

	private void addExpectedLineageClasses() {
		// Casts the entry for the impact analysis lineage to a set and adds rti.RTIOperation; that
		// entry must already be in the map or the add throws a NullPointerException.
		Set<OMSimpleClass> expectedClasses = (Set<OMSimpleClass>) getFlow2ExpectedLineageSubclasses().get(
				getImpactAnalysisLineage());
		expectedClasses.add(getOMClassByFullName("rti.RTIOperation"));
	}

	@SuppressWarnings("deprecation")
	private void moveJobLineageMembersToDataLineage() throws ExtendedException {
		// Returns at once when there is no job lineage, leaving the marking state untouched.
		OMSimpleClass jobLineage = getJobLineageForRemoval();
		if (jobLineage == null) {
			return;
		}

		// Marking is ended while memberships move and the job lineage is removed, then resumed
		// with AUTO_GEN_MARKER, so the changes made between these two calls fall outside the
		// marking session.
		GlobalModelConceptMarker.endMarking();
		addExpectedLineageClasses();

		OMSimpleClass dataLineage = getDataLineage();

		// Members from package ASCLBI go to the data lineage, members from package rti and the
		// class DataStageX.x_JOB_SEQUENCE go to the impact analysis lineage, and other members are
		// left as they are before the job lineage is removed.
		List memberClasses = jobLineage.getDirectSubclasses();
		for (int i = 0; i < memberClasses.size(); i++) {
			OMSimpleClass memberCls = (OMSimpleClass) memberClasses.get(i);
			String pkgName = memberCls.getPhysicalEPackage().getName();
			if ("ASCLBI".equals(pkgName)) {
				moveMembership(memberCls, jobLineage, dataLineage);
			} else if ("rti".equals(pkgName)) {
				moveMembership(memberCls, jobLineage, getImpactAnalysisLineage());
			} else if ("DataStageX.x_JOB_SEQUENCE".equals(memberCls.getFullName())) {
				moveMembership(memberCls, jobLineage, getImpactAnalysisLineage());
			}
		}

		LineageEditUtil.removeLineage(jobLineage);

		GlobalModelConceptMarker.beginMarking(AUTO_GEN_MARKER, true);
	}

	private void moveMembership(OMSimpleClass memberCls, OMSimpleClass srcLineage, OMSimpleClass trgLineage)
			throws ExtendedException {
		// Snapshot of the paths in the source lineage; the loop below may remove entries from the
		// lineage while walking it.
		List<PropertyPath> propertiesInLineage = LineageUtil.getPropertiesInLineage(memberCls, srcLineage, false);
		for (int j = 0; j < propertiesInLineage.size(); j++) {
			final PropertyPath pp = propertiesInLineage.get(j);
			// Membership is queried again each time because moving an earlier path can already
			// have removed this one; only paths starting at memberCls move.
			if (pp.getSourceClass() == memberCls && LineageUtil.getPropertiesInLineage(memberCls, srcLineage, false)
					.contains(pp)) {
				// Entry points stay entry points in the target lineage. Other paths must carry
				// exactly one direction, which is copied to the target, and each moved path is
				// removed from the source lineage.
				if (LineageDirection.isEntryPoint(pp, srcLineage)) {
					LineageEditUtil.addToLineageAsEntryPointOnly(pp, trgLineage);
				} else {
					List<LineageDirection> directions = LineageDirection.getAssignedDirections(pp, srcLineage);
					assert AssertionUtil.assertEquals(1, directions.size());
					LineageDirection direction = directions.get(0);
					addToLineage(pp.getFirst(), trgLineage, null, direction, true);
				}
				LineageEditUtil.removeFromLineage(pp, srcLineage);
			}
		}
	}

	private void checkCreatedProps() {
		// Functions present now but not in the initial set are narrowed to those carrying the
		// AUTO_GEN_MARKER mark; each must be read-only, which is only checked when assertions are
		// enabled.
		List additionalProps = CollectionUtil.getWithout(getM2().getFunctionManager().getFunctions(),
				getInitialProps());
		additionalProps = CollectionUtil.getAllMatching(additionalProps.iterator(), new Filter() {
			public boolean accepts(Object o) {
				OMFunction prop = (OMFunction) o;
				return prop.getMark(AUTO_GEN_MARKER) != null;
			}
		});

		for (Iterator iterator = additionalProps.iterator(); iterator.hasNext();) {
			OMFunction prop = (OMFunction) iterator.next();
			assert prop.isReadOnly() : prop;
		}
	}

	private void assertLoggedAll(List additionalProps) {
		// Compares the given props with fLoggedProps, ignoring order, and fails on any difference.
		AssertionUtil.assertEqualsIgnoreOrder("", additionalProps, fLoggedProps, null);
	}

	private void initConcepts() {
		// The data lineage's initial subclasses are DataField, DataCollection, DataContainer,
		// DataStore, flow variable, link and stage, kept in that order by the LinkedHashSet.
		fLocalContainerSetup = new SetupLocalContainerNavigation();
		fSharedContainerSetup = new SetupSharedContainerNavigation();

		getFlow2InitialLineageSubclassesMap().put(
				getDataLineage(),
				new LinkedHashSet<OMSimpleClass>(CollectionUtil.asList(getDataField(), getDataCollection(),
						omASCL.getDataContainer(), getDataStore(), getFlowVar(), getLink(), getStage())));

		// Section offsets and flow levels must be set here, since addToGuidef and the ref builders
		// read them during createInternal.
		fillClsGuidefConfigMap();
		fillClsCharacteristicMaps();
	}

	private void fillClsGuidefConfigMap() {
		// Every listed class gets the same offset 1, so addToGuidef places DESIGN, OPERATIONAL and
		// MANUAL props in sections 1, 2 and 3 of each class's guidef.
		int offset = 1;
		List classesWithGuidefs = Arrays.asList(omDS.getDSStageColumn(), getStage(), getJob(), getDBColumn(),
				getDBTable(), getDB(), getDataFileAttr(), getDataFileElem(), getDataFile(), getView());
		for (Iterator iterator = classesWithGuidefs.iterator(); iterator.hasNext();) {
			final OMSimpleClass cls = (OMSimpleClass) iterator.next();
			fClass2SectionOffsetMap.put(cls, new Integer(offset));
		}
	}

	private void fillClsCharacteristicMaps() {
		// getFlowLevel reads this map. Fields and flow variables are FIELD, collections,
		// containers and stages TABLE, stores and jobs DB; the ref builders pass the level they
		// get from it.
		getCls2FlowLevelMap().put(getDataField(), FlowLevel.FIELD);
		getCls2FlowLevelMap().put(getFlowVar(), FlowLevel.FIELD);
		getCls2FlowLevelMap().put(getDataCollection(), FlowLevel.TABLE);
		getCls2FlowLevelMap().put(getDataContainer(), FlowLevel.TABLE);
		getCls2FlowLevelMap().put(getStage(), FlowLevel.TABLE);
		getCls2FlowLevelMap().put(getDataStore(), FlowLevel.DB);
		getCls2FlowLevelMap().put(getJob(), FlowLevel.DB);

		// Data-side classes are DATA and job-side classes are JOB.
		fCls2ConceptTypeMap = new LinkedHashMap<OMSimpleClass, ConceptType>(11);
		fCls2ConceptTypeMap.put(getDataField(), ConceptType.DATA);
		fCls2ConceptTypeMap.put(getDataCollection(), ConceptType.DATA);
		fCls2ConceptTypeMap.put(getDataContainer(), ConceptType.DATA);
		fCls2ConceptTypeMap.put(getDataStore(), ConceptType.DATA);
		fCls2ConceptTypeMap.put(getFlowVar(), ConceptType.JOB);
		fCls2ConceptTypeMap.put(getStage(), ConceptType.JOB);
		fCls2ConceptTypeMap.put(getJob(), ConceptType.JOB);
	}

	private void createAllRefs() throws ExtendedException {
		// Helper refs come first: the FV association ref, the deflated refs, the RID refs and the
		// DataStore union are asserted or navigated by the steps below.
		createHelpingProps();

		// The two same-job unions set fNextFV_union_sameJob and fNextStage_sameJob, which the
		// cross-job unions of the last step read.
		visibleUnion_FVtoNextFV_sameJob();
		visibleUnion_StageToNextStage_sameJob();
		// Fills the per-stitch-type maps of read, write and primary paths that the job refs and
		// the last step need.
		visibleInline_DFtoFV_viaMB_perOperManualDesign();

		addSameAs();

		addViewTable();

		inline_NrmDFtoFV_viaNrmFV_perOperDesign();

		// Registers the MANUAL next-FV ref that the last step fetches; it must follow
		// createHelpingProps because its path uses the including-deflated link refs.
		inline_FVtoNextFV_viaStage2StageBinding_manual();

		// Runs last because it reads every map and union filled above.
		visibleUnionAndBackseat_FVtoNextFV_operManualDesign();
	}

	private void addViewTable() throws ExtendedException {
		// Each feature is looked up by its readable exchange name, converted to an OM function and
		// added downstream to the data lineage with no stitch type.
		OMFunction table_BasedOnViaViews = (OMFunction) OM2VRConverterUtil.toOMConcept(VRModelUtil
				.getEStructuralFeatureFromReadableExchangeForm("ASCLModel.DataCollection.x_basedViews"));
		addToLineageDown(table_BasedOnViaViews, null, getDataLineage());

		OMFunction field_BasedOnViaViewFields = (OMFunction) OM2VRConverterUtil.toOMConcept(VRModelUtil
				.getEStructuralFeatureFromReadableExchangeForm("ASCLModel.DataField.x_Table_Association_DataField"));
		addToLineageDown(field_BasedOnViaViewFields, null, getDataLineage());
	}

	private void addSameAs() throws ExtendedException {
		// Same lookup and lineage step as addViewTable, for the same-as links between collections
		// and between fields.
		OMFunction sameAsDataCollection = (OMFunction) OM2VRConverterUtil.toOMConcept(VRModelUtil
				.getEStructuralFeatureFromReadableExchangeForm("ASCLModel.DataCollection.x_SameAs_DatabaseTable"));
		addToLineageDown(sameAsDataCollection, null, getDataLineage());

		OMFunction sameAsDataField = (OMFunction) OM2VRConverterUtil.toOMConcept(VRModelUtil
				.getEStructuralFeatureFromReadableExchangeForm("ASCLModel.DataField.x_SameAs_DatabaseField"));
		addToLineageDown(sameAsDataField, null, getDataLineage());
	}

	private void visibleUnion_StageToNextStage_sameJob() throws ExtendedException {
		// Stage-to-next-stage over pins, with container stages filtered out.
		OMFunction nextStage_viaPins = bridgeStagesViaPins();

		NamePart nameSuffix_exceptSharedContainers = new NamePart(SUFFIX_inSameJobExceptViaSharedContainer,
				"intra-Job");

		// First union: the pin bridge plus the stage-level ref over local container borders, named
		// with the "inSameJob" suffix and display part "intra-Job".
		List memberProps1 = CollectionUtil.asList(nextStage_viaPins.getVRForm(), omDS.getDSStage() + "."
				+ fLocalContainerSetup.getRefName(false, FlowLevel.TABLE, NavCase.VIA_LC_BORDERS));

		OMFunction nextStage_union_sameJobExceptViaSharedCont = createUnionRef(getStage(), memberProps1,
				RefRole.NEXT_PREV, FlowLevel.TABLE, null, nameSuffix_exceptSharedContainers);
		logCreated(nextStage_union_sameJobExceptViaSharedCont);

		// Ref names: the union above followed by the shared container pair-border, entry and exit
		// refs. Each gets added to the data lineage with Next/Previous Stage display names before
		// the final union over all four is built.
		List sharedNavPropNames = new ArrayList(8);

		sharedNavPropNames.add(nextStage_union_sameJobExceptViaSharedCont.getName());
		addSharedNavProps(sharedNavPropNames, FlowLevel.TABLE);

		final OMSimpleClass srcCls = getStage();
		addToLineageDown(sharedNavPropNames, srcCls, "Next Stage", "Previous Stage");

		// Stored for the stage cross-job unions built later in
		// createUnionNextForFieldAndTableLevels.
		fNextStage_sameJob = createUnion_sameJob(srcCls, sharedNavPropNames, FlowLevel.TABLE);
	}

	private OMFunction createUnion_sameJob(OMSimpleClass srcCls, List sharedNavPropNames, FlowLevel flowLevel)
			throws ExtendedException {
		// Names the union "inSameJob_withSCs" with display part "intra-Job"; getVRForms resolves
		// the names against srcCls.
		NamePart nameSuffix = new NamePart(SUFFIX_inSameJob, "intra-Job");
		OMFunction unionRef = createUnionRef(srcCls, getVRForms(srcCls, sharedNavPropNames), RefRole.NEXT_PREV,
				flowLevel, null, nameSuffix);
		logCreated(unionRef);
		return unionRef;
	}

	private OMFunction bridgeStagesViaPins() throws ExtendedException {
		NamePart pinNameSuffix = new NamePart(SUFFIX_viaPins, null);
		// Path: stage, its target links, each link's target stage, built from ref names published
		// by SetupLocalContainerNavigation.
		String ppStr = omDS.getDSStage().getFullName() + "."
				+ SetupLocalContainerNavigation.fStageToTargetLinks_refName + "."
				+ SetupLocalContainerNavigation.fLinkToTargetStage_refName;
		OMFunction nextStage_viaPins = createInlinedRef(getPPFromFullForm(ppStr), RefRole.NEXT_PREV,
				LineageDirection.DOWNSTREAM, FlowLevel.TABLE, null, pinNameSuffix);
		excludeContainerStages(nextStage_viaPins);
		logCreated(nextStage_viaPins);
		return nextStage_viaPins;
	}

	public static void excludeContainerStages(OMFunction nextStageProp) {
		// Adds two PPValueIsNullFilter filters on the has_ContainerDef path that differ only in
		// their boolean flag; other classes can call this too, since it is public and static.
		nextStageProp.addTargetFilter(new OMFunction.PPValueIsNullFilter(
				getPPFromFullForm(PP_Stage_hasContainerDef), true));
		nextStageProp.addTargetFilter(new OMFunction.PPValueIsNullFilter(
				getPPFromFullForm(PP_Stage_hasContainerDef), false));
	}

	private void createHelpingProps() throws ExtendedException {
		// The FV association ref must be set before visibleUnion_FVtoNextFV_sameJob, which asserts
		// it is not null.
		inline_FVtoNextFV_viaFVAssoc();

		createDeflatedFVRefs();

		// RID refs and the DataStore union create names that later string paths navigate.
		createRidRefs();

		union_DataStore_containsDC();
	}

	private void createDeflatedFVRefs() throws ExtendedException {
		// The deflated ref comes first, since the including-deflated union uses its VR form.
		createLink_containsFV_deflated();

		createLink_containsFV_includingDeflated();

		createNextFV_includingDeflated();
	}

	private void createLink_containsFV_includingDeflated() throws ExtendedException {
		OMFunction containsFV_inflated = omDS.getDSLink_contains_DSFlowVariable();

		// The inflated member is Link's contains_FlowVariable path cast to DSFlowVariable; the two
		// VR forms are joined with a space into the member string given to
		// AggregationRefUnionProvider.
		PropertyPath ppContainsFV_inflated = omDS.getDSLink()
				.getPropertyPath(omASCL.getJobObject_contains_FlowVariable())
				.pathByCastingTarget(omDS.getDSFlowVariable());
		String memberRefsAsString = ppContainsFV_inflated.getVRForm() + " "
				+ fContainsFV_deflated.getVRForm();
		CreateCustomProperty cmd = new CreateCustomProperty(getLink(), REFNAME_Link_contains_DSFlowVar_including_deflated,
				"of_DSLink_includingDeflated", AggregationRefUnionProvider.class.getName(),
				memberRefsAsString);
		OMFunction prop = (OMFunction) cmd.execute();
		setDisplayNames(prop, "Stage Columns", "Link");
		logCreated(prop);

		// The new ref must have an inverse and mutually opposite logical references; its inverse
		// name of_DSLink_includingDeflated is the first step of the manual FV path.
		assert prop.getInverseProperty() != null : prop;
		assert prop.getLogicalEReference().getEOpposite() != null;
		assert prop.getLogicalEReference().getEOpposite().getEOpposite() == prop.getLogicalEReference();
		
		fContainsFV_includingDeflated = prop;
		
		OMFunction containsFV_inflated2 = omDS.getDSLink_x_contains_FlowVariable_DSFlowVariable();
		
		// Both inflated Link-to-FV refs are replaced by the union in all guidefs through
		// replacePropInAllGuidefsBothWays.
		replacePropInAllGuidefsBothWays(containsFV_inflated, fContainsFV_includingDeflated);
		replacePropInAllGuidefsBothWays(containsFV_inflated2, fContainsFV_includingDeflated);
		
		replaceInflatedOnlyRefs(prop);
	}

	private void replaceInflatedOnlyRefs(OMFunction prop) {
		// Sets the indirect phantom reference metadata of the FV's inlined x_of_JobObject_DSLink
		// ref to the path of the union's inverse, FV to Link including deflated links.
		OMFunction inlinedPropToLink = omDS.getDSFlowVariable_x_of_JobObject_DSLink();
		OMFunction fvToLinkIncludingDeflated = prop.getInverseProperty();
		inlinedPropToLink.setSingleMDValue(fvToLinkIncludingDeflated.getPropertyPath(), getM2().getMetaMetaModelApi().get_metamodel_information_model_Property_indirectPhantomReference());
	}

	private void addToFirstSectionOfGuidefsIfAbsent(OMSimpleClass cls, OMFunction prop) {
		// Acts only when prop is in no guidef at all; then a property guidef is created in the
		// first section of every non-empty class guidef of cls.
		if (CollectionUtil.isEmpty(prop.getAllPropGuidefs())) {
			
			//No need to add in cls if no guidefs exist for it.
			List linkGuidefs = cls.getAllGuiDefs();
			for (int i = 0; i < linkGuidefs.size(); i++) {
				ClassMDGUIDef classMDGUIDef = (ClassMDGUIDef) linkGuidefs.get(i);
				if (! classMDGUIDef.isEmpty()) {
					SectionMDGUIDef firstSection = classMDGUIDef.getFirstSection();
					MDGuiDefUtil.createPropertyMDGuiDef(cls, prop, prop.getMDDisplayName(cls), 'c', "embeddedClass", -1, -1, "DataStageX.DSFlowVariable_Link", false, firstSection);
				}
			}
			
		}
	}

	private void createLink_containsFV_deflated() throws ExtendedException {
		// The empty member string means LinkContainsDeflatedFlowVarsProvider receives no member
		// paths.
		CreateCustomProperty cmd = new CreateCustomProperty(getLink(), REFNAME_Link_contains_DSFlowVar_deflated,
				"of_DSLink_deflated", LinkContainsDeflatedFlowVarsProvider.class.getName(), "");
		OMFunction prop = (OMFunction) cmd.execute();
		logCreated(prop);

		fContainsFV_deflated = prop;
		
		assert prop.getInverseProperty() != null : prop;
		assert prop.getLogicalEReference().getEOpposite() != null;
		assert prop.getLogicalEReference().getEOpposite().getEOpposite() == prop.getLogicalEReference();
		
		// The validity check and its message only run when assertions are enabled, and a failure
		// reports the builder's message.
		ValidityMessageBuilder messageBuilder = new ValidityMessageBuilder(PlainTextFormatter.getInstance());
		assert prop.calculateSpecificValidity(messageBuilder):messageBuilder.getMessage();

		// Prints the new prop's ID to standard output.
		System.out.println("Deflation prop = " + prop.getID());
	}

	private void createNextFV_includingDeflated() throws ExtendedException {
		// Same pattern at FV level with its own provider and no members; the result becomes a
		// member of the FV same-job union.
		CreateCustomProperty cmd = new CreateCustomProperty(getFlowVar(), "next_FlowVariable_deflation",
				"prev_FlowVariable_deflation", NextFlowVarWithDeflationProvider.class.getName(), "");
		fNextFV_deflation = (OMFunction) cmd.execute();
		logCreated(fNextFV_deflation);
	}

	private void createRidRefs() throws ExtendedException {
		// Each ref is derived from a RID attribute found directly or by inheritance: item binding
		// to stage by stageRid, physical binding to data container by dataCollectionRid, stitch
		// artifact to job by jobRid, each created with a named inverse.
		OMFunction stageRidAttr = getItemBinding().getPropertyDirectOrInherited(
				ATTR_NAME_ItemBinding_stageRID);
		OMFunction toStage = (OMFunction) new CreateDerivedRefByRidAttr(getItemBinding(), stageRidAttr, getStage(),
				REFNAME_ItemBinding_stage, REFNAME_Stage_itemBinding).execute();
		logCreated(toStage);

		OMFunction dcRidAttr = getPhysItemBinding().getPropertyDirectOrInherited(
				ATTR_NAME_PhysItemBinding_dcRID);
		OMFunction toDContainer = (OMFunction) new CreateDerivedRefByRidAttr(getPhysItemBinding(), dcRidAttr,
				getDataContainer(), REFNAME_PhysItemBinding_DContainer, REFNAME_DC_physItemBinding).execute();
		logCreated(toDContainer);

		OMFunction jobRidAttr = getStitchArtifact().getPropertyDirectOrInherited(
				ATTR_NAME_StitchArtifact_jobRID);
		OMFunction toJob = (OMFunction) new CreateDerivedRefByRidAttr(getStitchArtifact(), jobRidAttr, getJob(),
				REFNAME_StitchArtifact_job, REFNAME_Job_stitchArtifact).execute();
		logCreated(toJob);
	}

	private void union_DataStore_containsDC() throws ExtendedException {
		// Members are separated by a space: collections under a database's schemas, then
		// collections in a data file.
		CreateCustomProperty cmd = new CreateCustomProperty(getDataStore(), REFNAME_DataStore_containsDC,
				REFNAME_DC_ofDataStore, UnionFeatureProvider.class.getName(), PP_DB_containsDC + " "
						+ PP_File_containsDC);
		fDataStore_containsDC = (OMFunction) cmd.execute();
		logCreated(fDataStore_containsDC);
	}

	private void visibleUnionAndBackseat_FVtoNextFV_operManualDesign() throws ExtendedException {
		// Walks DESIGN, OPERATIONAL and MANUAL, and for each builds the next-FV and next-stage
		// refs, the cross-job unions, the backseat refs and the job-level refs.
		for (Iterator itStitchTypes = fStitchTypes.iterator(); itStitchTypes.hasNext();) {
			StitchType stitchType = (StitchType) itStitchTypes.next();

			OMFunction nextFVsStitched;
			OMFunction stageToNextStageRef;
			// For DESIGN and OPERATIONAL, both next refs are unions over normalized data item
			// bindings with no extra members; MANUAL takes the registered FV ref and inlines the
			// stage-to-stage binding path.
			if (stitchType != StitchType.MANUAL) {
				nextFVsStitched = createConceptToNextConceptRefViaNrm(stitchType, null, PP_FV_toNrmDIB, getFlowVar(),
						Collections.EMPTY_LIST);
				stageToNextStageRef = createConceptToNextConceptRefViaNrm(stitchType, null, PP_Stage_toNrmDIB,
						getStage(), Collections.EMPTY_LIST);
			} else {
				// get manual ref from the stitch type map
				nextFVsStitched = getRefFromStitchType2RefMap(fStitchType2StitchedNextFVsRefMap, stitchType);

				// inline stage to stage ref
				stageToNextStageRef = createInlinedRef(getPPFromFullForm(PP_Stage_nextStage_viaStageToStageMB),
						RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM, FlowLevel.TABLE, StitchType.MANUAL,
						new NamePart("viaStageToStageMB", null));
				logCreated(stageToNextStageRef);
			}

			// Both calls need the primary path and phys maps for this stitch type, filled by
			// visibleInline_DFtoFV_viaMB_perOperManualDesign.
			createUnionNextForFieldAndTableLevels(nextFVsStitched, stitchType, stageToNextStageRef);
			createBackseatNextForFieldAndTableLevels(nextFVsStitched, stitchType, stageToNextStageRef);

			createJobToNextJobRef(stitchType);

		}
	}

	private void createJobToNextJobRef(StitchType stitchType) throws ExtendedException {
		// Job-to-next-job through a written collection: job writes to DC, then DC read by job,
		// named with "_viaPhys".
		OMFunction jobToNextJobViaPhy = createConceptToNextConceptViaPhy(stitchType,
				fStitchType2JobWritesToDataCollectionPPMap, fStitchType2DataCollectionReadByJobPPMap, getJob());

		OMFunction jobToNextJobRef;
		// Non-manual: a union over bindings reached through stitchArtifacts, with the phys ref as
		// an extra member. Manual: a union of the inlined job1/job2 binding ref and the phys ref.
		if (stitchType != StitchType.MANUAL) {
			jobToNextJobRef = createConceptToNextConceptRefViaNrm(stitchType, null, PP_Job_toNrmDIB, getJob(),
					Collections.singleton(jobToNextJobViaPhy));
		} else {
			// inline stage job to job ref
			OMFunction jobToNextJobRefViaStageToStage = createInlinedRef(
					getPPFromFullForm(PP_Job_nextJob_viaStageToStageMB), RefRole.NEXT_PREV,
					LineageDirection.DOWNSTREAM, FlowLevel.DB, stitchType, new NamePart("_viaStageToStage", null));
			logCreated(jobToNextJobRefViaStageToStage);

			jobToNextJobRef = createUnionRef(getJob(), CollectionUtil.asList(jobToNextJobRefViaStageToStage,
					jobToNextJobViaPhy), RefRole.NEXT_PREV, FlowLevel.DB, stitchType, null);
			logCreated(jobToNextJobRef);
		}

		// add prop to guidef
		// prev first
		addToGuidef(getJob(), jobToNextJobRef.getInverseProperty(), stitchType);
		// addToGuidef inserts at position 0, so adding the inverse first and the forward ref
		// second leaves the next ref above the prev ref in the section.
		addToGuidef(getJob(), jobToNextJobRef, stitchType);

		OMFunction jobWritesToDC = fStitchType2JobWritesToDataCollectionPPMap.get(stitchType);
		OMFunction dcReadByJob = fStitchType2DataCollectionReadByJobPPMap.get(stitchType);
		// Primary job path: job writes to DC, then DC read by job.
		PropertyPath ppJobToJobViaDC = jobWritesToDC.getPropertyPath().pathByAdding(dcReadByJob);

		// add prop direct job
		Namer directNextJobNamer = new Namer(RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM, FlowLevel.DB, stitchType);
		// BackSeatReference receives the primary path followed by the full union, separated by a
		// space, under a name with the directOnly suffix.
		directNextJobNamer.addSuffix(new NamePart(SUFFIX_directOnly, null));
		OMFunction jobToNextJobDirectOnly = (OMFunction) new CreateCustomProperty(getJob(), directNextJobNamer
				.getModelName(), directNextJobNamer.getInverseModelName(), BackSeatReference.class.getName(),
				ppJobToJobViaDC.getVRForm() + " " + jobToNextJobRef.getVRForm()).execute();
		logCreated(jobToNextJobDirectOnly);
		addToLineageDown(jobToNextJobDirectOnly, stitchType, getDataLineage());

		// Both refs are collected per stitch type; manual_show reads this map to display
		// derivation trees.
		fStitchType2JobPropsMap.add(stitchType, jobToNextJobRef);
		fStitchType2JobPropsMap.add(stitchType, jobToNextJobDirectOnly);
	}

	private void createUnionNextForFieldAndTableLevels(OMFunction nextFVsStitched, StitchType stitchType,
			OMFunction nextStagesStitched) throws ExtendedException {
		// FV and stage cross-job unions, each given its same-job union and its per-stitch-type
		// primary path map.
		createUnionOfNextCrossJob(getFlowVar(), stitchType, nextFVsStitched, fNextFV_union_sameJob,
				fStitchType2PrimaryFVPPMap);
		createUnionOfNextCrossJob(getStage(), stitchType, nextStagesStitched, fNextStage_sameJob,
				fStitchType2PrimaryStagePPMap);

		OMFunction stageToNextStageViaPhys = createConceptToNextConceptViaPhy(stitchType,
				fStitchType2StageWritesToDataCollectionPPMap, fStitchType2DataCollectionReadByStagePPMap, getStage());

		// Only OPERATIONAL gets an extra stage-level "orSameJob" union of the same-job union, the
		// stitched next stages and the phys ref.
		if (stitchType == StitchType.OPERATIONAL) {
			// create a special ref stage to stage in same job
			List/* <OMFunction|PropertyPath> */allNextStageMembers = CollectionUtil.asList(fNextStage_sameJob,
					nextStagesStitched, stageToNextStageViaPhys);
			OMFunction allNextStages = createUnionRef(getStage(), allNextStageMembers, RefRole.NEXT_PREV,
					FlowLevel.TABLE, stitchType, new NamePart(SUFFIX_orSameJob, null));
			logCreated(allNextStages);
		}
	}

	private void createUnionOfNextCrossJob(OMSimpleClass srcCls, StitchType stitchType, OMFunction nextViaDirectStitching,
			OMFunction nextInSameJob, Map stitchType2ppNextViaPhysMap) throws ExtendedException {
		// Worked example: OPERATIONAL on flow variables gives members [stitched next FVs, FV→DF→FV
		// primary path] and suffix notSameJob; DESIGN adds the same-job union as third member and
		// uses orSameJob instead.
		FlowLevel flowLevel = getFlowLevel(srcCls);

		OMFunction nextViaStitching = nextViaDirectStitching;
		NamePart unionSuffix = null;
		// The map must hold a path for this stitch type, or getVRForm below throws a
		// NullPointerException.
		PropertyPath ppNexViaPhys = (PropertyPath) stitchType2ppNextViaPhysMap.get(stitchType);
		String suffixStr = SUFFIX_notSameJob;

		List/* <OMFunction|PropertyPath> */allNextMembers = CollectionUtil.asList(nextViaDirectStitching, ppNexViaPhys
				.getVRForm());
		if (stitchType == StitchType.DESIGN) {
			suffixStr = SUFFIX_orSameJob;
			allNextMembers.add(nextInSameJob);
		}

		unionSuffix = new NamePart(suffixStr, null);

		OMFunction allNextRef = createUnionRef(srcCls, allNextMembers, RefRole.NEXT_PREV, flowLevel, stitchType,
				unionSuffix);
		logCreated(allNextRef);

		nextViaStitching = allNextRef;

		// add prop to guidef
		// prev first
		addToGuidef(srcCls, nextViaStitching.getInverseProperty(), stitchType);
		addToGuidef(srcCls, nextViaStitching, stitchType);
	}

	private OMFunction createConceptToNextConceptViaPhy(StitchType stitchType,
			Map stitchType2ConceptWritesToDataCollectionPPMap, Map stitchType2DataCollectionReadByConceptPPMap,
			OMSimpleClass conceptClass) throws ExtendedException {
		// Both maps must hold a ref for this stitch type. The result follows the concept's written
		// collection to the concepts that read it, for example stage, written DC, reading stage,
		// named with "_viaPhys".
		OMFunction conceptToDC = (OMFunction) stitchType2ConceptWritesToDataCollectionPPMap.get(stitchType);

		OMFunction dcToConcept = (OMFunction) stitchType2DataCollectionReadByConceptPPMap.get(stitchType);
		PropertyPath conceptToNextConceptViaPhysPP = conceptToDC.getPropertyPath().pathByAdding(dcToConcept);

		OMFunction conceptToNextConceptViaPhysRef = null;
		NamePart viaPhysNameSuffix = new NamePart("_viaPhys", null);
		FlowLevel flowLevel = getFlowLevel(conceptClass);
		conceptToNextConceptViaPhysRef = createInlinedRef(conceptToNextConceptViaPhysPP, RefRole.NEXT_PREV,
				LineageDirection.DOWNSTREAM, flowLevel, stitchType, viaPhysNameSuffix);
		logCreated(conceptToNextConceptViaPhysRef);
		return conceptToNextConceptViaPhysRef;
	}

	/*
	 * Adds direct-only backseat refs at field and table level and adds them to the data lineage.
	 */
	private void createBackseatNextForFieldAndTableLevels(OMFunction nextFVsStitched,
			StitchType stitchType, OMFunction stageToNextStageRef ) throws ExtendedException {
		// The FV backseat gets the FV→DF→FV primary path plus the stitched next-FV ref; the stage
		// backseat gets stage→DC→stage plus the stage-to-stage ref. Both use the directOnly suffix
		// and are added to the data lineage, while the cross-job unions are only put in guidefs.
		NamePart suffixDirectOnly = new NamePart(SUFFIX_directOnly, null);

		Namer namer = new Namer(RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM, FlowLevel.FIELD, stitchType);
		namer.addSuffix(suffixDirectOnly);
		PropertyPath primaryPP = fStitchType2PrimaryFVPPMap.get(stitchType);
		OMFunction directNextFVsRef = (OMFunction) new CreateCustomProperty(getFlowVar(), namer.getModelName(),
				namer.getInverseModelName(), BackSeatReference.class.getName(), primaryPP.getVRForm() + " "
						+ nextFVsStitched.getVRForm()).execute();
		logCreated(directNextFVsRef);
		addToLineageDown(directNextFVsRef, stitchType, getDataLineage());

		Namer nextStageNamer = new Namer(RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM, FlowLevel.TABLE, stitchType);
		nextStageNamer.addSuffix(suffixDirectOnly);
		PropertyPath ppStage_toNextStageViaDC = fStitchType2PrimaryStagePPMap.get(stitchType);
		OMFunction directNextStages = (OMFunction) new CreateCustomProperty(getStage(), nextStageNamer.getModelName(),
				nextStageNamer.getInverseModelName(), BackSeatReference.class.getName(),
				ppStage_toNextStageViaDC.getVRForm() + " " + stageToNextStageRef.getVRForm()).execute();
		logCreated(directNextStages);
		
		addToLineageDown(directNextStages, stitchType, getDataLineage());
	}

	private void inline_FVtoNextFV_viaStage2StageBinding_manual() throws ExtendedException {
		// MANUAL field-level ref without a suffix and without runtimeType or job-run filters.
		final OMFunction refManual = createInlinedRef(getPPFromFullForm(PP_FV_nextFV_viaStageToStageMB),
				RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM, FlowLevel.FIELD, StitchType.MANUAL, null);

		// only link stage columns with equal names
		PropertyPath pp_FV_name = getPPFromFullForm(PP_FV_name);
		refManual.addTargetFilter(new OMFunction.PPValuesEqualityFilter(pp_FV_name, pp_FV_name));

		logCreated(refManual);

		// Registered under MANUAL; addToStitchType2RefMap's assertions fail if the key or the ref
		// is already in the map.
		addToStitchType2RefMap(fStitchType2StitchedNextFVsRefMap, StitchType.MANUAL, refManual);
	}

	/**
	 * NOT USED.
	 */
	private void union_FVtoNextFV_viaNrmDF_perOperDesign() throws ExtendedException {
		// Reads the READING and WRITING refs stored by inline_NrmDFtoFV_viaNrmFV_perOperDesign, so
		// that method has to run first.
		PropertyPath writesTo_o = getDownstreamNrmDFRef(RefRole.WRITING, StitchType.OPERATIONAL).getPropertyPath();
		PropertyPath writesTo_d = getDownstreamNrmDFRef(RefRole.WRITING, StitchType.DESIGN).getPropertyPath();

		OMFunction readBy_o = getDownstreamNrmDFRef(RefRole.READING, StitchType.OPERATIONAL);
		OMFunction readBy_d = getDownstreamNrmDFRef(RefRole.READING, StitchType.DESIGN);
		OMFunction readThruPattern = getM2().getFunctionManager().getFunction(PP_NrmDF_isReadThroughPattern);

		// Operational members pair a write with a read where at least one side is operational
		// (o-o, d-o, o-d), each with and without the read-through pattern step, six paths in all;
		// design uses only the d-d pair, two paths.
		List operUnionMembers = CollectionUtil.asList(writesTo_o.pathByAdding(readBy_o),
				writesTo_d.pathByAdding(readBy_o),
				writesTo_o.pathByAdding(readBy_d),
				writesTo_o.pathByAdding(readThruPattern).pathByAdding(readBy_o),
				writesTo_d.pathByAdding(readThruPattern).pathByAdding(readBy_o),
				writesTo_o.pathByAdding(readThruPattern).pathByAdding(readBy_d)

				);
		OMFunction refOper = createUnionRef(getFlowVar(), operUnionMembers, RefRole.NEXT_PREV, FlowLevel.FIELD,
				StitchType.OPERATIONAL, null);
		logCreated(refOper);
		addToStitchType2RefMap(fStitchType2StitchedNextFVsRefMap, StitchType.OPERATIONAL, refOper);

		// Design

		List designUnionMembers = CollectionUtil.asList(writesTo_d.pathByAdding(readBy_d),
				writesTo_d.pathByAdding(readThruPattern).pathByAdding(readBy_d)

		);
		OMFunction refDesign = createUnionRef(getFlowVar(), designUnionMembers, RefRole.NEXT_PREV, FlowLevel.FIELD,
				StitchType.DESIGN, null);
		logCreated(refDesign);
		addToStitchType2RefMap(fStitchType2StitchedNextFVsRefMap, StitchType.DESIGN, refDesign);
	}

	private OMFunction getRefFromStitchType2RefMap(Map stitchType2RefMap, StitchType stitchType) {
		// The assertion reports the stitch type and the map; with assertions disabled a missing
		// entry returns null.
		OMFunction ref = (OMFunction) stitchType2RefMap.get(stitchType);
		assert ref != null : "no ref found!" + "\n\tstitchType: " + stitchType.getName() + "\n\tmap: "
				+ stitchType2RefMap;
		return ref;
	}

	private void addToStitchType2RefMap(Map stitchType2RefMap, StitchType stitchType, OMFunction ref) {
		// Both the ref and the stitch type must be new to the map; put returning a previous value
		// trips the second assertion.
		assert !stitchType2RefMap.values().contains(ref) : ref + "\n\tmap: " + stitchType2RefMap;

		Object prev = stitchType2RefMap.put(stitchType, ref);
		assert prev == null : "Tried putting at previous value!" + "\n\tstitchType: " + stitchType.getName()
				+ "\n\tprev ref: " + prev + "\n\tnew  ref: " + ref;
	}

	private OMFunction getDownstreamNrmDFRef(RefRole refRole, StitchType stitchType) {
		// Returns null when no ref was stored for the pair.
		OMFunction downStreamRef = (OMFunction) fRefRoleAndStitchTypeToDownstreamNrmDFRef.lookup(refRole, stitchType);
		return downStreamRef;
	}

	private void inline_NrmDFtoFV_viaNrmFV_perOperDesign() throws ExtendedException {
		// Only DESIGN and OPERATIONAL; MANUAL has no normalized data field refs.
		List stitchTypes = CollectionUtil.asList(StitchType.DESIGN, StitchType.OPERATIONAL);

		for (Iterator itStitchTypes = stitchTypes.iterator(); itStitchTypes.hasNext();) {
			StitchType stitchType = (StitchType) itStitchTypes.next();

			// The same suffix, "viaNrmDF", is passed as both name parts.
			NamePart refNameSuffix = new NamePart(SUFFIX_viaNrmFV, SUFFIX_viaNrmFV);
			// add read ref
			OMFunction readByRef = createInlinedRef(getPPFromFullForm(PP_NrmDF_readByFV_viaNrmFV), RefRole.READING,
					LineageDirection.DOWNSTREAM, FlowLevel.FIELD, stitchType, refNameSuffix);
			// The filters start at the NrmDF end (isFromSource true) and require entering the
			// InJobRun context.
			addJobRunAndStitchTypeConditions(readByRef, stitchType, PP_NrmDF_readByNrmFV, true, // from NrmDF
					true);
			logCreated(readByRef);
			
			fRefRoleAndStitchTypeToDownstreamNrmDFRef.put(RefRole.READING, stitchType, readByRef);

			// add writes ref
			OMFunction writtenByRef = createInlinedRef(getPPFromFullForm(PP_NrmDF_writtenByFV_viaNrmFV),
					RefRole.WRITING, LineageDirection.UPSTREAM, FlowLevel.FIELD, stitchType, refNameSuffix);
			addJobRunAndStitchTypeConditions(writtenByRef, stitchType, PP_NrmDF_writtenByNrmFV, true, // from NrmDF
					true);
			logCreated(writtenByRef);
			
			// Stores the inverse, so the WRITING entry also points downstream, FV to NrmDF.
			fRefRoleAndStitchTypeToDownstreamNrmDFRef.put(RefRole.WRITING, stitchType, writtenByRef
					.getInverseProperty());
		}
	}

	private void visibleInline_DFtoFV_viaMB_perOperManualDesign() throws ExtendedException {
		// For each stitch type in fStitchTypes order, builds read and write refs at field, table
		// and job level and fills the primary path and phys maps.
		for (Iterator itStitchTypes = fStitchTypes.iterator(); itStitchTypes.hasNext();) {
			StitchType stitchType = (StitchType) itStitchTypes.next();

			// reads
			
			// data field read by flow variable
			OMFunction readByFVRef = createInlinedRef(getPPFromFullForm(PP_DF_toFV_viaMB), RefRole.READING,
					LineageDirection.DOWNSTREAM, FlowLevel.FIELD, stitchType, null);
			// Keeps only bindings whose direction is "r" and whose runtimeType matches the stitch
			// type, checked from the DataField side.
			addDirectionFilter(readByFVRef, PP_DF_toMB, true, CONST_directionReading);
			addJobRunAndStitchTypeConditions(readByFVRef, stitchType, PP_DF_toMB, true, true);
			logCreated(readByFVRef);
			
			addToLineageDown(readByFVRef, stitchType, getDataLineage());
			// Stage columns show the inverse, FV reads DF; DB columns and data file attributes
			// show DF read by FV.
			addToGuidef(omDS.getDSStageColumn(), readByFVRef.getInverseProperty(), stitchType);
			addToGuidef(getDBColumn(), readByFVRef, stitchType);
			addToGuidef(getDataFileAttr(), readByFVRef, stitchType);

			// data container read by stage
			OMFunction readByStageRef = createStageLevelReadBy(stitchType);
			// Stage-level DC read-by-stage ref, kept for the phys stage refs and for the primary
			// stage path below.
			fStitchType2DataCollectionReadByStagePPMap.put(stitchType, readByStageRef);
			
			// Job level reads
			createJobLevelReadBy(stitchType);

			// writes
			// data field written by flow variable
			OMFunction writtenByFVRef = createInlinedRef(getPPFromFullForm(PP_DF_toFV_viaMB), RefRole.WRITING,
					LineageDirection.UPSTREAM, FlowLevel.FIELD, stitchType, null);
			addDirectionFilter(writtenByFVRef, PP_DF_toMB, true, CONST_directionWriting);
			addJobRunAndStitchTypeConditions(writtenByFVRef, stitchType, PP_DF_toMB, true, true);
			logCreated(writtenByFVRef);
			
			// The forward write ref is the inverse, FV writes to DF; it goes to the lineage and to
			// the stage column guidef.
			OMFunction writesToDFRef = writtenByFVRef.getInverseProperty();
			addToLineageDown(writesToDFRef, stitchType, getDataLineage());
			addToGuidef(omDS.getDSStageColumn(), writesToDFRef, stitchType);
			addToGuidef(getDBColumn(), writtenByFVRef, stitchType);
			addToGuidef(getDataFileAttr(), writtenByFVRef, stitchType);

			// Primary FV path: FV writes to DF, then DF read by FV, so one column's output reaches
			// another through a stored field.
			PropertyPath primaryFV2FVPP = writesToDFRef.getPropertyPath().pathByAdding(readByFVRef);
			fStitchType2PrimaryFVPPMap.put(stitchType, primaryFV2FVPP);
			
			// stage writes to data container
			OMFunction stageWritesToDCRef = createStageLevelWritesTo(stitchType);
			fStitchType2StageWritesToDataCollectionPPMap.put(stitchType, stageWritesToDCRef);
			
			// Primary stage path built the same way: stage writes to DC, then DC read by stage.
			PropertyPath primaryStage2StagePP = stageWritesToDCRef.getPropertyPath().pathByAdding(readByStageRef);
			fStitchType2PrimaryStagePPMap.put(stitchType, primaryStage2StagePP);

			// Job level writesTo
			createJobLevelWritesTo(stitchType);
		}
	}

	private void addDirectionFilter(final OMFunction ref, final String ppToItemBinding, final boolean isFromSrc,
			final String dirConst) {
		// Example: PP_DF_toMB plus ".direction" with dirConst "w" keeps a target only when that
		// attribute equals "w".
		final PropertyPath ppToDirAttr = getPPFromFullForm(ppToItemBinding + "." + ATTR_NAME_direction);
		ref.addTargetFilter(new OMFunction.PPValueConstantFilter(ppToDirAttr, dirConst, isFromSrc));
	}

	private void createJobLevelReadBy(StitchType stitchType) throws ExtendedException {
		// DataStore-level ref: store, its collections, their physical bindings, the bound job.
		PropertyPath ppDS_physItemBinding = getPPFromFullForm(PP_DS_physItemBinding);

		PropertyPath ppDS_readByJob = ppDS_physItemBinding.pathByAdding(getPPFromFullForm(PP_PhysItemBinding_job));
		OMFunction readByJobRef = createInlinedRef(ppDS_readByJob, RefRole.READING, LineageDirection.DOWNSTREAM, FlowLevel.DB, stitchType,
				null);
		addDirectionFilter(readByJobRef, PP_DS_physItemBinding, true, CONST_directionReading);
		addJobRunAndStitchTypeConditions(readByJobRef, stitchType, PP_DS_physItemBinding, true, true);
		logCreated(readByJobRef);

		// The table-level collection-to-job ref, not the DataStore-level one, goes into the map
		// and the lineage; the DataStore-level ref is shown in the DB and data file guidefs.
		OMFunction tableReadByJobRef = createInlinedTableReadByJob(stitchType);

		fStitchType2DataCollectionReadByJobPPMap.put(stitchType, tableReadByJobRef);
		
		// The inverse, job reads DC, is added as UPSTREAM.
		addToLineage(tableReadByJobRef.getInverseProperty(), getDataLineage(), stitchType, LineageDirection.UPSTREAM, true);
		addToGuidef(getJob(), tableReadByJobRef.getInverseProperty(), stitchType);
		addToGuidef(getDB(), readByJobRef, stitchType);
		addToGuidef(getDataFile(), readByJobRef, stitchType);
		
		fStitchType2JobPropsMap.add(stitchType, readByJobRef);
	}

	private OMFunction createInlinedTableReadByJob(StitchType stitchType) throws ExtendedException {
		PropertyPath ppDC_physItemBinding = getPPFromFullForm(PP_DC_physItemBinding);
		PropertyPath ppDC_readByJob = ppDC_physItemBinding.pathByAdding(getPPFromFullForm(PP_PhysItemBinding_job));
		// Passes both FlowLevel.DB and FlowLevel.TABLE to createInlinedRef, unlike the
		// single-level calls elsewhere.
		OMFunction tableReadByJobRef = createInlinedRef(ppDC_readByJob, RefRole.READING, LineageDirection.DOWNSTREAM, FlowLevel.DB, FlowLevel.TABLE, stitchType,
				null);
		addDirectionFilter(tableReadByJobRef, PP_DC_physItemBinding, true, CONST_directionReading);
		addJobRunAndStitchTypeConditions(tableReadByJobRef, stitchType, PP_DC_physItemBinding, true, true);
		logCreated(tableReadByJobRef);
		
		return tableReadByJobRef;
	}

	private OMFunction createStageLevelReadBy(StitchType stitchType) throws ExtendedException {
		// DC, physical binding, stage, with reading direction and stitch filters checked on the DC
		// side.
		PropertyPath ppDC_readByStage = getPPFromFullForm(PP_DC_physItemBinding).pathByAdding(
				getPPFromFullForm(PP_PhysItemBinding_stage));
		OMFunction dc_readByStage = createInlinedRef(ppDC_readByStage, RefRole.READING, LineageDirection.DOWNSTREAM, FlowLevel.TABLE, stitchType,
				null);
		addDirectionFilter(dc_readByStage, PP_DC_physItemBinding, true, CONST_directionReading);
		addJobRunAndStitchTypeConditions(dc_readByStage, stitchType, PP_DC_physItemBinding, true, true);
		logCreated(dc_readByStage);

		addToLineageDown(dc_readByStage, stitchType, getDataLineage());
		addToGuidef(getStage(), dc_readByStage.getInverseProperty(), stitchType);
		addToGuidef(getDBTable(), dc_readByStage, stitchType);
		addToGuidef(getDataFileElem(), dc_readByStage, stitchType);
		addToGuidef(getView(), dc_readByStage, stitchType);
		return dc_readByStage;
	}

	private OMFunction createStageLevelWritesTo(StitchType stitchType) throws ExtendedException {
		// Builds DC written by stage and then works with its inverse, stage writes to DC, which is
		// logged, put in the lineage and returned.
		PropertyPath ppDC_writtenByStage = getDataContainer().getPropertyPath(REFNAME_DC_physItemBinding)
				.pathByAdding(getPPFromFullForm(PP_PhysItemBinding_stage));
		OMFunction writtenByStage = createInlinedRef(ppDC_writtenByStage, RefRole.WRITING, LineageDirection.UPSTREAM, FlowLevel.TABLE,
				stitchType, null);
		addDirectionFilter(writtenByStage, PP_DC_physItemBinding, true, CONST_directionWriting);
		addJobRunAndStitchTypeConditions(writtenByStage, stitchType, PP_DC_physItemBinding, true, true);

		OMFunction writesToDCRef = writtenByStage.getInverseProperty();
		logCreated(writesToDCRef);

		addToLineageDown(writesToDCRef, stitchType, getDataLineage());
		addToGuidef(getStage(), writesToDCRef, stitchType);
		addToGuidef(getDBTable(), writtenByStage, stitchType);
		addToGuidef(getDataFileElem(), writtenByStage, stitchType);
		addToGuidef(getView(), writtenByStage, stitchType);
		return writesToDCRef;
	}

	private OMSimpleClass getDataContainer() {
		return omASCL.getDataContainer();
	}

	private OMFunction createJobLevelWritesTo(StitchType stitchType) throws ExtendedException {
		// DataStore-level write ref: store, collections, physical bindings, writing job; its
		// inverse is returned.
		PropertyPath ppDS_physItemBinding = getPPFromFullForm(PP_DS_physItemBinding);
		PropertyPath ppDS_writtenByJob = ppDS_physItemBinding.pathByAdding(getPPFromFullForm(PP_PhysItemBinding_job));
		OMFunction ds_writtenByJob = createInlinedRef(ppDS_writtenByJob, RefRole.WRITING, LineageDirection.UPSTREAM, FlowLevel.DB, stitchType,
				null);
		addDirectionFilter(ds_writtenByJob, PP_DS_physItemBinding, true, CONST_directionWriting);
		addJobRunAndStitchTypeConditions(ds_writtenByJob, stitchType, PP_DS_physItemBinding, true, true);
		OMFunction writesToDataStoreRef = ds_writtenByJob.getInverseProperty();
		logCreated(writesToDataStoreRef);

		OMFunction table_ToWrittenByJob = createInlinedTableWrittenByJob(stitchType);
		OMFunction job_writesToTable = table_ToWrittenByJob.getInverseProperty();

		// The table-level write ref is stored for job-to-job phys refs and added to the lineage;
		// the DataStore-level ref is shown in the DB and data file guidefs.
		fStitchType2JobWritesToDataCollectionPPMap.put(stitchType, job_writesToTable);
	
		addToLineage(job_writesToTable, getDataLineage(), stitchType, LineageDirection.DOWNSTREAM, true);
		addToGuidef(getJob(), job_writesToTable, stitchType);
		addToGuidef(getDB(), ds_writtenByJob, stitchType);
		addToGuidef(getDataFile(), ds_writtenByJob, stitchType);
		return writesToDataStoreRef;
	}

	private OMFunction createInlinedTableWrittenByJob(StitchType stitchType) throws ExtendedException {
		PropertyPath ppDC_physItemBinding = getPPFromFullForm(PP_DC_physItemBinding);
		PropertyPath ppDC_writtenByJob = ppDC_physItemBinding.pathByAdding(getPPFromFullForm(PP_PhysItemBinding_job));
		OMFunction dc_writtenByJob = createInlinedRef(ppDC_writtenByJob, RefRole.WRITING, LineageDirection.UPSTREAM, FlowLevel.DB, FlowLevel.TABLE, stitchType,
				null);
		addDirectionFilter(dc_writtenByJob, PP_DC_physItemBinding, true, CONST_directionWriting);
		addJobRunAndStitchTypeConditions(dc_writtenByJob, stitchType, PP_DC_physItemBinding, true, true);

		logCreated(dc_writtenByJob);
		return dc_writtenByJob;
	}

	private void addToGuidef(OMSimpleClass cls, OMFunction prop, StitchType stitchType) throws ExtendedException {
		assert stitchType != null;

		// Flow variable props are shown in the stage column guidef.
		if (cls == omDS.getDSFlowVariable()) {
			cls = omDS.getDSStageColumn();
		}

		assert prop.isDefinedIn(cls);

		ClassMDGUIDef guiDef = cls.getGuiDef();

		// A prop may be placed only once per class guidef.
		assert guiDef.getPropertyGUIDef(prop) == null : cls + ", " + prop;

		// get section
		Integer offsetInt = fClass2SectionOffsetMap.get(cls);
		assert offsetInt != null : cls + ", map:\n" + fClass2SectionOffsetMap;
		final int offset = offsetInt.intValue();
		// Section index is offset plus the stitch type's position: offset 1 and OPERATIONAL at
		// position 1 give section 2; the guidef needs at least offset + 3 sections or get throws
		// for MANUAL.
		int idx = fSectionStitchTypes.indexOf(stitchType);
		assert idx >= 0 : stitchType;
		List allSectionDefs = guiDef.getAllSectionDefs();
		SectionMDGUIDef section = (SectionMDGUIDef) allSectionDefs.get(offset + idx);
		// If that section belongs to another guidef, a new section named after the stitch type is
		// created on this guidef instead.
		if (section.getOwningClassMDGUIDef() != guiDef) {
			section = guiDef.createSectionDef(stitchType.getName(), '@');
		}
		
		// Index 0 puts the prop at the top of the section.
		section.createPropertyGUIDefAt(guiDef, cls, prop, 0);
		

		assert guiDef.getPropertyGUIDef(prop) != null : cls + ", " + prop;
	}

	private void addJobRunAndStitchTypeConditions(OMFunction ref, StitchType stitchType,
			String ppToConceptWithStitchTypeAndJobRunAttrs, boolean isFromSource, boolean entersContext) {
		// Example: with base PP_DC_physItemBinding, the filters read the binding's jobRunContext
		// and runtimeType attributes.
		PropertyPath basePP = getPPFromFullForm(ppToConceptWithStitchTypeAndJobRunAttrs);
		OMSimpleClass baseTrgCls = basePP.getSimpleTargetOf();
		PropertyPath pp_toJobRunId = basePP.pathByAdding(baseTrgCls.getPropertyDirectOrInherited(ATTR_KEY_jobRunContext));
		// entersContext chooses between entering and exiting the InJobRun context variable;
		// createConceptToNextConceptMemberProp uses exit on the source side and enter on the
		// target side.
		final OMFunction.PPInContextFilter contextFilter = entersContext ? new OMFunction.PPEntersContextFilter(pp_toJobRunId, CONTEXT_VAR_JOBRUN, isFromSource)
				: new OMFunction.PPExitsContextFilter(pp_toJobRunId, CONTEXT_VAR_JOBRUN, isFromSource);
		ref.addTargetFilter(contextFilter);

		PropertyPath pp_toRuntimeType = basePP.pathByAdding(baseTrgCls
				.getPropertyDirectOrInherited(ATTR_KEY_stitchType));

		// A target is kept only when runtimeType equals the stitch type's parameter value.
		ref.addTargetFilter(new OMFunction.PPValueConstantFilter(pp_toRuntimeType, stitchType.getParamValue(),
				isFromSource));
	}

	private void visibleUnion_FVtoNextFV_sameJob() throws ExtendedException {
		// Requires createHelpingProps to have run.
		assert fNextFV_viaFVAssoc != null;

		NamePart nameSuffix_exceptSharedContainers = new NamePart(SUFFIX_inSameJobExceptViaSharedContainer,
				"intra-Job");

		final OMFunction fv2NextFv_plainFiltered = createProp_fv2NextFv_plainFiltered();

		// Create union of all stitching and floating FV to FV refs
		final String nextFV_viaLCExit_refName = fLocalContainerSetup.getRefName(false, FlowLevel.FIELD,
				NavCase.EXIT, SetupLocalContainerNavigation.INFLATED_SUFFIX);
		// Members: plain FV-to-FV without REFERENCE links, the deflation ref, the FV association
		// ref and the inflated local-container exit ref named by fLocalContainerSetup.
		List memberProps1 = CollectionUtil.asList(fv2NextFv_plainFiltered.getVRForm(),
				fNextFV_deflation.getVRForm(), fNextFV_viaFVAssoc.getVRForm(), getFlowVar().getFullName() + "."
						+ nextFV_viaLCExit_refName);

		OMFunction nextFV_union_sameJobExceptViaSharedCont = createUnionRef(getFlowVar(), memberProps1,
				RefRole.NEXT_PREV, FlowLevel.FIELD, null, nameSuffix_exceptSharedContainers);
		logCreated(nextFV_union_sameJobExceptViaSharedCont);

		// Names of the union plus the three shared container refs; all four get lineage entries
		// and Next/Previous Stage Column names before the final union with shared containers is
		// built and stored.
		List sharedFvNavPropNames = new ArrayList(8);

		sharedFvNavPropNames.add(nextFV_union_sameJobExceptViaSharedCont.getName());
		addSharedNavProps(sharedFvNavPropNames, FlowLevel.FIELD);

		final OMSimpleClass srcCls = getFlowVar();
		addToLineageDown(sharedFvNavPropNames, srcCls, "Next Stage Column", "Previous Stage Column");

		fNextFV_union_sameJob = createUnion_sameJob(srcCls, sharedFvNavPropNames, FlowLevel.FIELD);
	}

	private OMFunction createProp_fv2NextFv_plainFiltered() throws ExtendedException {
		PropertyPath ppFV_nextFV_plain = getPPFromFullForm(PP_FV_isSourceOf_FV);

		// Inlined under explicit names rather than through a Namer.
		OMFunction prop = inlineRef(ppFV_nextFV_plain.getVRForm(), "ppFV_nextFV_plainFiltered",
				"ppFV_prevFV_plainFiltered");

		// Filter out flow variables of links with link type REFERENCE
		final PropertyPath ppFvLinkType = getPPFromVRForm("DataStageX.DSFlowVariable.of_JobObject(DataStageX.DSLink).linkType");
		OMFunction.PPValueConstantFilter targetFilter = new OMFunction.PPValueConstantFilter(ppFvLinkType, "REFERENCE", false);
		// Negation turns the constant match into an exclusion.
		targetFilter.setNegated(true);
		prop.addTargetFilter(targetFilter);
		return prop;
	}

	private OMFunction inlineAndExcludeAtContainerStage(PropertyPath ppFV_nextFV_plain)
			throws ExtendedException {
		// Inlines the plain path as "sameJobPlain" and drops flow variables at container stages.
		OMFunction nextFVPlain = createInlinedRef(ppFV_nextFV_plain, RefRole.NEXT_PREV,
				LineageDirection.DOWNSTREAM, FlowLevel.FIELD, null, new NamePart("sameJobPlain", null));
		AbstractSetupContainerNavigation.excludeFVsAtContainerStage(nextFVPlain);
		logCreated(nextFVPlain);
		return nextFVPlain;
	}

	private void addSharedNavProps(List propNamesInOut, FlowLevel flowLevel) {
		// Appends names in the order pair border, entry, exit; callers use this list for lineage
		// entries and union membership.
		propNamesInOut.add(fSharedContainerSetup.getNextRefName(flowLevel, NavCase.PAIR_BORDER));
		propNamesInOut.add(fSharedContainerSetup.getNextRefName(flowLevel, NavCase.ENTRY));
		propNamesInOut.add(fSharedContainerSetup.getNextRefName(flowLevel, NavCase.EXIT));
	}

	/**
	 * Adds the named (direct or inherited) properties to the data lineage and sets their display names.
	 */
	private void addToLineageDown(List propNames, OMSimpleClass srcCls, String forwardDispName, String backDispName)
			throws ExtendedException {
		// Lookup is by name, direct or inherited; each prop is added without a stitch type.
		for (int i = 0; i < propNames.size(); i++) {
			String propName = (String) propNames.get(i);
			OMFunction prop = srcCls.getPropertyDirectOrInherited(propName);
			addToLineageDown(prop, null, getDataLineage());
			setDisplayNames(prop, forwardDispName, backDispName);
		}
	}

	/*
	 * Creates refs to different concepts of the same type via normalized data item bindings.
	 * 
	 * @param nameSuffix - optional
	 */
	private OMFunction createConceptToNextConceptRefViaNrm(final StitchType stitchType, NamePart nameSuffix,
			String ppConceptToNrmDataItemBinding, OMSimpleClass conceptClass, Collection extraPropsForUnion)
			throws ExtendedException {
		// Worked count: DESIGN builds two members plus extras, OPERATIONAL adds four o2d and d2o
		// mixing props for six plus extras; the job level passes one phys ref, so an operational
		// job union has seven members.
		FlowLevel flowLevel;
		flowLevel = getFlowLevel(conceptClass);
		final OMFunction concept_toNextConceptNoPattern = createConceptToNextConceptMemberProp(stitchType, stitchType,
				stitchType, PP_NrmDIB_toNextNrmDIB_viaNrmDF, "noPattern", ppConceptToNrmDataItemBinding);
		final OMFunction concept_toNextConceptWithPattern = createConceptToNextConceptMemberProp(stitchType,
				stitchType, stitchType, PP_NrmDIB_toNextNrmDIB_viaNrmDFWithPattern, "withPattern",
				ppConceptToNrmDataItemBinding);
		List memberProps = CollectionUtil.asList(concept_toNextConceptNoPattern, concept_toNextConceptWithPattern);
		memberProps.addAll(extraPropsForUnion);
		if (stitchType == StitchType.OPERATIONAL) {
			final OMFunction concept_toNextConceptNoPatternMixing_o2d = createConceptToNextConceptMemberProp(
					StitchType.OPERATIONAL, StitchType.OPERATIONAL, StitchType.DESIGN,
					PP_NrmDIB_toNextNrmDIB_viaNrmDF, "noPatternMixing_o2d", ppConceptToNrmDataItemBinding);
			final OMFunction concept_toNextConceptNoPatternMixing_d2o = createConceptToNextConceptMemberProp(
					StitchType.OPERATIONAL, StitchType.DESIGN, StitchType.OPERATIONAL,
					PP_NrmDIB_toNextNrmDIB_viaNrmDF, "noPatternMixing_d2o", ppConceptToNrmDataItemBinding);
			final OMFunction concept_toNextConceptWithPatternMixing_o2d = createConceptToNextConceptMemberProp(
					StitchType.OPERATIONAL, StitchType.OPERATIONAL, StitchType.DESIGN,
					PP_NrmDIB_toNextNrmDIB_viaNrmDFWithPattern, "withPatternMixing_o2d", ppConceptToNrmDataItemBinding);
			final OMFunction concept_toNextConceptWithPatternMixing_d2o = createConceptToNextConceptMemberProp(
					StitchType.OPERATIONAL, StitchType.DESIGN, StitchType.OPERATIONAL,
					PP_NrmDIB_toNextNrmDIB_viaNrmDFWithPattern, "withPatternMixing_d2o", ppConceptToNrmDataItemBinding);
			memberProps.add(concept_toNextConceptNoPatternMixing_o2d);
			memberProps.add(concept_toNextConceptNoPatternMixing_d2o);
			memberProps.add(concept_toNextConceptWithPatternMixing_o2d);
			memberProps.add(concept_toNextConceptWithPatternMixing_d2o);
		}
		final OMFunction nextConcept = createUnionRef(conceptClass, memberProps, RefRole.NEXT_PREV, flowLevel,
				stitchType, nameSuffix);
		logCreated(nextConcept);
		return nextConcept;
	}

	private OMFunction createConceptToNextConceptMemberProp(StitchType refStitchType, StitchType incomingStitchType,
			StitchType outgoingStitchType, String middlePP, String nameSuffix,
			String ppConceptToNrmDataItemBindingStr) throws ExtendedException {
		// Path: concept to binding, the middle path to the next binding, then back through the
		// inverse to the concept.
		final PropertyPath ppConcept_toNrmDIB = getPPFromFullForm(ppConceptToNrmDataItemBindingStr);
		FlowLevel flowLevel = getFlowLevel(ppConcept_toNrmDIB.getSourceClass());
		final OMFunction concept_toNextConcept = createInlinedRef(ppConcept_toNrmDIB.pathByAdding(
				getPPFromFullForm(middlePP)).pathByAdding(ppConcept_toNrmDIB.getInverse()), RefRole.NEXT_PREV,
				LineageDirection.DOWNSTREAM, flowLevel, refStitchType, new NamePart(nameSuffix, null));
		// The source binding must carry incomingStitchType and exit the InJobRun context, the
		// target binding must carry outgoingStitchType and enter it. For o2d an operational source
		// binding reaches a design target binding.
		addJobRunAndStitchTypeConditions(concept_toNextConcept, incomingStitchType,
				ppConceptToNrmDataItemBindingStr, true, false);
		addJobRunAndStitchTypeConditions(concept_toNextConcept, outgoingStitchType,
				ppConceptToNrmDataItemBindingStr, false, true);
		logCreated(concept_toNextConcept);
		return concept_toNextConcept;
	}

	private void inline_FVtoNextFV_viaFVAssoc() throws ExtendedException {
		PropertyPath indirectPP = getPPFromFullForm(PP_FV_nextFV_viaFVAssoc);
		NamePart nameSuffix = new NamePart(SUFFIX_FVtoFV_viaFVAssoc, null);
		OMFunction prop = createInlinedRef(indirectPP, RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM,
				FlowLevel.FIELD, null, nameSuffix);

		logCreated(prop);
		
		fNextFV_viaFVAssoc = prop;
	}

	/**
	 * Tests that run the full setup in write sessions against the "ECORE_MODELS_ALL" package set.
	 */
	public static class InnerTest_SkipInBuildSanity extends MDTestCase implements OMMockableTestable,
			ChangesM2ConceptsTestable {

		public InnerTest_SkipInBuildSanity(String s) {
			super(s);
		}

		@Override
		public String getUsedEcorePackageURI() {
			return "ECORE_MODELS_ALL";
		}

		public void manual_info() throws Exception {
			// Prints the query summary of one manual FV-to-stage prop; if the prop does not exist,
			// a NullPointerException follows.
			OMFunction prop = getM2().getFunctionManager().getFunction(
					"DataStageX.DSFlowVariable.hasWriteStage_manualBoundToStageOutputsToDSLinkContainsFVbyName");

			System.out.println(prop.getPropertyPath().getQueryFormat().getQueryableSummaryText());
		}

		public void testCreateAll() throws Exception {
			AbstractCommand.enableDebugLogging();
			// A one-element array lets the anonymous runnable hand back the generated OML.
			final String[] oml1 = new String[1];
			try {

				UserRequestActor actor = createUserRequestActor();
				actor.runInWriteSession(new TestRunnable() {
					public void run() throws Exception {
						new SetupDataFlow().removeAndRecreate();
						oml1[0] = ModelStorage.getInstance().createPartitionOML( "DataStageX" );
					}
				});
			}
			finally {
				AbstractCommand.disableDebugLogging();
			}
		}

		public void testSpareManualLineageWhenPurging() throws Exception {
			try {

				UserRequestActor actor = createUserRequestActor();
				actor.runInWriteSession(new TestRunnable() {
					public void run() throws Exception {
						final PropertyPath manualPP = getPPFromFullForm("ITTestModel.Person.uses");
						final PropertyPath manualEntryPointProp = getPPFromFullForm("ITTestModel.Report.author");
						final PropertyPath autoProp = getPPFromFullForm("ITTestModel.DB.hostedBy");
						final PropertyPath autoEntryPointProp = getPPFromFullForm("ITTestModel.Computer.runs");
						final OMSimpleClass lineageFlavor = getUsedLineageFlavor();

						// Manual entries are added outside marking and auto entries inside it;
						// after removeAndRecreate only the marked entries must be gone.
						LineageEditUtil.addToLineage(manualPP, lineageFlavor, LineageDirection.DOWNSTREAM);
						LineageEditUtil.addToLineageAsEntryPointOnly(manualEntryPointProp, lineageFlavor);

						GlobalModelConceptMarker.beginMarking(AUTO_GEN_MARKER, true);
						LineageEditUtil.addToLineage(autoProp, lineageFlavor, LineageDirection.DOWNSTREAM);
						LineageEditUtil.addToLineageAsEntryPointOnly(autoEntryPointProp, lineageFlavor);
						GlobalModelConceptMarker.endMarking();

						new SetupDataFlow().removeAndRecreate();
						ModelStorage.getInstance().createPartitionOML( "DataStageX" );

						UTestCase.assertEquals(Collections.emptyList(), LineageDirection.getAssignedDirections(
								autoProp, lineageFlavor));
						Assert.assertFalse(LineageDirection.isEntryPoint(autoProp, lineageFlavor));
						UTestCase.assertEquals(Collections.emptyList(), LineageDirection.getAssignedDirections(
								autoEntryPointProp, lineageFlavor));
						Assert.assertFalse(LineageDirection.isEntryPoint(autoEntryPointProp, lineageFlavor));

						UTestCase.assertEquals(CollectionUtil.asList(LineageDirection.DOWNSTREAM), LineageDirection
								.getAssignedDirections(manualPP, lineageFlavor));
						Assert.assertTrue(LineageDirection.isEntryPoint(manualEntryPointProp, lineageFlavor));
					}
				});

			}
			finally {
				AbstractCommand.disableDebugLogging();
			}
		}

		public void manual_show() throws Exception {
			final SetupDataFlow setupDataFlow = new SetupDataFlow();

			final UserRequestActor actor = createUserRequestActor();
			actor.runInWriteSession(new TestRunnable() {
				public void run() throws Exception {
					setupDataFlow.removeAndRecreate();
				}
			});

			// Only the job-level props collected in fStitchType2JobPropsMap are shown.
			Collection jobProps = setupDataFlow.fStitchType2JobPropsMap.getAllValues();
			showDerivationTree(jobProps);

			// Never returns; the thread sleeps in 5-second steps while the windows stay open.
			while (true) {
				Thread.sleep(5000);
			}
		}

		private void showDerivationTree(Collection jobProps) {
			// Each prop's navigation report is printed as a tree and shown in a window on one test
			// frame.
			JFrame testFrame = GuiUtil.createTestFrame(this);
			for (Iterator iterator = jobProps.iterator(); iterator.hasNext();) {
				OMFunction prop = (OMFunction) iterator.next();
				NavigationReportNode rootNode = NavigationReport.createAndGetRootNode(null, prop);
				System.out.println(rootNode.toTreeString(true));
				NavigationReportPanel.showInWindow(rootNode, "", testFrame);
			}
		}

		/**
		 * Three sessions in a row check that removeAndRecreate can run again on a model it already
		 * changed.
		 */
		public void testRepeatCreateAll() throws Exception {
			AbstractCommand.enableDebugLogging();
			final String[] oml1 = new String[1];
			try {
				UserRequestActor actor = createUserRequestActor();
				actor.runInWriteSession(new TestRunnable() {
					public void run() throws Exception {
						new SetupDataFlow().removeAndRecreate();
						oml1[0] = ModelStorage.getInstance().createPartitionOML( "DataStageX" );
					}
				});

				actor.runInWriteSession(new TestRunnable() {
					public void run() throws Exception {
						new SetupDataFlow().removeAndRecreate();
					}
				});
				
				actor.runInWriteSession(new TestRunnable() {
					public void run() throws Exception {
						new SetupDataFlow().removeAndRecreate();
					}
				});

			}
			finally {
				AbstractCommand.disableDebugLogging();
			}
		}
	}

	class CodeForReuseOrFix {
		/* package */void assertPostLineageDataFlow() {
			// Counts come from countAddedProperties over the data lineage, keyed by flow level and
			// by stitch type.
			CounterMap flowLevel2LineageMemberCountMap = new CounterHashMap(5);
			CounterMap stitchType2LineageMemberCountMap = new CounterHashMap(5);

			countAddedProperties(flowLevel2LineageMemberCountMap, stitchType2LineageMemberCountMap, getDataLineage());

			// Expected values: 2 * (3 * 3 + 1) = 20 for both field and table, 0 at DB, 2 * (2 * 3)
			// = 12 per stitch type, and 2 * 2 = 4 for props with no stitch type.
			int stitchTypeCount = 3; // design + operational + manual
			int stitchedPropCount = 3;
			AssertionUtil.assertEquals(FlowLevel.FIELD.getName(), 2 * (stitchTypeCount * stitchedPropCount + 1), (flowLevel2LineageMemberCountMap.getCount(FlowLevel.FIELD)));

			AssertionUtil.assertEquals(FlowLevel.TABLE.getName(), 2 * (stitchTypeCount * stitchedPropCount + 1), (flowLevel2LineageMemberCountMap.getCount(FlowLevel.TABLE)));

			AssertionUtil.assertEquals(FlowLevel.DB.getName(), 0, flowLevel2LineageMemberCountMap.getCount(FlowLevel.DB));

			int flowLevelCount = 2; // table + field

			for (Iterator itStitchTypes = fStitchTypes.iterator(); itStitchTypes.hasNext();) {
				StitchType stitchType = (StitchType) itStitchTypes.next();

				AssertionUtil.assertEquals(stitchType.getName(), 2 * (flowLevelCount * stitchedPropCount), stitchType2LineageMemberCountMap
						.getCount(stitchType));
			}

			AssertionUtil.assertEquals("intra-job", 2 * flowLevelCount, stitchType2LineageMemberCountMap.getCount(null));

		}

		OMFunction coarsenToStageLevel(OMFunction nextFV, StitchType stitchType, NamePart nameSuffix)
				throws ExtendedException {
			// Stage written by FV, that FV's next FV, cast to FV, then the stage it reads from.
			PropertyPath ppStage_writtenByFV = getPPFromFullForm(PP_FV_writesToStage).getInverse();
			PropertyPath ppStage_nextStage = ppStage_writtenByFV.pathByAdding(nextFV).pathByCastingTarget(getFlowVar())
					.pathByAdding(getPPFromFullForm(PP_FV_readsFromStage));
			OMFunction nextStage = createInlinedRef(ppStage_nextStage, RefRole.NEXT_PREV,
					LineageDirection.DOWNSTREAM, FlowLevel.TABLE, stitchType, nameSuffix);
			logCreated(nextStage);
			
			return nextStage;
		}

		OMFunction createConceptToNextConceptRefViaDataItem(final StitchType stitchType, NamePart nameSuffix,
				String ppConceptToNrmDataItemBinding, OMSimpleClass conceptClass) {
			return null;
		}

		OMFunction coarsenToJobLevel(OMFunction nextStage, StitchType stitchType, NamePart nameSuffix)
				throws ExtendedException {
			// Job to its stages, the next stage, that stage's job.
			PropertyPath ppStage_ofJob = getPPFromFullForm(PP_Stage_ofJob);
			PropertyPath ppJob_hasStages = ppStage_ofJob.getInverse();
			PropertyPath ppJob_nextJob = ppJob_hasStages.pathByAdding(nextStage).pathByAdding(ppStage_ofJob);
			OMFunction nextJob = createInlinedRef(ppJob_nextJob, RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM,
					FlowLevel.DB, stitchType, nameSuffix);
			logCreated(nextJob);
			return nextJob;
		}

		void inlineSharedContainerFlow() throws ExtendedException {
			inlineSharedColumnFlow();

			inlineSharedStageFlow();
		}

		private void inlineSharedColumnFlow() throws ExtendedException {
			// Does nothing when the same-job FV union is absent from the data flow lineage;
			// otherwise it leaves both lineages, and each union member is added downstream to both
			// with Next/Previous stage column names.
			PropertyPath ppFV_nextFvInSameJob = getPPFromFullForm("DataStageX.DSFlowVariable.next_FlowVariable_inSameJob");

			String nextDisplayName = "Next DataStage Stage Column";
			String prevDisplayName = "Previous DataStage Stage Column";
			OMSimpleClass cFV = getM2().getClassManager().getSimpleClass("DataStageX.DSFlowVariable");

			final OMSimpleClass dataFlowFlavor = LineageUtil.getDataFlowFlavor();
			final OMSimpleClass impactAnalysisFlavor = LineageUtil.getDependencyAnalysisFlavor();

			final List directions = LineageDirection.getAssignedDirections(ppFV_nextFvInSameJob, dataFlowFlavor);
			if (directions.isEmpty()) {
				return;
			}

			LineageEditUtil.removeFromLineage(ppFV_nextFvInSameJob, dataFlowFlavor);
			LineageEditUtil.removeFromLineage(ppFV_nextFvInSameJob, impactAnalysisFlavor);

			List unionMemberPPs = PropMappingType.CUSTOM.getUsedConcepts(ppFV_nextFvInSameJob.getFirst());
			for (int i = 0; i < unionMemberPPs.size(); i++) {
				final PropertyPath pp = (PropertyPath) unionMemberPPs.get(i);

				LineageEditUtil.addToLineage(pp, dataFlowFlavor, LineageDirection.DOWNSTREAM);
				LineageEditUtil.addToLineage(pp, impactAnalysisFlavor, LineageDirection.DOWNSTREAM);

				pp.getFirst().setMDDisplayName(cFV, nextDisplayName);
				pp.getFirst().getInverseProperty().setMDDisplayName(cFV, prevDisplayName);
			}
		}

		private void inlineSharedStageFlow() throws ExtendedException {
			PropertyPath pp_nextStageInSameJob = getPPFromFullForm("DataStageX.DSStage.next_Stage_inSameJob");

			String nextDisplayName = "Next DataStage Stage";
			String prevDisplayName = "Previous DataStage Stage";
			OMSimpleClass cStage = getM2().getClassManager().getSimpleClass("DataStageX.DSStage");

			final OMSimpleClass dataFlowFlavor = LineageUtil.getDataFlowFlavor();
			final OMSimpleClass impactAnalysisFlavor = LineageUtil.getDependencyAnalysisFlavor();

			final List directions = LineageDirection.getAssignedDirections(pp_nextStageInSameJob, dataFlowFlavor);
			if (directions.isEmpty()) {
				return;
			}

			LineageEditUtil.removeFromLineage(pp_nextStageInSameJob, dataFlowFlavor);
			LineageEditUtil.removeFromLineage(pp_nextStageInSameJob, impactAnalysisFlavor);

			List unionMemberPPs = PropMappingType.CUSTOM.getUsedConcepts(pp_nextStageInSameJob.getFirst());
			for (int i = 0; i < unionMemberPPs.size(); i++) {
				PropertyPath pp = (PropertyPath) unionMemberPPs.get(i);

				// Multi-step members become phantom indirect references named with the loop index,
				// for example i = 2 gives next_Stage_SharedContainer_2, and the new prop's path is
				// used for lineage and display names.
				if (pp.size() > 1) {
					OMFunction prop = (OMFunction) new CreatePhantomIndirectReferenceCommand(cStage, pp,
							"next_Stage_SharedContainer_" + i, "prev_Stage_SharedContainer_" + i).execute();
					pp = prop.getPropertyPath();
				}

				LineageEditUtil.addToLineage(pp, dataFlowFlavor, LineageDirection.DOWNSTREAM);
				LineageEditUtil.addToLineage(pp, impactAnalysisFlavor, LineageDirection.DOWNSTREAM);

				pp.getFirst().setMDDisplayName(cStage, nextDisplayName);
				pp.getFirst().getInverseProperty().setMDDisplayName(cStage, prevDisplayName);
			}
		}
	}
}
