/* Stand-in for the metadata repository client: repository object ids (RIDs). A RID is
 * "<package ridPart>.<class ridPart>.<id>", the two parts taken from the "XMeta" annotation of the
 * EPackage and the EClass, and the id made of [a-v0-9-] so that the RID has 45 to 72 characters. */
package com.ascential.xmeta.util.id;

import java.security.SecureRandom;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

public final class RIDUtils {

	/** Name of the attribute that holds the RID of an object. */
	public static final String RID_ATTRIBUTE = "_xmeta_repos_object_id";

	private static final String DIGITS = "0123456789abcdefghijklmnopqrstuv";
	private static final SecureRandom RANDOM = new SecureRandom();

	private RIDUtils() {
	}

	/** Gives the object a new RID. */
	public static void assignNewRidToEObject(EObject eObject) {
		assignRidToEObject(generateNewRidForEObject(eObject), eObject);
	}

	/** Gives the object this RID. */
	public static void assignRidToEObject(String rid, EObject eObject) {
		EStructuralFeature f = eObject.eClass().getEStructuralFeature(RID_ATTRIBUTE);
		if (f instanceof EAttribute && f.isChangeable() && !f.isMany()) {
			eObject.eSet(f, rid);
		}
		RidHolder holder = holder(eObject, true);
		holder.rid = rid;
	}

	/** A new RID for an object of the class of this object; the object is not changed. */
	public static String generateNewRidForEObject(EObject eObject) {
		return generateNewRid(eObject.eClass());
	}

	/** A new RID for an object of this class. */
	public static String generateNewRid(EClass eClass) {
		StringBuilder id = new StringBuilder(40);
		long time = System.currentTimeMillis();
		for (int i = 0; i < 9; i++) {
			id.insert(0, DIGITS.charAt((int) (time & 31)));
			time >>>= 5;
		}
		id.append('-');
		for (int i = 0; i < 26; i++) {
			id.append(DIGITS.charAt(RANDOM.nextInt(32)));
		}
		return getIdentifierCodeForClass(eClass) + "." + id;
	}

	/** "<package ridPart>.<class ridPart>", the start of the RIDs of the objects of this class. */
	public static String getIdentifierCodeForClass(EClass eClass) {
		return ridPart(eClass.getEPackage()) + "." + ridPart(eClass);
	}

	/** The text of a RID up to its second dot ("<package ridPart>.<class ridPart>"). */
	public static String getPackageAndClassCodeFromRid(String rid) {
		int dot1 = rid.indexOf('.');
		int dot2 = dot1 < 0 ? -1 : rid.indexOf('.', dot1 + 1);
		if (dot2 < 0) {
			throw new InvalidRIDException("Not a RID: " + rid);
		}
		return rid.substring(0, dot2);
	}

	/**
	 * The RID of an object, or null when it has none: the RID attribute, the RID kept for it, or for a
	 * proxy the fragment of its URI.
	 */
	public static String readRid(EObject eObject) {
		if (eObject == null) {
			return null;
		}
		EStructuralFeature f = eObject.eClass().getEStructuralFeature(RID_ATTRIBUTE);
		if (f instanceof EAttribute && !f.isMany()) {
			Object v = eObject.eGet(f);
			if (v instanceof String && ((String) v).length() > 0) {
				return (String) v;
			}
		}
		RidHolder holder;
		try {
			holder = holder(eObject, false);
		} catch (UnsupportedOperationException e) {
			// an object that keeps no adapters (a view over a repository object) holds no RID of its own
			holder = null;
		}
		if (holder != null && holder.rid != null) {
			return holder.rid;
		}
		if (eObject.eIsProxy() && eObject instanceof InternalEObject) {
			return ((InternalEObject) eObject).eProxyURI().fragment();
		}
		return null;
	}

	private static String ridPart(ENamedElement element) {
		EAnnotation a = element.getEAnnotation("XMeta");
		String part = a == null ? null : a.getDetails().get("ridPart");
		if (part != null && part.length() > 0) {
			return part;
		}
		// No annotation: a stable 6-character code from the name.
		String key = element instanceof EPackage ? ((EPackage) element).getNsURI() : element.getName();
		long h = key == null ? 0 : key.hashCode() & 0xffffffffL;
		StringBuilder b = new StringBuilder(6);
		for (int i = 0; i < 6; i++) {
			b.append(DIGITS.charAt((int) (h & 31)));
			h >>>= 5;
		}
		return b.toString();
	}

	private static RidHolder holder(EObject eObject, boolean create) {
		for (Adapter a : eObject.eAdapters()) {
			if (a instanceof RidHolder) {
				return (RidHolder) a;
			}
		}
		if (!create) {
			return null;
		}
		RidHolder h = new RidHolder();
		eObject.eAdapters().add(h);
		return h;
	}

	/** Keeps the RID of an object whose class has no RID attribute. */
	private static final class RidHolder extends AdapterImpl {
		String rid;

		public boolean isAdapterForType(Object type) {
			return type == RidHolder.class;
		}
	}
}
