/* Stand-in for the metadata repository's model MwbStitchingModel (package implementation): typed API generated over the .ecore definition. */
package MwbStitchingModel.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import MwbStitchingModel.MwbStitchingModelFactory;
import MwbStitchingModel.MwbStitchingModelPackage;

/** The MwbStitchingModel package, filled from MwbStitchingModel.ecore by {@link XMetaModels}. */
public class MwbStitchingModelPackageImpl extends XMetaModels.ModelPackage implements MwbStitchingModelPackage {

	public static MwbStitchingModelPackage init() {
		return (MwbStitchingModelPackage) XMetaModels.getPackage(MwbStitchingModelPackage.eNS_URI);
	}

	public MwbStitchingModelPackageImpl() {
		super(new MwbStitchingModelFactoryImpl());
	}

	public MwbStitchingModelFactory getMwbStitchingModelFactory() {
		return (MwbStitchingModelFactory) getEFactoryInstance();
	}

	public EClass getAbstractDataItemBinding() { return classNamed("AbstractDataItemBinding"); }
	public EClass getAutomatcherExecution() { return classNamed("AutomatcherExecution"); }
	public EClass getAutomatedServicesProgress() { return classNamed("AutomatedServicesProgress"); }
	public EReference getAutomatedServicesProgress__ServiceStatus() { return (EReference) feature("AutomatedServicesProgress", "_ServiceStatus"); }
	public EClass getBaseStitchingArtifact() { return classNamed("BaseStitchingArtifact"); }
	public EClass getDataSourceAliasJobAssociation() { return classNamed("DataSourceAliasJobAssociation"); }
	public EClass getDataSourceAliasMapping() { return classNamed("DataSourceAliasMapping"); }
	public EClass getEnvVariable() { return classNamed("EnvVariable"); }
	public EClass getFlowVariableAssociation() { return classNamed("FlowVariableAssociation"); }
	public EClass getGenericHolder() { return classNamed("GenericHolder"); }
	public EClass getJobParamSet() { return classNamed("JobParamSet"); }
	public EClass getJobRunParamSetAssociation() { return classNamed("JobRunParamSetAssociation"); }
	public EClass getJobStitchingArtifact() { return classNamed("JobStitchingArtifact"); }
	public EClass getNrmDataField() { return classNamed("NrmDataField"); }
	public EClass getNrmDataItemBinding() { return classNamed("NrmDataItemBinding"); }
	public EClass getParameterVal() { return classNamed("ParameterVal"); }
	public EClass getPhysicalDataItemBinding() { return classNamed("PhysicalDataItemBinding"); }
	public EClass getSameAsCollection() { return classNamed("SameAsCollection"); }
	public EClass getSameAsMember() { return classNamed("SameAsMember"); }
	public EClass getSameAsRule() { return classNamed("SameAsRule"); }
	public EClass getServiceStatus() { return classNamed("ServiceStatus"); }
	public EClass getStageToStageBinding() { return classNamed("StageToStageBinding"); }
	public EClass getStitchedProject() { return classNamed("StitchedProject"); }
	public EClass getTableViewAssociation() { return classNamed("TableViewAssociation"); }
	public EEnum getAutomatedServicesStage() {
		return (EEnum) getEClassifier("AutomatedServicesStage");
	}
	public EEnum getServiceCompletionStatus() {
		return (EEnum) getEClassifier("ServiceCompletionStatus");
	}
}
