/* Stand-in for the metadata repository's model DataStageX (DSDesignView implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSDesignView;

public class DSDesignViewImpl extends DynamicEObjectImpl implements DSDesignView {

	public DSDesignViewImpl(EClass eClass) {
		super(eClass);
	}
}
