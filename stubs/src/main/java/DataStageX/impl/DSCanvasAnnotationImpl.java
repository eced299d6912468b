/* Stand-in for the metadata repository's model DataStageX (DSCanvasAnnotation implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSCanvasAnnotation;

public class DSCanvasAnnotationImpl extends DynamicEObjectImpl implements DSCanvasAnnotation {

	public DSCanvasAnnotationImpl(EClass eClass) {
		super(eClass);
	}
}
