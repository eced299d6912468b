/*
 * Serializable tree node that wraps an Asset together with the id of its parent node, a permission
 * string and two folder flags; a node refers to its parent only through the parentId string, not
 * through an object reference.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

@ValueObject
public class AssetTreeNode implements TreeNode, Serializable
{
	private static final long serialVersionUID = 1795592991966890952L;

	private Asset asset;

	private boolean isFolder;
	
	/**
	 * Kept apart from isFolder, so a node can be shown as a folder without being one, or the
	 * reverse; both flags start as false.
	 */
	private boolean isDisplayedAsFolder;
	
	private String parentId;
	
	private String permission;

	public String getParentId()
	{
		return parentId;
	}

	public void setParentId(String parentId)
	{
		this.parentId = parentId;
	}

	public Asset getAsset()
	{
		return asset;
	}

	public void setAsset(Asset asset)
	{
		this.asset = asset;
	}

	public boolean isFolder()
	{
		return isFolder;
	}

	public void setFolder(boolean isFolder)
	{
		this.isFolder = isFolder;
	}
		
	public void setDisplayedAsFolder( boolean isDisplayedAsFolder )
	{
		this.isDisplayedAsFolder = isDisplayedAsFolder;
	}
	
	public boolean isDisplayedAsFolder()
	{
		return isDisplayedAsFolder;
	}

	public String getPermission()
	{
		return permission;
	}

	public void setPermission(String permission)
	{
		this.permission = permission;
	}
	
	
}
