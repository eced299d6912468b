/* Stand-in for the metadata repository's model MwbBusinessLineage (package): typed API generated over the .ecore definition. */
package MwbBusinessLineage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The MwbBusinessLineage package: loaded from its .ecore definition and registered by nsURI. */
public interface MwbBusinessLineagePackage extends EPackage {
	String eNAME = "MwbBusinessLineage";
	String eNS_URI = "http:///2.0/MwbBusinessLineage.ecore";
	String eNS_PREFIX = "MwbBusinessLineage";

	MwbBusinessLineagePackage eINSTANCE = MwbBusinessLineage.impl.MwbBusinessLineagePackageImpl.init();

	MwbBusinessLineageFactory getMwbBusinessLineageFactory();

	EClass getExcludedExternalObject();
	EClass getExcludedInternalObject();
	EClass getExcludedObject();
	EClass getIncludedObject();
}
