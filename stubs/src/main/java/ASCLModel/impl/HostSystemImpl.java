/* Stand-in for the metadata repository's model ASCLModel (HostSystem implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.HostSystem;

public class HostSystemImpl extends DynamicEObjectImpl implements HostSystem {

	public HostSystemImpl(EClass eClass) {
		super(eClass);
	}
}
