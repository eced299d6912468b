/* Stand-in for the metadata repository's model ASCLModel (Annotation implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Annotation;

public class AnnotationImpl extends DynamicEObjectImpl implements Annotation {

	public AnnotationImpl(EClass eClass) {
		super(eClass);
	}
}
