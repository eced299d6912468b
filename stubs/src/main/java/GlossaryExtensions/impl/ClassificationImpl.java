/* Stand-in for the metadata repository's model GlossaryExtensions (Classification implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.Classification;

public class ClassificationImpl extends DynamicEObjectImpl implements Classification {

	public ClassificationImpl(EClass eClass) {
		super(eClass);
	}
}
