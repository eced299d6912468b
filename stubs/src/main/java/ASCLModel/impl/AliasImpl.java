/* Stand-in for the metadata repository's model ASCLModel (Alias implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Alias;

public class AliasImpl extends DynamicEObjectImpl implements Alias {

	public AliasImpl(EClass eClass) {
		super(eClass);
	}
}
