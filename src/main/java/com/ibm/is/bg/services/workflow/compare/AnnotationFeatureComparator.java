/*
 * Reports whether the annotations attached to a draft object and a published object differ. For
 * each side, the annotation feature value, either one annotation or a list, is turned into a map
 * from note label to text content. For sources that are not proxies, those two attributes are
 * first fetched in one batch. The two maps are then compared by keys and values, so the order of
 * annotations does not matter. Both reads run inside ServicesUtil.runWithoutFilteringDrafts.
 */
package com.ibm.is.bg.services.workflow.compare;

import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class AnnotationFeatureComparator extends FeatureComparator {
	public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
	                                            "– Property of Example Corp " + //$NON-NLS-1$
	                                            "© Copyright Example Corp. 2012  " + //$NON-NLS-1$
	                                            "All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Annotations whose label is null are left out of the map. When two annotations share a label,
	 * only the content of the one put last is kept.
	 */
	private void addAnnotationToMap(EObject annotation,Map<String,String> annotations) {
		String label = (String)annotation.eGet(VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel()); 
		if(label!=null){
			String content = (String)annotation.eGet(VRBG_ASCLModel.eINSTANCE.getAnnotation_textContent());
			annotations.put(label, content);
		}
	}

	private void fetchAnnotationFeatuers(List<EObject> annotations,EObject sourceEObject) {
		if (!sourceEObject.eIsProxy()){
			// The fetch covers only the label and the text content, which are the two attributes
			// addAnnotationToMap reads.
			VRObjects.fetch(annotations,
					CollectionUtil.asList(new EAttribute[]{VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel(), 
							VRBG_ASCLModel.eINSTANCE.getAnnotation_textContent()}));
		}
	}


	private Map<String,String> getAnnotationsSubjectToLabelMapping(EObject sourceEObject, EStructuralFeature annotationFeature){
		Map<String,String> result = new HashMap<String, String>();
		Object annotationValue = sourceEObject.eGet(annotationFeature);
		// An unset feature yields an empty map, so it compares equal to an empty annotation list
		// on the other side.
		if (annotationValue == null){
			return result;
		}
		else if (annotationValue instanceof List){
			List<EObject> annotationList = (List<EObject>)annotationValue;
			fetchAnnotationFeatuers(annotationList,sourceEObject);
			for(EObject annotation : annotationList)
				addAnnotationToMap(annotation,result);
		}else if(annotationValue instanceof EObject){
			EObject annotation = (EObject)annotationValue;
			// A single-valued annotation is wrapped in a one-element list so that the same fetch
			// call serves both cases.
			fetchAnnotationFeatuers(CollectionUtil.asList(new EObject[]{annotation}), sourceEObject);
			addAnnotationToMap(annotation,result);
		}
		return result;
	}

	@Override
	public PropertyDiff getDiff(final EObject draftEObj, final EObject publishedEObj, final EStructuralFeature featureToCompare) {
		PropertyDiff result = (PropertyDiff) ServicesUtil.runWithoutFilteringDrafts(new Command() {
			public PropertyDiff execute() throws ExtendedException {
				Map<String,String> draftAnnotations = getAnnotationsSubjectToLabelMapping(draftEObj, featureToCompare);
				Map<String,String> publishedAnnotations = getAnnotationsSubjectToLabelMapping(publishedEObj, featureToCompare);

				// Example: draft {Note: "a"} against published {Note: "b"} differs in value and
				// yields a diff naming the feature. Matching maps return null, meaning no
				// difference.
				if (!CollectionUtil.equalKeysAndValues(draftAnnotations, publishedAnnotations)) {
					return new PropertyDiff(VRModelUtil.getReadableExchangeForm(featureToCompare));
				}
				return null;
			}
		});

		return result;
	}
}
