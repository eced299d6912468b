/* Stand-in for the metadata repository's model ASCLBI (ReportField implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.ReportField;

public class ReportFieldImpl extends DynamicEObjectImpl implements ReportField {

	public ReportFieldImpl(EClass eClass) {
		super(eClass);
	}
}
