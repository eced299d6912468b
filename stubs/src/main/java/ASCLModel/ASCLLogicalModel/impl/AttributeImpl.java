/* Stand-in for the metadata repository's model ASCLLogicalModel (Attribute implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.Attribute;

public class AttributeImpl extends DynamicEObjectImpl implements Attribute {

	public AttributeImpl(EClass eClass) {
		super(eClass);
	}
}
