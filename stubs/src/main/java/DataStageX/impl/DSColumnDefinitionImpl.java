/* Stand-in for the metadata repository's model DataStageX (DSColumnDefinition implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSColumnDefinition;

public class DSColumnDefinitionImpl extends DynamicEObjectImpl implements DSColumnDefinition {

	public DSColumnDefinitionImpl(EClass eClass) {
		super(eClass);
	}
}
