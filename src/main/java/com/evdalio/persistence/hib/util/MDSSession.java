/*
 * Wraps one session with a metadata repository sandbox client and adds transaction control, save
 * and delete calls, and lookup of registered EMF packages by model name or URI. When the class
 * loads, it picks one transaction mode for all sessions: a container UserTransaction found through
 * JNDI, or the sandbox client's own begin, commit and abort calls. A caller creates a session,
 * calls startTransaction, stages changes with the mark and delete methods, then calls
 * commitTransaction, or rollbackTransaction, and finally dispose. Lookups go through two
 * per-session caches, model name to URI and URI to EPackage, both filled on first use. Repository
 * exceptions are rethrown as ServiceException or the project's own stale, lock and update
 * exceptions.
 */
package com.evdalio.persistence.hib.util;

import com.ascential.asb.util.invocation.EntryPointInstantiationException;
import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.EAttributeValueMap;
import com.ascential.xmeta.exception.RemotableException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ascential.xmeta.exception.data.InvalidAttributeValueException;
import com.ascential.xmeta.exception.data.OptimisticLockException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.exception.usage.FeatureNotUpdateableException;
import com.ascential.xmeta.exception.usage.InvalidParameterException;
import com.ascential.xmeta.exception.usage.InvalidStateException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.is.vr.client.impl.VRInvalidUpdateException;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.USessionLockException;
import com.evdalio.persistence.hib.UStaleObjectException;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.log.ULog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Class encapsulating a connection/session with the metadata service
 */
@SuppressWarnings("unchecked")
public class MDSSession {
    
    /**
     * Declared before XACT_MODE so that determineTransactionMode, which runs during static
     * initialization, already has a logger to write to.
     */
    public static final Logger LOGGER = ULog.getLogger(MDSSession.class);
    
    //=========================================================== static 
    
    /** Transactions are managed through the container's <code>UserTransaction</code>. */
    static private final TransactionFlavor XACT_MODE_USER_XACT = new TransactionFlavor("XACT_MODE_USER_XACT");

    /** Transactions are managed through the sandbox client's own transaction methods. */
    static private final TransactionFlavor XACT_MODE_XMETA_API_XACT = new TransactionFlavor("XACT_MODE_XMETA_API_XACT");
    
    /**
     * Computed once per class load and shared by every session; it must stay below LOGGER and the
     * two flavor constants, which would otherwise still be null when determineTransactionMode
     * returns or logs.
     */
    static private TransactionFlavor XACT_MODE = determineTransactionMode();
    /**
     * A successful JNDI lookup selects UserTransaction mode, and any failure of that lookup falls
     * through to the sandbox probe; every path out of the probe ends in XMeta API mode.
     */
    private static TransactionFlavor determineTransactionMode() {
        try {
            // Only the success of the lookup matters here; the returned transaction is discarded.
            obtainUserXAction();
            LOGGER.info("MDSSession TransactionMode: UserTransaction");
            return XACT_MODE_USER_XACT;
        }
        catch (final Exception e) {
            // Probes the client with a short throwaway client that begins and aborts a
            // transaction, so no work is left open.
            try {
                final ISandboxClient probeClient = CoreRepositoryClientFactory.createSandboxClient();
                try {
                    probeClient.beginTransaction();
                    probeClient.abortTransaction();
                }
                finally {
                    // Released in finally so the probe client is freed even when begin or abort
                    // throws.
                    probeClient.release();
                }
            }
            catch (final UnsupportedOperationException unsupported) {
                // Logs the JNDI failure e as the cause, since that is why the probe was attempted.
                LOGGER.fatal(
                        "MDSSession: Could not obtain UserTransaction and sandbox client does not support explicit transaction methods!",
                        e);
                // API mode is still chosen here even though the probe found the explicit
                // transaction methods unsupported.
                return XACT_MODE_XMETA_API_XACT;
            }
            catch (final Exception e2) {
                // other failures of the probe are ignored
            }
            // Reached when the probe succeeds or fails with anything other than
            // UnsupportedOperationException.
            LOGGER.info("MDSSession TransactionMode: XMeta API (ok if non-EJB container)");
            return XACT_MODE_XMETA_API_XACT;
        }
    }

    //=============================================== instance variables
    
    private boolean fValid;
    /**
     * Current client for this session; executeSandboxAction may replace it with a fresh one after
     * a communication error.
     */
    private ISandboxClient fSandboxClient;
    /**
     * Cache from model URI to EPackage, filled by getEPackage.
     */
    private Map fEPackages;

    /**
     * Set if XACT_MODE_USER_XACT is detected, and a user transaction is active,
     * which we may need to commit/rollback.
     */
    private Object fManagedUserTransaction = null;
    
    //============================================================= main
    /**
     * default constructor
     */
    private MDSSession() throws ServiceException {
        // The constructor is private, so sessions come only from createSession.
        LOGGER.debug("Creating MDSSession...");
        try {
            // An XMetaException becomes a ServiceException carrying the same message, while a
            // failure to instantiate the client entry point becomes a RuntimeException with a
            // connection hint.
            connectToSandboxes();
        
        }
        catch (XMetaException e) {
            throw new ServiceException(e.getMessage(), e);
        }
        catch (EntryPointInstantiationException e) {
            throw new RuntimeException("Cannot connect to X-Meta server. Please check connection", e);
        }
        finally {
            LOGGER.debug("Done creating MDSSession.");
        }
        
        // Set only once the client exists, so a session that failed to connect is never returned.
        fValid = true;
        fEPackages = new Hashtable();
    }

    /**
     * Replaces the field without releasing the old client; callers that swap clients release the
     * previous one themselves.
     */
    private void connectToSandboxes() throws XMetaException {
        fSandboxClient = CoreRepositoryClientFactory.createSandboxClient();
    }
    
    /**
     * Rolls back an open transaction first, so that a rollback which clears the staged sets does
     * not trip the unsaved-change check.
     */
    public void dispose() throws ServiceException {
        try {
            if (inTransaction()) {
                rollbackTransaction();
            }
            if (isValid()) {
                // A valid session that still holds staged saves or deletes fails with a
                // ServiceException, but the finally block below still releases the client.
                if (getSandboxClient().getChangeSet().size() != 0 || 
                   getSandboxClient().getDeleteSet().size() != 0) {
                    throw new ServiceException();
                }
            }
        } 
        finally {
            try {
                if (fSandboxClient != null) {
                    // Release errors are only logged, so they cannot hide an exception thrown from
                    // the try block.
                    fSandboxClient.release();
                }
            }
            catch (Throwable t) { 
                // ignore
                LOGGER.warn("Error releasing sandbox client", t);
            }
        }
        
        // Reached only when dispose completes without throwing.
        fManagedUserTransaction = null; // for cleanliness
    }
    
    /**
     *  Is this context in a transaction?
     */
    public boolean inTransaction() {
        try {
            // True when this session began its own UserTransaction, or in API mode when the client
            // reports an open transaction. In UserTransaction mode, a transaction begun by someone
            // else yields false.
            return fManagedUserTransaction != null ||
                    (XACT_MODE == XACT_MODE_XMETA_API_XACT && 
                     fSandboxClient != null && 
                     fSandboxClient.isInTransaction());
        }
        catch (final com.ascential.xmeta.exception.ServiceException e) {
            // A client error while asking is treated as not in a transaction.
            LOGGER.error("In inTransaction", e);
            return false; 
        }
    }
    
    public boolean isValid() {
        return fValid;
    }
    
    /**
     * Each call opens a new sandbox client; the caller owns the session and should call dispose.
     */
    public static MDSSession createSession() {
        return new MDSSession();
    }
    
    /**
     * Synchronized like getEPackage, so a cache flush and a package lookup on one session do not
     * interleave.
     */
    public synchronized void update() throws ServiceException {
        try {
            // Discards the client's cached objects so that later reads go back to the repository.
            fSandboxClient.flushCache();
        } catch (XMetaException e) {          
            throw new ServiceException(e.getMessage(), e);
        }
    }
    
    //============================================================= transactions 
    /**
     * Get the current user transaction from JNDI. 
     * Throws a <code>ServiceException</code> if none is found.
     */
    private static UserTransaction obtainUserXAction()
            throws ServiceException {
        // Every failure, including the null check below, ends up wrapped in one ServiceException
        // with a common message.
        try {
            final Context ctx = new InitialContext();
            final UserTransaction ut = (UserTransaction)ctx.lookup(USER_XACT_JNDI_KEY);
            if (ut == null) {
                throw new ServiceException("null UserTransaction.");
            }
            return ut;
        } catch (Exception e) {
            throw new ServiceException(
                "Failed to obtain the user transaction from the context.", e);
        }
    }
    /** JNDI key to obtain the current  <code>UserTransaction</code> from the
     * current context. */
    private static final String USER_XACT_JNDI_KEY = "java:comp/UserTransaction";
    
    /**
     * Start a new transaction.
     */
    public void startTransaction() throws ServiceException {
        // Runs through executeSandboxAction, so a RemoteException leads to one reconnect and one
        // retry of the whole command.
        LOGGER.debug("Start of startTransaction()");
        try {
            executeSandboxAction(new SandboxCommand() {
                public void execute() throws Exception {
                    // The anonymous command reads the field fSandboxClient each time it runs, so a
                    // retry after a reconnect uses the new client.
                    fSandboxClient.flushCache();
                    if (XACT_MODE == XACT_MODE_USER_XACT) {
                        /*
                         * possible extension: allow reentrant transactions and
                         * manage a depth counter?
                         */
                        UserTransaction userXAct = obtainUserXAction();
                        // Joins an already active container transaction instead of nesting one;
                        // fManagedUserTransaction then stays null, so commit and rollback leave
                        // that outer transaction to its owner.
                        if (userXAct.getStatus() != Status.STATUS_ACTIVE) {
                            // Recorded before begin so commitTransaction and rollbackTransaction
                            // know this session owns the transaction.
                            fManagedUserTransaction = userXAct;
                            userXAct.begin();
                        }
                    }
                    else {
                        fSandboxClient.beginTransaction();
                    }
                }
            });
        } catch (ServiceException e) {
            // Every failure, repository or otherwise, leaves as a ServiceException; for
            // RemotableException the chained message is used as the text.
            throw new ServiceException(e.getMessage(), e);
        } catch (RemotableException e) {
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (RemoteException e) {
            throw new ServiceException(e.getMessage(), e);
        } catch(Exception e) {
            throw new ServiceException(e.getMessage(), e);
        }
        LOGGER.debug("End of startTransaction()");
    }
    /**
     * A value that is already a model URI is returned as is; otherwise it is treated as a model
     * name. For example, a name whose URI was registered returns that URI, and an unknown name
     * returns null when assertions are off.
     */
    public String getURI(String modelName) {
        if (MDSUtils.isModelURI(modelName)) {
            return modelName;
        }

        // Filled lazily; after the first successful registry read, later lookups never call the
        // repository again.
        if (fModelName2UriMap == null) {
            try {
                getAllRegisteredURIs();
            }
            catch (ExtendedException e) {
                // should not happen
                throw new RuntimeException(e);
            }
        }
        // The key is the model name that MDSUtils derives from each registered URI.
        final String uri = (String)fModelName2UriMap.get(modelName);
        assert uri != null : modelName;
        return uri;
    }

    /**
     * Chains name-to-URI and URI-to-package lookups, and so uses both per-session caches.
     */
    public EPackage getEPackageByName(String modelName) 
            {
        assert modelName != null;
        String uri = getURI(modelName);
        assert uri != null : modelName;
        EPackage ePackage = getEPackage(uri);
        // On failure the assertion message lists the packages cached so far, to help diagnosis.
        assert ePackage != null : uri + CollectionUtil.asString(fEPackages.values(), null, "\nPackages:\n\t", "", "\n\t");
        return ePackage;
    }

    /**
     * A single sandbox client command, run by <code>executeSandboxAction</code>.
     */
    private interface SandboxCommand {
        /**
         * Declared to throw Exception so that RemoteException can reach the reconnect logic in
         * executeSandboxAction.
         */
        void execute() throws Exception;
    }
    /**
     * Maintenance of sandbox connection, and implement
     * re-login strategy.
     * @param cmd a functor solely responsible for executing an 
     *        <code>ISandboxClient</code> command. Theoretically, should not 
     *        need to worry<br>about connectivity etc.
     * @throws ServiceException, likely in case of unrecoverable connection
     *         failure after a reconnect and retry.
     */
    public void executeSandboxAction(final SandboxCommand cmd) throws Exception {
        // Only RemoteException triggers recovery; any other exception from the command passes to
        // the caller untouched.
        LOGGER.debug("Executing sandbox action");
        try {
            cmd.execute();
        }
        catch (final RemoteException re) {
            // Try to refresh session because client has gone stale????
            try {
                LOGGER.info("Communication error in sandbox action");
                // Keeps the old client so that it can be released only after a new one has been
                // created.
                final ISandboxClient staleClient = fSandboxClient;
                connectToSandboxes();
                LOGGER.info("Reconnected to sandbox");
                try {
                    if (staleClient != null) {
                        staleClient.release();
                    }
                }
                catch (Throwable t) {
                    LOGGER.warn("Error releasing sandbox client", t);
                }
            }
            catch (final Exception e) {
                LOGGER.info("Cannot reconnect to sandbox");
                // If reconnecting fails, the field may still refer to the stale client and the
                // command is not retried.
                throw new ServiceException("Cannot connect to server");
            }
            try {
                LOGGER.info("Retrying sandbox action");
                // Retries exactly once; a second RemoteException becomes a ServiceException, and
                // other exceptions from the retry propagate as they are.
                cmd.execute();
            }
            catch (final RemoteException e) {
                throw new ServiceException("Cannot connect to server" + 
                        ". Please retry action or close application");
            }
        }
    }
        
    /**
     * Commit current session transaction
     */
    public void commitTransaction() throws ServiceException {
        // Pending saves are written before the commit, so staged changes become part of the
        // transaction that is committed.
        LOGGER.debug("Start of commitTransaction()");
        try {
            saveAll();
            if (XACT_MODE == XACT_MODE_USER_XACT) {
                // Commits only a transaction this session began; a joined outer transaction is
                // left open.
                if (fManagedUserTransaction != null) {
                    try {
                        ((UserTransaction)fManagedUserTransaction).commit();
                    }
                    catch (final Exception e1) {
                        throw new ServiceException("Commit of UserTransaction failed.", e1);
                    }
                    // Cleared only after a successful commit; if the commit throws, the reference
                    // remains.
                    fManagedUserTransaction = null;
                }
            }
            else {
                fSandboxClient.commitTransaction();
            }
        } catch (InvalidStateException e) {
            e.printStackTrace();
            throw new ServiceException(e.getMessage(), e);
        } catch (com.ascential.xmeta.exception.ServiceException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        }
        LOGGER.debug("End of commitTransaction()");
    }
        
    /**
     * Rollback current session transaction
     */
    public void rollbackTransaction() throws ServiceException {
        // Does not save first; staged changes are not written here.
        LOGGER.debug("Start of rollbackTransaction()");
        try {
            if (XACT_MODE == XACT_MODE_USER_XACT) {
                if (fManagedUserTransaction != null) {
                    try {
                        ((UserTransaction)fManagedUserTransaction).rollback();
                    }
                    catch (final Exception e) {
                        throw new ServiceException("Rollback of UserTransaction failed.", e);
                    }
                    fManagedUserTransaction = null;
                }
            }
            else {
                // In API mode the abort goes to the client on every call, whether or not
                // inTransaction reports an open transaction.
                fSandboxClient.abortTransaction();
            }
        }
        catch (RemotableException e) {
            // Client errors during rollback are logged and swallowed, so dispose can continue to
            // release the client.
            LOGGER.error(null, e);
        }
        LOGGER.debug("End of rollbackTransaction()");
    }
    
    /** 
     * Delete an instance
     * @param mdo instance to be deleted
     * @throws ServiceException if an error occurs deleting
     */
    public void deleteInstance(final MDObject mdo) throws ServiceException {
        // Marks the object for save first and then for delete; both calls act on the underlying
        // physical EObject.
        try {
            fSandboxClient.markForSave(mdo.getPhysicalEObject());
            fSandboxClient.markForDelete(mdo.getPhysicalEObject());
        } 
        catch (com.ascential.xmeta.exception.ServiceException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } 
        catch (InvalidUsageException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);            
        }
    }
    
    /** 
     * Get the <code>EPackage</code> for the specified model URI
     * @param modelURI the URI of the requested model
     * @return the <code>EPackage</code> for this model
     * @throws ServiceException if the package cannot be obtained
     */
    public synchronized EPackage getEPackage(final String modelURI) throws ServiceException {
        // Returns the cached package when present; otherwise asks the client and caches the answer
        // under the same URI.
        assert modelURI != null;
        EPackage result = (EPackage) fEPackages.get(modelURI);
        if (result == null) {
            try {
                result = fSandboxClient.getRegisteredEPackage(modelURI);
                result = getSandboxClient().getRegisteredEPackage(modelURI);
                assert result != null;
                fEPackages.put(modelURI, result);
            } catch (XMetaException e) {
                throw new ServiceException(e.getChainedMessage(), e);
            }
        }
        return result;
    }

    /**
     * @param instance object to mark for saving
     */
    public void addToRepositoryChangeSet(final EObject instance) throws ServiceException {
        // Only stages the object; it reaches the repository at the next saveAll or
        // commitTransaction.
        try {
            fSandboxClient.markForSave(instance);
        }
  catch (XMetaException e) {
          throw new ServiceException(e.getChainedMessage(), e);
        }
    }

    /**
     * Writes all staged saves and deletes of the client in one call.
     */
    public void saveAll() throws ServiceException {
        try {
            // Skipped entirely when EnvUtil reports read-only mode against an incompatible
            // repository, so staged changes stay pending in that case.
            if (!EnvUtil.isReadOnlyAgainstIncompatibleXmeta()) {
                fSandboxClient.save();
            }
        } 
        catch (OptimisticLockException e) {
            // put a least common denominator exception in
            throw new UStaleObjectException(e);
        }
        catch (SessionLockException e) {
            // put a least common denominator exception in
            throw new USessionLockException(e.getMessage(), e);
        }
        catch (com.ascential.xmeta.exception.ServiceException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (DataAccessException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (InvalidUsageException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        }
    }

    /**
     * Mark the given rids for deletion.
     * 
     * @param model
     * @param rids
     */
    public void deleteRepositoryObjectsByRid(final EPackage model, final List rids) throws ServiceException {
        // Deletes by repository id within the namespace URI of the given package, without loading
        // the objects.
        try { 
            fSandboxClient.markForDeleteByRid(rids, model.getNsURI());
        }
        catch (com.ascential.xmeta.exception.ServiceException e) {
            LOGGER.error("Error deleting: " + rids, e); // since the caller
            // may swallow this!
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
        catch (InvalidUsageException e) {
            LOGGER.error("Error deleting: " + rids, e); // since the caller
            // may swallow this!
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
        catch (DataAccessException e) {
            LOGGER.error("Error deleting: " + rids, e); // since the caller
            // may swallow this!
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
    }

    /**
     * Immediately delete repository objects.
     * 
     * @param model
     * @param rids
     */
    public void deleteRepositoryObjectsByRidImmediately(final EPackage model, final Collection rids)
  throws ServiceException
  , DeleteViolatesLowerBoundException {
        // Unlike deleteRepositoryObjectsByRid, this uses the client's deleteByRid instead of
        // marking.
        try {
            // execute delete
            fSandboxClient.deleteByRid(rids, model.getNsURI());
        } 
        catch (final DeleteViolatesLowerBoundException e) {
            LOGGER.error("Error deleting: " + rids, e);
            // A deletion blocked by a reference is rethrown as its own type with the deleted rid,
            // the referencing rid and the reference name, so callers can report which link
            // prevented it.
            throw new DeleteViolatesLowerBoundException(
                    e.getDeletedRid(), e.getReferencingRid(), e.getReferenceName(), e);
        }
        catch (com.ascential.xmeta.exception.ServiceException e) {
            LOGGER.error("Error deleting: " + rids, e);
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
        catch (InvalidUsageException e) {
            LOGGER.error("Error deleting: " + rids, e);
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
        catch (DataAccessException e) {
            LOGGER.error("Error deleting: " + rids, e);
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
    }   

    /**
     * Marks a whole list of EObjects for delete in one client call.
     */
    public void deleteRepositoryObjects(final List eObjects) throws ServiceException {
        try { 
            fSandboxClient.markForDelete(eObjects);
        }
        catch (com.ascential.xmeta.exception.ServiceException e) {
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
        catch (InvalidUsageException e) {
            e.printStackTrace();
          throw new ServiceException(e.getChainedMessage(), e);
        }
    }
    
    /**
     * Cache of model name to registered EPackage URI
     */
    private Map fModelName2UriMap;
    
    /**
     * Get all registered EPackage URIs, filling the model name to URI cache
     * on first use.
     */
    public Collection getAllRegisteredURIs() throws ExtendedException {
        // After the first success, later calls return the cached map's values rather than the
        // registry collection.
        if (fModelName2UriMap != null) {
            return fModelName2UriMap.values();
        }
        final Map modelName2UriMap = new LinkedHashMap(64);
        // The cache is assigned only after the registry call succeeds, so a failure is retried on
        // the next call.
        try {
            Collection registeredEPackageURIs = getSandboxClient().getRegisteredEPackageNames();
            Iterator iterator = registeredEPackageURIs.iterator();
            while (iterator.hasNext()) {
                String uri = (String) iterator.next();
                final String modelName = MDSUtils.getModelNameFromURI(uri);
                // If two URIs yield the same model name, the later one replaces the earlier, so
                // the cache can hold fewer URIs than the first call returned.
                modelName2UriMap.put(modelName, uri);
            }
            fModelName2UriMap = modelName2UriMap;
            return registeredEPackageURIs;
        } catch (com.ascential.xmeta.exception.ServiceException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (DataAccessException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (InvalidUsageException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        }
    }

    /**
     * Get the collection of EPackages in the model
     * @param modelNames a <code>List</code> or <code>Set</code> of model names or URIs
     * @return a <code>Collection</code> of <code>EPackage</code>s
     * @throws RuntimeException if the package cannot be obtained
     */
    public Collection getRegisteredEcoreModels(Collection modelNames) {
        // Sorts first so that known packages are fetched in the preferred order. Entries are
        // resolved with getURI, so names and URIs can be mixed.
        List sortedNames = sortNamesOrURIs(modelNames);
        try {
            Collection ePackages = new ArrayList(sortedNames.size());
            Iterator iterator = sortedNames.iterator();
            while (iterator.hasNext()) {
                final String modelName = (String) iterator.next();
                final String uri = getURI(modelName);
                if (LOGGER.isDebugEnabled()) {
                    // Logged at info level, but only when debug is enabled.
                    LOGGER.info("Getting EPackage for name: " + modelName + ", uri: " + uri);
                }
                // Asks the client directly rather than going through the fEPackages cache.
                EPackage ePackage = getSandboxClient().getRegisteredEPackage(uri);
                if (ePackage == null) {
                    // A missing package stops the whole loop; no partial result is returned.
                    throw new MDRUnexpectedCoreException("Cannot find EPackage with name = " + modelName + ", URI = " + uri, null);
                }
                ePackages.add(ePackage);
            }
            return ePackages;
        } catch (com.ascential.xmeta.exception.ServiceException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (DataAccessException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (InvalidUsageException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        }
    }
    
    /**
     * Sort model names or URIs: known models first, in the order of
     * <code>KNOWN_MODEL_ORDER</code>, then the unknown ones by model name,
     * ignoring case.
     */
    public static List sortNamesOrURIs(final Collection packageURIs) {
        // Known entries are keyed by URI with their position in KNOWN_MODEL_ORDER as the count, so
        // a duplicate URI appears only once.
        CounterMap indexMap = new CounterHashMap();
        Map unknownUri2ModelNameMap = new LinkedHashMap();
        Iterator iterator = packageURIs.iterator();
        while (iterator.hasNext()) {
            String uri = (String) iterator.next();
            String modelName = MDSUtils.getModelNameFromURI(uri);
            // For example, XMetaBasePackage ranks 0 and ASCLModel ranks 1, so ASCLModel follows
            // XMetaBasePackage.
            int idxInKnownOrder = CollectionUtil.indexOf(KNOWN_MODEL_ORDER, modelName);
            if (idxInKnownOrder >= 0) {
                indexMap.setCount(uri, idxInKnownOrder);
            }
            else {
                // Unknown entries keep their model name for sorting; names Alpha and zeta sort
                // Alpha first because case is ignored.
                unknownUri2ModelNameMap.put(uri, modelName);
            }
        }
        List knownURIsSorted = indexMap.getKeysSortedByCount();
        List unknownURIsSorted = CollectionUtil.getKeysSortedByValue(
                unknownUri2ModelNameMap, String.CASE_INSENSITIVE_ORDER);
        // Known entries always come before unknown ones, whatever their names.
        List sortedURIs = CollectionUtil.concat(knownURIsSorted, unknownURIsSorted);
        return sortedURIs;
    }
    /**
     *  preferred order of known models
     */
    private static final String [] KNOWN_MODEL_ORDER = {
        "XMetaBasePackage",
        "ASCLModel",
        "DataStageX",
        "scheduling",
        "web",
        "ASCLBI",
        "policy",
        "j2ee",
        "logging",
        "DeploymentModel",    
        "monitoring",
        "XMetaLinkPointElements",
        "OMDModel",
        "XMetaCore",  
        "licensing",  
        "service",    
        "GenericMetadata",
        "reporting",     
        "invocation", 
        "XMetaAnalysis",            
        "registration",   
        "XMetaQuery",     
        "ASCLCT",      
        "agent",           
        "rti",          
        "rticatalog",       
        "UserData",         
        "MwbStitchingModel",
        "project",        
        "msl",          
        "fasttrack",       
        "ASCLCustomAttribute",
        "MwbExtensions",    
    };

    /**
     * @return Returns the fSandboxClient.
     */
    public ISandboxClient getSandboxClient() {
        // The returned client can be replaced and released after a reconnect in
        // executeSandboxAction, so callers should not hold it across actions.
        return fSandboxClient;
    }

    /**
     * Instances are compared by identity, as XACT_MODE is with ==, so only the two constants above
     * should exist.
     */
    private static class TransactionFlavor extends AbstractTypesafeConstant {
        public TransactionFlavor(final String name) {
            super(name);
        }
    }
    
    /**
     * updates features of eObjects matching specified rids 
     * @param rids Collection of rids
     * @param eClass EClass expected of all objects
     * @param attribute2Value map of attributes to new value
     */
    public void updateByRid(final Collection<String> rids,
            final EClass eClass, final Map<EAttribute, Object> attribute2Value) {
        // Sends all attribute changes for all rids in a single client update rather than loading
        // each object.
        try {
            // Attributes in the map are taken to belong to eClass, which defines the attribute map
            // being built.
            EAttributeValueMap attrValueMap = new EAttributeValueMap(eClass);
            for (Map.Entry<EAttribute, Object> attr2Val : attribute2Value.entrySet()) {
                EAttribute attribute = attr2Val.getKey();
                // Each value goes through MDObject.convertToAttrValue before it is stored in the
                // attribute map.
                attrValueMap.setValue(attribute, MDObject.convertToAttrValue(attribute, attr2Val.getValue()));
            }
            fSandboxClient.updateByRid(rids, attrValueMap);     
        }
        catch (InvalidParameterException e) {
            // Bad parameters, invalid values and non-updateable features become
            // VRInvalidUpdateException; other repository errors become ServiceException.
            e.printStackTrace();
            throw new VRInvalidUpdateException("", e);
        } catch (InvalidAttributeValueException e) {
            e.printStackTrace();
            throw new VRInvalidUpdateException("", e);
        } catch (FeatureNotUpdateableException e) {
            e.printStackTrace();
            throw new VRInvalidUpdateException("", e);
        } catch (InvalidUsageException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (com.ascential.xmeta.exception.ServiceException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        } catch (DataAccessException e) {
            e.printStackTrace();
            throw new ServiceException(e.getChainedMessage(), e);
        }
        
    }

 }
