/* Stand-in for the metadata repository's model ASCLLogicalModel (package): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The ASCLLogicalModel package: loaded from its .ecore definition and registered by nsURI. */
public interface ASCLLogicalModelPackage extends EPackage {
	String eNAME = "ASCLLogicalModel";
	String eNS_URI = "http:///ASCLModel/2.0/ASCLLogicalModel.ecore";
	String eNS_PREFIX = "ASCLLogicalModel";

	ASCLLogicalModelPackage eINSTANCE = ASCLModel.ASCLLogicalModel.impl.ASCLLogicalModelPackageImpl.init();

	ASCLLogicalModelFactory getASCLLogicalModelFactory();

	EClass getAttribute();
	EReference getAttribute_Of_Entity();
	EClass getDiagram();
	EClass getDomain();
	EClass getEntity();
	EClass getEntityConstraint();
	EClass getEntityKey();
	EClass getEntityKeyComponent();
	EClass getGeneralization();
	EClass getInversionKey();
	EClass getLogicalConstruct();
	EReference getLogicalConstruct_Of_LogicalModel();
	EClass getLogicalElement();
	EClass getLogicalModel();
	EReference getLogicalModel_IsSubOf_LogicalModel();
	EAttribute getLogicalModel_Namespace();
	EClass getLogicalObject();
	EClass getReferenceKey();
	EClass getRelationship();
	EClass getRelationshipEnd();
	EClass getSubjectArea();
	EClass getSubtype();
	EClass getUniqueKey();
	EClass getValidationConstraint();
	EClass getValidationList();
	EClass getValidationRange();
	EClass getValidationRule();
	EClass getValidationValue();
	EEnum getConstraintOptionEnum();
	EEnum getConnectivityTypeEnum();
	EEnum getRelationshipTypeEnum();
}
