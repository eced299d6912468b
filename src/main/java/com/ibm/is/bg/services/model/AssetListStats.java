/*
 * Serializable value object carrying three counts for an asset list: selected, added and removed,
 * each a plain int that starts at zero and is set on its own, with no checks on sign or between
 * counts.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

@ValueObject
public class AssetListStats implements Serializable
{

	private static final long serialVersionUID = 5616572728211216632L;

	private int numSelected;
	
	private int numAdded;
	
	private int numRemoved;

	public int getNumSelected()
	{
		return numSelected;
	}

	public void setNumSelected(int numSelected)
	{
		this.numSelected = numSelected;
	}

	public int getNumAdded()
	{
		return numAdded;
	}

	public void setNumAdded(int numAdded)
	{
		this.numAdded = numAdded;
	}

	public int getNumRemoved()
	{
		return numRemoved;
	}

	public void setNumRemoved(int numRemoved)
	{
		this.numRemoved = numRemoved;
	}
	
}
