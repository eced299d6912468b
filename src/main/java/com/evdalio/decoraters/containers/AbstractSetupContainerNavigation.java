package com.evdalio.decoraters.containers;

import com.evdalio.decoraters.RepeatableDecoSetup;
import com.evdalio.decoraters.dataflow.FlowLevel;
import com.evdalio.decoraters.dataflow.NamePart;
import com.evdalio.decoraters.dataflow.Namer;
import com.evdalio.decoraters.dataflow.RefRole;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

/**
 * Base of the setups that build the navigation references across container borders of DataStageX
 * jobs. A setup is given one name suffix per border case (entry, exit, pair border); all its
 * references are named by a Namer from the flow level, the border case and an optional extra
 * suffix, e.g. "next_Link_viaLocalContainerEntry_onceOrMore" and its inverse
 * "prev_Link_viaLocalContainerEntry_onceOrMore". Link-level references are created first; the
 * stage and flow-variable levels are derived from them.
 */
public abstract class AbstractSetupContainerNavigation extends RepeatableDecoSetup {

   /**
    * Extra suffix of the one-step ("core") link references of a border case.
    */
   protected static final String CORE_SUFFIX = "_core";

   private static final String SKIP_DUMMY_TWIN_LINKS_SUFFIX = "_skipDummyTwinLinks";

   private static final String STAGE_TO_SOURCE_LINKS_REF_NAME = "source_DSLinks";

   private final String fEntrySuffix;
   private final String fExitSuffix;
   private final String fPairBorderSuffix;

   /**
    * @param autoGenMarker marks every concept this setup creates, so a rerun can remove them
    * @param entrySuffix name suffix of the references into a container
    * @param exitSuffix name suffix of the references out of a container
    * @param pairBorderSuffix name suffix of the references from one container straight into
    *        another; null when the setup has no such case
    */
   protected AbstractSetupContainerNavigation(String autoGenMarker, String entrySuffix, String exitSuffix,
         String pairBorderSuffix) {
      super(autoGenMarker);
      fEntrySuffix = entrySuffix;
      fExitSuffix = exitSuffix;
      fPairBorderSuffix = pairBorderSuffix;
   }

   // ------------------------------------------------------------------
   // Naming
   // ------------------------------------------------------------------

   /**
    * The suffix that names the border case in this setup.
    */
   protected String getNavCaseSuffix(NavCase navCase) {
      if (navCase.getFixedSuffix() != null)
         return navCase.getFixedSuffix();
      String suffix;
      if (navCase == NavCase.ENTRY)
         suffix = fEntrySuffix;
      else if (navCase == NavCase.EXIT)
         suffix = fExitSuffix;
      else
         suffix = fPairBorderSuffix;
      assert suffix != null : "No suffix for " + navCase + " in " + getClass().getName();
      return suffix;
   }

   /**
    * Namer of the downstream ("next") reference of the level and border case; setInverse(true)
    * on it names the upstream ("prev") one.
    */
   protected Namer getRefNamer(FlowLevel flowLevel, NavCase navCase) {
      return getRefNamer(flowLevel, navCase, null);
   }

   /**
    * As getRefNamer(FlowLevel, NavCase), with an extra suffix at the end of the name (a leading
    * underscore of the suffix is dropped, the Namer puts one in).
    */
   protected Namer getRefNamer(FlowLevel flowLevel, NavCase navCase, String extraSuffix) {
      String navCaseSuffix = getNavCaseSuffix(navCase);
      Namer namer = new Namer(RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM, flowLevel, null)
            .addSuffix(new NamePart(navCaseSuffix, StringUtil.breakIntoWords(navCaseSuffix)));
      if (extraSuffix != null && extraSuffix.length() > 0) {
         String modelSuffix = extraSuffix.startsWith("_") ? extraSuffix.substring(1) : extraSuffix;
         namer.addSuffix(new NamePart(modelSuffix, null));
      }
      return namer;
   }

   public String getRefName(boolean inverse, FlowLevel flowLevel, NavCase navCase) {
      return getRefName(inverse, flowLevel, navCase, null);
   }

   /**
    * The model name of the reference: the "prev" name when inverse, else the "next" name.
    */
   public String getRefName(boolean inverse, FlowLevel flowLevel, NavCase navCase, String extraSuffix) {
      return getRefNamer(flowLevel, navCase, extraSuffix).getModelName(inverse);
   }

   public String getNextRefName(FlowLevel flowLevel, NavCase navCase) {
      return getRefName(false, flowLevel, navCase);
   }

   public String getNextLink_atEntry_RefName() {
      return getRefName(false, FlowLevel.LINK, NavCase.ENTRY);
   }

   public String getPrevLink_atEntry_RefName() {
      return getRefName(true, FlowLevel.LINK, NavCase.ENTRY);
   }

   public String getNextLink_atExit_RefName() {
      return getRefName(false, FlowLevel.LINK, NavCase.EXIT);
   }

   public String getPrevLink_atExit_RefName() {
      return getRefName(true, FlowLevel.LINK, NavCase.EXIT);
   }

   public String getNextLink_atEntryCore_RefName() {
      return getRefName(false, FlowLevel.LINK, NavCase.ENTRY, CORE_SUFFIX);
   }

   public String getNextLink_atExitCore_RefName() {
      return getRefName(false, FlowLevel.LINK, NavCase.EXIT, CORE_SUFFIX);
   }

   public String getNextFV_atEntry_RefName() {
      return getRefName(false, FlowLevel.FIELD, NavCase.ENTRY);
   }

   public String getPrevFV_atEntry_RefName() {
      return getRefName(true, FlowLevel.FIELD, NavCase.ENTRY);
   }

   public String getNextFV_atExit_RefName() {
      return getRefName(false, FlowLevel.FIELD, NavCase.EXIT);
   }

   public String getPrevFV_atExit_RefName() {
      return getRefName(true, FlowLevel.FIELD, NavCase.EXIT);
   }

   /**
    * Link to its target stage, stepping over the dummy twin links at local container borders; the
    * inverse runs from a stage to the links that lead into it.
    */
   public String getRefName_LinkToTargetStage_skipDummyTwinLinks(boolean inverse) {
      return (inverse ? STAGE_TO_SOURCE_LINKS_REF_NAME : SetupLocalContainerNavigation.fLinkToTargetStage_refName)
            + SKIP_DUMMY_TWIN_LINKS_SUFFIX;
   }

   /**
    * Stage to the links leaving it, stepping over the dummy twin links at local container borders;
    * the inverse runs from a link to its source stage.
    */
   public String getRefName_StageToTargetLinks_skipDummyTwinLinks(boolean inverse) {
      return (inverse ? SetupLocalContainerNavigation.fLinkToSourceStage_refName
                      : SetupLocalContainerNavigation.fStageToTargetLinks_refName)
            + SKIP_DUMMY_TWIN_LINKS_SUFFIX;
   }

   // ------------------------------------------------------------------
   // Creation
   // ------------------------------------------------------------------

   /**
    * Creates the reference along the VR path, named by the namer (forward and inverse), with the
    * namer's display names.
    */
   protected OMFunction inlineRef(String vrPath, Namer namer) throws ExtendedException {
      OMFunction prop = inlineRef(vrPath, namer.getModelName(), namer.getInverseModelName());
      setNamerDisplayNames(prop, namer);
      return prop;
   }

   private static void setNamerDisplayNames(OMFunction prop, Namer namer) {
      prop.setMDDisplayName(prop.getSourceClass(), namer.getDisplayName());
      OMFunction invProp = prop.getInverseProperty();
      if (invProp != null && invProp != prop) {
         invProp.setMDDisplayName(invProp.getSourceClass(), namer.getInverseDisplayName());
      }
   }

   /**
    * Creates a reference of the flow variable class along the path given in the class's own
    * (local) form.
    */
   protected OMFunction createFVRef(OMSimpleClass srcCls, String localPPName, String name, String inverseName)
         throws ExtendedException {
      PropertyPath pp = getPPFromFullForm(srcCls.getFullName() + "." + localPPName);
      return (OMFunction) new CreatePhantomIndirectReferenceCommand(srcCls, pp, name, inverseName).execute();
   }

   /**
    * The reference from a link to the link named by the border case (and extra suffix), in the
    * downstream direction unless inverse.
    */
   private OMFunction getLinkRef(boolean inverse, NavCase navCase, String extraSuffix) {
      String name = getRefName(inverse, FlowLevel.LINK, navCase, extraSuffix);
      OMFunction linkRef = getPropFromVRName(omDS.getDSLink().getFullName() + "." + name);
      assert linkRef != null : "Missing link reference " + name;
      return linkRef;
   }

   /**
    * Stage level of a border case: from a stage through its outgoing links and the link-level
    * reference of the case to the target stages of the links reached. Container stages are left
    * out at both ends.
    */
   protected OMFunction createNextStageRefFromLinkRef(NavCase navCase) throws ExtendedException {
      OMFunction linkRef = getLinkRef(false, navCase, null);
      OMFunction stageRef = inlineRef( //
            omDS.getDSStage_target_DSLinks().getPropertyPath() //
                  .pathByAdding(linkRef) //
                  .pathByAdding(omDS.getDSLink_target_DSStage()) //
                  .getVRForm(), //
            getRefNamer(FlowLevel.TABLE, navCase));
      addNonContainerFiltersTo_nextStageRef(stageRef);
      return stageRef;
   }

   /**
    * Stage references of all border cases this setup names.
    */
   protected void deriveStageLevel() throws ExtendedException {
      createNextStageRefFromLinkRef(NavCase.ENTRY);
      createNextStageRefFromLinkRef(NavCase.EXIT);
      if (fPairBorderSuffix != null) {
         createNextStageRefFromLinkRef(NavCase.PAIR_BORDER);
      }
   }

   /**
    * Flow-variable level of a border case: from a flow variable through its link and the
    * link-level reference of the case to the flow variables of the links reached, keeping those
    * of the same name (the columns carried across the border). When inverse, the reference is
    * built upstream, from the "prev" link reference, and named accordingly.
    */
   protected OMFunction createNextFVRefFromLinkRef(NavCase navCase, boolean inverse) throws ExtendedException {
      OMFunction linkRef = getLinkRef(inverse, navCase, null);
      OMSimpleClass fvCls = omDS.getDSFlowVariable();
      PropertyPath pp = fvCls.getEmptyPropertyPath() //
            .pathByAdding(omASCL.getFlowVariable_of_JobObject()) //
            .pathByCastingTarget(omDS.getDSLink()) //
            .pathByAdding(linkRef) //
            .pathByAdding(omDS.getDSLink_contains_DSFlowVariable());
      Namer namer = getRefNamer(FlowLevel.FIELD, navCase).setInverse(inverse);
      OMFunction fvRef = createFVRef(fvCls, pp.getName(), namer.getModelName(), namer.getInverseModelName());
      PropertyPath ppName = fvRef.getSourceClass().getPropertyPath("name");
      PropertyPath ppTargetName = fvRef.getSimpleTargetOf().getPropertyPath("name");
      fvRef.addTargetFilter(new OMFunction.PPValuesEqualityFilter(ppName, ppTargetName));
      setNamerDisplayNames(fvRef, namer);
      return fvRef;
   }

   /**
    * Pair border: out of one container and straight into the next one, i.e. the exit step
    * followed by the entry step, both with the given extra suffix (e.g. the core steps).
    */
   protected OMFunction deriveForPairBorderLinks(String stepSuffix) throws ExtendedException {
      String vrPath = omDS.getDSLink().getFullName() + "." //
            + getRefName(false, FlowLevel.LINK, NavCase.EXIT, stepSuffix) + "." //
            + getRefName(false, FlowLevel.LINK, NavCase.ENTRY, stepSuffix);
      return inlineRef(vrPath, getRefNamer(FlowLevel.LINK, NavCase.PAIR_BORDER));
   }

   // ------------------------------------------------------------------
   // Filters
   // ------------------------------------------------------------------

   /**
    * Keeps only stages without a container definition at both ends of a stage reference.
    */
   protected void addNonContainerFiltersTo_nextStageRef(OMFunction nextStageRef) {
      excludeContainerStages(nextStageRef);
   }

   /**
    * Leaves out container stages at both ends of the reference. For a stage reference these are
    * the stages themselves; for a link reference the source stage of the source link and the
    * target stage of the target link.
    */
   protected void excludeContainerStages(OMFunction ref) {
      OMSimpleClass srcCls = ref.getSourceClass();
      OMSimpleClass link = omDS.getDSLink();
      PropertyPath ppSourceSide;
      PropertyPath ppTargetSide;
      if (srcCls.isSubclassOf(link)) {
         ppSourceSide = link.getEmptyPropertyPath() //
               .pathByAdding(omDS.getDSLink_source_DSStage()) //
               .pathByAdding(omASCL.getStage_has_ContainerDef());
         ppTargetSide = link.getEmptyPropertyPath() //
               .pathByAdding(omDS.getDSLink_target_DSStage()) //
               .pathByAdding(omASCL.getStage_has_ContainerDef());
      }
      else {
         ppSourceSide = omDS.getDSStage().getEmptyPropertyPath() //
               .pathByAdding(omASCL.getStage_has_ContainerDef());
         ppTargetSide = ppSourceSide;
      }
      ref.addTargetFilter(new OMFunction.PPValueIsNullFilter(ppSourceSide, true));
      ref.addTargetFilter(new OMFunction.PPValueIsNullFilter(ppTargetSide, false));
   }

   /**
    * Leaves out flow-variable steps through a container stage: the stage a source flow variable's
    * link leads into, and the stage a target flow variable's link comes from, must have no
    * container definition. Inside the container the container references carry the flow.
    */
   public static void excludeFVsAtContainerStage(OMFunction fvRef) {
      OMWB_DataStageX ds = OMWB_DataStageX.INSTANCE;
      OMWB_ASCLModel ascl = OMWB_ASCLModel.INSTANCE;
      PropertyPath ppFvToLink = ds.getDSFlowVariable().getEmptyPropertyPath() //
            .pathByAdding(ascl.getFlowVariable_of_JobObject()) //
            .pathByCastingTarget(ds.getDSLink());
      PropertyPath ppSourceSide = ppFvToLink //
            .pathByAdding(ds.getDSLink_target_DSStage()) //
            .pathByAdding(ascl.getStage_has_ContainerDef());
      PropertyPath ppTargetSide = ppFvToLink //
            .pathByAdding(ds.getDSLink_source_DSStage()) //
            .pathByAdding(ascl.getStage_has_ContainerDef());
      fvRef.addTargetFilter(new OMFunction.PPValueIsNullFilter(ppSourceSide, true));
      fvRef.addTargetFilter(new OMFunction.PPValueIsNullFilter(ppTargetSide, false));
   }
}
