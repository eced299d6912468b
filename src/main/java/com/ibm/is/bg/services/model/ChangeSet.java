package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * handle value object storing changes in set assets, based on asset's guid
 * 
 *
 */
@ValueObject
public class ChangeSet implements Serializable
{
	public static final String IBM_COPYRIGHT ="Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	/**
	 * Fixed serial version so serialized change sets stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = -3034244597824645590L;
	
	/**
	 * assetIds and assetVersionMap are set independently. Nothing here checks that the map has an
	 * entry for every listed id.
	 */
	private List<String> assetIds;
	
	private MetaClass metaClass;
	
	/**
	 * Maps asset id to version. Values are boxed Integers, so an entry may hold null.
	 */
	private Map<String, Integer> assetVersionMap;

	private String historyComment;
	
	/**
	 * The single metaClass and this property list apply to every asset in assetIds.
	 */
	private List<Property> properties;
	
	private String cacheId;
	
	/**
	 * Defaults to false, so changes are not forced unless a caller opts in.
	 */
	private boolean forcePermission;
	
	/**
	 * Defaults to false, so optimistic lock checking stays on unless a caller turns it off.
	 */
	private boolean ignoreOptimisticLocks = false;

	/**
	 * @return the list of assets ids to update
	 */
	public List<String> getAssetIds()
	{
		return assetIds;
	}

	/**
	 * @param assetIds list of assets ids to update
	 */
	public void setAssetIds(List<String> assetIds)
	{
		this.assetIds = assetIds;
	}

	/**
	 * @return the list of properties to update
	 */
	public List<Property> getProperties()
	{
		return properties;
	}

	/**
	 * @param properties list of properties to update
	 */
	public void setProperties(List<Property> properties)
	{
		this.properties = properties;
	}

	/**
	 * @return meta class of assets to change
	 */
	public MetaClass getMetaClass()
	{
		return metaClass;
	}

	/**
	 * @param metaClass meta class of assets to change 
	 */
	public void setMetaClass(MetaClass metaClass)
	{
		this.metaClass = metaClass;
	}

	/**
	 * @param cacheId cache id 
	 */
	public void setCacheId(String cacheId)
	{
		this.cacheId = cacheId;
	}
	
	/**
	 * @return cache Id 
	 */
	public String getCacheId()
	{
		return cacheId;
	}
	
	/**
	 * @param historyComment change set comment
	 */
	public void setHistoryComment(String historyComment)
	{
		this.historyComment = historyComment;
	}
	
	/**
	 * @return change set comment
	 */
	public String getHistoryComment()
	{
		return historyComment;
	}

	/**
	 * @param forcePermission User explicitly requested to make changes
	 * regardless of whether draft already exists or other publisher is editing the asset
	 */
	public void setForcePermission(boolean forcePermission) 
	{
		this.forcePermission = forcePermission;
	}

	/**
	 * @return whether the user has explicitly requested to make changes regardless of whether draft already exists or other user is editing the asset
	 */
	public boolean isForcePermission() 
	{
		return forcePermission;
	}

	/**
	 * @return map holding pairs asset id - version
	 */
	public Map<String, Integer> getAssetVersionMap()
	{
		return assetVersionMap;
	}

	/** Set map holding pairs asset id - version
	 * @param assetVersionMap map holding pairs asset id - version
	 */
	public void setAssetVersionMap(Map<String, Integer> assetVersionMap)
	{
		this.assetVersionMap = assetVersionMap;
	}
	/** Disable/enable optimistic lock checks
	 * @param ignoreOptimisticLocks disable optimistic lock checking if <b>true</b>; enable optimistic lock checking if <b>false</b>
	 */
	public void setIgnoreOptimisticLocks(boolean ignoreOptimisticLocks)
	{
		this.ignoreOptimisticLocks = ignoreOptimisticLocks;
	}
	/**
	 * @return <b>true</b> if optimistic lock checking is disabled; <b>false</b> if it is enabled
	 */
	public boolean isIgnoreOptimisticLocks()
	{
		return ignoreOptimisticLocks;
	}
}
