/*
 * Connects local and shared container navigation by holding one setup of each kind and reading
 * their reference names. It builds link references that cross a local-to-shared or shared-to-local
 * border, then stage and flow-variable references from them. Shared entry and exit references are
 * also restricted with null filters so they do not overlap competing references. Local-to-shared
 * reuses NavCase.ENTRY and shared-to-local reuses NavCase.EXIT, so the inherited naming methods
 * apply to the mixed cases. The constructor also tags existing link, stage and flow-variable
 * properties whose names mention either border kind and lack the marker.
 */
package com.evdalio.decoraters.containers;

import com.evdalio.decoraters.dataflow.FlowLevel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.ExtendedException;

import java.util.Iterator;
import java.util.Set;

public class SetupMixedContainerNavigation extends AbstractSetupContainerNavigation {

   public static final String IBM_COPYRIGHT =
                 "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor Inc. 2006  All Rights Reserved.";

   private static final String AUTO_GEN_MARKER = "auto-gen-mixed-container-nav";

   private SetupSharedContainerNavigation fSetupShared;

   private SetupLocalContainerNavigation fSetupLocal;

   public static final NavCase LOCAL_TO_SHARED_NAV_CASE_ALIAS = NavCase.ENTRY;
   public static final NavCase SHARED_TO_LOCAL_NAV_CASE_ALIAS = NavCase.EXIT;

   private static final String LOCAL_TO_SHARED_SUFFIX = "viaLocalToSharedContainerBorder";
   private static final String SHARED_TO_LOCAL_SUFFIX = "viaSharedToLocalContainerBorder";


   private OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;


   /**
    * The third suffix is null because this class has no separate entry-and-exit navigation.
    */
   public SetupMixedContainerNavigation() {
      super(AUTO_GEN_MARKER, //
            LOCAL_TO_SHARED_SUFFIX, //
            SHARED_TO_LOCAL_SUFFIX, //
            null // no entry and exit navigation
            );

      fSetupLocal = new SetupLocalContainerNavigation();

      fSetupShared = new SetupSharedContainerNavigation();
      
      addAutogenAnnotationWhereLost();
      
   }


   /**
    * The counter is threaded through the three calls so numbering continues across classes. For
    * example, two tagged link properties get -0 and -1, and the first stage property gets -2.
    */
   private void addAutogenAnnotationWhereLost() {
      int count = 0;
      
      count = annotateProperties(omDS.getDSLink(), count);
      count = annotateProperties(omDS.getDSStage(), count);
      count = annotateProperties(omDS.getDSFlowVariable(), count);
      
   }


   /**
    * Marks mixed-container properties that lack the auto-gen marker with a numbered feature.
    */
   private int annotateProperties(OMSimpleClass cls, int count) {
      // Every direct property is cast to OMFunction, so any other type throws ClassCastException
      // here.
      Set props = cls.getDirectProperties();
      for (Iterator iterator = props.iterator(); iterator.hasNext();) {
         OMFunction prop = (OMFunction) iterator.next();
         String propName = prop.getName(); 
         // Skips names that contain neither "SharedToLocal" nor "LocalToShared", and properties
         // that already carry the marker.
         if ( (propName.indexOf("SharedToLocal") == -1 && propName.indexOf("LocalToShared") == -1)
         ||
         prop.getMark(AUTO_GEN_MARKER) != null
         ) {
            continue;
         }
         
         // The feature is the marker, a dash and the current count, for example
         // "auto-gen-mixed-container-nav-0". The count is incremented after use.
         prop.addFeature(AUTO_GEN_MARKER +
               "-"+
               (count++));
      }
      
      return count;
   }


   @Override
   protected void createInternal() throws ExtendedException {
   }


   /**
    * <p>Link-level refs across local/shared container borders.
    */
   private void deriveContainerMixLinkLevel() throws ExtendedException {

      // Chains the local setup's next-link-at-exit reference with the shared setup's entry-core
      // reference, which gives a hop out of a local container straight into a shared one.
      OMFunction nextLinkAtLocalToShared = inlineRef(// vrPath
            "DataStageX.DSLink."
                  + fSetupLocal.getNextLink_atExit_RefName() + "."
                  + fSetupShared.getNextLink_atEntryCore_RefName(),
            // namer
            getRefNamer(FlowLevel.LINK, LOCAL_TO_SHARED_NAV_CASE_ALIAS)
            );

      excludeContainerStages(nextLinkAtLocalToShared);
      

      // The reverse chain: the shared exit-core reference followed by the local entry reference.
      OMFunction nextLinkAtSharedToLocal = inlineRef(//
            "DataStageX.DSLink."
                  + fSetupShared.getNextLink_atExitCore_RefName() + "."
                  + fSetupLocal.getNextLink_atEntry_RefName(),
            getRefNamer(FlowLevel.LINK, SHARED_TO_LOCAL_NAV_CASE_ALIAS)
            );

      excludeContainerStages(nextLinkAtSharedToLocal);
   }

   
   /**
    * <p>Limit shared nav cases so they don't interfere with local nav cases.
    * Don't limit locals.
    */
   private void limitSharedNavCases() {
      // Forward shared entry is limited against exit references; inverse shared exit is limited
      // against entry references.
      limitSharedNav(
            false, // !isInverse
            NavCase.ENTRY,
            NavCase.EXIT
            );
      
      limitSharedNav (true, // isInverse
            NavCase.EXIT,
            NavCase.ENTRY);
      
   }


   /**
    * Finds the shared reference for the limited case. It then keeps targets only where two
    * opposite-direction competing references are null: the shared one with the "_core" suffix and
    * the local one with no suffix.
    */
   private void limitSharedNav(boolean isInverse, NavCase limitedNavCase, NavCase competingNavCase) {
      OMFunction sharedLinkRef = getDSLinkProp( //
            fSetupShared, //
            isInverse, //
            limitedNavCase // navCase
            , null);
      
      sharedLinkRef.addTargetFilter(new OMFunction.PPValueIsNullFilter (//
            getDSLinkProp( //
                  fSetupShared, //
                  !isInverse, 
                  competingNavCase, 
                  "_core").getPropertyPath(),
            true)// true = filter-in null
            );
      sharedLinkRef.addTargetFilter(new OMFunction.PPValueIsNullFilter (//
            getDSLinkProp( //
                  fSetupLocal, //
                  !isInverse, 
                  competingNavCase, 
                  null).getPropertyPath(), // null = no suffix
            true)// true = filter-in null
            );

   }


   /**
    * Builds the reference name from the given setup's naming rules and looks the property up on
    * DSLink by its VR name.
    */
   private OMFunction getDSLinkProp(AbstractSetupContainerNavigation setup, 
            boolean isInverse, 
            NavCase navCase, String suffix) {

      String refName = setup.getRefName(
            isInverse,
            FlowLevel.LINK, 
            navCase,
            suffix);
      OMFunction nextLinkAtEntryLocal = getPropFromVRName("DataStageX.DSLink."
                  + refName);
      return nextLinkAtEntryLocal;
   }


   /**
    * Creates a stage-level reference from the link reference for each of the two border
    * directions.
    */
   private void deriveContainerMixStageLevel() throws ExtendedException {
      createNextStageRefFromLinkRef(LOCAL_TO_SHARED_NAV_CASE_ALIAS);
      createNextStageRefFromLinkRef(SHARED_TO_LOCAL_NAV_CASE_ALIAS);
   }

   
   /**
    * These getters return forward (non-inverse) names for the table and field levels of each
    * border direction.
    */
   public String getNextStage_atLocalToSharedBorder_RefName() {
      return getRefName(false, FlowLevel.TABLE, LOCAL_TO_SHARED_NAV_CASE_ALIAS);
   }
   
   public String getNextStage_atSharedToLocalBorder_RefName() {
      return getRefName(false, FlowLevel.TABLE, SHARED_TO_LOCAL_NAV_CASE_ALIAS);
   }


   public String getNextFV_atLocalToSharedBorder_RefName() {
      return getRefName(false, 
            FlowLevel.FIELD, LOCAL_TO_SHARED_NAV_CASE_ALIAS);
   }

   public String getNextFV_atSharedToLocalBorder_RefName() {
      return getRefName(false, 
            FlowLevel.FIELD, SHARED_TO_LOCAL_NAV_CASE_ALIAS);
   }


   /**
    * The shared-to-local flow-variable reference is built with the inverse flag set, unlike the
    * local-to-shared one.
    */
   private void deriveContainerMixFVLevel() throws ExtendedException {

      createNextFVRefFromLinkRef(LOCAL_TO_SHARED_NAV_CASE_ALIAS, false // isInverse
            );

      createNextFVRefFromLinkRef(SHARED_TO_LOCAL_NAV_CASE_ALIAS, true // isInverse
      );

   }
}
