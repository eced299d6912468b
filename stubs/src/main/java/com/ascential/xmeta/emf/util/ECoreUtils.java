/* Stand-in for the metadata repository client: helpers for repository objects. */
package com.ascential.xmeta.emf.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ascential.xmeta.util.XMetaUtils;
import com.ascential.xmeta.util.id.RIDUtils;

public final class ECoreUtils {

	private ECoreUtils() {
	}

	/** Registers the repository's models. */
	public static void initializeXMetaRuntime() {
		XMetaUtils.initializeXMetaRuntime();
	}

	/**
	 * The RID of the object; null for a repository object that has no RID yet (created, not saved).
	 * An object whose class has no RID attribute throws.
	 */
	public static String getEObjectId(EObject eObject) {
		String rid = RIDUtils.readRid(eObject);
		if (rid == null && (eObject == null || eObject.eClass().getEStructuralFeature(RIDUtils.RID_ATTRIBUTE) == null)) {
			throw new IdAttributeNotFoundException("The object has no RID: " + (eObject == null ? null : eObject.eClass().getName()));
		}
		return rid;
	}

	/** Whether the object stands for a repository object that is not read yet. */
	public static boolean isProxy(EObject eObject) {
		return eObject != null && eObject.eIsProxy();
	}

	/** The objects the object contains, directly or not. */
	public static Collection<EObject> getAllContainedObjects(EObject eObject) {
		List<EObject> result = new ArrayList<EObject>();
		for (TreeIterator<EObject> it = eObject.eAllContents(); it.hasNext();) {
			result.add(it.next());
		}
		return result;
	}

	/** The version of the stored object this instance holds (0 for an object never saved). */
	public static int getOptimisticLockId(EObject eObject) {
		EStructuralFeature f = eObject.eClass().getEStructuralFeature("_xmeta_optimistic_lock_id");
		if (f != null && !f.isMany()) {
			Object v = eObject.eGet(f);
			if (v instanceof Number) {
				return ((Number) v).intValue();
			}
		}
		return 0;
	}
}
