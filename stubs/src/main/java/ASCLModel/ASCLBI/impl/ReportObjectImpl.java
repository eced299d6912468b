/* Stand-in for the metadata repository's model ASCLBI (ReportObject implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.ASCLBI.ReportObject;

public class ReportObjectImpl extends DynamicEObjectImpl implements ReportObject {

	public ReportObjectImpl(EClass eClass) {
		super(eClass);
	}
}
