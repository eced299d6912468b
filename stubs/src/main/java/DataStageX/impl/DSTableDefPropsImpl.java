/* Stand-in for the metadata repository's model DataStageX (DSTableDefProps implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSTableDefProps;

public class DSTableDefPropsImpl extends DynamicEObjectImpl implements DSTableDefProps {

	public DSTableDefPropsImpl(EClass eClass) {
		super(eClass);
	}
}
