/* Stand-in for the metadata repository's model UserData (factory): typed API generated over the .ecore definition. */
package UserData;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the UserData model. */
public interface UserDataFactory extends EFactory {
	UserDataFactory eINSTANCE = UserData.impl.UserDataFactoryImpl.init();

	UserDataPackage getUserDataPackage();

	Query createQuery();
}
