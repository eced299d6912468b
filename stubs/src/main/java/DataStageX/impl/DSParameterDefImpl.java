/* Stand-in for the metadata repository's model DataStageX (DSParameterDef implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSParameterDef;

public class DSParameterDefImpl extends DynamicEObjectImpl implements DSParameterDef {

	public DSParameterDefImpl(EClass eClass) {
		super(eClass);
	}
}
