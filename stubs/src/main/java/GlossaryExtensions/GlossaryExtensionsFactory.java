/* Stand-in for the metadata repository's model GlossaryExtensions (factory): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the GlossaryExtensions model. */
public interface GlossaryExtensionsFactory extends EFactory {
	GlossaryExtensionsFactory eINSTANCE = GlossaryExtensions.impl.GlossaryExtensionsFactoryImpl.init();

	GlossaryExtensionsPackage getGlossaryExtensionsPackage();

	BusinessCategory createBusinessCategory();
	BusinessDomain createBusinessDomain();
	BusinessTerm createBusinessTerm();
	ChangeRequest createChangeRequest();
	ChangeRequestItem createChangeRequestItem();
	Classification createClassification();
	CommonObjectRef createCommonObjectRef();
	ExternalAssetReference createExternalAssetReference();
	SynonymSet createSynonymSet();
	WorkflowRole createWorkflowRole();
}
