/* Stand-in for the metadata repository's model ASCLLogicalModel (Entity implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.Entity;

public class EntityImpl extends DynamicEObjectImpl implements Entity {

	public EntityImpl(EClass eClass) {
		super(eClass);
	}
}
