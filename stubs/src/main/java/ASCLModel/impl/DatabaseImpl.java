/* Stand-in for the metadata repository's model ASCLModel (Database implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Database;

public class DatabaseImpl extends DynamicEObjectImpl implements Database {

	public DatabaseImpl(EClass eClass) {
		super(eClass);
	}
}
