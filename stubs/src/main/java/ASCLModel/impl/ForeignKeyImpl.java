/* Stand-in for the metadata repository's model ASCLModel (ForeignKey implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ForeignKey;

public class ForeignKeyImpl extends DynamicEObjectImpl implements ForeignKey {

	public ForeignKeyImpl(EClass eClass) {
		super(eClass);
	}
}
