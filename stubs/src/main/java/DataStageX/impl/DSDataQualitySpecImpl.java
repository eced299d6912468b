/* Stand-in for the metadata repository's model DataStageX (DSDataQualitySpec implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSDataQualitySpec;

public class DSDataQualitySpecImpl extends DynamicEObjectImpl implements DSDataQualitySpec {

	public DSDataQualitySpecImpl(EClass eClass) {
		super(eClass);
	}
}
