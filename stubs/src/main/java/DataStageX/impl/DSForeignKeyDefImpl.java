/* Stand-in for the metadata repository's model DataStageX (DSForeignKeyDef implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import DataStageX.DSForeignKeyDef;

public class DSForeignKeyDefImpl extends DynamicEObjectImpl implements DSForeignKeyDef {

	public DSForeignKeyDefImpl(EClass eClass) {
		super(eClass);
	}
}
