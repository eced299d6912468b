/* Stand-in for the metadata repository's model ASCLModel (FilterConstraint implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.FilterConstraint;

public class FilterConstraintImpl extends DynamicEObjectImpl implements FilterConstraint {

	public FilterConstraintImpl(EClass eClass) {
		super(eClass);
	}
}
