/* Stand-in for the metadata repository's model EditServ (package implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import EditServ.EditServFactory;
import EditServ.EditServPackage;

/** The EditServ package, filled from EditServ.ecore by {@link XMetaModels}. */
public class EditServPackageImpl extends XMetaModels.ModelPackage implements EditServPackage {

	/**
	 * Generated EMF package init checks the registry, then builds, fills and freezes the package.
	 * This stub just returns whatever the model helper holds for the namespace URI.
	 */
	public static EditServPackage init() {
		return (EditServPackage) XMetaModels.getPackage(EditServPackage.eNS_URI);
	}

	public EditServPackageImpl() {
		super(new EditServFactoryImpl());
	}

	public EditServFactory getEditServFactory() {
		return (EditServFactory) getEFactoryInstance();
	}

	/**
	 * Generated EMF accessors return cached EClass fields, or features by index. Each accessor
	 * here looks the class or feature up by name on every call.
	 */
	public EClass getAnnotation() { return classNamed("Annotation"); }
	public EClass getContainerStage() { return classNamed("ContainerStage"); }
	public EAttribute getContainerStage_ContainerType() { return (EAttribute) feature("ContainerStage", "ContainerType"); }
	public EClass getContainerView() { return classNamed("ContainerView"); }
	public EAttribute getContainerView_LinkHasMetaDatas() { return (EAttribute) feature("ContainerView", "LinkHasMetaDatas"); }
	public EAttribute getContainerView_LinkIsSingleOperatorLookup() { return (EAttribute) feature("ContainerView", "LinkIsSingleOperatorLookup"); }
	public EAttribute getContainerView_LinkIsSortSequential() { return (EAttribute) feature("ContainerView", "LinkIsSortSequential"); }
	public EAttribute getContainerView_LinkNamePositionXs() { return (EAttribute) feature("ContainerView", "LinkNamePositionXs"); }
	public EAttribute getContainerView_LinkNamePositionYs() { return (EAttribute) feature("ContainerView", "LinkNamePositionYs"); }
	public EAttribute getContainerView_LinkNames() { return (EAttribute) feature("ContainerView", "LinkNames"); }
	public EAttribute getContainerView_LinkPartColMode() { return (EAttribute) feature("ContainerView", "LinkPartColMode"); }
	public EAttribute getContainerView_LinkSortMode() { return (EAttribute) feature("ContainerView", "LinkSortMode"); }
	public EAttribute getContainerView_LinkSourcePinIDs() { return (EAttribute) feature("ContainerView", "LinkSourcePinIDs"); }
	public EAttribute getContainerView_LinkTypes() { return (EAttribute) feature("ContainerView", "LinkTypes"); }
	public EAttribute getContainerView_SourceStageEffectiveExecutionModes() { return (EAttribute) feature("ContainerView", "SourceStageEffectiveExecutionModes"); }
	public EAttribute getContainerView_SourceStageRuntimeExecutionModes() { return (EAttribute) feature("ContainerView", "SourceStageRuntimeExecutionModes"); }
	public EAttribute getContainerView_StageNames() { return (EAttribute) feature("ContainerView", "StageNames"); }
	public EAttribute getContainerView_StageTypeIDs() { return (EAttribute) feature("ContainerView", "StageTypeIDs"); }
	public EAttribute getContainerView_StageTypes() { return (EAttribute) feature("ContainerView", "StageTypes"); }
	public EAttribute getContainerView_TargetStageEffectiveExecutionModes() { return (EAttribute) feature("ContainerView", "TargetStageEffectiveExecutionModes"); }
	public EAttribute getContainerView_TargetStageIDs() { return (EAttribute) feature("ContainerView", "TargetStageIDs"); }
	public EAttribute getContainerView_TargetStageRuntimeExecutionModes() { return (EAttribute) feature("ContainerView", "TargetStageRuntimeExecutionModes"); }
	public EClass getDataConnection() { return classNamed("DataConnection"); }
	public EClass getFolder() { return classNamed("Folder"); }
	public EClass getForeignKey() { return classNamed("ForeignKey"); }
	public EClass getItem() { return classNamed("Item"); }
	public EAttribute getJobDefn_CopyLibPrefix() { return (EAttribute) feature("JobDefn", "CopyLibPrefix"); }
	public EAttribute getJobDefn_OSHCollatingSequence() { return (EAttribute) feature("JobDefn", "OSHCollatingSequence"); }
	public EAttribute getJobDefn_PlatformType() { return (EAttribute) feature("JobDefn", "PlatformType"); }
	public EClass getJobObject() { return classNamed("JobObject"); }
	public EClass getJobStage() { return classNamed("JobStage"); }
	public EClass getMachineProfile() { return classNamed("MachineProfile"); }
	public EClass getMetaProperty() { return classNamed("MetaProperty"); }
	public EClass getParameterSet() { return classNamed("ParameterSet"); }
	public EClass getParameters() { return classNamed("Parameters"); }
	public EClass getProject() { return classNamed("Project"); }
	public EClass getStageType() { return classNamed("StageType"); }
	public EClass getType() { return classNamed("Type"); }
}
