/* Stand-in for the metadata repository's model ASCLModel (DataSchema implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.DataSchema;

public class DataSchemaImpl extends DynamicEObjectImpl implements DataSchema {

	public DataSchemaImpl(EClass eClass) {
		super(eClass);
	}
}
