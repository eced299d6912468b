/* Stand-in for the metadata repository's model DataStageX (DSProject implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSProject;

public class DSProjectImpl extends DynamicEObjectImpl implements DSProject {

	public DSProjectImpl(EClass eClass) {
		super(eClass);
	}
}
