package com.ibm.is.bg.services.workflow.copy;

import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Util functions for the handling of the object copy facility.
 */
public class GlossaryCopyUtils {
	public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
	"– Property of Example Corp " + //$NON-NLS-1$
	"© Copyright Example Corp. 2011  " + //$NON-NLS-1$
	"All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Prepares the terms and categories among the objects to be duplicated, each type with its own duplicator.
	 * @param sourceEObjects the objects to be duplicated.
	 * @param destEObjects the objects in the destination space (e.g. in case of a duplication in a single state, both will be the same, in case of
	 * a publish*, *sourceEObjects* will be in *DRAFT* and *destEObjects* in *PUBLISHED*)
	 */
	public static void prepareObjectsForCopy(Collection<EObject> sourceEObjects,
			Collection<EObject> destEObjects) {

		// Terms and categories are prepared separately because prepareForCopy picks the features
		// from the first element's class. Objects of any other class are not prepared here.
		List<EObject> sourceTerms = ServicesUtil.findEObjectsOfClass(sourceEObjects,VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
		prepareObjectsOfEClassForCopy(sourceTerms,destEObjects);

		List<EObject> sourceCategories = ServicesUtil.findEObjectsOfClass(sourceEObjects,VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		prepareObjectsOfEClassForCopy(sourceCategories,destEObjects);

	}

	/**
	 * Does nothing for an empty collection. The duplicator is chosen from the first object only,
	 * so the collection must hold objects of one type.
	 */
	private static void prepareObjectsOfEClassForCopy(
			Collection<EObject> sourceEObjects, Collection<EObject> destEObjects) {

		if(!CollectionUtil.isEmpty(sourceEObjects )){
			EObject firstObject = sourceEObjects.iterator().next();

			//determine the duplicator corresponding to the main object type
			GlossaryObjectDuplicator duplicator = GlossaryObjectCopyFactory.INSTANCE.getGlossaryObjectDuplicator(firstObject);
			duplicator.prepareForCopy(sourceEObjects, destEObjects);
		}
	}
}
