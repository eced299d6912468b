/* Stand-in for the metadata repository's model XMetaLinkPointElements (package): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The XMetaLinkPointElements package: loaded from its .ecore definition and registered by nsURI. */
public interface XMetaLinkPointElementsPackage extends EPackage {
	String eNAME = "XMetaLinkPointElements";
	String eNS_URI = "http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore";
	String eNS_PREFIX = "XMetaLinkPointElements";

	XMetaLinkPointElementsPackage eINSTANCE = com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointElementsPackageImpl.init();

	XMetaLinkPointElementsFactory getXMetaLinkPointElementsFactory();

	EClass getXMetaAttributeValue();
	EClass getXMetaClosure();
	EClass getXMetaLinkPoint();
	EReference getXMetaLinkPoint_IdentityAttributeValues();
	EReference getXMetaLinkPoint_ReferencesFromLinkPoint();
	EReference getXMetaLinkPoint_ReferencesToLinkPoint();
	EClass getXMetaReferenceToLinkPoint();
	EReference getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints();
	EClass getXMetaReferencedIdentity();
	EClass getXMetaReferenceFromLinkPoint();
}
