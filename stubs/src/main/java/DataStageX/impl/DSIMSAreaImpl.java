/* Stand-in for the metadata repository's model DataStageX (DSIMSArea implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSIMSArea;

public class DSIMSAreaImpl extends DynamicEObjectImpl implements DSIMSArea {

	public DSIMSAreaImpl(EClass eClass) {
		super(eClass);
	}
}
