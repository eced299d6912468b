/* Stand-in for the metadata repository's model ASCLLogicalModel (LogicalConstruct implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.LogicalConstruct;

public class LogicalConstructImpl extends DynamicEObjectImpl implements LogicalConstruct {

	public LogicalConstructImpl(EClass eClass) {
		super(eClass);
	}
}
