/* Stand-in for the metadata repository's model XMetaBasePackage (package): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.XMetaBasePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The XMetaBasePackage package: loaded from its .ecore definition and registered by nsURI. */
public interface XMetaBasePackagePackage extends EPackage {
	String eNAME = "XMetaBasePackage";
	String eNS_URI = "http:///com/ascential/xmeta/model/3/XMetaBasePackage.ecore";
	String eNS_PREFIX = "XMetaBasePackage";

	XMetaBasePackagePackage eINSTANCE = com.ascential.xmeta.model.XMetaBasePackage.impl.XMetaBasePackagePackageImpl.init();

	XMetaBasePackageFactory getXMetaBasePackageFactory();

	EClass getXMetaFolder();
	EClass getXMetaReference();
	EReference getXMetaReference_ReferencedObject();
	EClass getXMetaRepositoryObject();
	EAttribute getXMetaRepositoryObject__xmeta_created_by_user();
	EAttribute getXMetaRepositoryObject__xmeta_creation_timestamp();
	EAttribute getXMetaRepositoryObject__xmeta_modification_timestamp();
	EAttribute getXMetaRepositoryObject__xmeta_modified_by_user();
	EAttribute getXMetaRepositoryObject__xmeta_optimistic_lock_id();
	EAttribute getXMetaRepositoryObject__xmeta_repos_object_id();
}
