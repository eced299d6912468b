/* Stand-in for the metadata repository's model EditServ (Annotation implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Annotation;

public class AnnotationImpl extends DynamicEObjectImpl implements Annotation {

	public AnnotationImpl(EClass eClass) {
		super(eClass);
	}
}
