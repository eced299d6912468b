/* Stand-in for the metadata repository client: a client session over the repository, with its own
 * object cache, its marks for save and delete, and its transaction. */
package com.ascential.xmeta.client.repository.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

import com.ascential.xmeta.client.repository.IRepositoryClient;
import com.ascential.xmeta.client.repository.SaveOptions;
import com.ascential.xmeta.client.repository.SynchronizeOptions;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.client.repository.query.QueryCompileOptions;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.emf.util.EAttributeValueMap;
import com.ascential.xmeta.locking.ILockInfo;

public interface ISandboxClient extends IRepositoryClient {

	// ------------------------------------------------------------ transactions

	void beginTransaction();

	/** Saves what is still marked, then makes the saved changes durable. */
	void commitTransaction();

	/** Drops the changes saved in the transaction, the marks and the cache. */
	void abortTransaction();

	boolean isInTransaction();

	// ------------------------------------------------------------ changes

	/** Marks the object (with the objects it contains) to be written by the next save. */
	void markForSave(EObject eObject);

	void markForSave(Collection eObjects);

	void markForDelete(EObject eObject);

	void markForDelete(Collection eObjects);

	void markForDeleteByRid(Collection rids, String nsURI);

	/** Writes the marked objects and deletes; outside a transaction they are committed at once. */
	void save();

	void save(SaveOptions options);

	/** The objects marked for save. */
	Set getChangeSet();

	/** The objects marked for delete. */
	Set getDeleteSet();

	/** Deletes the objects (and what they contain) at once. */
	void deleteByRid(Collection rids, String nsURI);

	void deleteByRid(String rid, String nsURI);

	/** Sets the attribute values of the map on the objects with these RIDs at once. */
	void updateByRid(Collection<String> rids, EAttributeValueMap attributeValues);

	/** The factory to create objects with; marks are made with markForSave. */
	EFactory getChangeTrackingFactory(EFactory factory);

	// ------------------------------------------------------------ reading

	/** Drops the cache: later reads return new instances. */
	void flushCache();

	EObject queryByRid(String rid, String nsURI);

	EObject queryByRid(String rid, String nsURI, QueryByRidOptions options);

	IQueryResult queryByRid(Collection rids, String nsURI, QueryByRidOptions options);

	Map<String, EClass> getClassInfoByRid(Collection<String> rids);

	IQuery createQuery(String queryText, String nsURI);

	IQueryResult query(String queryText, String nsURI);

	IQueryResult query(String queryText, String nsURI, QueryOptions options);

	List query(String queryText, String nsURI, QueryOptions options, QueryCompileOptions compileOptions, HashMap parameters);

	/** Whether the stored object was changed since this instance was read. */
	boolean isStale(EObject eObject);

	void synchronizeCache(SynchronizeOptions options);

	// ------------------------------------------------------------ locks

	void lock(EObject eObject);

	void unlock(EObject eObject);

	ILockInfo getLockInfo(EObject eObject);

	// ------------------------------------------------------------ models

	EPackage getRegisteredEPackage(String nsURI);

	/** nsURIs of the registered packages. */
	Collection getRegisteredEPackageNames();

	Collection<String> getRegisteredPersistentEPackageNames();

	boolean isEPackageRegistered(String nsURI);

	/** Ends the session: drops its transaction, cache and locks. */
	void release();
}
