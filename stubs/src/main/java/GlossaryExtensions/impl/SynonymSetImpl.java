/* Stand-in for the metadata repository's model GlossaryExtensions (SynonymSet implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.SynonymSet;

public class SynonymSetImpl extends DynamicEObjectImpl implements SynonymSet {

	public SynonymSetImpl(EClass eClass) {
		super(eClass);
	}
}
