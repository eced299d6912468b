/* Stand-in for the metadata repository's model XMetaLinkPointElements (package implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsFactory;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;

/** The XMetaLinkPointElements package, filled from XMetaLinkPointElements.ecore by {@link XMetaModels}. */
public class XMetaLinkPointElementsPackageImpl extends XMetaModels.ModelPackage implements XMetaLinkPointElementsPackage {

	/**
	 * An EMF-generated package's init builds, fills and registers the package itself; here the
	 * package comes from XMetaModels by nsURI.
	 */
	public static XMetaLinkPointElementsPackage init() {
		return (XMetaLinkPointElementsPackage) XMetaModels.getPackage(XMetaLinkPointElementsPackage.eNS_URI);
	}

	public XMetaLinkPointElementsPackageImpl() {
		super(new XMetaLinkPointElementsFactoryImpl());
	}

	public XMetaLinkPointElementsFactory getXMetaLinkPointElementsFactory() {
		return (XMetaLinkPointElementsFactory) getEFactoryInstance();
	}

	/**
	 * Classes and features are looked up by name at each call through the inherited classNamed and
	 * feature, not held in fields set up once as EMF-generated packages hold them.
	 */
	public EClass getXMetaAttributeValue() { return classNamed("XMetaAttributeValue"); }
	public EClass getXMetaClosure() { return classNamed("XMetaClosure"); }
	public EClass getXMetaLinkPoint() { return classNamed("XMetaLinkPoint"); }
	public EReference getXMetaLinkPoint_IdentityAttributeValues() { return (EReference) feature("XMetaLinkPoint", "identityAttributeValues"); }
	public EReference getXMetaLinkPoint_ReferencesFromLinkPoint() { return (EReference) feature("XMetaLinkPoint", "referencesFromLinkPoint"); }
	public EReference getXMetaLinkPoint_ReferencesToLinkPoint() { return (EReference) feature("XMetaLinkPoint", "referencesToLinkPoint"); }
	public EClass getXMetaReferenceToLinkPoint() { return classNamed("XMetaReferenceToLinkPoint"); }
	public EReference getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints() { return (EReference) feature("XMetaReferenceToLinkPoint", "referenceValueLinkPoints"); }
	public EClass getXMetaReferencedIdentity() { return classNamed("XMetaReferencedIdentity"); }
	public EClass getXMetaReferenceFromLinkPoint() { return classNamed("XMetaReferenceFromLinkPoint"); }
}
