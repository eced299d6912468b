/* Stand-in for the metadata repository's model ASCLLogicalModel (LogicalObject implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.LogicalObject;

public class LogicalObjectImpl extends DynamicEObjectImpl implements LogicalObject {

	public LogicalObjectImpl(EClass eClass) {
		super(eClass);
	}
}
