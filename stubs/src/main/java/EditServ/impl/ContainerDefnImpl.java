/* Stand-in for the metadata repository's model EditServ (ContainerDefn implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ContainerDefn;

public class ContainerDefnImpl extends DynamicEObjectImpl implements ContainerDefn {

	public ContainerDefnImpl(EClass eClass) {
		super(eClass);
	}
}
