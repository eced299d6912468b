/* Stand-in for the metadata repository's model EditServ (ContainerStage implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ContainerStage;

public class ContainerStageImpl extends DynamicEObjectImpl implements ContainerStage {

	public ContainerStageImpl(EClass eClass) {
		super(eClass);
	}
}
