/* Stand-in for the metadata repository's model ASCLModel (Link implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.Link;

public class LinkImpl extends DynamicEObjectImpl implements Link {

	public LinkImpl(EClass eClass) {
		super(eClass);
	}
}
