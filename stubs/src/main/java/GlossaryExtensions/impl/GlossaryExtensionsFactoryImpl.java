/* Stand-in for the metadata repository's model GlossaryExtensions (factory implementation): typed API generated over the .ecore definition. */
package GlossaryExtensions.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.ChangeRequest;
import GlossaryExtensions.ChangeRequestItem;
import GlossaryExtensions.Classification;
import GlossaryExtensions.CommonObjectRef;
import GlossaryExtensions.ExternalAssetReference;
import GlossaryExtensions.SynonymSet;
import GlossaryExtensions.WorkflowRole;

/** Factory of the GlossaryExtensions package: typed objects for the classes with a Java type. */
public class GlossaryExtensionsFactoryImpl extends XMetaModels.ModelFactory implements GlossaryExtensionsFactory {

	public static GlossaryExtensionsFactory init() {
		return (GlossaryExtensionsFactory) GlossaryExtensionsPackage.eINSTANCE.getEFactoryInstance();
	}

	public GlossaryExtensionsFactoryImpl() {
		register("BusinessCategory", GlossaryExtensions.impl.BusinessCategoryImpl::new);
		register("BusinessContainer", GlossaryExtensions.impl.BusinessContainerImpl::new);
		register("BusinessDomain", GlossaryExtensions.impl.BusinessDomainImpl::new);
		register("BusinessTerm", GlossaryExtensions.impl.BusinessTermImpl::new);
		register("ChangeRequest", GlossaryExtensions.impl.ChangeRequestImpl::new);
		register("ChangeRequestItem", GlossaryExtensions.impl.ChangeRequestItemImpl::new);
		register("Classification", GlossaryExtensions.impl.ClassificationImpl::new);
		register("CommonObjectRef", GlossaryExtensions.impl.CommonObjectRefImpl::new);
		register("ExternalAssetReference", GlossaryExtensions.impl.ExternalAssetReferenceImpl::new);
		register("SynonymSet", GlossaryExtensions.impl.SynonymSetImpl::new);
		register("WorkflowRole", GlossaryExtensions.impl.WorkflowRoleImpl::new);
	}

	public GlossaryExtensionsPackage getGlossaryExtensionsPackage() {
		return (GlossaryExtensionsPackage) getEPackage();
	}

	public BusinessCategory createBusinessCategory() {
		return (BusinessCategory) create((EClass) getEPackage().getEClassifier("BusinessCategory"));
	}

	public BusinessDomain createBusinessDomain() {
		return (BusinessDomain) create((EClass) getEPackage().getEClassifier("BusinessDomain"));
	}

	public BusinessTerm createBusinessTerm() {
		return (BusinessTerm) create((EClass) getEPackage().getEClassifier("BusinessTerm"));
	}

	public ChangeRequest createChangeRequest() {
		return (ChangeRequest) create((EClass) getEPackage().getEClassifier("ChangeRequest"));
	}

	public ChangeRequestItem createChangeRequestItem() {
		return (ChangeRequestItem) create((EClass) getEPackage().getEClassifier("ChangeRequestItem"));
	}

	public Classification createClassification() {
		return (Classification) create((EClass) getEPackage().getEClassifier("Classification"));
	}

	public CommonObjectRef createCommonObjectRef() {
		return (CommonObjectRef) create((EClass) getEPackage().getEClassifier("CommonObjectRef"));
	}

	public ExternalAssetReference createExternalAssetReference() {
		return (ExternalAssetReference) create((EClass) getEPackage().getEClassifier("ExternalAssetReference"));
	}

	public SynonymSet createSynonymSet() {
		return (SynonymSet) create((EClass) getEPackage().getEClassifier("SynonymSet"));
	}

	public WorkflowRole createWorkflowRole() {
		return (WorkflowRole) create((EClass) getEPackage().getEClassifier("WorkflowRole"));
	}
}
