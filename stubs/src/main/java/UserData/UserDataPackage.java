/* Stand-in for the metadata repository's model UserData (package): typed API generated over the .ecore definition. */
package UserData;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The UserData package: loaded from its .ecore definition and registered by nsURI. */
public interface UserDataPackage extends EPackage {
	String eNAME = "UserData";
	String eNS_URI = "http:///2.0/UserData.ecore";
	String eNS_PREFIX = "UserData";

	UserDataPackage eINSTANCE = UserData.impl.UserDataPackageImpl.init();

	UserDataFactory getUserDataFactory();

	EClass getQuery();
}
