/* Stand-in for the metadata repository's model XMetaLinkPointElements (factory): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the XMetaLinkPointElements model. */
public interface XMetaLinkPointElementsFactory extends EFactory {
	XMetaLinkPointElementsFactory eINSTANCE = com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointElementsFactoryImpl.init();

	XMetaLinkPointElementsPackage getXMetaLinkPointElementsPackage();

	XMetaAttributeValue createXMetaAttributeValue();
	XMetaClosure createXMetaClosure();
	XMetaLinkPoint createXMetaLinkPoint();
	XMetaReferenceToLinkPoint createXMetaReferenceToLinkPoint();
	XMetaReferencedIdentity createXMetaReferencedIdentity();
}
