/* Stand-in for the metadata repository's model Decorations (package): typed API generated over the .ecore definition. */
package Decorations;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The Decorations package: loaded from its .ecore definition and registered by nsURI. */
public interface DecorationsPackage extends EPackage {
	String eNAME = "Decorations";
	String eNS_URI = "http:///2.0/Decorations.ecore";
	String eNS_PREFIX = "Decorations";

	DecorationsPackage eINSTANCE = Decorations.impl.DecorationsPackageImpl.init();

	DecorationsFactory getDecorationsFactory();

	EClass getInstanceDecoration();
	EClass getModelDecoration();
	EClass getModelDecorationIcon();
	EClass getModelDecorationsVersion();
}
