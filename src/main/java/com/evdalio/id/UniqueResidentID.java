/*
 * Resident id wrapping a single long, which it serializes as plain decimal digits so that
 * UniqueID.deserialize reads it back through its no-dot branch. It is a decoration concept at
 * implicit metalevel -1.
 */
package com.evdalio.id;

public final class UniqueResidentID extends UniqueID
{
	private final long fResidentID;

	UniqueResidentID(long longID)
	{
		super();
		this.fResidentID = longID;
	}

	public int hashCode()
	{
		// Folds the high and low 32 bits together, the same formula Long.hashCode uses.
		return (int) (this.fResidentID ^ (this.fResidentID >>> 32));
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof UniqueResidentID)
		{
			UniqueResidentID uniqueID = (UniqueResidentID) obj;
			return fResidentID == uniqueID.fResidentID;
		}

		return false;
	}

	protected int compareToIdOfSameClass(UniqueID otherID)
	{
		// Reads the other value through asLong, which UniqueResidentID overrides to return its
		// stored long.
		long otherLong = otherID.asLong();
		if (fResidentID < otherLong)
		{
			return -1;
		}
		if (fResidentID > otherLong)
		{
			return 1;
		}
		return 0;
	}

	public String serialize()
	{
		return Long.toString(fResidentID);
	}

	public long asLong()
	{
		return fResidentID;
	}
	
	public int getImplicitMetalevel()
	{
		return -1;
	}
	
	public final boolean isOfDecorationConcept()
	{
		return true;
	}
}
