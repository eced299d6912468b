/*
 * Abstract JUnit base for tests against the ontology project model. setUp opens a read and a write
 * persistence session, as the automatic-management flags say, and afterPreTearDown closes them
 * again. The static undo and redo helpers move the undo stack one write session at a time and then
 * recalculate the transient property paths touched by that session. assertDoUndoRedo drives a
 * DoUndoRedoChecker through a fixed walk over those helpers. The workspace factories hand out the
 * shared WorkSpace.fWs, and getAirlinesModel fills it with a sample AirDemo namespace built from
 * undoable commands. All flags are read in setUp, so they must be set before it runs.
 */
package com.evdalio.ontology.util.junit;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectMaster;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectVersionBase;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.RemoveNameSpace;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.FormulaUtil;
import com.evdalio.ontology.util.ImpactAnalyzer;
import com.evdalio.ontology.util.undo.AbstractUndoableCommand;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.SessionSafeWrapperIfc;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExceptionThrower;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.DependeeOfTransients;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.junit.UndoRedoTestable;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import junit.framework.Assert;

import org.apache.log4j.Logger;

/**
 *  Provides access to a TestProject for testing.
 */
public abstract class OMTestCase extends ProjectTestCase {

  /**
   * Used only when setUp fails while a session is still open.
   */
  private static final Logger LOGGER = ULog.getLogger(OMTestCase.class);

  /**
   * Passed to AbstractUndoableCommand in setUp. It is false by default and is set only through
   * setAllCommandsInWriteSession, which must be called before setUp.
   */
  private boolean fAllCommandsInActionSession;
  /**
   * When true, the default, setUp opens the read session and teardown asserts it is still open
   * before ending it. When false, teardown ends a leftover read session and then fails an
   * assertion.
   */
  private boolean fAutomaticReadSessionManagement = true;
  /**
   * Same contract as the read flag, applied to the write session.
   */
  private boolean fAutomaticWriteSessionManagement = true;
  private static boolean fGiveUserAdminRightsAutomatically = true;
  /**
   * Static, so every test case instance shares it. api() creates it lazily, and
   * initPseudoActionApi clears it.
   */
  public static PseudoActionApi fCurrentAPI;

  /**
   * Class and namespace names that addAirlineConcepts uses, so tests can look the created concepts
   * up by name.
   */
  public static final String AIRLINE_CLASS_NAME = "Airline";

  public static final String AIRPORT_CLASS = "Airport";

  public static final String RESERVATION_CLASS = "Reservation";

  public static final String PHONENUMBER_CLASS = "PhoneNumber";

  public static final String FLIGHT_CLASS = "Flight";

  public static final String PERSON_CLASS = "Person";

  public static final String PASSENGER_CLASS = "Passenger";

  public static final String FREQUENTFLYER_CLASS = "FrequentFlyer";

  public static final String GENDER_CLASS = "Gender";

  public static final String AIRDEMO_PACKAGE_NAME = "AirDemo";

  /**
   * Function name added to Airline, Airport and Person. On Airline and Airport it targets the
   * string class. On Person its value is derived by a conversion constraint.
   */
  public static final String NAME = "name";


  /**
   * Reads the ontology of the current project model in PersistenceUtil, not that of any workspace
   * passed to other methods.
   */
  protected OMNameSpace getM1RootFolder() {
    return PersistenceUtil.getProjectModel().getOntology().getNameSpaceManager().getRootNameSpace();
  }

  @Override
  protected boolean shouldFailForMissingDisplayNames() {
    // Subclasses do not fail on missing display names unless they override this.
    return false;
  }

  /**
   * Sets both flags at once. It takes effect only if called before setUp, which reads the flags.
   */
  protected void setAutomaticReadWriteSessionManagement(boolean autoManagement) {
    fAutomaticReadSessionManagement = autoManagement;
    fAutomaticWriteSessionManagement = autoManagement;
  }

  public void setAutomaticReadSessionManagement(boolean automaticReadSessionManagement) {
    fAutomaticReadSessionManagement = automaticReadSessionManagement;
  }

  public void setAutomaticWriteSessionManagement(boolean automaticWriteSessionManagement) {
    fAutomaticWriteSessionManagement = automaticWriteSessionManagement;
  }

  /**
   *
   * @param name name of the test.
   *
   */
  public OMTestCase(String name) {
    super(name);
  }

  /**
   * The ws argument is ignored. Only the cached API is dropped, so the next api() call builds a
   * new one from the current project model's workspace.
   */
  protected final void initPseudoActionApi(WorkSpace ws) {
    fCurrentAPI = null;
  }

  /**
   * Because the cache is static, a second test case object gets the same instance until
   * initPseudoActionApi resets it.
   */
  public final PseudoActionApi api() {
    if (fCurrentAPI == null) {
      fCurrentAPI = new PseudoActionApi(PersistenceUtil.getProjectModel().getWorkSpace());
    }
    return fCurrentAPI;
  }

  /**
   * Returns null if api() has not yet been called or the cache was just reset.
   */
  public static PseudoActionApi getCurrentAPI() {
    return fCurrentAPI;
  }

  public static WorkSpace getCurrentWorkSpace() {
    return PersistenceUtil.getProjectModel().getWorkSpace();
  }
  
  /**
   * One-way switch: nothing here sets the flag back to false, and it is applied only at the next
   * setUp.
   */
  protected void setAllCommandsInWriteSession() {
    fAllCommandsInActionSession = true;
  }

  public static void redoForTesting() {

    // This is a Java assert, so the UndoRedoTestable check runs only with assertions enabled.
    assert UTestCase.getCurrentTestCase() instanceof UndoRedoTestable : "This test does not allow undo/redo.";

    try {
      // Recorded before the redo so that, if a write session was open, a fresh one is opened
      // afterwards for the test to continue in.
      boolean writeSessionOpen = PersistenceUtil.isWriteSessionOpen();
      // Fetched before redoing because afterwards that session is no longer the next redoable one.
      // These wrappers decide which transient paths get recalculated.
      List ssws = PersistenceUtil.getUndoStack().getSSWsOfNextRedoableWriteSession();

      ApiAction.redoOneWriteSession();

      if (writeSessionOpen) {
        // need another session to continue testing
        PersistenceUtil.reinitWriteSessionKeepingReadSession();
      }
      // Recalculation runs after the new write session exists, and the undo stack's post actions
      // run last.
      updateTransientDependents(ssws);
      PersistenceUtil.getUndoStack().executePostActions();

    } catch (ExtendedException e) {
      // Errors go to failOrLogError instead of propagating, so callers need not handle
      // ExtendedException.
      AssertionUtil.failOrLogError("", e);
    }
  }

  public static void undoForTesting() {

    assert UTestCase.getCurrentTestCase() instanceof UndoRedoTestable : "This test does not allow undo/redo.";


    try {
      boolean writeSessionOpen = PersistenceUtil.isWriteSessionOpen();
      
      // Only an open session with pending changes is reinitialized; an empty open session is left
      // as it is.
      if(writeSessionOpen && !PersistenceUtil.isWriteSessionEmpty()) {
        // flush pending changes so that this session can stay open for further commands
        PersistenceUtil.reinitWriteSessionKeepingReadSession();  
      }
      // Fetched before undoing, for the same reason as in redoForTesting.
      List ssws = PersistenceUtil.getUndoStack().getSSWsOfNextUndoableWriteSession();
      ApiAction.undoOneWriteSession();

      if (writeSessionOpen) {
        // need another session to continue testing
        PersistenceUtil.reinitWriteSessionKeepingReadSession();
      }
      updateTransientDependents(ssws);
      PersistenceUtil.getUndoStack().executePostActions();

    } catch (ExtendedException e) {
      AssertionUtil.failOrLogError("", e);
    }
  }

  /**
   * For each wrapper, the dependee is the concept itself or, for an Item, its MDObject owner. The
   * owning transient paths of its dependent steps are collected, then each path's target is
   * recalculated in order of length, then UID. For example, paths of length 3 and 1 are
   * recalculated with the length-1 path first.
   */
  private static void updateTransientDependents(List ssws) {

    Set transientDependents = new LinkedHashSet();
    for (int i = 0; i < ssws.size(); i++) {
      SessionSafeWrapperIfc ssw = (SessionSafeWrapperIfc)ssws.get(i);
      AbstractHibUConcept concept = ssw.getHibUConcept();
      // Stays null when neither the concept nor its owner is a DependeeOfTransients, so that
      // wrapper adds nothing.
      DependeeOfTransients dependee = null;
      if (concept instanceof DependeeOfTransients) {
        dependee = (DependeeOfTransients)concept;
      }
      else
        if (concept instanceof Item) {
          Item item = (Item)concept;
          MDObject mdo = item.getMdObjectOwner();
          if (mdo instanceof DependeeOfTransients) {
            dependee = (DependeeOfTransients)mdo;
          }
        }
      if (dependee != null) {
        List propPathSteps = dependee.getTransientDependents();
        // Each step maps to its owning path, and the set keeps a path reached through several
        // steps only once, so it is recalculated once. Insertion order is kept, but the sort below
        // replaces it.
        CollectionUtil.mapElementsAdding(propPathSteps, transientDependents, PropertyPathStep.OWNING_TRANSIENT_PATH_GETTER);
      }
    }
    if (!transientDependents.isEmpty()) {
      List sortedTransientDependents = CollectionUtil.getSortedCopy(transientDependents, PropertyPath.LENGTH_THEN_UID_COMPARATOR);
      Iterator iterator = sortedTransientDependents.iterator();
      while (iterator.hasNext()) {
        PropertyPath pp = (PropertyPath)iterator.next();
        // Checked only with assertions enabled.
        assert pp.isCanonized();
        pp.recalculateTarget();
      }
    }
  }

  /**
   * Hook run at the end of setUp, after the sessions are open and before the start time is marked.
   * An exception thrown here passes through setUp's catch, which closes the sessions.
   */
  protected void postSetUp() throws Exception {
    // nop
  }

  public static int getLineageTypeCount() throws ExtendedException {
    // The anonymous Command cannot assign a local variable, so a one-element array carries the
    // count out of the read session.
    final int[] count = new int[1];
    ApiAction.executeInReadSession(new Command() {
      public Object execute() {
        count[0] = LineageUtil.getAllLineageFlavorClasses().size();
        return null;
      }
    });
    return count[0];
  }

  public static OMSimpleClass addSimpleLineageAndCheck() throws ExtendedException {
    // Checks that the display name "Test Report" yields the class name "TestReportItem", and that
    // each of the four directions is relevant for the class. It also checks each direction's label
    // and its direct and transitive function names.
    OMSimpleClass lineage = LineageEditUtil.addLineageType("Test Report", "Down", "Up", "Sub", "Super");
    assertEquals("TestReportItem", lineage.getName());
    assertEquals("Test Report", lineage.getDisplayName());
    checkDirection(lineage, LineageDirection.DOWNSTREAM, "Down", "directDownstreamItems", "allDownstreamItems", true);
    checkDirection(lineage, LineageDirection.UPSTREAM, "Up", "directUpstreamItems", "allUpstreamItems", true);
    checkDirection(lineage, LineageDirection.SUB, "Sub", "directSubUnits", "allSubUnits", true);
    checkDirection(lineage, LineageDirection.SUPER, "Super", "directSuperUnits", "allSuperUnits", true);
    return lineage;
  }

  protected static void checkDirection(final OMSimpleClass lineage, final LineageDirection direction, String expectedLabel, String expectedDirectPropName,
      String expectedAllPropName, boolean expectedRelevance) {
    // The boolean passed to getFunction picks the function: false gives the direct one and true
    // the transitive one. For example, DOWNSTREAM with false is expected to give
    // directDownstreamItems.
    assertEquals(expectedRelevance, direction.isRelevantFor(lineage));
    assertEquals(expectedLabel, direction.getTitle(lineage));
    assertEquals(expectedDirectPropName, direction.getFunction(lineage, false).getName());
    assertEquals(expectedAllPropName, direction.getFunction(lineage, true).getName());
  }

  /**
   * Asserts for a given action (e.g. add lineage) that the expected state holds before and after it and that undo/redo works.
   *
   */
  public static void assertDoUndoRedo(DoUndoRedoChecker checker) throws Exception {

    // Starts from a fresh write session so that earlier pending changes are not mixed into the
    // action. The asserts that follow expect each doAction and doInverseAction call to form
    // exactly one undoable step.
    PersistenceUtil.reinitWriteSessionKeepingReadSession();

    checker.assertBefore();
    Object context1 = checker.doAction();
    checker.assertAfter(context1);

    // 1. undo/redoForTesting once
    if (isUndoRedoEnabled()) {
      undoForTesting();
      checker.assertBefore();
      redoForTesting();
      checker.assertAfter(context1);
    }

    {
      // The inverse is checked without undo; the stack now holds the action and then the inverse.
      checker.doInverseAction(context1);
      checker.assertBefore();
    }
    // Undo of the inverse gives the after state and redo gives the before state. Two undos reach
    // the state before the action, and two redos return to the state after the inverse.
    if (isUndoRedoEnabled()) {
      undoForTesting();
      checker.assertAfter(context1);
      redoForTesting();
      checker.assertBefore();
      undoForTesting();
      checker.assertAfter(context1);
      undoForTesting();
      checker.assertBefore();
      redoForTesting();
      checker.assertAfter(context1);
      redoForTesting();
      checker.assertBefore();
    }

    // 2. perform the action again
    Object context2 = checker.doAction();
    checker.assertAfter(context2);
    if (isUndoRedoEnabled()) {
      undoForTesting();
      checker.assertBefore();
      undoForTesting();
      checker.assertAfter(context1);
      undoForTesting();
      checker.assertBefore();
      redoForTesting();
      checker.assertAfter(context1);
      redoForTesting();
      checker.assertBefore();
      redoForTesting();
      checker.assertAfter(context2);
    }
  }

  /**
   * Always true, so every undo/redo block in assertDoUndoRedo runs.
   */
  private static boolean isUndoRedoEnabled() {
    return true;
  }

  /**
   * doAction returns a context that is later passed to assertAfter and doInverseAction.
   * assertBefore must hold both at the start and after the inverse action.
   */
  protected interface DoUndoRedoChecker {
    Object doAction() throws Exception;

    void doInverseAction(Object context) throws Exception;

    void assertBefore() throws Exception;

    void assertAfter(Object context) throws Exception;
  }

  public final void assertEqualsAfterOIOI(ProjectModelImpl inProj) throws Exception {
  }

  /** Asserts that both collections hold the same elements with respect to the comparator; order is not checked.  */
  public final void assertEquals(String msg, Collection c1, Collection c2, Comparator comp) {
    // compare as sorted sets built with the comparator
    SortedSet s1 = getAsSortedSet(c1, comp);
    SortedSet s2 = getAsSortedSet(c2, comp);
    // Elements the comparator treats as equal collapse into one, so duplicates are ignored. For
    // example, [a, a, b] and [b, a] count as equal.
    assertEquals(msg, s1, s2);

  }

  public final void assertEquals(Collection c1, Collection c2, Comparator comp) {
    assertEquals("", c1, c2, comp);
  }

  private SortedSet getAsSortedSet(Collection c, Comparator comp) {
    // Elements that compare as 0 are kept once; how null elements behave depends on the
    // comparator.
    SortedSet sorted = new TreeSet(comp);
    sorted.addAll(c);
    return sorted;
  }

  /** Opens the read and write sessions if automatic session management is enabled.
   * If setup fails, any session left open is closed and the error is rethrown.
   */
  @Override
  public final synchronized void setUp() throws Exception {
    try {
      // Runs super.setUp first, then applies the command flag, opens the sessions and calls
      // postSetUp. The start time is marked last.
      super.setUp();

      AbstractUndoableCommand.setAllCommandsInWriteSession(fAllCommandsInActionSession);

      // Both sessions must be closed on entry; this is checked only with assertions enabled.
      assert !PersistenceUtil.isWriteSessionOpen();
      assert !PersistenceUtil.isReadSessionOpen();

      if (fAutomaticReadSessionManagement) {
        boolean readSessionOpened = PersistenceUtil.initReadSession();
        assert readSessionOpened;
      }
      if (fAutomaticWriteSessionManagement) {
        boolean writeSessionOpened = PersistenceUtil.initWriteSession();
        assert writeSessionOpened;
      }

      postSetUp();

      markMethodStartTime();
    }
    catch (Throwable e) {

      // Ends the write session before the read session, the same order teardown uses.
      if (PersistenceUtil.isWriteSessionOpen()) {
        PersistenceUtil.getWriteSession().endSession();
        LOGGER.error("WriteSession was incorrectly left open during setup when " + e + " was thrown", e);
      }
      if (PersistenceUtil.isReadSessionOpen()) {
        PersistenceUtil.getReadSession().endSession();
        LOGGER.error("ReadSession was incorrectly left open during setup when " + e + " was thrown", e);
      }
      // Throw exception again
      ExceptionThrower.rethrow(e);

    }

  }

  @Override
  protected void afterPreTearDown() {
    // Closes the write session and then the read session. A failure while closing the write
    // session is reported through addError, and the read session is still closed.
    try {
      // The current impact analyzer is cleared before any session is ended.
      ImpactAnalyzer.clearCurrentImpactAnalyzer();

      if (fAutomaticWriteSessionManagement) {
        // With automatic management, the test must leave the write session open; a test that
        // closes it itself trips this assertion.
        assert PersistenceUtil.isWriteSessionOpen();
        PersistenceUtil.getWriteSession().endSession();
      }
      else {
        // end session only if it exists as otherwise we may get a NPE somewhere in endSession. This we
        // do not want in the tear down() method
        if (PersistenceUtil.isWriteSessionOpen()) {
          PersistenceUtil.getWriteSession().endSession();
          // The session is ended before the assertion, so a failing assert does not leave it open.
          assert false : "you should have closed the write session!";
        }
      }
    }
    catch (Throwable e) {
      // report the error and still go on to close the read session
      e.printStackTrace();
      addError("Error in tearDown: ", e);
    }
    // Outside the try, so this runs even if closing the write session failed. An exception here,
    // however, propagates.
    if (fAutomaticReadSessionManagement) {
      assert PersistenceUtil.isReadSessionOpen();
      PersistenceUtil.getReadSession().endSession();
    }
    else {
      // end session only if it exists as otherwise we may get a NPE somewhere in endSession. This we
      // do not want in the tear down() method
      if (PersistenceUtil.isReadSessionOpen()) {
        PersistenceUtil.getReadSession().endSession();
        assert false : "you should have closed the read session!";
      }
    }
  }

  protected final WorkSpace getVersion(final WorkSpace ws, int versionNum, boolean initApi) {
    // Ignores all arguments and returns the shared workspace.
    return WorkSpace.fWs;
  }

  public static void ensureSystemUserSession() throws ExtendedException {
    // ensureUserSession returns true and does nothing else with the name.
    ensureUserSession(getSystemUserName());
  }

  public static boolean ensureUserSession(String userName) throws ExtendedException {
    return true;
  }

  public static String getSystemUserName() {
    // The operating-system user name of the running JVM.
    return System.getProperty("user.name");
  }

  /**
   * Returns the project model of the test workspace.
   *
   * @return the project model.
   */
  protected final ProjectModelImpl createProjectModel() throws ExtendedException, Exception {
    return createProjectModel(true);
  }

  /**
   * Returns the project model of the test workspace.
   *
   * @return the project model.
   */
  protected final ProjectModelImpl createProjectModel(boolean initApi) throws Exception {
    // createWorkSpace ignores initApi, so this is the project model of WorkSpace.fWs.
    return createWorkSpace(initApi).getProjectModel();
  }

  protected void createAndOpenMaxVersion(String name, boolean removeExisting) throws ExtendedException {
  }

  /**
   * Returns the test workspace.
   */
  protected final WorkSpace createWorkSpace(boolean initApi) { 
    return WorkSpace.fWs;
  }

  /**
   * Returns the project model read from a project file.
   *
   * @param relativeFilePath relative path to the project file
   *
   * @return the project model read from the file on the given relative path
   */
  public final ProjectModelImpl getProjectModel(String relativeFilePath) throws ExtendedException, Exception {
    return getProjectModel(relativeFilePath, true);
  }

  /**
   * Returns the project model read from the project file on the given relative path.
   */
  public final ProjectModelImpl getProjectModel(String relativeFilePath, boolean initApi) throws ExtendedException, Exception {
    // Loads the file into the shared workspace and returns that workspace's model.
    return createWorkSpaceFromFile(relativeFilePath, initApi).getProjectModel();
  }

  /**
   * Returns a small ontology on the Airline testbook ontology (Airline, Airport, Flight, Person, Passenger etc.)
   *
   * @return the project model holding the airline concepts
   */
  public final ProjectModelImpl getAirlinesModel() throws ExtendedException, Exception {
    // createEmptyWorkSpace returns the shared workspace, and addAirlineConcepts first removes any
    // existing AirDemo namespace, so repeated calls rebuild the concepts instead of duplicating
    // them.
    final WorkSpace ws = createEmptyWorkSpace();
    {
      addAirlineConcepts(ws);
    }
    return ws.getProjectModel();
  }

  private void removeAirlineConcepts(WorkSpace ws) {
    Ontology o = ws.getOntology();
    final OMNameSpace ns = o.getNameSpaceManager().getNameSpace(AIRDEMO_PACKAGE_NAME);

    // If there is no AirDemo namespace there is nothing to remove.
    if (ns == null) {
      return;
    }
    // The removal runs with retire validation disabled, and a failed removal fails the test.
    SrcManager.disableValidateRetire(new SafeCommand() {
      public Object execute() {
        try {
          new RemoveNameSpace(ns).execute();
        }
        catch (ExtendedException e) {
          Assert.fail();
        }
        return null;
      }
    });
  }

  private void addAirlineConcepts(WorkSpace ws) throws ExtendedException {

    // Removal comes first so that AddNameSpace never meets an existing AirDemo namespace.
    removeAirlineConcepts(ws);
    final Ontology o = ws.getOntology();
    final OMSimpleClass stringClass = o.getClassManager().getStringClass();
    final OMNameSpace ns = (OMNameSpace)new AddNameSpace(o, AIRDEMO_PACKAGE_NAME).execute();
    OMSimpleClass airlineClass = (OMSimpleClass)new AddSimpleClass(ns, AIRLINE_CLASS_NAME).execute();
    new AddFunction(airlineClass, NAME, stringClass).execute();
    // Added without a target class, unlike name.
    new AddFunction(airlineClass, "symbol").execute();
    OMSimpleClass airportClass = (OMSimpleClass)new AddSimpleClass(ns, AIRPORT_CLASS).execute();
    new AddFunction(airportClass, NAME, stringClass).execute();
    new AddFunction(airportClass, "city").execute();
    new AddFunction(airportClass, "symbol").execute();
    OMSimpleClass reservationClass = (OMSimpleClass)new AddSimpleClass(ns, RESERVATION_CLASS).execute();
    // The target is set further down, once the Flight class exists.
    OMFunction flightProp = (OMFunction)new AddFunction(reservationClass, "flight").execute();
    OMSimpleClass phoneNumberClass = (OMSimpleClass)new AddSimpleClass(ns, PHONENUMBER_CLASS).execute();
    OMFunction number = (OMFunction)new AddFunction(phoneNumberClass, "number").execute();
    new SetTarget(number, stringClass).execute();
    OMFunction areaCode = (OMFunction)new AddFunction(phoneNumberClass, "areaCode").execute();
    new SetTarget(areaCode, stringClass).execute();
    OMFunction localNumber = (OMFunction)new AddFunction(phoneNumberClass, "localNumber").execute();
    new SetTarget(localNumber, stringClass).execute();
    {
      // number is derived from the formula text that joins areaCode and localNumber with a hyphen.
      final ConversionFormula formula1 = FormulaUtil.createConversionFormula(phoneNumberClass,
          "areaCode + \"-\" + localNumber", number.getPropertyPath());
      new AddConversionConstraint("Constraint_1", phoneNumberClass, number.getPropertyPath(), formula1).execute();

    }
    OMSimpleClass flightClass = (OMSimpleClass)new AddSimpleClass(ns, FLIGHT_CLASS).execute();
    new AddSimpleClass(ns, GENDER_CLASS).execute();
    OMSimpleClass personClass = (OMSimpleClass)new AddSimpleClass(ns, PERSON_CLASS).execute();
    OMSimpleClass passengerClass = (OMSimpleClass)new AddSimpleClass(ns, PASSENGER_CLASS).execute();
    OMSimpleClass frequenceFlyerClass = (OMSimpleClass)new AddSimpleClass(ns, FREQUENTFLYER_CLASS).execute();
    // FrequentFlyer inherits from Passenger, which inherits from Person, so both subclasses
    // receive Person's functions.
    new AddInheritance(frequenceFlyerClass, passengerClass).execute();
    new AddInheritance(passengerClass, personClass).execute();

    new SetTarget(flightProp, flightClass).execute();
    // No target is set for name. Constraint_5 derives it from firstName and lastName, joined by a
    // space.
    OMFunction nameProp = (OMFunction)new AddFunction(personClass, NAME).execute();
    OMFunction firstName = (OMFunction)new AddFunction(personClass, "firstName").execute();
    new SetTarget(firstName, stringClass).execute();
    OMFunction lastName = (OMFunction)new AddFunction(personClass, "lastName").execute();
    new SetTarget(lastName, stringClass).execute();

    ConversionFormula formula = FormulaUtil.createConversionFormula(personClass, "firstName + \" \" + lastName", nameProp.getPropertyPath());
    new AddConversionConstraint("Constraint_5", personClass, nameProp.getPropertyPath(), formula).execute();

    new AddFunction(flightClass, "distanceInMiles").execute();
    OMFunction km = (OMFunction)new AddFunction(flightClass, "distanceInKm").execute();
    // The Mile2KM formula is the untyped literal "3"; it does not refer to distanceInMiles.
    ConversionFormula cf1 = FormulaUtil.createConversionFormulaWithoutType(flightClass, "3");
    new AddConversionConstraint("Mile2KM", flightClass, km.getPropertyPath(), cf1).execute();

  }

  public final ProjectModelImpl getAirlinesModel(boolean initApi) throws ExtendedException, Exception {
    // Builds the same model as the no-argument overload; initApi is not used.
    final WorkSpace ws = createEmptyWorkSpace();
    {
      addAirlineConcepts(ws);
    }
    return ws.getProjectModel();
  }

  protected final WorkSpace createWorkSpaceFromFile(String relativeFilePath) throws ExtendedException, Exception {
    // Defaults initApi to false, whereas getProjectModel(path) passes true.
    return createWorkSpaceFromFile(relativeFilePath, false);
  }

  protected final WorkSpace createWorkSpaceFromFile(String relativeFilePath, boolean initApi) throws ExtendedException, Exception {
    return createWorkSpaceFromFile(relativeFilePath, relativeFilePath, initApi);
  }

  /**
   * Loads the project model from the given file
   *
   * @return the workspace holding the project loaded from the file
   */
  protected final WorkSpace createWorkSpaceFromFile(String relativeFilePath, String projName, boolean initApi) throws ExtendedException {

    File file = null;
    try {
      // The path is resolved through TestFileLoader, relative to its test file location.
      file = TestFileLoader.loadTestFileAsFile(relativeFilePath);
    }
    catch (ExtendedException e1) {
      // A file that cannot be loaded fails the test through the assertion, or through the rethrown exception when assertions are off.
      assert false : new Exception("Cannot create WorkSpace for the given file, reason: " + e1.getMessage(), e1);
      // Rethrown so the caller still fails when assertions are disabled.
      throw e1;
    }
    // projName and initApi are not passed on; only the loaded file is.
    return createWorkSpaceFromFile(file);
  }

  protected static WorkSpace createWorkSpaceFromFile(final File file) throws ExtendedException {
    // The file is read into the shared workspace inside an ApiAction command, and that workspace
    // is returned.
    ApiAction.execute(new Command() {
      public Object execute() throws ExtendedException {
        
        WorkSpace.fWs.readFromUpa(file);
        return null;
      }
    });
    return WorkSpace.fWs;
  }

  /**
   * Returns the test workspace.
   */
  protected WorkSpace openWorkspaceMaxOrSandbox() throws ExtendedException {
    return WorkSpace.fWs;
  }

  /**
   * Returns an empty workspace whose project name is the current time in milliseconds.
   *
   * @return the workspace. Never null.
   */
  protected final WorkSpace createEmptyWorkSpace() {
    // Uses the current time in milliseconds as the name, but the three-argument overload returns
    // WorkSpace.fWs whatever the name.
    return createEmptyWorkSpace("" + System.currentTimeMillis());
  }

  /** Returns an empty workspace for the given project name.
   */
  protected final WorkSpace createEmptyWorkSpace(String projName) {
    return createEmptyWorkSpace(projName, true);
  }

  protected final WorkSpace createEmptyWorkSpace(String projName, boolean initApi) {
    return createEmptyWorkSpace(projName, initApi, false);
  }

  protected final WorkSpace createEmptyWorkSpace(String projName, boolean initApi, boolean inSandbox) {
    return WorkSpace.fWs;
  }

  /**
   * Opens the sandbox version of the project master of the basic context.
   *
   *  @param projName: name of the project
   */
  protected final WorkSpace openWorkSpace(String projName, boolean initApi) throws ExtendedException {
    // projName is not used; this opens the sandbox version of the basic context's project master.
    ProjectMaster projectMaster = PersistenceUtil.getBasicContext().getProjectMaster();
    return openWorkSpace(projectMaster.getSandBoxVersion(), initApi);
  }

  /**
   * Opens the sandbox version of the project master of the project context.
   */
  protected final WorkSpace openWorkSpace(UniqueID projKey) throws ExtendedException {
    // always the sandbox version; projKey is not used
    return openWorkSpace(PersistenceUtil.getProjectContext().getProjectMaster().getSandBoxVersion(), true);
  }

  protected WorkSpace openWorkSpace(ProjectVersionBase projectVersion, boolean initApi) throws ExtendedException {
    // Ignores the version and the flag and returns the shared workspace.
    return WorkSpace.fWs;
  }

  /**
   * Variant of openWorkspace that doesn't specify the version of the project; it accesses the sandbox version.
   */
  protected final WorkSpace openWorkSpace(String projName) throws ExtendedException {
    return openWorkSpace(projName, true);
  }

  public WorkSpace openWorkSpaceWithRetry(String projectName) throws Exception {
    WorkSpace workSpace = null;
    boolean success = false;
    // openWorkSpace either returns or throws, so the loop ends after one call and any exception
    // propagates.
    while (!success) {
      workSpace = openWorkSpace(projectName);
      success = true;
    }
    return workSpace;
  }

  /**
   * Asserts that the given folder exists in the workspace.
   *
   * @return the given workspace. Never null.
   */
  protected final WorkSpace checkOut(WorkSpace ws, final String fullFolderName) throws ExtendedException {
    // Runs inside an ApiAction command and only asserts that the folder exists. The workspace is
    // returned unchanged.
    return (WorkSpace)ApiAction.execute(new Command() {
      public Object execute() {

        OMNameSpace folder = ws.getOntology().getNameSpaceManager().getNameSpace(fullFolderName);
        assert folder != null : "Folder not found: " + fullFolderName;
        return ws;
      }

    });
  }

  /**
   *  Marks the workspace as dirty before testing leakage.
   */
  protected void unfoldFullSizeBeforeTestingLeakage(WorkSpace ws) throws Exception {
    // Calls incrementDirty(true) on the workspace; nothing else is changed.
    ws.incrementDirty(true);
  }

  /**
   * Holds 2 workspaces for tests 
   */
  public static class ProjectPair {
    /**
     * The two workspaces are kept exactly as given, with no null check.
     */
    private WorkSpace fWorkSpace1;
    private WorkSpace fWorkSpace2;

    protected ProjectPair(WorkSpace workSpace1, WorkSpace workSpace2) {
      this.fWorkSpace1 = workSpace1;
      this.fWorkSpace2 = workSpace2;
    }

    public WorkSpace getWorkSpace1() {
      return fWorkSpace1;
    }

    public WorkSpace getWorkSpace2() {
      return fWorkSpace2;
    }
  }

}
