/* Stand-in for the metadata repository's model UserData (package implementation): typed API generated over the .ecore definition. */
package UserData.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import UserData.UserDataFactory;
import UserData.UserDataPackage;

/** The UserData package, filled from UserData.ecore by {@link XMetaModels}. */
public class UserDataPackageImpl extends XMetaModels.ModelPackage implements UserDataPackage {

	public static UserDataPackage init() {
		return (UserDataPackage) XMetaModels.getPackage(UserDataPackage.eNS_URI);
	}

	public UserDataPackageImpl() {
		super(new UserDataFactoryImpl());
	}

	public UserDataFactory getUserDataFactory() {
		return (UserDataFactory) getEFactoryInstance();
	}

	public EClass getQuery() { return classNamed("Query"); }
}
