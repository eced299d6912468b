/* Stand-in for the metadata repository's model ASCLModel (Dimension implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Dimension;

public class DimensionImpl extends DynamicEObjectImpl implements Dimension {

	public DimensionImpl(EClass eClass) {
		super(eClass);
	}
}
