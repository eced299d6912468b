/* Stand-in for the metadata repository's model EditServ (Folder implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import EditServ.Folder;

public class FolderImpl extends DynamicEObjectImpl implements Folder {

	public FolderImpl(EClass eClass) {
		super(eClass);
	}
}
