/*
 * Compares a plain attribute value between a draft object and a published object. The feature is
 * converted to its ontology function to learn its datatype, so that unset booleans can be treated
 * as false. After that, a null or list mismatch is an immediate difference, lists are compared as
 * multisets that ignore order, and other values are compared with equals. A PropertyDiff naming
 * the feature is returned on a difference, and null otherwise.
 */
package com.ibm.is.bg.services.workflow.compare;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.model.OMFunction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class PrimitiveFeatureComparator extends FeatureComparator {
	public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
                                            "– Property of Example Corp " + //$NON-NLS-1$
                                            "© Copyright Example Corp. 2012  " + //$NON-NLS-1$
                                            "All Rights Reserved."; //$NON-NLS-1$
	
	@Override
	public PropertyDiff getDiff(EObject draftEObj, EObject publishedEObj, EStructuralFeature featureToCompare) {
		
		OMFunction omFunction = (OMFunction)
			OM2VRConverterUtil.toOMConcept(featureToCompare);
		Datatype datatype = omFunction.getDatatype();
		Object draftValue = draftEObj.eGet(featureToCompare);
		Object publishedValue = publishedEObj.eGet(featureToCompare);
		
		// Unset Boolean values count as false.
		if (datatype.isA(  UBoolean.TYPE )){
			if (draftValue == null)
				draftValue = new Boolean(false);
			if (publishedValue == null)
				publishedValue = new Boolean(false);
		}
		
		// After the boolean defaulting, one side being null, or only one side being a list, is a
		// difference. Past this check both values are null, or both are non-null and agree on
		// being lists.
		if ((draftValue == null && publishedValue != null) || 
			 (draftValue != null && publishedValue == null) || 
			 (draftValue instanceof List && !(publishedValue instanceof List)) || 
			 (publishedValue instanceof List && !(draftValue instanceof List))) 
			return new PropertyDiff(VRModelUtil.getReadableExchangeForm(featureToCompare));

		// When both values are null, control falls through to return null, meaning no difference.
		if (draftValue != null){
			boolean hasDiff = false;
			if (draftValue instanceof List){
				List draftList = (List)draftValue;
				List publishedList = (List)publishedValue;
				// Two empty lists are equal. Otherwise equal sizes plus each element occurring
				// equally often in both count as equal, so order is ignored: [a, b] and [b, a] show no
				// difference.
				if (draftList.size() == 0 && publishedList.size() == 0)
					hasDiff =  false;
				else 
					hasDiff = !(draftList.size()==publishedList.size() &&
            					   sameElements(draftList, publishedList));
			} else 
				hasDiff = !draftValue.equals( publishedValue );
		
			if (hasDiff)
				return new PropertyDiff(VRModelUtil.getReadableExchangeForm(featureToCompare));
		}
			return null;

	}

	/**
	 * Removes each draft element once from a copy of the published list, matching by equals.
	 * Example: [a, a, b] against [a, b, b] removes the first a, then finds no second a and returns
	 * false. The final isEmpty check catches published elements that were left over.
	 */
	private static boolean sameElements(List draftList, List publishedList) {
		List remaining = new ArrayList(publishedList);
		for (Object element : draftList) {
			if (!remaining.remove(element))
				return false;
		}
		return remaining.isEmpty();
	}
}
