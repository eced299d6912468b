/* Stand-in for the metadata repository client: runtime set-up, RIDs, and converting repository
 * objects to and from XMI. In the XMI, objects carry their RIDs as ids, and references to objects
 * left out are written as "xmeta:/repository#<rid>", which a sandbox client resolves. */
package com.ascential.xmeta.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

import com.ascential.xmeta.emf.util.EmfUtilityException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.XMetaModels;
import com.ascential.xmeta.util.id.RIDUtils;

public final class XMetaUtils {

	private XMetaUtils() {
	}

	/** Registers the repository's models in the package registry. */
	public static void initializeXMetaRuntime() {
		initializeEMFRuntime();
		XMetaModels.registerAll();
	}

	/** Registers the resource factories for XMI and .ecore files. */
	public static void initializeEMFRuntime() {
		Map<String, Object> map = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		synchronized (map) {
			if (!map.containsKey("ecore")) {
				map.put("ecore", new EcoreResourceFactoryImpl());
			}
			if (!map.containsKey("xmi")) {
				map.put("xmi", new XMIResourceFactoryImpl());
			}
			if (!map.containsKey(Resource.Factory.Registry.DEFAULT_EXTENSION)) {
				map.put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
			}
		}
	}

	/** The RID of the object. */
	public static String getRid(EObject eObject) {
		String rid = RIDUtils.readRid(eObject);
		if (rid == null) {
			throw new InvalidUsageException("The object has no RID: " + (eObject == null ? null : eObject.eClass().getName()));
		}
		return rid;
	}

	public static List<String> getRids(List<EObject> eObjects) {
		List<String> rids = new ArrayList<String>(eObjects.size());
		for (EObject o : eObjects) {
			rids.add(getRid(o));
		}
		return rids;
	}

	/**
	 * XMI of copies of the objects (with what they contain; an object contained by another one of the
	 * list is written once). With generateIds every object gets an xmi:id: its RID, or a new UUID.
	 */
	public static byte[] convertEObjectsToXmi(List eObjects, boolean generateIds, String encoding) {
		initializeXMetaRuntime();
		Map<EObject, Boolean> all = new IdentityHashMap<EObject, Boolean>();
		for (Object o : eObjects) {
			all.put((EObject) o, Boolean.TRUE);
		}
		List<EObject> roots = new ArrayList<EObject>();
		for (Object o : eObjects) {
			EObject e = (EObject) o;
			boolean contained = false;
			for (EObject c = e.eContainer(); c != null && !contained; c = c.eContainer()) {
				contained = all.containsKey(c);
			}
			if (!contained && !roots.contains(e)) {
				roots.add(e);
			}
		}
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		List<EObject> copies = new ArrayList<EObject>(copier.copyAll(roots));
		copier.copyReferences();
		XMIResourceImpl resource = new XMIResourceImpl(URI.createURI("xmeta-objects.xmi"));
		ResourceSet rs = new ResourceSetImpl();
		rs.getResources().add(resource);
		resource.getContents().addAll(copies);
		if (generateIds) {
			for (Map.Entry<EObject, EObject> e : copier.entrySet()) {
				String rid = RIDUtils.readRid(e.getKey());
				resource.setID(e.getValue(), rid != null ? rid : EcoreUtil.generateUUID());
			}
		}
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, encoding == null ? "UTF-8" : encoding);
		options.put(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, options);
		} catch (IOException e) {
			throw new EmfUtilityException("Cannot write the objects as XMI", e);
		}
		return out.toByteArray();
	}

	/** The top objects of an XMI document (objects whose id is a RID and who have none get it). */
	public static List<EObject> convertXmiToEObjects(byte[] xmi) {
		initializeXMetaRuntime();
		XMIResourceImpl resource = new XMIResourceImpl(URI.createURI("xmeta-objects.xmi"));
		ResourceSet rs = new ResourceSetImpl();
		rs.getResources().add(resource);
		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
		// a reference given on its single-valued end only (a database's hostedBy_HostSystem) sets both ends
		options.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
		try {
			resource.load(new ByteArrayInputStream(xmi), options);
		} catch (IOException e) {
			throw new EmfUtilityException("Cannot read the XMI", e);
		}
		for (TreeIterator<EObject> it = resource.getAllContents(); it.hasNext();) {
			EObject o = it.next();
			String nsUri = o.eClass().getEPackage().getNsURI();
			if (EPackage.Registry.INSTANCE.getEPackage(nsUri) == null) {
				throw new EmfUtilityException("The XMI names a namespace that the repository does not know: " + nsUri);
			}
			String id = resource.getID(o);
			if (id != null && RIDUtils.readRid(o) == null && id.indexOf('.') > 0 && id.indexOf('.') != id.lastIndexOf('.')) {
				RIDUtils.assignRidToEObject(id, o);
			}
		}
		return new ArrayList<EObject>(resource.getContents());
	}
}
