/*
 * Every method runs the single abstract hook defaultOp before producing its neutral result, so a
 * subclass decides in one place what happens when an unbacked member is reached. If defaultOp
 * throws, the neutral value is never returned. The class holds no fields, so values passed to
 * setters are discarded and each getter keeps its neutral answer regardless of earlier calls.
 * Being package-private, it can only be extended from within this package.
 */
package com.ibm.is.vr.client.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Package-private base that implements the whole EStructuralFeature interface with defaultOp
 * followed by a neutral result. Subclasses override only what they back. Getters left alone return
 * null, false or 0, and setters store nothing.
 */
abstract class EStructuralFeatureImplStub implements EStructuralFeature {

    // temporary 'default' operation
    abstract protected void defaultOp();
    
	/**
	 * Returning null rather than an empty list means a caller that iterates the adapters without a
	 * null check fails unless a subclass overrides this.
	 */
	public EList eAdapters() {
		defaultOp();
		return null;
	}

	public boolean eDeliver() {
		defaultOp();
		return false;
	}

	/**
	 * The flag is dropped, so eDeliver still returns false after eSetDeliver(true).
	 */
	public void eSetDeliver(boolean deliver) {
		defaultOp();
	}

	public void eNotify(Notification notification) {
		defaultOp();
	}

	public EClass eClass() {
		defaultOp();
		return null;
	}

	public Resource eResource() {
		defaultOp();
		return null;
	}

	public EObject eContainer() {
		defaultOp();
		return null;
	}

	public EStructuralFeature eContainingFeature() {
		defaultOp();
		return null;
	}

	public EReference eContainmentFeature() {
		defaultOp();
		return null;
	}

	public EList eContents() {
		defaultOp();
		return null;
	}

	public TreeIterator eAllContents() {
		defaultOp();
		return null;
	}

	public boolean eIsProxy() {
		defaultOp();
		return false;
	}

	public EList eCrossReferences() {
		defaultOp();
		return null;
	}

	/**
	 * Neither eGet overload delegates to the other, so a subclass that overrides only one still
	 * gets null from the other.
	 */
	public Object eGet(EStructuralFeature feature) {
		defaultOp();
		return null;
	}

	public Object eGet(EStructuralFeature feature, boolean resolve) {
		defaultOp();
		return null;
	}

	public void eSet(EStructuralFeature feature, Object newValue) {
		defaultOp();		
	}

	/**
	 * Because eSet keeps nothing, eIsSet reads false even right after eSet on the same feature.
	 */
	public boolean eIsSet(EStructuralFeature feature) {
		defaultOp();
		return false;
	}

	public void eUnset(EStructuralFeature feature) {
		defaultOp();		
	}

	public boolean isTransient() {
		defaultOp();
		return false;
	}

	public void setTransient(boolean isTransient) {
		defaultOp();		
	}

	public boolean isVolatile() {
		defaultOp();
		return false;
	}

	public void setVolatile(boolean isVolatile) {
		defaultOp();		
	}

	public boolean isChangeable() {
		defaultOp();
		return false;
	}

	public void setChangeable(boolean isChangeable) {
		defaultOp();		
	}

	public String getDefaultValueLiteral() {
		defaultOp();
		return null;
	}

	public void setDefaultValueLiteral(String defaultValueLiteral) {
		defaultOp();		
	}

	/**
	 * The default value is not parsed from getDefaultValueLiteral, so both return null
	 * independently of each other.
	 */
	public Object getDefaultValue() {
		defaultOp();
		return null;
	}

	public void setDefaultValue(Object defaultValue) {
		defaultOp();		
	}

	public boolean isUnsettable() {
		defaultOp();
		return false;
	}

	public void setUnsettable(boolean isUnsettable) {
		defaultOp();		
	}

	public boolean isDerived() {
		defaultOp();
		return false;
	}

	public void setDerived(boolean isDerived) {
		defaultOp();		
	}

	public EClass getEContainingClass() {
		defaultOp();
		return null;
	}

	public int getFeatureID() {
		defaultOp();
		return 0;
	}


    public Class getContainerClass() {
        defaultOp();
        return null;
    }

	/**
	 * getEAnnotations and getEAnnotation return null unless overridden. AnnotationUtil getters
	 * then report no value for such a feature.
	 */
	public EList getEAnnotations() {
		defaultOp();
		return null;
	}

	public EAnnotation getEAnnotation(String source) {
		defaultOp();
		return null;
	}

	public boolean isOrdered() {
		defaultOp();
		return false;
	}

	public void setOrdered(boolean ordered) {
		defaultOp();		
	}

	public boolean isUnique() {
		defaultOp();
		return false;
	}

	public void setUnique(boolean unique) {
		defaultOp();		
	}

	/**
	 * Lower and upper bound both read 0 and isMany reads false, so a subclass must override these
	 * together to describe a multi-valued feature.
	 */
	public int getLowerBound() {
		defaultOp();
		return 0;
	}

	/**
	 * Bounds are discarded, so setUpperBound(-1) leaves getUpperBound at 0 and isMany at false.
	 */
	public void setLowerBound(int value) {
		defaultOp();		
	}

	public int getUpperBound() {
		defaultOp();
		return 0;
	}

	public void setUpperBound(int value) {
		defaultOp();		
	}

	public boolean isMany() {
		defaultOp();
		return false;
	}

	/**
	 * isRequired is not computed from getLowerBound, so overriding the lower bound alone leaves
	 * this false.
	 */
	public boolean isRequired() {
		defaultOp();
		return false;
	}

	/**
	 * getEType and getEGenericType answer independently, so overriding one leaves the other
	 * returning null.
	 */
	public EClassifier getEType() {
		defaultOp();
		return null;
	}

	public void setEType(EClassifier eClassifier) {
		defaultOp();		
	}

	/**
	 * A null name is returned unless overridden.
	 */
	public String getName() {
		defaultOp();
		return null;
	}

	/**
	 * The name is discarded, so getName stays null after setName.
	 */
	public void setName(String value) {
		defaultOp();		
	}

	public EGenericType getEGenericType() {
		defaultOp();
		return null;
	}

	public void setEGenericType(EGenericType value) {
		defaultOp();
	}

	/**
	 * Both the operation and its arguments are ignored, and the result is null for any call.
	 */
	public Object eInvoke(EOperation operation, EList<?> arguments) {
		defaultOp();
		return null;
	}

}
