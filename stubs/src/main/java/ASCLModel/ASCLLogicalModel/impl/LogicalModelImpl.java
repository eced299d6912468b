/* Stand-in for the metadata repository's model ASCLLogicalModel (LogicalModel implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.LogicalModel;

public class LogicalModelImpl extends DynamicEObjectImpl implements LogicalModel {

	public LogicalModelImpl(EClass eClass) {
		super(eClass);
	}
}
