/*
 * Adds derived references to the link, stage and flow-variable classes so that navigation can
 * cross local container borders, where a link outside a container is matched to the link of the
 * same name inside the container's definition. Each reference is built with CreateCustomProperty
 * or inlineRef from a property path written in VR string form, then narrowed by target filters.
 * createInternal fixes the order of steps. createLinkRefs must come first because it fills the
 * three repetition-reference fields that every later step reads. Those later steps build the
 * flow-variable, link-to-stage, stage-level and border flow-variable references.
 */
package com.evdalio.decoraters.containers;

import com.ibm.is.vr.server.customproviders.RepetitionReference;
import com.ibm.is.vr.server.customproviders.UnionFeatureProvider;
import com.evdalio.decoraters.dataflow.FlowLevel;
import com.evdalio.decoraters.dataflow.NamePart;
import com.evdalio.decoraters.dataflow.Namer;
import com.evdalio.decoraters.dataflow.RefRole;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

public class SetupLocalContainerNavigation extends AbstractSetupContainerNavigation {

   public static final String IBM_COPYRIGHT =
                 "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor Inc. 2006, 2008  All Rights Reserved.";

   private static final String AUTO_GEN_MARKER = "auto-gen-local-container-nav";
   /**
    * Name suffix for the single-hop twin-link references made in
    * createSimpleLocalContainerLinkRef, as opposed to the repeated ones.
    */
   private static final String ONE_LEVEL_SUFFIX = "_oneLevel";
   /**
    * Suffix for the extra border repetition that createLinkRefs builds with the "*" qualifier.
    */
   static final String OPTIONAL_SUFFIX = "optional";

   /**
    * Suffix in the name of the flow-variable reference built by deriveLCFlowVarLevel.
    */
   public static String INFLATED_SUFFIX = "inflated";

   /**
    * Set by createLinkRefs to one or more entry hops; it stays null until then, and
    * deriveFVsAtLCEntry dereferences it.
    */
   private OMFunction fLinkToNextLink_viaLCEntry_onceOrMore;

   /**
    * Set by createLinkRefs to one or more exit hops; deriveLCFlowVarLevel and deriveFVsAtLCExit
    * read it.
    */
   private OMFunction fLinkToNextLink_viaLCExit_onceOrMore;

   /**
    * Set by createLinkRefs to one or more hops across either border kind; the stage-level,
    * link-to-stage and skip-twin references all build on it.
    */
   private OMFunction fLinkToNextLink_viaLCBorders_onceOrMore;

   /**
    * These names are spliced into VR path strings in createLinkToNextLinkNonContainer, so they
    * must match existing property names on the link and stage classes.
    */
   public static String fLinkToTargetStage_refName = "target_DSStage";
   public static String fStageToTargetLinks_refName = "target_DSLinks";

   static String fLinkToSourceStage_refName = "source_DSStage";
   public String fNextLink_nonContainer = "next_Link_nonContainer";


   public SetupLocalContainerNavigation() {
      super(AUTO_GEN_MARKER, //
            "viaLocalContainerEntry", //
            "viaLocalContainerExit", //
            "viaLocalContainerPairBorder");
   }


   /**
    * Steps after createLinkRefs dereference the fields it sets, so moving any of them ahead of it
    * causes a NullPointerException.
    */
   @Override
   protected void createInternal() throws ExtendedException {

      // graph construction
      createLinkRefs();

      // inferred artifacts
      deriveLCFlowVarLevel();
      
      // Uses fLinkToNextLink_viaLCBorders_onceOrMore, which is set only by the call above.
      createRef_linkToStage_skippingDummyTwinLinks();
      
      deriveLCStageLevel();

      
      deriveFVsAtLCBorderLinks();
   }


   /**
    * Builds two union properties on DSLink. The first joins the link's own flow variables with
    * those derived at a container exit. The second adds the entry-derived ones as well. The
    * parameter string lists the VR forms of the joined properties, one per line.
    */
   private void deriveFVsAtLCBorderLinks() throws ExtendedException {

      OMFunction containsFV = omDS.getDSLink_contains_DSFlowVar_including_deflated();
         OMFunction containsFVs_atLCExit = deriveFVsAtLCExit(containsFV);

         OMFunction containsFVs_atLCEntry = deriveFVsAtLCEntry(containsFV);

         
         // DSLink
         new CreateCustomProperty(omDS.getDSLink(),
               "contains_DSFlowVar_including_deflated_and_atLCExit", //
               "of_DSLink_includingDeflated_and_atLCExit",//
               UnionFeatureProvider.class.getName(), //
               containsFV.getVRForm() + "\n" //
                     + containsFVs_atLCExit

         ).execute();

         OMFunction containsFVs_includingAtLCBorder = (OMFunction) new CreateCustomProperty(omDS.getDSLink(),
               "contains_DSFlowVar_including_deflated_and_atLCBorder", //
               "of_DSLink_includingDeflated_and_atLCBorder",//
               UnionFeatureProvider.class.getName(), //
               containsFV.getVRForm() + "\n" //
                     + containsFVs_atLCEntry + "\n"
                     + containsFVs_atLCExit

         ).execute();

   }


   /**
    * Starts from the inverse of the entry repetition, which reaches the previous link through one
    * or more entry hops, and then takes that link's flow variables. Two target filters narrow the
    * result. One keeps targets where the containsFV path is null. The other requires the previous
    * link's source stage path to be non-null.
    */
   private OMFunction deriveFVsAtLCEntry(OMFunction containsFV) throws ExtendedException {
      OMFunction prevLinkViaEntry = this.fLinkToNextLink_viaLCEntry_onceOrMore.getInverseProperty();

      OMFunction containsFVs_atLCEntry = inlineRef(prevLinkViaEntry.getPropertyPath().pathByAdding(containsFV).getVRForm(),
            "contains_DSFlowVar_atLCEntry", "of_DSLink_atLCEntry");
      
      // filter-in null fv target
      containsFVs_atLCEntry.addTargetFilter(new OMFunction.PPValueIsNullFilter(containsFV.getPropertyPath(),true));
      
      // filter on the source stage of the previous link being set
      containsFVs_atLCEntry.addTargetFilter(new OMFunction.PPValueNotNullFilter(prevLinkViaEntry.getPropertyPath().pathByAdding(
            omDS.getDSLink_source_DSStage()
            ),true));
      
      return containsFVs_atLCEntry;
   }


   /**
    * Like deriveFVsAtLCEntry, but walks back through exit hops. Its second filter requires the
    * previous link's source stage not to resolve to a local container definition. A source stage
    * whose container definition is a shared one, or missing, still passes.
    */
   private OMFunction deriveFVsAtLCExit(OMFunction containsFV) throws ExtendedException {
      OMFunction prevLinkViaExit = this.fLinkToNextLink_viaLCExit_onceOrMore.getInverseProperty();
      
      OMFunction containsFVs_atLCExit = inlineRef( //
         prevLinkViaExit.getPropertyPath().pathByAdding(containsFV).getVRForm(), //
         "contains_DSFlowVar_atLCExit", "of_DSLink_atLCExit");
      
      containsFVs_atLCExit.addTargetFilter(new OMFunction.PPValueIsNullFilter( //
            containsFV.getPropertyPath(),//
            true // filter-in null fv target
            ));

      // filter on the source stage of the previous link not being a local container
      containsFVs_atLCExit.addTargetFilter(new OMFunction.PPValueIsNullFilter( //
            prevLinkViaExit.getPropertyPath() //
                  .pathByAdding(omDS.getDSLink_source_DSStage()) //
                  .pathByAdding(omASCL.getStage_has_ContainerDef()) //
                  .pathByCastingTarget(omDS.getDSLocalContainerDef()), //
            true // filter-in null local container def
            ));
      
      return containsFVs_atLCExit;
   }


   /**
    * Path from stage to its target links, then one or more border hops, then the reached link's
    * target stage, which gives the next stages across local container borders. The reference is
    * then passed to addNonContainerFiltersTo_nextStageRef.
    */
   private void deriveLCStageLevel() throws ExtendedException {
      OMFunction stageToNextStagesRef = inlineRef( //
            omDS.getDSStage_target_DSLinks().getPropertyPath()
                  .pathByAdding(fLinkToNextLink_viaLCBorders_onceOrMore)
                  .pathByAdding(omDS.getDSLink_target_DSStage())//
                  .getVRForm(), //
            getRefNamer(FlowLevel.TABLE, NavCase.VIA_LC_BORDERS)//
      );

      addNonContainerFiltersTo_nextStageRef(stageToNextStagesRef);
   }


   /**
    * Unions two paths on DSLink: ref1 followed by ref2, and ref2 alone. The result therefore
    * reaches ref2's target whether or not ref1 is taken first. For example, with ref1 as the
    * border repetition and ref2 as target_DSStage, a link yields its own target stage plus the
    * target stages of links reached across borders. The two VR forms are separated by a space
    * here, not a newline.
    */
   private OMFunction createZeroOrOnceRef1ThenRef2( //
         OMFunction ref1_zeroOrOnce, //
         OMFunction ref2_once,//
         String propName,//
         String inversePropName//
   ) throws ExtendedException {

      String params = ref1_zeroOrOnce.getPropertyPath().pathByAdding(ref2_once).getVRForm() + " "
            + ref2_once.getVRForm();

      CreateCustomProperty cmd = new CreateCustomProperty(omDS.getDSLink(),//
            propName, //
            inversePropName,//
            UnionFeatureProvider.class.getName(),//
            params);

      OMFunction prop = (OMFunction) cmd.execute();

      return prop;

   }


   /**
    * The Namer for the union built in createRef_linkToLink_viaLCBorders_skipTwinLinksAtLCEntry: a
    * downstream next/prev link reference with a fixed extra suffix.
    */
   public Namer getRefNamer_nextLink_skipDummyTwinsAtLocalContainers() {
      Namer namer = new Namer( //
            RefRole.NEXT_PREV, //
            LineageDirection.DOWNSTREAM, //
            FlowLevel.LINK, //
            null)
            .addSuffix(new NamePart("skipDummyTwinsAtLocalContainers", null));
      return namer;
   }


   /**
    * The second call walks the border repetition backwards and then to the source stage. Its names
    * are passed in swapped order, so the property created runs from link to stage. Its inverse
    * carries the forward stage-to-target-links name.
    */
   private void createRef_linkToStage_skippingDummyTwinLinks() throws ExtendedException {

      createZeroOrOnceRef1ThenRef2( //
            fLinkToNextLink_viaLCBorders_onceOrMore, //
            omDS.getDSLink_target_DSStage(), //
            getRefName_LinkToTargetStage_skipDummyTwinLinks(false), //
            getRefName_LinkToTargetStage_skipDummyTwinLinks(true));

      createZeroOrOnceRef1ThenRef2(//
            fLinkToNextLink_viaLCBorders_onceOrMore.getInverseProperty(), //
            omDS.getDSLink_source_DSStage(), //
            getRefName_StageToTargetLinks_skipDummyTwinLinks(true), //
            getRefName_StageToTargetLinks_skipDummyTwinLinks(false));

   }


   /**
    * Builds single-hop entry and exit twin-link references. The exit one is created as an inverse
    * and then flipped with getInverseProperty, so both step downstream. The two are joined into
    * one border step. From these come repeated references for entry only, exit only and either
    * border, plus a "*"-qualified border variant. The skip-twin union is built last because it
    * reads fLinkToNextLink_viaLCBorders_onceOrMore.
    */
   protected void createLinkRefs() throws ExtendedException {

      OMFunction enterLC = createLocalContainerLinkRef( //
            "x_SourceStage_DSStage", // linkToStagePropName
            NavCase.ENTRY, // navCase
            false // isInverse
      );

      OMFunction exitLC = createLocalContainerLinkRef( //
            "x_TargetStage_DSStage", // linkToStagePropName
            NavCase.EXIT, // navCase
            true // isInverse
      );

      // One border hop in either direction: entering a container, or leaving one through the
      // flipped exit reference.
      OMFunction viaLCBorderOneStep = createUnionRef(omDS.getDSLink(),//
            CollectionUtil.asList(new OMFunction[] { enterLC, exitLC.getInverseProperty() }), //
            getRefName_linkToNextLink_viaLCBorder_oneStep()//
      );

      fLinkToNextLink_viaLCEntry_onceOrMore = createRepetitionRefToNextLink(NavCase.ENTRY, // navCase
            enterLC, // nextLinkStep
            false, // isInverse
            "_onceOrMore", // suffix
            null); // qualifier

      fLinkToNextLink_viaLCExit_onceOrMore = createRepetitionRefToNextLink(NavCase.EXIT, // navCase
            exitLC.getInverseProperty(), // nextLinkStep
            false, // isInverse
            "_onceOrMore", // suffix
            null); // qualifier

      fLinkToNextLink_viaLCBorders_onceOrMore = createRepetitionRefToNextLink(NavCase.VIA_LC_BORDERS, //
            viaLCBorderOneStep,//
            false,//
            null,//
            null);

      // The result is not kept in a field. This reference differs from the one above only by
      // OPTIONAL_SUFFIX in its name and the "*" prefix on its parameter.
      createRepetitionRefToNextLink(NavCase.VIA_LC_BORDERS, //
            viaLCBorderOneStep,//
            false,//
            OPTIONAL_SUFFIX,//
            "*"); // qualifier

      createRef_linkToLink_viaLCBorders_skipTwinLinksAtLCEntry();
   }


   public Namer getRefName_linkToNextLink_viaLCBorder_oneStep() {
      return getRefNamer(FlowLevel.LINK, NavCase.VIA_LC_BORDERS, "oneStep");
   }


   /**
    * Unions three ways to the next link: a direct hop to a link leaving a non-container stage, one
    * or more border hops, and border hops followed by such a direct hop.
    */
   private void createRef_linkToLink_viaLCBorders_skipTwinLinksAtLCEntry() throws ExtendedException {
      OMFunction nextLinkNonContainer = createLinkToNextLinkNonContainer();

      createUnionRef(//
            omDS.getDSLink(), CollectionUtil.asList(new MDObject[] { //
                        nextLinkNonContainer, //
                        fLinkToNextLink_viaLCBorders_onceOrMore,//
                        fLinkToNextLink_viaLCBorders_onceOrMore.getPropertyPath().pathByAdding(
                              nextLinkNonContainer)// at least twice
                  }),//
            getRefNamer_nextLink_skipDummyTwinsAtLocalContainers()//
      );

   }


   /**
    * Follows link to target stage to that stage's outgoing links. The filter keeps results only
    * where the target stage's container-definition path is null, so hops through container stages
    * are dropped.
    */
   private OMFunction createLinkToNextLinkNonContainer() throws ExtendedException {
      OMFunction nextLinkNonContainer = inlineRef(//
            "DataStageX.DSLink."//
                  + fLinkToTargetStage_refName + "." + fStageToTargetLinks_refName,//
            fNextLink_nonContainer, //
            "prev_Link_nonContainer" //
      );

      PropertyPath ppLink2TrgStageContainerDef = getPPFromVRForm(//
            "DataStageX.DSLink." //
                  + fLinkToTargetStage_refName + "." + omASCL.getStage_has_ContainerDef().getName());
      nextLinkNonContainer.addTargetFilter(new OMFunction.PPValueIsNullFilter(ppLink2TrgStageContainerDef,
            true // filter-in link to non-container
      ));
      return nextLinkNonContainer;
   }

   


   /**
    * Links to the twin link of the same name inside a local container.
    * 
    * @param linkToStagePropName name of auto-generated reference to stage
    */
   private OMFunction createLocalContainerLinkRef( //
         String linkToStagePropName, //
         NavCase navCase, //
         boolean isInverse) throws ExtendedException {

      // Delegates to the simple variant and returns its result unchanged.
      OMFunction nextLinkProp = createSimpleLocalContainerLinkRef(//
            linkToStagePropName,//
            navCase,//
            isInverse//
      );

      return nextLinkProp;

   }


   /**
    * Path from link to a stage via the given property, then to that stage's definition cast to a
    * local container definition, then to the links it contains. The equality filter keeps only
    * inner links whose name equals the starting link's name. For example, link "L1" into a
    * container whose definition holds "L1" and "L2" reaches only the inner "L1".
    */
   private OMFunction createSimpleLocalContainerLinkRef( //
         String linkToStagePropName, //
         NavCase navCase, //
         boolean isInverse//
   ) throws ExtendedException {
      
      Namer twinLinkNamer = getRefNamer(FlowLevel.LINK, navCase, ONE_LEVEL_SUFFIX)
            .setInverse(isInverse);
      
      OMFunction twinLinkProp = inlineRef(
            "DataStageX.DSLink."//
                  + linkToStagePropName//
                  + ".has_ContainerDef(DataStageX.DSLocalContainerDef)" //
                  + ".contains_JobObject(DataStageX.DSLink)" //
            , // vrPath
            twinLinkNamer);

      // keep only the twin link with the same name
      PropertyPath ppFirstClassName = twinLinkProp.getSourceClass().getPropertyPath("name");
      PropertyPath ppLastClassName = twinLinkProp.getSimpleTargetOf().getPropertyPath("name");

      twinLinkProp.addTargetFilter(new OMFunction.PPValuesEqualityFilter(ppFirstClassName, ppLastClassName));

      return twinLinkProp;
   }

   
   /**
    * Wraps one hop in a RepetitionReference on the hop's source class. The parameter is the
    * qualifier followed by the hop's VR form. isInverse picks which of the Namer's two model names
    * becomes the forward name.
    */
   private OMFunction createRepetitionRefToNextLink(//
         NavCase navCase, //
         OMFunction nextLinkStep, //
         boolean isInverse, //
         String nameSuffix,//
         String qualifier//
         )//
         throws ExtendedException {
      
      Namer multiLevelNamer = getRefNamer(FlowLevel.LINK, navCase, nameSuffix);

      // Without this, Java string concatenation would put the text "null" in front of the VR form.
      if (qualifier == null) {
         qualifier = "";
      }

      String param = qualifier + nextLinkStep.getVRForm();
      
      OMFunction nextLinkProp = (OMFunction) new CreateCustomProperty(nextLinkStep.getSourceClass(), //
            multiLevelNamer.getModelName(isInverse), //
            multiLevelNamer.getModelName(!isInverse), //
            RepetitionReference.class.getName(), //
            param).execute();

      return nextLinkProp;

   }
   
   
   
   
   /**
    * Path from a flow variable to its owning job object, cast to a link, then one or more exit
    * hops, then that link's flow variables. This maps a column to the columns of the link reached
    * after leaving a local container.
    */
   private void deriveLCFlowVarLevel() throws ExtendedException {
      Namer namer = getRefNamer(FlowLevel.FIELD, NavCase.EXIT, //
            INFLATED_SUFFIX //
      );
      
      OMFunction prop =
            createFVRef(//
                  omDS.getDSFlowVariable(),//
      
                  omDS.getDSFlowVariable().getEmptyPropertyPath()//
                        .pathByAdding(omASCL.getFlowVariable_of_JobObject())//
                        .pathByCastingTarget(omDS.getDSLink())//
                        .pathByAdding(fLinkToNextLink_viaLCExit_onceOrMore)//
                        .pathByAdding(omDS.getDSLink_contains_DSFlowVariable())//
                        .getName(),//
      
                  namer.getModelName(), //
                  namer.getInverseModelName());

      // Forward and inverse labels for the reference just created.
      setDisplayNames(prop, "Next Stage Column", "Previous Stage Column");
   }
}
