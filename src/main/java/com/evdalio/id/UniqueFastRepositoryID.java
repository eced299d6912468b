/*
 * Repository id that keeps the RID as a plain string. Equality, hashing, ordering and
 * serialization all delegate to that string, so serialize returns the RID unchanged.
 */
package com.evdalio.id;

public class UniqueFastRepositoryID extends UniqueRepositoryID
{
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM " + "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
	private String fRid;

	UniqueFastRepositoryID(String rid)
	{
		super();
		fRid = rid;
	}

	/**
	 * Plain lexicographic String order, so "a.10" sorts before "a.9".
	 */
	protected int compareToIdOfSameClass(UniqueID otherID)
	{
		return fRid.compareTo(((UniqueFastRepositoryID) otherID).fRid);
	}

	public String getRID()
	{
		return fRid;
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof UniqueFastRepositoryID))
			return false;
		return fRid.equals(((UniqueFastRepositoryID) o).fRid);
	}

	public int hashCode()
	{
		return fRid.hashCode();
	}

	public String serialize()
	{
		return fRid;
	}
}
