package com.ibm.bg.services.analysis;

import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLAnalysis;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.ontology.model.Presentation;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Common part of the analysis providers: fetching the analyzed asset by its id, querying the
 * analysis objects that refer to it, and reading their values whatever type the model gives them.
 */
abstract class AbstractAnalysisProvider implements AnalysisProviderInt {

	/**
	 * Serialized id of the analyzed asset.
	 */
	protected final String fID;

	protected AbstractAnalysisProvider(String id) {
		fID = id;
	}

	/**
	 * @return the analyzed asset, or null if no object has the id
	 */
	protected EObject fetchAsset() {
		List objects = VRObjects.fetchByVRIDs(Collections.singletonList(VRIDs.from(fID)), Collections.EMPTY_LIST);
		if (objects == null || objects.isEmpty()) {
			return null;
		}
		return (EObject) objects.get(0);
	}

	/**
	 * Queries the instances of a class whose reference equals the given object.
	 * 
	 * @return the objects found; empty if the class or the reference is not in the model
	 */
	@SuppressWarnings("unchecked")
	protected List<EObject> queryReferring(EClass eClass, EStructuralFeature reference, EObject target) {
		if (eClass == null || reference == null || target == null) {
			return Collections.emptyList();
		}
		VRQuery query = VRQueries.createQuery(eClass);
		query.addCondition(VRConditions.equals(reference, target));
		List<EObject> result = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
		return result == null ? Collections.<EObject> emptyList() : result;
	}

	/**
	 * Of several analysis results, the one reviewed last is taken; results without a review date
	 * come before those with one.
	 * 
	 * @return the latest analysis object, or null if the list is empty
	 */
	protected EObject latest(List<EObject> analysisObjects) {
		EStructuralFeature reviewDateFeat = VRBG_ASCLAnalysis.eINSTANCE.getAnalysisObject_reviewDate();
		EObject latest = null;
		Date latestDate = null;
		for (EObject analysisObject : analysisObjects) {
			Object value = get(analysisObject, reviewDateFeat);
			Date date = value instanceof Date ? (Date) value : null;
			if (latest == null || (date != null && (latestDate == null || date.after(latestDate)))) {
				latest = analysisObject;
				latestDate = date;
			}
		}
		return latest;
	}

	/**
	 * @return the value of the feature, or null if the object's class does not have the feature
	 */
	protected static Object get(EObject eObject, EStructuralFeature feature) {
		if (eObject == null || feature == null || !eObject.eClass().getEAllStructuralFeatures().contains(feature)) {
			return null;
		}
		return eObject.eGet(feature);
	}

	/**
	 * Reads a count. The model stores counts as numbers or as numeric text; an unset or
	 * non-numeric value counts as 0.
	 */
	protected static Long getLong(EObject eObject, EStructuralFeature feature) {
		Object value = get(eObject, feature);
		if (value instanceof Number) {
			return Long.valueOf(((Number) value).longValue());
		}
		if (value instanceof String) {
			String text = ((String) value).trim();
			try {
				return Long.valueOf(text);
			} catch (NumberFormatException e) {
				try {
					return Long.valueOf((long) Double.parseDouble(text));
				} catch (NumberFormatException e2) {
					return Long.valueOf(0);
				}
			}
		}
		return Long.valueOf(0);
	}

	protected static String getString(EObject eObject, EStructuralFeature feature) {
		Object value = get(eObject, feature);
		if (value == null) {
			return null;
		}
		if (value instanceof Date) {
			return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Presentation.getLocale()).format(
					(Date) value);
		}
		return value.toString();
	}

	protected static boolean getBoolean(EObject eObject, EStructuralFeature feature) {
		Object value = get(eObject, feature);
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof String) {
			String text = ((String) value).trim();
			return "true".equalsIgnoreCase(text) || "yes".equalsIgnoreCase(text) || "1".equals(text); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return false;
	}
}
