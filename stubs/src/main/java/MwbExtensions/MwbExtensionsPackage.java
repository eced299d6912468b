/* Stand-in for the metadata repository's model MwbExtensions (package): typed API generated over the .ecore definition. */
package MwbExtensions;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The MwbExtensions package: loaded from its .ecore definition and registered by nsURI. */
public interface MwbExtensionsPackage extends EPackage {
	String eNAME = "MwbExtensions";
	String eNS_URI = "http:///2.2/MwbExtensions.ecore";
	String eNS_PREFIX = "MwbExtensions";

	MwbExtensionsPackage eINSTANCE = MwbExtensions.impl.MwbExtensionsPackageImpl.init();

	MwbExtensionsFactory getMwbExtensionsFactory();

	EClass getExtensionDataSource();
	EClass getMapping();
	EClass getMappingDesignator();
	EClass getMappingDoc();
	EEnum getFlowTypeType();
}
