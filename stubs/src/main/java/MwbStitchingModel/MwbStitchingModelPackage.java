/* Stand-in for the metadata repository's model MwbStitchingModel (package): typed API generated over the .ecore definition. */
package MwbStitchingModel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The MwbStitchingModel package: loaded from its .ecore definition and registered by nsURI. */
public interface MwbStitchingModelPackage extends EPackage {
	String eNAME = "MwbStitchingModel";
	String eNS_URI = "http:///2/MwbStitchingModel.ecore";
	String eNS_PREFIX = "MwbStitchingModel";

	MwbStitchingModelPackage eINSTANCE = MwbStitchingModel.impl.MwbStitchingModelPackageImpl.init();

	MwbStitchingModelFactory getMwbStitchingModelFactory();

	EClass getAbstractDataItemBinding();
	EClass getAutomatcherExecution();
	EClass getAutomatedServicesProgress();
	EReference getAutomatedServicesProgress__ServiceStatus();
	EClass getBaseStitchingArtifact();
	EClass getDataSourceAliasJobAssociation();
	EClass getDataSourceAliasMapping();
	EClass getEnvVariable();
	EClass getFlowVariableAssociation();
	EClass getGenericHolder();
	EClass getJobParamSet();
	EClass getJobRunParamSetAssociation();
	EClass getJobStitchingArtifact();
	EClass getNrmDataField();
	EClass getNrmDataItemBinding();
	EClass getParameterVal();
	EClass getPhysicalDataItemBinding();
	EClass getSameAsCollection();
	EClass getSameAsMember();
	EClass getSameAsRule();
	EClass getServiceStatus();
	EClass getStageToStageBinding();
	EClass getStitchedProject();
	EClass getTableViewAssociation();
	EEnum getAutomatedServicesStage();
	EEnum getServiceCompletionStatus();
}
