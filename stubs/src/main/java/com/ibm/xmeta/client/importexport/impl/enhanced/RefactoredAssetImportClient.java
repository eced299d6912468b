/* Stand-in for the repository's asset import/export client: the import client. Imported objects (copies of
 * the caller's by default) are matched against the repository by RID, then by identity; link points by
 * object RID, then by class and identity attribute values and referenced identities. The merge takes each
 * attribute and reference from the imported or the existing data, or both, by the merge rules
 * (IMPORTED_DATA = replace, EXISTING_DATA = keep, COMBINED_DATA = combine), resolves references to link
 * points, deletes displaced objects as the options ask, saves in one transaction and reports the created
 * (as MatchedPair), changed and deleted RIDs and the merged pairs. */
package com.ibm.xmeta.client.importexport.impl.enhanced;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.AssetImportDataException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidLinkPointReferencedIdentityException;
import com.ascential.xmeta.util.XMetaUtils;
import com.ascential.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.client.importexport.AssetImportMatchOptions;
import com.ibm.xmeta.client.importexport.AssetImportMergeOptions;
import com.ibm.xmeta.client.importexport.AssetImportOptions;
import com.ibm.xmeta.client.importexport.AssetImportPreprocessOptions;
import com.ibm.xmeta.client.importexport.IAssetImportClient;
import com.ibm.xmeta.client.importexport.IAssetImportMatchResult;
import com.ibm.xmeta.client.importexport.IAssetImportMergeResult;
import com.ibm.xmeta.client.importexport.IAssetImportResult;
import com.ibm.xmeta.client.importexport.ImportObjectMetadata;
import com.ibm.xmeta.client.importexport.MatchData;
import com.ibm.xmeta.client.importexport.MatchedPair;
import com.ibm.xmeta.client.importexport.impl.AssetSupport;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;

public class RefactoredAssetImportClient implements IAssetImportClient {

	private ISandboxClient fClient;
	/** The attribute value map of the last preprocessing; the merge of the same objects applies it too. */
	private AttributeValueMap fAttributeValueMap;
	private boolean fUseCopySemantics = true;

	private ISandboxClient client() {
		if (fClient == null) {
			fClient = CoreRepositoryClientFactory.createSandboxClient();
		}
		return fClient;
	}

	/** Ends the session of the current run, so that the next run reads the repository afresh. */
	private void dropClient() {
		if (fClient != null) {
			if (fClient.isInTransaction()) {
				fClient.abortTransaction();
			}
			fClient.release();
			fClient = null;
		}
	}

	public IAssetImportMatchResult preprocessAndMatchEObjects(Collection eObjects, AssetImportPreprocessOptions preprocessOptions,
			AssetImportMatchOptions matchOptions) {
		fAttributeValueMap = preprocessOptions == null ? null : preprocessOptions.getAttributeValueMap();
		fUseCopySemantics = preprocessOptions == null || preprocessOptions.isUseCopySemantics();
		try {
			Run run = new Run(eObjects);
			run.match(null);
			final Map<String, ImportObjectMetadata> map = run.metadata();
			return new IAssetImportMatchResult() {
				public Map getMatchingMetadataMap() {
					return map;
				}
			};
		} finally {
			dropClient();
		}
	}

	public IAssetImportResult importEObjects(Collection eObjects, AssetImportOptions options) {
		try {
			Run run = new Run(eObjects);
			run.match(null);
			return run.merge(options == null ? new AssetImportOptions() : options, options == null ? null : options.getObjectsToDelete());
		} finally {
			dropClient();
		}
	}

	public IAssetImportResult importXmi(InputStream in, AssetImportOptions options) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		try {
			for (int n; (n = in.read(buffer)) > 0;) {
				bytes.write(buffer, 0, n);
			}
		} catch (IOException e) {
			throw new ServiceException("Cannot read the XMI to import", e);
		}
		return importEObjects(XMetaUtils.convertXmiToEObjects(bytes.toByteArray()), options);
	}

	public IAssetImportMergeResult mergeEObjects(Collection eObjects, Map importObjectsMetadata, AssetImportMergeOptions options) {
		try {
			Run run = new Run(eObjects);
			run.match(importObjectsMetadata);
			return run.merge(options == null ? new AssetImportMergeOptions() : options, null);
		} finally {
			dropClient();
		}
	}

	public void release() {
		dropClient();
	}

	// ================================================================== one import run

	private final class Run {
		/** Domain objects (containers before what they contain). */
		final List<EObject> fObjects = new ArrayList<EObject>();
		final Map<String, EObject> fByRid = new HashMap<String, EObject>();
		final Map<String, XMetaLinkPoint> fLinkPoints = new LinkedHashMap<String, XMetaLinkPoint>();
		final List<XMetaReferenceToLinkPoint> fRefs = new ArrayList<XMetaReferenceToLinkPoint>();
		/** imported RID or link point object RID -> repository RID ("" = none). */
		final Map<String, String> fResolved = new HashMap<String, String>();
		/** link point object RID -> object RID of a link point stored in the repository. */
		final Map<String, String> fStoredLinkPoints = new HashMap<String, String>();
		final Set<String> fVisiting = new HashSet<String>();
		final Map<EClass, List<EObject>> fExtents = new HashMap<EClass, List<EObject>>();

		@SuppressWarnings("unchecked")
		Run(Collection eObjects) {
			XMetaUtils.initializeXMetaRuntime();
			List<EObject> input = new ArrayList<EObject>();
			for (Object o : eObjects) {
				if (o instanceof EObject && !input.contains(o)) {
					input.add((EObject) o);
				}
			}
			List<EObject> roots = new ArrayList<EObject>();
			for (EObject o : input) {
				boolean contained = false;
				for (EObject c = o.eContainer(); c != null && !contained; c = c.eContainer()) {
					contained = input.contains(c);
				}
				if (!contained) {
					roots.add(o);
				}
			}
			if (fUseCopySemantics) {
				EcoreUtil.Copier copier = new EcoreUtil.Copier();
				roots = new ArrayList<EObject>(copier.copyAll(roots));
				copier.copyReferences();
			}
			for (EObject o : roots) {
				if (o instanceof XMetaLinkPoint) {
					fLinkPoints.put(((XMetaLinkPoint) o).getObjectRid(), (XMetaLinkPoint) o);
				} else if (o instanceof XMetaReferenceToLinkPoint) {
					fRefs.add((XMetaReferenceToLinkPoint) o);
				} else if (!AssetSupport.isInterchangeElement(o)) {
					fObjects.add(o);
				}
			}
			for (int i = 0; i < fObjects.size(); i++) {
				for (EObject c : fObjects.get(i).eContents()) {
					if (!AssetSupport.isInterchangeElement(c)) {
						fObjects.add(c);
					}
				}
			}
			for (EObject o : fObjects) {
				fByRid.put(AssetSupport.ensureRid(o), o);
				preprocess(o);
			}
		}

		private void preprocess(EObject o) {
			if (fAttributeValueMap == null) {
				return;
			}
			for (EAttribute a : o.eClass().getEAllAttributes()) {
				// an unset attribute with a default (an enumeration's first literal) has that value
				if (!AssetSupport.isData(a) || a.isMany() || !o.eIsSet(a) && a.getDefaultValue() == null) {
					continue;
				}
				String mapped = fAttributeValueMap.getMappedValue(a, AssetSupport.text(a, o.eGet(a)));
				if (mapped != null) {
					o.eSet(a, EcoreUtil.createFromString(a.getEAttributeType(), mapped));
				}
			}
		}

		// -------------------------------------------------------------- matching

		@SuppressWarnings("unchecked")
		void match(Map given) {
			if (given != null) {
				for (Map.Entry<Object, Object> e : ((Map<Object, Object>) given).entrySet()) {
					String rid = (String) e.getKey();
					ImportObjectMetadata m = (ImportObjectMetadata) e.getValue();
					for (MatchData d : m.getMatches()) {
						if (d.isLinkPoint()) {
							fStoredLinkPoints.put(rid, d.getMatchingRid());
						} else if (!fResolved.containsKey(rid) && exists(d.getMatchingRid())) {
							fResolved.put(rid, d.getMatchingRid());
						}
					}
				}
			}
			for (EObject o : fObjects) {
				resolve(RIDUtils.readRid(o));
			}
			for (String rid : fLinkPoints.keySet()) {
				resolve(rid);
			}
		}

		private boolean exists(String rid) {
			return rid != null && client().queryByRid(rid, null) != null;
		}

		/** The repository RID the imported RID (object or link point) stands for, or null. */
		String resolve(String rid) {
			if (rid == null) {
				return null;
			}
			String r = fResolved.get(rid);
			if (r != null) {
				return r.length() == 0 ? null : r;
			}
			if (!fVisiting.add(rid)) {
				return null;
			}
			try {
				EObject o = fByRid.get(rid);
				XMetaLinkPoint lp = fLinkPoints.get(rid);
				if (o != null) {
					r = matchObject(o);
				} else if (lp != null) {
					r = matchLinkPoint(lp);
				} else {
					r = exists(rid) ? rid : null;
				}
			} finally {
				fVisiting.remove(rid);
			}
			fResolved.put(rid, r == null ? "" : r);
			return r;
		}

		private String matchObject(EObject o) {
			String rid = RIDUtils.readRid(o);
			EObject stored = client().queryByRid(rid, null);
			if (stored != null && (stored.eClass() == o.eClass() || stored.eClass().isSuperTypeOf(o.eClass()) || o.eClass().isSuperTypeOf(stored.eClass()))) {
				return rid;
			}
			List<EStructuralFeature> identity = AssetSupport.identity(o.eClass());
			if (identity.isEmpty()) {
				return null;
			}
			EObject container = o.eContainer();
			String containerRid = container == null ? null : resolve(RIDUtils.readRid(container));
			if (container != null && containerRid == null) {
				return null;
			}
			candidates: for (EObject c : AssetSupport.extent(client(), o.eClass(), fExtents)) {
				if (container != null && !containerRid.equals(AssetSupport.rid(c.eContainer()))) {
					continue;
				}
				for (EStructuralFeature f : identity) {
					if (f instanceof EAttribute) {
						if (!same(AssetSupport.text((EAttribute) f, o.eGet(f)), AssetSupport.text((EAttribute) f, c.eGet(f)))) {
							continue candidates;
						}
					} else if (!same(scope(o, (EReference) f), AssetSupport.rid((EObject) c.eGet(f)))) {
						continue candidates;
					}
				}
				return AssetSupport.rid(c);
			}
			return null;
		}

		/** The repository RID of the object an imported object refers to through the reference. */
		private String scope(EObject o, EReference f) {
			EObject v = (EObject) o.eGet(f, false);
			if (v != null) {
				return resolve(AssetSupport.rid(v));
			}
			for (XMetaLinkPoint lp : linkPoints(o, f)) {
				return resolve(lp.getObjectRid());
			}
			return null;
		}

		/** The link points the imported object refers to through the reference. */
		List<XMetaLinkPoint> linkPoints(EObject o, EReference f) {
			List<XMetaLinkPoint> result = new ArrayList<XMetaLinkPoint>();
			String rid = RIDUtils.readRid(o);
			for (XMetaReferenceToLinkPoint r : fRefs) {
				if (rid != null && rid.equals(r.getOwnerRid()) && f.getName().equals(r.getReferenceName())
						&& (r.getOwnerClassName() == null || r.getOwnerClassName().equals(o.eClass().getName()))) {
					for (Object lp : r.getReferenceValueLinkPoints()) {
						result.add((XMetaLinkPoint) lp);
					}
				}
			}
			return result;
		}

		private String matchLinkPoint(XMetaLinkPoint lp) {
			EClass eClass = AssetSupport.findClass(lp.getPackageNsUri(), lp.getClassName());
			String rid = lp.getObjectRid();
			EObject stored = rid == null ? null : client().queryByRid(rid, null);
			if (stored != null && (eClass == null || eClass.isSuperTypeOf(stored.eClass()) || stored.eClass().isSuperTypeOf(eClass))) {
				return rid;
			}
			String found = null;
			List identity = lp.getIdentityAttributeValues();
			List referenced = lp.getReferencedIdentities();
			if (eClass != null && !(identity.isEmpty() && referenced.isEmpty())) {
				Map<EReference, String> scopes = new LinkedHashMap<EReference, String>();
				boolean resolvable = true;
				for (Object x : referenced) {
					XMetaReferencedIdentity ri = (XMetaReferencedIdentity) x;
					EStructuralFeature f = eClass.getEStructuralFeature(ri.getReferenceName());
					if (!(f instanceof EReference)) {
						continue;
					}
					String target = ri.getReferencedRid();
					if (target != null && !fByRid.containsKey(target) && !fLinkPoints.containsKey(target) && !exists(target)) {
						throw new InvalidLinkPointReferencedIdentityException("The link point of " + lp.getClassName() + " " + rid
								+ " refers through " + ri.getReferenceName() + " to " + target + ", which is neither imported nor stored", rid);
					}
					String r = resolve(target);
					resolvable &= target == null || r != null;
					scopes.put((EReference) f, r);
				}
				if (resolvable) {
					candidates: for (EObject c : AssetSupport.extent(client(), eClass, fExtents)) {
						for (Object x : identity) {
							XMetaAttributeValue v = (XMetaAttributeValue) x;
							EStructuralFeature f = eClass.getEStructuralFeature(v.getAttributeName());
							if (f instanceof EAttribute && v.getStringValue() != null
									&& !v.getStringValue().equals(AssetSupport.text((EAttribute) f, c.eGet(f)))) {
								continue candidates;
							}
						}
						for (Map.Entry<EReference, String> e : scopes.entrySet()) {
							EReference f = e.getKey();
							EObject t = f.isMany() ? null : (EObject) c.eGet(f);
							if (f.isMany()) {
								boolean any = false;
								for (EObject y : AssetSupport.values(c, f)) {
									any |= same(e.getValue(), AssetSupport.rid(y));
								}
								if (!any) {
									continue candidates;
								}
							} else if (!same(e.getValue(), AssetSupport.rid(t))) {
								continue candidates;
							}
						}
						found = AssetSupport.rid(c);
						break;
					}
				}
			}
			if (found == null) {
				String storedLp = storedLinkPoint(lp);
				if (storedLp != null) {
					fStoredLinkPoints.put(rid, storedLp);
				}
			}
			return found;
		}

		/** The object RID of a link point of the same object stored in the repository, or null. */
		private String storedLinkPoint(XMetaLinkPoint lp) {
			if (fStoredLinkPoints.containsKey(lp.getObjectRid())) {
				return fStoredLinkPoints.get(lp.getObjectRid());
			}
			for (EObject c : AssetSupport.extent(client(), XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint(), fExtents)) {
				XMetaLinkPoint s = (XMetaLinkPoint) c;
				if (same(s.getObjectRid(), lp.getObjectRid())) {
					return s.getObjectRid();
				}
			}
			return null;
		}

		private boolean same(String a, String b) {
			return a == null ? b == null : a.equals(b);
		}

		Map<String, ImportObjectMetadata> metadata() {
			Map<String, ImportObjectMetadata> map = new LinkedHashMap<String, ImportObjectMetadata>();
			for (EObject o : fObjects) {
				String rid = RIDUtils.readRid(o);
				ImportObjectMetadata m = new ImportObjectMetadata(rid, false);
				String r = resolve(rid);
				if (r != null) {
					m.getMatches().add(new MatchData(r, false));
				}
				map.put(rid, m);
			}
			for (String rid : fLinkPoints.keySet()) {
				ImportObjectMetadata m = new ImportObjectMetadata(rid, true);
				String r = resolve(rid);
				if (r != null) {
					m.getMatches().add(new MatchData(r, false));
				} else if (fStoredLinkPoints.get(rid) != null) {
					m.getMatches().add(new MatchData(fStoredLinkPoints.get(rid), true));
				}
				map.put(rid, m);
			}
			return map;
		}

		// -------------------------------------------------------------- merging

		final Map<EObject, EObject> fTargets = new IdentityHashMap<EObject, EObject>();
		final Set<EObject> fNew = new HashSet<EObject>();
		final Set<EObject> fDeletes = new LinkedHashSet<EObject>();
		AssetImportMergeOptions fOptions;

		ImportResult merge(AssetImportMergeOptions options, List<String> objectsToDelete) {
			fOptions = options;
			List<DataAccessException> problems = new ArrayList<DataAccessException>();
			for (XMetaLinkPoint lp : fLinkPoints.values()) {
				if (resolve(lp.getObjectRid()) == null && !fByRid.containsKey(lp.getObjectRid()) && !options.isTolerateUnresolvedLinkPoints()) {
					problems.add(new DataAccessException("Unresolved link point of " + lp.getClassName() + " " + lp.getObjectRid()));
				}
			}
			if (!problems.isEmpty()) {
				throw new AssetImportDataException("The import has " + problems.size() + " unresolved link points",
						problems.toArray(new DataAccessException[problems.size()]));
			}
			ImportResult result = new ImportResult();
			for (EObject o : fObjects) {
				String importedRid = RIDUtils.readRid(o);
				String r = resolve(importedRid);
				EObject t = r == null ? null : client().queryByRid(r, null);
				if (t == null) {
					t = EcoreUtil.create(o.eClass());
					if (exists(importedRid)) {
						RIDUtils.assignNewRidToEObject(t);
					} else {
						RIDUtils.assignRidToEObject(importedRid, t);
					}
					fNew.add(t);
				} else if (options.isAcquireLocks()) {
					client().lock(t);
				}
				fTargets.put(o, t);
			}
			Map<EObject, String> before = new IdentityHashMap<EObject, String>();
			for (EObject t : fTargets.values()) {
				if (!fNew.contains(t)) {
					before.put(t, describe(t));
				}
			}
			for (EObject o : fObjects) {
				mergeObject(o, fTargets.get(o));
			}
			if (objectsToDelete != null) {
				for (String rid : objectsToDelete) {
					EObject d = client().queryByRid(rid, null);
					if (d != null) {
						fDeletes.add(d);
					}
				}
			}
			// results
			for (EObject o : fObjects) {
				EObject t = fTargets.get(o);
				if (fDeletes.contains(t)) {
					continue;
				}
				if (fNew.contains(t)) {
					if (t.eContainer() == null && o.eContainer() != null) {
						continue; // not placed: its container kept its existing contents
					}
					result.fCreated.add(new MatchedPair(RIDUtils.readRid(o), RIDUtils.readRid(t)));
				} else if (!before.get(t).equals(describe(t))) {
					result.fChanged.add(RIDUtils.readRid(t));
				}
				result.fMerged.add(new MatchedPair(RIDUtils.readRid(o), RIDUtils.readRid(t)));
			}
			for (XMetaLinkPoint lp : fLinkPoints.values()) {
				String r = resolve(lp.getObjectRid());
				if (r != null) {
					result.fMerged.add(new MatchedPair(lp.getObjectRid(), r));
				}
			}
			for (EObject d : fDeletes) {
				String rid = RIDUtils.readRid(d);
				if (rid != null && !fNew.contains(d)) {
					result.fDeleted.add(rid);
				}
			}
			if (!options.isPreviewOnly()) {
				save();
			}
			return result;
		}

		private void save() {
			ISandboxClient client = client();
			client.beginTransaction();
			boolean done = false;
			try {
				List<EObject> toSave = new ArrayList<EObject>();
				for (Map.Entry<EObject, EObject> e : fTargets.entrySet()) {
					EObject t = e.getValue();
					if (fDeletes.contains(t) || fNew.contains(t) && t.eContainer() == null && e.getKey().eContainer() != null) {
						continue;
					}
					toSave.add(t);
				}
				client.markForSave(toSave);
				List<EObject> deletes = new ArrayList<EObject>();
				for (EObject d : fDeletes) {
					if (!fNew.contains(d)) {
						deletes.add(d);
					}
				}
				client.markForDelete(deletes);
				client.save();
				client.commitTransaction();
				done = true;
			} finally {
				if (!done && client.isInTransaction()) {
					client.abortTransaction();
				}
			}
		}

		@SuppressWarnings("unchecked")
		private void mergeObject(EObject o, EObject t) {
			boolean isNew = fNew.contains(t);
			EClass eClass = o.eClass();
			Object rules = fOptions.getAssetMergeRules();
			for (EAttribute a : eClass.getEAllAttributes()) {
				if (!AssetSupport.isData(a)) {
					continue;
				}
				int action = isNew ? MergeAction.IMPORTED_DATA : AssetSupport.mergeAction((EObject) rules, eClass, a);
				if (a.isMany()) {
					List<Object> current = (List<Object>) t.eGet(a);
					List<Object> imported = (List<Object>) o.eGet(a);
					List<Object> merged = new ArrayList<Object>(action == MergeAction.EXISTING_DATA && !current.isEmpty() ? current
							: action == MergeAction.COMBINED_DATA ? current : imported);
					if (action == MergeAction.COMBINED_DATA) {
						for (Object v : imported) {
							if (!merged.contains(v)) {
								merged.add(v);
							}
						}
					}
					if (!merged.equals(current)) {
						ECollections.setEList((EList<Object>) current, merged);
					}
				} else if (action == MergeAction.IMPORTED_DATA || !t.eIsSet(a) && a.getDefaultValue() == null
						|| action == MergeAction.COMBINED_DATA && o.eIsSet(a)) {
					// an unset attribute with a default (an enumeration's first literal) holds that
					// value in the repository, so it is existing data
					if (o.eIsSet(a)) {
						t.eSet(a, o.eGet(a));
					} else if (t.eIsSet(a)) {
						t.eUnset(a);
					}
				}
			}
			for (EReference ref : eClass.getEAllReferences()) {
				if (ref.isContainer() && isNew && t.eContainer() == null && ref.getEOpposite() != null) {
					// a new object imported alone goes into the container its link point names
					for (XMetaLinkPoint lp : linkPoints(o, ref)) {
						EObject c = linkTarget(lp);
						if (c != null && ref.getEOpposite().getEContainingClass().isSuperTypeOf(c.eClass())) {
							if (ref.getEOpposite().isMany()) {
								((List<EObject>) c.eGet(ref.getEOpposite())).add(t);
							} else {
								c.eSet(ref.getEOpposite(), t);
							}
							break;
						}
					}
				}
				if (!AssetSupport.isData(ref) || ref.isContainer()) {
					continue;
				}
				List<EObject> imported = new ArrayList<EObject>();
				for (EObject v : AssetSupport.values(o, ref)) {
					EObject m = target(v);
					if (m != null && !imported.contains(m)) {
						imported.add(m);
					}
				}
				if (!ref.isContainment()) {
					for (XMetaLinkPoint lp : linkPoints(o, ref)) {
						EObject m = linkTarget(lp);
						if (m != null && !imported.contains(m)) {
							imported.add(m);
						}
					}
				}
				int action = isNew ? MergeAction.IMPORTED_DATA : AssetSupport.mergeAction((EObject) rules, eClass, ref);
				List<EObject> current = new ArrayList<EObject>(isNew ? new ArrayList<EObject>() : AssetSupport.values(t, ref));
				for (int i = 0; i < current.size(); i++) {
					if (current.get(i).eIsProxy()) {
						// a stored value not yet loaded is loaded in its place, so that it compares with
						// the objects merged in and its back reference follows the merge
						current.set(i, ref.isMany() ? ((List<EObject>) t.eGet(ref)).get(i) : (EObject) t.eGet(ref));
					}
				}
				List<EObject> merged;
				if (action == MergeAction.EXISTING_DATA && !current.isEmpty()) {
					merged = new ArrayList<EObject>(current);
				} else if (action == MergeAction.COMBINED_DATA) {
					merged = new ArrayList<EObject>(current);
					for (EObject m : imported) {
						if (!merged.contains(m)) {
							merged.add(m);
						}
					}
				} else {
					merged = imported;
				}
				if (!ref.isMany() && merged.size() > 1) {
					merged = new ArrayList<EObject>(merged.subList(merged.size() - 1, merged.size()));
				}
				List<EObject> displaced = new ArrayList<EObject>(current);
				displaced.removeAll(merged);
				if (ref.isContainment() && !fOptions.isDeleteDisplacedObjects()) {
					merged.addAll(displaced);
					displaced.clear();
				}
				if (merged.equals(current)) {
					continue;
				}
				if (ref.isMany()) {
					ECollections.setEList((EList<EObject>) t.eGet(ref), merged);
				} else {
					t.eSet(ref, merged.isEmpty() ? null : merged.get(0));
				}
				for (EObject d : displaced) {
					if (ref.isContainment() || autoDelete(ref.getEOpposite()) && AssetSupport.values(d, ref.getEOpposite()).isEmpty()) {
						fDeletes.add(d);
					}
				}
			}
		}

		private boolean autoDelete(EReference ref) {
			if (ref == null) {
				return false;
			}
			for (Object r : fOptions.getAutoDeleteReferences()) {
				if (AssetSupport.sameFeature(ref, r)) {
					return true;
				}
			}
			return false;
		}

		/** The object of the repository session an imported reference value stands for. */
		private EObject target(EObject v) {
			EObject t = fTargets.get(v);
			if (t != null) {
				return t;
			}
			String rid = AssetSupport.rid(v);
			EObject imported = rid == null ? null : fByRid.get(rid);
			if (imported != null) {
				return fTargets.get(imported);
			}
			return rid == null ? null : client().queryByRid(rid, null);
		}

		private EObject linkTarget(XMetaLinkPoint lp) {
			EObject imported = fByRid.get(lp.getObjectRid());
			if (imported != null) {
				return fTargets.get(imported);
			}
			String r = resolve(lp.getObjectRid());
			if (r == null) {
				return null;
			}
			imported = fByRid.get(r);
			return imported != null ? fTargets.get(imported) : client().queryByRid(r, null);
		}

		/** The stored state of an object, to tell whether the merge changed it. */
		private String describe(EObject t) {
			StringBuilder b = new StringBuilder();
			for (EAttribute a : t.eClass().getEAllAttributes()) {
				if (AssetSupport.isData(a)) {
					b.append(a.getName()).append('=').append(t.eIsSet(a) ? AssetSupport.text(a, t.eGet(a)) : null).append(';');
				}
			}
			for (EReference r : t.eClass().getEAllReferences()) {
				if (AssetSupport.isData(r) && !r.isContainer()) {
					b.append(r.getName()).append('=');
					for (EObject v : AssetSupport.values(t, r)) {
						b.append(AssetSupport.rid(v)).append(',');
					}
					b.append(';');
				}
			}
			return b.append(AssetSupport.rid(t.eContainer())).toString();
		}
	}

	/** Result of an import or merge. */
	private static final class ImportResult implements IAssetImportMergeResult {
		final List<MatchedPair> fCreated = new ArrayList<MatchedPair>();
		final List<String> fChanged = new ArrayList<String>();
		final List<String> fDeleted = new ArrayList<String>();
		final List<MatchedPair> fMerged = new ArrayList<MatchedPair>();

		public Collection getCreatedObjectRids() {
			return fCreated;
		}

		public Collection<String> getChangedObjectRids() {
			return fChanged;
		}

		public Collection<String> getDeletedObjectRids() {
			return fDeleted;
		}

		public Collection getMergedRids() {
			return fMerged;
		}
	}
}
