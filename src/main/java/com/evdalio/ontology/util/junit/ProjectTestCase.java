/*
 * Base JUnit test case for tests that run against a persisted project model and its in-memory
 * meta-model (M2). Each setUp looks at the marker interfaces of the previous and current test, at
 * whether the used ecore models are present and at a corruption flag, and then decides whether to
 * discard the project context, retire M2 concepts the previous test committed, or reuse the
 * current project. tearDown records the finished test in static state that the next setUp reads,
 * so state carries from one test to the next within the JVM. A static ProjectRefreshManager,
 * registered as a commit listener, collects committed top-level M2 concepts while active so they
 * can be retired later. Further helpers run a VRQL query and cross-check its fetch-filtered,
 * lossy-paging and single-element-range forms against the eager result, and back up or restore
 * local decoration files.
 */
package com.evdalio.ontology.util.junit;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRObject;
import com.ibm.is.vr.client.impl.LazyQueryResultImpl;
import com.ibm.is.vr.client.impl.QueryResult;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.FlowVarInflator;
import com.ibm.is.vr.server.query.QueryExecutor;
import com.ibm.is.vr.vrql.gen.ParseException;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metadataobjects.util.MDComparatorStore;
import com.evdalio.ontology.metadataobjects.validation.InvalidMDOsFinder;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.undo.AbstractUndoableCommand;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.decorations.InstallDecorations;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.CommitListener;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.persistence.hib.WriteSession;
import com.evdalio.persistence.hib.query.MDSRidQuery;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.debug.DebugCodeReport;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.LoggerConfig;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public abstract class ProjectTestCase extends VRTestCase {

	static private final Logger LOGGER = ULog.getLogger(ProjectTestCase.class);

	/**
	 * When true, resetProjectInSetup keeps the project and only retires the recorded M2 concepts
	 * instead of discarding the whole project context.
	 */
	static private boolean fRunningSingleModelSuite = false;

	/**
	 * Sentinel values a subclass can return from getUsedEcorePackageURI in place of a real model
	 * URI; missingUsedEcoreModelInCurrentM2 treats NONE and DECORATIONS_ONLY as never missing, and
	 * ALL as missing only after a test that did not use ALL.
	 */
	public static final String ECORE_MODELS_ALL = "ECORE_MODELS_ALL";
	public static final String ECORE_MODELS_NONE = "ECORE_MODELS_NONE";
	public static final String ECORE_MODELS_DECORATIONS_ONLY = "ECORE_MODELS_DECORATIONS_ONLY";

	public static final String ANALYSIS_MODEL_NAME = "analysisTestPkg";
	public static final String ANALYSIS_MODEL_URI = "analysisTestPkg";
	public static final String APARTMENT_MODEL_NAME = "ApartmentModel";
	public static final String APARTMENT_CLASS = "Apartment";
	public static final String TENANT_CLASS = "Tenant";
	public static final String IT_TEST_MODEL_NAME = "ITTestModel";
	public static final String IT_TEST_MODEL_URI = "ITTestModel";
	public static final String QATEST_MODEL_NAME = "QATestModel";

	/**
	 * isTestModel checks names against this list; for these models setUp creates default GUI
	 * definitions, and NeedsM1CleanupTestable tests get their repository instances deleted.
	 */
	public static final String[] ISOLATED_TEST_MODELS = {
		APARTMENT_MODEL_NAME, ANALYSIS_MODEL_NAME,
		IT_TEST_MODEL_NAME, QATEST_MODEL_NAME
	};

	/**
	 * One listener shared by every test, registered once in the static initializer below; it
	 * records nothing until setActive(true).
	 */
	private static ProjectRefreshManager fProjectRefreshManager = new ProjectRefreshManager();
	/**
	 * Assigned in the finally block of tearDown, so the next setUp can react to the marker
	 * interfaces (AddsM2ConceptsTestable, ChangesM2ConceptsTestable) of the test that just ran.
	 */
	private static ProjectTestCase fPreviousTestCase;

	/**
	 * Runtime environment saved by backupLocalDecorations and put back by
	 * restoreAllLocalDecorations; it is only set there, so restoring expects a backup on the same
	 * instance first.
	 */
	private String fPrevRuntimeEnv;

	/**
	 * Hash code of the project model seen by the last setUp; 0 means no earlier test or a project
	 * reset in setup, and in both cases the next setUp does not flag a reload.
	 */
	static private int fLastProjectHashCode;

	private boolean fReloadedProjectInPrevTest = false;
	private boolean fReloadedProjectInSetup = false;

	/**
	 * Set by checkDisplayNames when the known class lacks a display name; the next minimal-suite
	 * setUp then resets the project, and resetProjectInSetup clears it again.
	 */
	private static boolean fCorruptedProject;
	/**
	 * Optional hook that checkAndExecQuery calls with each VRQL string before running it; its
	 * return value is ignored, so it only has an effect by failing an assertion or throwing.
	 */
	public Filter fSpecificQueryChecker = null;

	/**
	 * Compares the logical representations of the backing MDOs, ignoring case.
	 */
	private static final Comparator TO_UPPER_EOBJ_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {

			EObject eobj1 = (EObject)o1;
			EObject eobj2 = (EObject)o2;

			BaseMDObject mdo1 = OM2VRConverterUtil.getBackingMDO(eobj1);
			BaseMDObject mdo2 = OM2VRConverterUtil.getBackingMDO(eobj2);

			// checkRandomPagingResult uses this to re-sort eager results case-insensitively before
			// comparing them with the paging result; both arguments must be EObjects with a
			// backing MDO.
			return MDComparatorStore.compareLogicalRepresentation(mdo1, mdo2, MDComparatorStore.TO_UPPER_COMPARATOR);
		}
	};

	/**
	 * When true, checkAndExecQuery skips the fetch-filtered comparison; setUp sets it back to
	 * false, so a suspension lasts for one test only.
	 */
	private boolean fSuspendFetchFiltered;

	static {
		// Registering at class load means commits from any later test reach the manager;
		// objectsCommitted ignores them while the manager is inactive.
		WriteSession.addCommitListener(fProjectRefreshManager);
	}

	
	public ProjectTestCase(String name) {
		super(name, true);
	}

	//---------------------------------------------------------------------------
	//	setUp/tearDown
	//---------------------------------------------------------------------------

	/** 
	* Per convention to be overwritten and called in subclass.
	*/
	@Override
	public void setUp() throws Exception {

		// A previous test may have left the flag off; it is forced back on and logged as an error,
		// and the assertions around super.setUp check that the superclass does not turn it off.
		if (!FlowVarInflator.isAllowed_checkedInTestsOnly()) {
			LOGGER.error("!FlowVarInflator.isAllowed_checkedInTestsOnly()!"); 
			FlowVarInflator.setAllowed_checkedInTestsOnly(true);
		}
		assert FlowVarInflator.isAllowed_checkedInTestsOnly();
		super.setUp();
		assert FlowVarInflator.isAllowed_checkedInTestsOnly();
		LoggerConfig.setInfoToDebug(true);

		// Fails the test if earlier code left objects counted by ReadSession, then resets the
		// counter so this test is measured from zero.
		checkTotalObjectsInMemoryCount();

		setSuspendFetchFiltered(false);

		PersistenceUtil.setMultiUserJvmMode( true );

		// When VR is mocked, no project handling, GUI definition creation or display-name check
		// takes place.
		if(!isMockingVR()) {

			if (this instanceof PureOntologyTestable) {
				ReadSession.setDisabledRepository_testingOnly(true);
			}

			// OMAlwaysMockTestable tests skip the reset and cleanup logic but still get default
			// GUI definitions and the display-name check below.
			if ( !(this instanceof OMAlwaysMockTestable) ) {
				if (LOGGER.isDebugEnabled()) {
					enableMaxStats(true);
				}

				// Pure ontology tests, and tests using no ecore model outside the minimal suite,
				// start from an empty presentation parsed from an empty reader.
				if (this instanceof PureOntologyTestable
						|| (ECORE_MODELS_NONE.equals(getUsedEcorePackageURI())
								&& !VRTestCase.isRunningMinimalTestSuite())) {
					getCurrentProjectModel().setPresentation( Presentation.loadFrom( new StringReader( "" ) ) );
				}

				// NOTE about reloading project in setup:
				//	in the minimal test suite, the project is only reloaded if the previous tests
				//	made changes to the M2, a used model is missing or the project is corrupted.
				//	Otherwise, the testing is done with the in-memory M2 api and decorations.

				int currentProjectHashCode = PersistenceUtil.getProjectContext().hasProjectModel()
						? getCurrentProjectModel().hashCode() : 0;

				// Example: the last setUp stored 1234 and the project has since been replaced, so
				// the current hash is 5678 and the flag is set; if 0 was stored, for the first
				// test or after a reset in setup, no flag is set.
				if (currentProjectHashCode != fLastProjectHashCode && fLastProjectHashCode != 0) { // only for 2nd tst
					fReloadedProjectInPrevTest = true;
				}
				fLastProjectHashCode = currentProjectHashCode;

				// In the minimal suite the project is reset when a used model is missing, when
				// this or the previous test changes M2 concepts, or when the project is corrupted;
				// otherwise only the concepts an AddsM2ConceptsTestable predecessor committed are
				// retired.
				if (VRTestCase.isRunningMinimalTestSuite()) {
					if (missingUsedEcoreModelInCurrentM2()
							|| (fPreviousTestCase instanceof ChangesM2ConceptsTestable
									|| this instanceof ChangesM2ConceptsTestable
									|| fCorruptedProject)
							) {
						resetProjectInSetup();
					}
					else if (fPreviousTestCase instanceof AddsM2ConceptsTestable) {
						fProjectRefreshManager.cleanupIfNeeded();
					}
					if (PersistenceUtil.getBasicContext().hasProjectModel()) {
						checkNoInvaliditiesInSession(); // check MDO/Enums Validity
					}
					// Activation comes after the reset and cleanup above, so only commits made
					// while this AddsM2ConceptsTestable test runs are recorded for the next setUp.
					ProjectRefreshManager.setActive(this instanceof AddsM2ConceptsTestable);
				}
				else {
					// standalone tests reset the project if the previous test
					// added M2 concepts.
					if (fPreviousTestCase instanceof AddsM2ConceptsTestable) {
						// With fRunningSingleModelSuite set, resetProjectInSetup only retires the
						// recorded concepts rather than discarding the project.
						resetProjectInSetup();
					}
				}
				// Runs in both the minimal and the standalone branch, after any reset, so it works
				// on the project that the test will use.
				cleanupRepositoryIfUsingIsolatedModel();
			}
			createDefaultGuidefsIfTestingModel();
			checkDisplayNames();
			checkTotalObjectsInMemoryCount();
			assert FlowVarInflator.isAllowed_checkedInTestsOnly();
		}
	}

	/**
	 * Matches the primary model URI as it stands against ISOLATED_TEST_MODELS and ignores the
	 * additional URIs; for a match, every class in that namespace gets a default GUI definition if
	 * it has none.
	 */
	protected void createDefaultGuidefsIfTestingModel() {
		String modelName = getUsedEcorePackageURI();
		if (isTestModel(modelName)) {
			OMNameSpace testPkg = getM2().getNameSpaceManager().getNameSpace(modelName);
			Sequence classes = testPkg.getClasses();
			for (int i = 0; i < classes.size(); i++) {
				OMSimpleClass cls = (OMSimpleClass)classes.get(i);
				cls.getGuiDefCreateDefaultIfNone();
			}
		}
	}

	public static boolean isTestModel(String modelName) {
		return CollectionUtil.contains(ISOLATED_TEST_MODELS, modelName);
	}

	//------------------------------------------------------------------
	//  checks / asserts
	//------------------------------------------------------------------

	public static void enableMaxStats(boolean enable) {
		// Turns tracking of four named statistics on or off; setUp enables them when debug logging
		// is on, and tearDown logs them at debug level.
		DebugCodeReport.setMaxStatTracking("maxPublishedPathContextsForSpans", enable);
		DebugCodeReport.setMaxStatTracking("maxMDOsWithPublishedPathContexts", enable);
		DebugCodeReport.setMaxStatTracking("maxPublishedPathContextsForMDO", enable);
		DebugCodeReport.setMaxStatTracking("contextsPerTreeNode", enable);
	}

	/**
	* Appends the used model and whether the project was reloaded
	* in the previous test or in setup to the buffer.
	*/
	public void logProjectReloading(StringBuffer buf) {
		// Example: for model "ApartmentModel" reloaded only in setup, this appends
		// ",ApartmentModel,project reloaded in setup".
		buf.append(',').append(getUsedEcorePackageURI());
		if (isReloadedProjectInPrevTest()) {
			buf.append(",project reloaded in previous test");
		}
		if (isReloadedProjectInSetup()) {
			buf.append(",project reloaded in setup");
		}
	}

	public static boolean isRunningSingleModelSuite() {
		return fRunningSingleModelSuite;
	}

	public static void setRunningSingleModelSuite(boolean runningSingleModelSuite) {
		fRunningSingleModelSuite = runningSingleModelSuite;
	}

	/**
	 * Outside a single-model suite this discards the whole project context; recorded concepts are
	 * cleared first because they belong to the discarded project, and the stored hash is zeroed so
	 * the next setUp does not count this reset as a reload in the previous test.
	 */
	private void resetProjectInSetup() throws ExtendedException {
		if ( fRunningSingleModelSuite ) {
			fProjectRefreshManager.cleanupIfNeeded();
		}
		else {
			fProjectRefreshManager.clear();
			PersistenceUtil.resetProjectContext();
			fCorruptedProject = false;
			fLastProjectHashCode = 0;
			fReloadedProjectInSetup = true;
			// A fresh project context does not carry the empty presentation set earlier in setUp,
			// so tests without ecore models get it again here.
			if ( ECORE_MODELS_NONE.equals( getUsedEcorePackageURI() ) ) {
				getCurrentProjectModel().setPresentation( Presentation.loadFrom( new StringReader( "" ) ) );
			}
		}
	}

	protected final static ProjectModelImpl getCurrentProjectModel() {
		ProjectModelImpl proj = PersistenceUtil.getProjectModel();
		return proj;
	}

	public final static OntologyImpl getM2() {
		ProjectModelImpl proj = getCurrentProjectModel();
		return proj.getMetaModel();
	}

	protected final MetaModelApi getM2Api() {
		// The cast expects the M2 to return a MetaModelApi for its own meta level.
		MetaModelApi m2api =  (MetaModelApi) getM2().getApiThisMetaLevel();
		return m2api;
	}

	protected boolean isReloadedProjectInSetup() {
		return fReloadedProjectInSetup;
	}

	/**
	* @return whether the current m2 is missing an ecore model used in this test, either
	*         the primary or auxillary models used.
	*/
	private boolean missingUsedEcoreModelInCurrentM2() {

		String firstURI = getUsedEcorePackageURI();
		if (firstURI.equals(ProjectTestCase.ECORE_MODELS_NONE)) {
			return false;
		}
		if (firstURI.equals(ECORE_MODELS_DECORATIONS_ONLY)) {
			return false;
		}
		if (firstURI.equals(ECORE_MODELS_ALL)) {
			// For ALL the model counts as missing only when a previous test used something else;
			// the first test of a run reports nothing missing.
			return fPreviousTestCase != null && !fPreviousTestCase.getUsedEcorePackageURI().equals(ECORE_MODELS_ALL);
		}

		// Collects package names for the primary and every additional URI, then reports true at
		// the first name that has no namespace in the current M2.
		List usedPackageNames = new ArrayList(10);
		usedPackageNames.add( getPackageName( firstURI ) );

		List additionalURIs = getAdditionalURIs();
		for (int i = 0; i < additionalURIs.size(); i++) {
			String uri = (String)additionalURIs.get(i);
			usedPackageNames.add( getPackageName( uri ) );
		}

		// search for each used ecore model.
		OntologyImpl m2 = getCurrentProjectModel().getMetaModel();
		OMNameSpaceManager nameSpaceManager = m2.getNameSpaceManager();
		for (int i = 0; i < usedPackageNames.size(); i++) {
			String packageName = (String)usedPackageNames.get(i);
			if (nameSpaceManager.getNameSpace(packageName) == null) {
				return true;
			}
		}

		return false;
	}

	private String getPackageName(String uri) {
		// Example: "models/ApartmentModel.ecore" becomes "ApartmentModel"; a URI with no slash or
		// no ".ecore" suffix, such as "ITTestModel", is returned unchanged.
		return uri.replaceAll(".*?/(\\w*)\\.ecore", "$1");
	}

	private void cleanupRepositoryIfUsingIsolatedModel() {

		// not applicable if m1 is not running
		if ( ReadSession.isDisabledRepository_testingOnly() ) {
			return;
		}

		if (!(this instanceof NeedsM1CleanupTestable)) {
			return;
		}

		List usedNames = getAllUsedEcoreModelNames();
		for (int i = 0; i < usedNames.size(); i++) {
			String name = (String)usedNames.get(i);
			// URIs are reduced to model names first, so both plain names and ecore URIs can match
			// ISOLATED_TEST_MODELS.
			name = MDSUtils.getModelNameFromURI(name);
			if (isTestModel(name)) {
				final EPackage ePkg =
					getCurrentProjectModel().getPhysicalModelRegistry().getEPackageByName(name);
				assert ePkg != null : "No model for: " + name
					 + "\nAll models:\n"
					 + getCurrentProjectModel().getPhysicalModelRegistry().keySet();
				try {
					// Each model is cleaned in its own ApiAction; a failure is only logged, so the
					// test still runs and the loop goes on to the next model.
					ApiAction.execute( new Command() {
						public Object execute() throws ExtendedException {
							deleteInstancesRecursively(ePkg);
							return null;
						}
					});
				}
				catch (Exception e) {
					LOGGER.error("Error deleting MDOs.", e);
				}
			}
		}
	}

	private List getAllUsedEcoreModelNames() {
		// Combines the additional URIs with the primary URI so that cleanup covers every model
		// this test uses.
		return CollectionUtil.getByAppending(getAdditionalURIs(), getUsedEcorePackageURI());
	}

	protected void deleteInstancesRecursively(EPackage pkg) throws ExtendedException {
		// Only EClass classifiers are mapped to OM classes and emptied; other classifiers are
		// skipped, and subpackages are handled recursively after the package's own classes.
		EList classifiers = pkg.getEClassifiers();
		for (int i = 0; i < classifiers.size(); i++) {
			EClassifier classifier = (EClassifier)classifiers.get(i);
			if (classifier instanceof EClass) {
				EClass eClass = (EClass)classifier;
				OMSimpleClass omCls = 
					getCurrentProjectModel().getPhysicalEConceptToOMConceptMap().getOMSimpleClass(eClass);
				deleteAllInstancesOfClass(omCls);
			}
		}
		EList subpackages = pkg.getESubpackages();
		for (int i = 0; i < subpackages.size(); i++) {
			EPackage subPkg = (EPackage)subpackages.get(i);
			deleteInstancesRecursively(subPkg);

		}
	}

	/**
	* Deletes all instances of the class, including subclasses, with one delete
	* command by rid instead of using read sessions.
	*/
	protected void deleteAllInstancesOfClass(OMSimpleClass cls) {
		// NamedConcept of the IT test model is skipped.
		if (cls.getFullName().equals("ITTestModel.NamedConcept")) {
			return;
		}
		List rids = new MDSRidQuery(cls).setIncludeSubClasses(true).getResult();
		CollectionUtil.removeNullElements(rids);
		try {
			PersistenceUtil.getReadSession().getMDSSession().getSandboxClient().deleteByRid(rids, cls.getPhysicalEPackage().getNsURI());
		}
		catch (Exception e) {
			LOGGER.error("Error deleting mdos = " + rids, e);
		}
	}

	public boolean isReloadedProjectInPrevTest() {
		return fReloadedProjectInPrevTest;
	}

	/**
	* Subclasses that override this method must call super.tearDown().
	*/
	@Override
	public void tearDown() throws Exception {

		// The try/finally makes sure fPreviousTestCase, afterPreTearDown and super.tearDown run
		// even when preTearDown or the checks throw; errors from afterPreTearDown are recorded
		// with addError so that super.tearDown still runs.
		try {
			markNetTestMethodTime();
			assert FlowVarInflator.isAllowed_checkedInTestsOnly();
			preTearDown();
			assert FlowVarInflator.isAllowed_checkedInTestsOnly();
			if(!isMockingVR()) {
				checkDisplayNames();
			}
			checkTotalObjectsInMemoryCount();

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(DebugCodeReport.getMaxStatsAsString());
			}
		}
		finally {
			// Must be set even for a failed test, so the next setUp can still react to this test's
			// marker interfaces.
			fPreviousTestCase = this;
			AbstractUndoableCommand.setAllCommandsInWriteSession(false);
			try {
				afterPreTearDown();
			}
			catch (Throwable e) {
				addError("In afterPreTearDown()", e);
			}
			LoggerConfig.setInfoToDebug(false);
			// Every test is expected to close its write sessions before teardown.
			assert !PersistenceUtil.isWriteSessionOpen();			
			// Undoes the repository disabling that setUp applies to PureOntologyTestable tests.
			ReadSession.setDisabledRepository_testingOnly(false);
			super.tearDown();
		}
	}

	/**
	 * Runs at both the start and the end of each test; a nonzero count is reported as a failure,
	 * and the counter is reset in either case so one leak is reported only once.
	 */
	private void checkTotalObjectsInMemoryCount() {
		int count = ReadSession.getTotalObjectsInMemoryCount();
		if (count != 0) {
			addFailure("ReadSession.getTotalObjectsInMemoryCount() should be zero, but is: " + count);
		}
		ReadSession.resetTotalObjectsInMemoryCount();
	}

	/**
	* In case an exception is thrown from preTearDown(),
	* we want the testing framework to call afterPreTearDown().
	*/
	protected void afterPreTearDown() {}

	/**
	* Override in subclass
	*/
	protected void preTearDown() throws Exception {}

	private void checkDisplayNames() {

		// Fetching the display name of a class known to have one makes any lack of it show up in
		// the missing-display-name map checked below.
		OMSimpleClass clsKnownToHaveDisplayName =
			getM2().getClassManager().getSimpleClass( "GlossaryExtensions.BusinessTerm" );
		// if present, force fetch of its display name.
		if ( clsKnownToHaveDisplayName != null ) {
			clsKnownToHaveDisplayName.getDisplayName();
		}

		// Messages are sorted for a stable failure text; the map is cleared after each check so
		// the same messages are not reported again by the next check.
		Map concept2MsgMap = getCurrentProjectModel().getConcept2MissingDisplayNameMsgMap();
		if ( !concept2MsgMap.isEmpty() ) {
			if ( shouldFailForMissingDisplayNames() ) {
				List sortedMessages = CollectionUtil.getSortedCopy( concept2MsgMap.values(), null );
				String listStr = CollectionUtil.asString( sortedMessages, null, "No display name for:\n\t", "", "\n\t" );
				addFailure(listStr);
			}

			// A missing display name on the known class marks the project as corrupted even when
			// the subclass suppresses the failure, so the next minimal-suite setUp resets the
			// project.
			if ( concept2MsgMap.containsKey( clsKnownToHaveDisplayName ) ) {
				fCorruptedProject = true;
			}
			concept2MsgMap.clear();
		}
	}

	/**
	* @return true if show fail for missing display names.
	*         Some tests delete the gui def, so this method allows subclass to overwrite and return false.
	*/
	protected boolean shouldFailForMissingDisplayNames() {
		return !isMockingVR();
	}

	//------------------------------------------------------------------
	// Utility methods for querying
	//------------------------------------------------------------------

	/**
	* @see {@link UTestCase#getCurrentTestCase()}
	*/
	public static ProjectTestCase getCurrentProjectTestCase() {
		UTestCase aTestCase = UTestCase.getCurrentTestCase(); 
		// Returns null when the current test case is not a ProjectTestCase.
		return (aTestCase instanceof ProjectTestCase) ? (ProjectTestCase)aTestCase : null;
	}

	/**
	* @return true iff the current test case is a {@link PureOntologyTestable}
	*/
	public static boolean isRunningOntologyTestWithoutM1Ontology() {
		UTestCase aTestCase = UTestCase.getCurrentTestCase(); 
		return (aTestCase != null && aTestCase instanceof PureOntologyTestable);
	}

	/**
	* See {@link ProjectTestCase#getAdditionalURIs()}.
	*/
	public String getUsedEcorePackageURI() {
		// running the default:
		return ECORE_MODELS_NONE;
	}

	/**
	* Auxillary models used in addition to the primary model under test.
	* 
	* @return List of strings identifying model(s) used as secondary models.
	*         By default, no additional ecores are used.
	*/
	public List getAdditionalURIs() {
		// The default list is immutable; subclasses return their own list of additional model
		// URIs.
		return Collections.EMPTY_LIST;
	}
	
	/**
	* Backs up the project-specific decorations to another folder
	* and deletes them from the expected decoration store.
	*/
	protected void backupLocalDecorations() {

		// The runtime environment is switched and the backup directory emptied before copying, so
		// only files from this backup end up there; the local directory is then emptied, so the
		// test starts without local decorations.
		fPrevRuntimeEnv = EnvUtil.getRuntimeEnv();
		EnvUtil.setRuntimeMme();

		File localDir = DecorationsIOUtil.getLocalDecorationsDirectory();
		String srcDir = localDir.toString();
		File localBackupDir = getLocalBackupDir();
		String targetDirPath = localBackupDir.toString();
		LOGGER.info("Backing up local decorations by moving all files under \n\t" + srcDir + " to " + targetDirPath);
		FileUtil.deleteContent(localBackupDir);
		FileUtil.copyAllFiles(srcDir, targetDirPath, false);
		FileUtil.deleteContent(localDir, false);
	}

	/**
	* Restores decorations for the model {@code modelname} as previously backed up,
	* or deletes them if no backup exists.
	* 
	* @param modelname the model name
	* 
	* @throws IOException
	* @see backupLocalDecorations()
	*/
	protected void restoreLocalDecorations(String modelname) throws IOException {
		// Works on a single model's decoration file: it is copied back from the backup directory,
		// or deleted from the local directory if no backup of it exists.
		File modelDecSrc = DecorationsIOUtil.getDecorationFile(modelname, getLocalBackupDir());
		File modelDecTrg = DecorationsIOUtil.getDecorationFile(modelname, DecorationsIOUtil.getLocalDecorationsDirectory());
		if (modelDecSrc.exists()) {
			LOGGER.info("Copying " + modelDecSrc + " to " + modelDecTrg);
			IOUtil.copy(modelDecSrc, modelDecTrg);
		}
		else {
			LOGGER.info("Deleting " + modelDecTrg);
			modelDecTrg.delete();
		}
	}
	
	/**
	 * The local directory is emptied before the backup is copied back, so decoration files created
	 * during the test do not survive; the runtime environment saved by backupLocalDecorations is
	 * then restored.
	 */
	protected void restoreAllLocalDecorations() {

		String srcDir = getLocalBackupDir().toString();
		String targetDirPath = DecorationsIOUtil.getLocalDecorationsDirectory().toString();
		LOGGER.info("Restoring local decorations by copying all files under \n\t" + srcDir + " to " + targetDirPath);
		FileUtil.deleteContent(DecorationsIOUtil.getLocalDecorationsDirectory(), false);
		FileUtil.copyAllFiles(srcDir, targetDirPath, false);
		EnvUtil.setRuntimeEnv(fPrevRuntimeEnv);
	}

	private File getLocalBackupDir() {
		File localDecorationsDirectory = DecorationsIOUtil.getLocalDecorationsDirectory();
		// The backup directory sits next to the local decorations directory and is created when it
		// does not exist yet.
		File backedUpDecorationsDir = new File(localDecorationsDirectory.getParentFile(), "backup_for_testing");
		if (!backedUpDecorationsDir.exists()) {
			backedUpDecorationsDir.mkdirs();
		}
		return backedUpDecorationsDir;
	}
	
	/**
	* Forces a re-opening of the project,
	* throwing away the old project and in-memory M2 and instances contained within it.
	*/
	protected final WorkSpace forceReopen() {
		// The hash codes of the old root namespace and root class are taken before the reset, or 0
		// when there is no project, so assertNewProject can check that the model fetched
		// afterwards is a different one.
		fProjectRefreshManager.clear(); // clear before the m2 gets reset

		OntologyImpl m2 = getCurrentProjectModel().getMetaModel();

		// catch any big mistakes...
		int prevRootFolderHashCode = PersistenceUtil.getProjectContext().hasProjectModel()
									? m2.getRootNameSpace().hashCode() : 0;
		int prevRootClassHashCode = PersistenceUtil.getProjectContext().hasProjectModel()
									? m2.getRootClass().hashCode() : 0;

		PersistenceUtil.resetProjectContext();
		WorkSpace workSpace = getCurrentProjectModel().getWorkSpace();
		// Wrapped in assert, so the check only runs with assertions enabled.
		assert assertNewProject( prevRootFolderHashCode, prevRootClassHashCode );

		createDefaultGuidefsIfTestingModel();
		try {
			// Invalidities found after reopening are passed to failOrLogError instead of being
			// thrown to the caller.
			checkNoInvaliditiesInSession();
		}
		catch (ExtendedException e) {
			AssertionUtil.failOrLogError("", e);
		}

		return workSpace;
	}

	/**
	* This assert checks whether the previous project has been discarded, and a new
	* project is in place.
	*/		
	private boolean assertNewProject(int prevRootFolderHashCode, int prevRootClassHashCode) {
		
		// Passes if either the root namespace or the root class hash differs; it returns true so
		// it can be used inside an assert statement.
		OntologyImpl m2 = getCurrentProjectModel().getMetaModel();
		assert m2.getRootNameSpace().hashCode() != prevRootFolderHashCode
			|| m2.getRootClass().hashCode() != prevRootClassHashCode
			: "Did not throw away the previous project."; 

		return true;
	}

	//
	//	Other helper methods during testing.
	//

	/**
	* Releases the current project so that it can be garbage collected.
	*/
	protected final void releaseProjectForGC() {
		// Recorded concepts are cleared before the reset because they belong to the project being
		// released.
		fProjectRefreshManager.clear(); // clear before the m2 gets reset
		PersistenceUtil.resetProjectContext();
	}

	protected void reinstallUsedModel() throws Exception {
		// The context is reset before and after the install, so no project model loaded before the
		// install is used afterwards.
		PersistenceUtil.resetProjectContext();
		InstallDecorations.main(new String[] {"-list", getUsedEcorePackageURI()});
		PersistenceUtil.resetProjectContext();
	}

	protected static void checkNoInvalidities() {

		List invalidMDOs = 
			InvalidMDOsFinder.getMDOsWithInvalidityOrderedForThickClient(2);

		if (!CollectionUtil.isEmpty(invalidMDOs)) {
			// Comparing the invalid list with an empty list makes the failure message list each
			// invalid MDO with its invalidity; this must run inside a read session, which
			// checkNoInvaliditiesInSession provides.
			assertEquals(CollectionUtil.asString(invalidMDOs, MDObject.REPRESENTATION_AND_INVALIDITY_PRESENTER),
							Collections.EMPTY_LIST, invalidMDOs);
		}
	}

	protected static String getInvaliditiesAsString() throws ExtendedException {
		return (String) ApiAction.executeInReadSession(new Command() {
			public Object execute() {
				List invalidMDOs = 
						InvalidMDOsFinder.getMDOsWithInvalidityOrderedForThickClient(2);
				return CollectionUtil.asString(invalidMDOs, MDObject.REPRESENTATION_AND_INVALIDITY_PRESENTER, "", "", "\n");
			}
		});
	}

	public static void checkNoInvaliditiesInSession() throws ExtendedException {

		ApiAction.executeInReadSession(new Command() {
			public Object execute() {
				checkNoInvalidities();
				return null;
			}
		});
	}

	//------------------------------------------------------------------
	// Customize tests case by disabling infrasrtucture 
	//------------------------------------------------------------------

	protected Filter getSpecificQueryChecker() {
		return fSpecificQueryChecker;
	}

	protected void setSpecificQueryChecker(Filter specificQueryChecker) {
		fSpecificQueryChecker = specificQueryChecker;
	}

	//------------------------------------------------------------------
	// Methodss for query testing
	//------------------------------------------------------------------

	protected VRQueryResult checkAndExecQuery(String vrql) {

		try {
			MDTestCase.checkRoundtrip(vrql, false);
		}
		catch (ParseException e) {
			AssertionUtil.failOrLogError("", e);
		}
		if (getSpecificQueryChecker() != null) {
			getSpecificQueryChecker().accepts(vrql);
		}

		VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();

		VRQueryResult queryResult = readSession.getQueryResult(vrql);
		List all = queryResult.getAll();

		// With zero or one result there is no separate last element to check, so the range checks
		// are skipped.
		if (queryResult.size() > 1) {
			checkFirstAndLastRangeOfOne(all, queryResult);
		}
		if(!fSuspendFetchFiltered) {
			checkFetchFilteredResult(vrql, all, queryResult, readSession);
		}
		// The cast expects the read session to return QueryResult instances.
		checkRandomPagingResult(vrql, all, (QueryResult)queryResult, readSession);

		return queryResult;
	}

	protected boolean isSuspendFetchFiltered() {
		return fSuspendFetchFiltered;
	}

	protected void setSuspendFetchFiltered(boolean suspendFetchFiltered) {
		fSuspendFetchFiltered = suspendFetchFiltered;
	}

	/**
	* Ensure that the fetch-filtered form of the query produces the same result.
	*/
	protected void checkFetchFilteredResult(String vrql, List allResultObjects, VRQueryResult queryResult,
			VRReadSession readSession) {

		// Queries that already contain the hint, in any case, are not rewritten. Example: "select
		// a from X" gives substring " a from X" and becomes "select @VR_FETCH_FILTERED a from X";
		// the query must start with lowercase "select ".
		if (!StringUtil.containsIgnoreCase(vrql, "@VR_FETCH_FILTERED") ) {

			assert vrql.startsWith("select ") : vrql;

			String ffVrql = "select @VR_FETCH_FILTERED" + vrql.substring(6);
			VRQueryResult ffQueryResult = readSession.getQueryResult(ffVrql);

			// List equality compares order as well as elements.
			assertEquals(allResultObjects, ffQueryResult.getAll());

			if (queryResult.size() > 1) {
				checkFirstAndLastRangeOfOne(allResultObjects, ffQueryResult);
			}
		}
	}

	/**
	* Runs a lazy query and ensures that its paging results match the eager query
	* recorded previously.
	*/
	private void checkRandomPagingResult(String vrql, List allResultObjects, QueryResult origQueryResult,
			VRReadSession readSession) {

		QueryResult queryResultForPaging = (QueryResult)
								 readSession.getQueryResult(vrql, VRQueryOptions.USING_LOSSY_RANDOM_PAGING);
		// Asserts that the lazy result class is used exactly when the ordered results can be
		// obtained with one physical query; the result class name serves as the failure message.
		Assert.assertEquals(queryResultForPaging.getClass().getName(),
						QueryExecutor.canOrderedResultsBeObtainedByJustOneXmqlQuery(vrql),
						queryResultForPaging instanceof LazyQueryResultImpl);

		List sortedResultObjects = allResultObjects;
		// The lazy result is only compared with the eager one when the two differ in whether they
		// sort in memory; the assertion requires that in that case the paging result is the one
		// not sorting in memory.
		if (origQueryResult.isSortingInMemory() != queryResultForPaging.isSortingInMemory()) {

			assert !queryResultForPaging.isSortingInMemory();

			List allResultsForPaging = queryResultForPaging.getAll();

			// already sorted?
			if (!sortedResultObjects.equals(allResultsForPaging) && containsNonAlphanumerics(sortedResultObjects)) {
				sortedResultObjects = CollectionUtil.getSortedCopy(sortedResultObjects, TO_UPPER_EOBJ_COMPARATOR);
			}

			// A size mismatch fails at once, with the paging result class in the message.
			if (sortedResultObjects.size() != allResultsForPaging.size()) {
				assertEqualResults(queryResultForPaging, sortedResultObjects, allResultsForPaging);
			}
			// already sorted?
			if (!sortedResultObjects.equals(allResultsForPaging)) {

				List reprList = CollectionUtil.mapElements(sortedResultObjects, new ElementMapper() {
					public Object map(Object o) {
						VRObject eobj = (VRObject)o;
						return eobj.getRepresentation().toUpperCase();
					}
				});

				// If we have identical representations, then it's correct ordering will be ambiguous.
				if (new HashSet(reprList).size() < sortedResultObjects.size()) {
					String eagerResultStr = sortedResultObjects.toString().toUpperCase();
					String lazyResultStr = allResultsForPaging.toString().toUpperCase();
					assertEquals(eagerResultStr, lazyResultStr);
				}
				else {
					assertEqualResults(queryResultForPaging, sortedResultObjects, allResultsForPaging);
				}
			}
			// Single-element ranges are checked against the paging result's own getAll list.
			if (origQueryResult.size() > 1) {
				checkFirstAndLastRangeOfOne(allResultsForPaging, queryResultForPaging);
			}
		}
	}

	private void assertEqualResults(QueryResult queryResultForPaging, List sortedResultObjects,
			List allResultsForPaging) {
			assertEquals("Result class: " + queryResultForPaging.getClass().getName(), sortedResultObjects,
						 allResultsForPaging);
	}

	private boolean containsNonAlphanumerics(List eobjects) {

		for (int i = 0; i < eobjects.size(); i++) {
			EObject eObject = (EObject)eobjects.get(i);
			BaseMDObject mdo = OM2VRConverterUtil.getBackingMDO(eObject);
			// Only the first value of each object's sort-by property is checked, and only when its
			// target datatype is UString; the method returns at the first value that is not purely
			// alphanumeric.
			OMFunction sortByProperty = mdo.getMetaClass().getSortByProperty();
			if (sortByProperty.getSimpleTargetOf().getDatatype() == UString.TYPE) {

				List values = mdo.getValues(sortByProperty);
				if (!CollectionUtil.isEmpty(values)) {
					String val = (String)values.get(0);
					if (!StringUtil.containsOnlyAlphaNumeric(val)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	* Check the first and last range of 1 for the query result,
	* since that's where off-by-one errors are most likely.
	* Compares to the getAll() result.
	*/
	private void checkFirstAndLastRangeOfOne(List all, VRQueryResult queryResult) {
		// Example: for five results, indices 0 and 4 are fetched one at a time; callers only call
		// this when there is more than one result.
		checkRangeOfOne(all, queryResult, 0);
		checkRangeOfOne(all, queryResult, queryResult.size() - 1);
	}

	/**
	* Check the range of 1 object at the specified location,
	* from the location specified in the query result.
	* Compare to the all result in memory.
	*/
	private void checkRangeOfOne(List allResults, VRQueryResult queryResult, int at) {
		List oneResultList = queryResult.getRange(at, 1);
		// getRange(at, 1) must return exactly one element, equal to the element at the same index
		// of the full list.
		assertEquals("" + oneResultList, 1, oneResultList.size());
		assertEquals(allResults.get(at), oneResultList.get(0));
	}

	protected void endQueryHistoryAndCheckNoDuplicateQueries(List queryHistory) {

		// The list must be the very one installed by beginQueryHistory; recording is stopped
		// before the check, so the check's own work is not recorded.
		assert queryHistory == MDSQueryUtils.getQueryHistory();
		MDSQueryUtils.setQueryHistory(null);

		List duplicates = CollectionUtil.getDuplicates(queryHistory);
		if (!duplicates.isEmpty()) {

			final int[] counts = new int[duplicates.size()];
			// Duplicates are marked by position and occurrence. Example: with duplicates [q1, q2]
			// and history [q1, q3, q1, q2, q2], the entries read "1.1 q1", "q3", "1.2 q1", "2.1
			// q2", "2.2 q2".
			String markedList = CollectionUtil.asString(queryHistory, new ElementPresenter() {
				public String present(Object obj) {
					String q = (String)obj;
					int idx = duplicates.indexOf(q);
					if (idx != -1) {

						// add one so it indexes from one.
						int no = idx + 1;

						counts[idx]++;

						return no + "." + counts[idx] + " " + q;
					}
					return q;
				}
			}, "Queries: \n\t", "", "\n\t");

			// Example message prefix for the history above: "2/5 duplicate queries: ".
			fail(duplicates.size() + "/" + queryHistory.size() + " duplicate queries: " + markedList);
		}
	}

	protected List beginQueryHistory() {
		// Starts recording queries; pass the returned list to
		// endQueryHistoryAndCheckNoDuplicateQueries to stop recording and check it.
		List queryHistory = new ArrayListWithHashSetSequence(89);
		MDSQueryUtils.setQueryHistory(queryHistory);
		return queryHistory;
	}

	/**
	* @return true iff the UserData model is used or this is an {@link OMViewTestable}.
	*/
	public boolean isTestingViews() {
		// Matches the literal "UserData" against the primary URI and the additional URIs, or
		// checks the OMViewTestable marker.
		return "UserData".equals(getUsedEcorePackageURI())
				|| getAdditionalURIs().contains("UserData") 
				|| (this instanceof OMViewTestable);
	}

	/**
	* A helper method to keep some decorations local for later analysis.
	*/
	private void copyDecorationsForLaterInspection() {
		// The "peek" directory next to the local decorations directory is emptied and refilled on
		// each call, so it holds the decorations of the last write.
		File localDir = DecorationsIOUtil.getLocalDecorationsDirectory();
		File localPeekDir = new File(localDir.getParentFile(), "peek");
		localPeekDir.mkdirs();
		FileUtil.deleteContent(localPeekDir);
		FileUtil.copyAllFiles(localDir.getAbsolutePath(), localPeekDir.getAbsolutePath(), false);
	}

	protected void upload() throws ExtendedException {
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				ModelStorage.getInstance().upload();
				return null;
			}
		});
	}

	protected void writeM2AndReopen(boolean upload) throws ExtendedException {
		// Default GUI definitions are created before the decorations are written, so they are
		// included; after the optional upload, forceReopen discards the in-memory project so later
		// steps work on the written state.
		createDefaultGuidefsIfTestingModel();
		ModelStorage.getInstance().writeM2Decorations();
		copyDecorationsForLaterInspection();
		if (upload) {
			upload();
		}
		forceReopen();
	}

	// fails any checked query whose where clause is not pushed down to the physical query language.
	protected void enablePhysicalQueryChecking() {
		// Installs a checker that fails any query whose WHERE node is not marked physical in the
		// query plot; the failure message includes the analyzed tree.
		setSpecificQueryChecker(new Filter() {
			public boolean accepts( Object o ) {
				final String vrql = (String)o;
				final QueryPlot queryPlot = QueryExecutor.getQueryPlot( vrql );
				final VRQL_WHERE whereNode = queryPlot.getVrqlTree().getWhereNode();
				Assert.assertTrue( "Not pushed down to physical QL: \n" + queryPlot.dumpAnalyzedTree(),
						queryPlot.isPhysical( whereNode ) );
				return true;
			}
		});
	}
	
	//---------------------------------------------------------------------------
	// static inner classes
	//---------------------------------------------------------------------------

	/**
	* While active, records the committed top-level M2 concepts,
	* so that they can be retired before the next test.
	*/
	public static class ProjectRefreshManager implements CommitListener {

		/**
		 * Per-instance set of recorded concepts; duplicates from repeated commits collapse into
		 * one entry.
		 */
		private Set fCreatedM2Objects = new HashSet();
		/**
		 * Static, so activation is shared by every instance, while the recorded set belongs to the
		 * one instance.
		 */
		private static boolean fActive = false;

		public ProjectRefreshManager() {
		}

		public void objectsCommitted(List objectsCommited, boolean canDelete) {
			if ( !fActive ) {
				return;
			}
			// An empty list outside a commit session is replaced by the concepts behind all
			// wrappers of the current write session.
			if ( (objectsCommited.isEmpty()) && (!PersistenceUtil.getWriteSession().isCommitSession()) ) {
				// nothing passed outside a commit session: use all objects of the write session.
				objectsCommited =
					CollectionUtil.mapElements( PersistenceUtil.getWriteSession().getAllWriteSessionSSWs(),
							SessionSafeWrapper.HIB_CONCEPT_GETTER );
			}
			for (int i = 0; i < objectsCommited.size(); i++) {
				AbstractHibUConcept abstractHibUConcept = (AbstractHibUConcept)objectsCommited.get(i);
				// Only M2-level OMConcepts that are top-level and not retired are recorded, and
				// only when they have no composer or their composer is not retired.
				if (abstractHibUConcept.getMetaLevel() == Ontology.METAMODEL
					&& abstractHibUConcept instanceof OMConcept) {
					OMConcept concept = (OMConcept)abstractHibUConcept;
					if (concept.isTopLevel() && !concept.isRetired()) {

						MDObject composer = concept.getComposer();
						if (composer == null || !composer.isRetired()) {
							fCreatedM2Objects.add(concept);
						}
					}
				}
			}
		}

		/**
		* Retires the recorded M2 objects before the next test is executed.
		*/
		void cleanupIfNeeded() throws ExtendedException {
			// There is nothing to retire before the first test of a run has finished.
			if (fPreviousTestCase == null) {
				return;
			}
			boolean prevActive = isActive();
			// Deactivated during retirement so that the retire commits do not record concepts
			// again; the previous state is restored in the finally block.
			setActive(false);
			if (!fCreatedM2Objects.isEmpty()) {
				try {
					// Retire validation is disabled for the batch; errors from the ApiAction are
					// reported through failOrLogError rather than thrown.
					SrcManager.disableValidateRetire( new SafeCommand() {
						public Object execute() {
							try {
								ApiAction.execute(new Command() {
									public Object execute() {
										for (Iterator iterator = fCreatedM2Objects.iterator(); iterator.hasNext();) {
											MDObject mdo = (MDObject)iterator.next();
											if (!mdo.isRetired()) {
												// A GUI definition is first detached from its class
												// when that class is still live, and is retired
												// after that.
												if (mdo instanceof ClassMDGUIDef) {
													ClassMDGUIDef classMDGUIDef = (ClassMDGUIDef)mdo;
													OMSimpleClass cls = classMDGUIDef.getGraphicallyDefinedClass();
													if (cls != null && !cls.isRetired()) {
														cls.setGuiDef(null);
													}
												}
												mdo.retire();
											}
										}
										return null;
									}
								});
							}
							catch (ExtendedException e) {
								AssertionUtil.failOrLogError("", e);
							}
							return null;
						}
					});
				}
				finally {
					setActive(prevActive);
				}
			}
			// Empties the set so the same concepts are not processed again by a later cleanup.
			clear();
		}

		void clear() {
			fCreatedM2Objects.clear();
		}

		public static boolean isActive() {
			return fActive;
		}

		public static void setActive(boolean b) {
			fActive = b;
		}
	}
}
