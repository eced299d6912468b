/* Stand-in for the metadata repository's model OMDModel (package implementation): typed API generated over the .ecore definition. */
package OMDModel.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import OMDModel.OMDModelFactory;
import OMDModel.OMDModelPackage;

/** The OMDModel package, filled from OMDModel.ecore by {@link XMetaModels}. */
public class OMDModelPackageImpl extends XMetaModels.ModelPackage implements OMDModelPackage {

	public static OMDModelPackage init() {
		return (OMDModelPackage) XMetaModels.getPackage(OMDModelPackage.eNS_URI);
	}

	public OMDModelPackageImpl() {
		super(new OMDModelFactoryImpl());
	}

	public OMDModelFactory getOMDModelFactory() {
		return (OMDModelFactory) getEFactoryInstance();
	}

	public EClass getActivity() { return classNamed("Activity"); }
	public EClass getComponentLocator() { return classNamed("ComponentLocator"); }
	public EClass getComponentRun() { return classNamed("ComponentRun"); }
	public EClass getDataResourceLocator() { return classNamed("DataResourceLocator"); }
	public EClass getEvent() { return classNamed("Event"); }
	public EClass getJobLocator() { return classNamed("JobLocator"); }
	public EClass getJobParameter() { return classNamed("JobParameter"); }
	public EClass getJobRun() { return classNamed("JobRun"); }
	public EClass getOMDObject() { return classNamed("OMDObject"); }
	public EClass getParameterLocator() { return classNamed("ParameterLocator"); }
	public EClass getResourceLocator() { return classNamed("ResourceLocator"); }
	public EClass getRunContext() { return classNamed("RunContext"); }
	public EClass getRuntimeBinding() { return classNamed("RuntimeBinding"); }
	public EClass getSoftwareResourceLocator() { return classNamed("SoftwareResourceLocator"); }
	public EEnum getComponentTypeEnum() {
		return (EEnum) getEClassifier("ComponentTypeEnum");
	}
	public EEnum getBindingStatusEnum() {
		return (EEnum) getEClassifier("BindingStatusEnum");
	}
}
