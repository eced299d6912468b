/* Stand-in for the metadata repository's model DataStageX (DSIMSView implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSView;

public class DSIMSViewImpl extends DynamicEObjectImpl implements DSIMSView {

	public DSIMSViewImpl(EClass eClass) {
		super(eClass);
	}
}
