/* Stand-in for the metadata repository's model ASCLModel (SynonymGroup implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.SynonymGroup;

public class SynonymGroupImpl extends DynamicEObjectImpl implements SynonymGroup {

	public SynonymGroupImpl(EClass eClass) {
		super(eClass);
	}
}
