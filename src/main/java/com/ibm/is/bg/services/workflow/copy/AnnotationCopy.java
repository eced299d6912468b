/*
 * Supplies the features copied when an annotation is duplicated between the draft and published
 * states.
 */
package com.ibm.is.bg.services.workflow.copy;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class AnnotationCopy extends CommonObjectCopy {


	public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
	"– Property of Example Corp " + //$NON-NLS-1$
	"© Copyright Example Corp. 2011  " + //$NON-NLS-1$
	"All Rights Reserved."; //$NON-NLS-1$

	@Override
	protected List<EStructuralFeature> getFeaturesToCopy(EClass eClass) {
		// This builds its own list instead of extending the base one. As a result, name,
		// descriptions, contacts, nested annotations and custom attributes are not copied, and
		// eClass is not consulted.
		List<EStructuralFeature> result = new ArrayList<EStructuralFeature>(7);
		result.add(VRBG_ASCLModel.eINSTANCE.getAnnotation_formattedContent());
		result.add(VRBG_ASCLModel.eINSTANCE.getAnnotation_formattingScheme());
		result.add(VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel());
		result.add(VRBG_ASCLModel.eINSTANCE.getAnnotation_noteStatus());
		result.add(VRBG_ASCLModel.eINSTANCE.getAnnotation_noteSubject());
		result.add(VRBG_ASCLModel.eINSTANCE.getAnnotation_noteType());
		result.add(VRBG_ASCLModel.eINSTANCE.getAnnotation_textContent());
		
		return result;
	}

}
