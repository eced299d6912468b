/*
 * Identifies the opposite side of an Ecore reference, holding the EReference itself, and counts as
 * a decoration concept at metalevel 2. The serialized form is "opposite:" followed by the ordinary
 * feature id "efeat:<package>*<class>*<reference>". parseFrom strips that prefix and hands the
 * rest back to UniqueID.deserialize to recover the feature. Ordering uses the reference, class and
 * package names, while equality and hashing use the EReference object.
 */
package com.evdalio.id;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class UniqueOppositeEReferenceID extends UniqueID
{
	private final EReference fEReference;

	public UniqueOppositeEReferenceID(EReference eReference)
	{
		assert eReference != null;
		this.fEReference = eReference;
	}

	static UniqueOppositeEReferenceID parseFrom(String serializedID) throws UniqueIdDeserializationException
	{
		// With assertions off, a decoded feature that is not a reference shows up here as a
		// ClassCastException.
		final EStructuralFeature feat = deserializeEFeatureHandle(serializedID);
		return new UniqueOppositeEReferenceID((EReference) feat);
	}

	private static EStructuralFeature deserializeEFeatureHandle(String serializedHandle)
	{
		assert serializedHandle != null;
		assert serializedHandle.startsWith(OPPOSITE_EREF_ID_PREFIX) : serializedHandle;
		String featIdStr = serializedHandle.substring(OPPOSITE_EREF_ID_PREFIX.length());

		// For "opposite:efeat:p*C*r" this passes "efeat:p*C*r", which deserialize routes to
		// UniqueEFeatureID.parseFrom.
		UniqueEFeatureID featID = (UniqueEFeatureID) deserialize(featIdStr);
		EStructuralFeature feat = featID.getEFeature();
		assert feat instanceof EReference : feat;
		return feat;
	}

	public EStructuralFeature getEReference()
	{
		return fEReference;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof UniqueOppositeEReferenceID))
			return false;

		final UniqueOppositeEReferenceID id = (UniqueOppositeEReferenceID) o;

		if (!fEReference.equals(id.fEReference))
			return false;

		return true;
	}

	public int hashCode()
	{
		return fEReference.hashCode();
	}

	/**
	 * Compares the reference name first, then the containing class name, then the package name.
	 * References named "a" therefore sort before those named "b" whatever their class.
	 */
	protected int compareToIdOfSameClass(UniqueID otherID)
	{
		final UniqueOppositeEReferenceID otherEFeatID = (UniqueOppositeEReferenceID) otherID;

		int c = fEReference.getName().compareTo(otherEFeatID.fEReference.getName());
		if (c != 0)
			return c;

		c = getEClass().getName().compareTo(otherEFeatID.getEClass().getName());
		if (c != 0)
			return c;

		c = getEPackage().getName().compareTo(otherEFeatID.getEPackage().getName());

		return c;
	}

	public int getImplicitMetalevel()
	{
		return 2;
	}
	public final boolean isOfDecorationConcept()
	{
		return true;
	}

	private EPackage getEPackage()
	{
		return getEClass().getEPackage();
	}

	private EClass getEClass()
	{
		return fEReference.getEContainingClass();
	}

	public String serialize()
	{
		return StringUtil.concat(new String[]
		{OPPOSITE_EREF_ID_PREFIX + "efeat:", getEPackage().getName(), "*",
			 getEClass().getName(), "*", fEReference.getName()});
	}
	public ENamedElement getEConcept()
	{
		return fEReference;
	}
}
