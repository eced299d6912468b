/* Stand-in for the metadata repository's model DataStageX (DSLink implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSLink;

public class DSLinkImpl extends DynamicEObjectImpl implements DSLink {

	public DSLinkImpl(EClass eClass) {
		super(eClass);
	}
}
