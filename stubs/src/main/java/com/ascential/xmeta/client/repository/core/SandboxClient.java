/* Stand-in for the metadata repository client: the sandbox client. Objects read are copies of the
 * stored records, one instance per RID until flushCache(); references to objects not read yet are
 * proxies that the client's resource resolves by RID. save() turns the marked objects, and the
 * cached ones changed since they were read, into records, kept by the transaction until commit (or
 * written at once outside a transaction). */
package com.ascential.xmeta.client.repository.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import com.ascential.xmeta.client.repository.SaveOptions;
import com.ascential.xmeta.client.repository.SynchronizeOptions;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryParameter;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.client.repository.query.QueryCompileOptions;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.crud.ForUpdateOption;
import com.ascential.xmeta.emf.util.EAttributeValueMap;
import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ascential.xmeta.exception.data.ObjectDoesNotExistException;
import com.ascential.xmeta.exception.data.OptimisticLockException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.exception.usage.InvalidParameterException;
import com.ascential.xmeta.exception.usage.InvalidStateException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.exception.usage.ObjectNotTrackedException;
import com.ascential.xmeta.locking.ILockInfo;
import com.ascential.xmeta.locking.LockInfo;
import com.ascential.xmeta.model.XMetaModels;
import com.ascential.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;

final class SandboxClient implements ISandboxClient {

	/** URI of the resource of every client; proxies are "xmeta:/repository#<rid>". */
	static final String REPOSITORY_URI = "xmeta:/repository";

	private static final AtomicInteger COUNTER = new AtomicInteger();

	private final Store fStore;
	private final String fSession;
	private final String fUser;
	private final ClientResource fResource;
	private final Map<String, EObject> fCache = new HashMap<String, EObject>();
	/** Lock id (version) of the stored record each cached instance was read from. */
	private final Map<EObject, Integer> fReadVersions = new WeakHashMap<EObject, Integer>();
	private final LinkedHashSet<EObject> fChangeSet = new LinkedHashSet<EObject>();
	private final LinkedHashSet<EObject> fDeleteSet = new LinkedHashSet<EObject>();
	/** Objects created through a change-tracking factory: saved with any saved object that refers to them. */
	private final Set<EObject> fTracked = Collections.newSetFromMap(new WeakHashMap<EObject, Boolean>());
	private final LinkedHashSet<String> fDeleteRids = new LinkedHashSet<String>();
	/** Objects of the cache changed by the caller since they were read or saved: written by the next save. */
	private final LinkedHashSet<EObject> fChanged = new LinkedHashSet<EObject>();
	/** Notes the caller's changes; the client's own (made while it holds its lock) and resolved proxies are none. */
	private final Adapter fChangeNoter = new AdapterImpl() {
		public void notifyChanged(Notification n) {
			if (!n.isTouch() && !Thread.holdsLock(SandboxClient.this)) {
				synchronized (SandboxClient.this) {
					fChanged.add((EObject) n.getNotifier());
				}
			}
		}
	};
	private boolean fInTransaction;
	private final Map<String, Rec> fPendingPuts = new LinkedHashMap<String, Rec>();
	private final Set<String> fPendingDeletes = new LinkedHashSet<String>();
	private boolean fReleased;

	SandboxClient(Store store) {
		fStore = store;
		fSession = "sandbox-" + COUNTER.incrementAndGet();
		String user = System.getProperty("xmeta.user");
		fUser = user != null ? user : System.getProperty("user.name", "xmeta");
		ResourceSet resourceSet = new ResourceSetImpl();
		fResource = new ClientResource(this);
		resourceSet.getResources().add(fResource);
	}

	String getSession() {
		return fSession;
	}

	/** The user of the changes: the caller of the thread (its session's user) when there is one,
	 * else the user this process runs as. */
	private String user() {
		String caller = stubs.backbone.CallerIdentity.getCallerPrincipal().getName();
		return caller == null || stubs.backbone.CallerIdentity.UNAUTHENTICATED.equals(caller) ? fUser : caller;
	}

	// =================================================================== view of the store

	/** The record of a RID as this client sees it: the store with the transaction's changes on top. */
	Rec view(String rid) {
		if (rid == null || fPendingDeletes.contains(rid)) {
			return null;
		}
		Rec r = fPendingPuts.get(rid);
		return r != null ? r : fStore.getRec(rid);
	}

	/** The records of the objects of this class (and its subclasses). */
	List<Rec> extent(EClass eClass) {
		List<Rec> result = new ArrayList<Rec>();
		for (Rec r : fStore.snapshot()) {
			if (!fPendingDeletes.contains(r.rid) && !fPendingPuts.containsKey(r.rid) && isA(r, eClass)) {
				result.add(r);
			}
		}
		for (Rec r : fPendingPuts.values()) {
			if (isA(r, eClass)) {
				result.add(r);
			}
		}
		return result;
	}

	static boolean isA(Rec r, EClass eClass) {
		return eClass == null || eClass == r.eClass || eClass.isSuperTypeOf(r.eClass);
	}

	// =================================================================== reading objects

	/** The cached instance of a RID, read with its whole containment tree when not cached yet. */
	EObject load(String rid) {
		EObject o = fCache.get(rid);
		if (o != null) {
			return o;
		}
		Rec r = view(rid);
		if (r == null) {
			return null;
		}
		Rec root = r;
		Set<String> seen = new HashSet<String>();
		while (root.containerRid != null && seen.add(root.rid)) {
			Rec c = view(root.containerRid);
			if (c == null) {
				break;
			}
			root = c;
		}
		EObject cachedRoot = fCache.get(root.rid);
		if (cachedRoot != null) {
			// The tree is read, the object was added to it later: read just that subtree.
			root = r;
		}
		List<Object[]> built = new ArrayList<Object[]>();
		EObject top = build(root, built);
		for (Object[] pair : built) {
			setReferences((EObject) pair[0], (Rec) pair[1]);
		}
		if (top.eContainer() == null && top.eResource() == null) {
			fResource.getContents().add(top);
		}
		return fCache.get(rid);
	}

	private EObject build(Rec rec, List<Object[]> built) {
		EObject cached = fCache.get(rec.rid);
		if (cached != null) {
			return cached;
		}
		EObject o = EcoreUtil.create(rec.eClass);
		RIDUtils.assignRidToEObject(rec.rid, o);
		fCache.put(rec.rid, o);
		fReadVersions.put(o, Integer.valueOf(rec.lockId));
		o.eAdapters().add(fChangeNoter);
		setAttributes(o, rec);
		for (EReference ref : rec.eClass.getEAllContainments()) {
			if (!isStored(ref)) {
				continue;
			}
			for (String childRid : rec.refList(ref.getName())) {
				Rec childRec = view(childRid);
				if (childRec == null) {
					continue;
				}
				EObject child = build(childRec, built);
				addContained(o, ref, child);
			}
		}
		built.add(new Object[] { o, rec });
		return o;
	}

	@SuppressWarnings("unchecked")
	private static void addContained(EObject owner, EReference ref, EObject child) {
		if (ref.isMany()) {
			List<EObject> list = (List<EObject>) owner.eGet(ref);
			if (!list.contains(child)) {
				list.add(child);
			}
		} else {
			owner.eSet(ref, child);
		}
	}

	@SuppressWarnings("unchecked")
	private void setAttributes(EObject o, Rec rec) {
		for (EAttribute a : rec.eClass.getEAllAttributes()) {
			if (!isStored(a) || !a.isChangeable() || a.getEAttributeType().getInstanceClass() == org.eclipse.emf.ecore.util.FeatureMap.Entry.class) {
				continue;
			}
			Object v = rec.attrs.get(a.getName());
			if (a.isMany()) {
				List<Object> list = (List<Object>) o.eGet(a);
				list.clear();
				if (v instanceof List) {
					for (Object x : (List<Object>) v) {
						list.add(copyValue(x));
					}
				}
			} else if (v == null) {
				if (o.eIsSet(a)) {
					o.eUnset(a);
				}
			} else {
				o.eSet(a, copyValue(v));
			}
		}
		writeMeta(o, rec);
	}

	static Object copyValue(Object v) {
		return v instanceof Date ? new Date(((Date) v).getTime()) : v;
	}

	private void setReferences(EObject o, Rec rec) {
		for (EReference ref : rec.eClass.getEAllReferences()) {
			if (!isStored(ref) || ref.isContainment() || ref.isContainer() || !ref.isChangeable()) {
				continue;
			}
			for (String target : rec.refList(ref.getName())) {
				EObject t = fCache.get(target);
				if (t == null) {
					Rec tr = view(target);
					if (tr == null) {
						continue;
					}
					t = proxy(tr.eClass, target);
				}
				addReference(o, ref, t);
			}
		}
	}

	/** Sets one reference value without touching the other end (its record sets that end itself). */
	@SuppressWarnings("unchecked")
	private static void addReference(EObject o, EReference ref, EObject target) {
		if (ref.getEOpposite() != null) {
			NotificationChain msgs = ((InternalEObject) o).eInverseAdd((InternalEObject) target,
					o.eClass().getFeatureID(ref), null, null);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (ref.isMany()) {
			((InternalEList<EObject>) o.eGet(ref, false)).addUnique(target);
		} else {
			o.eSet(ref, target);
		}
	}

	private static EObject proxy(EClass eClass, String rid) {
		EObject p = EcoreUtil.create(eClass);
		((InternalEObject) p).eSetProxyURI(URI.createURI(REPOSITORY_URI).appendFragment(rid));
		return p;
	}

	/** Whether a feature is kept in the store. */
	static boolean isStored(EStructuralFeature f) {
		return !f.isDerived() && !f.isTransient() && !f.isVolatile();
	}

	// =================================================================== _xmeta_ attributes

	private static void putMeta(Rec r) {
		setIfPresent(r, "_xmeta_repos_object_id", r.rid);
		setIfPresent(r, "_xmeta_optimistic_lock_id", Integer.valueOf(r.lockId));
		setIfPresent(r, "_xmeta_creation_timestamp", Long.valueOf(r.created));
		setIfPresent(r, "_xmeta_modification_timestamp", Long.valueOf(r.modified));
		setIfPresent(r, "_xmeta_created_by_user", r.createdBy);
		setIfPresent(r, "_xmeta_modified_by_user", r.modifiedBy);
	}

	private static void setIfPresent(Rec r, String name, Object value) {
		EStructuralFeature f = r.eClass.getEStructuralFeature(name);
		if (f instanceof EAttribute && !f.isMany()) {
			r.attrs.put(name, convert((EAttribute) f, value));
		}
	}

	private static void writeMeta(EObject o, Rec r) {
		for (EAttribute a : o.eClass().getEAllAttributes()) {
			if (a.getName().startsWith("_xmeta_") && !a.isMany() && a.isChangeable() && r.attrs.containsKey(a.getName())) {
				Object v = r.attrs.get(a.getName());
				if (v != null) {
					o.eSet(a, copyValue(v));
				}
			}
		}
	}

	/** A number or text fitted to the type of the attribute (the models may type timestamps as dates). */
	static Object convert(EAttribute a, Object value) {
		Class<?> c = a.getEAttributeType().getInstanceClass();
		if (value == null || c == null || c.isInstance(value)) {
			return value;
		}
		if (value instanceof Number) {
			long n = ((Number) value).longValue();
			if (c == Date.class) {
				return new Date(n);
			} else if (c == long.class || c == Long.class) {
				return Long.valueOf(n);
			} else if (c == int.class || c == Integer.class) {
				return Integer.valueOf((int) n);
			} else if (c == String.class) {
				return String.valueOf(n);
			} else if (c == double.class || c == Double.class) {
				return Double.valueOf(n);
			}
		}
		return c.isPrimitive() ? value : null;
	}

	// =================================================================== transactions

	public synchronized void beginTransaction() {
		checkOpen();
		if (fInTransaction) {
			throw new InvalidStateException("A transaction is already open in " + fSession);
		}
		fInTransaction = true;
	}

	public synchronized void commitTransaction() {
		checkOpen();
		if (!fInTransaction) {
			throw new InvalidStateException("No transaction is open in " + fSession);
		}
		try {
			if (!fChangeSet.isEmpty() || !fChanged.isEmpty() || !fDeleteSet.isEmpty() || !fDeleteRids.isEmpty()) {
				writeMarks();
			}
			flushPending();
		} finally {
			fInTransaction = false;
		}
	}

	public synchronized void abortTransaction() {
		if (!fInTransaction) {
			throw new InvalidStateException("No transaction is open in " + fSession);
		}
		fInTransaction = false;
		fPendingPuts.clear();
		fPendingDeletes.clear();
		clearMarks();
		flushCache();
	}

	public synchronized boolean isInTransaction() {
		return fInTransaction;
	}

	private void flushPending() {
		fStore.apply(fPendingPuts, fPendingDeletes);
		fPendingPuts.clear();
		fPendingDeletes.clear();
	}

	private void clearMarks() {
		fChangeSet.clear();
		fDeleteSet.clear();
		fDeleteRids.clear();
		fChanged.clear();
	}

	private void checkOpen() {
		if (fReleased) {
			throw new InvalidUsageException("The sandbox client " + fSession + " is released");
		}
	}

	// =================================================================== marks and save

	public synchronized void markForSave(EObject eObject) {
		checkOpen();
		if (eObject == null) {
			throw new InvalidParameterException("Nothing to mark for save");
		}
		fDeleteSet.remove(eObject);
		fChangeSet.add(eObject);
	}

	public synchronized void markForSave(Collection eObjects) {
		for (Object o : eObjects) {
			markForSave((EObject) o);
		}
	}

	public synchronized void markForDelete(EObject eObject) {
		checkOpen();
		if (eObject == null) {
			throw new InvalidParameterException("Nothing to mark for delete");
		}
		fChangeSet.remove(eObject);
		fDeleteSet.add(eObject);
	}

	public synchronized void markForDelete(Collection eObjects) {
		for (Object o : eObjects) {
			markForDelete((EObject) o);
		}
	}

	public synchronized void markForDeleteByRid(Collection rids, String nsURI) {
		checkOpen();
		for (Object rid : rids) {
			fDeleteRids.add((String) rid);
		}
	}

	public synchronized Set getChangeSet() {
		return new LinkedHashSet<EObject>(fChangeSet);
	}

	public synchronized Set getDeleteSet() {
		return new LinkedHashSet<EObject>(fDeleteSet);
	}

	public void save(SaveOptions options) {
		List<EObject> saved = save(true);
		if (options != null && options.isAcquireLocks()) {
			for (EObject o : saved) {
				lock(o);
			}
		}
	}

	public void save() {
		save(false);
	}

	private synchronized List<EObject> save(boolean keep) {
		checkOpen();
		List<EObject> saved = writeMarks();
		if (!fInTransaction) {
			flushPending();
		}
		return keep ? saved : null;
	}

	/** Turns the marks into records of the transaction; returns the objects written. */
	private List<EObject> writeMarks() {
		LinkedHashSet<EObject> toSave = new LinkedHashSet<EObject>();
		for (EObject o : fChangeSet) {
			addTree(o, toSave);
		}
		for (EObject o : fChanged) {
			if (fCache.get(RIDUtils.readRid(o)) == o) {
				toSave.add(o);
			}
		}
		addTrackedTargets(toSave);
		toSave.removeAll(fDeleteSet);
		// An object saved without its container needs a stored container.
		for (EObject o : toSave) {
			EObject c = o.eContainer();
			if (c != null && !toSave.contains(c)) {
				String crid = RIDUtils.readRid(c);
				if (crid == null || view(crid) == null) {
					throw new ObjectNotTrackedException(o, o.eContainmentFeature().getName(), c);
				}
			}
		}
		for (EObject o : toSave) {
			if (RIDUtils.readRid(o) == null) {
				RIDUtils.assignNewRidToEObject(o);
			}
		}
		for (EObject o : toSave) {
			checkTracked(o, toSave);
		}
		long now = System.currentTimeMillis();
		Map<String, Rec> recs = new LinkedHashMap<String, Rec>();
		List<EObject> changed = new ArrayList<EObject>();
		for (EObject o : toSave) {
			Rec r = toRec(o);
			Rec old = view(r.rid);
			if (old != null && sameContent(old, r)) {
				// unchanged objects are not written (no new version, no conflict with other sessions)
				continue;
			}
			stamp(o, r, old, now);
			recs.put(r.rid, r);
			changed.add(o);
		}
		Map<String, Rec> patched = new HashMap<String, Rec>();
		for (EObject o : changed) {
			patchContainers(o, toSave, recs, patched);
		}
		for (Rec r : recs.values()) {
			keepOppositesInStep(r, recs, patched);
		}
		for (EObject o : toSave) {
			Rec r = recs.get(RIDUtils.readRid(o));
			if (r == null) {
				r = view(RIDUtils.readRid(o));
			} else {
				writeMeta(o, r);
				fReadVersions.put(o, Integer.valueOf(r.lockId));
			}
			fCache.put(r.rid, o);
			if (!o.eAdapters().contains(fChangeNoter)) {
				o.eAdapters().add(fChangeNoter);
			}
			if (o.eContainer() == null && o.eResource() == null) {
				fResource.getContents().add(o);
			}
		}
		fPendingPuts.putAll(patched);
		fPendingPuts.putAll(recs);
		fPendingDeletes.removeAll(recs.keySet());
		LinkedHashSet<String> deletes = new LinkedHashSet<String>(fDeleteRids);
		List<EObject> unstored = new ArrayList<EObject>();
		for (EObject o : fDeleteSet) {
			String rid = RIDUtils.readRid(o);
			if (rid != null && view(rid) != null) {
				deletes.add(rid);
			} else {
				unstored.add(o);
			}
		}
		for (EObject o : unstored) {
			EcoreUtil.remove(o);
		}
		clearMarks();
		if (!deletes.isEmpty()) {
			delete(deletes);
		}
		return new ArrayList<EObject>(toSave);
	}

	/** Adds the tracked, not yet stored objects that the objects to save refer to (and what they refer to). */
	private void addTrackedTargets(LinkedHashSet<EObject> toSave) {
		if (fTracked.isEmpty()) {
			return;
		}
		List<EObject> todo = new ArrayList<EObject>(toSave);
		while (!todo.isEmpty()) {
			EObject o = todo.remove(todo.size() - 1);
			for (EReference ref : o.eClass().getEAllReferences()) {
				if (!isStored(ref) || ref.isContainment() || ref.isContainer()) {
					continue;
				}
				for (EObject t : values(o, ref)) {
					if (!toSave.contains(t) && fTracked.contains(t) && !fDeleteSet.contains(t)) {
						int before = toSave.size();
						addTree(t, toSave);
						todo.addAll(new ArrayList<EObject>(toSave).subList(before, toSave.size()));
					}
				}
			}
		}
	}

	private static void addTree(EObject o, Set<EObject> into) {
		if (o.eIsProxy() || !into.add(o)) {
			return;
		}
		for (TreeIterator<EObject> it = o.eAllContents(); it.hasNext();) {
			EObject c = it.next();
			if (!c.eIsProxy()) {
				into.add(c);
			}
		}
	}

	/** Keeps the containment lists of containers that are not saved now in step with a saved object. */
	private void patchContainers(EObject o, Set<EObject> toSave, Map<String, Rec> recs, Map<String, Rec> patched) {
		String rid = RIDUtils.readRid(o);
		Rec old = view(rid);
		EObject c = o.eContainer();
		String crid = c == null ? null : RIDUtils.readRid(c);
		if (old != null && old.containerRid != null && !old.containerRid.equals(crid) && !recs.containsKey(old.containerRid)) {
			Rec previous = patch(old.containerRid, patched);
			if (previous != null) {
				previous.refList(old.containingFeature).remove(rid);
			}
		}
		if (c != null && !toSave.contains(c)) {
			Rec cr = patch(crid, patched);
			if (cr != null) {
				EReference feature = o.eContainmentFeature();
				List<String> ids = new ArrayList<String>();
				for (EObject child : values(c, feature)) {
					String r = RIDUtils.readRid(child);
					if (r != null && (recs.containsKey(r) || view(r) != null)) {
						ids.add(r);
					}
				}
				cr.refs.put(feature.getName(), ids);
			}
		}
	}

	/** Every object a saved object refers to must be stored or saved with it. */
	private void checkTracked(EObject o, Set<EObject> toSave) {
		for (EReference ref : o.eClass().getEAllReferences()) {
			if (!isStored(ref) || ref.isContainment() || ref.isContainer()) {
				continue;
			}
			for (EObject t : values(o, ref)) {
				if (t.eIsProxy() || toSave.contains(t)) {
					continue;
				}
				String rid = RIDUtils.readRid(t);
				if (rid == null || view(rid) == null) {
					throw new ObjectNotTrackedException(o, ref.getName(), t);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	static List<EObject> values(EObject o, EReference ref) {
		Object v = o.eGet(ref, false);
		if (ref.isMany()) {
			List<EObject> l = new ArrayList<EObject>();
			for (Iterator<EObject> it = ((InternalEList<EObject>) v).basicIterator(); it.hasNext();) {
				l.add(it.next());
			}
			return l;
		}
		return v == null ? Collections.<EObject> emptyList() : Collections.singletonList((EObject) v);
	}

	/** The stored form of an object's current state (without its _xmeta_ bookkeeping). */
	@SuppressWarnings("unchecked")
	private Rec toRec(EObject o) {
		String rid = RIDUtils.readRid(o);
		Rec r = new Rec(rid, o.eClass());
		for (EAttribute a : o.eClass().getEAllAttributes()) {
			if (!isStored(a) || !o.eIsSet(a) || a.getName().startsWith("_xmeta_")) {
				continue;
			}
			Object v = o.eGet(a);
			if (a.isMany()) {
				List<Object> l = new ArrayList<Object>();
				for (Object x : (List<Object>) v) {
					l.add(copyValue(x));
				}
				r.attrs.put(a.getName(), l);
			} else if (v != null) {
				r.attrs.put(a.getName(), copyValue(v));
			}
		}
		for (EReference ref : o.eClass().getEAllReferences()) {
			if (!isStored(ref) || ref.isContainer()) {
				continue;
			}
			List<String> ids = new ArrayList<String>();
			for (EObject t : values(o, ref)) {
				String trid = RIDUtils.readRid(t);
				if (trid != null && !ids.contains(trid)) {
					ids.add(trid);
				}
			}
			if (!ids.isEmpty()) {
				r.refs.put(ref.getName(), ids);
			}
		}
		EObject c = o.eContainer();
		if (c != null) {
			r.containerRid = RIDUtils.readRid(c);
			r.containingFeature = o.eContainmentFeature().getName();
		}
		return r;
	}

	/** Checks that the object may be written, and gives its record the next version. */
	private void stamp(EObject o, Rec r, Rec old, long now) {
		LockInfo foreign = fStore.foreignLock(r.rid, fSession);
		if (foreign != null) {
			throw new SessionLockException(foreign);
		}
		Integer read = fReadVersions.get(o);
		if (old != null && read != null && read.intValue() != old.lockId) {
			throw new OptimisticLockException("Object " + r.rid + " was changed by another session since it was read", r.rid);
		}
		r.lockId = old == null ? 1 : old.lockId + 1;
		r.created = old == null ? now : old.created;
		String user = user();
		r.createdBy = old == null ? user : old.createdBy;
		r.modified = now;
		r.modifiedBy = user;
		putMeta(r);
	}

	private static boolean sameContent(Rec old, Rec r) {
		if (old.eClass != r.eClass || !equal(old.containerRid, r.containerRid)
				|| !equal(old.containingFeature, r.containingFeature)) {
			return false;
		}
		Map<String, Object> a = new HashMap<String, Object>(old.attrs);
		a.keySet().removeIf(k -> k.startsWith("_xmeta_"));
		if (!a.equals(r.attrs)) {
			return false;
		}
		Map<String, List<String>> refs = new HashMap<String, List<String>>(old.refs);
		refs.values().removeIf(List::isEmpty);
		return refs.equals(r.refs);
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/** Updates the other end of bidirectional references in the records of objects not saved now. */
	private void keepOppositesInStep(Rec r, Map<String, Rec> saved, Map<String, Rec> patched) {
		Rec old = view(r.rid);
		for (EReference ref : r.eClass.getEAllReferences()) {
			EReference opp = ref.getEOpposite();
			if (opp == null || ref.isContainment() || ref.isContainer() || !isStored(ref) || !isStored(opp)) {
				continue;
			}
			List<String> before = old == null ? Collections.<String> emptyList() : old.refList(ref.getName());
			List<String> after = r.refList(ref.getName());
			for (String t : after) {
				if (!before.contains(t) && !saved.containsKey(t)) {
					Rec tr = patch(t, patched);
					if (tr == null) {
						continue;
					}
					List<String> back = tr.refs.get(opp.getName());
					if (back == null) {
						back = new ArrayList<String>();
						tr.refs.put(opp.getName(), back);
					}
					if (!opp.isMany()) {
						for (String previous : new ArrayList<String>(back)) {
							if (!previous.equals(r.rid) && !saved.containsKey(previous)) {
								Rec pr = patch(previous, patched);
								if (pr != null) {
									pr.refList(ref.getName()).remove(t);
								}
							}
						}
						back.clear();
					}
					if (!back.contains(r.rid)) {
						back.add(r.rid);
					}
				}
			}
			for (String t : before) {
				if (!after.contains(t) && !saved.containsKey(t)) {
					Rec tr = patch(t, patched);
					if (tr != null) {
						tr.refList(opp.getName()).remove(r.rid);
					}
				}
			}
		}
	}

	private Rec patch(String rid, Map<String, Rec> patched) {
		Rec p = patched.get(rid);
		if (p == null) {
			Rec v = view(rid);
			if (v == null) {
				return null;
			}
			p = v.copy();
			patched.put(rid, p);
		}
		return p;
	}

	// =================================================================== deletes

	/** Deletes the objects (with what they contain) from the transaction's view. */
	private void delete(Collection<String> rids) {
		LinkedHashSet<String> all = new LinkedHashSet<String>();
		List<String> todo = new ArrayList<String>(rids);
		while (!todo.isEmpty()) {
			String rid = todo.remove(todo.size() - 1);
			Rec r = view(rid);
			if (r == null || !all.add(rid)) {
				continue;
			}
			LockInfo foreign = fStore.foreignLock(rid, fSession);
			if (foreign != null) {
				throw new SessionLockException(foreign);
			}
			for (EReference ref : r.eClass.getEAllContainments()) {
				todo.addAll(r.refList(ref.getName()));
			}
		}
		if (all.isEmpty()) {
			return;
		}
		Map<String, Rec> patched = new HashMap<String, Rec>();
		for (Rec r : extent(null)) {
			if (all.contains(r.rid)) {
				continue;
			}
			for (Map.Entry<String, List<String>> e : r.refs.entrySet()) {
				List<String> ids = e.getValue();
				int hit = 0;
				String deleted = null;
				for (String id : ids) {
					if (all.contains(id)) {
						hit++;
						deleted = id;
					}
				}
				if (hit == 0) {
					continue;
				}
				EStructuralFeature f = r.eClass.getEStructuralFeature(e.getKey());
				if (f != null && f.getLowerBound() > 0 && ids.size() - hit < f.getLowerBound()) {
					throw new DeleteViolatesLowerBoundException(deleted, r.rid, e.getKey());
				}
				Rec p = patch(r.rid, patched);
				p.refList(e.getKey()).removeAll(all);
			}
		}
		fPendingPuts.keySet().removeAll(all);
		fPendingPuts.putAll(patched);
		fPendingDeletes.addAll(all);
		detachDeleted(all);
	}

	/** Takes the deleted objects out of the cache and out of the references of cached objects. */
	@SuppressWarnings("unchecked")
	private void detachDeleted(Set<String> rids) {
		List<EObject> deleted = new ArrayList<EObject>();
		for (String rid : rids) {
			EObject o = fCache.remove(rid);
			if (o != null) {
				deleted.add(o);
			}
		}
		for (EObject o : new ArrayList<EObject>(fCache.values())) {
			for (EReference ref : o.eClass().getEAllReferences()) {
				if (ref.isContainment() || ref.isContainer() || !ref.isChangeable() || ref.isDerived()) {
					continue;
				}
				for (EObject t : values(o, ref)) {
					if (rids.contains(RIDUtils.readRid(t))) {
						if (ref.isMany()) {
							((List<EObject>) o.eGet(ref, false)).remove(t);
						} else {
							o.eUnset(ref);
						}
					}
				}
			}
		}
		for (EObject o : deleted) {
			EObject c = o.eContainer();
			if (c == null || !rids.contains(RIDUtils.readRid(c))) {
				EcoreUtil.remove(o);
			}
		}
	}

	public synchronized void deleteByRid(Collection rids, String nsURI) {
		checkOpen();
		List<String> l = new ArrayList<String>();
		for (Object rid : rids) {
			l.add((String) rid);
		}
		delete(l);
		if (!fInTransaction) {
			flushPending();
		}
	}

	public void deleteByRid(String rid, String nsURI) {
		deleteByRid(Collections.singletonList(rid), nsURI);
	}

	public synchronized void updateByRid(Collection<String> rids, EAttributeValueMap attributeValues) {
		checkOpen();
		long now = System.currentTimeMillis();
		for (String rid : rids) {
			Rec old = view(rid);
			if (old == null) {
				throw new ObjectDoesNotExistException("No object with RID " + rid);
			}
			// the caller's class may be another copy of the stored one: the same class of the same package
			Object given = Store.packageByURI(attributeValues.getEClass().getEPackage().getNsURI()).getEClassifier(attributeValues.getEClass().getName());
			if (!(given instanceof EClass) || !((EClass) given).isSuperTypeOf(old.eClass)) {
				throw new InvalidParameterException(rid + " is not a " + attributeValues.getEClass().getName());
			}
			LockInfo foreign = fStore.foreignLock(rid, fSession);
			if (foreign != null) {
				throw new SessionLockException(foreign);
			}
			Rec r = old.copy();
			for (Map.Entry<EAttribute, Object> e : attributeValues.getValues().entrySet()) {
				if (e.getValue() == null) {
					r.attrs.remove(e.getKey().getName());
				} else {
					r.attrs.put(e.getKey().getName(), copyValue(e.getValue()));
				}
			}
			r.lockId = old.lockId + 1;
			r.modified = now;
			r.modifiedBy = user();
			putMeta(r);
			fPendingPuts.put(rid, r);
			EObject cached = fCache.get(rid);
			if (cached != null) {
				for (Map.Entry<EAttribute, Object> e : attributeValues.getValues().entrySet()) {
					cached.eSet(cached.eClass().getEStructuralFeature(e.getKey().getName()), copyValue(e.getValue()));
				}
				writeMeta(cached, r);
				fReadVersions.put(cached, Integer.valueOf(r.lockId));
			}
		}
		if (!fInTransaction) {
			flushPending();
		}
	}

	/**
	 * A factory of the same interfaces whose new objects this client tracks: a tracked object is
	 * saved with any saved object that refers to it, without a mark of its own.
	 */
	public EFactory getChangeTrackingFactory(final EFactory factory) {
		if (factory == null) {
			throw new InvalidParameterException("No factory given");
		}
		Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
		for (Class<?> c = factory.getClass(); c != null; c = c.getSuperclass()) {
			interfaces.addAll(java.util.Arrays.asList(c.getInterfaces()));
		}
		return (EFactory) java.lang.reflect.Proxy.newProxyInstance(factory.getClass().getClassLoader(),
				interfaces.toArray(new Class<?>[interfaces.size()]), new java.lang.reflect.InvocationHandler() {
					public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
						Object result;
						try {
							result = method.invoke(factory, args);
						} catch (java.lang.reflect.InvocationTargetException e) {
							throw e.getCause();
						}
						if (result instanceof EObject && method.getName().startsWith("create")) {
							synchronized (SandboxClient.this) {
								fTracked.add((EObject) result);
							}
						}
						return result;
					}
				});
	}

	// =================================================================== reading API

	public synchronized void flushCache() {
		fCache.clear();
	}

	public EObject queryByRid(String rid, String nsURI) {
		return queryByRid(rid, nsURI, null);
	}

	public synchronized EObject queryByRid(String rid, String nsURI, QueryByRidOptions options) {
		checkOpen();
		EObject o = load(rid);
		if (o != null && options != null && options.isAcquireLocks()) {
			lock(o);
		}
		return o;
	}

	public synchronized IQueryResult queryByRid(Collection rids, String nsURI, QueryByRidOptions options) {
		List<Object> rows = new ArrayList<Object>();
		for (Object rid : rids) {
			EObject o = queryByRid((String) rid, nsURI, options);
			if (o != null) {
				rows.add(o);
			}
		}
		return new QueryResult(rows);
	}

	public synchronized List<EObject> loadEObjectsByRid(List<String> rids, String nsURI, LoadObjectsByRidOptions options) {
		checkOpen();
		List<EObject> result = new ArrayList<EObject>();
		for (String rid : rids) {
			EObject o = options != null && options.isReadFromCacheOnly() ? fCache.get(rid) : load(rid);
			if (o != null) {
				result.add(o);
				if (options != null && options.isAcquireSessionLocks()) {
					lock(o);
				}
			}
		}
		return result;
	}

	public synchronized Map<String, EClass> getClassInfoByRid(Collection<String> rids) {
		Map<String, EClass> result = new LinkedHashMap<String, EClass>();
		for (String rid : rids) {
			Rec r = view(rid);
			if (r != null) {
				result.put(rid, r.eClass);
			} else {
				// an object no longer stored (deleted): the start of its RID names its class
				for (EPackage p : XMetaModels.getPackages()) {
					for (Object c : p.getEClassifiers()) {
						if (c instanceof EClass && rid.startsWith(RIDUtils.getIdentifierCodeForClass((EClass) c) + ".")) {
							result.put(rid, (EClass) c);
						}
					}
				}
			}
		}
		return result;
	}

	public IQuery createQuery(String queryText, String nsURI) {
		checkOpen();
		return new XmqlQuery(this, XmqlParser.parse(queryText), nsURI);
	}

	public IQueryResult query(String queryText, String nsURI) {
		return createQuery(queryText, nsURI).execute();
	}

	public IQueryResult query(String queryText, String nsURI, QueryOptions options) {
		return createQuery(queryText, nsURI).execute(options);
	}

	public List query(String queryText, String nsURI, QueryOptions options, QueryCompileOptions compileOptions,
			HashMap parameters) {
		IQuery q = createQuery(queryText, nsURI);
		for (Object p : q.getInputParameters()) {
			IQueryParameter param = (IQueryParameter) p;
			if (parameters == null || !parameters.containsKey(param.getName())) {
				throw new InvalidParameterException("No value for parameter " + param.getName());
			}
			param.bind(parameters.get(param.getName()));
		}
		List rows = options == null ? q.execute().getAll() : q.execute(options).getAll();
		if (compileOptions != null && compileOptions.getForUpdate() == ForUpdateOption.ALL) {
			for (Object row : rows) {
				if (row instanceof EObject) {
					lock((EObject) row);
				}
			}
		}
		return rows;
	}

	public synchronized boolean isStale(EObject eObject) {
		String rid = RIDUtils.readRid(eObject);
		Rec r = view(rid);
		if (r == null) {
			return rid != null;
		}
		Integer read = fReadVersions.get(eObject);
		return read != null && read.intValue() != r.lockId;
	}

	public synchronized void synchronizeCache(SynchronizeOptions options) {
		checkOpen();
		for (Object o : options.getEObjectsToSynchronize()) {
			refresh((EObject) o, options.isSynchronizeContainedObjects(), options.isIgnoreChangeSet());
		}
	}

	/** Reads the stored state into an instance again (and into what it contains). */
	@SuppressWarnings("unchecked")
	private void refresh(EObject o, boolean deep, boolean ignoreChangeSet) {
		String rid = RIDUtils.readRid(o);
		Rec r = view(rid);
		if (r == null || (!ignoreChangeSet && fChangeSet.contains(o))) {
			return;
		}
		fChangeSet.remove(o);
		fChanged.remove(o);
		fCache.put(rid, o);
		fReadVersions.put(o, Integer.valueOf(r.lockId));
		setAttributes(o, r);
		for (EReference ref : r.eClass.getEAllReferences()) {
			if (!isStored(ref) || ref.isContainer() || !ref.isChangeable()) {
				continue;
			}
			if (ref.isContainment()) {
				List<String> want = r.refList(ref.getName());
				for (EObject child : values(o, ref)) {
					String crid = RIDUtils.readRid(child);
					if (crid == null || !want.contains(crid)) {
						EcoreUtil.remove(child);
					} else if (deep) {
						refresh(child, true, ignoreChangeSet);
					}
				}
				for (String crid : want) {
					if (!fCache.containsKey(crid) && view(crid) != null) {
						List<Object[]> built = new ArrayList<Object[]>();
						EObject child = build(view(crid), built);
						addContained(o, ref, child);
						for (Object[] pair : built) {
							setReferences((EObject) pair[0], (Rec) pair[1]);
						}
					}
				}
				continue;
			}
			List<String> want = r.refList(ref.getName());
			List<String> have = new ArrayList<String>();
			for (EObject t : values(o, ref)) {
				have.add(RIDUtils.readRid(t));
			}
			if (have.equals(want)) {
				continue;
			}
			if (ref.isMany()) {
				((List<EObject>) o.eGet(ref, false)).clear();
			} else {
				o.eUnset(ref);
			}
			for (String t : want) {
				EObject target = fCache.get(t);
				if (target == null) {
					Rec tr = view(t);
					if (tr == null) {
						continue;
					}
					target = proxy(tr.eClass, t);
				}
				addReference(o, ref, target);
			}
		}
	}

	// =================================================================== locks

	private String ridOf(EObject eObject) {
		String rid = RIDUtils.readRid(eObject);
		if (rid == null) {
			throw new InvalidParameterException("The object has no RID: " + eObject);
		}
		return rid;
	}

	public void lock(EObject eObject) {
		checkOpen();
		fStore.lock(ridOf(eObject), fSession, user());
	}

	public void unlock(EObject eObject) {
		checkOpen();
		fStore.unlock(ridOf(eObject), fSession);
	}

	public ILockInfo getLockInfo(EObject eObject) {
		return fStore.lockInfo(ridOf(eObject));
	}

	// =================================================================== models

	public EPackage getRegisteredEPackage(String nsURI) {
		return XMetaModels.isRepositoryPackage(nsURI) ? Store.packageByURI(nsURI) : null;
	}

	public Collection getRegisteredEPackageNames() {
		return Store.packageURIs();
	}

	public Collection<String> getRegisteredPersistentEPackageNames() {
		return Store.packageURIs();
	}

	public boolean isEPackageRegistered(String nsURI) {
		return nsURI != null && XMetaModels.isRepositoryPackage(nsURI);
	}

	public synchronized void release() {
		if (fReleased) {
			return;
		}
		fInTransaction = false;
		fPendingPuts.clear();
		fPendingDeletes.clear();
		clearMarks();
		fCache.clear();
		fStore.releaseLocks(fSession);
		fReleased = true;
	}

	public String toString() {
		return "SandboxClient[" + fSession + (fInTransaction ? ", in transaction" : "") + "]";
	}

	// =================================================================== resource

	/** The resource of the client's objects: resolves "#<rid>" by reading the object. */
	static final class ClientResource extends ResourceImpl {
		private final SandboxClient fClient;

		ClientResource(SandboxClient client) {
			super(URI.createURI(REPOSITORY_URI));
			fClient = client;
		}

		public EObject getEObject(String uriFragment) {
			synchronized (fClient) {
				return fClient.fReleased ? null : fClient.load(uriFragment);
			}
		}

		public String getURIFragment(EObject eObject) {
			String rid = RIDUtils.readRid(eObject);
			return rid != null ? rid : super.getURIFragment(eObject);
		}
	}
}
