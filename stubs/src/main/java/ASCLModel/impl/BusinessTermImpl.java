/* Stand-in for the metadata repository's model ASCLModel (BusinessTerm implementation): typed API generated over the .ecore definition. */
package ASCLModel.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import ASCLModel.BusinessTerm;

public class BusinessTermImpl extends DynamicEObjectImpl implements BusinessTerm {

	public BusinessTermImpl(EClass eClass) {
		super(eClass);
	}
}
