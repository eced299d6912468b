/* Stand-in for the metadata repository's model UserData (factory implementation): typed API generated over the .ecore definition. */
package UserData.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import UserData.UserDataFactory;
import UserData.UserDataPackage;
import UserData.Query;

/** Factory of the UserData package: typed objects for the classes with a Java type. */
public class UserDataFactoryImpl extends XMetaModels.ModelFactory implements UserDataFactory {

	public static UserDataFactory init() {
		return (UserDataFactory) UserDataPackage.eINSTANCE.getEFactoryInstance();
	}

	public UserDataFactoryImpl() {
		register("Query", UserData.impl.QueryImpl::new);
	}

	public UserDataPackage getUserDataPackage() {
		return (UserDataPackage) getEPackage();
	}

	public Query createQuery() {
		return (Query) create((EClass) getEPackage().getEClassifier("Query"));
	}
}
