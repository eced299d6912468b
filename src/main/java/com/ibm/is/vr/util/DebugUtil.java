/*
 * Builds human-readable debug strings for Ecore model elements, view classes and object values.
 * The dump overloads for model elements format features as "[kind] [containing class]body :
 * [lower..upper]type" and use dumpType and getBoundAsString for multiplicity, while the EObject
 * overloads append an optional class name, context path and VR id. The dumpValues methods walk
 * features with VRObjects.eGetByNavigating and lay out each value in an indented tree, sorting the
 * values through REPRESENTATION_COMPARATOR first. Presenters wrap the dump methods so that
 * collections can be rendered element by element.
 */
package com.ibm.is.vr.util;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.PathImpl;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRViews;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.text.Collator;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.ETypedElement;

public class DebugUtil {

	/**
	 * Orders by representation text, compared with a collator so that the result follows locale
	 * rules rather than raw char codes.
	 */
	public static final Comparator REPRESENTATION_COMPARATOR = new Comparator() {
		private Collator fIgnoreCaseCollator = Collator.getInstance();

		public int compare(Object o1, Object o2) {
			// SECONDARY strength makes the collator ignore case differences while still telling
			// apart accented letters; it is set on every call before comparing.
			fIgnoreCaseCollator.setStrength(Collator.SECONDARY);
			// When both are EObjects the representations go to the collator, with a null
			// representation compared as the empty string.
			if (o1 instanceof EObject && o2 instanceof EObject) {
				EObject e1 = (EObject)o1;
				EObject e2 = (EObject)o2;
				String r1 = VRObjects.getRepresentation(e1);
				String r2 = VRObjects.getRepresentation(e2);
				return fIgnoreCaseCollator.compare(
						r1 == null ? "" : r1,
						r2 == null ? "" : r2);
			}
			// Mixed or non-EObject input falls back to toString text, so a null element compares
			// as the text "null".
			String repr1 = getRepresentationOrToString(o1);
			String repr2 = DebugUtil.getRepresentationOrToString(o2);
			if (repr1 == null) {
				repr1 = "";
			}
			if (repr2 == null) {
				repr2 = "";
			}
			return fIgnoreCaseCollator.compare(repr1, repr2);
		}
	};

	/**
	 * Casts without checking, so only EModelElement instances may be presented.
	 */
	public static ElementPresenter MODEL_ELEMENT_DEBUG_PRESENTER = new ElementPresenter() {
		public String present(Object obj) {
			EModelElement eobj = (EModelElement)obj;
			return DebugUtil.dump(eobj);
		}
	};

	private DebugUtil() {}

	/**
	 * The EObject branch can return null when no representation exists; the other branch never
	 * does, because string concatenation turns null into "null".
	 */
	private static String getRepresentationOrToString(Object o) {
		if (o instanceof EObject) {
			EObject eObject = (EObject)o;
			return VRObjects.getRepresentation(eObject);
		}
		else {
			return "" + o;
		}
	}

	/**
	 * Works only for PathImpl instances; any other VRPath throws ClassCastException.
	 */
	public static String getStepsAsString(VRPath path) {
		return ((PathImpl)path).getStepsAsString();
	}

	/**
	 * A feature renders, for example, as "[EAttribute] [pkg.Person]name : [0..1]ecore.EString",
	 * with the containing class and the type both rendered by recursive dump calls.
	 */
	public static String dump(EModelElement obj) {
		if (obj instanceof EStructuralFeature) {
			EStructuralFeature feature = (EStructuralFeature)obj;
			String type = dumpModelType(feature);
			String str = "["+type+"] " +
					"["+dump(feature.getEContainingClass())+"]" +
					getBodyString(feature);
			// An empty VRPath gets no " : type" suffix.
			if (!(feature instanceof VRPath && ((VRPath)feature).isEmpty())) {
				str += " : "+dumpType(feature);
			}
			return str;
		}
		else if (obj instanceof EEnum) {
			final EEnum eenum = (EEnum)obj;

			String typeStr = eenum.getEPackage().getName()+"."+eenum.getName();

			// Prints the qualified enum name followed by the literal names, rendered by
			// CollectionUtil.asString.
			return typeStr + " " + CollectionUtil.asString(eenum.getELiterals(),
					new ElementPresenter() {
						public String present(Object obj) {
							return ((EEnumLiteral)obj).getName();
						}
					});
		}
		else if (obj instanceof EClassifier) {
			EClassifier eClassifier = (EClassifier)obj;
			// A classifier without a name falls back to its toString text instead of the qualified
			// "package.name" form.
			return (eClassifier != null && eClassifier.getName() != null) ?
					(eClassifier.getEPackage().getName()+"."+eClassifier.getName()) :
					""+eClassifier;
		}
		else {
			return ""+obj;
		}
	}
	/**
	 * VRPath is tested before EReference, so a path that is also a reference is labelled VRPath.
	 */
	private static String dumpModelType(EStructuralFeature feature) {
		if (feature instanceof EAttribute) {
			return "EAttribute";
		}
		else if (feature instanceof VRPath) {
			return "VRPath";
		}
		else if (feature instanceof EReference) {
			return "EReference";
		}
		else {
			return Utilities.formatClassName(feature.getClass());
		}
	}

	/**
	 * Paths show their steps instead of a feature name.
	 */
	private static String getBodyString(EStructuralFeature feature) {
		if (feature instanceof PathImpl) {
			PathImpl path = (PathImpl)feature;
			return path.getStepsAsString();
		}
		else {
			return feature.getName();
		}
	}

	public static String dumpType(EStructuralFeature feature) {
		String minStr = getBoundAsString(feature.getLowerBound());
		String maxStr = getBoundAsString(feature.getUpperBound());
		// For example, lower bound 0 and upper bound UNBOUNDED_MULTIPLICITY (-1) give "[0..*]"
		// before the type name.
		return "["+minStr+".."+maxStr+"]"+dump(feature.getEType());
	}
	/**
	 * Maps the two Ecore sentinels: UNBOUNDED_MULTIPLICITY (-1) becomes "*" and
	 * UNSPECIFIED_MULTIPLICITY (-2) becomes "?". Any other bound prints as a number.
	 */
	private static String getBoundAsString(int bound) {
		String boundStr;
		if (bound  == ETypedElement.UNBOUNDED_MULTIPLICITY) {
			boundStr = "*";
		}
		else if (bound == ETypedElement.UNSPECIFIED_MULTIPLICITY) {
			boundStr = "?";
		}
		else {
			boundStr = ""+bound;
		}
		return boundStr;
	}

	/**
	 * Produces three lines: the class, its base class and its VRQL text, with the second and third
	 * lines indented by a tab.
	 */
	public static String dumpViewClass(EClass viewClass) {
		StringBuffer buf = new StringBuffer(500);
		buf.append(dump(viewClass)).append("\n\t");
		buf.append("Base class: ").append(dump(VRViews.getBaseClassOfView(viewClass))).append("\n\t");
		buf.append("VRQL: ").append(VRViews.getVRQL(viewClass));
		return buf.toString();
	}

	/**
	 * Produces "obj -feature-> value", with the whole value of eGet (possibly a list) printed
	 * through toString.
	 */
	public static String dumpValues(EObject srcObj, EStructuralFeature feature) {
		return StringUtil.concat(new String[]{"" + srcObj, " -", feature.getName(), "-> ", "" + srcObj.eGet(feature)});
	}

	public static String dumpValues(EObject srcObj, Collection feats) {
		return dumpValues(srcObj, feats, false, false);
	}

	/**
	 * Each feature is indented twice (once for the feature line, once for its values) and dedented
	 * twice, so every feature starts at the same level under srcObj.
	 */
	public static String dumpValues(EObject srcObj, Collection feats,
			boolean withContext, boolean withRID) {
		TreeStringBuffer buf = new TreeStringBuffer(500);

		buf.append(getAsString(srcObj, withContext, withRID));
		buf.indent();

		Iterator iterator = feats.iterator();
		while (iterator.hasNext()) {
			EStructuralFeature feature = (EStructuralFeature)iterator.next();
			buf.indent();
			buf.append(StringUtil.concat(new String[]{"-", dump(feature), "->"}));
			buf.indent();
			List values = VRObjects.eGetByNavigating(srcObj, feature);
			// Sort values by representation; they may be a mix of EObjects and other values.
			values = CollectionUtil.getSortedCopy(values, REPRESENTATION_COMPARATOR);
			for (int i = 0; i < values.size(); i++) {
				Object obj = values.get(i);
				// EObjects get class name and optional context or id, while other values print
				// through toString.
				String valueString = getEObjectOrPrimitiveAsString(obj, withContext,
						withRID);
				buf.append(valueString);
			}
			buf.dedent();
			buf.dedent();
		}

		return buf.toString();
	}

	public static String getEObjectOrPrimitiveAsString(
			Object obj, boolean withContext, boolean withRID) {
		String valueString;
		// Enum literals are EObjects but are printed plainly, so they show as their literal text
		// instead of as an object with class name.
		if (obj instanceof EObject && !(obj instanceof EEnumLiteral)) {
			EObject eObject = (EObject)obj;
			valueString = getAsString(eObject, withContext, withRID);
		}
		else {
			valueString = "" + obj;
		}
		return valueString;
	}

	public static String getAsString(EObject srcObj, boolean withContext, boolean withRID) {
		StringBuffer buf = new StringBuffer(getRepresentationWithClassName(srcObj));
		if (withContext) {
			addContext(buf, srcObj);
		}
		if (withRID) {
			addRID(buf, srcObj);
		}
		return buf.toString();
	}

	/**
	 * Produces, for example, "obj (pkg.Person)", with the package name taken from the object's
	 * EClass.
	 */
	private static String getRepresentationWithClassName(EObject srcObj) {
		return StringUtil.concat(new String[]{"" + srcObj, " (",
				srcObj.eClass().getEPackage().getName(), ".",
				srcObj.eClass().getName(), ")"});
	}

	/**
	 * Unlike dumpValues, the values here keep navigation order and are not sorted.
	 */
	public static String dumpValuesWithContext(EObject srcEObject,
			EStructuralFeature featOrPath) {
		TreeStringBuffer buf = new TreeStringBuffer(200);
		buf.append(dumpWithContext(srcEObject)).append("\n");
		buf.indent();
		buf.append("-"+featOrPath.getName()+"->\n");
		buf.indent();
		List values = VRObjects.eGetByNavigating(srcEObject, featOrPath);
		for (int i = 0; i < values.size(); i++) {
			Object o = values.get(i);
			if (o instanceof EObject) {
				EObject valObj = (EObject)o;
				buf.append(dumpWithContext(valObj));
			}
			else {
				buf.append(""+o);
			}
		}
		return buf.toString();
	}

	public static String dumpWithContext(EObject eObject) {
		return dump(eObject, false, true);
	}

	public static String dump(EObject eObject, boolean withClass, boolean withContext) {
		return dump(eObject, withClass, withContext, false);
	}

	/**
	 * A null eObject gives just "null", and every option is skipped.
	 */
	public static String dump(EObject eObject, boolean withClass, boolean withContext, boolean withRID) {
		StringBuffer buf = new StringBuffer(50);
		buf.append(""+eObject);
		if (eObject != null) {
			if (withClass) {
				buf.append(" ("+eObject.eClass().getName()+")");
			}
			if (withContext) {
				addContext(buf, eObject);
			}
			if (withRID) {
				addRID(buf, eObject);
			}
		}
		return buf.toString();
	}

	private static void addRID(StringBuffer buf, EObject eObject) {
		buf.append(" ").append(VRObjects.getVRID(eObject));
	}

	/**
	 * Appends the context targets, for example " ( > a > b)" for a two-step path, or " (no
	 * context)" when the object has none.
	 */
	private static void addContext(StringBuffer buf, EObject eObject) {
		buf.append(" (");
		VRObjectPath contextPath = VRObjects.getContext(eObject);
		if (contextPath != null) {
			for (int i = 0; i < contextPath.size(); i++) {
				buf.append(" > ");
				buf.append(contextPath.getTarget(i));
			}
		}
		else {
			buf.append("no context");
		}
		buf.append(")");
	}

	/**
	 * The flags are captured once, so every presented element uses the same options.
	 */
	public static ElementPresenter getEObjectPresenter(
			final boolean withClass, final boolean withContext, final boolean withRID) {
		return new ElementPresenter() {
			public String present(Object obj) {
				return DebugUtil.dump((EObject)obj, withClass, withContext, withRID);
			}
		};
	}

}
