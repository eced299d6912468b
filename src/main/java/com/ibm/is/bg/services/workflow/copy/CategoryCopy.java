/*
 * Extends the common copy features for categories so that duplication also carries the parent
 * container, the terms the category references and the inverse classification link.
 */
package com.ibm.is.bg.services.workflow.copy;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CategoryCopy extends CommonObjectCopy {

	public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
	"– Property of Example Corp " + //$NON-NLS-1$
	"© Copyright Example Corp. 2011  " + //$NON-NLS-1$
	"All Rights Reserved."; //$NON-NLS-1$

	@Override
	protected List<EStructuralFeature> getFeaturesToCopy(EClass eClass) {
		// The base method builds a new list on each call, so appending to it here leaves other
		// copiers unaffected.
		List<EStructuralFeature> result = super.getFeaturesToCopy(eClass);
		result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer());
		result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_references_BusinessTerm());
		result.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse());		
		
		return result;
	}
}
