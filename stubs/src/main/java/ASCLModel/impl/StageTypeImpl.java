/* Stand-in for the metadata repository's model ASCLModel (StageType implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.StageType;

public class StageTypeImpl extends DynamicEObjectImpl implements StageType {

	public StageTypeImpl(EClass eClass) {
		super(eClass);
	}
}
