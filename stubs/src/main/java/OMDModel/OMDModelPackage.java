/* Stand-in for the metadata repository's model OMDModel (package): typed API generated over the .ecore definition. */
package OMDModel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The OMDModel package: loaded from its .ecore definition and registered by nsURI. */
public interface OMDModelPackage extends EPackage {
	String eNAME = "OMDModel";
	String eNS_URI = "http:///3.0/OMDModel.ecore";
	String eNS_PREFIX = "OMDModel";

	OMDModelPackage eINSTANCE = OMDModel.impl.OMDModelPackageImpl.init();

	OMDModelFactory getOMDModelFactory();

	EClass getActivity();
	EClass getComponentLocator();
	EClass getComponentRun();
	EClass getDataResourceLocator();
	EClass getEvent();
	EClass getJobLocator();
	EClass getJobParameter();
	EClass getJobRun();
	EClass getOMDObject();
	EClass getParameterLocator();
	EClass getResourceLocator();
	EClass getRunContext();
	EClass getRuntimeBinding();
	EClass getSoftwareResourceLocator();
	EEnum getComponentTypeEnum();
	EEnum getBindingStatusEnum();
}
