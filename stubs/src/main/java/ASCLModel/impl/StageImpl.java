/* Stand-in for the metadata repository's model ASCLModel (Stage implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Stage;

public class StageImpl extends DynamicEObjectImpl implements Stage {

	public StageImpl(EClass eClass) {
		super(eClass);
	}
}
