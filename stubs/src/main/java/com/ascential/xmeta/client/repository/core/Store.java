/* Stand-in for the metadata repository client: the one in-process store of repository objects that
 * every sandbox client of the JVM shares. It keeps one record per object, registers the models that
 * ship as .ecore files (see com.ascential.xmeta.model.XMetaModels), and keeps its records in a folder
 * named by the system property xmeta.repository.dir (default: xmeta-repository under the working
 * folder): read at first use and again after another program wrote it, written at every commit. */
package com.ascential.xmeta.client.repository.core;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ascential.xmeta.locking.LockInfo;
import com.ascential.xmeta.model.XMetaModels;

public final class Store {

	/** System property naming the folder of the stored objects. */
	public static final String DIR_PROPERTY = "xmeta.repository.dir";
	private static final String FILE_NAME = "repository.ser";
	private static final Logger LOGGER = Logger.getLogger(Store.class);

	private static Store sInstance;

	private final File fDir;
	private final Map<String, Rec> fRecs = new LinkedHashMap<String, Rec>();
	/** Records of the file whose class is not registered: kept and written back unchanged. */
	private final List<Object[]> fUnknown = new ArrayList<Object[]>();
	private final Map<String, LockInfo> fLocks = new HashMap<String, LockInfo>();
	/** Time and size of the file when this store last read or wrote it. */
	private long fStamp;

	private Store(File dir) {
		fDir = dir;
	}

	/** The store of this JVM, loaded from its folder at first use. */
	public static synchronized Store get() {
		if (sInstance == null) {
			String dir = System.getProperty(DIR_PROPERTY);
			File folder = dir != null && dir.length() > 0 ? new File(dir)
					: new File(System.getProperty("user.dir"), "xmeta-repository");
			XMetaModels.registerAll();
			Store store = new Store(folder);
			boolean installed = store.file().isFile();
			store.load();
			sInstance = store;
			if (!installed) {
				// a new repository holds what the installation puts in it
				InstalledObjects.create();
			}
			// the backbone's directory keeps its principals in the repository
			InstalledObjects.addDirectoryPrincipals();
		} else {
			sInstance.refresh();
		}
		return sInstance;
	}

	// ------------------------------------------------------------------ models

	/** nsURIs of the repository's registered packages. */
	static List<String> packageURIs() {
		return new ArrayList<String>(XMetaModels.getRepositoryPackageURIs());
	}

	static EPackage packageByURI(String nsURI) {
		if (nsURI == null) {
			return null;
		}
		EPackage p = XMetaModels.getPackage(nsURI);
		return p != null ? p : EPackage.Registry.INSTANCE.getEPackage(nsURI);
	}

	static EPackage packageByName(String name) {
		EPackage p = XMetaModels.getPackageByName(name);
		if (p == null) {
			for (Object o : new ArrayList<Object>(EPackage.Registry.INSTANCE.values())) {
				if (o instanceof EPackage && name.equals(((EPackage) o).getName())) {
					return (EPackage) o;
				}
			}
		}
		return p;
	}

	/** The class named so: "Pkg::Class", "Pkg.Class", or a plain name looked up in the context package first. */
	static EClass findClass(String name, String contextNsURI) {
		int sep = name.indexOf("::");
		int len = 2;
		if (sep < 0) {
			sep = name.lastIndexOf('.');
			len = 1;
		}
		if (sep > 0) {
			EPackage p = packageByName(name.substring(0, sep));
			if (p == null) {
				return null;
			}
			EClassifier c = p.getEClassifier(name.substring(sep + len));
			return c instanceof EClass ? (EClass) c : null;
		}
		EPackage context = packageByURI(contextNsURI);
		if (context != null) {
			EClassifier c = context.getEClassifier(name);
			if (c instanceof EClass) {
				return (EClass) c;
			}
		}
		for (EPackage p : XMetaModels.getPackages()) {
			EClassifier c = p.getEClassifier(name);
			if (c instanceof EClass) {
				return (EClass) c;
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ records

	synchronized Rec getRec(String rid) {
		return rid == null ? null : fRecs.get(rid);
	}

	/** All records (they are never changed once stored, so the list can be read without the lock). */
	synchronized List<Rec> snapshot() {
		return new ArrayList<Rec>(fRecs.values());
	}

	synchronized int size() {
		return fRecs.size();
	}

	/** Writes the records and removes the deleted ones, then saves the store to its folder. */
	synchronized void apply(Map<String, Rec> puts, Set<String> deletes) {
		if (puts.isEmpty() && deletes.isEmpty()) {
			return;
		}
		refresh();
		for (String rid : deletes) {
			fRecs.remove(rid);
			fLocks.remove(rid);
		}
		for (Rec r : puts.values()) {
			fRecs.put(r.rid, r);
		}
		persist();
	}

	// ------------------------------------------------------------------ locks

	synchronized LockInfo lock(String rid, String session, String user) {
		LockInfo held = fLocks.get(rid);
		if (held != null && !held.getLockedBySession().equals(session)) {
			throw new SessionLockException(held);
		}
		if (held == null) {
			held = new LockInfo(rid, true, user, session, new Date());
			fLocks.put(rid, held);
		}
		return held;
	}

	synchronized void unlock(String rid, String session) {
		LockInfo held = fLocks.get(rid);
		if (held != null) {
			if (!held.getLockedBySession().equals(session)) {
				throw new SessionLockException(held);
			}
			fLocks.remove(rid);
		}
	}

	/** The lock held on the object by another session than this one, or null. */
	synchronized LockInfo foreignLock(String rid, String session) {
		LockInfo held = fLocks.get(rid);
		return held != null && !held.getLockedBySession().equals(session) ? held : null;
	}

	synchronized LockInfo lockInfo(String rid) {
		LockInfo held = fLocks.get(rid);
		return held != null ? held : new LockInfo(rid, false, null, null, null);
	}

	synchronized void releaseLocks(String session) {
		fLocks.values().removeIf(l -> l.getLockedBySession().equals(session));
	}

	// ------------------------------------------------------------------ persistence

	private File file() {
		return new File(fDir, FILE_NAME);
	}

	private long stamp() {
		File f = file();
		return f.lastModified() * 31 + f.length();
	}

	/** Reads the records again when another program (another JVM) has written the file since. */
	private synchronized void refresh() {
		if (file().isFile() && stamp() != fStamp) {
			fRecs.clear();
			fUnknown.clear();
			load();
		}
	}

	@SuppressWarnings("unchecked")
	private void load() {
		File f = file();
		if (!f.isFile()) {
			return;
		}
		try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(f)))) {
			List<Object[]> rows = (List<Object[]>) in.readObject();
			for (Object[] row : rows) {
				Rec r = fromRow(row);
				if (r == null) {
					fUnknown.add(row);
				} else {
					fRecs.put(r.rid, r);
				}
			}
			fStamp = stamp();
			LOGGER.info("Repository store: read " + fRecs.size() + " objects from " + f.getAbsolutePath());
		} catch (IOException | ClassNotFoundException | RuntimeException e) {
			throw new ServiceException("Cannot read the repository store " + f.getAbsolutePath(), e);
		}
	}

	private void persist() {
		List<Object[]> rows = new ArrayList<Object[]>(fRecs.size() + fUnknown.size());
		for (Rec r : fRecs.values()) {
			rows.add(toRow(r));
		}
		rows.addAll(fUnknown);
		if (!fDir.isDirectory() && !fDir.mkdirs()) {
			throw new ServiceException("Cannot create the repository folder " + fDir.getAbsolutePath());
		}
		File tmp = new File(fDir, FILE_NAME + ".tmp");
		try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
			out.writeObject(rows);
		} catch (IOException e) {
			throw new ServiceException("Cannot write the repository store " + tmp.getAbsolutePath(), e);
		}
		File f = file();
		if (f.exists() && !f.delete() || !tmp.renameTo(f)) {
			throw new ServiceException("Cannot replace the repository store " + f.getAbsolutePath());
		}
		fStamp = stamp();
	}

	private static Object[] toRow(Rec r) {
		LinkedHashMap<String, Object> attrs = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> e : r.attrs.entrySet()) {
			EStructuralFeature f = r.eClass.getEStructuralFeature(e.getKey());
			EDataType type = f instanceof EAttribute ? ((EAttribute) f).getEAttributeType() : null;
			Object v = e.getValue();
			if (v instanceof List) {
				ArrayList<Object> l = new ArrayList<Object>();
				for (Object o : (List<?>) v) {
					l.add(encode(type, o));
				}
				attrs.put(e.getKey(), l);
			} else {
				attrs.put(e.getKey(), encode(type, v));
			}
		}
		LinkedHashMap<String, ArrayList<String>> refs = new LinkedHashMap<String, ArrayList<String>>();
		for (Map.Entry<String, List<String>> e : r.refs.entrySet()) {
			refs.put(e.getKey(), new ArrayList<String>(e.getValue()));
		}
		return new Object[] { r.rid, r.eClass.getEPackage().getNsURI(), r.eClass.getName(), r.containerRid,
				r.containingFeature, attrs, refs, Integer.valueOf(r.lockId), Long.valueOf(r.created),
				Long.valueOf(r.modified), r.createdBy, r.modifiedBy };
	}

	/** Values are kept as the text of their data type, so that enumerations and dates survive. */
	private static Object encode(EDataType type, Object v) {
		if (v == null || type == null) {
			return v;
		}
		try {
			return new Text(EcoreUtil.convertToString(type, v));
		} catch (RuntimeException e) {
			return v instanceof Serializable ? v : String.valueOf(v);
		}
	}

	private static Object decode(EDataType type, Object v) {
		if (v instanceof Text) {
			String s = ((Text) v).value;
			return type == null || s == null ? s : EcoreUtil.createFromString(type, s);
		}
		return v;
	}

	@SuppressWarnings("unchecked")
	private static Rec fromRow(Object[] row) {
		EPackage p = packageByURI((String) row[1]);
		EClassifier c = p == null ? null : p.getEClassifier((String) row[2]);
		if (!(c instanceof EClass)) {
			return null;
		}
		Rec r = new Rec((String) row[0], (EClass) c);
		r.containerRid = (String) row[3];
		r.containingFeature = (String) row[4];
		for (Map.Entry<String, Object> e : ((Map<String, Object>) row[5]).entrySet()) {
			EStructuralFeature f = r.eClass.getEStructuralFeature(e.getKey());
			if (!(f instanceof EAttribute)) {
				continue;
			}
			EDataType type = ((EAttribute) f).getEAttributeType();
			Object v = e.getValue();
			if (v instanceof List) {
				List<Object> l = new ArrayList<Object>();
				for (Object o : (List<Object>) v) {
					l.add(decode(type, o));
				}
				r.attrs.put(e.getKey(), l);
			} else {
				r.attrs.put(e.getKey(), decode(type, v));
			}
		}
		for (Map.Entry<String, List<String>> e : ((Map<String, List<String>>) row[6]).entrySet()) {
			r.refs.put(e.getKey(), new ArrayList<String>(e.getValue()));
		}
		r.lockId = ((Integer) row[7]).intValue();
		r.created = ((Long) row[8]).longValue();
		r.modified = ((Long) row[9]).longValue();
		r.createdBy = (String) row[10];
		r.modifiedBy = (String) row[11];
		return r;
	}

	/** An attribute value written as the text of its data type. */
	private static final class Text implements Serializable {
		private static final long serialVersionUID = 1L;
		final String value;

		Text(String value) {
			this.value = value;
		}
	}
}
