/*
 * Makes sure the repository holds class descriptors for the business category and business term
 * model classes, and creates any that are missing. init runs the check inside a write session from
 * VRSessionsTL.runWriteSession. createClassDescriptor takes the thread's current write session, so
 * it relies on being called from within that runnable.
 */
package com.ibm.is.bg.services.initialization;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class GlossaryInitialization {

	public static final String IBM_COPYRIGHT  = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";
	private static final Logger LOGGER = ULog.getLogger(GlossaryInitialization.class);

	public static void init() {

		VRSessionsTL.runWriteSession(new Runnable() {
			public void run() {
				initalizeClassDescriptors();
			}
		} );
	}

	private static void initalizeClassDescriptors() {

		BGServices services = new BGServices();
		// Looking the descriptor up first means repeated init calls create nothing new. Only a
		// null lookup result leads to creation and an info log entry, and the term descriptor is
		// handled the same way.
		EObject categoryDesc = services.getClassDescriptor(GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory());
		if (categoryDesc == null) {
			categoryDesc = createClassDescriptor(GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory());
			LOGGER.info("Created ClassDescriptor for " + VRModelUtil.getFullName(GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory()));
		}

		EObject termDesc = services.getClassDescriptor(GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm());
		if (termDesc == null) {
			termDesc = createClassDescriptor(GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm());
			LOGGER.info("Created ClassDescriptor for " + VRModelUtil.getFullName(GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm()));
		}
	}

	private static EObject createClassDescriptor(EClass eClass) {
		EPackage ePackage = eClass.getEPackage();
		// The new descriptor is created in the write session that init opened. It records the
		// class's simple name together with the name and namespace URI of the class's owning
		// EPackage.
		EObject descriptor = VRSessionsTL.getWriteSession().createInstanceOf(VRBG_Insight.eINSTANCE.getClassDescriptor());
		descriptor.eSet(VRBG_Insight.eINSTANCE.getClassDescriptor_className(), eClass.getName());
		descriptor.eSet(VRBG_Insight.eINSTANCE.getClassDescriptor_modelName(), ePackage.getName());
		descriptor.eSet(VRBG_Insight.eINSTANCE.getClassDescriptor_modelURI(), ePackage.getNsURI());
		return descriptor;
	}
}
