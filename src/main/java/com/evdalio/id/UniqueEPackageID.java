/*
 * Identifies an Ecore package by its name alone and looks the package up again in the project
 * model's physical model registry whenever it is needed. Instances are built from an EPackage,
 * either directly or through parseFrom after SerializeUtil turns an "epackage:" string back into a
 * package. Equality, hashing, ordering and serialization all rest on the stored name.
 */
package com.evdalio.id;

import com.ibm.is.vr.client.impl.SerializeUtil;
import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.persistence.hib.PersistenceUtil;

import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;

public class UniqueEPackageID  extends UniqueEcoreID
{
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM " + "\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * The only state of the id, so two packages with the same name give equal ids that hash and
	 * sort alike.
	 */
	private final String fName;

	UniqueEPackageID(EPackage ePackage)
	{
		assert ePackage != null;
		fName = ePackage.getName();
		assert fName != null : "Null name in epackage " + ePackage;
	}

	static UniqueEPackageID parseFrom(String serializedID) throws UniqueIdDeserializationException
	{
		EPackage ePkg = SerializeUtil.deserializeEPackage(serializedID, PersistenceUtil.getProjectModel()
			.getPhysicalModelRegistry());
		return new UniqueEPackageID(ePkg);
	}

	/**
	 * Looks the package up on every call, so the result is whatever the registry holds for this
	 * name at that moment.
	 */
	public EPackage getEPackage()
	{
		return SerializeUtil.retrieveEPackage(fName, PersistenceUtil.getProjectModel().getPhysicalModelRegistry());
	}

	String getName()
	{
		return fName;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof UniqueEPackageID))
			return false;

		final UniqueEPackageID id = (UniqueEPackageID) o;

		if (!fName.equals(id.fName))
			return false;

		return true;
	}

	public int hashCode()
	{
		int result = fName.hashCode();
		return result;
	}

	protected int compareToIdOfSameClass(UniqueID otherID)
	{
		return fName.compareTo(((UniqueEPackageID) otherID).fName);
	}

	public String serialize()
	{
		return SerializeUtil.serializeEPackage(fName);
	}

	public ENamedElement getEConcept()
	{
		return getEPackage();
	}
}
