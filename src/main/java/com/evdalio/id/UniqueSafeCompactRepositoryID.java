/*
 * Repository id that stores the RID as the bytes from String.getBytes in the platform default
 * charset. getRID and serialize decode those bytes back the same way. Comparison, equality and a
 * lazily cached hash all work on the raw bytes.
 */
package com.evdalio.id;

import java.util.Arrays;

public class UniqueSafeCompactRepositoryID extends UniqueRepositoryID
{
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM " + "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

	private final byte[] fRidBytes;
	/**
	 * fHashCode is memoized, so we don't need to rehash each time; 0 means not computed yet.
	 */
	private int fHashCode = 0; 

	public UniqueSafeCompactRepositoryID(String repositoryID)
	{
		fRidBytes = repositoryID.getBytes();		
	}

	protected int compareToIdOfSameClass(UniqueID otherID)
	{
		final UniqueSafeCompactRepositoryID otherRepID = (UniqueSafeCompactRepositoryID) otherID;
		int c = 0;
		// Compares byte by byte as signed values, so bytes of 0x80 and above sort before ASCII
		// bytes. When one array is a prefix of the other, the shorter one sorts first, so "ab"
		// comes before "abc".
		for (int i = 0; i < this.fRidBytes.length; i++)
		{
			byte b1 = this.fRidBytes[i];
			if (i >= otherRepID.fRidBytes.length)
			{
				return 1;
			}
			byte b2 = otherRepID.fRidBytes[i];
			c = b1 - b2;
			if (c != 0)
			{
				return c;
			}
		}
		if (otherRepID.fRidBytes.length > this.fRidBytes.length)
		{
			return -1;
		}
		return c;
	}

	public String getRID()
	{
		return new String(this.fRidBytes);
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof UniqueSafeCompactRepositoryID))
			return false;

		final UniqueSafeCompactRepositoryID otherID = (UniqueSafeCompactRepositoryID) o;
		if (fRidBytes.length != otherID.fRidBytes.length)
		{
			return false;
		}

		// first compare the hash codes as it is faster than comparing byte arrays
		if (this.fHashCode != otherID.fHashCode && this.fHashCode != 0 && otherID.fHashCode != 0)
		{
			// Reached only when both hashes are already cached and differ. A zero hash counts as
			// not yet computed, so it never takes this shortcut.
			return false;
		}

		if (!Arrays.equals(this.fRidBytes, otherID.fRidBytes))
		{
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		if (this.fHashCode == 0)
		{
			int hash = 0;
			int multiplier = 1;
			// Walks from the last byte with multipliers 1, 31, 961 and so on, since (m << 5) - m
			// is 31m. This is the String.hashCode formula over bytes: "ab" gives 98 + 97*31 =
			// 3105. A result of 0 is recomputed on every call.
			for (int i = this.fRidBytes.length - 1; i >= 0; i--)
			{
				hash += this.fRidBytes[i] * multiplier;
				final int shifted = multiplier << 5;
				multiplier = shifted - multiplier;
			}
			
			this.fHashCode = hash;
		}
		
		return this.fHashCode;
	}

	public String serialize()
	{
		return getRID();
	}
}
