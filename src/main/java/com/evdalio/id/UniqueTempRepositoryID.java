/*
 * Temporary id for a repository object of an EPackage, told apart by a number taken from
 * UIDDispenser when it is built. It sits at implicit metalevel 1, is not a decoration concept, and
 * serializes as "rid:<package name>*<number>". Two ids for the same package are equal only if they
 * also share that number.
 */
package com.evdalio.id;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.id.highlow.UIDDispenser;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ComparatorUtil;

import org.eclipse.emf.ecore.EPackage;

public final class UniqueTempRepositoryID extends UniqueID
{
	private final long fTempID;
	private final EPackage fEPackage;

	UniqueTempRepositoryID(EPackage ePackage)
	{
		fEPackage = ePackage;
		fTempID = UIDDispenser.getDispenser().getNextId();
	}

	static UniqueTempRepositoryID parseFrom(String serializedID) throws UniqueIdDeserializationException
	{
		assert false;
		return null;
	}

	public EPackage getEPackage()
	{
		return fEPackage;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof UniqueTempRepositoryID))
			return false;

		final UniqueTempRepositoryID id = (UniqueTempRepositoryID) o;

		if (!fEPackage.equals(id.fEPackage))
			return false;
		if (fTempID != id.fTempID)
			return false;

		return true;
	}

	public int hashCode()
	{
		// The cast keeps only the low 32 bits of the number before the package hash is mixed in
		// with factor 29.
		int result = (int) fTempID;
		result = 29 * result + fEPackage.hashCode();
		return result;
	}

	protected int compareToIdOfSameClass(UniqueID otherID)
	{
		final UniqueTempRepositoryID otherRepID = (UniqueTempRepositoryID) otherID;
		// Orders by package name first, then by number, so package "a" with 9 sorts before package
		// "b" with 1.
		int c = fEPackage.getName().compareTo(otherRepID.fEPackage.getName());
		if (c != 0)
			return c;
		c = ComparatorUtil.compareLong(fTempID, otherRepID.fTempID);

		return c;
	}
	
	public int getImplicitMetalevel()
	{
		return 1;
	}
	
	public final boolean isOfDecorationConcept()
	{
		return false;
	}

	public String serialize()
	{
		return StringUtil.concat(new String[]
		{"rid:", fEPackage.getName(), "*", "" + fTempID});
	}
}
