package com.ibm.datastage.repository;

import ASCLModel.MainObject;

import DataStageX.DSFolder;
import DataStageX.DSItem;
import DataStageX.DSJobDef;
import DataStageX.DSProject;
import DataStageX.DSSharedContainerDef;
import DataStageX.DataStageXFactory;
import DataStageX.impl.DSFolderImpl;
import DataStageX.impl.DSProjectImpl;

import EditServ.ProjectObject;

import com.ascential.xmeta.client.repository.SaveOptions;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.data.DatabaseDeadlockException;
import com.ascential.xmeta.exception.data.DeleteViolatesRestrictRuleException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.exception.data.UniqueConstraintViolationException;
import com.ascential.xmeta.exception.usage.InvalidStateException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSInUseException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.exception.DSUniqueConstraintViolationException;
import com.ibm.datastage.exception.DeadlockException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.exception.UnableToAbortTransactionException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.lazyloading.LazyLoadSynchroniser;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;
import com.ibm.datastage.repository.locking.ILockerDelegate;
import com.ibm.datastage.repository.locking.LockingDelegate;
import com.ibm.datastage.repository.locking.NonLockingDelegate;
import com.ibm.datastage.util.EObjectIdentifier;
import com.ibm.datastage.util.ISingleton;
import com.ibm.datastage.util.IteratorHelper;
import com.ibm.datastage.util.SimpleXMIWriter;
import com.ibm.datastage.util.StringEscapeHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Version of the DataStageX repository implemented purely in Java.
 *
 */
public class DSRepository implements IDSRepository {
    
    protected static Logger logger = Logger.getLogger(DSRepository.class.getName());

    private ISingleton m_singleton = null;
    private ISandboxClient m_sandboxClient = null;
    private IDSAccess m_dsAccess = null;
    private ILockerDelegate m_lockerDelegate = null;
    private QueryHelper m_queryHelper = null;
    /**
     * Replaced by the access object's persistent package in init; the locking delegates are built
     * with that value.
     */
    private EPackage m_persistentPackage = DataStageXFactory.eINSTANCE.getEPackage();
    private boolean m_lockingOn = false;
    /**
     * Objects queued by markForDelete. markOrphansForDelete deletes those left without a container
     * and then empties the list.
     */
    private ArrayList _delete_list = new ArrayList();

    /**
     * Heap usage percentage above which isFlushCacheNeeded reports true. 100 turns flushing off
     * and 0 makes it flush every time.
     */
    private int m_memoryUsageThreshold = 40; /* This is a percentage */

    /**
     * Non-null only between beginTransactionForBulkLoad, with the local cache enabled, and commit
     * or abort. While it is set, putEObjectCR queues mapped objects here instead of saving them.
     */
    private ArrayList m_local_TXN_cache = null;
    private boolean mEnableLocalTxCache = true;

    /** The cached single instance of the project. This makes folder queries much faster */
    private DSProject m_project = null; // Optimisation to speed up folder queries

    /** Cache of compiled queries */
    private Hashtable m_exists_query_ht = new Hashtable();
    /**
     * Handle of the compiled GetFolderDetails query. While compiling yields null it stays null and
     * compilation is retried on the next call.
     */
    private Long m_folderdetails_query_ht = null;

    /**
     * Change and delete set sizes, recorded before each save in putEObjectCR and after mapping on
     * load.
     */
    private int m_ChangeSet_size = 0;
    private int m_DeleteSet_size = 0;

    /**
     * Created on first use in updateLazyLoadInfo. It stays null if creation fails, so creation is
     * retried on the next qualifying save.
     */
    private LazyLoadSynchroniser m_synchroniser;
    
    private JobGraphDeflator m_jobGraphDeflator_;

    /** Whether this instance manages its own access to the repository */
    private boolean m_localAccess = true;

    private SimpleXMIWriter m_xmiWriter; // Lazy initialisation
    
    /**
     * Constructor.
     * 
     * @param singleton the singleton instance. This singleton is the one to
     * use when creating new objects eg when mapping EObjects during saves.
     */
    public DSRepository(ISingleton singleton) {
        // The singleton is kept for object creation. init must run before any repository call,
        // since the sandbox and access fields are still null here.
        super();
        m_singleton = singleton;
    }

    /**
     * Binds this repository to a sandbox client and an access object; call once before any other
     * repository method.
     */
    public void init(ISandboxClient sandboxClient, IDSAccess dsAccess)
        throws Exception {
        m_sandboxClient = sandboxClient;
        m_dsAccess = dsAccess;
        m_persistentPackage = dsAccess.getPersistentEPackage();
        m_lockingOn = dsAccess.isLockingOn();

        // The delegate is chosen once, from the access object's locking flag, and serves all later
        // loads.
        if (m_lockingOn) {
            m_lockerDelegate = new LockingDelegate(dsAccess, m_persistentPackage);
        } else {
            m_lockerDelegate = new NonLockingDelegate(dsAccess, m_persistentPackage);
        }
        
        // Only an IOException while reading becomes a DSException; anything else leaves through
        // throws Exception.
        Properties reposProps = new Properties();
        try {
            InputStream propsStream = Thread.currentThread().getContextClassLoader().
                    getResourceAsStream("DataStage_Common.properties");
            try {
                reposProps.load(propsStream);
            } finally {
                if (propsStream != null) {
                    propsStream.close();
                }
            }
        } catch (IOException ioe) {
            throw new DSException("Unable to initialise repository", ioe);
        }

        // Built last because it takes the sandbox client stored above.
        m_queryHelper = new QueryHelper(getDSSandboxClient(), reposProps);
    }

    /**
     * @param localAccess true if this instance manages its own access to the 
     * mds via an ISandboxClient.
     */
    public void setLocalAccess(boolean localAccess) {
        // When false, this instance never begins, commits or aborts sandbox transactions, and
        // isInTransaction reports false.
        m_localAccess = localAccess;
    }

    /**
     * @return whether this instance manages its own access to the mds via an
     * ISandboxClient. 
     */
    public boolean isLocalAccess() {
        return m_localAccess;
    }
    
    /**
     * Returns the ISandboxClient instance associated with this repository.
     * @return the ISandboxClient instance.
     */
    public ISandboxClient getDSSandboxClient() {
        return m_sandboxClient;
    }

    /**
     * Returns the repository locking delegate associated with this repository.
     * @return the repository locking delegate.
     */
    public ILockerDelegate getLockerDelegate() {
        return m_lockerDelegate;
    }

    /**
     * Returns the query helper associated with this repository.
     * @return the query helper.
     */
    public QueryHelper getQueryHelper() {
        return m_queryHelper;
    }

    /**
     * Flush the cache without throwing any exceptions 
     */
    private void flushCacheNoException() {
        // Used on deadlock paths, so a failing flush cannot replace the DeadlockException being
        // thrown.
        try {
            this.getDSSandboxClient().flushCache();
        } catch (final Exception e) {
            // silently ignore
        }
    }

    /**
     * Tests whether a particular folder exists in the repository.
     * 
     * @param parentPath the category of the folder
     * 
     * @param folderName the name of the folder
     * 
     * @return the reposID of the folder if it exists, empty string if it doesnt
     * 
     * @throws DSException if the existence of the folder couldn't be determined
     * @throws Exception if an unhandled exception occurred
     */
    public String folderExists(String parentPath, String folderName)
        throws DSException, Exception {

        String result = "";
        String queryName = "Folder_Exists";
        // Compiled once per query name and reused from the exists table.
        Long qh = (Long) getExistsQueryTable().get(queryName);
        if (qh == null) {
            qh = getQueryHelper().compileQuery(
                queryName,
                null,
                ProxyStrategies.CONTAINMENT_ONLY,
                null);
            if (qh != null) {
                getExistsQueryTable().put(queryName, qh);
            }
        }

        if (null != qh) {
            // Order must match the compiled query's parameters: folder name as given, parent path
            // escaped, then the namespace.
            String[] queryParams = { 
                        folderName, 
                        StringEscapeHelper.escape(parentPath), 
                        m_dsAccess.getNameSpace() };

            // Execute the query        
            Iterator rowIter = getQueryHelper().executeCompiledQueryWithParams(
                    qh,
                    queryParams);
            // Only the first column of the first row is read.
            if (rowIter != null && rowIter.hasNext()) {
                Iterator colIter = GetRow(rowIter);
                if (colIter != null && colIter.hasNext()) {
                    IteratorHelper iteratorHelper = new IteratorHelper();
                    result = iteratorHelper.nextString(colIter);
                }
            }
        }

        return result;
    }

    /**
     * Retrieves the details of a DSFolder given its category, name, and
     * namespace.
     * 
     * @param parentPath the category of the folder
     * 
     * @param folderName the name of the folder
     * 
     * @return iterator over the rows of the folder details query, null if
     * the query could not be compiled.
     * 
     * @throws DSException if the details of the folder could not be retrieved
     * @throws Exception if an unhandled exception occurred
     */
    public Iterator getFolderDetails(String parentPath, String folderName)
        throws DSException, Exception {

        if (m_folderdetails_query_ht == null) {
            m_folderdetails_query_ht = getQueryHelper().compileQuery(
                "GetFolderDetails",
                null,
                ProxyStrategies.CONTAINMENT_ONLY,
                null);

        }

        Iterator rowIter = null;

        // Null is returned when compilation produced no handle.
        if (null != m_folderdetails_query_ht) {
            String[] queryParams = {
                        folderName, 
                        StringEscapeHelper.escape(parentPath), 
                        m_dsAccess.getNameSpace() };

            rowIter = getQueryHelper().executeCompiledQueryWithParams(
                    m_folderdetails_query_ht,
                    queryParams);
        }

        return rowIter;

    }

    /**
     * Sets the parent RID on all DSFolders in a list and recurses into their
     * contained folders and items.
     * 
     * @param parentRID the reposId of the owning DSProject or DSFolder
     * 
     * @param children the list of contained DSFolders
     */
    private void fixupFolders(String parentRID, EList children) {
        // Walks depth-first: each folder gets parentRID, then its own RID becomes the parent for
        // its subfolders and items. A null RID skips that whole subtree with a warning.
        if (parentRID != null) {
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                
                DSFolder fldr = (DSFolder) iter.next();
                
                // This sets the ParentRID attribute
                fldr.setParentRID(parentRID);
                
                // Retrieve the reposId of the folder.
                String fldRID = fldr.get_xmeta_repos_object_id();
    
                // Recurse into child folders.
                fixupFolders(fldRID, ((DSFolderImpl) fldr).getContains_DSFolder() );
                // Fix up the child items.
                fixupItems(fldRID, ((DSFolderImpl) fldr).getContains_DSItem());
    
            }
        } else {
            logger.warn("fixUpFolders called with null parentRID");
        }

    }
    
    /**
     * Sets the parent RID on all DSItems in a list.
     * 
     * @param parentRID the reposId of the owning DSProject or DSFolder
     * 
     * @param children the list of contained DSItems
     */
    private void fixupItems(String parentRID, EList children) {
        // Items are leaves, so only their ParentRID is set. Nothing is saved here.
        if (parentRID != null) {
            Iterator iter = children.iterator();
            while (iter.hasNext()) {
                
                DSItem item = (DSItem) iter.next();
    
                // This sets the ParentRID attribute
                item.setParentRID(parentRID);
            }

        } else {
            logger.warn("fixUpFolders called with null parentRID");
        }
    }

    /**
     * Handles an unexpected failure during a save oepration performed from putEObjectCR()
     * 
     * @param originalObject The original object
     * @param mappedObject   The mapped object
     * @return the user message
     */
    private String handleUnexpectedSaveFailure(EObject originalObject, EObject mappedObject) {
        // Created on the first failure and reused afterwards.
        if (m_xmiWriter == null) {
            m_xmiWriter = new SimpleXMIWriter();
        }

        // Save the objects to XMI
        String userHome = System.getProperty("user.home");
        // Without user.home the dumps go under the root directory.
        if (userHome == null) {
            userHome = "/";
        }
        // The timestamp and the hash code keep repeated failures for the same id apart, unless two
        // occur in the same second for objects with equal hash codes.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String dt = fmt.format(new Date());
        
        String id = EObjectIdentifier.getIdentifier(originalObject);
        try {
            // Replace any non-US-ASCCI chars in id to avoid trashing filename
            final String USASCIICHARSET = "US-ASCII";
            // Each character outside US-ASCII becomes "_". An id "Café∑x" encodes to "Caf__x",
            // which the loop below collapses to "Caf_x".
            CharsetEncoder usasciiEncoder = Charset.forName(USASCIICHARSET).newEncoder();
            usasciiEncoder.replaceWith("_".getBytes(USASCIICHARSET));
            usasciiEncoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
            String newId = new String (usasciiEncoder.encode(CharBuffer.wrap(id)).array(), USASCIICHARSET); 
            
            // And _collapse_ any consecutive underscores introduced to make the string readable
            while (newId.contains("__")) {
              // Underscores already present in the id are collapsed too: "a___b" becomes "a_b".
              newId = newId.replace("__", "_");
            }
            // An id made only of replaced characters collapses to a single "_".
            if (newId.equals("_")) {
                id = "NOID"; // prevent filename from being just underscore
            } else {
              id = newId;
            }
        } catch (Exception e) {
            // Any encoding failure falls back to NOID rather than abandoning the dump.
            logger.warn("Unable to convert object ID to US-ASCII format", e);
            id = "NOID";
        }

        // Truncate id to a 100 chars to avoid very long filenames
        id = id.substring(0, Math.min(id.length(), 100));

        String hc = String.valueOf(originalObject.hashCode());

        // Paths look like <user.home>/ds_logs/<yyyyMMdd_HHmmss>_<hashCode>_<id>_original.xmi.zip.
        // The mapped dump differs only in its suffix.
        String originalPath = MessageFormat.format("{0}/ds_logs/{1}_{2}_{3}_original.xmi.zip", userHome, dt, hc, id);
        
        String mappedPath = MessageFormat.format("{0}/ds_logs/{1}_{2}_{3}_mapped.xmi.zip", userHome, dt, hc, id);

        // Write failures are logged and swallowed, so the caller still throws the exception that
        // led here.
        try {
            m_xmiWriter.writeToZippedXMI(originalPath, originalObject);
            logger.warn("Failing EObject written as zipped XMI to " + originalPath);
        } catch (Exception e) {
            logger.warn("Unable to save failing EObject as zipped XMI to " + originalPath, e);
        }

        // There is no mapped dump when the failure came before mapping or from saveEObjectCR.
        if (mappedObject != null) {
            try {
                m_xmiWriter.writeToZippedXMI(mappedPath, mappedObject);
                logger.warn("Failing mapped EObject written as zipped XMI to " + mappedPath);
            } catch (Exception e) {
                logger.warn("Unable to save failing mapped EObject as zipped XMI to " + mappedPath, e);
            }
        }

        // Only the localized message is returned; the caller attaches the cause.
        return MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_SAVE"),
                EObjectIdentifier.getTraceInfoAsArray(originalObject));
    }
    
    /**
     * Persists an EObject to the repository, optionally clearing the
     * referencer cache.
     * 
     * @param eobj the EObject to persist.
     * @param clearReferencerCache whether to explicitly clear the 
     * referencer cache given the imported object.
     * @param requireMapping whether to require mapping
     * @return the passed in EObject.
     * @throws DSObjectNotFoundException 
     * @throws DSSessionLockException 
     * @throws MappingException if the passed in object could not be mapped to 
     * the persistent model.
     * @throws ObjectPathMatchException 
     * @throws ObjectIDMatchException 
     */
    public EObject putEObjectCR(EObject eobj, boolean clearReferencerCache, boolean requireMapping)
        throws MappingException, DSException, 
            DSObjectNotFoundException, DSSessionLockException, 
            ObjectIDMatchException, ObjectPathMatchException {
        
        // Saves eobj, mapped first when requireMapping is set, and always returns the object
        // passed in, never the mapped one. With a bulk-load cache active nothing is written here.
        // Otherwise the save runs in a transaction that this call opens only if none is open.
        EObject object = null;
        EObject mappedEObj = null;
        try {
            // RID synchronisation stays on for the whole call and is switched off in the outer
            // finally on every path.
            m_dsAccess.getMapper().getRIDSynchroniser().switchRIDSyncUpdateOn();

            // Taken before mapping so it can be compared with the mapped class after the save.
            String className = eobj.eClass().getName();

            if (eobj instanceof ProjectObject) {
                ((ProjectObject) eobj).setDSNameSpace(m_dsAccess.getNameSpace());
            }
            
            // In the non-bulk path the cache is cleared again after saving instead of receiving
            // the saved object.
            if (clearReferencerCache) {
                m_dsAccess.getReferencer().getReferencerCacheManager().clearCache();
            }

            // The delete list is emptied before mapping, so markOrphansForDelete below sees only
            // entries added after this point, during mapping or the lazy-load update.
            initDeleteList();
            // Bulk-load mode: the mapped object is marked, cached for the referencer and queued in
            // m_local_TXN_cache. Nothing is written and no orphans are deleted here;
            // commitTransaction saves the queue.
            if (m_local_TXN_cache != null) {
                mappedEObj = requireMapping ? m_dsAccess.getMapper().mapObjectEx(eobj) : eobj;
                updateLazyLoadInfo(mappedEObj);
                getDSSandboxClient().markForSave(mappedEObj);
                // Debug only: change set members without a container are logged at error level,
                // and they are still saved.
                if (logger.isDebugEnabled()) {
                  Iterator iter = getDSSandboxClient().getChangeSet().iterator();
                  while (iter.hasNext()) {
                    EObject teobj = (EObject) iter.next();
                    EObject parent_eobj = teobj.eContainer();
                    if (parent_eobj == null) {
                      logger.error(EObjectIdentifier.getTraceInfo(teobj));
                    }
                  } // while
                } // if logger.isDebugEnabled()

                m_dsAccess.getReferencer().getReferencerCacheManager().addToCache(mappedEObj);
                m_local_TXN_cache.add(mappedEObj);
                // The object is saved when the bulk transaction is committed
                return eobj;
            }
            // False when a transaction is already open. This call then neither commits nor aborts,
            // and leaves both to the caller that opened it.
            final boolean bPrivateTransaction = beginTransaction();
            try {
                try {
                    mappedEObj = requireMapping ? m_dsAccess.getMapper().mapObjectEx(eobj) : eobj;

                    updateLazyLoadInfo(mappedEObj);
                    
                    // Orphans are not deleted when a project is being saved
                    if (!(mappedEObj instanceof DSProject)) {
                        // Orphans are marked so they are deleted in the same save as the object.
                        markOrphansForDelete();
                    }

                    m_sandboxClient.markForSave(mappedEObj);
                    SaveOptions savopt = new SaveOptions();
                    
                    // Objects without an id yet acquire locks on save
                    if (ECoreUtils.getEObjectId(mappedEObj) == null) {
                        savopt.setAcquireLocks(true);
                    }
                    
                    if (logger.isDebugEnabled()) {
                        // getReposId throws for objects without an id and that is swallowed, so
                        // the counts print only for objects that already have one.
                        try {
                            if (getReposId(mappedEObj) != null)
                                System.out.println(MessageFormat.format(
                                    Messages.getString("DSRepository_CHANGESET_HAS_MEMBERS"),
                                    String.valueOf(m_sandboxClient.getChangeSet().size())
                                    ));
                        } catch(Exception ex){ // ignore
                        }
                        
                        try {
                            if (getReposId(mappedEObj) != null)
                                System.out.println(MessageFormat.format(
                                    Messages.getString("DSRepository_DELETESET_HAS_MEMBERS"),
                                    String.valueOf(m_sandboxClient.getDeleteSet().size())
                                    ));
                        } catch(Exception ex){ // ignore
                        }
                        
                    } // if logger DEBUG level enabled

                    // The tracer is obtained through the singleton, with the singleton itself as
                    // the constructor argument.
                    Object[] args = { m_singleton };
                    ObjectTracer objectTracer = (ObjectTracer) m_singleton.getInstance(MapperFullyQualifiedClassName.ObjectTracerPath, args);
                    objectTracer.logChangeSet(m_sandboxClient);

                    // adjust counts
                    m_ChangeSet_size = m_sandboxClient.getChangeSet().size();
                    m_DeleteSet_size = m_sandboxClient.getDeleteSet().size();

                    m_sandboxClient.save(savopt);
                        
                    // A saved project needs its folders and items linked to it by RID,
                    // which requires a second save.
                    if (mappedEObj instanceof DSProject) {
                            // The first save assigned the project's RID. ParentRID is now set
                            // depth-first on every folder and item beneath it, and the second save
                            // writes those links.
                            String parentRID = ((DSProject) mappedEObj).get_xmeta_repos_object_id();
                            EList topFolders = ((DSProjectImpl) mappedEObj).getContains_DSFolder();

                            fixupFolders(parentRID, topFolders);
                            objectTracer.logChangeSet(m_sandboxClient);

                            // adjust counts
                            m_ChangeSet_size = m_sandboxClient.getChangeSet().size();
                            m_DeleteSet_size = m_sandboxClient.getDeleteSet().size();
                            
                            // Same options as the first save, so lock acquisition follows the
                            // decision made for the object before it had an id.
                            m_sandboxClient.save(savopt);        
                    } // if mappedEObj instanceof DSProject
                    if (!clearReferencerCache) {
                        m_dsAccess.getReferencer().getReferencerCacheManager().addToCache(mappedEObj);
                    } else {
                        m_dsAccess.getReferencer().getReferencerCacheManager().clearCache();
                    }
                    // Only the call that opened the transaction commits it, and only with local
                    // access.
                    if (isLocalAccess() && bPrivateTransaction) {
                        m_sandboxClient.commitTransaction();
                    }
                    if (logger.isDebugEnabled()) {
                        logger.debug("saved " + mappedEObj.eClass().getName());
                    }
                    // The mapper produced an object of another class, so pass the new RIDs back
                    if (!className.equals(mappedEObj.eClass().getName())) {
                        m_dsAccess.getMapper().getRIDSynchroniser().updateNewTransientObjsWithRids();
                    }
                } catch (SessionLockException e) {
                    // Lock and uniqueness failures get the plain message and no XMI dumps.
                    final String msg = MessageFormat.format(
                            Messages.getString("DSRepository_UNABLE_TO_SAVE"),
                            EObjectIdentifier.getTraceInfoAsArray(eobj));
                    throw new DSSessionLockException(msg, e);
                } catch (UniqueConstraintViolationException e) {
                    final String msg = MessageFormat.format(
                            Messages.getString("DSRepository_UNABLE_TO_SAVE"),
                            EObjectIdentifier.getTraceInfoAsArray(eobj));
                    throw new DSUniqueConstraintViolationException(msg, e);
                } catch (final DatabaseDeadlockException e) {
                    // The sandbox cache is flushed after a deadlock. A flush failure is ignored,
                    // so the DeadlockException still surfaces.
                    this.flushCacheNoException();
                    throw new DeadlockException(
                            Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);
                } catch (final DataAccessException e) {
                    // Data access and id errors are unexpected: both objects are dumped before the
                    // DSException is thrown.
                    final String msg = handleUnexpectedSaveFailure(eobj, mappedEObj);
                    throw new DSException(msg, e);
                } catch (final IdAttributeNotFoundException e) {
                    final String msg = handleUnexpectedSaveFailure(eobj, mappedEObj);
                    throw new DSException(msg, e);
                }
                // Reached only after a successful save.
                object = eobj;
            } finally {
                // This runs on success too. abortExistingPrivateTransaction aborts only while a
                // transaction is still open, and flushes the cache when change or delete set
                // members remain. An abort failure thrown here replaces any exception already
                // propagating.
                if (isLocalAccess() && bPrivateTransaction) {
                    abortExistingPrivateTransaction();
                }
            }
        } catch (final ServiceException e) {
            // Service and usage errors, including those from the bulk path, dump the objects.
            // mappedEObj is still null if mapping had not finished.
            final String msg = handleUnexpectedSaveFailure(eobj, mappedEObj);
            throw new DSException(msg, e);
        } catch (final InvalidUsageException e) {
            final String msg = handleUnexpectedSaveFailure(eobj, mappedEObj);
            throw new DSException(msg, e);
        } catch (MappingException me) {
            // The dump is written, but the MappingException is rethrown unchanged and the returned
            // message is dropped.
            handleUnexpectedSaveFailure(eobj, mappedEObj);
            throw me;
        } finally {
            m_dsAccess.getMapper().getRIDSynchroniser().switchRIDSyncUpdateOff();
        }

        return object;
    }

    /**
     * Detaches the whole cached folder and item tree from the project, deepest folders first,
     * before getEObjectCRLockCommon rebuilds it.
     */
    private void clearTransients(DSProject proj) {
        Iterator fldr_iter = ((DSProjectImpl) proj).getContains_DSFolder().iterator();
        while (fldr_iter.hasNext()) {
            clearTransients((DSFolder) fldr_iter.next());
        }
        ((DSProjectImpl) proj).getContains_DSFolder().clear();
    }

    /**
     * Each subfolder's contents are cleared before this folder's own lists are cleared. Items are
     * detached but not recursed into.
     */
    private void clearTransients(DSFolder fldr) {
        Iterator fldr_iter = ((DSFolderImpl) fldr).getContains_DSFolder().iterator();
        while (fldr_iter.hasNext()) {
            clearTransients((DSFolder) fldr_iter.next());
        }
        ((DSFolderImpl) fldr).getContains_DSFolder().clear();
        ((DSFolderImpl) fldr).getContains_DSItem().clear();
    }

    /**
     * Retrieves an EObject of the specified class.
     * 
     * @return the retrieved EObject
     * 
     * @param className the name of the class for which an EObject should be
     * retrieved.
     * 
     * @param reposID the identifier of the EObject to retrieve
     * 
     * @param acquireLock if set to true, tells the method to acquire a lock on
     * the object, otherwise no lock is acquired.
     *
     * @throws DSSessionLockException if the object could not be loaded because
     * it is currently locked.
     * 
     * @throws DSObjectNotFoundException if the object does not exist in the
     * repository.
     * 
     * @throws DSException if an unclassified exception occurred.
     * @throws ObjectIDMatchException if the object id does not match
     * @throws ObjectPathMatchException if the object path does not match
     */
    public EObject getEObjectCRLock(
            String className,
            String reposID,
            boolean acquireLock,
            ProxyStrategies proxyStrategy)
            throws DSSessionLockException, DSObjectNotFoundException, DSException, 
                ObjectIDMatchException, ObjectPathMatchException {
        return getEObjectCRLockCommon(className, reposID, acquireLock, proxyStrategy,
                null, null);
        
    }
    
    /**
     * Retrieves an EObject of the specified class.
     * 
     * @return the retrieved EObject
     * 
     * @param className the name of the class for which an EObject should be
     * retrieved.
     * 
     * @param reposID the identifier of the EObject to retrieve
     * 
     * @param acquireLock if set to true, tells the method to acquire a lock on
     * the object, otherwise no lock is acquired.
     *
     * @throws DSSessionLockException if the object could not be loaded because
     * it is currently locked.
     * 
     * @throws DSObjectNotFoundException if the object does not exist in the
     * repository.
     * 
     * @throws DSException if an unclassified exception occurred.
     * @throws ObjectIDMatchException if the object id does not match
     * @throws ObjectPathMatchException if the object path does not match
     */
    public EObject getEObjectCRLockWithID(
            String className,
            String reposID,
            boolean acquireLock,
            ProxyStrategies proxyStrategy,
            String itemID,
            String folderPath)
        throws DSSessionLockException, DSObjectNotFoundException, DSException, 
        ObjectIDMatchException, ObjectPathMatchException {
        return getEObjectCRLockCommon(className, reposID, acquireLock, proxyStrategy,
                itemID, folderPath);
            
        }
    
    /**
     * Retrieves an EObject of the specified class.
     * 
     * @return the retrieved EObject
     * 
     * @param className the name of the class for which an EObject should be
     * retrieved.
     * 
     * @param reposID the identifier of the EObject to retrieve
     * 
     * @param acquireLock if set to true, tells the method to acquire a lock on
     * the object, otherwise no lock is acquired.
     *
     * @throws DSSessionLockException if the object could not be loaded because
     * it is currently locked.
     * 
     * @throws DSObjectNotFoundException if the object does not exist in the
     * repository.
     * 
     * @throws DSException if an unclassified exception occurred.
     * @throws ObjectIDMatchException if the object id does not match
     * @throws ObjectPathMatchException if the object path does not match
     */
    private EObject getEObjectCRLockCommon(String className, String reposID, boolean acquireLock,
            ProxyStrategies proxyStrategy, String itemID, String folderPath)
        throws DSSessionLockException, DSObjectNotFoundException, DSException, 
        ObjectIDMatchException, ObjectPathMatchException {

        try {
            
            EObject result = null;

            if (logger.isDebugEnabled()) {
                logger.debug("(" + className + ", " + reposID + ")");
            }

            // A null itemID loads by RID alone. Otherwise itemID and folderPath are passed to
            // loadByRidWithID.
            if (itemID == null) {
                result = m_lockerDelegate.loadByRid(reposID, proxyStrategy, null, acquireLock);
            }
            else {
                result = m_lockerDelegate.loadByRidWithID(reposID, proxyStrategy, null, acquireLock, itemID, folderPath);
            }

            // Project special processing.
            // Folder and item queries on the model are greatly speeded up if
            // all folders and items contained by the project are queried once
            // then, when folder/item queries are required, the contained object
            // members of the folder/item can be looked up in memory
            if (result instanceof DSProject) {
                // The project is cached here; flushCache drops it again when locking is enabled.
                m_project = (DSProject) result;

                // Remove the previously attached folders and items before
                // rebuilding the tree.
				clearTransients(m_project);
                
                // Folders and items are looked up by the project namespace
                String namespace =
                    ((DSProject) result).getHostName() + ":" + ((DSProject) result).getName();
                
                // The namespace is "<host>:<project>", e.g. host srv1 and project dev give
                // srv1:dev. It is inserted between quotes as is.
                String query1 =
                    "select x from x in DSFolder where x.ProjectNameSpace = '"
                        + namespace
                        + "'";
                
                Iterator iter = getQueryHelper().doQuery(query1);
                while (iter.hasNext()) {
                    
                    DSFolder folder = (DSFolder) iter.next();
                    String parentRID = folder.getParentRID();
                    // Folders without a ParentRID are left out of the tree with a warning.
                    if (parentRID == null) {
                        logger.warn("skipping orphan DSFolder Name = " + folder.getName());
                    } else if (parentRID.equals(m_project.get_xmeta_repos_object_id())) {
                        ((DSProjectImpl)m_project).getContains_DSFolder().add(folder);
                    } else {
                        // Any other parent is loaded root-only by RID and treated as a folder, and
                        // this folder is attached to it.
                        EObject parentFolder = SandboxClientHelper.loadDataStageXObjRootOnly(m_sandboxClient, parentRID);
                        ((DSFolderImpl) parentFolder).getContains_DSFolder().add(folder);
                    }
                }

                String  query2 =
                    "select x from x in DSItem where x.ProjectNameSpace = '"
                        + namespace
                        + "'";
                Iterator iter1 = getQueryHelper().doQuery(query2);
                while (iter1.hasNext()) {
                    DSItem item = (DSItem) iter1.next();
                    String parentRID = item.getParentRID();
                    // Items have no project branch: every non-null ParentRID is loaded and treated
                    // as a folder.
                    if (parentRID==null) {
											logger.warn("skipping orphan DSItem Name = "+ item.getName());
                    } else {
                      EObject parentFolder = SandboxClientHelper.loadDataStageXObjRootOnly(m_sandboxClient, parentRID);
                      ((DSFolderImpl) parentFolder).getContains_DSItem().add(item);
                    }
                }
            }

            // Cache the loaded object for the referencer
            m_dsAccess.getReferencer().getReferencerCacheManager().addToCache(result);

            // compareTo is 0 only for identical names, so any other requested class triggers a
            // full mapping of the loaded object.
            if ((className.compareTo(result.eClass().getName()) != 0)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Mapping. ClassName = " + className + ". Object Class = "
                            + result.eClass().getName());
                }

                // The mapper's partial-map flag is restored in finally, even when mapping throws.
                final boolean oldPartialObjectMap = m_dsAccess.getMapper().isPartialObjectMap();

                // Map the whole object, not just part of it
                m_dsAccess.getMapper().setPartialObjectMap(false);
                try {
                    result = m_dsAccess.getMapper().mapObject(result);
                }
                finally {
                    m_dsAccess.getMapper().setPartialObjectMap(oldPartialObjectMap);
                }

                m_ChangeSet_size = m_sandboxClient.getChangeSet().size();
                m_DeleteSet_size = m_sandboxClient.getDeleteSet().size();
            } // if (className.compareTo(result.eClass().getName()) != 0)

            return result;

        } catch (final SessionLockException e) {
            // Every exception except the four DS exceptions rethrown below becomes a DSException
            // naming reposID. Those rethrow clauses must stay ahead of catch (Exception).
            throw new DSSessionLockException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_GET"),
                reposID),
                e);

        } catch (final ServiceException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_GET"),
                reposID),
                e);

        } catch (final InvalidUsageException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_GET"),
                reposID),
                e);

        } catch (final DataAccessException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_GET"),
                reposID),
                e);

        } catch (final XMetaException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_GET"),
                reposID),
                e);
            
        } catch (final DSSessionLockException e) {
            throw e;
            
        } catch (final DSObjectNotFoundException e) {
            throw e;
            
        } catch (final ObjectIDMatchException e) {
            throw e;

        } catch (final ObjectPathMatchException e) {
            throw e;
        
        } catch (final Exception e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_GET"),
                reposID),
                e);
        }

    }

    /**
     * deletes the eobject from the repository.     
     *    
     * @throws DSInUseException If the eobject cannot be deleted because it is referenced by other objects.
     *                          The MDS RestrictRule enforces this.
     */
    public void deleteEObjectCR(EObject eobj)
            throws MappingException, DSException, DSObjectNotFoundException,
            DSSessionLockException, DSInUseException {
        // Called before the try, so anything it throws bypasses the catch clauses and the abort in
        // finally.
        final boolean bPrivateTransaction = beginTransaction();

        initDeleteList();
        try {
            boolean requireMapping = false;
            // Mapping is needed only when eobj's package is not the persistent package instance,
            // compared by reference.
            if (eobj.eClass().getEPackage() != m_dsAccess
                      .getPersistentEPackage()) {
                requireMapping = true;
            }

            EObject mappedEObj = requireMapping ? m_dsAccess.getMapper().mapObjectEx(eobj)
                    : eobj;
            // Orphans queued during mapping are deleted in the same save as the object.
            markOrphansForDelete();
            m_sandboxClient.markForDelete(mappedEObj);
            m_sandboxClient.getChangeSet();
            m_sandboxClient.getDeleteSet();
            m_sandboxClient.save();

            // Only the call that opened the transaction commits it.
            if (isLocalAccess() && bPrivateTransaction) {
                m_sandboxClient.commitTransaction();
            }

            // remove the deleted object from cache
            m_dsAccess.getReferencer().getReferencerCacheManager().removeFromCache(mappedEObj);
            if (logger.isDebugEnabled()) {
                logger.debug("(" + eobj.eClass().getName() + " " + getReposId(eobj) + ")");
            }
        } catch (final SessionLockException e) {
            throw new DSSessionLockException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_DELETE"),
                EObjectIdentifier.getTraceInfo(eobj)), e);

        } catch (final ServiceException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_DELETE"),
                EObjectIdentifier.getTraceInfo(eobj)), e);
        } catch (final InvalidUsageException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_DELETE"),
                EObjectIdentifier.getTraceInfo(eobj)), e);
        } catch (final DatabaseDeadlockException e) {
            this.flushCacheNoException();
            throw new DeadlockException(
                    Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);
        } catch (final DeleteViolatesRestrictRuleException e) {
            // A delete refused because the object is still referenced becomes DSInUseException.
            throw new DSInUseException(MessageFormat.format(
                Messages.getString("DSRepository_OBJECT_INUSE"),
                EObjectIdentifier.getTraceInfo(eobj)), e);
        } catch (final DataAccessException dae) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_DELETE"),
                EObjectIdentifier.getTraceInfo(eobj)), dae);
        } catch (final Exception e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_DELETE"),
                EObjectIdentifier.getTraceInfo(eobj)), e);
        } finally {
            if (isLocalAccess() && bPrivateTransaction) {
                try {
                    // An abort failure becomes a DSException. Thrown from finally, it replaces any
                    // exception already propagating.
                    abortExistingPrivateTransaction();
                } catch (final UnableToAbortTransactionException e) {
                    throw new DSException(MessageFormat.format(
                        Messages.getString("DSRepository_UNABLE_TO_ABORT_DURING_DELETE"),
                        EObjectIdentifier.getTraceInfo(eobj)), e);
                }
            }
        }
    }

    /**
     * Aborts a transaction and flushes the cache if unsaved changes remain.
     * 
     * @return boolean value indicating whether transaction successfully aborted or not.
     * 
     * @throws UnableToAbortTransactionException if the abort or the cache flush failed
     */
    private boolean abortExistingPrivateTransaction() throws UnableToAbortTransactionException {
        // Returns true whenever it returns; every failure is thrown instead.
        boolean result = false;
        try {
            if (isLocalAccess()) {
                // Aborting only while a transaction is open lets this run after a successful
                // commit as well.
                if (m_sandboxClient.isInTransaction()) {
                    m_sandboxClient.abortTransaction();
                }
                
                // Leftover change or delete set members trigger a full flush, so discarded changes
                // do not stay in the caches.
                if (m_sandboxClient.getChangeSet().size() > 0 || m_sandboxClient.getDeleteSet().size() > 0) {
                    forceFlushCache();
                }
            }
            
        } catch (final Exception e) {
            // Log and throw so that the caller knows the abort failed
            logger.error(e.getMessage(), e);
            // The cause is logged here as well as attached to the thrown exception.
            throw new UnableToAbortTransactionException(Messages.getString("DSRepository_UNABLE_TO_ABORT"), e);
        }
        
        result = true;
        
        return result;
    }

    /**
     * Common initialisation code between put() and delete()
     */
    private void initDeleteList() {
        // Called at the start of put and delete, so marks from an earlier call never carry over.
        _delete_list.clear();
    }

    /**
     * Marks an object as an orphan to be deleted on the next save.
     * 
     * @param eobj the symbol as an EObject
     */
    public void markForDelete(EObject eobj) {
        // contains uses equals, so an object already queued is not added twice.
        if (!_delete_list.contains(eobj)) {
            _delete_list.add(eobj);
        }
    }

    /**
     * Determines if an object has been marked for deletion.
     * 
     * @param eobj the symbol as an EObject
     * 
     * @return true if the EObject is marked for deletion.
     */
    public boolean isMarkedForDelete(EObject eobj) {
        return _delete_list.contains(eobj);
    }

    /**
     * Marks an EObject as a node that MDS needs to synch when fired commit.
     * 
     * @param eobj the EObject to make as to be saved.
     * 
     * @throws DSException if MDS ServiceException or InvalidUsageException occurs.
     */
    public void markForSave(EObject eobj) throws DSException {
        try {
            // This only marks; nothing reaches the repository until a save.
            m_sandboxClient.markForSave(eobj);
        } catch (final ServiceException ee) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_MARK_SAVE"),
                EObjectIdentifier.getTraceInfo(eobj)), ee);
        } catch (final InvalidUsageException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_MARK_SAVE"),
                EObjectIdentifier.getTraceInfo(eobj)), e);
        }
    }

    /**
     * Marks for deletion all objects in the delete list that have no container,
     * then clears the list.
     * 
     * @throws DSException
     */
    private void markOrphansForDelete() throws DSException {
        // Only entries without a container at this moment are deleted. Ones re-attached since
        // being queued are skipped.
        Iterator iter = _delete_list.iterator();
        while (iter.hasNext()) {

            EObject eobj = (EObject) iter.next(); // cast it as an EObject

            // if the symbol is an orphan lets ask the changeset/delete sets to delete it.                
            if (eobj.eContainer() == null) {
                try {
                    m_sandboxClient.markForDelete(eobj);
                } catch (final ServiceException e) {
                    throw new DSException(
                            Messages.getString("DSRepository_UNABLE_TO_MARK_ORPH_DELETE"),
                            e);
                } catch (final InvalidUsageException e) {
                    throw new DSException(
                            Messages.getString("DSRepository_UNABLE_TO_MARK_ORPH_DELETE"),
                            e);
                }
            }
        }
        // Not reached if marking throws; the list is then emptied by the next initDeleteList.
        initDeleteList(); // after iterating through the list we need to reset it.
    }

    /**
     * This begins a transaction. Only begins a new one if its not already in one...
     * 
     * @return False if already in a transaction as it can only be the creator of the transaction than will commit or
     * abort.
     */
	public boolean beginTransaction() throws DSException {
        // Returns false without starting anything when a transaction is already open, so the
        // caller must neither commit nor abort. A failure to check or to begin throws a
        // DSException.
        if (isLocalAccess()) {
            try {
                if (m_sandboxClient.isInTransaction()) {
                    return false;
                }
            } catch (final ServiceException se) {
                logger.error(se.getMessage(), se);
                
                throw new DSException(Messages.getString("DSRepository_UNABLE_CHECK_TRANS"), se);
            }
        }

        if (m_local_TXN_cache != null) {
            // Discard any bulk load cache left over from an earlier transaction
            m_local_TXN_cache = null;
        }

        try {
            
            // Without local access no sandbox transaction is begun, yet true is returned and the
            // referencer cache is still cleared.
            if (isLocalAccess()) {
                m_sandboxClient.beginTransaction();
            }
            
        } catch (final InvalidStateException ise) {
            logger.error(ise.getMessage(), ise);
            
            throw new DSException(ise.getMessage(), ise);
        } catch (final ServiceException se) {
            logger.error(se.getMessage(), se);
            
            throw new DSException(se.getMessage(), se);
        }
        
        // Start the transaction with an empty referencer cache
        this.m_dsAccess.getReferencer().getReferencerCacheManager().clearCache();

        return true;
    }

    /**
     * This begins a transaction for a bulk load. Only begins a new one if its not already in one. If the local
     * transaction cache is enabled, objects are collected and saved when the transaction is committed.
     * 
     * @return False if already in a transaction as it can only be the creator of the transaction than will commit or
     * abort.
     */
    public boolean beginTransactionForBulkLoad() throws DSException {
        // Same open-transaction rule as beginTransaction: false means the caller does not own the
        // transaction.
        try {
            if (isLocalAccess() && m_sandboxClient.isInTransaction()) {
                return false;
            }
        } catch (final ServiceException se) {
            logger.error(se.getMessage(), se);
            
            throw new DSException(Messages.getString("DSRepository_UNABLE_CHECK_TRANS"), se);
        }
        
        // With the local cache disabled this behaves like beginTransaction and starts a sandbox
        // transaction now.
        if (!mEnableLocalTxCache) {
            if (m_local_TXN_cache != null) {
                // Discard any bulk load cache left over from an earlier transaction
                m_local_TXN_cache = null;
            }
            
            if (isLocalAccess()) {
                try {
                    m_sandboxClient.beginTransaction();
                } catch (final InvalidStateException ise) {
                	logger.error(ise.getMessage(), ise);
                    
                    throw new DSException(ise.getMessage(), ise);
                } catch (final ServiceException se) {
                	logger.error(se.getMessage(), se);
                    
                    throw new DSException(se.getMessage(), se);
                }
            }
        } else {
            // With the cache enabled no sandbox transaction is begun here. putEObjectCR queues
            // objects in this list, and commitTransaction opens the transaction, saves them and
            // commits. 123 is only the initial capacity.
            m_local_TXN_cache = new ArrayList(123);
        }
        
        // Start the transaction with an empty referencer cache
        this.m_dsAccess.getReferencer().getReferencerCacheManager().clearCache();
        
        return true;
    }

    /**
     * Commit the currently open transaction.
     */
    public void commitTransaction()
            throws DSUniqueConstraintViolationException, DSException, DSSessionLockException {
        try {
            // Bulk mode: the transaction deferred by beginTransactionForBulkLoad is opened now,
            // and all queued objects go out in one save.
            if (m_local_TXN_cache != null) {
                if (isLocalAccess()) {
                    m_sandboxClient.beginTransaction();
                }

                saveTxEObjectCR(m_local_TXN_cache);
            }

            if (isLocalAccess()) {
                m_sandboxClient.commitTransaction();
            }
            
            // Runs after the commit, so the original transient objects receive the RIDs just
            // assigned.
            m_dsAccess.getMapper().getRIDSynchroniser().updateNewTransientObjsWithRids();
            m_dsAccess.getReferencer().getReferencerCacheManager().clearCache();
            // Cleared only on success. After a failure the queued objects stay until the next
            // begin or abortTransaction.
            m_local_TXN_cache = null;

       } catch (final InvalidStateException ise) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_COMMIT_TRANS"),
                    ise);
        } catch (final ServiceException se) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_COMMIT_TRANS"),
                    se);
        }
    }

    /**
     * Abort the ptransaction that is currenly open.
     * 
     * @throws DSException
     */
    public void abortTransaction() throws DSException, UnableToAbortTransactionException {
        // The bulk cache is dropped unsaved before the sandbox transaction is aborted.
        m_local_TXN_cache = null;
        m_dsAccess.getReferencer().getReferencerCacheManager().clearCache();

        this.abortExistingPrivateTransaction();
    }

    /**
     * Tests whether a transaction is open.
     */
    public boolean isInTransaction() throws DSException {

        try {
            // Without local access this instance never owns a transaction, so it reports none.
            if (!isLocalAccess()) {
                return false;
            }

            return m_sandboxClient.isInTransaction();
        } catch (final ServiceException e) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_CHECK_TRANS"),
                    e);
        }
    }

    /**
     * Saved each EObject in the collection.
     * 
     * @param collection to save
     */
    public void saveTxEObjectCR(Collection coln)
        throws DSUniqueConstraintViolationException, DSException, DSSessionLockException {
        try {
            EObject eObj =  null;
            // Objects already in the change set are not marked again, and all are written by one
            // save. No transaction is begun or committed here.
            Set changeSet = m_sandboxClient.getChangeSet();
            Iterator iter = coln.iterator();
            while (iter.hasNext()) {
                eObj = (EObject) iter.next();
                if (!changeSet.contains(eObj)){ m_sandboxClient.markForSave(eObj); }
            }
            
            m_sandboxClient.save();        
        } catch (final SessionLockException se) {
            throw new DSSessionLockException(Messages
                    .getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    se);

        } catch (final ServiceException sre) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    sre);
        } catch (final InvalidUsageException iue) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    iue);

        } catch (final UniqueConstraintViolationException ucve) {
            throw new DSUniqueConstraintViolationException(
                    Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"), ucve);
        } catch (final DatabaseDeadlockException e) {
            this.flushCacheNoException();
            throw new DeadlockException(
                    Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);
        } catch (final DataAccessException dae) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    dae);
        }
    }

    /**
     * Persists an EObject to the repository. 
     *
     * @param eobj the EObject to persist.
     * @throws DSException to signifiy that an exception occurred in datastageX.repos 
     */
    public void saveEObjectCR(EObject eobj)
            throws DSUniqueConstraintViolationException, DSException, DSSessionLockException {
        try {
            // eobj is saved as given: no mapping, no orphan handling and no transaction control.
            m_sandboxClient.markForSave(eobj);
            m_sandboxClient.save();

        } catch (final SessionLockException e) {
            final String msg = MessageFormat.format(
                    Messages.getString("DSRepository_UNABLE_TO_SAVE"),
                    EObjectIdentifier.getTraceInfoAsArray(eobj));
            throw new DSSessionLockException(msg, e); 

        } catch (final ServiceException e) {
            // Unexpected failures dump only the original object, since there is no mapped one.
            final String msg = handleUnexpectedSaveFailure(eobj, null);
            throw new DSException(msg, e);
            
        } catch (final InvalidUsageException e) {
            final String msg = handleUnexpectedSaveFailure(eobj, null);
            throw new DSException(msg, e);

        } catch (final UniqueConstraintViolationException e) {
            final String msg = MessageFormat.format(
                    Messages.getString("DSRepository_UNABLE_TO_SAVE"),
                    EObjectIdentifier.getTraceInfoAsArray(eobj));
            throw new DSUniqueConstraintViolationException(msg, e);
            
        } catch (final DatabaseDeadlockException e) {
            this.flushCacheNoException();
            throw new DeadlockException(
                    Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);

        } catch (final DataAccessException e) {
            final String msg = handleUnexpectedSaveFailure(eobj, null);
            throw new DSException(msg, e);
            
        }
    }
    
    /**
     * Saves each EObject in the collection to the repository.
     *
     * @param coln to save
     * @throws DSException to signifiy that an exception occurred in datastageX.repos
     * @throws DSSessionLockException if the object could not be saved because
     * it is currently locked.          
     */
    public void saveEObjectCR(Collection coln)
        throws DSUniqueConstraintViolationException, DSException, DSSessionLockException {
        
        try {
            // Queued orphans are deleted in the same save as the collection.
            markOrphansForDelete();
            Set changeSet = m_sandboxClient.getChangeSet();
            Iterator iter = coln.iterator();
            while (iter.hasNext()) {
                EObject eobj = (EObject) iter.next();
                if (!changeSet.contains(eobj)){ m_sandboxClient.markForSave(eobj); }
            } 
            m_sandboxClient.save();
        } catch (final SessionLockException se) {
            throw new DSSessionLockException(Messages
                    .getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    se);

        } catch (final ServiceException sre) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    sre);
        } catch (final InvalidUsageException iue) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    iue);

        } catch (final UniqueConstraintViolationException ucve) {
            throw new DSUniqueConstraintViolationException(
                    Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"), ucve);
        } catch (final DatabaseDeadlockException e) {
            this.flushCacheNoException();
            throw new DeadlockException(
                    Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);
        } catch (final DataAccessException dae) {
            throw new DSException(Messages.getString("DSRepository_UNABLE_TO_SAVE_GEN"),
                    dae);
        }
    }

    /**
     * Return the Id for the EObject passed in.
     * 
     * @param eobj the EObject for which the Id is required.
     * 
     * @return the repository id for the EObject.
     */
    private String getReposId(EObject eobj) throws DSException {
        String result = "";
        
        // Reads the id through the base package feature, so this works for any repository object.
        Object obj = eobj.eGet(
                XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id());

        if (null != obj) {
            result = obj.toString();
        }
        
        // Throws when the object has no id yet.
        if (result.length() == 0) {
            throw new DSException(
                    Messages.getString("DSRepository_UNABLE_RETRIEVE_REPOSID"));
        }
        
        return result;
    }

    /**
     * Sets the recorded DeleteSet size.
     * 
     * @param i value to set
     */
    public void setDeleteSetSize(int i) {
        m_DeleteSet_size = i;
    }

    /**
     * Sets the recorded ChangeSet size.
     * 
     * @param i size to set changeset
     */
    public void setChangeSetSize(int i) {
        m_ChangeSet_size = i;
    }

    /**
     * Returns the DeleteSet size of the MDS
     * 
     * @return the size
     */
    public int getDeleteSetSize() {
        return m_DeleteSet_size;
    }

    /**
     * Returns the ChangeSet size of the MDS
     * 
     * @return the size
     */
    public int getChangeSetSize() {
        return m_ChangeSet_size;
    }

    /**
     * Sets the category and namespace on a DSFolder and its contained folders,
     * and the namespace on its contained DSItems. Called recursively.
     * 
     * @param folder the DSFolder to fix up
     * 
     * @param parentCategory unescaped category of the folder
     */
    private void fixup_DSFolders(DSFolderImpl folder, String parentCategory) {
        String myCategory = parentCategory;

        // Only the stored category is escaped. The unescaped path is what gets passed down to
        // children.
        folder.setProjectNameSpace(m_dsAccess.getNameSpace());
        folder.setCategory(StringEscapeHelper.escape(myCategory));
        // Example: myCategory "\" and folder "Jobs" give its subfolders the category "\Jobs". A
        // subfolder "Daily" then gives its own subfolders "\Jobs\Daily".
        if (false == myCategory.endsWith("\\")) {
          myCategory += "\\";
        }
        Iterator iter = folder.getContains_DSFolder().iterator();
        while (iter.hasNext()) {
          DSFolderImpl child = (DSFolderImpl) iter.next();
          fixup_DSFolders(child, myCategory + folder.getName());
        }
        // Items only receive the namespace here. Their ParentRID is set separately, after the
        // folder has been saved.
        Iterator iter1 = folder.getContains_DSItem().iterator();
        while (iter1.hasNext()) {
          DSItem child = (DSItem)iter1.next();
          child.setProjectNameSpace(m_dsAccess.getNameSpace());          
        }
    }

    /**
     * Adds an EObject to the specified folder.
     * 
     * @param eobj the EObject to add to the folder.
     * @param parentRID the RID of the folder into which the EObject is to be added.
     * @throws MappingException If the mapper fails to map the eobj to this 
     * repositories persistence model. 
     * @throws DSException If an unclasisfed DSException occurs
     * @throws DSObjectNotFoundException If the object was not found in the 
     * repository. 
     * @throws DSSessionLockException If the containing folder could not be 
     * locked
     * @throws ObjectIDMatchException if the object id does not match
     * @throws ObjectPathMatchException if the object path does not match     
     */
    public void addToFolder(EObject eobj, String parentRID)
        throws MappingException, DSException, 
               DSObjectNotFoundException, DSSessionLockException,
               ObjectIDMatchException, ObjectPathMatchException {
        try {
            // RID synchronisation is switched off again in finally on every path.
            m_dsAccess.getMapper().getRIDSynchroniser().switchRIDSyncUpdateOn();

            String category = null;
            // The parent is loaded root-only and without a lock; only its category and name are
            // read.
            final EObject parent = getLockerDelegate().loadByRid(
                parentRID, ProxyStrategies.ROOT_ONLY, null, false);

            EObject mappedEObj = m_dsAccess.getMapper().mapObjectEx(eobj);
            
            if (mappedEObj instanceof DSFolder) {
              // Under a DSFolder the category is the parent's category plus the parent's name,
              // under a DSProject it is '\'.
                ((DSFolder) mappedEObj).setParentRID(parentRID);

                // Example: a parent folder with category "\Jobs" and name "Daily" gives the new
                // folder the category "\Jobs\Daily".
                if (parent instanceof DSFolder) {
                    category = StringEscapeHelper.unescape(((DSFolder) parent).getCategory());
                    if (false == category.endsWith("\\")) {
                        category += "\\";
                    }
                    fixup_DSFolders((DSFolderImpl) mappedEObj, category + ((DSFolder) parent).getName());
                } else {
                    // A parent that is not a folder, such as a project, puts the new folder at the
                    // root category "\".
                    fixup_DSFolders((DSFolderImpl) mappedEObj, "\\");
                }                
            } else if (mappedEObj instanceof DSItem) {
                ((DSItem) mappedEObj).setParentRID(parentRID);
                ((DSItem) mappedEObj).setProjectNameSpace(m_dsAccess.getNameSpace());
            }
            
            // Objects that are neither folders nor items are saved without any parent link.
            m_sandboxClient.markForSave(mappedEObj);
            m_sandboxClient.save();

            // Once the folder has its RID, link its contents to it and save again
            if (mappedEObj instanceof DSFolder) {
                
                // Contents get their ParentRID only now, because the new folder's RID was assigned
                // by the first save.
                fixupFolders(((DSFolder) mappedEObj).get_xmeta_repos_object_id(),
                             ((DSFolderImpl) mappedEObj).getContains_DSFolder());

                fixupItems(((DSFolder) mappedEObj).get_xmeta_repos_object_id(),
                             ((DSFolderImpl) mappedEObj).getContains_DSItem());

                m_sandboxClient.save();
            }
            
            // Pass the new repository IDs back to the original transient objects
            m_dsAccess.getMapper().getRIDSynchroniser().updateNewTransientObjsWithRids();

        } catch (final SessionLockException e) {
            throw new DSSessionLockException(MessageFormat.format(
                    Messages.getString("DSRepository_UNABLE_TO_ADD"),
                    EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        } catch (final ServiceException e) {
            throw new DSException(MessageFormat.format(
                    Messages.getString("DSRepository_UNABLE_TO_ADD"),
                    EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        } catch (final InvalidUsageException e) {
            throw new DSException(MessageFormat.format(
                    Messages.getString("DSRepository_UNABLE_TO_ADD"),
                    EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        } catch (final DatabaseDeadlockException e) {
            this.flushCacheNoException();
            throw new DeadlockException(
                Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);
        } catch (final DataAccessException e) {
            throw new DSException(MessageFormat.format(
                    Messages.getString("DSRepository_UNABLE_TO_ADD"),
                    EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        } finally {
            m_dsAccess.getMapper().getRIDSynchroniser().switchRIDSyncUpdateOff();
        }
    }

    /**
     * Removes an EObject from the specified folder.
     * 
     * @param eobj the EObject to remove.
     * @param parentRID the RID of the folder from which the EObject is to be removed.
     * @throws MappingException 
     * @throws DSException If an unclasisfed DSException occurs
     * @throws DSObjectNotFoundException If the object was not found in the 
     * repository. 
     * @throws DSSessionLockException 
     * @throws ObjectIDMatchException if the object id does not match
     * @throws ObjectPathMatchException if the object path does not match     
     */
    public void removeFromFolder(EObject eobj, String parentRID)
        throws MappingException, DSException, 
            DSObjectNotFoundException, DSSessionLockException, 
            ObjectIDMatchException, ObjectPathMatchException {        
        try {
            // No transaction is begun and no orphans are deleted; only the mapped object is marked
            // for deletion.
            EObject mappedEObj = m_dsAccess.getMapper().mapObjectEx(eobj);
            m_sandboxClient.markForDelete(mappedEObj);
            m_sandboxClient.save();
            getLockerDelegate().loadByRid(
                parentRID, ProxyStrategies.CONTAINMENT_ONLY, null, false);
            
        } catch (final SessionLockException e) {
            throw new DSSessionLockException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_REMOVE"),
                EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        } catch (final ServiceException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_REMOVE"),
                EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        } catch (final InvalidUsageException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_REMOVE"),
                EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        } catch (final DatabaseDeadlockException e) {
            this.flushCacheNoException();
            throw new DeadlockException(
                Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);
        } catch (final DataAccessException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_REMOVE"),
                EObjectIdentifier.getTraceInfo(eobj), parentRID), e);
        }
    }

	    /**
     * Moves an item to a specified folder.
     *
     * @param itemRID 
     *            The reposId of the item to move.
     * @param folderPath
     *            The relative path to the folder to move the item to.
     * @param sourceRID
     *            The reposId of the folder currently containing the item.
     * @param targetRID
     *            The reposId of the folder into which the item should be moved.
     * @throws DSException
     *             If an unclassisfed DSException occurs
     * @throws DSSessionLockException
     *             If the item could not be locked for moving.
     */
    public void moveToFolder(String itemRID, String folderPath, String sourceRID, String targetRID)
        throws DSException, DSSessionLockException, DSObjectNotFoundException {
        try {
            // The item is loaded root-only and without a lock.
            DSItem dsItem = (DSItem) getLockerDelegate().loadByRid(
                itemRID, ProxyStrategies.ROOT_ONLY, null, false);

            // An empty folderPath leaves the referenced object's category unchanged; folderPath
            // must not be null.
            if (folderPath.length() > 0) {
                // Set the category of the referenced object to the new folder path
                String objRID = dsItem.getReposId();
                EObject eObj = getLockerDelegate().loadByRid(
                    objRID, ProxyStrategies.ROOT_ONLY, null, false);
                // The feature is looked up by the name "Category" on whatever class the referenced
                // object has.
                EClass eClass = eObj.eClass();
                EStructuralFeature eFeat = eClass.getEStructuralFeature("Category");
                eObj.eSet(eFeat, StringEscapeHelper.escape(folderPath));
            }

            // Reparent the item to the target folder
            dsItem.setParentRID(targetRID);

            m_sandboxClient.save();

        } catch (final SessionLockException e) {
            throw new DSSessionLockException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_MOVE"),
                itemRID, targetRID), e);
        } catch (final ServiceException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_MOVE"),
                itemRID, targetRID), e);
        } catch (final InvalidUsageException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_MOVE"),
                itemRID, targetRID), e);
        } catch (final DatabaseDeadlockException e) {
            this.flushCacheNoException();
            throw new DeadlockException(
                Messages.getString("DSRepository_DATABASE_DEADLOCK_OCCOURED"), e);
        } catch (final DataAccessException e) {
            throw new DSException(MessageFormat.format(
                Messages.getString("DSRepository_UNABLE_TO_MOVE"),
                itemRID, targetRID), e);
        }
    }

    private void updateLazyLoadInfo(EObject eObj) {
        // Only in "Java" lazy-load mode, and only for job definitions and shared container
        // definitions.
        if (m_dsAccess.getMapper().getLazyLoadMode().equals("Java") && 
            ((eObj instanceof DSJobDef) 
             || (eObj instanceof DSSharedContainerDef))) {
            if (m_synchroniser == null) {
                try {
                    m_synchroniser = new LazyLoadSynchroniser(m_sandboxClient, m_dsAccess.getNameSpace());
                } catch (Exception e) {
                    logger.error("Failed to create lazy load synchorniser. Lazy load information will not be calculated", e);
                    return;
                }
            }
            // Failures are logged and swallowed, so the save goes on without lazy-load info.
            try {
                if (eObj instanceof DSJobDef) {
                    m_synchroniser.updateLazyLoadInfo((DSJobDef) eObj);
                } else if (eObj instanceof DSSharedContainerDef) {
                    m_synchroniser.updateLazyLoadInfo((DSSharedContainerDef) eObj);                  
                }
            } catch (Exception e) {
                logger.error("Failed to update lazy load info for '" + 
                        ((MainObject) eObj).getName() + "'", e);
            }
        }
    }

    /**
     * @return Hashtable for storing queries for exist checks.
     */
    public Hashtable getExistsQueryTable() {
        // Recreated if null, so callers always get a table.
        if (m_exists_query_ht == null) {
            m_exists_query_ht = new Hashtable();
        }
        return m_exists_query_ht;
    }
    
    
    /**
     * This method attempts to find the ID of a object based on its path.
     * 
     * @param className name of class
     * @param id path to object
     * @return objectId if found, null otherwise
     */
    public String existsTest(String className, String id) throws DSException {
        String result = null;
    
        // Compiled queries are cached under "<className>_Exists", e.g. className DSJobDef gives
        // DSJobDef_Exists.
        String queryName = className + "_Exists";
        
        IteratorHelper iteratorHelper = new IteratorHelper();
        QueryHelper queryHelper = getQueryHelper();
        
        Long qh = (Long) m_exists_query_ht.get(queryName);
        if (qh == null) {
            qh = queryHelper.compileQuery(queryName, null);
            if (qh != null) {
                m_exists_query_ht.put(queryName, qh);
            }
        }
    
        if (null != qh) {
            // Parameters are the escaped id and then the namespace.
            final Iterator rowIter = queryHelper.executeCompiledQueryWith2Params(
               qh, 
               StringEscapeHelper.escape(id), 
               m_dsAccess.getNameSpace());
    
            if (rowIter != null && rowIter.hasNext()) {
                Iterator colIter = GetRow(rowIter);
    
                if (colIter != null && colIter.hasNext()) {
                    result = iteratorHelper.nextString(colIter);
                }
            }
        }
        // Null when the query could not be compiled or found no row, unlike folderExists, which
        // returns an empty string.
        return result;
    }

    /**
     * Given it contains a row iterator, GetRow returns a column iterator.
     * 
     * @param rowIterator an iterator of a row.
     * 
     * @return a column iterator of the specified row.
     * 
     * @throws EndOfIteratorException
     */
    public Iterator GetRow(Iterator rowIterator) throws EndOfIteratorException {
    
        Iterator colIterator = null;
        
        // Callers check hasNext first. An exhausted iterator throws EndOfIteratorException rather
        // than returning null.
        if (rowIterator.hasNext()) {
    
            final Object obj = rowIterator.next();
    
            // Rows arrive as Object[], as ArrayList, or as a bare value for a single-column
            // result. All three become a column iterator.
            if (obj instanceof Object[]) {
                if (logger.isDebugEnabled()) {
                    logger.debug(
                        "returning row of " + ((Object[]) obj).length + " columns");
                }
                colIterator = Arrays.asList((Object[]) obj).iterator();
                
            } else if (obj instanceof ArrayList) {
                if (logger.isDebugEnabled()) {
                    logger.debug("returning row of " + ((ArrayList) obj).size() + " columns");
                }
                colIterator = ((ArrayList) obj).iterator();
                
            } else { // its more than likely, a predicate of 1.
                final Object[] objarr = { obj };
                if (logger.isDebugEnabled()) {
                    logger.debug("returning 1 object");
                }
                colIterator = Arrays.asList(objarr).iterator();
            }
            
            return colIterator;
        }
        
        throw new EndOfIteratorException(
                Messages.getString("DSRepository_END_ITERERATOR_EXCEPTION"));
        
    }
    

     /**
     * releases the holding queries.
     */
    public void closeSession() {
        try {
            QueryHelper queryHelper = getQueryHelper();
            // Handles in the exists table and the folder details handle are released. A failure
            // stops the releasing and is only logged.
            final Iterator iter = m_exists_query_ht.values().iterator();
            while (iter.hasNext()) {
                queryHelper.releaseQuery((Long) iter.next());
            }
            if (m_folderdetails_query_ht != null) {
                queryHelper.releaseQuery(m_folderdetails_query_ht);
                m_folderdetails_query_ht = null;
            }
        } catch (final Exception e) {
            logger.error(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Tests whether the allocated memory is reaching the threshold limit and
     * a flush of the referencer cache and the MDS cache is necessary.
     * 
     * @return true if the flush of the cache is necessary. False otherwise.
     */
    public boolean isFlushCacheNeeded() {
    
        // Usage is computed, and logged at debug, even when flushing is disabled.
        final float usagePercent = getMemoryUsagePC();
        
        /*
         * A threshold of 100 disables flushing.
         */
        if (m_memoryUsageThreshold == 100) {
            return false;
        }
        
        /*
         * Flush if the memory usage percentage exceeds the threshold, or always
         * if the threshold is set to 0.
         */
        
        return (usagePercent > m_memoryUsageThreshold || m_memoryUsageThreshold == 0);
    }
    
    /**
     * Flushes the cache if the memory used exceeds the threshold limit.
     * 
     * @throws DSException
     * @throws Exception
     */
    public void flushCacheIfNeeded() throws DSException, Exception {
    
        if (isFlushCacheNeeded()) {
            logger.info("Memory usage exceeds threshold value - performing cleanup.");
            forceFlushCache();
        } else {
            logger.debug("Memory usage does not exceed threshold value - no cleanup necessary.");
        }
    }

    /**
     * Flushes the cache unconditionally.
     * 
     * @throws DSException
     * @throws Exception
     */
    public void forceFlushCache() throws DSException, Exception {
    
        // Resolve any proxies that contain unresolvable references
        m_dsAccess.getReferencer().compactObjectsWithUnresolvedReferences();
        
        // Clear the referencer cache
        m_dsAccess.getReferencer().getReferencerCacheManager().clearCache();
    
        // Flush the MDS cache
        flushCache();
    
        // Perform garbage collection
        System.gc();
    
        // Perform finalisation
        System.runFinalization();
    
        logger.debug("Cleanup successful.");
        // Called again only so the usage after cleanup is logged at debug; the value is not used.
        getMemoryUsagePC();
    }

    /**
     * Flushes the MDS cache if locking is enabled.
     * 
     * @throws DSException if the cache could not be flushed
     * @throws Exception
     */
    private void flushCache() throws DSException, Exception {
        try {
    
            // Without locking, neither the cached project nor the sandbox cache is touched.
            if (getLockerDelegate().isLockingEnabled()) {
                
                // Drop the cached project
                m_project = null;
                
                // Perform the cache flush
                m_sandboxClient.flushCache();
            }
    
        } catch (final ServiceException sre) {
            
            throw new DSException(
                Messages.getString("DSRepository_UNABLE_FLUSH_CACHE"));
    
        } catch (final InvalidUsageException iue) {
            
            throw new DSException(
                Messages.getString("DSRepository_UNABLE_FLUSH_CACHE"));
        }
    }

    /**
     * Sets the memory usage threshold value as a percentage of the total memory
     * allocated for Java. The memory usage percentage is the value of the used
     * memory (Total allocated memory - Free allocated memory) divided by the
     * maximum available memory.
     * 
     * @param memoryUsageThreshold
     *            as a percentage
     */
    public void setMemoryUsageThreshold(int memoryUsageThreshold) {
        m_memoryUsageThreshold = memoryUsageThreshold;
    }

    /**
     * Gets the memory usage threshold as a percentage. The memory usage
     * percentage is the value of the used memory (total allocated memory - free
     * allocated memory) divided by the maximum available memory.
     * 
     * @return the memoryUsageThreshold as a percentage
     */
    public int getMemoryUsageThreshold() {
        return m_memoryUsageThreshold;
    }
    
    /**
     * Returns the percentage of memory used for this Java session. The memory
     * usage percentage is the value of the used memory (total_allocated_memory -
     * free_allocated_memory) divided by the maximum available memory.
     * 
     * @return The percentage of memory used.
     */
    private float getMemoryUsagePC() {
        
        // Usage is used heap over the maximum heap, not over the currently allocated heap. Max
        // 1024 MB, allocated 600 MB and free 100 MB give 500 / 1024 = 48.8%, which is above the
        // default 40.
        final float maxMemory = Runtime.getRuntime().maxMemory();
        final float totalMemory = Runtime.getRuntime().totalMemory();
        final float freeMemory = Runtime.getRuntime().freeMemory();
    
        float usedMemory = totalMemory - freeMemory;
        float usagePercent = usedMemory / maxMemory * 100;
        float mbDivisor = (1024 * 1024);
        
        if (logger.isDebugEnabled()) {
        
            NumberFormat formatter = NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(2);
            
            String memoryUsageInfo = "Max:" + formatter.format(maxMemory / mbDivisor) + "Mb   ";
            memoryUsageInfo += "Alloc:" + formatter.format(totalMemory / mbDivisor) + "Mb   ";
            memoryUsageInfo += "Used:" + formatter.format(usedMemory / mbDivisor) + "Mb   ";
            memoryUsageInfo += "(Usage:" + formatter.format(usagePercent) + "%  ";
            memoryUsageInfo += "Threshold=" + this.m_memoryUsageThreshold + "%)"; 
            logger.debug("Current memory usage: " + memoryUsageInfo);
        }
        
        return usagePercent;
    }
}
