/*
 * Defines, in the metamodel, pairs of derived phantom references that connect links and flow
 * variables outside a shared container stage with the matching links and flow variables inside the
 * container, and adds the flow-variable references to a lineage flavor. The constructor derives
 * every property name from one prefix and picks the flavor. createAll then builds a parametrized
 * partnerLink property, two link reference pairs filtered by partner name and stage context, and
 * two flow-variable pairs routed through those link references and matched by name, then calls
 * addToLineage. The nested tests build or reuse this setup in write sessions and check reference
 * values and transitive lineage results against stored expected files.
 */
package com.evdalio.decoraters.containers;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.util.EUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.dataflow.SetupDataFlow;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDBatchingAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.tree.LineageTreeFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.ResultMdoToAnalysisPathsMap;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemovePhantomAndInverse;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.derivation.ParametrizedPropSpec;
import com.evdalio.ontology.model.marker.MarkedConceptsPurger;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CreateSharedContainerNavigation
{
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

   private static final Logger LOGGER = ULog.getLogger(CreateSharedContainerNavigation.class);

   /**
    * Prepended to every reference and attribute name below. deriveDisplayName strips exactly this
    * many leading characters, so every property passed there must carry this prefix.
    */
   private final String fNamePrefix;

   /**
    * The eight reference names form four forward/inverse pairs: this one with the next, the output
    * link pair, and the two matching flow-variable pairs. createRef always receives the forward
    * name first.
    */
   private final String fToSharedInputLink_RefName;

   private final String fToInputLinkOfCaller_RefName;

   private final String fToSharedOutputLink_RefName;

   private final String fToOutputLinkOfCaller_RefName;

   private final String fToSharedInputFV_RefName;

   private final String fToInputFVOfCaller_RefName;

   private final String fToSharedOutputFV_RefName;

   private final String fToOutputFVOfCaller_RefName;

   private final String fPartnerLink_AttrName;

   /**
    * Package-private so that the tests can assert that exactly one reference of the group is set
    * on a link; removePreviousIfPresent also uses it to know which names to delete.
    */
   final String[] fAllLinkRefNames;

   final String[] fAllFVRefNames;

   /**
    * The flavor that addToLineage extends with the flow-variable references: either a flavor
    * freshly created by createTestFlavor or the data-flow flavor looked up through LineageUtil.
    */
   private final OMSimpleClass fLineageFlavor;

   /**
    * Builds only names and the flavor; nothing is created in the model except that
    * createTestLineage=true runs createTestFlavor, which adds a new lineage type. Example: prefix
    * "x_" yields x_isSourceOfSharedInputLink and x_partnerLink.
    */
   CreateSharedContainerNavigation(String namePrefix, boolean createTestLineage)
   {
      fNamePrefix = namePrefix;
      fToSharedInputLink_RefName = fNamePrefix + "isSourceOfSharedInputLink";
      fToInputLinkOfCaller_RefName = fNamePrefix + "isSharedInputLinkOfUserInputLink";
      fToSharedOutputLink_RefName = fNamePrefix + "isUserOutputLinkOfSharedOutputLink";
      fToOutputLinkOfCaller_RefName = fNamePrefix + "isSourceOfUserOutputLink";
      fToSharedInputFV_RefName = fNamePrefix + "isSourceOfSharedStageColumn";
      fToInputFVOfCaller_RefName = fNamePrefix + "isSharedInputStageColumnOfUserInputStageColumn";
      fToSharedOutputFV_RefName = fNamePrefix + "isUserOutputStageColumnOfSharedOutputStageColumn";
      fToOutputFVOfCaller_RefName = fNamePrefix + "isSourceOfUserOutputStageColumn";
      fPartnerLink_AttrName = fNamePrefix + "partnerLink";
      fAllLinkRefNames = new String[]{
         fToSharedInputLink_RefName,
         fToInputLinkOfCaller_RefName,
         fToSharedOutputLink_RefName,
         fToOutputLinkOfCaller_RefName};
      fAllFVRefNames = new String[]{
         fToSharedInputFV_RefName,
         fToInputFVOfCaller_RefName,
         fToSharedOutputFV_RefName,
         fToOutputFVOfCaller_RefName};
      fLineageFlavor = createTestLineage ? createTestFlavor() : LineageUtil.getDataFlowFlavor();
   }

   /**
    * Always targets the "x_" names, whatever this instance's prefix, by building a second "x_"
    * instance purely for its name arrays. Flow-variable references are removed before link
    * references; the flow-variable paths in createAll pass through the link references.
    */
   void removePreviousIfPresent()
   {
      CreateSharedContainerNavigation oldNavSetup = new CreateSharedContainerNavigation("x_", false);
      removeProps("DataStageX.DSFlowVariable", oldNavSetup.fAllFVRefNames);
      removeProps("DataStageX.DSLink", oldNavSetup.fAllLinkRefNames);
   }

   /**
    * Skips any name that the class neither declares nor inherits, so a repeat call is harmless.
    * Removing one side also removes its inverse, so when the next name in the array is that
    * inverse, the lookup finds nothing and that name is skipped. An ExtendedException is rethrown
    * unchecked, so any names after the failing one are left in place.
    */
   private void removeProps(String srcClsFullName, String[] propNames)
   {
      OMSimpleClass srcCls = getM2().getClassManager().getSimpleClass(srcClsFullName);
      for (int i = 0; i < propNames.length; i++)
      {
         String propName = propNames[i];
         OMFunction prop = srcCls.getPropertyDirectOrInherited(propName);
         if (prop != null)
         {
            MarkedConceptsPurger.warnIfUsed(prop);
            try
            {
               new RemovePhantomAndInverse(prop).execute();
            }
            catch (ExtendedException e)
            {
               throw new RuntimeException(e);
            }
         }
      }
   }

   private OntologyImpl getM2()
   {
      return PersistenceUtil.getProjectModel().getMetaModel();
   }

   /**
    * Creates a lineage type named "Test Data Flow" inside an ApiAction command and seeds it,
    * downstream, with DSFlowVariable's isSourceOf_FlowVariable path. addToLineage later adds the
    * shared-container references on top of that. If the command throws and failOrLogError returns
    * instead of throwing, the method returns null.
    */
   private OMSimpleClass createTestFlavor()
   {
      OMSimpleClass flavor = null;
      try
      {
         flavor = (OMSimpleClass)ApiAction.execute(new Command()
         {
            public Object execute() throws ExtendedException
            {
               OMSimpleClass flavor = LineageEditUtil.addLineageType("Test Data Flow", "down", "up", null, null);
               OMSimpleClass cDSFV = (OMSimpleClass)MDRActionFacade.retrieveMetaClass("eclass:DataStageX*DSFlowVariable");
               PropertyPath pp = cDSFV.getPropertyPath("isSourceOf_FlowVariable");
               LineageEditUtil.addToLineage(pp, flavor, LineageDirection.DOWNSTREAM);
               return flavor;
            }
         });
      }
      catch (ExtendedException e)
      {
         AssertionUtil.failOrLogError("", e);
      }
      return flavor;
   }

   public OMSimpleClass getLineageFlavor()
   {
      return fLineageFlavor;
   }

   /**
    * Entry point for the "x_" setup with the data-flow flavor. It does not call
    * removePreviousIfPresent first.
    */
   public static void create()
   {
      try
      {
         new CreateSharedContainerNavigation("x_", false).createAll();
      }
      catch (ExtendedException e)
      {
         AssertionUtil.failOrLogError("", e);
      }
   }

   /**
    * The order of steps is required. partnerLink must exist before the link references, because
    * their target filter reads it. The link references must exist before the flow-variable
    * references, because those paths navigate through them. The flow-variable references must
    * exist before addToLineage looks them up by name.
    */
   private void createAll() throws ExtendedException
   {
      OMSimpleClass cDSLink = (OMSimpleClass)MDRActionFacade.retrieveMetaClass("eclass:DataStageX*DSLink");

      // Derives the link's partner name from the value-expression and parameter-name paths under
      // has_ParameterVal, keyed by the literal "PartnerLink". createSharedLinkRef compares this
      // value with the name of links.
      OMFunction partnerLink = new ParametrizedPropSpec(
         fPartnerLink_AttrName,
         null,
         cDSLink.getPropertyPath("has_ParameterVal.valueExpression"),
         cDSLink.getPropertyPath("has_ParameterVal.parameterName"),
         "PartnerLink").createOrEditProperty();

      // Input pair: from a link, via x_SourceStage_DSStage and its container definition, to every
      // DSLink that container contains. The filters in createSharedLinkRef narrow these candidates
      // down to the partner link.
      createSharedLinkRef(
         partnerLink,
         cDSLink,
         "x_SourceStage_DSStage.has_ContainerDef.contains_JobObject//->DataStageX.DSLink",
         fToSharedInputLink_RefName,
         fToInputLinkOfCaller_RefName);

      // Output pair: the same route, but starting from the link's x_TargetStage_DSStage.
      createSharedLinkRef(
         partnerLink,
         cDSLink,
         "x_TargetStage_DSStage.has_ContainerDef.contains_JobObject//->DataStageX.DSLink",
         fToSharedOutputLink_RefName,
         fToOutputLinkOfCaller_RefName);

      OMSimpleClass cDSFV = (OMSimpleClass)MDRActionFacade.retrieveMetaClass("eclass:DataStageX*DSFlowVariable");

      // Route from a flow variable to its owning link, across the new link reference, to that
      // link's flow variables. Example: in1 of DSLink10 leads to DSLink10, then to DSLink1, then
      // to DSLink1's flow variables, and the name filter keeps only in1.
      createSharedFVRef(
         cDSFV,
         "x_of_JobObject_DSLink." + fToSharedInputLink_RefName + "." + "contains_FlowVariable",
         fToSharedInputFV_RefName,
         fToInputFVOfCaller_RefName);

      createSharedFVRef(
         cDSFV,
         "x_of_JobObject_DSLink." + fToSharedOutputLink_RefName + "." + "contains_FlowVariable",
         fToSharedOutputFV_RefName,
         fToOutputFVOfCaller_RefName);

      addToLineage();
   }

   /**
    * The input flow-variable reference is added downstream and the output one upstream. This is
    * package-private so that tests can add already-existing references to a fresh test flavor. If
    * a reference is missing under this prefix, the lookup yields nothing and getPropertyPath
    * fails.
    */
   void addToLineage() throws ExtendedException
   {
      OMSimpleClass cDSFV = (OMSimpleClass)MDRActionFacade.retrieveMetaClass("eclass:DataStageX*DSFlowVariable");

      OMFunction sharedInputFV = cDSFV.getPropertyDirectOrInherited(fToSharedInputFV_RefName);
      LineageEditUtil.addToLineage(sharedInputFV.getPropertyPath(), fLineageFlavor, LineageDirection.DOWNSTREAM);

      OMFunction sharedOutputFV = cDSFV.getPropertyDirectOrInherited(fToSharedOutputFV_RefName);
      LineageEditUtil.addToLineage(sharedOutputFV.getPropertyPath(), fLineageFlavor, LineageDirection.UPSTREAM);
   }

   /**
    * Adds three target filters to the new forward reference. The first is an equality filter
    * between the partnerLink path and the name path. The second requires a non-null value on the
    * path's first step (the stage) cast to x_DSStage_Container. The third makes that stage path
    * enter the CalledFromStage context.
    */
   private OMFunction createSharedLinkRef(
      OMFunction partnerLink,
      OMSimpleClass cDSLink,
      String ppAsString,
      String forwardName,
      String backName)
      throws ExtendedException
   {
      OMFunction newForwardProp = createRef(cDSLink, ppAsString, forwardName, backName);

      newForwardProp.addTargetFilter(new OMFunction.PPValuesEqualityFilter(
         cDSLink.getPropertyPath(partnerLink),
         cDSLink.getPropertyPath("name")));

      // head(1) keeps only the stage step of the route, e.g. x_SourceStage_DSStage, which the two
      // context filters below then operate on.
      PropertyPath contextPP = cDSLink.getPropertyPath(ppAsString).head(1);
      OMSimpleClass cDSStage_Container = cDSLink.getClassManager().getSimpleClass("DataStageX.x_DSStage_Container");
      contextPP = contextPP.pathByCastingTarget(cDSStage_Container);
      newForwardProp.addTargetFilter(new OMFunction.PPValueNotNullFilter(contextPP, true));
      newForwardProp.addTargetFilter(new OMFunction.PPEntersContextFilter(
         contextPP,
         CONTEXT_VAR_CalledFromStage,
         true));

      return newForwardProp;
   }

   /**
    * Name of the context variable that the link references enter through their stage path; it is
    * public so other code can refer to the same variable.
    */
   public static final String CONTEXT_VAR_CalledFromStage = "CalledFromStage";

   /**
    * Adds a single filter: the source flow variable's name must equal the name of the target,
    * whose class is taken from the new reference's simple target. Example: o2 in DSLink11 matches
    * only o2 in DSLink5.
    */
   private OMFunction createSharedFVRef(OMSimpleClass cDSFV, String ppAsString, String forwardName, String backName)
      throws ExtendedException
   {
      OMFunction newForwardProp = createRef(cDSFV, ppAsString, forwardName, backName);

      newForwardProp.addTargetFilter(new OMFunction.PPValuesEqualityFilter(
         cDSFV.getPropertyPath("name"),
         newForwardProp.getSimpleTargetOf().getPropertyPath("name")));
      return newForwardProp;
   }

   /**
    * Resolves the path string against the source class, logs both names and the resolved path, and
    * creates the indirect phantom reference together with its inverse. It then gives both sides a
    * display name, and returns the forward side; callers reach the inverse through
    * getInverseProperty.
    */
   private OMFunction createRef(OMSimpleClass srcCls, String ppAsString, String forwardName, String backName)
      throws ExtendedException
   {
      PropertyPath pp = srcCls.getPropertyPath(ppAsString);
      LOGGER.debug("creating ref: " + forwardName + " <-> " + backName + "\n\t"
         + "ppAsString= " + ppAsString + "\n\t"
         + "pp=         " + pp.getName());
      OMFunction newForwardProp = (OMFunction)new CreatePhantomIndirectReferenceCommand(
         srcCls,
         pp,
         forwardName,
         backName).execute();

      deriveDisplayName(newForwardProp);
      deriveDisplayName(newForwardProp.getInverseProperty());
      return newForwardProp;
   }

   /**
    * Cuts the prefix by length and then capitalizes and word-breaks the remainder. Example:
    * x_isSourceOfSharedInputLink loses its two "x_" characters, leaving isSourceOfSharedInputLink.
    * A name shorter than the prefix makes substring throw. The name is set against the property's
    * own source class, so the inverse gets its name on its class.
    */
   private void deriveDisplayName(OMFunction prop)
   {
      final String displayName = StringUtil.capitalizeAndBreakIntoWords(prop.getName().substring(fNamePrefix.length()));
      prop.setMDDisplayName(prop.getSourceClass(), displayName);
   }

   /**
    * Tests that change metamodel concepts. One builds a fresh "test_" setup; one adds the existing
    * "x_" references to a fresh test flavor; one runs SetupDataFlow.recreate and then uses the
    * data-flow flavor.
    */
   public static class SetupAndNavigationTest extends AbstractNavigationTest implements ChangesM2ConceptsTestable,
      NotAutomaticRunnable
   {
      public SetupAndNavigationTest(String s)
      {
         super(s);
      }

      /**
       * Uses "test_" names and its own flavor, so it does not touch the "x_" properties.
       */
      public void testTestingSetup_SkipInBuildSanity() throws Exception
      {
         UserRequestActor actor = createUserRequestActor();
         CreateSharedContainerNavigation creator = createTestSetupWithTestFlavor(actor);
         checkSharedContainer(actor, creator);
      }

      /**
       * Only addToLineage runs here, so the "x_" references must already exist in the model. The
       * test flavor itself is created when the constructor runs.
       */
      public void testProductionSetupWithTestLineage_SkipInBuildSanity() throws Exception
      {
         CreateSharedContainerNavigation creator = new CreateSharedContainerNavigation("x_", true);
         UserRequestActor actor = createUserRequestActor();
         actor.runInWriteSession(new TestRunnable()
         {
            public void run() throws Exception
            {
               creator.addToLineage();
            }
         });

         checkSharedContainer(actor, creator);
      }

      /**
       * Full-path comparison is turned off; only the end-result files are compared for the
       * data-flow flavor.
       */
      public void testFutureProductionSetupWithProductionLineage_SkipInBuildSanity() throws Exception
      {
         CreateSharedContainerNavigation creator = new CreateSharedContainerNavigation("x_", false);
         UserRequestActor actor = createUserRequestActor();
         fCheckExactPaths = false;
         new SetupDataFlow().recreate();
         checkSharedContainer(actor, creator);
      }
   }

   /**
    * Read-only checks against an existing "x_" setup, plus manual helpers for exploring lineage.
    */
   public static class NavigationTest extends AbstractNavigationTest implements NotAutomaticRunnable
   {
      public NavigationTest(String s)
      {
         super(s);
      }

      public void testProductionSetupWithProductionLineage() throws Exception
      {
         CreateSharedContainerNavigation creator = new CreateSharedContainerNavigation("x_", false);
         UserRequestActor actor = createUserRequestActor();
         fCheckExactPaths = false;
         checkSharedContainer(actor, creator);
      }

      /**
       * Adds the existing "x_" flow-variable references to a new test flavor and then runs only a
       * downstream analysis from in1 of DSLink10.
       */
      public void manual_testingSetup() throws Exception
      {
         final CreateSharedContainerNavigation creator = new CreateSharedContainerNavigation("x_", true);
         UserRequestActor actor = createUserRequestActor();
         actor.runInWriteSession(new TestRunnable()
         {
            public void run() throws Exception
            {
               creator.addToLineage();

               {
                  OMSimpleClass cLink = ProjectTestCase.getM2().getClassManager().getSimpleClass("DataStageX.DSLink");
                  OMFunction func;
                  func = cLink.getPropertyDirectOrInherited("x_isSourceOfSharedInputLink");
                  final PropertyPath pp = cLink.getPropertyPath("");
                  func = cLink.getPropertyDirectOrInherited("x_isUserOutputLinkOfSharedOutputLink");
               }
            }
         });

         LOGGER.debug("*********************************************\n*** With Lineage: " + creator.getLineageFlavor());
         actor.run(new TestRunnable()
         {
            public void run() throws Exception
            {
               EObject link10 = getLink("DSLink10");
               EObject fv1inLink10 = getFV(link10, "in1");

               checkAnalysis(fv1inLink10, "fv1inLink10", creator.getLineageFlavor(), LineageDirection.DOWNSTREAM);
            }
         });
      }

      /**
       * Runs the same check first with a test flavor, which compares exact paths, and then with
       * the data-flow flavor, which compares only end results.
       */
      public void manual_compareSetups() throws Exception
      {
         UserRequestActor actor = createUserRequestActor();
         checkPartialLineage(true, actor);
         checkPartialLineage(false, actor);
      }
   }

   /**
    * Shared fixture helpers. Links are looked up by name inside the job PxSharedContainer, and
    * flow variables by name within a link.
    */
   abstract static class AbstractNavigationTest extends MDTestCase
   {
      /**
       * When true, checkAnalysis also compares the full analysis paths; the end-result file is
       * compared either way.
       */
      protected boolean fCheckExactPaths = true;

      public AbstractNavigationTest(String s)
      {
         super(s);
      }

      @Override
      public String getUsedEcorePackageURI()
      {
         return "ASCLModel";
      }

      /**
       * Static so that other tests can build the "test_" setup. createAll runs inside a write
       * session, and the creator is returned so its names and flavor can be used for checking.
       */
      public static CreateSharedContainerNavigation createTestSetupWithTestFlavor(UserRequestActor actor)
      {
         final CreateSharedContainerNavigation creator = new CreateSharedContainerNavigation(
            "test_",
            true);
         actor.runInWriteSession(new TestRunnable()
         {
            public void run() throws Exception
            {
               creator.createAll();
            }
         });
         return creator;
      }

      /**
       * addToLineage runs only for the test flavor. Both runs compare against the same
       * testShared-endResults-fv1inLink10 files, so both setups must give identical end results
       * for both runs to pass.
       */
      void checkPartialLineage(boolean forTestLineage, UserRequestActor actor)
      {
         final CreateSharedContainerNavigation creator = new CreateSharedContainerNavigation("x_", forTestLineage);
         fCheckExactPaths = forTestLineage;
         if (forTestLineage)
         {
            actor.runInWriteSession(new TestRunnable()
            {
               public void run() throws Exception
               {
                  creator.addToLineage();
               }
            });
         }
         LOGGER.debug("*********************************************\n*** With Lineage: " + creator.getLineageFlavor());
         actor.run(new TestRunnable()
         {
            public void run() throws Exception
            {
               final EObject link10 = getLink("DSLink10");
               final EObject fv1inLink10 = getFV(link10, "in1");
               checkAnalysisBothWays(fv1inLink10, creator, "fv1inLink10");
            }
         });
      }

      /**
       * Runs both container checks in one read run of the actor.
       */
      protected void checkSharedContainer(UserRequestActor actor, final CreateSharedContainerNavigation creator)
      {
         actor.run(new TestRunnable()
         {
            public void run() throws Exception
            {
               checkOneLevelSharedContainer(creator);
               checkNestedSharedContainers(creator);
            }
         });
      }

      /**
       * One level deep. DSLink10 has only the shared-input reference set, pointing at DSLink1, and
       * DSLink1's inverse lists DSLink10, inputLk and DSLink2. The output side mirrors this with
       * DSLink11, DSLink5 and its callers. Flow-variable references match by name, so the inverse
       * from in1 lists three values that are all named in1.
       */
      private void checkOneLevelSharedContainer(CreateSharedContainerNavigation creator) throws Exception
      {
         final EObject link10 = getLink("DSLink10");
         final EObject link1 = checkRefValues(link10, creator.fToSharedInputLink_RefName, "DSLink1", creator.fAllLinkRefNames);
         checkRefValues(link1, creator.fToInputLinkOfCaller_RefName, CollectionUtil.asList(new String[]{
            "DSLink10",
            "inputLk",
            "DSLink2"}));
         final EObject link11 = getLink("DSLink11");
         final EObject link5 = checkRefValues(link11, creator.fToSharedOutputLink_RefName, "DSLink5", creator.fAllLinkRefNames);
         checkRefValues(link5, creator.fToOutputLinkOfCaller_RefName, CollectionUtil.asList(new String[]{
            "DSLink11",
            "outputLk",
            "DSLink3"}));

         final EObject fv1inLink10 = getFV(link10, "in1");
         final EObject fv1inLink1 = checkRefValues(fv1inLink10, creator.fToSharedInputFV_RefName, "in1", creator.fAllFVRefNames);
         checkRefValues(fv1inLink1, creator.fToInputFVOfCaller_RefName, CollectionUtil.asList(new String[]{
            "in1",
            "in1",
            "in1"}));
         final EObject fv2inLink11 = getFV(link11, "o2");
         final EObject fv2inLink5 = checkRefValues(fv2inLink11, creator.fToSharedOutputFV_RefName, "o2", creator.fAllFVRefNames);
         checkRefValues(fv2inLink5, creator.fToOutputFVOfCaller_RefName, CollectionUtil.asList(new String[]{
            "o2",
            "o2",
            "o2"}));

         checkAnalysisBothWays(fv1inLink10, creator, "fv1inLink10");
         checkAnalysisBothWays(fv2inLink11, creator, "fv2inLink11");
         checkAnalysisBothWays(fv2inLink5, creator, "fv2inLink5");
         checkAnalysisBothWays(fv1inLink1, creator, "fv1inLink1");
      }

      /**
       * Loads the feature through VRObjects.fetch before reading it. Expected and actual values
       * are compared as sorted comma-joined strings, so order does not matter but duplicates
       * count. Example: ["in1","in1","in1"] demands exactly three values, each shown as in1. A
       * null or empty list demands zero values.
       */
      private void checkRefValues(EObject srcEObj, String refName, List expectedValueReprs)
      {
         EStructuralFeature feature = srcEObj.eClass().getEStructuralFeature(refName);
         assert feature != null : refName;
         VRObjects.fetch(Collections.singletonList(srcEObj), Collections.singletonList(feature));
         List actualValues = (List)srcEObj.eGet(feature);
         if (CollectionUtil.isEmpty(expectedValueReprs))
         {
            assertEquals(DebugUtil.dumpValues(srcEObj, feature),
               0,
               actualValues.size());
         }
         else
         {
            final String expectedSorted = CollectionUtil.asSortedString(expectedValueReprs.iterator(),
               null,
               "",
               "",
               ", ");
            final String actualSorted = CollectionUtil.asSortedString(actualValues.iterator(),
               EUtil.REPRESENTATION_PRESENTER,
               "",
               "",
               ", ");
            assertEquals(DebugUtil.dumpValues(srcEObj, feature),
               expectedSorted,
               actualSorted);
         }
      }

      /**
       * Walks every subclass of the lineage class and reads its constraint list 8, casting each
       * entry to SubPropertyConstraint. It keeps only constraints whose analysis class is this
       * exact lineage class, and returns each as a two-element list of super path and sub path.
       */
      private List getAllIncludedPPs(OMSimpleClass lineageClass)
      {
         List propPaths = new ArrayList(20);
         List allSubclasses = lineageClass.getAllSubclasses();
         for (int i = 0; i < allSubclasses.size(); i++)
         {
            OMSimpleClass subCls = (OMSimpleClass)allSubclasses.get(i);
            List subPPConstraints = new ArrayList(subCls.getConstraintList(8));
            for (int j = 0; j < subPPConstraints.size(); j++)
            {
               SubPropertyConstraint subPPCons = (SubPropertyConstraint)subPPConstraints.get(j);
               OMSimpleClass consLineageClass = subPPCons.getAnalysisClass();
               if (consLineageClass == lineageClass)
               {
                  propPaths.add(CollectionUtil.asList(new PropertyPath[]{
                     subPPCons.getSuperProperty(),
                     subPPCons.getSubProperty()}));
               }
            }
         }
         return propPaths;
      }

      /**
       * Two levels deep. DSLink21 reaches DSLink1 in the inner container, whose inverse lists only
       * DSLink21. DSLink23 reaches DSLink3, and DSLink3's own shared-output reference leads on to
       * DSLink5. The other references on DSLink3 are not asserted empty here.
       */
      private void checkNestedSharedContainers(CreateSharedContainerNavigation creator) throws Exception
      {
         final EObject link21 = getLink("DSLink21");
         final EObject link1inSC2 = checkRefValues(link21, creator.fToSharedInputLink_RefName, "DSLink1", creator.fAllLinkRefNames);
         checkRefValues(link1inSC2, creator.fToInputLinkOfCaller_RefName, "DSLink21", creator.fAllLinkRefNames);
         final EObject link23 = getLink("DSLink23");
         final EObject link3inSC2 = checkRefValues(link23, creator.fToSharedOutputLink_RefName, "DSLink3", creator.fAllLinkRefNames);
         checkRefValue(link3inSC2, creator.fToSharedOutputLink_RefName, "DSLink5");

         checkAnalysisBothWays(getFV(link1inSC2, "q2"), creator, "fv2inLink1inSC2");
         checkAnalysisBothWays(getFV(link3inSC2, "o1"), creator, "fv1inLink3inSC2");

         checkAnalysisBothWays(getFV(link21, "q3"), creator, "fv3inLink21");
         checkAnalysisBothWays(getFV(link23, "o4"), creator, "fv4inLink23");
      }

      /**
       * Both directions use the creator's flavor and the same label, so each label yields a
       * downstream file and an upstream file.
       */
      private void checkAnalysisBothWays(EObject srcObj, CreateSharedContainerNavigation creator, String srcObjLabel)
         throws Exception
      {
         checkAnalysis(srcObj, srcObjLabel, creator.getLineageFlavor(), LineageDirection.DOWNSTREAM);
         checkAnalysis(srcObj, srcObjLabel, creator.getLineageFlavor(), LineageDirection.UPSTREAM);
      }

      /**
       * Builds a transitive analyzer from the MDO behind the flow variable. The sorted full
       * results, when fCheckExactPaths is set, and the sorted result MDOs, always, go through
       * compareOrPopulate under derivation/context. Example: label fv1inLink10 names the file
       * testShared-endResults-fv1inLink10- followed by the direction name and .txt.
       */
      void checkAnalysis(
         EObject srcFV,
         String srcFVLabel,
         OMSimpleClass lineageFlavor,
         LineageDirection direction) throws Exception
      {
         LOGGER.debug("============================================\n"
            + "=== Starting analysis '" + lineageFlavor.getDisplayName() + "', "
            + direction.getName());
         final BaseMDObject srcMDO = OM2VRConverterUtil.getBackingMDO(srcFV);
         final MDBatchingAnalyzer analyzer = LineageTreeFacade.getTransitiveAnalyzer(
            srcMDO,
            lineageFlavor,
            direction);
         ResultMdoToAnalysisPathsMap allResults = analyzer.getAllResults();
         if (fCheckExactPaths)
         {
            String resultFileName = "testSharedContainer-" + srcFVLabel + "-" + direction.getName() + ".txt";
            compareOrPopulate(allResults.toSortedString(), "derivation/context", resultFileName);
         }

         LOGGER.debug("-------------------------------------------------\n"
            + direction.getName() + "\n"
            + allResults.toSortedString());
         String resultMDOsAsString = CollectionUtil.asSortedString(allResults.getResultMDOs().iterator(), null, "", "", "\n");
         String resultFileName = "testShared-endResults-" + srcFVLabel + "-" + direction.getName() + ".txt";
         compareOrPopulate(resultMDOsAsString, "derivation/context", resultFileName);
      }

      /**
       * Selects the flow variable by its owning link's serialized VR id and by its name. It
       * requires a single non-null result whose representation equals the name.
       */
      EObject getFV(EObject inLink, String fvName)
      {
         String vrql = "select x from DataStageX.DSFlowVariable x"
            + " where x.of_JobObject._vr_id='" + VRObjects.getVRID(inLink).serialize() + "' "
            + "and x.name='" + fvName + "'";
         EObject fv = VRSessionsTL.getReadSession().getSingleQueryResult(vrql);
         assertNotNull(fv);
         assertEquals(fvName, VRObjects.getRepresentation(fv));
         return fv;
      }

      /**
       * Only links of the job definition named PxSharedContainer are considered, so the same link
       * name in another job is never matched.
       */
      EObject getLink(String linkName)
      {
         String vrql = "select link from DataStageX.DSLink link"
            + " where link.x_of_DSJobDef_New.name='"
            + "PxSharedContainer"
            + "' and link.name='" + linkName + "'";
         EObject link = VRSessionsTL.getReadSession().getSingleQueryResult(vrql);
         assertNotNull(link);
         assertEquals(linkName, VRObjects.getRepresentation(link));
         return link;
      }

      /**
       * Asserts that the reference holds exactly the expected value and that every other reference
       * in the group is empty. The value is returned so that the caller can follow the chain.
       */
      private EObject checkRefValues(
         EObject src,
         String refName,
         String expectedValueRepr,
         String[] allRefNames)
      {
         EObject value = checkRefValue(src, refName, expectedValueRepr);
         for (int i = 0; i < allRefNames.length; i++)
         {
            String otherRefName = allRefNames[i];
            if (!otherRefName.equals(refName))
            {
               checkRefValue(src, otherRefName, null);
            }
         }
         return value;
      }

      /**
       * A null expectation means zero values and returns null. Otherwise exactly one value must be
       * present and its representation must match. The dump of the values serves as the assertion
       * message.
       */
      private EObject checkRefValue(EObject src, String refName, String expectedValueRepr)
      {
         EStructuralFeature feature = src.eClass().getEStructuralFeature(refName);
         assert feature != null : refName;
         VRObjects.fetch(Collections.singletonList(src), Collections.singletonList(feature));
         List calledInputLinks = (List)src.eGet(feature);
         if (expectedValueRepr == null)
         {
            assertEquals(DebugUtil.dumpValues(src, feature),
               0,
               calledInputLinks.size());
            return null;
         }
         assertEquals(DebugUtil.dumpValues(src, feature),
            1,
            calledInputLinks.size());
         EObject valueEObject = (EObject)calledInputLinks.get(0);
         assertEquals(expectedValueRepr, VRObjects.getRepresentation(valueEObject));
         return valueEObject;
      }
   }
}
