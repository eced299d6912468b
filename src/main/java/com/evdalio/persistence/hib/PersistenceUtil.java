/*
 * Keeps each thread's persistence state inside one lazily created, process-wide ProjectContext:
 * its read session, write session, locale, source manager and glossary-filter flag. It also routes
 * create and retire registrations into the current write session. A read session must be open
 * before a write session, because the write session wraps it: callers open with initReadSession
 * then initWriteSession and tear down through closeSessions, which ends the write session before
 * the read one. Each session's endSession calls back into nulloutWriteSession or
 * nullOutReadSession to empty its slot. The project model is built on first access and rebuilt
 * after resetProjectContext clears it.
 */
package com.evdalio.persistence.hib;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalFactory;
import com.ibm.is.vr.client.impl.InternalVRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.ibm.is.vr.server.config.ConfigBeans;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.beans.authentication.Logon;
import com.evdalio.emf.converters.EcoreModel2OntologyConverter;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.MDRSessionFacade;
import com.evdalio.mdrepository.session.MDRUser;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDFunctionValue;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectMaster;
import com.evdalio.ontology.metadataobjects.projectmanagement.ProjectVersionBase;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.ResidentObjectsLookup;
import com.evdalio.ontology.model.gui.FlatModels;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.SystemLogin;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Logger;

public class PersistenceUtil
{
  public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Northwind Labs " +
                                             "\u00a9 Copyright Northwind Labs 2006, 2008  All Rights Reserved.";

  private static final Logger LOGGER = ULog.getLogger(PersistenceUtil.class);
  
  /**
   * Created once, under the class lock, by getBasicContext; being volatile lets other threads see
   * the fully built context through the unlocked first check.
   */
  private static volatile ProjectContext fContext;
  /**
   * This is initialized before fSrcManagerTL, so that field is always a real ThreadLocal; the flag
   * only decides the slot type of ProjectContext instances built after it is set.
   */
  private static boolean fMultiUserJvmMode = true;
  
  /**
   * Counts write sessions opened through initWriteSession; it is incremented under the class lock
   * and never decremented here.
   */
  private static volatile int fWriteSessionCount;

  private static ThreadLocal<SrcManager> fSrcManagerTL = isMultiUserJvmMode() ? new ThreadLocal<SrcManager>() :
                                                                                          new SimulatedThreadLocal<SrcManager>();
  
  
  /**
   * Starts as the JVM default locale; getLocaleTL falls back to it.
   */
  private static Locale fGlobalLocale = Locale.getDefault();

  private PersistenceUtil()
  {
    assert false : "Uninstantiable";
  }

  /**
   * Only AbstractHibUConcept instances can be unbound, and then only when resident; every other
   * identifiable, null included, counts as bound.
   */
  public static boolean isSessionBound(PersistenceIdentifiable o)
  {
    if (o instanceof AbstractHibUConcept) {
      AbstractHibUConcept ahuc = (AbstractHibUConcept)o;
      return (!ahuc.isResident());
    }
    return true;
  }

  public static int getWriteSessionCount()
  {
    return fWriteSessionCount;
  }

  /**
   * Empties only the calling thread's slot, or the single shared slot when the context uses
   * simulated thread locals.
   */
  static void nulloutWriteSession()//must be called from WriteSession.endSession() only
  {
    AssertionUtil.assertFriend(WriteSession.class);
    getBasicContext().setWriteSession(null);
  }

  static void nullOutReadSession()//must be called from ReadSession.endSession() only
  { //First assert that we are in a closeReadSession call.
    AssertionUtil.assertFriend(ReadSession.class);
    getBasicContext().setReadSession(null);
  }

  /**
   * Replaces the thread's sessions with fresh ones, reopening a write session only if one was open
   * and not closing before; the read session is recreated first because the new write session
   * wraps it.
   */
  public static void reinitSessions()
  {
    LOGGER.debug("PersistenceUtil.reinitSessions()");
    assert isReadSessionOpen();//I will be calling endSession() on it.
    boolean writeSessionOpen = isWriteSessionOpen();
    closeSessions(true, writeSessionOpen);
    assert !isReadSessionOpen();

    assert !isWriteSessionOpen();

    initReadSession();
    if (writeSessionOpen)
      initWriteSession();
  }
  public static void closeSessions(boolean closeReadSession, boolean closeWriteSession)
  { // TODO Handle exceptions - maybe wrap multiple exceptions?
    // The write session ends inside try so the read session it wraps is still ended in finally if
    // that throws; an exception from the read side then replaces the write side's.
    try
    {
      // A write session already in its closing phase reads as not open, so it is not ended a
      // second time.
      if (closeWriteSession && isWriteSessionOpen() && getWriteSession() != null)
        getWriteSession().endSession();
    }
    finally
    {
      if (closeReadSession && isReadSessionOpen())
        getReadSession().endSession();
    }
  }

  public static void reinitReadSession()
  {
    // Does nothing while the current write session reports isClosingSession.
    if (!isClosingWriteSession())
      reinitSessions();
  }

  public static void reinitWriteSessionKeepingReadSession() {
    // With no open write session nothing changes; otherwise only the write session is renewed, and
    // the new one wraps the same read session.
    if (!isWriteSessionOpen()) {
      return;
    }
    // we will be calling endSession() on the write session.
    closeSessions(false, true);
    assert !isWriteSessionOpen();
    // initWriteSession's caller check accepts PersistenceUtil, so this call is allowed.
    boolean opened = initWriteSession();
    assert opened;
  }

  public static String makeMessageUserPrefix()
  {
    // Needs a login session on the current thread; the result is the login name, then the full
    // name in parentheses, then a newline.
    MDRUser user = MDRSessionFacade.getLoginSessionInCurrentThread().getUser();
    return StringUtil.applyPattern("User {0} ({1}): \n", new String[]{user.getLoginName(), user.getFullName()});
  }


  public static synchronized boolean isMultiUserJvmMode()
  {
    return fMultiUserJvmMode;
  }

  public static synchronized void setMultiUserJvmMode(boolean multiUserJvmMode)
  {
    fMultiUserJvmMode = multiUserJvmMode;
  }

  public static Locale getGlobalLocale()
  {
    return fGlobalLocale;
  }

  /**
   * Cached property display names keep the old language until cleared, so they are dropped on
   * every change.
   */
  public static void setGlobalLocale(Locale globalLocale)
  {
    fGlobalLocale = globalLocale;
    clearDisplayNameCaches();  
  }
  
  public static void clearDisplayNameCaches()
  {
    // Without this check, getProjectModel would build a whole model just to clear its caches.
    if (getProjectContext().hasProjectModel())
    {
      OntologyImpl m2 = getProjectModel().getMetaModel();
      clearPropertyDisplayNameCache(m2);
    }
  }

  private static void clearPropertyDisplayNameCache(OntologyImpl m2)
  {
    // Every concept the meta-model's function manager holds is cast to OMFunction, so an element
    // of another type would throw ClassCastException.
    Set props = m2.getFunctionManager().getConcepts();
    
    for (Iterator iterator = props.iterator(); iterator.hasNext(); )
    {
      OMFunction prop = (OMFunction)iterator.next();
      prop.clearDisplayNameCache();
    }
  }
  
  public static Locale getLocaleTL()
  {
    Locale localeTL = getBasicContext().getLocaleTL();
    // A thread's own locale is used only while set and while the global locale still equals the
    // JVM default. Example: default en_US, thread set to fr gives fr; after setGlobalLocale(de)
    // every thread gets de.
    if (localeTL == null || !fGlobalLocale.equals(Locale.getDefault()))
      localeTL = fGlobalLocale;
    return localeTL;
  }

  public static void setLocaleTL(Locale locale)
  {
    getBasicContext().setLocaleTL(locale);
  }

  public static ProjectContext getProjectContext()
  {
    return getBasicContext();
  }

  /**
   * Clears static converter and flat-model state and resets the registered VR factory, if any.
   * Nulling the model makes the next getProjectModel rebuild it, and that rebuild registers the
   * local factory again.
   */
  public static void resetProjectContext() {

    EcoreModel2OntologyConverter.clearStaticState();
    FlatModels.clearStaticFlatModels();

    InternalFactory vrFactory = (InternalFactory)VRFactories.getFactory();
    if (vrFactory != null){
      vrFactory.reset();
    }
    getProjectContext().fProjectModel = null;
  }

  public static ProjectContext getBasicContext()
  {
    // Double-checked creation: the unlocked test skips the lock once the context exists, and the
    // locked test stops two threads from both building one.
    if (fContext == null)
    {
      synchronized (PersistenceUtil.class)
      {
        if (fContext == null)
        {
          fContext = new ProjectContext();

          // The returned logon is ignored; only the call's effects matter here.
          SystemLogin.getSystemLogon();

          // Seeds only the creating thread's source manager; other threads get one lazily in
          // getSrcManager.
          setSrcManager(new SrcManager(Source.USER_SOURCE));
        }
      }
    }
    return fContext;
  }

  public static boolean isReadSessionOpen()
  {
    // Reads the field directly so asking does not create the context.
    if (fContext == null)
      return false;
    return (getBasicContext().getReadSession() != null);
  }

  public static boolean isClosingWriteSession()
  {
    // Unlike isWriteSessionOpen, this creates the context when none exists.
    if (getBasicContext().getWriteSession() != null)
      return getBasicContext().getWriteSession().isClosingSession();
    return false;
  }

  public static boolean isWriteSessionOpen()
  {
    if (fContext == null)
      return false;
    // A write session in its closing phase counts as not open.
    if (getBasicContext().getWriteSession() != null)
      return (!getBasicContext().getWriteSession().isClosingSession());
    return false;
  }

  public static ReadSession getReadSession()
  {
    ReadSession readSession = getBasicContext().getReadSession();
    // The null check runs only with assertions on; otherwise a thread without a read session gets
    // null.
    assert readSession != null : "Attempting to access ReadSession but not in ReadSession";
    return readSession;
  }

  public static WriteSession getWriteSession()
  {
    assert isReadSessionOpen();
    WriteSession writeSession = getBasicContext().getWriteSession();
    assert writeSession != null : "Attempting to access WriteSession but not in WriteSession";
    return writeSession;
  }

  public static boolean initReadSession()
  {
    // Reuses an open read session and returns false; the assertion checks it was made for the same
    // logon as the system logon getLogon returns.
    if (isReadSessionOpen())
    {
      assert getLogon().equals(getReadSession().getLogon()); 
      return false;
    }
    getBasicContext().setReadSession(new ReadSession());
    return true;
  }

  // Opens a read session for a system context; no read session may be open yet.
  public static boolean initSystemReadSession()
  {
    // Unlike initReadSession, an already open read session is an assertion failure rather than
    // reused.
    assert !isReadSessionOpen();
    getBasicContext().setReadSession(new ReadSession());
    return true;
  }


  public static SrcManager getSrcManager()
  {
    // A thread with no source manager gets a new user-source one, so this never returns null.
    if (fSrcManagerTL.get() == null)
      fSrcManagerTL.set(new SrcManager(Source.USER_SOURCE));
    return fSrcManagerTL.get();
  }

  public static void setSrcManager(SrcManager srcManager)
  {
    fSrcManagerTL.set(srcManager);
  }



  public static Logon getLogon()
  {
    return SystemLogin.getSystemLogon();
  }


  /**
   *
   * @return true if a new WriteSession was opened in this call, false if one was already open.
   */
  public static boolean initWriteSession()
  {
    // Only ApiAction, ActionObject, this class or a read session's own openWriteSession (the
    // repository view's write-session entry) may open write sessions. The new write session wraps
    // the thread's current read session.
    assert Utilities.isCalledFromOneOf(new Class[]{ApiAction.class, ActionObject.class, PersistenceUtil.class, ReadSession.class});
    // The write session wraps the current read session, so that must exist. A closing write
    // session reads as not open, so it is replaced in the slot by the new one.
    assert isReadSessionOpen();
    if (isWriteSessionOpen())
      return false;
    getBasicContext().setWriteSession(new WriteSession(getReadSession()));

    // The counter is volatile, but ++ is not atomic, so the increment takes the class lock.
    synchronized (PersistenceUtil.class)
    {
      fWriteSessionCount++;
    }
    return true;
  }


  public static ProjectModelImpl getProjectModel()
  {
    return getProjectContext().getProjectModel();
  }

  public static ResidentObjectsLookup getResidentObjectsLookup(int metalevel)
  {
    return getProjectModel().getOntology(metalevel).getResidentObjectsLookup();
  }

  public static UniqueID getProjectKey()
  {
    // The same stub key regardless of context or thread.
    return OntologyFactory.STUB_PROJECT_KEY;
  }

  public static void addObjectForRetire(AbstractHibUConcept ahuc)
  {
    // Transient objects are ignored. Resident or persisted concepts need write authorization at
    // their meta-level and are queued with the retire flag true; others are accepted only inside
    // transient scope.
    if (isObjectTransient(ahuc))
      return;
    assert isWriteSessionOpen() : "no write session";
    if (ahuc.isResident() || ahuc.isPersisted())
    {
      AuthorizationManager.authorizeWrite(ahuc.getMetaLevel());
      getWriteSession().addObjectToSession(ahuc, true);
    }
    else {
      assert getWriteSession().isInTransientScope() : ahuc;
    }
  }

  private static boolean isObjectTransient(AbstractHibUConcept obj)
  {
    if (obj.isTransient())
    {
      return true;
    }
    return false;
  }

  public static void addMDObjectForCreate(MDObject mdObject)
  {
    // Registers the object, then its validities, indexes it by ID in the resident lookup when
    // resident, and for a not-yet-persisted object registers each active item, which registers its
    // own validities too.
    if (isObjectTransient(mdObject))
      return;
    addObjectForCreateInternal(mdObject);
    addValidityListForCreate(mdObject.getValidityList());

    assert (getWriteSession().isInTransientScope() || mdObject.isResident() || mdObject.isPersisted());
    if (mdObject.isResident())
      mdObject.getResidentObjectsLookup().addToByID(mdObject);
    if (!mdObject.isPersisted())
    {
      Iterator items = mdObject.getAllActiveItems().iterator();
      while (items.hasNext())
      {
        Item item = (Item)items.next();
        addItemForCreate(item);
      }
    }
  }

  public static void addValidityForCreate(Validity vdty)
  {
    if (vdty == null || isObjectTransient(vdty))
      return;
    addObjectForCreateInternal(vdty);
  }

  public static void addItemForCreate(Item item)
  {
    // Skipped when the owning value reads from an external source, when the item has no owning
    // object, or when the item is transient.
    MDVal mdVal = item.getOwner();
    if (mdVal instanceof MDFunctionValue)
      if (((MDFunctionValue)mdVal).isReadingFromExternalSource())
        return;

    if (item.getMdObjectOwner() == null)
      return;

    if (isObjectTransient(item))
      return;

    assert !item.getMdObjectOwner().isRetired();

    addObjectForCreateInternal(item);
    addValidityListForCreate(item.getValidityList());
    if (item instanceof MDObjectItem)
    {
      MDObjectItem mdObjectItem = (MDObjectItem)item;
      if (mdObjectItem.isResident())
        mdObjectItem.getResidentObjectsLookup().addPointingItem(mdObjectItem);

      MDObject mdo = (MDObject)mdObjectItem.getValueAsObject();
      // For a value-class item the referenced object must be composed by the item's owner, and it
      // is made persistent if it is not yet.
      if (mdObjectItem.isValueClassItem())
      {
        assert mdo.getComposer() != null;
        assert mdo.getComposer() == item.getMdObjectOwner();
        assert !mdo.getComposer().isTransient();
        if (!mdo.isPersisted())
          mdo.makePersistent();
      }
    }
  }

  private static void addValidityListForCreate(Set validityList)
  {
    // A null set throws NullPointerException here; null elements are skipped by
    // addValidityForCreate.
    if (!validityList.isEmpty())
    {
      Iterator iterator = validityList.iterator();
      while (iterator.hasNext())
      {
        Validity validity = (Validity)iterator.next();
        addValidityForCreate(validity);
      }
    }
  }

  public static void addObjectForCreateInternal(PersistenceIdentifiable obj)
  {
    assert isReadSessionOpen() : "Read Session not open";
    assert isWriteSessionOpen() : "Write Session not open";
    assert obj != null : "object: " + obj + "is null";

    // Write authorization is checked only for concepts; other identifiables go straight into the
    // session with the retire flag false.
    if (obj instanceof AbstractHibUConcept)
    {
      AbstractHibUConcept ahuc = (AbstractHibUConcept)obj;
      
      AuthorizationManager.authorizeWrite(ahuc.getMetaLevel());
      
      assert !isObjectTransient(ahuc);
    }
    getWriteSession().addObjectToSession(obj, false);
  }
  
  public static void deleteObject(PersistenceIdentifiable persistenceIdentifiable)
  {
    getWriteSession().delete(persistenceIdentifiable);
  }

  public static UndoStack getUndoStack()
  {
    // Only this class and the test class pass the caller check.
    assert Utilities.isCalledFromOneOf(new Class[]{PersistenceUtil.class, HibBasicTest.class}): "Non-private only for test";// should not be called externally except for tests!

    return getBasicContext().getUndoStack();
  }
  
  public static boolean isWriteSessionEmpty()
  {
    // Also true when no write session is open or the current one is closing.
    return !isWriteSessionOpen() || getWriteSession().isEmpty(); 
  }
  
  public static List getAddedTransientMDObjects()
  {
    return CollectionUtil.getAllMatching(getWriteSession().getTransientObjectsSet().iterator(), MDObject.MDO_FILTER);
  }
  
  public static List getAddedTransientItemsWithPersistentOwner()
  {
    return CollectionUtil.getAllMatching(getWriteSession().getTransientObjectsSet().iterator(), new Filter()
        {
          public boolean accepts(Object o)
          {
            if (o instanceof Item)
            {
              Item item = (Item)o;
              // An item with no owning object throws NullPointerException here.
              return item.getMdObjectOwner().isPersisted();
            }
            return false;
          }
        });
  }
  

  public static boolean isSkipGlossaryViewFiltering()
  {
    // Fetch-context mode of the thread's VR read session overrides the flag; a thread with no such
    // session throws NullPointerException on this cast call.
    if (((InternalVRReadSession)VRSessionsTL.getReadSession()).isInFetchContextMode())
      return true;
    if (fContext == null)
      return false;
    Boolean bypassFiltering =getBasicContext().isSkipGlossaryViewFiltering();
    // A thread that never set the flag reads null, treated as false; only the thread that built
    // the context starts with an explicit false.
    if (bypassFiltering ==  null) return false;
    return (bypassFiltering.booleanValue());
  }

  public static void setSkipGlossaryViewFiltering(boolean bypassFiltering)
  {
    getBasicContext().setSkipGlossaryViewFiltering(bypassFiltering);
  }

  /**
   * Simulates ThreadLocal by using a single reference.
   * Note that it cannot be used with simultaneous threads.
   */
  private static class SimulatedThreadLocal<T> extends ThreadLocal<T>  {
    /**
     * One slot shared by every thread; since get is overridden, initialValue is never consulted,
     * and its assert fails if it ever is.
     */
    private T fObject;

    @Override
    public T get() {
      return fObject;
    }

    @Override
    public void set(T object) {
      fObject = object;
    }

    @Override
    @SuppressWarnings({"ReturnOfNull", "AssertWithSideEffects"})
    protected T initialValue() {
      assert(false);
      return null;
    }
  }

  /**
   * Holds per-thread sessions, locale and filter flag, alongside the project master, model and
   * undo stack shared by all threads.
   */
  public static class ProjectContext
  {
    private ThreadLocal<ReadSession> fReadSessionTL = isMultiUserJvmMode() ? new ThreadLocal<ReadSession>() :
                                                                                         new SimulatedThreadLocal<ReadSession>();
    private ThreadLocal<WriteSession> fWriteSessionTL = isMultiUserJvmMode() ? new ThreadLocal<WriteSession>() :
                                                                                         new SimulatedThreadLocal<WriteSession>();
    private ThreadLocal<Locale> fLocaleTL = isMultiUserJvmMode() ? new ThreadLocal<Locale>() :
                                                                                         new SimulatedThreadLocal<Locale>();
    private ThreadLocal<Boolean> fSkipGlossaryViewFilteringTL = isMultiUserJvmMode() ? new ThreadLocal<Boolean>() :
                                                                                         new SimulatedThreadLocal<Boolean>();


    private ProjectMaster fProjectMaster;
    private ProjectModelImpl fProjectModel;
    private boolean fUPALoadSession;

    public ProjectContext()
    {
      fProjectMaster = new ProjectMaster("Default Project");
      // Sets the flag only for the thread running the constructor.
      fSkipGlossaryViewFilteringTL.set(false);
    }

    public ProjectMaster getProjectMaster()
    {
      return fProjectMaster;
    }


    /**
     * One undo stack shared by every thread using this context.
     */
    private UndoStack fUndoStack = new UndoStack();

    public Locale getLocaleTL()
    {
      return fLocaleTL.get();
    }

    protected void setLocaleTL(Locale locale)
    {
      fLocaleTL.set(locale);
    }

    public ReadSession getReadSession()
    {
      return fReadSessionTL.get();
    }

    public WriteSession getWriteSession()
    {
      return fWriteSessionTL.get();
    }

    public UndoStack getUndoStack()
    {
      return fUndoStack;
    }

    protected Boolean isSkipGlossaryViewFiltering()
    {
     return  fSkipGlossaryViewFilteringTL.get();
    }

    protected void setSkipGlossaryViewFiltering(Boolean skipFiltering)
    {
      fSkipGlossaryViewFilteringTL.set(skipFiltering);
    }

    
    protected void setWriteSession(WriteSession writeSession)
    {
      fWriteSessionTL.set(writeSession);
    }

    protected void setReadSession(ReadSession readSession)
    {
      fReadSessionTL.set(readSession);
    }


    public boolean isReadOnlyProjectVersionContext()
    {
      return false;
    }

    public boolean isProjectContext()
    {
      // True for any ProjectContext or subclass instance.
      return ProjectContext.class.isAssignableFrom(getClass());
    }    
    
    public ProjectVersionBase getProjectVersion()
    {
      // The version is looked up under the integer key 1.
      return (ProjectVersionBase)fProjectMaster.getVersions().get(new Integer(1));
    }

    public boolean hasProjectModel()
    {
      return fProjectModel != null;
    }

    public ProjectModelImpl getProjectModel()
    {
      // Builds on first access: default configuration first, a warning with stack trace when a
      // test reloads the model, and project-refresh monitoring switched off during the build.
      if (fProjectModel == null)
      {
        ConfigBeans.getInstance().defaultInit();
        
        if (UTestCase.isRunningMinimalTestSuite() || LOGGER.isDebugEnabled())
        {
          UTestCase currentTestCase = UTestCase.getCurrentTestCase();
          if (currentTestCase != null && !(currentTestCase instanceof ChangesM2ConceptsTestable))
            LOGGER.warn("(Re?)Loading project in test: " + currentTestCase, new Throwable("Stack trace")); //$NON-NLS-1$
        }
        // The previous monitoring state is restored in finally, so a failed build leaves it as it
        // was.
        boolean prevMonitoringActive = ProjectTestCase.ProjectRefreshManager.isActive();
        ProjectTestCase.ProjectRefreshManager.setActive(false);
        try {
          buildProjectModel();
        } finally {
          ProjectTestCase.ProjectRefreshManager.setActive(prevMonitoringActive);
        }
      }
      return fProjectModel;
    }
    
    private void buildProjectModel()
    {
      DebugTimer timer = new DebugTimer("Building a Project Model", LOGGER, true);
      
      timer.checkpointAndPrintLast("Before DatatypeManager.init()");
      
      // Datatypes are initialized before the model that uses them is created.
      DatatypeManager.init();

      timer.checkpointAndPrintLast("After DatatypeManager.init()");
      
      fProjectModel = new ProjectModelImpl();
      
      timer.checkpointAndPrintLast("After new ProjectModelImpl()");
      
      fProjectModel.initOntologies();
      
      timer.checkpointAndPrintLast("After fProjectModel.initOntologies()");
      
      FlatModels.clearStaticFlatModels();

      // Flat models are always cleared but rebuilt only when EnvUtil.isMme() holds.
      if (EnvUtil.isMme())
      {
        FlatModels.initFlatModels();
        timer.checkpointAndPrintLast("After FlatModels.initFlatModels()");
      }

      // create new sessions (read and write)
      if (PersistenceUtil.isReadSessionOpen()) 
      {
        PersistenceUtil.reinitSessions();
        timer.checkpointAndPrintLast("After reinitSessions()");
      }

      timer.end();
      
      // Registered after the build, which is why resetProjectContext can rely on the next build to
      // restore it.
      VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
      
      LOGGER.info("After building project model.");//$NON-NLS-1$
  }

    public int getWriteVersion()
    {
      // Always -1 in this base context.
      return -1;
    }

    public void setUPALoadSession(boolean upa)
    {
      fUPALoadSession = upa;
      // Turning the flag on clears the undo stack; turning it off leaves the stack as is.
      if (upa)
        getUndoStack().clear();  
    }
    
    public boolean isUPALoadSession()
    {
      return fUPALoadSession;
    }
  }

}
