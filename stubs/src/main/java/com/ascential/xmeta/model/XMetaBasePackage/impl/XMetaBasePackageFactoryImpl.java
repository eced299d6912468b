/* Stand-in for the metadata repository's model XMetaBasePackage (factory implementation): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.XMetaBasePackage.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackageFactory;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;

/** Factory of the XMetaBasePackage package: typed objects for the classes with a Java type. */
public class XMetaBasePackageFactoryImpl extends XMetaModels.ModelFactory implements XMetaBasePackageFactory {

	public static XMetaBasePackageFactory init() {
		return (XMetaBasePackageFactory) XMetaBasePackagePackage.eINSTANCE.getEFactoryInstance();
	}

	public XMetaBasePackageFactoryImpl() {
		register("XMetaRepositoryObject", com.ascential.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl::new);
	}

	public XMetaBasePackagePackage getXMetaBasePackagePackage() {
		return (XMetaBasePackagePackage) getEPackage();
	}

}
