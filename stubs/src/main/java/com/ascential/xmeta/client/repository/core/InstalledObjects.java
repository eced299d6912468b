/* Stand-in for the metadata repository's installed content: the objects a repository holds from
 * its installation on, which the glossary finds by name (the security directory that stewards
 * are listed in, and the steward contact role). A new store gets them once. */
package com.ascential.xmeta.client.repository.core;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

import ASCLModel.ASCLModelPackage;

final class InstalledObjects {

	private InstalledObjects() {
	}

	/** Saves the installed objects into the (new) store. */
	static void create() {
		ISandboxClient client = CoreRepositoryClientFactory.createSandboxClient();
		try {
			client.beginTransaction();
			client.markForSave(create("Directory", "Security Directory"));
			client.markForSave(create("ContactRole", "Steward"));
			client.save();
			client.commitTransaction();
		} finally {
			client.release();
		}
	}

	private static EObject create(String className, String name) {
		EClass eClass = (EClass) ASCLModelPackage.eINSTANCE.getEClassifier(className);
		EObject object = EcoreUtil.create(eClass);
		object.eSet(eClass.getEStructuralFeature("name"), name);
		return object;
	}
}
