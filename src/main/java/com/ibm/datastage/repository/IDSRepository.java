package com.ibm.datastage.repository;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSInUseException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.exception.DSUniqueConstraintViolationException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.exception.UnableToAbortTransactionException;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;
import com.ibm.datastage.repository.locking.ILockerDelegate;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Interface exposed to the outside world.
 */
public interface IDSRepository
{
    /**
     * Must be called with the sandbox client and access object before any other method; the client
     * is what getDSSandboxClient later hands back.
     */
    void init(ISandboxClient client, IDSAccess da) throws Exception;

    public void setLocalAccess(boolean localAccess);

    public boolean isLocalAccess();

    /**
     * For all EObjects handed in, save using Check-out Then Create.
     * 
     * @param eObjectList
     */
    void saveEObjectCR(Collection eObjectList) throws DSUniqueConstraintViolationException,
            DSException, DSSessionLockException;

    /**
     * Single-object form of the collection save above, with the same declared failures.
     */
    void saveEObjectCR(EObject ds) throws DSUniqueConstraintViolationException, DSException,
            DSSessionLockException;

    /**
     * Transactional variant of the collection save; pair it with the transaction methods below.
     */
    void saveTxEObjectCR(Collection eObjectList) throws DSUniqueConstraintViolationException,
            DSException, DSSessionLockException;

    /**
     * Transaction control: begin, then either commit or abort. Only commit declares
     * unique-constraint and session-lock failures.
     */
    void abortTransaction() throws UnableToAbortTransactionException, DSException;

    void commitTransaction() throws DSUniqueConstraintViolationException, DSException,
            DSSessionLockException;

    boolean beginTransactionForBulkLoad() throws DSException;

    boolean beginTransaction() throws DSException;

    public boolean isInTransaction() throws DSException;

    /**
     * Marking for save may fail with DSException, while marking for delete declares no checked
     * failure. isMarkedForDelete reports the latter.
     */
    public void markForSave(EObject eObject) throws DSException;

    public void markForDelete(EObject eObject);

    /**
     * Delete the EObject handed in.
     * 
     * @param eObject
     */
    void deleteEObjectCR(EObject eObject) throws MappingException, DSException,
            DSObjectNotFoundException, DSSessionLockException, DSInUseException;

    /**
     * Retrieve an EDataStage EObject based on its path with and without
     * checkout/checkin lock
     * 
     * @param path
     * @param id
     * @param lock
     * @param proxyStrategies
     * @return
     */
    EObject getEObjectCRLock(String path, String id, boolean lock, ProxyStrategies proxyStrategies)
            throws MappingException, DSObjectNotFoundException, DSException,
            DSSessionLockException, ObjectIDMatchException, ObjectPathMatchException;

    /**
     * Save a modified EDataStage EObject with and without checkin or
     * checkout/checkin lock This routine will also work for any object in the
     * composite that is lower that the actual object passed in, ie if an object
     * that refers to the passed in object exists in the cache, it will be
     * updated.
     * 
     * @param eObject
     * @param releaseLock
     * @param updateComposites
     */
    EObject putEObjectCR(EObject eObject, boolean releaseLock, boolean updateComposites)
            throws DSException, MappingException, DSObjectNotFoundException,
            UnableToAbortTransactionException, DSSessionLockException, ObjectIDMatchException,
            ObjectPathMatchException;

    /**
     * Same lookup as getEObjectCRLock, but the user and sandbox are passed explicitly, and any
     * Exception may surface.
     */
    public EObject getEObjectCRLockWithID(String path, String id, boolean lock,
            ProxyStrategies proxyStrategies, String userID, String sandboxID) throws Exception;

    public QueryHelper getQueryHelper();

    void closeSession();

    public ILockerDelegate getLockerDelegate();

    public ISandboxClient getDSSandboxClient();

    public Hashtable getExistsQueryTable();

    public String existsTest(String tableName, String objectValue) throws DSException;
    /**
     * The end of the rows is signalled by EndOfIteratorException rather than by a null or empty
     * result.
     */
    public Iterator GetRow(Iterator al) throws EndOfIteratorException;
    /**
     * Batch sizes for deletes and changes, each readable through the matching getter.
     */
    public void setDeleteSetSize(int size);
    public void setChangeSetSize(int size);
    public int getDeleteSetSize();
    public int getChangeSetSize();
    
    public void addToFolder(EObject eObject, String targetPath)
    		throws MappingException, DSObjectNotFoundException, DSException,
    		DSSessionLockException, ObjectIDMatchException, ObjectPathMatchException;

    public void removeFromFolder(EObject eObject, String targetPath)
    		throws MappingException, DSObjectNotFoundException, DSException,
    		DSSessionLockException, ObjectIDMatchException, ObjectPathMatchException;

    /**
     * Unlike addToFolder and removeFromFolder, this addresses the object by type and name instead
     * of by EObject.
     */
    public void moveToFolder(String objectType, String objectName, String parentFolder, String targetFolderId) throws DSException, DSObjectNotFoundException, DSSessionLockException;

    public String folderExists(String tableName, String folderName) throws DSException, Exception;
    
    public Iterator getFolderDetails(String tableName, String projectName) throws DSException, Exception;
    
    /**
     * isFlushCacheNeeded and flushCacheIfNeeded are meant to be judged against this threshold,
     * while forceFlushCache flushes unconditionally.
     */
    public void setMemoryUsageThreshold(int threshold);
    
    public int getMemoryUsageThreshold();
    
    public boolean isMarkedForDelete(EObject eObject);
    
    public void flushCacheIfNeeded() throws DSException, Exception;
    
    public boolean isFlushCacheNeeded();
    
    public void forceFlushCache() throws DSException, Exception;
    
}
