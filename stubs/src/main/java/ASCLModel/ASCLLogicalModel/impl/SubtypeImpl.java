/* Stand-in for the metadata repository's model ASCLLogicalModel (Subtype implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.Subtype;

public class SubtypeImpl extends DynamicEObjectImpl implements Subtype {

	public SubtypeImpl(EClass eClass) {
		super(eClass);
	}
}
