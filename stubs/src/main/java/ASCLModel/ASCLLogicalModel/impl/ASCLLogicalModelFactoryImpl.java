/* Stand-in for the metadata repository's model ASCLLogicalModel (factory implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLLogicalModel.ASCLLogicalModelFactory;
import ASCLModel.ASCLLogicalModel.ASCLLogicalModelPackage;
import ASCLModel.ASCLLogicalModel.Attribute;

/** Factory of the ASCLLogicalModel package: typed objects for the classes with a Java type. */
public class ASCLLogicalModelFactoryImpl extends XMetaModels.ModelFactory implements ASCLLogicalModelFactory {

	public static ASCLLogicalModelFactory init() {
		return (ASCLLogicalModelFactory) ASCLLogicalModelPackage.eINSTANCE.getEFactoryInstance();
	}

	public ASCLLogicalModelFactoryImpl() {
		register("Attribute", ASCLModel.ASCLLogicalModel.impl.AttributeImpl::new);
		register("Domain", ASCLModel.ASCLLogicalModel.impl.DomainImpl::new);
		register("Entity", ASCLModel.ASCLLogicalModel.impl.EntityImpl::new);
		register("Generalization", ASCLModel.ASCLLogicalModel.impl.GeneralizationImpl::new);
		register("LogicalConstruct", ASCLModel.ASCLLogicalModel.impl.LogicalConstructImpl::new);
		register("LogicalModel", ASCLModel.ASCLLogicalModel.impl.LogicalModelImpl::new);
		register("LogicalObject", ASCLModel.ASCLLogicalModel.impl.LogicalObjectImpl::new);
		register("SubjectArea", ASCLModel.ASCLLogicalModel.impl.SubjectAreaImpl::new);
		register("Subtype", ASCLModel.ASCLLogicalModel.impl.SubtypeImpl::new);
	}

	public ASCLLogicalModelPackage getASCLLogicalModelPackage() {
		return (ASCLLogicalModelPackage) getEPackage();
	}

	public Attribute createAttribute() {
		return (Attribute) create((EClass) getEPackage().getEClassifier("Attribute"));
	}
}
