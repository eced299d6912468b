/* Stand-in for the metadata repository's model ASCLBI (ReportDef implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.ReportDef;

public class ReportDefImpl extends DynamicEObjectImpl implements ReportDef {

	public ReportDefImpl(EClass eClass) {
		super(eClass);
	}
}
