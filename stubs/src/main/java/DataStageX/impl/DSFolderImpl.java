/* Stand-in for the metadata repository's model DataStageX (DSFolder implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSFolder;

public class DSFolderImpl extends DynamicEObjectImpl implements DSFolder {

	public DSFolderImpl(EClass eClass) {
		super(eClass);
	}
}
