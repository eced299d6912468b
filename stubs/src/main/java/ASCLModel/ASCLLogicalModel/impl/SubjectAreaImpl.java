/* Stand-in for the metadata repository's model ASCLLogicalModel (SubjectArea implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLLogicalModel.SubjectArea;

public class SubjectAreaImpl extends DynamicEObjectImpl implements SubjectArea {

	public SubjectAreaImpl(EClass eClass) {
		super(eClass);
	}
}
