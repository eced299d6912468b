/* Stand-in for the metadata repository's model ASCLModel (ContainerDef implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ContainerDef;

public class ContainerDefImpl extends DynamicEObjectImpl implements ContainerDef {

	public ContainerDefImpl(EClass eClass) {
		super(eClass);
	}
}
