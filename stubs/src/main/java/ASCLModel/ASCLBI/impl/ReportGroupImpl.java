/* Stand-in for the metadata repository's model ASCLBI (ReportGroup implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.ReportGroup;

public class ReportGroupImpl extends DynamicEObjectImpl implements ReportGroup {

	public ReportGroupImpl(EClass eClass) {
		super(eClass);
	}
}
