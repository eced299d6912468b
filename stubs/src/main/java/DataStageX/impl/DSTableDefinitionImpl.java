/* Stand-in for the metadata repository's model DataStageX (DSTableDefinition implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSTableDefinition;

public class DSTableDefinitionImpl extends DynamicEObjectImpl implements DSTableDefinition {

	public DSTableDefinitionImpl(EClass eClass) {
		super(eClass);
	}
}
