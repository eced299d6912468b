/*
 * Turns name strings into EMF model handles: class names become EClasses through a full-name model
 * lookup, and readable-exchange feature strings become structural features through a shared
 * mapper, each returned as an array in input order.
 */
package com.ibm.is.bg.services.util;

import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class StringToVR {
	
	public static EClass[] getEClasses(List<String> classNames) {
		EClass[] eClasses = new EClass[classNames.size()];
		for (int i = 0; i < eClasses.length; i++) {
			eClasses[i] = VRModelUtil.getEClassByFullName(classNames.get(i));
		}
		return eClasses;			
	}

	public static EStructuralFeature[] getEStructuralFeatures(String[] featuresReadableExchange) {
		List features = CollectionUtil.mapElements(featuresReadableExchange, GeneralUtils.readableExchangeToEstructuralFeatureMapper);
		// The zero-length array only fixes the element type; toArray allocates a correctly sized
		// array.
		return (EStructuralFeature[]) features.toArray(new EStructuralFeature[0]);			
	}

}
