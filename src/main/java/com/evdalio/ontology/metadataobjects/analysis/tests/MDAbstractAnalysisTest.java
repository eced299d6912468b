/*
 * Base class for lineage-analysis tests that run against the ITTestModel metamodel. postSetUp
 * builds the ITModel alias once, inside a user request actor, so subclasses can reach its meta
 * classes and properties through fITModel. checkResults and checkTransitiveResults start a
 * transitive analyzer from an object. They then either assert the results against expected
 * reference labels or compare and populate sorted dumps named after the test. newNamedEObject
 * creates named instances in a write session and registers each under its label as a serialized
 * handle. ITModel resolves classes and properties through MDRActionFacade by serialized handle,
 * some in field initializers and the rest, including phantom references and inverses, in its
 * constructor.
 */
package com.evdalio.ontology.metadataobjects.analysis.tests;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ITTestModel;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.config.Config;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDBatchingAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.tree.LineageTreeFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metadataobjects.solver.facade.ResultMdoToAnalysisPathsMap;
import com.evdalio.ontology.metadataobjects.util.MDComparatorStore;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base for all tests on analysis functionalities e.g. lineage.<br/>
 * 
 */
@SuppressWarnings( {
    "unchecked"
    , "nls"
    } )
public abstract class MDAbstractAnalysisTest extends MDTestCase {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    // Used only in checkResults, to dump the sorted expected labels and actual objects when debug
    // logging is on.
    private static final Logger LOGGER = ULog.getLogger(MDAbstractAnalysisTest.class);

    // Relative folder for expected dumps; checkTransitiveResults appends getName() plus
    // "-tree.txt" or ".txt" to it.
    protected static final String EXPECTED_RESULTS_DIR = "metadata/solver/expectedDumps/";

    /** Short alias for the meta classes and properties of 'ITTestModel'.<br/> 
     * Created in postSetUp()
     * @see #initModelIfNeeded()
     */
    public ITModel fITModel;

    public VRWB_ITTestModel vrIT = VRWB_ITTestModel.eINSTANCE;

    public MDAbstractAnalysisTest(String s) {
        super(s);
    }

    @Override
    public String getUsedEcorePackageURI() {
        // The 'eclass:' and 'efeat:' handles resolved in ITModel use this same package name as
        // their prefix.
        return "ITTestModel";
    }

    @Override
    protected void postSetUp() throws Exception {
        // Model init comes after the inherited setup, so ITModel's lookups see whatever state the
        // base setup establishes.
        super.postSetUp();
        initModelIfNeeded();
    }

    /** Inits #fITModel if needed */
    public void initModelIfNeeded() {
        // The alias is built only once per test instance and a non-null fITModel is kept as is;
        // call reinitITModel to force a rebuild.
        if (fITModel == null) {
            UserRequestActor actor = createUserRequestActor();
            this.reinitITModel(actor);
        }
    }

    /**
     * Re-creates #fITModel using the passed <code>actor</code>.
     * @param actor
     */
    public void reinitITModel(UserRequestActor actor) {
        // ITModel's constructor does repository lookups, so it is built inside the actor's run
        // rather than directly in the caller's thread of control.
        actor.run( false, new TestRunnable() {
            @Override
            public void run() throws Exception {
                fITModel = new ITModel();
            }
        });
    }

    /**
     * checks if the lineage analysis starting at <code>startMDO</code> leads to the passed results. <br/>
     * This method can test the inverse direction back to the start mdo also.
     * 
     * @param startMDO
     * @param lineageType
     * @param direction
     * @param refLabelsForExpected
     * @param checkInverseDirection
     */
    protected void checkResults(MDObject startMDO, OMSimpleClass lineageType, LineageDirection direction, List refLabelsForExpected
                    , boolean checkInverseDirection) {
        // A null expectation means no results are expected, so the size assertion below then
        // demands an empty analysis result.
        if (refLabelsForExpected == null) {
            refLabelsForExpected = Collections.EMPTY_LIST;
        }
        MDBatchingAnalyzer analyzer =
                        LineageTreeFacade.getTransitiveAnalyzer(startMDO, lineageType, direction);
        ResultMdoToAnalysisPathsMap allResults = analyzer.getAllResults();
        Collection<MDObject> actualMDOs = allResults.getResultMDOs();
        // The size is checked first, with the actual collection as the message so a mismatch shows
        // what was found; equal sizes also keep the index loop below inside actualMdoList.
        assertEquals(actualMDOs.toString(), refLabelsForExpected.size(), actualMDOs.size());
        // Both sides are sorted, labels by string and objects by representation, so they can be
        // paired by index; this relies on the two comparators putting matching items in the same
        // order.
        CollectionUtil.safeSort(refLabelsForExpected, MDComparatorStore.STRING_COMPARATOR);
        List<MDObject> actualMdoList = new ArrayList(actualMDOs);
        CollectionUtil.safeSort(actualMdoList, MDObject.REPRESENTATION_COMPARATOR);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Expected Ref Labels: " + refLabelsForExpected);
            LOGGER.debug("Actual MDOs        : " + actualMdoList);
        }
        // Pairs the i-th expected label with the i-th actual object; for example, expected
        // ["A","B"] and results representing B then A are sorted to A,B and checked pairwise,
        // passing null as the middle argument of checkActualBaseMDO.
        for (int i = 0; i < refLabelsForExpected.size(); i++) {
            String refLabel = (String) refLabelsForExpected.get(i);
            BaseMDObject actualMDO = (BaseMDObject) actualMdoList.get(i);
            this.checkActualBaseMDO(refLabel, null, actualMDO);
            // When asked, each result must also lead back to exactly the start object when
            // analysed in the inverse direction.
            if (checkInverseDirection) {
                this.checkInverseDirection(lineageType, direction, startMDO, actualMDO);
            }
        }
    }
    // Runs a transitive analysis from a result object in the inverse direction and asserts that it
    // yields exactly one object, equal to the original start; a result that is reachable from two
    // different starts in the inverse direction fails here.
    private void checkInverseDirection(OMSimpleClass lineageType, LineageDirection direction, MDObject startMDO
                    , BaseMDObject actualMDO) {
        // now check the inverse direction also.
       MDBatchingAnalyzer analyzer =
            LineageTreeFacade.getTransitiveAnalyzer(actualMDO, lineageType, direction.getInverseDirection());
        ResultMdoToAnalysisPathsMap allResults = analyzer.getAllResults();
       // The count check must pass before iterator().next() below, which would throw on an empty
       // result.
       assertEquals(1, allResults.getResultMDOsCount());
        BaseMDObject inverseMDO = (BaseMDObject) allResults.getResultMDOs().iterator().next();
        checkEqualBaseMDO(startMDO, inverseMDO);
    }

    /**
     * Creates lineage analyses starting at the passed mdo (specified by its reference label). <br/>
     * The method optionally checks resp. populates {@link ResultMdoToAnalysisPathsMap ResultMdoToPathsMap} and
     * {@link MDTreeNode} results from the lineage analyses.
     * 
     * @param srcMdoRefLabel 
     * @param lineageClass 
     * @param direction the lineage direction
     * @param compareOrPopulatePathResults true indicates to check resp. populate expected results at {@value #EXPECTED_RESULTS_DIR}
     * @param compareTreeResults true indicates to check resp. populate expected tree results at {@value #EXPECTED_RESULTS_DIR}
     * @throws Exception 
     */
    protected void checkTransitiveResults(String srcMdoRefLabel, OMSimpleClass lineageClass
                    , LineageDirection direction, boolean compareOrPopulatePathResults
                    , boolean compareTreeResults) throws Exception {
        checkTransitiveResults( srcMdoRefLabel, lineageClass, direction
                        , compareOrPopulatePathResults, compareTreeResults, true /*abstractTree*/);
    }    
    /**
     * Creates lineage analyses starting at the passed mdo (specified by its reference label). <br/>
     * The method optionally checks resp. populates {@link ResultMdoToAnalysisPathsMap ResultMdoToPathsMap} and
     * {@link MDTreeNode} results from the lineage analyses.
     * 
     * @param srcMdoRefLabel 
     * @param lineageClass 
     * @param direction the lineage direction
     * @param compareOrPopulatePathResults true indicates to check resp. populate expected results at {@value #EXPECTED_RESULTS_DIR}
     * @param compareTreeResults true indicates to check resp. populate expected tree results at {@value #EXPECTED_RESULTS_DIR}
     * @param abstractTree true if the tree may contain abstract nodes
     * @throws Exception 
     */
    protected void checkTransitiveResults(String srcMdoRefLabel, OMSimpleClass lineageClass
                    , LineageDirection direction, boolean compareOrPopulatePathResults
                    , boolean compareTreeResults, boolean abstractTree) throws Exception {
        // The start object is resolved from its reference label through retrieveObject.
        MDObject srcMdo = retrieveObject(srcMdoRefLabel);
        MDBatchingAnalyzer analyzer =
                       LineageTreeFacade.getTransitiveAnalyzer(srcMdo, lineageClass, direction);
        analyzer.setAbstractTree(abstractTree);
        // Path results come from this first analyzer; the tree is taken from a second analyzer
        // built with the same start, lineage class and direction.
        ResultMdoToAnalysisPathsMap allResults = analyzer.getAllResults();
        
        // a fresh analyzer for the tree result
        analyzer =
            LineageTreeFacade.getTransitiveAnalyzer(srcMdo, lineageClass, direction);
        // The abstractTree flag is applied to both analyzers so that the path and tree results are
        // computed under the same setting.
        analyzer.setAbstractTree(abstractTree);
        MDTreeNode rootNode = analyzer.getResultTree();

        if (compareTreeResults) {
            // The tree dump is keyed by the test name; for a test named testFoo it is compared
            // with or written to metadata/solver/expectedDumps/testFoo-tree.txt.
            compareOrPopulate(rootNode.toSortedString(), EXPECTED_RESULTS_DIR, getName() + "-tree.txt");
        }

        if (compareOrPopulatePathResults) {
            // The direct path result and the paths converted from the tree are compared against
            // the same file, so the tree, once converted to paths, must give exactly the same
            // sorted dump.
            compareOrPopulate(allResults.toSortedString(), EXPECTED_RESULTS_DIR, getName() + ".txt");
            ResultMdoToAnalysisPathsMap pathsOfTree = LineageTreeFacade.convertToPaths(rootNode);
            compareOrPopulate(pathsOfTree.toSortedString(), EXPECTED_RESULTS_DIR, getName() + ".txt");
        }
    }
    // Looks up an object by reference label, asserts that it exists and that its 'name' property,
    // found directly or inherited, equals that same label, and returns it.
    protected MDObject checkNamedConcept(String name) {
        MDObject mdo = retrieveObject(name);
        assertNotNull(mdo);
        OMFunction pName = mdo.getMetaClass().getPropertyDirectOrInherited( "name" );
        assertEquals(name, mdo.getDescriptorString(pName));
        return mdo;
    }
    /**
     * Creates an instance of <code>mdrClass</code> with the 'name' attribute set to <code>nameAndRefLabel</code>.
     * Furthermore the new object is registered as "SerializedHandle(s)" for <code>nameAndRefLabel</code>.
     * 
     * 
     * @return the new eobject
     */
    protected EObject newNamedEObject(VRWriteSession writeSession, MDRMetaClass mdrClass, String nameAndRefLabel) {
        // The repository meta class is converted to an EClass before the write session creates the
        // instance.
        EObject eObj = writeSession.createInstanceOf(this.toEClass(mdrClass));
        OMFunction nameProp = fITModel.name;
        // The cast assumes every meta class passed in is an OMSimpleClass; any other kind fails
        // here with a ClassCastException.
        OMSimpleClass cls = (OMSimpleClass)mdrClass;
        // If the class does not define ITTestModel's name property, its representation property
        // receives the label instead, so the label is still stored on the new object.
        if (!nameProp.isDefinedIn(cls)) {
            // fall back to the representation property of the class
            nameProp = cls.getRepresentationProperty();
        }
        eObj.eSet(this.toEStructuralFeature(nameProp), nameAndRefLabel);
        // Registers the new object under the label as a serialized handle, the same label used for
        // its name value.
        this.putSerializedHandle(nameAndRefLabel, eObj);
        return eObj;
    }

    /**
     * Returns (creates) a directory folder test/archive/analysis within the local user directory (see {@link Config}).
     */
    public static File getTestArchiveLocation() {
        // Builds the path <local user directory>/test/archive/analysis one segment at a time.
        File dir = new File(Config.getLocalUserDirectory(), "test");
        dir = new File(dir, "archive");
        dir = new File(dir, "analysis");
        // The folder and its parents are created only when absent; an existing folder is returned
        // unchanged.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
    public static String getValueAsString(EObject srcEObject, EStructuralFeature feat) {
        // Values are read by navigating the feature and come back as a list, so the text shows
        // them in list form.
        List values = VRObjects.eGetByNavigating(srcEObject, feat);
        // Produces text such as "<object>-readsFrom->[v1, v2]"; the leading empty string makes the
        // whole expression string concatenation.
        String getValueAsString = "" + srcEObject + "-" + feat.getName() + "->" + values;
        return getValueAsString;
    }


    /** Short alias for the meta classes and properties of 'ITTestModel' */
    public static class ITModel {

        /**
         * Assigned at the end of the constructor from the Job class's namespace.
         */
        public OMNameSpace Package;

        /**
         * The data lineage flavor from LineageUtil, not a class looked up in ITTestModel.
         */
        public OMSimpleClass Lineage = LineageUtil.getDataLineageFlavor();
        public OMSimpleClass Application = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*Application");
        public OMSimpleClass Computer = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*Computer");
        public OMSimpleClass DB = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*DB");
        public OMSimpleClass Job = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*Job");
        public OMSimpleClass JobRun = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*JobRun");
        public OMSimpleClass NamedConcept = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*NamedConcept");
        public OMSimpleClass Person = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*Person");
        public OMSimpleClass Report = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*Report");
        public OMSimpleClass CleaningEvent = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*CleaningEvent");
        public OMSimpleClass UpdateEvent = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*UpdateEvent");
        public OMSimpleClass DataField = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*DataField");
        public OMSimpleClass Worker = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*Worker");
        /**
         * Some classes are looked up by numeric serialized handle instead of by an 'eclass:' path.
         */
        public OMSimpleClass Employee = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("-2050417409777818647");
        public OMSimpleClass Consultant = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("-2050417409777818637");
        public OMSimpleClass Client = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("eclass:ITTestModel*Client");
        public OMSimpleClass MSSQLServer2000DB = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("-2050417409777815004");
        public OMSimpleClass Oracle9DB = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("-2050417409777814994");
        public OMSimpleClass DB2_10_DB = (OMSimpleClass) MDRActionFacade.retrieveMetaClass("-2050417409777814984");

        /**
         * Both are assigned in the constructor, from the NamedConcept and Worker features
         * respectively.
         */
        public OMFunction name, type;
        
        public OMFunction Application_readsFrom = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*Application*readsFrom");
        public OMFunction Computer_runs = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*Computer*runs");
        public OMFunction DB_hostedBy = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*DB*hostedBy");
        public OMFunction JobRun_job = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*JobRun*job");
        public OMFunction JobRun_runOn = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*JobRun*runOn");
        public OMFunction JobRun_time = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*JobRun*time");
        public OMFunction Person_uses = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*Person*uses");
        public OMFunction Report_author = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*Report*author");
        public OMFunction Report_uses = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*Report*uses");

        /**
         * Only computerRIDs is initialized on this line; the other three fields declared here are
         * assigned in the constructor.
         */
        public OMFunction CleaningEvent_cleanedComputers, CleaningEvent_computerRIDs = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*CleaningEvent*computerRIDs"), CleaningEvent_cleaner, CleaningEvent_personRID;
        public OMFunction UpdateEvent_updatedDB, UpdateEvent_dbRID, UpdateEvent_updater, UpdateEvent_computerRID;
        public OMFunction DataField_sourceRID, DataField_sourceUnidirect, DataField_sourceBidirect, DataField_targetBidirect
            , DataField_targetByUnidirectInverse, DataField_sourceByRid, DataField_targetByRidInverse;

        public ITModel() {
            // Phantom references are reached from the handle of the string attribute they are
            // inferred from; cleanedComputers is derived from the computerRIDs attribute.
            this.CleaningEvent_cleanedComputers =
                (OMFunction) this.retrieveInferredErefOf("efeat:ITTestModel*CleaningEvent*computerRIDs");
            this.CleaningEvent_personRID = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*CleaningEvent*personRID");
            this.CleaningEvent_cleaner =
                (OMFunction) this.retrieveInferredErefOf("efeat:ITTestModel*CleaningEvent*personRID");

            this.UpdateEvent_computerRID = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*UpdateEvent*computerRID");
            this.UpdateEvent_updater =
                (OMFunction) this.retrieveInferredErefOf("efeat:ITTestModel*UpdateEvent*computerRID");
            this.UpdateEvent_dbRID = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*UpdateEvent*dbRID");
            this.UpdateEvent_updatedDB =
                (OMFunction) this.retrieveInferredErefOf("efeat:ITTestModel*UpdateEvent*dbRID");

            this.DataField_sourceRID = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*DataField*sourceRID");

            // The inverse of this numerically addressed property is read right after it is
            // retrieved.
            this.DataField_sourceByRid = (OMFunction) MDRActionFacade.retrieveMetaProperty("105126735486848762");
            this.DataField_targetByRidInverse = (OMFunction) this.DataField_sourceByRid.getInverseMetaProperty();
            // A Java assert is evaluated only when assertions are enabled; without them a null
            // inverse is stored without any error.
            assert (this.DataField_targetByRidInverse != null);

            this.DataField_sourceUnidirect =
                (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*DataField*sourceUnidirect");
            this.DataField_targetByUnidirectInverse =
                (OMFunction) this.DataField_sourceUnidirect.getInverseMetaProperty();
            assert (this.DataField_targetByUnidirectInverse != null);

            this.DataField_sourceBidirect =
                (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*DataField*sourceBidirect");
            this.DataField_targetBidirect =
                (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*DataField*targetBidirect");

            this.name = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*NamedConcept*name");
            this.type = (OMFunction) MDRActionFacade.retrieveMetaProperty("efeat:ITTestModel*Worker*type");
            
            // Job is already set here, because field initializers run before the constructor body.
            this.Package = this.Job.getNameSpace();
        }
        /**
         * Retrieves the inferred eref (phantom reference) based on the serialized handle of a string attribute.
         * 
         * @param serializedHandleOfStringAttr serialized handle of the original attribute
         * @return eref
         */
        private MDRMetaProperty retrieveInferredErefOf(String serializedHandleOfStringAttr) {
            // Resolves the string attribute by its handle and then returns its phantom reference;
            // the assert message is the handle, so a missing reference names the attribute it came
            // from.
            OMFunction metaprop = (OMFunction) MDRActionFacade.retrieveMetaProperty(serializedHandleOfStringAttr);
            OMFunction phantomReference = metaprop.getPhantomReference();
            assert (phantomReference != null) : serializedHandleOfStringAttr;
            return phantomReference;
        }
    }
    
}
