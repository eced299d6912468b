/* Stand-in for the metadata repository's model EditServ (ContainerView implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ContainerView;

public class ContainerViewImpl extends DynamicEObjectImpl implements ContainerView {

	public ContainerViewImpl(EClass eClass) {
		super(eClass);
	}
}
