/* Stand-in for the metadata repository's model ASCLLogicalModel (Generalization implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.Generalization;

public class GeneralizationImpl extends DynamicEObjectImpl implements Generalization {

	public GeneralizationImpl(EClass eClass) {
		super(eClass);
	}
}
