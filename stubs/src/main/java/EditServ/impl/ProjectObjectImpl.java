/* Stand-in for the metadata repository's model EditServ (ProjectObject implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.ProjectObject;

public class ProjectObjectImpl extends DynamicEObjectImpl implements ProjectObject {

	public ProjectObjectImpl(EClass eClass) {
		super(eClass);
	}
}
