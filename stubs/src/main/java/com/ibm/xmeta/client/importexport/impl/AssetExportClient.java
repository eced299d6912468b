/* Stand-in for the repository's asset import/export client: the export client. It takes the closure of the
 * seed objects by the closure rules (objects INCLUDEd travel as copies, LINKPOINT ones as link points with
 * their identity, referenced from the copies through references to link points, EXCLUDEd ones are left out)
 * and adds an AssetDataDescriptor with the seed and link point RIDs. XMI is written with RIDs as xmi:id;
 * references to objects outside the export are written as "xmeta:/repository#<rid>". */
package com.ibm.xmeta.client.importexport.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIHelperImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.EmfUtilityException;
import com.ascential.xmeta.exception.usage.AssetObjectsNotReachableException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.util.XMetaUtils;
import com.ascential.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.client.importexport.AssetExportOptions;
import com.ibm.xmeta.client.importexport.IAssetExportClient;
import com.ibm.xmeta.client.importexport.IAssetExportEObjectsResult;
import com.ibm.xmeta.client.importexport.IAssetExportXmiResult;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsFactory;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

public class AssetExportClient implements IAssetExportClient {

	private ISandboxClient fClient;

	private ISandboxClient client() {
		if (fClient == null) {
			fClient = CoreRepositoryClientFactory.createSandboxClient();
		}
		return fClient;
	}

	public IAssetExportEObjectsResult exportEObjects(Collection seedRids, AssetExportOptions options) {
		final List result = export(loadSeeds(seedRids), options);
		return new IAssetExportEObjectsResult() {
			public List getEObjects() {
				return result;
			}
		};
	}

	public IAssetExportXmiResult exportXmi(Collection seedRids, AssetExportOptions options) {
		final byte[] xmi = toXmi(export(loadSeeds(seedRids), options), options == null ? null : options.getXmiEncoding());
		return new IAssetExportXmiResult() {
			public byte[] getXmiBytes() {
				return xmi;
			}
		};
	}

	public IAssetExportEObjectsResult createEObjectExportData(Collection seedObjects, AssetExportOptions options) {
		List<EObject> seeds = new ArrayList<EObject>();
		for (Object o : seedObjects) {
			seeds.add((EObject) o);
		}
		final List result = export(seeds, options);
		return new IAssetExportEObjectsResult() {
			public List getEObjects() {
				return result;
			}
		};
	}

	public void release() {
		if (fClient != null) {
			fClient.release();
			fClient = null;
		}
	}

	private List<EObject> loadSeeds(Collection seedRids) {
		XMetaUtils.initializeXMetaRuntime();
		List<EObject> seeds = new ArrayList<EObject>();
		List<String> missing = new ArrayList<String>();
		for (Object rid : seedRids) {
			EObject o = client().queryByRid((String) rid, null);
			if (o == null) {
				missing.add((String) rid);
			} else {
				seeds.add(o);
			}
		}
		if (!missing.isEmpty()) {
			throw new AssetObjectsNotReachableException("Objects to export not found: " + missing, missing.toArray(new String[missing.size()]));
		}
		return seeds;
	}

	// ================================================================== closure

	/** One export run. */
	private final class Closure {
		final EObject fRules;
		final boolean fStubs;
		final Set<EObject> fIncluded = new LinkedHashSet<EObject>();
		final List<EObject> fTodo = new ArrayList<EObject>();
		/** owner, reference, target of the references that become references to link points. */
		final List<Object[]> fLinks = new ArrayList<Object[]>();
		final Map<EObject, XMetaLinkPoint> fLinkPoints = new LinkedHashMap<EObject, XMetaLinkPoint>();
		/** owner, reference name -> reference to link points. */
		final Map<EObject, Map<String, XMetaReferenceToLinkPoint>> fRefs = new IdentityHashMap<EObject, Map<String, XMetaReferenceToLinkPoint>>();

		Closure(AssetExportOptions options) {
			fRules = options == null || options.getAssetClosureStrategy() == null ? null
					: options.getAssetClosureStrategy().getAssetClosureRules();
			fStubs = options != null && options.isExportRequiredContextAsStubs();
		}

		void include(EObject o) {
			if (o != null && !o.eIsProxy() && !AssetSupport.isInterchangeElement(o) && fIncluded.add(o)) {
				AssetSupport.ensureRid(o);
				fTodo.add(o);
			}
		}

		void run() {
			for (int i = 0; i < fTodo.size(); i++) {
				EObject o = fTodo.get(i);
				for (EReference ref : o.eClass().getEAllReferences()) {
					if (ref.isDerived() || ref.isTransient()) {
						continue;
					}
					int action = AssetSupport.closureAction(fRules, ref, true);
					for (EObject t : AssetSupport.values(o, ref)) {
						if (action == ClosureAction.INCLUDE) {
							include(resolve(o, t));
						} else if (action == ClosureAction.LINKPOINT && !(fStubs && ref.getLowerBound() > 0)) {
							fLinks.add(new Object[] { o, ref, resolve(o, t) });
						}
					}
				}
				inverse(o);
			}
		}

		private EObject resolve(EObject owner, EObject t) {
			if (t.eIsProxy()) {
				EObject r = EcoreUtil.resolve(t, owner);
				if (r.eIsProxy()) {
					String rid = AssetSupport.rid(t);
					r = rid == null ? null : client().queryByRid(rid, null);
				}
				return r == null ? t : r;
			}
			return t;
		}

		/** Objects referring to the object through references an inverse rule names. */
		private void inverse(EObject o) {
			if (fRules == null) {
				return;
			}
			for (EObject rule : AssetSupport.getList(fRules, "inverseReferenceRules")) {
				Object r = AssetSupport.get(rule, "eReference");
				if (!(r instanceof EReference) || AssetSupport.enumValue(rule, "sourceObjectAction") != ClosureAction.INCLUDE) {
					continue;
				}
				EReference ref = (EReference) r;
				if (!ref.getEReferenceType().isSuperTypeOf(o.eClass())) {
					continue;
				}
				if (ref.getEOpposite() != null) {
					for (EObject s : AssetSupport.values(o, ref.getEOpposite())) {
						include(resolve(o, s));
					}
					continue;
				}
				String rid = RIDUtils.readRid(o);
				if (rid == null || client().queryByRid(rid, null) == null) {
					continue;
				}
				EClass source = ref.getEContainingClass();
				String text = "select distinct x from x in " + source.getEPackage().getName() + "::" + source.getName() + ", y in x->"
						+ ref.getName() + " where rid(y) = :rid";
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("rid", rid);
				List rows = client().query(text, source.getEPackage().getNsURI(), null, null, params);
				for (Object row : rows) {
					Object s = row instanceof Object[] ? ((Object[]) row)[0] : row;
					if (s instanceof EObject) {
						include((EObject) s);
					}
				}
			}
		}

		@SuppressWarnings("unchecked")
		private void linkTo(EObject owner, EReference ref, EObject target) {
			if (target == null || fIncluded.contains(target)) {
				return;
			}
			XMetaLinkPoint lp = linkPoint(target);
			Map<String, XMetaReferenceToLinkPoint> byName = fRefs.get(owner);
			if (byName == null) {
				byName = new LinkedHashMap<String, XMetaReferenceToLinkPoint>();
				fRefs.put(owner, byName);
			}
			XMetaReferenceToLinkPoint rtlp = byName.get(ref.getName());
			if (rtlp == null) {
				rtlp = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaReferenceToLinkPoint();
				RIDUtils.assignNewRidToEObject(rtlp);
				rtlp.setOwnerRid(AssetSupport.rid(owner));
				rtlp.setOwnerClassName(owner.eClass().getName());
				rtlp.setOwnerPackageNsUri(owner.eClass().getEPackage().getNsURI());
				rtlp.setReferenceName(ref.getName());
				byName.put(ref.getName(), rtlp);
			}
			if (!rtlp.getReferenceValueLinkPoints().contains(lp)) {
				rtlp.getReferenceValueLinkPoints().add(lp);
			}
		}

		/** The link point of an object: its RID, class and identity (referenced identities get link points too). */
		@SuppressWarnings("unchecked")
		XMetaLinkPoint linkPoint(EObject target) {
			XMetaLinkPoint lp = fLinkPoints.get(target);
			if (lp != null) {
				return lp;
			}
			lp = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaLinkPoint();
			RIDUtils.assignNewRidToEObject(lp);
			fLinkPoints.put(target, lp);
			EClass c = target.eClass();
			lp.setObjectRid(target.eIsProxy() ? AssetSupport.rid(target) : AssetSupport.ensureRid(target));
			lp.setClassName(c.getName());
			lp.setPackageNsUri(c.getEPackage().getNsURI());
			if (target.eIsProxy()) {
				return lp;
			}
			for (EStructuralFeature f : AssetSupport.identity(c)) {
				if (f instanceof EAttribute) {
					XMetaAttributeValue v = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaAttributeValue();
					v.setAttributeName(f.getName());
					v.setStringValue(AssetSupport.text((EAttribute) f, target.eGet(f)));
					lp.getIdentityAttributeValues().add(v);
				} else {
					EObject ref = (EObject) target.eGet(f);
					if (ref == null) {
						continue;
					}
					ref = resolve(target, ref);
					XMetaReferencedIdentity ri = XMetaLinkPointElementsFactory.eINSTANCE.createXMetaReferencedIdentity();
					ri.setReferenceName(f.getName());
					ri.setReferencedRid(ref.eIsProxy() ? AssetSupport.rid(ref) : AssetSupport.ensureRid(ref));
					lp.getReferencedIdentities().add(ri);
					if (!fIncluded.contains(ref)) {
						linkPoint(ref);
					}
				}
			}
			return lp;
		}

		/** Copies of the included objects, then link points, references to them and the data descriptor. */
		@SuppressWarnings("unchecked")
		List<EObject> result(List<EObject> seeds) {
			for (Object[] link : fLinks) {
				linkTo((EObject) link[0], (EReference) link[1], (EObject) link[2]);
			}
			EcoreUtil.Copier copier = new EcoreUtil.Copier() {
				private static final long serialVersionUID = 1L;

				protected void copyContainment(EReference ref, EObject from, EObject to) {
					if (!from.eIsSet(ref)) {
						return;
					}
					List<EObject> kept = new ArrayList<EObject>();
					for (EObject child : AssetSupport.values(from, ref)) {
						if (fIncluded.contains(child)) {
							kept.add(copy(child));
						}
					}
					if (ref.isMany()) {
						((List<EObject>) to.eGet(ref)).addAll(kept);
					} else if (!kept.isEmpty()) {
						to.eSet(ref, kept.get(0));
					}
				}

				protected void copyReference(EReference ref, EObject from, EObject to) {
					if (!from.eIsSet(ref) || ref.isContainer()) {
						return;
					}
					List<EObject> kept = new ArrayList<EObject>();
					for (EObject t : AssetSupport.values(from, ref)) {
						EObject c = get(t);
						if (c != null) {
							kept.add(c);
						} else if (fStubs && ref.getLowerBound() > 0 && !fLinkPoints.containsKey(t)) {
							kept.add(t);
						}
					}
					if (ref.isMany()) {
						List<EObject> list = (List<EObject>) to.eGet(ref);
						for (EObject k : kept) {
							if (!list.contains(k)) {
								list.add(k);
							}
						}
					} else if (!kept.isEmpty()) {
						to.eSet(ref, kept.get(0));
					}
				}
			};
			List<EObject> roots = new ArrayList<EObject>();
			for (EObject o : fIncluded) {
				if (o.eContainer() == null || !fIncluded.contains(o.eContainer())) {
					roots.add(o);
				}
			}
			List<EObject> result = new ArrayList<EObject>(copier.copyAll(roots));
			copier.copyReferences();
			result.addAll(fLinkPoints.values());
			for (Map<String, XMetaReferenceToLinkPoint> m : fRefs.values()) {
				result.addAll(m.values());
			}
			AssetDataDescriptor descriptor = (AssetDataDescriptor) EcoreUtil.create(XMetaImportExportPackage.eINSTANCE.getAssetDataDescriptor());
			for (EObject s : seeds) {
				String rid = AssetSupport.rid(s);
				if (rid != null && !descriptor.getSeedObjectRids().contains(rid)) {
					descriptor.getSeedObjectRids().add(rid);
				}
			}
			for (XMetaLinkPoint lp : fLinkPoints.values()) {
				descriptor.getLinkPointRids().add(lp.getObjectRid());
			}
			result.add(descriptor);
			return result;
		}
	}

	private List<EObject> export(List<EObject> seeds, AssetExportOptions options) {
		XMetaUtils.initializeXMetaRuntime();
		Closure closure = new Closure(options);
		for (EObject s : seeds) {
			if (s == null || AssetSupport.isInterchangeElement(s)) {
				throw new InvalidUsageException("Not a repository object to export: " + s);
			}
			closure.include(s);
		}
		closure.run();
		return closure.result(seeds);
	}

	// ================================================================== XMI

	/** XMI of the objects: RIDs as xmi:id, references to objects outside as "xmeta:/repository#<rid>". */
	static byte[] toXmi(List<EObject> eObjects, String encoding) {
		final XMIResourceImpl resource = new XMIResourceImpl(URI.createURI("xmeta-export.xmi")) {
			protected XMLHelper createXMLHelper() {
				return new XMIHelperImpl(this) {
					public String getHREF(EObject obj) {
						String rid = AssetSupport.rid(obj);
						if (obj.eResource() != resource && rid != null) {
							return AssetSupport.REPOSITORY_URI + "#" + rid;
						}
						return super.getHREF(obj);
					}
				};
			}
		};
		new ResourceSetImpl().getResources().add(resource);
		resource.getContents().addAll(eObjects);
		for (java.util.Iterator<EObject> it = resource.getAllContents(); it.hasNext();) {
			EObject o = it.next();
			String rid = RIDUtils.readRid(o);
			resource.setID(o, rid != null ? rid : EcoreUtil.generateUUID());
		}
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, encoding == null ? "UTF-8" : encoding);
		options.put(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_RECORD);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, options);
		} catch (IOException e) {
			throw new EmfUtilityException("Cannot write the export as XMI", e);
		}
		return out.toByteArray();
	}
}
