/* Stand-in for the metadata repository's model XMetaLinkPointElements (factory implementation): typed API generated over the .ecore definition. */
package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsFactory;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;

/** Factory of the XMetaLinkPointElements package: typed objects for the classes with a Java type. */
public class XMetaLinkPointElementsFactoryImpl extends XMetaModels.ModelFactory implements XMetaLinkPointElementsFactory {

	public static XMetaLinkPointElementsFactory init() {
		return (XMetaLinkPointElementsFactory) XMetaLinkPointElementsPackage.eINSTANCE.getEFactoryInstance();
	}

	/**
	 * Each registration pairs a class name with a constructor that takes the EClass; an
	 * EMF-generated factory instead selects its Impl class by classifier ID and calls a
	 * no-argument constructor.
	 */
	public XMetaLinkPointElementsFactoryImpl() {
		register("XMetaAttributeValue", com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaAttributeValueImpl::new);
		register("XMetaClosure", com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaClosureImpl::new);
		register("XMetaLinkPoint", com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaLinkPointImpl::new);
		register("XMetaReferenceToLinkPoint", com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaReferenceToLinkPointImpl::new);
		register("XMetaReferencedIdentity", com.ibm.xmeta.model.XMetaLinkPointElements.impl.XMetaReferencedIdentityImpl::new);
	}

	public XMetaLinkPointElementsPackage getXMetaLinkPointElementsPackage() {
		return (XMetaLinkPointElementsPackage) getEPackage();
	}

	/**
	 * The EClass is looked up by name on every call; EPackage.getEClassifier gives null for a name
	 * the loaded package lacks.
	 */
	public XMetaAttributeValue createXMetaAttributeValue() {
		return (XMetaAttributeValue) create((EClass) getEPackage().getEClassifier("XMetaAttributeValue"));
	}

	public XMetaClosure createXMetaClosure() {
		return (XMetaClosure) create((EClass) getEPackage().getEClassifier("XMetaClosure"));
	}

	public XMetaLinkPoint createXMetaLinkPoint() {
		return (XMetaLinkPoint) create((EClass) getEPackage().getEClassifier("XMetaLinkPoint"));
	}

	public XMetaReferenceToLinkPoint createXMetaReferenceToLinkPoint() {
		return (XMetaReferenceToLinkPoint) create((EClass) getEPackage().getEClassifier("XMetaReferenceToLinkPoint"));
	}

	public XMetaReferencedIdentity createXMetaReferencedIdentity() {
		return (XMetaReferencedIdentity) create((EClass) getEPackage().getEClassifier("XMetaReferencedIdentity"));
	}
}
