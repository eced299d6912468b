/* Stand-in for the metadata repository's model XMetaBasePackage (factory): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.XMetaBasePackage;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the XMetaBasePackage model. */
public interface XMetaBasePackageFactory extends EFactory {
	XMetaBasePackageFactory eINSTANCE = com.ascential.xmeta.model.XMetaBasePackage.impl.XMetaBasePackageFactoryImpl.init();

	XMetaBasePackagePackage getXMetaBasePackagePackage();

}
