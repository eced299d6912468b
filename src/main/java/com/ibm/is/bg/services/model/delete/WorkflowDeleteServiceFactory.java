/*
 * Singleton that picks the delete service for an asset class: subclasses of business category get
 * WorkflowCategoryDeleteService, subclasses of business term get TermDeleteService, and every
 * other class gets DefaultDeleteService. Each service it returns has ignore-workflow set. The list
 * overload chooses the service from the class of the first rid.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.ModelTempUtil;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

public class WorkflowDeleteServiceFactory {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM "
		+ "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; 
	public static final WorkflowDeleteServiceFactory INSTANCE = new WorkflowDeleteServiceFactory();

	private WorkflowDeleteServiceFactory() {}
	
	public AssetDeleteService getAssetDeleteService(EClass itemsClass) {
		AssetDeleteService result;
		if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(itemsClass)) {
			result = new WorkflowCategoryDeleteService();
		} else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(itemsClass)) {
			result = new TermDeleteService();
		} else {
			result = new DefaultDeleteService();
		}
		// With this flag set, WorkflowCategoryDeleteService runs its cleanup even when workflow is
		// enabled.
		result.setIgnoreWorkflow(true);
		return result;
	}

	public AssetDeleteService getAssetDeleteService(List<String> assetIds) {
		// An empty list throws IndexOutOfBoundsException, and a list of mixed classes is handled
		// by the service for the first rid's class.
		String rid = assetIds.get(0);
		// the class is taken from the first rid only
		EClass eClass = ModelTempUtil.getPhysicallyBackedClass(VRIDs.from(rid));
		return getAssetDeleteService(eClass);
	}
}
