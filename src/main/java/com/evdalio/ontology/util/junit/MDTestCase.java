/*
 * Abstract JUnit base for metadata repository tests that lets a test store repository objects
 * under text labels and fetch them again in later sessions, records the model objects committed
 * during the test, and provides helpers for checking queries, temporary views and result sheets.
 * The final setUp runs internalPostSetUp, registers this instance as a commit listener when
 * created objects are to be removed, snapshots the stored view definitions and then calls
 * postSetUp. The preTearDown override deletes the recorded objects, restores temporarily changed
 * representation properties and uploads the view snapshot again. The final tearDown then clears
 * the label map and the other per-test state. Query checks go through a VRQL parse-and-print
 * roundtrip before the query is executed, and the results are matched against labelled objects.
 */
package com.evdalio.ontology.util.junit;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObject;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.MockRepositoryEObject;
import com.ibm.is.vr.client.impl.QueryImpl;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.query.VRViewFeatureConfig;
import com.ibm.is.vr.client.query.VRViewPathConfig;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.client.query.impl.ParseMode;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.presentation.CSVSheet;
import com.ibm.is.vr.presentation.CSVSheetFactory;
import com.ibm.is.vr.presentation.ReportResultsInitializer;
import com.ibm.is.vr.presentation.ReportSheetsBuilder;
import com.ibm.is.vr.presentation.SpreadsheetModelBean;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.DeflationNavStats;
import com.ibm.is.vr.server.customproviders.FlowVarInflator;
import com.ibm.is.vr.server.customproviders.NextFlowVarWithDeflationProvider;
import com.ibm.is.vr.vrql.VRQLPrettyPrinter;
import com.ibm.is.vr.vrql.VRQLTabbedTreePrinter;
import com.ibm.is.vr.vrql.VRQLTree;
import com.ibm.is.vr.vrql.gen.ParseException;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.MDRSessionFacade;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.session.MDRTaskSessionBoundObject;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.customattr.CustomAttributeLoader;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.util.junit.actor.CurrentThreadActor;
import com.evdalio.ontology.util.junit.actor.M2EditorActor;
import com.evdalio.ontology.util.junit.actor.TestActor;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.evdalio.persistence.hib.CommitListener;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.UStaleObjectException;
import com.evdalio.persistence.hib.WriteSession;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.publicapiimpl.MDRObjectFactoryImpl;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExceptionThrower;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.CamelotTest;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.concurrency.ThreadAccess;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Also acts as the CommitListener through which committed objects are collected for deletion at
 * tear down.
 */
public abstract class MDTestCase extends ProjectTestCase implements CamelotTest, CommitListener {

  private static final Logger LOGGER = ULog.getLogger(MDTestCase.class);

  /**
   * Numbers the user request actors: each createUserRequestActor call takes the current value and
   * then increments it, so the actors get 1, 2, 3 and so on.
   */
  private int fUserCount = 1;

  /*
   * The object referenced by a particular name is either an MDObject (for objects
   * freshly created within the same session, still having a temporary ID) or a String
   * holding the serialized handle, a collection being stored as its element count.
   */

  /** ref label to MDO unique handle */
  public Map fRefLabel2ObjectHandleMap;

  /**
   * package as returned by: MDObject.getMetaClass().getPhysicalEPackage() to list of MDObject's.
   */
  public MultiMap fEPackage2ObjectsCreated = new MultiListHashMap();

  /**
   * Maps each OMSimpleClass changed by setTempRepresentationProp to the representation property it
   * had before. The map is created lazily, a null value means the class had none, and the map is
   * read back in insertion order at restore time.
   */
  public Map fClass2PrevReprPropMap;

  /**
   * VRQL/OML of the stored view classes, captured in rememberPreviousViews and uploaded again in
   * restorePreviousViews, only when isPersistingViews holds.
   */
  public String fPreTestViewClassOML;

  /**
   * Stored view class presentation, captured and restored together with fPreTestViewClassOML.
   */
  public String fPreTestViewClassPresentation;

  /**
   * Static, so it is shared by every test instance in the JVM and keeps the names of temporary
   * views distinct across tests.
   */
  private static int fViewCount;

  private static final String TMP_VIEW_NAME = "tmp_view";

  /**
   * Directory prefix under which compareOrPopulate looks up the expected result files of
   * checkTreeSheets.
   */
  protected final static String RESULT_DIR = "searchResults/";

  public MDTestCase(String name) {
    super(name);
  }

  /**
   * Each actor factory switches the persistence layer into multi-user JVM mode before it builds
   * the actor.
   */
  protected final CurrentThreadActor createCurrentThreadActor() {

    PersistenceUtil.setMultiUserJvmMode(true);
    return new CurrentThreadActor();
  }

  protected final UserRequestActor createUserRequestActor() {

    PersistenceUtil.setMultiUserJvmMode(true);
    return new UserRequestActor(fUserCount++);
  }

  protected final M2EditorActor createM2EditorActor() {

    PersistenceUtil.setMultiUserJvmMode(true);
    return new M2EditorActor();
  }

  /**
   * Loads the file relative to the test data and builds the workspace from it; an
   * ExtendedException is reported through failOrLogError rather than propagated.
   */
  protected final void importProjectAndSetAsCurrent(String relativeFileName) {

    try {
      File file = getTestFile(relativeFileName);
      OMTestCase.createWorkSpaceFromFile(file);
    } catch (ExtendedException e) {
      AssertionUtil.failOrLogError("", e);
    }
  }

  /**
   * Creates nothing; only returns the name of the project that is already current.
   */
  protected final String createEmptyProjectAndSetAsCurrent() {

    return MDRSessionFacade.getCurrentProjectName();
  }

  protected final void openDefaultAndSetAsCurrent() {
    // This method takes no actions
  }

  protected final void reopenCurrentProject() {
    // This method takes no actions
  }

  /**
   * Only valid for a label holding a single handle that is already a String. The cast needs a
   * committed, serialized handle, so a label still mapped to a freshly created MDObject does not
   * qualify.
   */
  public String getSerializedHandle(String refLabel) {

    Object handle = getHandle(refLabel);
    assert !isCollectionHandle(handle) : "The ref label '" + refLabel + "' was used for a "
            + getHandleAsString(refLabel);
    return (String) handle;
  }

  /**
   * Resolves a label in two ways. An MDObject stored while its ID was temporary is returned as is.
   * A serialized handle is deserialized by the object factory inside a read session. A failure is
   * reported and yields null.
   */
  public MDObject retrieveObject(String refLabel) {

    Object handle = getHandle(refLabel);
    assert !isCollectionHandle(handle) : "The ref label '" + refLabel + "' was used for a "
            + getHandleAsString(refLabel);
    if (handle instanceof MDObject) {
      MDObject freshlyCreatedMDO = (MDObject) handle;
      return freshlyCreatedMDO;
    }
    final String serializedHandle = (String) handle;
    try {
      return (MDObject) ApiAction.executeInReadSession(new Command() {

        public Object execute() {

          MDRObjectFactoryImpl objectFactory = (MDRObjectFactoryImpl) MDRActionFacade
                  .getObjectFactory();
          return objectFactory.deserializeHandle(serializedHandle, -1);
        }
      });
    } catch (ExtendedException e) {
      AssertionUtil.failOrLogError("", e);
      return null;
    }
  }

  /**
   * Resolves the label's serialized handle to the meta class, which must be an OMSimpleClass for
   * the cast to hold.
   */
  public OMSimpleClass retrieveMetaClass(String refLabel) {

    return (OMSimpleClass) MDRActionFacade.retrieveMetaClass(getSerializedHandle(refLabel));
  }

  public OMFunction retrieveMetaProperty(String refLabel) {

    return (OMFunction) MDRActionFacade.retrieveMetaProperty(getSerializedHandle(refLabel));
  }

  /**
   * Store a handle for the object so that it may later be used by the client code. Objects with a
   * temporary repository ID are stored as they are.
   * <p/>
   * Also registers a command for updating the handle to the serialized repository ID after commit.
   */
  public void putSerializedHandle(final String refLabel, MDRTaskSessionBoundObject boundObj) {

    // The cast requires the bound object to be an MDObject.
    final MDObject mdo = (MDObject) boundObj;
    // A temporary ID cannot be serialized for later sessions, so the object itself is stored now,
    // and the after-commit command swaps it for the permanent serialized ID.
    if (mdo.getID() instanceof UniqueTempRepositoryID) {
      registerIdUpdaterForSessionCommit(refLabel, mdo);
      putHandle(refLabel, boundObj);
    } else {
      String handle = boundObj.getSerializedHandle();
      putHandle(refLabel, handle);
    }
  }

  /**
   * Store a serialized handle for a physical eObj: its VRID for mock objects, otherwise via its
   * backing MDO.
   * <p/>
   * refLabel is the handle / name with which to refer to the object.
   */
  public void putSerializedHandle(String refLabel, EObject eObj) {

    // Mock objects have no backing MDO, so their VRID is serialized directly.
    if (eObj instanceof MockRepositoryEObject) {

      putHandle(refLabel, VRObjects.getVRID(eObj).serialize());
    } else {
      // Real objects go through their backing MDO and the MDO overload, so temporary IDs get the
      // same after-commit update.
      BaseMDObject backingMDO = OM2VRConverterUtil.getBackingMDO(eObj);
      putSerializedHandle(refLabel, (MDObject) backingMDO);
    }
  }

  public EObject retrieveReportEObject(String refLabel) {

    // Fetches only the generic representation attribute for the one VRID and returns the first
    // element; an empty result makes next() throw NoSuchElementException.
    List results = VRObjects.fetchByVRIDs(Collections.singletonList(getSerializedHandle(refLabel)),
            CollectionUtil.asList(new EAttribute[]{
                    InternalModelUtil.getGenericRepresentationEAttribute()}));
    return (EObject) results.iterator().next();
  }

  /**
   * Looks the VRID up in the current thread's read session, opened through ApiAction, and returns
   * null after reporting any ExtendedException.
   */
  public EObject retrieveEObject(String refLabel) {

    final String vridSer = getSerializedHandle(refLabel);
    assert vridSer != null : "Missing VRID for refLabel=" + refLabel;
    EObject eObj = null;
    try {
      eObj = (EObject) ApiAction.executeInReadSession(new Command() {

        public Object execute() {

          VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
          return readSession.getByID(VRIDs.from(vridSer));
        }
      });
      return eObj;
    } catch (ExtendedException e) {
      AssertionUtil.failOrLogError("", e);
      return null;
    }
  }

  /**
   * Runs after the current write session commits, when the physical EObject has its repository ID.
   * It overwrites the label's entry with the serialized permanent ID, so later lookups deserialize
   * a handle instead of reusing the in-session object.
   */
  private void registerIdUpdaterForSessionCommit(final String refLabel, final MDObject mdo) {

    PersistenceUtil.getWriteSession().addCommandAfterCommit(new Command() {

      public Object execute() {

        EObject eObj = mdo.getPhysicalEObject();
        // Checks that the physical object still has the EClass of the MDO's meta class before its
        // repository ID is read.
        assert AssertionUtil.assertEquals(mdo.getMetaClass().getPhysicalEClass(), eObj.eClass());
        String newID = MDSUtils.getRepositoryID(eObj);
        assert newID != null;
        UniqueRepositoryID repositoryID = UniqueID.createRepositoryID(newID);
        getRefLabel2ObjectHandleMap().put(refLabel, repositoryID.serialize());
        return null;
      }
    });
  }

  public void replaceTempRepositoryIDsByPermanentOnes() {
  }

  /**
   * Like the other list retrievers, this reads the element count stored under the label and maps
   * each element label refLabel__i through the single-object retriever.
   */
  public List retrieveEObjects(String refLabel) {

    return retrieveList(refLabel, new ElementMapper() {

      public Object map(Object o) {

        return retrieveEObject((String) o);
      }
    });
  }

  public List retrieveObjects(String refLabel) {

    return retrieveList(refLabel, new ElementMapper() {

      public Object map(Object o) {

        return retrieveObject((String) o);
      }
    });
  }

  public List retrieveMetaClasses(String refLabel) {

    return retrieveList(refLabel, new ElementMapper() {

      public Object map(Object o) {

        return retrieveMetaClass((String) o);
      }
    });
  }

  public List retrieveMetaProperties(String refLabel) {

    return retrieveList(refLabel, new ElementMapper() {

      public Object map(Object o) {

        return retrieveMetaProperty((String) o);
      }
    });
  }

  /** Store a collection of serialized MDOs. */
  public void putSerializedHandles(String refLabel, Collection mdos) {

    if (mdos == null) {
      mdos = Collections.EMPTY_LIST;
    }
    putHandle(refLabel, new Integer(mdos.size()));
    int i = 0;
    for (Iterator iterator = mdos.iterator(); iterator.hasNext();) {
      MDRTaskSessionBoundObject obj = (MDRTaskSessionBoundObject) iterator.next();
      // Each element goes through the single-object overload, so elements with temporary IDs are
      // updated after commit like any other handle.
      putSerializedHandle(getElementRefLabel(refLabel, i++), obj);
    }
  }

  /** store a collection of serialized EObjects. */
  public void putSerializedEHandles(String refLabel, Collection eObjects) {

    // Converts each EObject to its backing MDO first and then stores the result as an MDO
    // collection.
    putSerializedHandles(refLabel, CollectionUtil.mapElements(eObjects,
            OM2VRConverterUtil.EOBJECT_TO_BACKING_MDO_MAPPER));
  }

  /**
   * Ending the current write session must throw UStaleObjectException; the caught exception is
   * returned so the caller can inspect it.
   */
  protected final UStaleObjectException checkStaleWhenFlush() {

    return (UStaleObjectException) UTestCase.assertThrows(UStaleObjectException.class, "", false,
            new TestRunnable() {

              public void run() throws Exception {
                PersistenceUtil.getWriteSession().endSession();
              }
            });
  }

  private File getTestFile(String relativeFileName) throws ExtendedException {

    File file = null;
    try {
      file = TestFileLoader.loadTestFileAsFile(relativeFileName);
    } catch (ExtendedException e) {
      // With assertions disabled, a missing file is rethrown.
      assert false : new Exception("Cannot find the given file: " + relativeFileName, e);
      throw e;
    }
    return file;
  }

  /**
   * Backslashes are turned into slashes first so that Windows paths match the marker. When the
   * marker is absent, the whole suffix-stripped path is kept, with slashes turned into dots.
   */
  protected String makeProjectNameForCurrentUser(String fileName) {

    // e.g.
    // /resources/unitTestData/version_8.0/p0000572.xmi/p0000572.xmi-project.zip
    // =>
    // MDR_version_8.0.p0000572.xmi.p0000572.xmi-project_by_<user>
    String projName = IOUtil.stripFileNameSuffix(fileName);
    projName = StringUtil.replaceAllOccurences(projName, "\\", "/");
    int startOfRelevantName = projName.indexOf("/resources/unitTestData/");
    if (startOfRelevantName > -1) {
      startOfRelevantName += "/resources/unitTestData/".length();
      projName = projName.substring(startOfRelevantName);
    }
    projName = StringUtil.replaceAllOccurences(projName, "/", ".");
    String currentUserName = OMTestCase.getSystemUserName();

    projName = "MDR_" + projName + "_by_" + currentUserName;
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug("Project name: " + projName);
    }
    return projName;
  }

  /**
   * Final and synchronized, so subclasses hook in through internalPostSetUp and postSetUp only.
   * The flow-variable inflator flag is asserted to still be allowed after super.setUp and after
   * each hook.
   */
  @Override
  public final synchronized void setUp() throws Exception {
    try {
      super.setUp();
      assert FlowVarInflator.isAllowed_checkedInTestsOnly();
      internalPostSetUp();
      assert FlowVarInflator.isAllowed_checkedInTestsOnly();
      // The listener is added only when created objects will be deleted; removeAllCreatedObjects
      // removes it again in its finally block.
      if (shouldRemoveCreatedObjects()) {
        WriteSession.addCommitListener(this);
      }
      // The view snapshot is taken after internalPostSetUp and before postSetUp, so
      // restorePreviousViews brings back the state as it was between those two hooks.
      rememberPreviousViews();
      postSetUp();
      assert FlowVarInflator.isAllowed_checkedInTestsOnly();
      // The check that no session is left open is skipped for classes whose name starts with
      // "qa.ibm.".
      if (! getClass().getName().startsWith("qa.ibm.")) {
        assert !PersistenceUtil.isWriteSessionOpen() : "WriteSession was incorrectly left open during setup.";
        assert !PersistenceUtil.isReadSessionOpen() : "ReadSession was incorrectly left open during setup.";
      }
    } catch (Throwable e) {
      // log sessions left open and close them before tearing down
      if (PersistenceUtil.isWriteSessionOpen()) {
        LOGGER.error("WriteSession was incorrectly left open during setup when " + e + " was thrown", e);
      }

      if (PersistenceUtil.isReadSessionOpen()) {
        LOGGER.error("ReadSession was incorrectly left open during setup when " + e + " was thrown", e);
      }
      PersistenceUtil.closeSessions(true, true);
      safeTearDown();
      ExceptionThrower.rethrow(e); // rethrow the original failure
    }
  }

  /**
   * Any Throwable from tearDown is only printed to stderr, so the caller can still rethrow the
   * setUp failure.
   */
  private void safeTearDown() {
    try {
      tearDown();
    } catch (Throwable e1) {
      System.err.println("Exception thrown during tearDown() following an exception in setUp():");
      e1.printStackTrace();
    }
  }

  private void rememberPreviousViews() throws ExtendedException {
    if (isPersistingViews()) {
      // Both stored view values are read inside one read session and kept in fields for
      // restorePreviousViews.
      ApiAction.executeInReadSession(new Command() {

        public Object execute() throws ExtendedException {

          fPreTestViewClassPresentation = ModelStorage.getInstance().getStoredViewClassPresentation();
          fPreTestViewClassOML = ModelStorage.getInstance().getViewClassOML();
          return null;
        }
      });
    }
  }

  protected void internalPostSetUp() throws Exception {
  }

  /**
   * Logs the navigation stats first. If a test left the inflator flag disallowed, it logs an error
   * and sets the flag back to allowed before calling super.tearDown. Afterwards all per-test
   * fields are set to null and the thread-access state is cleared.
   */
  @Override
  public final synchronized void tearDown() throws Exception {
    logDeflatedNavStats();
    if (! FlowVarInflator.isAllowed_checkedInTestsOnly()) {
      LOGGER.error("!FlowVarInflator.isAllowed_checkedInTestsOnly()!");
      FlowVarInflator.setAllowed_checkedInTestsOnly(true); // recover
    }
    assert FlowVarInflator.isAllowed_checkedInTestsOnly();

    super.tearDown();

    assert FlowVarInflator.isAllowed_checkedInTestsOnly();

    if (fRefLabel2ObjectHandleMap != null) {
      getRefLabel2ObjectHandleMap().clear();
      fRefLabel2ObjectHandleMap = null;
    }
    fClass2PrevReprPropMap = null;
    fEPackage2ObjectsCreated = null;
    fPreTestViewClassOML = null;
    fPreTestViewClassPresentation = null;
    fRefLabel2ObjectHandleMap = null;
    ThreadAccess.clear();
  } // end of tearDown

  /**
   * Uploads the OML before the presentation inside a write action, then reinitializes the test
   * instance of the decorations reloader and reloads it. The asserts hold because the same
   * isPersistingViews condition guarded the snapshot taken in setUp.
   */
  private void restorePreviousViews() throws ExtendedException {
    if (isPersistingViews()) {
      ApiAction.execute(new Command() {

        public Object execute() {

          assert fPreTestViewClassPresentation != null;
          assert fPreTestViewClassOML != null;
          ModelStorage.getInstance().uploadViewClassOML(fPreTestViewClassOML);
          ModelStorage.getInstance().uploadViewClassPresentation(
                  fPreTestViewClassPresentation);
          return null;
        }
      });
      // reload the dynamic decorations
      DynamicDecorationsReloader.initTestingInstance();
      DynamicDecorationsReloader.INSTANCE.reload();
    }
  }

  /**
   * Views are snapshotted and restored only when the VR layer is not mocked and the test
   * implements OMViewTestable.
   */
  private boolean isPersistingViews() {

    return ! isMockingVR() && this instanceof OMViewTestable;
  }

  /**
   * For example, label "cols" and index 3 give "cols__3".
   */
  private String getElementRefLabel(String refLabel, int elemIdx) {
    return refLabel + "__" + elemIdx;
  }

  /**
   * An Integer in the label map marks a collection entry holding the element count; every other
   * value is a single handle.
   */
  private boolean isCollectionHandle(Object handle) {

    return handle instanceof Integer;
  }

  /**
   * A missing label fails the assertion; with assertions disabled the result is null.
   */
  private Object getHandle(String refLabel) {

    Object serialized = getRefLabel2ObjectHandleMap().get(refLabel);
    assert serialized != null : "No MDO with refLabel=" + refLabel;
    return serialized;
  }

  private void putHandle(String refLabel, Object handle) {

    getRefLabel2ObjectHandleMap().put(refLabel, handle);
  }

  /**
   * Gives messages for assertion failures and the string that checkActualBaseMDO compares
   * serialized IDs against. A count of 3 reads "collection with 3 elements".
   */
  private Object getHandleAsString(String refLabel) {

    Object handle = getRefLabel2ObjectHandleMap().get(refLabel);
    return isCollectionHandle(handle) ? "collection with " + handle + " elements" : handle.toString();
  }

  /**
   * Asserts that the label holds a count and builds the list in index order, mapping refLabel__0
   * up to refLabel__(size-1); a count of 0 gives an empty list.
   */
  private List retrieveList(String refLabel, ElementMapper retriever) {

    Object handle = getHandle(refLabel);
    assert isCollectionHandle(handle) : "The ref label '" + refLabel
            + "' was not used for a collection, but rather for: " + getHandleAsString(refLabel);
    int size = ((Integer) handle).intValue();
    List mdos = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      String elemRefLabel = getElementRefLabel(refLabel, i);
      Object elem = retriever.map(elemRefLabel);
      mdos.add(elem);
    }
    return mdos;
  }

  protected void postSetUp() throws Exception {
  }

  /**
   * Fast path: when no meta class is expected and the actual ID serializes to the stored handle
   * string, the check passes without deserializing anything. Otherwise the expected object is
   * retrieved, its meta class is checked if one was given, and the full comparison runs.
   */
  protected void checkActualBaseMDO(String refLabelOfExpectedMDO, MDRMetaClass expectedMetaclass,
          BaseMDObject actualMDO) {
    if (expectedMetaclass == null
            && actualMDO.getID().serialize().equals(getHandleAsString(refLabelOfExpectedMDO))) {
      return;
    }
    MDObject expectedMDO = retrieveObject(refLabelOfExpectedMDO);
    if (expectedMetaclass != null) {
      Assert.assertEquals(expectedMetaclass, expectedMDO.getMetaClass());
    }
    checkEqualBaseMDO(expectedMDO, actualMDO);

  }

  /**
   * Two nulls pass, and a single null fails through assertSame. Otherwise ID and meta class must
   * match. For a full MDObject the two must also be equal and the very same instance; the second
   * message adds identity hashes to tell copies apart.
   */
  protected void checkEqualBaseMDO(MDObject expectedMDO, BaseMDObject actualMDO) {

    String msg = "\nExpected MDO: " + expectedMDO + "\nActual MDO: " + actualMDO + "\n";
    if (expectedMDO == null || actualMDO == null) {
      Assert.assertSame(msg, expectedMDO, actualMDO);
      return;
    }
    Assert.assertEquals(msg, expectedMDO.getID(), actualMDO.getID());
    Assert.assertEquals(msg, expectedMDO.getMetaClass(), actualMDO.getMetaClass());
    if (actualMDO instanceof MDObject) {
      Assert.assertEquals(msg, expectedMDO, actualMDO);
      msg = "\nExpected MDO: " + expectedMDO.getRepresentation() + ", hash="
              + System.identityHashCode(expectedMDO) + "\nActual MDO: "
              + actualMDO.getRepresentation() + ", hash=" + System.identityHashCode(actualMDO) + "\n";
      Assert.assertSame(msg, expectedMDO, actualMDO);
    }
  }

  /**
   * Considers only classes with a backed self or derivation base class. Property dumps are printed
   * for every such class, whether or not the filter accepts it. The accepted classes are sorted
   * with ConceptNameComparator, and 1000 is only the initial capacity.
   */
  protected final List getFilteredSortedClasses(Filter classFilter) {

    List searchableClasses = new ArrayList(1000);
    Collection allClasses = getM2().getClassManager().getSimpleClasses();
    for (Iterator iterator = allClasses.iterator(); iterator.hasNext();) {
      OMSimpleClass cls = (OMSimpleClass) iterator.next();
      if (cls.getBackedSelfOrDerivationBaseClass() != null) {
        assert cls.getBackedSelfOrDerivationBaseClass() != null : cls;
        if (classFilter.accepts(cls)) {
          searchableClasses.add(cls);
        }
        dumpPropsForInferredSubclasses(cls);
      }
    }
    Collections.sort(searchableClasses, ConceptNameComparator.instance);
    return searchableClasses;
  }

  /**
   * Prints to stdout the derived and the direct properties used for by-attribute-value subclass
   * derivations, each list only when it is non-empty.
   */
  private void dumpPropsForInferredSubclasses(OMSimpleClass cls) {
    String isSearchableStr = cls + (cls.isEntryPoint() ? " (entry point)" : "") + ": ";

    List derivedPropertiesForInferredSubclasses = cls.getDerivedPropsForByAttrValueSubclassDerivations();
    if (!derivedPropertiesForInferredSubclasses.isEmpty()) {
      System.out.println(isSearchableStr + "derivedPropertiesForInferredSubclasses = "
              + derivedPropertiesForInferredSubclasses);
    }

    List directPropertiesForInferredSubclasses = cls.getDirectPropsForByAttrValueSubclassDerivations();
    if (!directPropertiesForInferredSubclasses.isEmpty()) {
      System.out.println(isSearchableStr + "directPropertiesForInferredSubclasses = "
              + directPropertiesForInferredSubclasses);
    }
  }

  /**
   * Converts the actual EObjects to their backing MDOs and then compares them as MDOs.
   */
  protected void checkActualEObjects(Collection actualEObjects, List refLabelsForExpected) {
    List actualMDOs = CollectionUtil.mapElements(actualEObjects,
            OM2VRConverterUtil.EOBJECT_TO_BACKING_MDO_MAPPER);
    checkActualMDOs(actualMDOs, refLabelsForExpected);
  }

  /**
   * A null expectation means no results. The sizes are compared first, with the actual objects as
   * the message. Labels are sorted case-insensitively and the actual objects by representation,
   * then paired by index. The pairing therefore works when each label sorts like its object's
   * representation, as with createNamedConcept, where both are the same name.
   */
  protected void checkActualMDOs(Collection actualMDOs, List refLabelsForExpected) {

    if (refLabelsForExpected == null) {
      refLabelsForExpected = Collections.EMPTY_LIST;
    }
    Assert.assertEquals(actualMDOs.toString(), refLabelsForExpected.size(), actualMDOs.size());

    CollectionUtil.safeSort(refLabelsForExpected, String.CASE_INSENSITIVE_ORDER);
    List actualMdoList = new ArrayList(actualMDOs);
    CollectionUtil.safeSort(actualMdoList, MDObject.REPRESENTATION_COMPARATOR);

    for (int i = 0; i < refLabelsForExpected.size(); i++) {
      String refLabel = (String) refLabelsForExpected.get(i);
      BaseMDObject actualMDO = (BaseMDObject) actualMdoList.get(i);
      checkActualBaseMDO(refLabel, null, actualMDO);
    }

  }

  /**
   * Created lazily; LinkedHashMap keeps the insertion order of labels.
   */
  private Map getRefLabel2ObjectHandleMap() {

    if (fRefLabel2ObjectHandleMap == null) {
      fRefLabel2ObjectHandleMap = new LinkedHashMap(11);
    }
    return fRefLabel2ObjectHandleMap;
  }

  /** Records the committed, non-retired level 1 objects so that they can be removed at tear down. */
  public void objectsCommitted(List objectsCommited, boolean canDelete) {

    for (int i = 0; i < objectsCommited.size(); i++) {
      Object o = objectsCommited.get(i);
      if (o instanceof MDObject) {
        MDObject mdObject = (MDObject) o;
        if (mdObject.getMetaLevel() == Ontology.MODEL && !mdObject.isRetired()) {
          LOGGER.debug("Committed object: (" + mdObject.getMetaClass().getName() + "): "
                  + mdObject.getRepresentation());
          fEPackage2ObjectsCreated.add(mdObject.getMetaClass().getPhysicalEPackage(), mdObject);
        }
      }
    }
  }

  /**
   * Removal is on unless the system property KeepStitchedObjects is set to any value.
   */
  protected boolean shouldRemoveCreatedObjects() {

    return System.getProperty("KeepStitchedObjects") == null;
  }

  /**
   * Created objects are deleted before representation properties and views are restored, and the
   * superclass hook runs last.
   */
  @Override
  protected void preTearDown() throws Exception {
    if (shouldRemoveCreatedObjects()) {
      removeAllCreatedObjects();
    }
    restorePrevRepresentationProps();
    restorePreviousViews();
    super.preTearDown();
  }

  /**
   * The stats object may be null; it is logged only when present.
   */
  private void logDeflatedNavStats() {
    DeflationNavStats stats = NextFlowVarWithDeflationProvider.getStats();
    if (stats != null) {
      LOGGER.info(stats.toString());
    }
  }

  /**
   * Read-only view of every object recorded by objectsCommitted, across all packages.
   */
  protected Collection getAllCreatedObjects() throws ExtendedException {
    return Collections.unmodifiableCollection(fEPackage2ObjectsCreated.getAllValues());
  }

  /**
   * Runs the XMQL as a one-column report query, takes that column as RIDs and marks them for
   * deletion through the read session's sandbox client. Any exception is reported through
   * failOrLogError.
   */
  protected final void deleteByXmql(String xmql) {
    List rids = getFirstColumnsOfResult(xmql);
    ISandboxClient sandboxClient = PersistenceUtil.getReadSession().getMDSSession().getSandboxClient();
    try {
      sandboxClient.markForDeleteByRid(rids, VRWB_ASCLModel.eINSTANCE.eNS_URI);
    } catch (Exception e) {
      AssertionUtil.failOrLogError("", e);
    }
  }

  /**
   * Whitespace is trimmed and reduced before the query text is sent.
   */
  private List getFirstColumnsOfResult(String xmql) {

    xmql = StringUtil.trimAndReduceWhitespace(xmql);
    List rids = MDSQueryUtils.getByOneColumnReportQuery(VRWB_ASCLModel.eINSTANCE.eNAME, xmql);
    return rids;
  }

  /**
   * Inside one write action, each package's recorded objects are mapped to RIDs, skipping objects
   * retired since they were recorded, and deleted immediately. If that violates a lower bound, the
   * non-immediate delete is used instead. The finally block unregisters this listener even when
   * deletion fails.
   */
  private void removeAllCreatedObjects() throws ExtendedException {

    try {
      ApiAction.execute(new Command() {

        public Object execute() {

          for (Iterator iterator = fEPackage2ObjectsCreated.keySet().iterator(); iterator.hasNext();) {
            EPackage ePackage = (EPackage) iterator.next();
            Collection objectsCreated = fEPackage2ObjectsCreated.getValues(ePackage);
            List rids = CollectionUtil.mapElementsIgnoreNull(objectsCreated, new ElementMapper() {

              public Object map(Object o) {
                MDObject mdo = (MDObject) o;
                if (mdo.isRetired()) {
                  return null;
                }
                return mdo.getRepositoryID().getRID();
              }
            });
            try {
              PersistenceUtil.getReadSession().getMDSSession().deleteRepositoryObjectsByRidImmediately(
                      ePackage, rids);
            } catch (DeleteViolatesLowerBoundException e) {

              LOGGER.info("In removeAllCreatedObjects(), SandboxClient.deleteByRid() caused a "
                      + "'DeleteViolatesLowerBoundException'. Resorting to SandboxClient.markForDeleteByRid()");
              PersistenceUtil.getReadSession().getMDSSession().deleteRepositoryObjectsByRid(ePackage, rids);
            }
          }
          return null;
        }
      });
    } finally {
      WriteSession.removeCommitListener(this);
    }
  }

  /**
   * Check the results of a query on eClass with the given condition.
   */
  protected void checkQueryResults(EClass eClass, VRCondition condition, boolean caseSensitive,
          boolean negateCondition, List refLabelsForExpected) throws Exception {
    VRQuery query = createQuery(eClass, condition, caseSensitive, negateCondition);
    checkQueryResults(query, refLabelsForExpected);
  }

  /**
   * Case-insensitivity can be set only on leaf conditions, and doing so changes the caller's
   * condition object. Negation wraps the condition instead of changing it.
   */
  protected VRQuery createQuery(EClass eClass, VRCondition condition, boolean caseSensitive,
          boolean negateCondition) {
    VRQuery query = VRQueries.createQuery(eClass);
    if (!caseSensitive && condition instanceof VRLeafCondition) {
      ((VRLeafCondition) condition).setCaseSensitive(false);
    }
    VRCondition endCond = condition;
    if (negateCondition) {
      endCond = VRConditions.not(endCond);
    }

    query.addCondition(endCond);
    return query;
  }

  /**
   * The VRQL roundtrip invariants are checked before the query text is executed.
   */
  protected List checkQueryResults(VRQuery query, List refLabelsForExpected) throws Exception {
    checkQuery(query);
    String vrql = query.toVRQL();
    return checkQueryResults(vrql, refLabelsForExpected);
  }

  /**
   * Executes the query and compares the objects inside one read session, then checks the count
   * query in a separate read session; the fetched results are returned.
   */
  protected List checkQueryResults(final String vrql, final List refLabelsForExpected)
          throws ExtendedException {
    List results = (List) ApiAction.executeInReadSession(new Command() {

      public Object execute() {

        List results = checkAndExecQuery(vrql).getAll();
        checkActualEObjects(results, refLabelsForExpected);
        return results;
      }
    });
    checkCount(vrql, refLabelsForExpected);
    return results;
  }

  /**
   * The count query must return the number of expected labels, or 0 when the list is null.
   */
  private void checkCount(final String vrql, final List refLabelsForExpected) throws ExtendedException {
    ApiAction.executeInReadSession(new Command() {

      public Object execute() {

        int expectedCount = refLabelsForExpected == null ? 0 : refLabelsForExpected.size();
        int count = VRSessionsTL.getReadSession().getQueryCount(vrql);
        Assert.assertEquals(vrql, expectedCount, count);
        return null;
      }
    });
  }

  /**
   * Label and representation are the same name, which is what lets checkActualMDOs pair sorted
   * labels with objects sorted by representation.
   */
  protected MDObject createNamedConcept(MDRMetaClass metaCls, String name) {
    assert metaCls != null;
    MDObject mdo = (MDObject) MDRActionFacade.createObject(metaCls);
    mdo.setRepresentation(name);
    putSerializedHandle(name, mdo);
    return mdo;
  }

  /**
   * Temporarily sets the representation property of cls; the previous one is restored at tear down.
   *
   * @param propName
   *          if null will reset the representation property
   */
  protected OMFunction setTempRepresentationProp(final OMSimpleClass cls, String propName) throws ExtendedException {
    if (fClass2PrevReprPropMap == null) {
      fClass2PrevReprPropMap = new LinkedHashMap(11);
    }
    OMFunction existingPrevReprProp = (OMFunction) fClass2PrevReprPropMap.get(cls);
    assert existingPrevReprProp == null : existingPrevReprProp;
    final OMFunction prevReprProp = cls.getRepresentationProperty();

    final OMFunction reprProp;
    if (propName != null) {
      // The named property may be declared on the class or inherited; a missing name fails the
      // assertion.
      reprProp = cls.getPropertyDirectOrInherited(propName);
      assert reprProp != null : propName;
    } else {
      reprProp = null;
    }

    ApiAction.execute(new Command() {

      public Object execute() {

        cls.setRepresentationProperty(reprProp);
        return null;
      }
    });
    fClass2PrevReprPropMap.put(cls, prevReprProp);
    return prevReprProp;
  }

  /**
   * Puts each recorded property back in insertion order, each in its own write action. Nothing
   * happens when no class was changed.
   */
  protected void restorePrevRepresentationProps() throws ExtendedException {
    if (fClass2PrevReprPropMap == null) {
      return;
    }
    for (Iterator iterator = fClass2PrevReprPropMap.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry) iterator.next();
      final OMSimpleClass cls = (OMSimpleClass) entry.getKey();
      // Classes that do not belong to the current M2 class manager are skipped.
      // Entries after them are still restored.
      if (cls.getClassManager() != getM2().getClassManager()) {
        continue;
      }
      final OMFunction prevReprProp = (OMFunction) entry.getValue();
      ApiAction.execute(new Command() {

        public Object execute() {

          cls.setRepresentationProperty(prevReprProp);
          return null;
        }
      });
    }
  }

  /**
   * Requires the meta property to be an OMFunction and returns its logical EMF feature.
   */
  protected static EStructuralFeature toEStructuralFeature(MDRMetaProperty mdrProperty) {
    return (EStructuralFeature) ((OMFunction) mdrProperty).getLogicalEConcept();
  }

  /**
   * Requires the meta class to be an OMSimpleClass and returns its logical EClass.
   */
  protected EClass toEClass(MDRMetaClass mdrClass) {
    return (EClass) ((OMSimpleClass) mdrClass).getLogicalEConcept();
  }

  /**
   * Returns EStructuralFeature calculated from its readable exchange form.
   */
  public static EStructuralFeature getEFeature(String fullFeatureName) {

    return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(fullFeatureName);
  }

  /**
   * Returns EClass with the given full name.
   */
  public static EClass getEClass(String fullClassName) {

    return VRModelUtil.getEClassByFullName(fullClassName);
  }

  /** check some invariants. */
  public static void checkQuery(VRQuery q) {
    try {
      checkQuery(q, null);
    } catch (ParseException e) {
      System.out.println("q.toVRQL() = " + q.toVRQL());
      assert false : e;
    }
  }

  /**
   * Validates both the result form and the count form of the query's VRQL.
   */
  protected static void checkQuery(VRQuery q, String expectedRootOp) throws ParseException {

    QueryImpl query = (QueryImpl) q;

    checkVRQL(query, false, expectedRootOp);
    checkVRQL(query, true, expectedRootOp);
  }

  /**
   * Generates VRQL and requires that the parser's pretty-printed form is stable. It then parses
   * that text back into a query, checks the root operator if one is expected, and requires the
   * regenerated VRQL to equal the original exactly.
   */
  private static void checkVRQL(QueryImpl query, boolean count, String expectedRootOp) throws ParseException {

    String vrql = query.toVRQL(count);
    LOGGER.debug("VRQL from VRQuery:\n" + vrql);
    String queryDump = query.dump();
    LOGGER.debug("VRQuery dump:\n" + queryDump);
    String reprintedVRQL = checkRoundtrip(vrql, false);
    QueryImpl deserializedQuery = (QueryImpl) VRQueries.fromVRQL(reprintedVRQL);
    assert deserializedQuery != null;
    if (expectedRootOp != null) {
      assertEquals(expectedRootOp, deserializedQuery.getRootCondition().getOperator());
    }
    String newVRQL = deserializedQuery.toVRQL(count);
    assertEquals(vrql, newVRQL);
  }

  /**
   * Creates one object per test string in a write session, with the attribute set to the string
   * and the string itself used as the label. A second run reads each object back and checks the
   * attribute and representation. Then it queries each string by equality and by escaped LIKE.
   */
  protected void checkQueryRetrievalWithSpecialChars(MDRMetaClass omClass, MDRMetaProperty attr)
          throws ExtendedException {
    final UserRequestActor actor = createUserRequestActor();
    final String[] specialCharStrings = new String[]{
            "'test",
            "c'est",
            "\\%",
            "\\_",
            "\\ \\\\ \\\\\\ \\\\\\\\ \\\\\\\\\\\\\\\\",
            "\\ \\\\% \\\\\\% \\\\\\\\% \\\\\\\\\\\\\\\\%", "\\\\u", "\\a",
            "$PMTARGETFILEDIR\\CID_SAMPLE_DAILY_AUM_NONUSD",
            "\\U", "pre\\u", "\\upost", "pre\\upost",
            "\\u", "A", "preA", "Apost"
    };
    final EClass eCls = toEClass(omClass);
    final EStructuralFeature eAttr = toEStructuralFeature(attr);
    actor.runInWriteSession(new TestRunnable() {

      public void run() throws Exception {
        VRWriteSession writeSession = actor.getVRWriteSession();
        for (int i = 0; i < specialCharStrings.length; i++) {
          String specialCharString = specialCharStrings[i];
          EObject eObj = writeSession.createInstanceOf(eCls);
          eObj.eSet(eAttr, specialCharString);
          putSerializedHandle(specialCharString, eObj);
        }
      }
    });
    actor.run(new TestRunnable() {

      public void run() throws Exception {
        for (int i = 0; i < specialCharStrings.length; i++) {
          String specialCharString = specialCharStrings[i];
          EObject report = retrieveEObject(specialCharString);
          Assert.assertEquals(specialCharString, report.eGet(eAttr));
          UTestCase.assertEquals(specialCharString, VRObjects.getRepresentation(report));
        }
      }
    });

    for (int i = 0; i < specialCharStrings.length; i++) {
      String specialCharStr = specialCharStrings[i];

      VRQuery query = VRQueries.createQuery(eCls);
      query.addCondition(VRConditions.equals(eAttr, specialCharStr));
      LOGGER.debug("" + i + ". specialCharStr: " + specialCharStr);
      LOGGER.debug("vrql: " + query.toVRQL());

      checkSpecialCharQuery(query, specialCharStr, attr);

      query = VRQueries.createQuery(eCls);
      query.addCondition(VRConditions.like(eAttr, VRConditions.escapeForLikePattern(specialCharStr)));
      checkSpecialCharQuery(query, specialCharStr, attr);

      // For attributes whose type is not XMeta text, case-insensitive equality and LIKE are also
      // checked, plus "in" lists holding the string and a non-matching variant.
      if (!InternalModelUtil.isXMetaText(eAttr.getEType())) {
        // case-insensitive and "in" queries are skipped for XMeta text attributes

        query = VRQueries.createQuery(eCls);
        query.addCondition(VRConditions.equals(eAttr, specialCharStr).setCaseSensitive(false));
        checkSpecialCharQuery(query, specialCharStr, attr);

        query = VRQueries.createQuery(eCls);
        query.addCondition(VRConditions.like(eAttr, VRConditions.escapeForLikePattern(specialCharStr))
                .setCaseSensitive(false));
        checkSpecialCharQuery(query, specialCharStr, attr);

        query = VRQueries.createQuery(eCls);
        query.addCondition(VRConditions.in(eAttr, CollectionUtil.asList(new String[]{
                specialCharStr, specialCharStr + "notsame"})));
        checkSpecialCharQuery(query, specialCharStr, attr);

        query = VRQueries.createQuery(eCls);
        query.addCondition(VRConditions.in(eAttr, CollectionUtil.asList(new String[]{
                specialCharStr, specialCharStr + "notsame"})).setCaseSensitive(false));
        checkSpecialCharQuery(query, specialCharStr, attr);
      }
    }

  }

  /**
   * Every returned object must carry the string, ignoring case, in both the attribute and the
   * representation. The result count is not checked, so an empty result also passes.
   */
  protected void checkSpecialCharQuery(final VRQuery query, final String specialCharStr,
          final MDRMetaProperty attr) throws ExtendedException {
    checkQuery(query);
    ApiAction.executeInReadSession(new Command() {

      public Object execute() {

        List actualResults = checkAndExecQuery(query.toVRQL()).getAll();
        for (int i = 0; i < actualResults.size(); i++) {
          VRObject eObj = (VRObject) actualResults.get(i);
          UTestCase.assertEqualsIgnoreCase(specialCharStr, (String) eObj.eGet(toEStructuralFeature(attr)));
          UTestCase.assertEqualsIgnoreCase(specialCharStr, VRObjects.getRepresentation(eObj));
        }
        return null;
      }
    });
  }

  /**
   * Default texts for the CamelotTest info methods; subclasses may return something more specific.
   */
  public String dumpSetupInfo() {

    return "No setup info for this test.";
  }

  public String dumpProgressInfo() {

    return "No progress info for this test.";
  }

  /**
   * @return sorted list of OMSimpleClass
   */
  protected List getSearchableClassesAndViews() {
    // Accepts visible searchable classes, and view classes whether hidden or not.
    return getFilteredSortedClasses(new Filter() {

      public boolean accepts(Object o) {
        OMSimpleClass cls = (OMSimpleClass) o;
        return (!cls.isHidden() && cls.isSearchable()) || cls.isViewClass();
      }
    });
  }

  /**
   * Parses and pretty-prints the text four times, each pass taking the previous output as input,
   * and each output must equal its input. When skipEqualityAtFirstRun is true, the first pass may
   * change the text, which allows non-canonical input. The canonical form is returned. The tabbed
   * and upper-case prints are only logged.
   */
  public static String checkRoundtrip(String origVrql, boolean skipEqualityAtFirstRun)
          throws ParseException {
    LOGGER.debug("===================================");
    LOGGER.debug("Input Expression:\n" + origVrql);

    String expr = origVrql;
    for (int i = 0; i < 4; i++) {

      VRQLTree vrqlTree = VRQLTree.createFromVRQL(expr, ParseMode.VRQL);
      SimpleNode rootNode = vrqlTree.getRootNode();

      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("Dump:");
        rootNode.dump("");
      }

      String printed;

      LOGGER.debug("\n" + vrqlTree.print(new VRQLTabbedTreePrinter()));
      LOGGER.debug("\n" + vrqlTree.print(new VRQLPrettyPrinter().setUpperMode(true)));
      printed = vrqlTree.print(new VRQLPrettyPrinter());
      LOGGER.debug("\n" + printed);

      if (i > 0 || !skipEqualityAtFirstRun) {
        assertEquals(expr, printed);
      }

      expr = printed;

    }

    return expr;
  }

  /**
   * Returns the text report of the reload done by reloadCustomAttrs2.
   */
  protected String reloadCustomAttrs(TestActor actor) throws ExtendedException {

    return reloadCustomAttrs2(actor).getReport();
  }

  /**
   * Reloads the custom attributes inside the actor's write session, then checks that the session
   * holds no invalid objects.
   */
  protected CustomAttributeLoader reloadCustomAttrs2(TestActor actor) throws ExtendedException {
    final CustomAttributeLoader loader = new CustomAttributeLoader();
    actor.runInWriteSession(new TestRunnable() {

      public void run() throws Exception {
        loader.reload();
      }
    });
    checkNoInvaliditiesInSession();
    return loader;
  }

  /**
   * Builds the same query as createQuery and stores it as a view class. The only visible column is
   * the condition's feature; for a path, both column names are the path's last feature name.
   */
  protected EClass createTempView(EClass eClass, VRLeafCondition condition, boolean caseSensitive,
          boolean negateCondition) {

    VRQuery query = VRQueries.createQuery(eClass);
    if (!caseSensitive && condition instanceof VRLeafCondition) {
      condition.setCaseSensitive(false);
    }
    VRCondition endCond = condition;
    if (negateCondition) {
      endCond = VRConditions.not(endCond);
    }

    query.addCondition(endCond);
    String vrql = query.toVRQL();
    // For example, a counter at 0 and EClass "Table" give "tmp_view0_on_Table"; the counter then
    // moves to 1.
    String viewName = TMP_VIEW_NAME + fViewCount++ + "_on_" + eClass.getName();
    VRViewClassConfig config = VRViews.createNewConfig(viewName, eClass, vrql, StringUtil
            .breakIntoWords(viewName));
    final EStructuralFeature feature = condition.getFeature();
    Object o;
    if (feature instanceof VRPath) {
      VRPath path = (VRPath) feature;
      String lastFeatName = path.getEStructuralFeature(path.size() - 1).getName();
      o = new VRViewPathConfig(path, lastFeatName, lastFeatName);
    } else {
      o = new VRViewFeatureConfig(feature, feature.getName());
    }
    config.getVisibleFeatureConfigs().add(o);
    return createViewClass(config);
  }

  protected EClass createViewClass(final VRViewClassConfig config) {
    // One-element array so that the anonymous Runnable can hand the created class back out of the
    // write session.
    final EClass[] viewClass = new EClass[]{null};
    VRSessionsTL.runWriteSession(new Runnable() {

      public void run() {
        viewClass[0] = VRFactories.getFactory().createViewClass(config);
      }
    });
    return viewClass[0];
  }

  /**
   * Fetches each path without filtering and exposes it as a view column. A path ending in feature
   * "name" gives column "v_name" with display name "name".
   */
  protected EClass createTempView(EClass baseEClass, List pathsToFetch) {
    VRQuery query = VRQueries.createQuery(baseEClass);
    for (int i = 0; i < pathsToFetch.size(); i++) {
      VRPath path = (VRPath) pathsToFetch.get(i);
      query.addFetch(path, false, false);
    }

    String viewName = TMP_VIEW_NAME + fViewCount++ + "_on_" + baseEClass.getName();
    VRViewClassConfig viewClassConfig = VRViews.createNewConfig(viewName, baseEClass, query.toVRQL(),
            StringUtil.breakIntoWords(viewName));

    for (int i = 0; i < pathsToFetch.size(); i++) {
      VRPath path = (VRPath) pathsToFetch.get(i);
      String lastFeatName = path.getEStructuralFeature(path.size() - 1).getName();
      VRViewPathConfig featConfig = new VRViewPathConfig(path, "v_" + lastFeatName, lastFeatName);
      viewClassConfig.getVisibleFeatureConfigs().add(featConfig);
    }

    EClass viewClass = createViewClass(viewClassConfig);
    return viewClass;
  }

  /**
   * The plain query is always checked. In the full suite it also checks result sheets on the base
   * class and creates a temporary view, checked once through its VRQL and once through a query on
   * it. Sheets on the view are checked only when results are expected, and the view is deleted in
   * a write session at the end.
   */
  protected void checkQueryAndViewResults(EClass eClass, VRLeafCondition condition, boolean caseSensitive,
          boolean negateCondition, List refLabelsForExpected) throws Exception {
    checkQueryResults(eClass, condition, caseSensitive, negateCondition, refLabelsForExpected);
    if (!isRunningMinimalTestSuite()) {
      checkResultSheets(eClass, condition);
      final EClass viewClass = createTempView(eClass, condition, caseSensitive, negateCondition);
      checkQueryResults(VRViews.getVRQL(viewClass), refLabelsForExpected);
      checkQueryResults(VRQueries.createQuery(viewClass), refLabelsForExpected);
      if (!CollectionUtil.isEmpty(refLabelsForExpected)) {
        checkResultSheets(viewClass, condition);
      }
      VRSessionsTL.runWriteSession(new Runnable() {

        public void run() {
          VRFactories.getFactory().deleteViewClass(viewClass);
        }
      });
    }
  }

  /**
   * Uses every feature of the class plus the condition's feature as columns. With no expected file
   * name, the dumps are only logged.
   */
  private void checkResultSheets(EClass viewClass, VRLeafCondition condition) {
    List viewFeats = new ArrayList(viewClass.getEStructuralFeatures());
    viewFeats.add(condition.getFeature());
    checkResultTreeSheets(viewClass, viewFeats, createCurrentThreadActor(), null);
  }

  /**
   * Reparses the VRQL; view checks are added only when the root condition is a single leaf, and
   * they use it as case-sensitive and not negated.
   */
  protected void checkQueryAndViewResults(String vrql, List refLabelsForExpected) throws Exception {

    checkQueryResults(vrql, refLabelsForExpected);
    VRQuery query = VRQueries.fromVRQL(vrql);
    VRCondition rootCondition = query.getRootCondition();
    if (rootCondition instanceof VRLeafCondition) {
      checkQueryAndViewResults(query.getQueriedEClass(), (VRLeafCondition) rootCondition, true, false,
              refLabelsForExpected);
    }
  }

  /**
   * An empty result is compared as an empty string against "<name>.txt". Otherwise sheet i is
   * compared against "<name>(i+1).txt", for example res1.txt and res2.txt. With a null name
   * nothing is compared and dumps are only debug-logged.
   */
  public static void checkTreeSheets(
          List resultEObjects, List displayNames, List paths,
          String expectedResultFileBodyName) throws Exception {
    if (CollectionUtil.isEmpty(resultEObjects)) {
      if (expectedResultFileBodyName != null) {
        compareOrPopulate("", RESULT_DIR, expectedResultFileBodyName + ".txt");
      }
    } else {
      List sheetDumps = getTreeSheetDumps(resultEObjects, displayNames, paths);
      for (int i = 0; i < sheetDumps.size(); i++) {
        String sheetDump = (String) sheetDumps.get(i);
        if (expectedResultFileBodyName != null) {
          compareOrPopulate(sheetDump, RESULT_DIR, expectedResultFileBodyName + (i + 1) + ".txt");
        } else if (LOGGER.isDebugEnabled()) {
          LOGGER.debug("treeSheetDump = \n" + sheetDump);
        }
      }
    }

  }

  public static List getTreeSheetDumps(List resultEObjects, List displayNames, List paths)
          throws Exception {
    // The initializer derives path multiplicities and next-path maps from the results, and these
    // must be set on the builder before processResults runs. At least one sheet is required.
    ReportSheetsBuilder reportSheetsBuilder = new ReportSheetsBuilder(resultEObjects, paths, displayNames);
    ReportResultsInitializer reportResultsInitializer = new ReportResultsInitializer(paths);
    reportResultsInitializer.updateMaps(resultEObjects);
    reportSheetsBuilder.setPath2Multiplicity(reportResultsInitializer.getPath2Multiplicity());
    reportSheetsBuilder.setPath2NextPaths(reportResultsInitializer.getPath2NextPaths());
    reportSheetsBuilder.setSheetFactory(new CSVSheetFactory());
    reportSheetsBuilder.processResults(resultEObjects, true);
    List sheets = reportSheetsBuilder.getSheets();
    assert !CollectionUtil.isEmpty(sheets) : "No sheets: " + sheets;

    List sheetDumps = new ArrayList(sheets.size());
    for (int i = 0; i < sheets.size(); i++) {
      CSVSheet sheet = (CSVSheet) sheets.get(i);
      String treeSheetDump = null;
      {
        // Each CSV sheet is rendered over its own paths and column names, with cells shown through
        // the representation presenter.
        SpreadsheetModelBean spreadsheetModelBean = new SpreadsheetModelBean(resultEObjects, sheet
                .getPathsForSheet(), sheet.getColumnsDisplayNames());
        treeSheetDump = spreadsheetModelBean.dumpSpreadSheet(VRObjects.REPRESENTATION_PRESENTER);
        sheetDumps.add(treeSheetDump);
      }
    }
    return sheetDumps;
  }

  public static void checkResultTreeSheets(final EClass host, final List paths, TestActor actor,
          final String expectedResultFileBodyName) {
    // From 0 with count -1 selects every result.
    checkResultTreeSheets(host, paths, 0, -1, actor, expectedResultFileBodyName);
  }

  /**
   * Fetches the representation plus every non-empty path. Empty paths are still passed on, so they
   * stay as sheet columns.
   */
  public static void checkResultTreeSheets(final EClass rootClass, List paths, final int from,
          final int count, TestActor actor, final String expectedResultFileBodyName) {
    VRQuery query = VRQueries.createQuery(rootClass);
    query.setFetchRepresentation(true);
    paths = ensurePaths(paths, rootClass);
    for (int i = 0; i < paths.size(); i++) {
      VRPath path = (VRPath) paths.get(i);
      if (!path.isEmpty()) {
        query.addFetch(path, true, false);
      }
    }
    String vrql = query.toVRQL();

    checkResultTreeSheets(vrql, paths, actor, expectedResultFileBodyName, from, count);
  }

  /**
   * Features that are already VRPaths are kept; any other feature becomes a one-step path rooted
   * at rootClass.
   */
  private static List ensurePaths(List paths, final EClass rootClass) {
    return CollectionUtil.mapElements(paths, new ElementMapper() {

      public Object map(Object o) {
        EStructuralFeature feat = (EStructuralFeature) o;
        VRPath path = feat instanceof VRPath ? (VRPath) feat : VRPaths.asPath(rootClass, feat);
        return path;
      }
    });
  }

  public static void checkResultTreeSheets(final String vrql, final List paths, TestActor actor,
          final String expectedResultFileBodyName, final int fromIdx, final int count) {
    // Display names come from each path's property path, in the same order as paths.
    List dispNames = CollectionUtil.mapElements(paths, new ElementMapper() {

      public Object map(Object o) {
        PropertyPath pp = OM2VRConverterUtil.toPropertyPath((VRPath) o);
        return pp.getMDDisplayName();
      }
    });
    checkResultTreeSheets(vrql, paths, actor, expectedResultFileBodyName, fromIdx, count, dispNames);
  }

  public static void checkResultTreeSheets(final String vrql, final List paths, TestActor actor,
          final String expectedResultFileBodyName, final int fromIdx, final int count,
          final List dispNames) {

    // Runs in the actor with the per-reference object limit taken from MDHeuristics. Everything is
    // read when the range is the default or the result is empty. Otherwise a count of -1 means the
    // rest: for size 10 and fromIdx 3, the range is 3 with count 7.
    actor.run(new TestRunnable() {

      public void run() throws Exception {

        final String trimmedVRQL = StringUtil.trimAndReduceWhitespace(vrql);
        VRQueryResult queryResult = VRFactories.getFactory().getReadSessionInCurrentThread()
                .getQueryResult(trimmedVRQL);
        queryResult.setMaxShownObjectsPerRef(MDHeuristics.getMaxObjectsPerRefInSearchResults());
        final List results;
        if ((fromIdx == 0 && count == -1) || queryResult.size() == 0) {
          results = queryResult.getAll();
        } else {
          int realCount = count;
          if (realCount == -1) {
            realCount = queryResult.size() - fromIdx;
          }
          results = queryResult.getRange(fromIdx, realCount);
        }
        checkTreeSheets(results, dispNames, paths, expectedResultFileBodyName);
      }
    });
  }

  /**
   * Prints the stored view class OML and presentation to stdout, read inside the actor's run.
   */
  protected void printViewOML(TestActor actor) {

    actor.run(new TestRunnable() {

      public void run() throws Exception {
        String viewClassOML = ModelStorage.getInstance().getViewClassOML();
        String viewClassPresentation = ModelStorage.getInstance().getStoredViewClassPresentation();
        System.out.println("viewClassOML = \n" + viewClassOML);
        System.out.println("\nviewClassPresentation = \n" + viewClassPresentation);
      }
    });
  }

}
