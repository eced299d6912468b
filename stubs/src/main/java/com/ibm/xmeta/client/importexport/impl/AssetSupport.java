/* Stand-in for the repository's asset import/export client: helpers shared by export and import (closure
 * and merge rules read from the rule objects, identities of repository objects, lookups in the repository). */
package com.ibm.xmeta.client.importexport.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.model.XMetaModels;
import com.ascential.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.client.linkpoint.LinkPointUtils;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

public final class AssetSupport {

	/** Prefix of the URI of references to repository objects: "xmeta:/repository#<rid>". */
	public static final String REPOSITORY_URI = "xmeta:/repository";

	/**
	 * Identity of repository objects where the model has no "XMeta" annotation "identity" (a list of
	 * feature names): these attributes when the class has them, with the object's container (or the
	 * reference to its container) and these single references.
	 */
	private static final String[] IDENTITY_ATTRIBUTES = { "name", "principalId", "className", "glossaryType" };
	private static final String[] IDENTITY_REFERENCES = { "of_Directory", "of_ClassDescriptor" };

	private AssetSupport() {
	}

	// ------------------------------------------------------------------ objects

	public static String rid(EObject o) {
		if (o == null) {
			return null;
		}
		if (o.eIsProxy()) {
			String fragment = ((InternalEObject) o).eProxyURI().fragment();
			return fragment;
		}
		return RIDUtils.readRid(o);
	}

	public static String ensureRid(EObject o) {
		String rid = RIDUtils.readRid(o);
		if (rid == null) {
			RIDUtils.assignNewRidToEObject(o);
			rid = RIDUtils.readRid(o);
		}
		return rid;
	}

	/** Whether the object belongs to the interchange's own models (link points, rules, data descriptor). */
	public static boolean isInterchangeElement(EObject o) {
		return LinkPointUtils.isLinkPointElement(o)
				|| XMetaImportExportPackage.eINSTANCE.getNsURI().equals(o.eClass().getEPackage().getNsURI());
	}

	/** Whether the feature holds data (not bookkeeping, not derived). */
	public static boolean isData(EStructuralFeature f) {
		return !f.isDerived() && !f.isTransient() && !f.isVolatile() && f.isChangeable() && !f.getName().startsWith("_xmeta_");
	}

	@SuppressWarnings("unchecked")
	public static List<EObject> values(EObject o, EReference ref) {
		Object v = o.eGet(ref, false);
		if (ref.isMany()) {
			List<EObject> l = new ArrayList<EObject>();
			for (java.util.Iterator<EObject> it = ((InternalEList<EObject>) v).basicIterator(); it.hasNext();) {
				l.add(it.next());
			}
			return l;
		}
		return v == null ? Collections.<EObject> emptyList() : Collections.singletonList((EObject) v);
	}

	/** The text of an attribute value (lists joined), for comparing identities. */
	public static String text(EAttribute a, Object v) {
		if (v == null) {
			return null;
		}
		if (v instanceof List) {
			StringBuilder b = new StringBuilder();
			for (Object x : (List<?>) v) {
				b.append(text(a, x)).append('\u0001');
			}
			return b.toString();
		}
		try {
			return EcoreUtil.convertToString(a.getEAttributeType(), v);
		} catch (RuntimeException e) {
			return String.valueOf(v);
		}
	}

	public static EClass findClass(String nsUri, String className) {
		if (className == null) {
			return null;
		}
		EPackage p = nsUri == null ? null : XMetaModels.getPackage(nsUri);
		if (p == null && nsUri != null) {
			p = EPackage.Registry.INSTANCE.getEPackage(nsUri);
		}
		if (p != null) {
			EClassifier c = p.getEClassifier(className);
			return c instanceof EClass ? (EClass) c : null;
		}
		for (EPackage q : XMetaModels.getPackages()) {
			EClassifier c = q.getEClassifier(className);
			if (c instanceof EClass) {
				return (EClass) c;
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ rules

	/** The value of an enumeration attribute of a rule object, -1 when unset. */
	public static int enumValue(EObject rule, String feature) {
		if (rule == null) {
			return -1;
		}
		EStructuralFeature f = rule.eClass().getEStructuralFeature(feature);
		if (f == null || !rule.eIsSet(f)) {
			return -1;
		}
		Object v = rule.eGet(f);
		return v instanceof Enumerator ? ((Enumerator) v).getValue() : v instanceof Integer ? ((Integer) v).intValue() : -1;
	}

	public static Object get(EObject o, String feature) {
		if (o == null) {
			return null;
		}
		EStructuralFeature f = o.eClass().getEStructuralFeature(feature);
		return f == null ? null : o.eGet(f);
	}

	@SuppressWarnings("unchecked")
	public static List<EObject> getList(EObject o, String feature) {
		Object v = get(o, feature);
		return v instanceof List ? (List<EObject>) v : Collections.<EObject> emptyList();
	}

	public static boolean sameFeature(EStructuralFeature a, Object b) {
		if (!(b instanceof EStructuralFeature)) {
			return false;
		}
		EStructuralFeature f = (EStructuralFeature) b;
		if (f.eIsProxy()) {
			f = (EStructuralFeature) EcoreUtil.resolve(f, a);
		}
		return a == f || a.getName().equals(f.getName()) && f.getEContainingClass() != null
				&& a.getEContainingClass().getName().equals(f.getEContainingClass().getName())
				&& a.getEContainingClass().getEPackage().getNsURI().equals(f.getEContainingClass().getEPackage().getNsURI());
	}

	/** The closure action for the objects reached through the reference, by the rules (INCLUDE when none). */
	public static int closureAction(EObject rules, EReference ref, boolean forward) {
		for (EObject r : getList(rules, forward ? "forwardReferenceRules" : "inverseReferenceRules")) {
			if (sameFeature(ref, get(r, "eReference"))) {
				int v = enumValue(r, forward ? "targetObjectAction" : "sourceObjectAction");
				if (v >= 0) {
					return v;
				}
			}
		}
		if (!forward) {
			return -1;
		}
		EObject global = (EObject) get(rules, "globalDefaultRule");
		int v;
		if (ref.isContainment()) {
			v = enumValue(global, "containedObjectDefault");
		} else if (ref.getLowerBound() > 0 || ref.isContainer()) {
			v = enumValue(global, "mandatoryObjectDefault");
		} else {
			v = enumValue(global, "referencedObjectDefault");
		}
		if (v < 0) {
			v = ref.isContainment() || ref.getLowerBound() > 0 ? ClosureAction.INCLUDE : ClosureAction.LINKPOINT;
		}
		return v;
	}

	/** The merge action for the feature of an object of this class, by the rules (imported data when none). */
	public static int mergeAction(EObject rules, EClass eClass, EStructuralFeature f) {
		if (f instanceof EReference) {
			for (EObject r : getList(rules, "referenceRules")) {
				EObject c = (EObject) get(r, "eClass");
				if (sameFeature(f, get(r, "eReference")) && (c == null || c instanceof EClass && ((EClass) c).isSuperTypeOf(eClass))) {
					int v = enumValue(r, "mergeAction");
					if (v > 0) {
						return v;
					}
				}
			}
		}
		EObject global = (EObject) get(rules, "globalDefaultRule");
		String name;
		if (f instanceof EAttribute) {
			name = f.isMany() ? "pluralAttributeDefault" : "singularAttributeDefault";
		} else if (((EReference) f).isContainment()) {
			name = f.isMany() ? "pluralContainmentRefDefault" : "singularContainmentRefDefault";
		} else {
			name = f.isMany() ? "pluralNonContainmentRefDefault" : "singularNonContainmentRefDefault";
		}
		int v = enumValue(global, name);
		return v > 0 ? v : MergeAction.IMPORTED_DATA;
	}

	// ------------------------------------------------------------------ identity

	private static final Map<EClass, List<EStructuralFeature>> IDENTITY = new HashMap<EClass, List<EStructuralFeature>>();

	/** The identifying features of the class (attributes and single references); empty when it has none. */
	public static synchronized List<EStructuralFeature> identity(EClass eClass) {
		List<EStructuralFeature> result = IDENTITY.get(eClass);
		if (result != null) {
			return result;
		}
		Set<EStructuralFeature> features = new LinkedHashSet<EStructuralFeature>();
		String declared = null;
		List<EClass> classes = new ArrayList<EClass>();
		classes.add(eClass);
		classes.addAll(eClass.getEAllSuperTypes());
		for (EClass c : classes) {
			EAnnotation a = c.getEAnnotation("XMeta");
			if (a != null && a.getDetails().get("identity") != null) {
				declared = a.getDetails().get("identity");
				break;
			}
		}
		if (declared != null) {
			for (String name : declared.split("[\\s,]+")) {
				EStructuralFeature f = eClass.getEStructuralFeature(name);
				if (f != null) {
					features.add(f);
				}
			}
		} else {
			for (String name : IDENTITY_ATTRIBUTES) {
				EStructuralFeature f = eClass.getEStructuralFeature(name);
				if (f instanceof EAttribute && !f.isMany()) {
					features.add(f);
				}
			}
			if (!features.isEmpty()) {
				for (String name : IDENTITY_REFERENCES) {
					EStructuralFeature f = eClass.getEStructuralFeature(name);
					if (f instanceof EReference && !f.isMany()) {
						features.add(f);
					}
				}
				for (EReference r : eClass.getEAllReferences()) {
					if (r.isContainer() && !r.isMany()) {
						features.add(r);
					}
				}
			}
		}
		result = new ArrayList<EStructuralFeature>(features);
		IDENTITY.put(eClass, result);
		return result;
	}

	/** The repository objects of exactly this class (cached per run in the map given). */
	public static List<EObject> extent(ISandboxClient client, EClass eClass, Map<EClass, List<EObject>> cache) {
		List<EObject> result = cache.get(eClass);
		if (result == null) {
			result = new ArrayList<EObject>();
			String text = "select x from x in " + eClass.getEPackage().getName() + "::" + eClass.getName();
			List rows = client.query(text, eClass.getEPackage().getNsURI()).getAll();
			for (Object row : rows) {
				Object o = row instanceof Object[] ? ((Object[]) row)[0] : row;
				if (o instanceof EObject && ((EObject) o).eClass() == eClass) {
					result.add((EObject) o);
				}
			}
			cache.put(eClass, result);
		}
		return result;
	}
}
