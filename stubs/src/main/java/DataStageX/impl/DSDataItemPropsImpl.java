/* Stand-in for the metadata repository's model DataStageX (DSDataItemProps implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSDataItemProps;

public class DSDataItemPropsImpl extends DynamicEObjectImpl implements DSDataItemProps {

	public DSDataItemPropsImpl(EClass eClass) {
		super(eClass);
	}
}
