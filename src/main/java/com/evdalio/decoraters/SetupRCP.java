/*
 * Builds the derived properties that let lineage flow through links whose columns propagate at run
 * time via RCP. It creates a formula attribute on DSLink that reads the RCP flag from the link's
 * input-pin meta bag. It then creates inlined references from data fields and flow variables to
 * links, and from each link to its next link. Each reference gets target filters and is then added
 * to data lineage. createInternal runs the steps in a fixed order: initSetup and
 * union_DSLink_nextLink fill fields that later steps dereference, and addRcpCondition needs the
 * attribute that createRcpFormulaProp creates. Steps that depend on stitch type loop over DESIGN,
 * OPERATIONAL and MANUAL.
 */
package com.evdalio.decoraters;

import static com.evdalio.decoraters.dataflow.RefRole.NEXT_PREV;
import static com.evdalio.decoraters.dataflow.RefRole.READING;
import static com.evdalio.decoraters.dataflow.RefRole.WRITING;
import static com.evdalio.ontology.metamodel.lineage.LineageDirection.DOWNSTREAM;
import static com.evdalio.ontology.metamodel.lineage.LineageDirection.UPSTREAM;

import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.evdalio.decoraters.containers.SetupLocalContainerNavigation;
import com.evdalio.decoraters.dataflow.FlowLevel;
import com.evdalio.decoraters.dataflow.NamePart;
import com.evdalio.decoraters.dataflow.Namer;
import com.evdalio.decoraters.dataflow.RefRole;
import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Creates links and properties to handle RC Propagation.
 */
public class SetupRCP extends RepeatableDecoSetup {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	// assuming the following VR model:
	private static final String PATH_LinkToMetaBag = "DataStageX.DSLink.to_InputPin"
			+ "(DataStageX.DSInputPin).has_DSMetaBag";

	/**
	 * The names and values paths share the meta-bag prefix; each resolves to a token string that
	 * the formula built in createRcpFormulaProp reads.
	 */
	private static final String PATH_LinkToMetaBagNames = PATH_LinkToMetaBag
			+ ".Names";

	private static final String PATH_LinkToMetaBagValues = PATH_LinkToMetaBag
			+ ".Values";

	/**
	 * The token looked up in the bag names; the value at the same index must equal
	 * RCP_CHECKED_VALUE for the link to count as RCP.
	 */
	private final static String RCP_NAME 	= "RTColumnProp";
	private final static String RCP_CHECKED_VALUE = "1";
	/**
	 * The double backslash keeps the escape sequence itself, not the raw character, in the formula
	 * text.
	 */
	private final static String TOKEN_SEPARATOR  = "\\u00A0"; // escaped non-breaking space, passed into the formula

	/**
	 * Names of the inlined attributes on DSLink; the formula pattern refers to them as {0} and
	 * {1}.
	 */
	private static final String ATTR_bagNames  = "inputPinBagNames";
	private static final String ATTR_bagValues = "inputPinBagValues";
	/**
	 * Name of the formula attribute on DSLink; addRcpCondition looks it up again by this name, so
	 * the two must stay equal.
	 */
	public static final String  ATTR_hasRuntimeColumnPropagation =
															"hasRuntimeColumnPropagation";

	private static final String SUFFIX_viaRCP = "viaRCP";

	private static final String SUFFIX_OF_DISPLAY_NAME_viaRCP = "(RCP)";

	/**
	 * Iteration order for the steps that depend on stitch type; each field-to-link and cross-job
	 * reference is created once per entry, so three times per direction.
	 */
	private final List fStitchTypes = CollectionUtil.asList(new StitchType[]{
			StitchType.DESIGN,
			StitchType.OPERATIONAL,
			StitchType.MANUAL
	});

	/**
	 * Attached to every reference created here: viaRCP goes into model names and (RCP) into
	 * display names.
	 */
	private final NamePart fNameSuffix_viaRCP =
					new NamePart(SUFFIX_viaRCP, SUFFIX_OF_DISPLAY_NAME_viaRCP);

	/**
	 * Union of the same-job next-link references; it stays null until union_DSLink_nextLink runs,
	 * and the same-job flow variable and link steps read it afterwards.
	 */
	private OMFunction fDSLink_nextLink_sameJob;

	/**
	 * Set in initSetup and used as the last hop of the cross-job link path.
	 */
	private OMFunction fStageToOutputLink;

	private SetupLocalContainerNavigation fSetupLocalContainerNavigation
								= new SetupLocalContainerNavigation();

	/**
	 * Context variable shared by the filters: field-to-link refs enter their source name into it,
	 * and link-to-link refs require it not to be among the links' flow variable names.
	 */
	private static final String CONTEXT_VAR_rcpColumnName = "rcpColName";

	/**
	 * Path from a link to the names of its flow variables, deflated ones included; the
	 * name-exclusion filters use it.
	 */
	private PropertyPath fPpLinkFvNames;


	public SetupRCP() {
		   super("auto-gen-RCP");
	}

	protected void createInternal() throws ExtendedException {
		// Without the DataStageX namespace none of the classes and paths below resolve, so the
		// whole setup is skipped.
		if (getM2().getNameSpaceManager().getNameSpace("DataStageX") == null) {
		    return; // DS datamodel not loaded
		}
		initSetup();
		// Must come before the reference steps, because addRcpCondition looks up the attribute
		// this step creates.
		createRcpFormulaProp();
		inline_DFtoLink_operManualDesign(          DOWNSTREAM);
		inline_DFtoLink_operManualDesign(          UPSTREAM);
		// Fills fDSLink_nextLink_sameJob, which the next three steps dereference.
		union_DSLink_nextLink();
		inline_FVtoLink_sameJob(          DOWNSTREAM);
		inline_FVtoLink_sameJob(          UPSTREAM);
		inline_LinkToNextLinkInSameJob();
		create_FvAndLinkToNextLinkCrossJob_operManualDesign();
	}

	private void initSetup() {
		// Adds the link class to the set returned for data lineage, changing that set in place.
		Set expectedLineageSubclasses = getExpectedLineageSubclasses(getDataLineage());
		expectedLineageSubclasses.add(getLink());
		fStageToOutputLink =
		    getPropFromVRName("DataStageX.DSStage.x_isSourceOf_Link");
		// Joins the DSLink full name, the name of the contains-flow-variable property and "name"
		// into one path.
		fPpLinkFvNames = getPPFromVRForm(
		    omDS.getDSLink().getFullName() + "."
		   +omDS.getDSLink_contains_DSFlowVar_including_deflated().getName()
		   +".name");
	}

	private void inline_DFtoLink_operManualDesign(LineageDirection direction)
			  throws ExtendedException {
		for (Iterator itStitchTypes = fStitchTypes.iterator(); itStitchTypes.hasNext();) {
			final StitchType stitchType = (StitchType) itStitchTypes.next();

			inline_DataFieldToLink(stitchType, direction);
		}
	}

	private void create_FvAndLinkToNextLinkCrossJob_operManualDesign() throws ExtendedException {
		for (Iterator itStitchTypes = fStitchTypes.iterator(); itStitchTypes.hasNext();) {
			final StitchType stitchType = (StitchType) itStitchTypes.next();

			create_FvAndLinkToNextLinkCrossJob(stitchType);
		}
	}

	/**
	 * For DOWNSTREAM, this uses READING and the stage-is-source-of-link hop; for UPSTREAM, it uses
	 * WRITING and the stage-is-target-of-link hop.
	 */
	private void inline_DataFieldToLink(StitchType stitchType, LineageDirection direction)
			 	 throws ExtendedException {
		boolean isInverse = (direction == UPSTREAM);

		RefRole refRole = (isInverse) ? WRITING : READING;

		  // get the collection's ref to stage
		Namer dcToStageNamer =
			new Namer(refRole, direction, FlowLevel.TABLE, stitchType);

		// Found by the model name the Namer builds from role, direction, TABLE level and stitch
		// type; the assert catches a missing property only when assertions are enabled.
		OMFunction dcToStage =
			getDataCollection().getDirectProperty(dcToStageNamer.getModelName());
		assert (dcToStage != null) : "No such property: " + dcToStageNamer.getModelName();

		  // get the PP: Stage --> x_X_Stage --> Link
		String stageToLink = (isInverse) ? "DataStageX.DSStage.x_isTargetOf_Link"
										   : "DataStageX.DSStage.x_isSourceOf_Link";
		OMFunction stageToSrcLink = getPropFromVRName(stageToLink);

		  // whole PP: DataField --> DataCollection --> dcToStage --> stageToSrcLink --> Link (DataStageX)
		PropertyPath ppDF2InputLink =
			getPPFromVRForm("ASCLModel.DataField.of_DataCollection")
					.pathByAdding(dcToStage)
					.pathByAdding(stageToSrcLink)
					.pathByCastingTarget(getOMClassByFullName("DataStageX.DSLink"));

		// The result is a LINK-level ref with a FIELD-level source, named with the viaRCP suffix.
		OMFunction dfToInputLink = createInlinedRef(ppDF2InputLink, refRole
															, direction, FlowLevel.LINK, FlowLevel.FIELD
															, stitchType, fNameSuffix_viaRCP);
		setDisplayNames(dfToInputLink, direction, stitchType, refRole, FlowLevel.FIELD, FlowLevel.LINK);
		// With a null flow-variable property, field-to-link refs get no same-job value-is-null
		// filter.
		addToLineageWithConditions(dfToInputLink, isInverse, null);
	}

	private void inline_FVtoLink_sameJob(LineageDirection direction)
			 	 throws ExtendedException {
		boolean isInverse = (direction == UPSTREAM);

		// Upstream uses the inverse of the union, so the flow variable reaches previous links
		// instead of next ones.
		OMFunction toLinkProp = (isInverse) ? fDSLink_nextLink_sameJob.getInverseProperty()
											: fDSLink_nextLink_sameJob;

		PropertyPath ppFV2NextLink =
			getPPFromVRForm("DataStageX.DSFlowVariable.x_of_JobObject_DSLink." + toLinkProp.getName());

		OMFunction fv2NextLink = createInlinedRef(ppFV2NextLink, NEXT_PREV
															, direction, FlowLevel.LINK, FlowLevel.FIELD
															, null, fNameSuffix_viaRCP);
		setDisplayNames(fv2NextLink, direction, null, NEXT_PREV, FlowLevel.FIELD, FlowLevel.LINK);
		// Passing the same-job next-flow-variable property adds a value-is-null filter on that
		// path to this ref.
		addToLineageWithConditions(fv2NextLink, isInverse
								   , omDS.getDSFlowVariable_next_FlowVariable_inSameJob());
	}

	/** This method actually adds the fieldToLinkProp to lineage --
	 *  but also adds the conditions under which that is proper,
	 *  e.g. only on RCP.
	 */
	private void addToLineageWithConditions(OMFunction fieldToLinkProp, boolean inverse
											, OMFunction trgFvInSameJob
													  ) throws ExtendedException {
		if (trgFvInSameJob != null) {
			// For an inverse ref the filter path is inverted as well, so it runs in the ref's own
			// direction.
			if (inverse) {
				trgFvInSameJob = trgFvInSameJob.getInverseProperty();
			}
			fieldToLinkProp.addTargetFilter(
				new OMFunction.PPValueIsNullFilter(trgFvInSameJob.getPropertyPath(), true));
		}
		// false puts the RCP flag check on the target side of the ref rather than its source.
		addRcpCondition(fieldToLinkProp, false);
		addSrcNameNotInTrgLinkFvNames(fieldToLinkProp);
		addEntersRcpContextWithSrcName(fieldToLinkProp);
		logCreated(fieldToLinkProp);
		// Lineage is registered downstream only, so an upstream ref is registered through its
		// inverse.
		OMFunction downProp = (inverse) ? fieldToLinkProp.getInverseProperty() : fieldToLinkProp;
		addToLineageDown(downProp, null, getDataLineage());
	}

	private void inline_LinkToNextLinkInSameJob() throws ExtendedException {
		PropertyPath ppLink2NextLink =
				fDSLink_nextLink_sameJob.getPropertyPath();

		// The same-job link-to-link ref is created only downstream and without a stitch type.
		OMFunction link2NextLinkRCP =
			createInlinedRef(ppLink2NextLink, NEXT_PREV
												, DOWNSTREAM, FlowLevel.LINK, null, fNameSuffix_viaRCP);
		addLink2NextLink_ToLineageWithConditions(link2NextLinkRCP, null);
	}

	private void create_FvAndLinkToNextLinkCrossJob(StitchType stitchType)
							  throws ExtendedException {
		// One cross-job path serves the link ref and both flow-variable directions.
		PropertyPath ppLink2NextLink = getLinkToNextLinkCrossJobPP(stitchType);
		inline_LinkToNextLinkCrossJob(ppLink2NextLink, stitchType);
		inline_FvToLinkCrossJob(ppLink2NextLink, DOWNSTREAM, stitchType);
		inline_FvToLinkCrossJob(ppLink2NextLink, UPSTREAM, stitchType);
	}

	private void inline_LinkToNextLinkCrossJob(PropertyPath ppLink2NextLink
											  , StitchType stitchType)
							  throws ExtendedException {
		OMFunction link2NextLinkRCP1 = createInlinedRef(ppLink2NextLink, NEXT_PREV
														   , DOWNSTREAM, FlowLevel.LINK, stitchType, fNameSuffix_viaRCP);
		addLink2NextLink_ToLineageWithConditions(link2NextLinkRCP1, stitchType);
	}

	private PropertyPath getLinkToNextLinkCrossJobPP(StitchType stitchType) {
		Namer stageToStageNamer = new Namer(RefRole.NEXT_PREV
						, DOWNSTREAM, FlowLevel.TABLE, stitchType);
		stageToStageNamer.addSuffix(new NamePart("directOnly", null));
		// The suffix narrows the lookup to the directOnly variant of the stage-to-stage ref for
		// this stitch type.
		OMFunction stageToStage =
			getStage().getDirectProperty(stageToStageNamer.getModelName());
		assert (stageToStage != null) : "No such property: " + stageToStageNamer.getModelName();

		// The path runs link, source stage, next stage, that stage's output links, with the target
		// cast to DSLink.
		PropertyPath ppLink2NextLink =
			getPPFromVRForm("DataStageX.DSLink.x_SourceStage_DSStage")
					  .pathByAdding(stageToStage)
					  .pathByAdding(fStageToOutputLink)
					  .pathByCastingTarget(getOMClassByFullName("DataStageX.DSLink"));
		return ppLink2NextLink;
	}

	private void inline_FvToLinkCrossJob(PropertyPath ppLink2NextLinkCrossJob
									, LineageDirection direction
									, StitchType stitchType)
									throws ExtendedException {
		boolean isInverse = (direction == UPSTREAM);

		// Upstream inverts the whole cross-job path, so the flow variable reaches previous links.
		PropertyPath ppLinkToLink =
			(isInverse) ? ppLink2NextLinkCrossJob.getInverse() : ppLink2NextLinkCrossJob;

		PropertyPath ppFV2LinkCrossJob =
			getPPFromVRForm("DataStageX.DSFlowVariable.x_of_JobObject_DSLink")
				.pathByAdding(ppLinkToLink);

		OMFunction fv2LinkCrossJob = createInlinedRef(ppFV2LinkCrossJob, NEXT_PREV
															, direction, FlowLevel.LINK
															, FlowLevel.FIELD, stitchType
															, fNameSuffix_viaRCP);

		setDisplayNames(fv2LinkCrossJob, direction, stitchType, NEXT_PREV, FlowLevel.FIELD, FlowLevel.LINK);
		addToLineageWithConditions(fv2LinkCrossJob, isInverse, null);
	}

	private void setDisplayNames(OMFunction ref, LineageDirection direction
											   , StitchType stitchType
											   , RefRole refRole
											   , FlowLevel srcLevel, FlowLevel trgLevel
											   ) {
		// The display name uses the target level and direction; the inverse name uses the source
		// level and the opposite direction. For example, a downstream field-to-link ref gets
		// LINK-level downstream and FIELD-level upstream names, both ending in (RCP).
		Namer namer = new Namer(refRole, direction, trgLevel, stitchType);
		namer.addSuffix(fNameSuffix_viaRCP);
		Namer invNamer = new Namer(refRole, direction.getInverseDirection()
														, srcLevel, stitchType);
		invNamer.addSuffix(fNameSuffix_viaRCP);

		setDisplayNames(ref, namer.getDisplayName(), invNamer.getDisplayName());
	}

	private void addLink2NextLink_ToLineageWithConditions(OMFunction link2NextLinkRCP
				, StitchType stitchType) throws ExtendedException {
		// Both ends of a link-to-link ref must carry the RCP flag, so the check is added on the
		// source and on the target.
		addRcpCondition(link2NextLinkRCP,  true);
		addRcpCondition(link2NextLinkRCP, false);

		// In the same way, the context name must be absent from the flow variable names of both
		// links.
		addContextNotInLinkFvNames(link2NextLinkRCP, true);
		addContextNotInLinkFvNames(link2NextLinkRCP, false);

		setDisplayNames(link2NextLinkRCP, DOWNSTREAM, stitchType
											, NEXT_PREV, FlowLevel.LINK, FlowLevel.LINK);

		logCreated(link2NextLinkRCP);
		addToLineageDown(link2NextLinkRCP, stitchType, getDataLineage());
	}

	private void union_DSLink_nextLink() throws ExtendedException {
		// Five forms are joined: the non-container next link, one step over a local container
		// border, and three shared-container crossings.
		List unionMembers =
				CollectionUtil.asList(new String[]{
							  fSetupLocalContainerNavigation.fNextLink_nonContainer
										, fSetupLocalContainerNavigation.getRefName_linkToNextLink_viaLCBorder_oneStep().getModelName()
										, "next_Link_viaSharedContainerEntry"
										, "next_Link_viaSharedContainerExit"
										, "next_Link_viaSharedContainerPairBorder"
										});
		 fDSLink_nextLink_sameJob =
			createUnionRef(getLink(), getVRForms(getLink(), unionMembers)
									, NEXT_PREV, FlowLevel.LINK, null, null);
		 logCreated(fDSLink_nextLink_sameJob);
	}

	private void addSrcNameNotInTrgLinkFvNames(OMFunction refFromFieldClass)
		    		 throws CannotParsePropertyPathException {
		// Tests the source's name against the target link's flow variable names; setNegated(true)
		// keeps the ref only where that equality does not hold.
		PropertyPath ppName = refFromFieldClass.getSourceClass().getPropertyPath("name");
		OMFunction.TargetFilter nonEqualCond =
			new OMFunction.PPValuesEqualityFilter(ppName, fPpLinkFvNames)
						  .setNegated(true);
		refFromFieldClass.addTargetFilter(nonEqualCond);
	}

  	private void addContextNotInLinkFvNames(OMFunction refFromFieldClass
										   , boolean sourcePP) {
		OMFunction.TargetFilter condition =
			new OMFunction.PPContainsContextFilter(fPpLinkFvNames, CONTEXT_VAR_rcpColumnName, sourcePP)
				.setNegated(true);
		refFromFieldClass.addTargetFilter(condition);
	}

	private void addEntersRcpContextWithSrcName(OMFunction refFromFieldClass)
			     throws CannotParsePropertyPathException {

		// Enters the source's name into the rcpColName context, which the filters from
		// addContextNotInLinkFvNames then test.
		PropertyPath   ppName	 = refFromFieldClass.getSourceClass().getPropertyPath("name");
		refFromFieldClass.addTargetFilter(
				new OMFunction.PPEntersContextFilter(ppName, CONTEXT_VAR_rcpColumnName, true));
	}


	private void addRcpCondition(OMFunction ref
								, boolean onRefSource
								) {
		// Looked up on every call, so it needs createRcpFormulaProp to have run first.
		final OMFunction hasRCP = getPropFromVRName("DataStageX.DSLink."
														+ ATTR_hasRuntimeColumnPropagation);
		ref.addTargetFilter(new OMFunction.PPValueConstantFilter(hasRCP.getPropertyPath()
																, "true", onRefSource /*sourcePP*/));
	}

	private void createRcpFormulaProp() throws ExtendedException {
		  // the bag names and values are collections of token strings.
		  // The RCP flag is the value at the index of the RCP name:
		  // tokenAt(inputPinBagValues, separator
		  //            , tokenIndex(inputPinBagNames, separator, "RTColumnProp")) == "1"
		inlineRef(PATH_LinkToMetaBagNames, ATTR_bagNames, null);
		inlineRef(PATH_LinkToMetaBagValues, ATTR_bagValues, null);

		String pattern =
				"tokenAt({0}, {2}, tokenIndex({1}, {2}, {3})) == {4}";
		String formula =
				StringUtil.applyPattern(pattern, new String[] {ATTR_bagValues
															   , ATTR_bagNames
														, quote(TOKEN_SEPARATOR)
														, quote(RCP_NAME)
														, quote(RCP_CHECKED_VALUE)
														 }
								);

		// Creates the attribute on DSLink, evaluated through ConversionAttributeProvider with the
		// formula; the result of execute is cast to OMFunction for logging.
		CreateCustomProperty cmd =
				new CreateCustomProperty(getOMClassByFullName("DataStageX.DSLink")
										, ATTR_hasRuntimeColumnPropagation
										, null
										, ConversionAttributeProvider.class.getName()
										, formula);
		OMFunction prop = (OMFunction) cmd.execute();
		logCreated(prop);
	}

	private String quote(String literal) {
		// Double quotes make the formula treat each argument as a string literal rather than an
		// attribute name.
		return StringUtil.encloseInDoubleQuotes(literal);
	}
}
