/* Stand-in for the metadata repository's model EditServ (Project implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Project;

public class ProjectImpl extends DynamicEObjectImpl implements Project {

	public ProjectImpl(EClass eClass) {
		super(eClass);
	}
}
