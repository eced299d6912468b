/* Stand-in for the metadata repository's model DataStageX (DSJobDef implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSJobDef;

public class DSJobDefImpl extends DynamicEObjectImpl implements DSJobDef {

	public DSJobDefImpl(EClass eClass) {
		super(eClass);
	}
}
