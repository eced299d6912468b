/* Stand-in for the metadata repository's model EditServ (package): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The EditServ package: loaded from its .ecore definition and registered by nsURI. */
public interface EditServPackage extends EPackage {
	String eNAME = "EditServ";
	String eNS_URI = "http:///EditServ.ecore";
	String eNS_PREFIX = "EditServ";

	EditServPackage eINSTANCE = EditServ.impl.EditServPackageImpl.init();

	EditServFactory getEditServFactory();

	EClass getAnnotation();
	EClass getContainerStage();
	EAttribute getContainerStage_ContainerType();
	EClass getContainerView();
	EAttribute getContainerView_LinkHasMetaDatas();
	EAttribute getContainerView_LinkIsSingleOperatorLookup();
	EAttribute getContainerView_LinkIsSortSequential();
	EAttribute getContainerView_LinkNamePositionXs();
	EAttribute getContainerView_LinkNamePositionYs();
	EAttribute getContainerView_LinkNames();
	EAttribute getContainerView_LinkPartColMode();
	EAttribute getContainerView_LinkSortMode();
	EAttribute getContainerView_LinkSourcePinIDs();
	EAttribute getContainerView_LinkTypes();
	EAttribute getContainerView_SourceStageEffectiveExecutionModes();
	EAttribute getContainerView_SourceStageRuntimeExecutionModes();
	EAttribute getContainerView_StageNames();
	EAttribute getContainerView_StageTypeIDs();
	EAttribute getContainerView_StageTypes();
	EAttribute getContainerView_TargetStageEffectiveExecutionModes();
	EAttribute getContainerView_TargetStageIDs();
	EAttribute getContainerView_TargetStageRuntimeExecutionModes();
	EClass getDataConnection();
	EClass getFolder();
	EClass getForeignKey();
	EClass getItem();
	EAttribute getJobDefn_CopyLibPrefix();
	EAttribute getJobDefn_OSHCollatingSequence();
	EAttribute getJobDefn_PlatformType();
	EClass getJobObject();
	EClass getJobStage();
	EClass getMachineProfile();
	EClass getMetaProperty();
	EClass getParameterSet();
	EClass getParameters();
	EClass getProject();
	EClass getStageType();
	EClass getType();
}
