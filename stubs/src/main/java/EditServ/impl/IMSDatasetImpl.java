/* Stand-in for the metadata repository's model EditServ (IMSDataset implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.IMSDataset;

public class IMSDatasetImpl extends DynamicEObjectImpl implements IMSDataset {

	public IMSDatasetImpl(EClass eClass) {
		super(eClass);
	}
}
