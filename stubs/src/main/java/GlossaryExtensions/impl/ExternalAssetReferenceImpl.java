/* Stand-in for the metadata repository's model GlossaryExtensions (ExternalAssetReference implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import GlossaryExtensions.ExternalAssetReference;

public class ExternalAssetReferenceImpl extends DynamicEObjectImpl implements ExternalAssetReference {

	public ExternalAssetReferenceImpl(EClass eClass) {
		super(eClass);
	}
}
