/* Stand-in for the metadata repository's model XMetaBasePackage (package implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.XMetaBasePackage.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackageFactory;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

/** The XMetaBasePackage package, filled from XMetaBasePackage.ecore by {@link XMetaModels}. */
public class XMetaBasePackagePackageImpl extends XMetaModels.ModelPackage implements XMetaBasePackagePackage {

	/**
	 * Only looks the package up by nsURI after XMetaModels loads every indexed .ecore file, so it
	 * gives null when the nsURI is not listed, unlike a generated EMF package, whose init() builds
	 * and registers it.
	 */
	public static XMetaBasePackagePackage init() {
		return (XMetaBasePackagePackage) XMetaModels.getPackage(XMetaBasePackagePackage.eNS_URI);
	}

	public XMetaBasePackagePackageImpl() {
		super(new XMetaBasePackageFactoryImpl());
	}

	public XMetaBasePackageFactory getXMetaBasePackageFactory() {
		return (XMetaBasePackageFactory) getEFactoryInstance();
	}

	public EClass getXMetaFolder() { return classNamed("XMetaFolder"); }
	public EClass getXMetaReference() { return classNamed("XMetaReference"); }
	public EReference getXMetaReference_ReferencedObject() { return (EReference) feature("XMetaReference", "referencedObject"); }
	public EClass getXMetaRepositoryObject() { return classNamed("XMetaRepositoryObject"); }
	public EAttribute getXMetaRepositoryObject__xmeta_created_by_user() { return (EAttribute) feature("XMetaRepositoryObject", "_xmeta_created_by_user"); }
	public EAttribute getXMetaRepositoryObject__xmeta_creation_timestamp() { return (EAttribute) feature("XMetaRepositoryObject", "_xmeta_creation_timestamp"); }
	public EAttribute getXMetaRepositoryObject__xmeta_modification_timestamp() { return (EAttribute) feature("XMetaRepositoryObject", "_xmeta_modification_timestamp"); }
	public EAttribute getXMetaRepositoryObject__xmeta_modified_by_user() { return (EAttribute) feature("XMetaRepositoryObject", "_xmeta_modified_by_user"); }
	public EAttribute getXMetaRepositoryObject__xmeta_optimistic_lock_id() { return (EAttribute) feature("XMetaRepositoryObject", "_xmeta_optimistic_lock_id"); }
	public EAttribute getXMetaRepositoryObject__xmeta_repos_object_id() { return (EAttribute) feature("XMetaRepositoryObject", "_xmeta_repos_object_id"); }
}
