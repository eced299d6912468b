/*
 * Builds the references that let lineage navigation step across shared container borders, on top
 * of local container navigation, which is registered as its base setup. createInternal first
 * creates the link-level refs: a partnerLink attribute on DSLink, a one-step ref from an outer
 * link into the matching link inside the shared container (entry, not inverted) and its
 * counterpart on the exit side (inverted), and then limited variants of both. Pair-border refs,
 * field-level refs and stage refs are derived afterwards, in that order. The field-level refs
 * build on the link refs, so link refs must exist before they are derived.
 */
package com.evdalio.decoraters.containers;

import com.ibm.is.vr.server.customproviders.RepetitionReference;
import com.evdalio.decoraters.dataflow.FlowLevel;
import com.evdalio.decoraters.dataflow.Namer;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.derivation.ParametrizedPropSpec;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

public class SetupSharedContainerNavigation extends AbstractSetupContainerNavigation {

	public static final String IBM_COPYRIGHT = 
		"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";

    // ---------- Autogen support    
    
	private static final String AUTO_GEN_MARKER = "auto-gen-shared-container-nav";

	// ---------- Generated refs
	
	private final String fPartnerLink_AttrName = "partnerLink";

	// All link refs
	
	public final String[] fAllLinkRefNames;
	
	// All Fragment View ref names, for unnesting
	
	public final String[] fAllFVRefNames;

	/**
	 * Name of the context variable checked by the filter in createSharedLinkRef, so the step into
	 * a shared container is taken only when navigation reached it through the calling stage.
	 */
	public static final String CONTEXT_VAR_CalledFromStage = "CalledFromStage";
	
	/**
	 * Same suffix that createSharedLinkRef gives its core refs; it is handed to
	 * deriveForPairBorderLinks, and subclasses may replace it.
	 */
	protected String fFullStepSuffix = "_core";
	
	/**
	 * Sent as the boolean argument for the entry side and the field level. In createSharedLinkRef
	 * and createLimitedNextLinkRef it becomes the inverse flag, while the exit side passes true
	 * instead.
	 */
	private static final boolean REPEAT = false;
	
	private OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;
	
	/**
	 * Suffix for the namer of the core ref built by createCoreLinkAsMultiLevel.
	 */
	private static final String MAX_LEVEL_SUFFIX = "_toMaxNestingLevel";
	
	// ------------------------------------------------------------------
    // Construction/Initialization
	// ------------------------------------------------------------------

	public SetupSharedContainerNavigation() { 
    	super(AUTO_GEN_MARKER, 
    		  "viaSharedContainerEntry", "viaSharedContainerExit",
    		  "viaSharedContainerPairBorder");
    	
    	// Create All link refs
    	fAllLinkRefNames = new String[] {
    		getNextLink_atEntry_RefName(), getPrevLink_atEntry_RefName(),
    		getPrevLink_atExit_RefName(), getNextLink_atExit_RefName()
   		};
    	
    	// Create All fragment view ref names for unnesting
    	fAllFVRefNames = new String[] {
    		getNextFV_atEntry_RefName(), getPrevFV_atEntry_RefName(),
    		getPrevFV_atExit_RefName(), getNextFV_atExit_RefName()
   		};

		// createLinkRefs reads ref names declared on SetupLocalContainerNavigation, such as
		// fLinkToTargetStage_refName, so that setup is declared as the base of this one.
		setBaseSetups(CollectionUtil.asList(new SetupLocalContainerNavigation[] {new SetupLocalContainerNavigation()}));
	}

	@Override
	protected void createInternal() throws ExtendedException {
		// Link refs come first, because every later derivation step names or reuses them.
		createLinkRefs();
		
		deriveForPairBorderLinks(fFullStepSuffix);		
		
		// Field-level refs -- based on Link-level refs
		
		deriveFlowVarLevel();
		
		// Stage
		deriveStageLevel();
	}
	
	private void deriveFlowVarLevel() throws ExtendedException {

		// Field-level refs are made for each of the three navigation cases, entry, exit and pair
		// border, in that order.
		List navCases = CollectionUtil.asList(new NavCase[] {NavCase.ENTRY, NavCase.EXIT, NavCase.PAIR_BORDER});
		for (int i = 0; i < navCases.size(); i++) {
			NavCase navCase = (NavCase) navCases.get(i);
    		createNextFVRefFromLinkRef(navCase, REPEAT);
		}
	}

	protected void createLinkRefs() throws ExtendedException {
		// Every link ref below filters on this attribute, so it has to be created before them.
		OMFunction partnerLinkAttr = createPartnerLinkAttr(); // partnerLink attribute in DSLink
    	// Entry side: goes from a link through its target stage into the shared container and on
    	// to the inner link whose name matches the partner link.
    	OMFunction nextLink_entryCore_level1 = createSharedLinkRef(partnerLinkAttr, SetupLocalContainerNavigation.fLinkToTargetStage_refName, 
    		NavCase.ENTRY, REPEAT);
    	// Exit side: the same construction through the source stage, built inverted so that it
    	// reads from the inside link back out.
    	OMFunction prevLink_exitCore_leveln = createSharedLinkRef(partnerLinkAttr, SetupLocalContainerNavigation.fLinkToSourceStage_refName, 
    		NavCase.EXIT, true);

    	// The full step is just the one-level core ref; no multi-level wrapping is applied here.
    	OMFunction nextLink_entryFullStep = nextLink_entryCore_level1;
    	OMFunction prevLink_exitFullStep = prevLink_exitCore_leveln;
    	
		// Entry vetoes links whose source stage is a shared container, and exit vetoes links whose
		// target stage is one, so a link already on a container border is not stepped through a
		// second time.
		createLimitedNextLinkRef(nextLink_entryFullStep, makeVetoPP(omDS.getDSLink_source_DSStage()), NavCase.ENTRY, REPEAT);
		createLimitedNextLinkRef(prevLink_exitFullStep, makeVetoPP(omDS.getDSLink_target_DSStage()), NavCase.EXIT, true);
	}

	private PropertyPath makeVetoPP(OMFunction linkToStageRef) {
		// The path goes from the link through the given stage ref to that stage's container
		// definition, narrowed to DSSharedContainerDef. It produces a value only when the stage is
		// a shared container.
		PropertyPath vetoPP = omDS.getDSLink().getEmptyPropertyPath()
			.pathByAdding(linkToStageRef)
			.pathByAdding(omASCL.getStage_has_ContainerDef())
			.pathByCastingTarget(omDS.getDSSharedContainerDef());
		return vetoPP;
	}

	private OMFunction createLimitedNextLinkRef(OMFunction coreRef, PropertyPath vetoPP, NavCase navCase, boolean inverse) throws ExtendedException {
		// Exclude links whose stage is a shared container, then allow traversal of local container borders
		OMFunction nonPairBorderRef = inlineRef(coreRef.getVRForm(), getRefNamer(FlowLevel.LINK, navCase, "notPairBorder").setInverse(inverse));
		nonPairBorderRef.addTargetFilter(new OMFunction.PPValueIsNullFilter(vetoPP, true));
		Namer skipLCBordersNamer = getRefNamer(FlowLevel.LINK, navCase).setInverse(inverse);
		
		// Name of the optional ref across local container borders, taken from the base setup's
		// VIA_LC_BORDERS case. It is resolved with the same inverse flag as the ref being built.
		String traverseLCBorders_refName = getRefName(inverse, FlowLevel.LINK, NavCase.VIA_LC_BORDERS, "optional");
		// The chain is <DSLink full name>.<lcBorders>.<notPairBorder name>.<lcBorders>. Any number
		// of local container borders can therefore be passed on either side of the shared
		// container step.
		OMFunction skipLCBordersRef = inlineRef(omDS.getDSLink().getFullName() + "." + traverseLCBorders_refName + "." + nonPairBorderRef.getName() + "." + traverseLCBorders_refName,
			skipLCBordersNamer);
		
		return skipLCBordersRef;
	}
	
	private OMFunction createPartnerLinkAttr() throws ExtendedException {
		// DSLink's metaclass is looked up by its eclass id, because the parametrized property
		// needs its property paths.
		OMSimpleClass cDSLink = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:DataStageX*DSLink");
		
		// Local link to point to parameter for shared container stage use
    	
    	OMFunction partnerLink = new ParametrizedPropSpec(
    		this.fPartnerLink_AttrName, null, 
    		cDSLink.getPropertyPath("has_ParameterVal.valueExpression"),
    		cDSLink.getPropertyPath("has_ParameterVal.parameterName"),
    		"PartnerLink"
    		).createOrEditProperty();
    	
    	// The attribute's value is taken from the link's has_ParameterVal.valueExpression, picked
    	// by has_ParameterVal.parameterName under the key "PartnerLink".
    	return partnerLink;
	}
	
	private OMFunction createSharedLinkRef(OMFunction partnerLink, String linkToStageRefName, NavCase navCase, boolean inverse) throws ExtendedException {
		// Naming this "_core" is what lets createLimitedNextLinkRef and the later derivations
		// build on it.
		Namer oneLevelNamer = getRefNamer(FlowLevel.LINK, navCase, "_core").setInverse(inverse);
		
		// VR Query
		
		String vrForm = omDS.getDSLink().getFullName() + "." 
			+ linkToStageRefName + ".has_ContainerDef(DataStageX.DSSharedContainerDef)" + ".contains_JobObject(DataStageX.DSLink)";
		// The VR form walks link, then stage, then that stage's shared container definition, then
		// every DSLink it contains.
		OMFunction linkRef = inlineRef(vrForm, oneLevelNamer);
		
        // Filter on partner link parm
       
		OMSimpleClass srcCls = linkRef.getSourceClass();
    	// Keeps only the contained links whose name equals the outer link's partnerLink value.
    	// This makes the one-to-many walk pick out the matching inner link.
    	linkRef.addTargetFilter(new OMFunction.PPValuesEqualityFilter(
    		srcCls.getPropertyPath(partnerLink), srcCls.getPropertyPath("name")));
    	
    	// Only follow the path when it was entered from the calling stage
    	
    	PropertyPath indirectPP = getPPFromVRForm(vrForm);
    	// head(1) is the first step of the path, from the link to its stage, which is the point
    	// where the calling stage is entered.
    	PropertyPath contextPP = indirectPP.head(1);
		linkRef.addTargetFilter(new OMFunction.PPEntersContextFilter(contextPP, CONTEXT_VAR_CalledFromStage, true));
		
		return linkRef;
	}
	
	/**
	 * A RepetitionReference built over the one-level ref's VR form repeats that step. The core ref
	 * is then an inline copy of the repetition's path, with a null-value filter on the one-level
	 * ref's path (flag false, where the limited refs pass true).
	 */
	private OMFunction createCoreLinkAsMultiLevel(NavCase navCase, OMFunction oneLevelRef, boolean inverse) throws ExtendedException {
		Namer multiLevelNamer = getRefNamer(FlowLevel.LINK, navCase, "_multiLevel").setInverse(inverse);
		Namer multiEndLevelNamer = getRefNamer(FlowLevel.LINK, navCase, MAX_LEVEL_SUFFIX).setInverse(inverse);
				
		// Repetition ref over the one-level ref
			
		String param = oneLevelRef.getVRForm();
    	OMFunction multiLevelLink = (OMFunction) new CreateCustomProperty(oneLevelRef.getSourceClass(), multiLevelNamer.getModelName(), multiLevelNamer.getInverseModelName(), RepetitionReference.class.getName(), param).execute();
		
		// Filter on the one-level ref's value, feed into multi-level VR ref
	    
		OMFunction coreRef = inlineRef(multiLevelLink.getPropertyPath().getVRForm(), multiEndLevelNamer);
		coreRef.addTargetFilter(new OMFunction.PPValueIsNullFilter(oneLevelRef.getPropertyPath(), false));
		
		return coreRef;
	}
	
}
