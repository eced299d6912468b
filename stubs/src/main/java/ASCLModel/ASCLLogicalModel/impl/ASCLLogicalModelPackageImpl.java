/* Stand-in for the metadata repository's model ASCLLogicalModel (package implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLLogicalModel.ASCLLogicalModelFactory;
import ASCLModel.ASCLLogicalModel.ASCLLogicalModelPackage;

/** The ASCLLogicalModel package, filled from ASCLLogicalModel.ecore by {@link XMetaModels}. */
public class ASCLLogicalModelPackageImpl extends XMetaModels.ModelPackage implements ASCLLogicalModelPackage {

	public static ASCLLogicalModelPackage init() {
		return (ASCLLogicalModelPackage) XMetaModels.getPackage(ASCLLogicalModelPackage.eNS_URI);
	}

	public ASCLLogicalModelPackageImpl() {
		super(new ASCLLogicalModelFactoryImpl());
	}

	public ASCLLogicalModelFactory getASCLLogicalModelFactory() {
		return (ASCLLogicalModelFactory) getEFactoryInstance();
	}

	public EClass getAttribute() { return classNamed("Attribute"); }
	public EReference getAttribute_Of_Entity() { return (EReference) feature("Attribute", "of_Entity"); }
	public EClass getDiagram() { return classNamed("Diagram"); }
	public EClass getDomain() { return classNamed("Domain"); }
	public EClass getEntity() { return classNamed("Entity"); }
	public EClass getEntityConstraint() { return classNamed("EntityConstraint"); }
	public EClass getEntityKey() { return classNamed("EntityKey"); }
	public EClass getEntityKeyComponent() { return classNamed("EntityKeyComponent"); }
	public EClass getGeneralization() { return classNamed("Generalization"); }
	public EClass getInversionKey() { return classNamed("InversionKey"); }
	public EClass getLogicalConstruct() { return classNamed("LogicalConstruct"); }
	public EReference getLogicalConstruct_Of_LogicalModel() { return (EReference) feature("LogicalConstruct", "of_LogicalModel"); }
	public EClass getLogicalElement() { return classNamed("LogicalElement"); }
	public EClass getLogicalModel() { return classNamed("LogicalModel"); }
	public EReference getLogicalModel_IsSubOf_LogicalModel() { return (EReference) feature("LogicalModel", "isSubOf_LogicalModel"); }
	public EAttribute getLogicalModel_Namespace() { return (EAttribute) feature("LogicalModel", "namespace"); }
	public EClass getLogicalObject() { return classNamed("LogicalObject"); }
	public EClass getReferenceKey() { return classNamed("ReferenceKey"); }
	public EClass getRelationship() { return classNamed("Relationship"); }
	public EClass getRelationshipEnd() { return classNamed("RelationshipEnd"); }
	public EClass getSubjectArea() { return classNamed("SubjectArea"); }
	public EClass getSubtype() { return classNamed("Subtype"); }
	public EClass getUniqueKey() { return classNamed("UniqueKey"); }
	public EClass getValidationConstraint() { return classNamed("ValidationConstraint"); }
	public EClass getValidationList() { return classNamed("ValidationList"); }
	public EClass getValidationRange() { return classNamed("ValidationRange"); }
	public EClass getValidationRule() { return classNamed("ValidationRule"); }
	public EClass getValidationValue() { return classNamed("ValidationValue"); }
	public EEnum getConstraintOptionEnum() {
		return (EEnum) getEClassifier("ConstraintOptionEnum");
	}
	public EEnum getConnectivityTypeEnum() {
		return (EEnum) getEClassifier("ConnectivityTypeEnum");
	}
	public EEnum getRelationshipTypeEnum() {
		return (EEnum) getEClassifier("RelationshipTypeEnum");
	}
}
