package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Represents an asset.
 * 
 * @see MetaClass
 * @see Property
 */
@ValueObject
public class Asset implements Serializable
{
	/**
	 * Fixed serial version so serialized assets stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = 7854789338462932844L;

	private String id;

	private String name;

	private MetaClass metaClass;

	/**
	 * Parents are held as full Asset objects, so serializing an asset also serializes its whole
	 * context chain.
	 */
	private List<Asset> context;

	private List<PropertyGroup> propertyGroups;

	/**
	 * Defaults to false, so an asset counts as not deleted until setDeleted(true) is called.
	 */
	private boolean isDeleted;

	private ChangeRequest changeRequest;

	/**
	 * Null until setTags is called. The map is stored and returned by reference.
	 */
	private Map<String, String> tags;

	private MetaInformation metaInformation;

	private SearchData searchData;

	private Permissions permissions;
	
	/**
	 * New assets start out as non-draft.
	 */
	private boolean draft = false;
	
	/**
	 * Starts at -1 until setLock is called, so an unset lock version can be told apart from
	 * version 0.
	 */
	private int lock = -1;
	/**
	 * Sets the property groups for the specified asset.
	 * 
	 * @param propertyGroups list of property groups
	 */
	public void setPropertyGroups(List<PropertyGroup> propertyGroups)
	{
		this.propertyGroups = propertyGroups;
	}

	/**
	 * Returns the ID of the specified asset.
	 * 
	 * @return asset ID
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the ID of the specified asset.
	 * 
	 * @param id asset ID
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Returns the name of the specified asset.
	 * 
	 * @return asset name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets the name of the specified asset.
	 * 
	 * @param name asset name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Returns the meta class of the specified asset.
	 * 
	 * @return meta class of the asset
	 */
	public MetaClass getMetaClass()
	{
		return metaClass;
	}

	/**
	 * Sets the meta class of the specified asset.
	 * 
	 * @param metaClass meta class of the asset
	 */
	public void setMetaClass(MetaClass metaClass)
	{
		this.metaClass = metaClass;
	}

	/**
	 * Returns the containment context of the specified asset (parent assets).
	 * 
	 * @return containment context of the asset
	 */
	public List<Asset> getContext()
	{
		return context;
	}

	/**
	 * Sets the containment context of the specified asset (parent assets).
	 * 
	 * @param context containment context of the asset
	 */
	public void setContext(List<Asset> context)
	{
		this.context = context;
	}

	/**
	 * Returns the property groups of the specified asset.
	 * 
	 * @return property groups of the asset
	 */
	public List<PropertyGroup> getPropertyGroups()
	{
		return propertyGroups;
	}

	/**
	 * Sets this asset as to be deleted
	 * 
	 * @param isDeleted <b>true</b> if this asset was removed; <b>false</b> if it is a new asset
	 */
	public void setDeleted(boolean isDeleted)
	{
		this.isDeleted = isDeleted;
	}

	/**
	 * Returns this asset as to be deleted
	 * 
	 * @return <b>true</b> if this asset was removed; <b>false</b> if it is a new asset
	 */
	public boolean isDeleted()
	{
		return isDeleted;
	}

	/**
	 * Sets the change request object to the specified object.
	 * 
	 * @param changeRequest the change request object
	 */
	public void setChangeRequest(ChangeRequest changeRequest)
	{
		this.changeRequest = changeRequest;
	}

	/**
	 * Returns the change request object.
	 * 
	 * @return the asset's change request object
	 */
	public ChangeRequest getChangeRequest()
	{
		return changeRequest;
	}

	/**
	 * Returns the tags of the specified asset.
	 * 
	 * @return tag of the asset
	 */
	public Map<String, String> getTags()
	{
		return tags;
	}

	/**
	 * Sets the tags of the specified asset.
	 * 
	 * @param tags tags of the asset
	 */
	public void setTags(Map<String, String> tags)
	{
		this.tags = tags;
	}

	/**
	 * Gets the meta information associated with the specified asset (e.g., business lineage).
	 * 
	 * @return the meta information object of the specified asset
	 */
	public MetaInformation getMetaInformation()
	{
		return metaInformation;
	}

	/**
	 * Sets the meta information associated with the specified asset (e.g., business lineage).
	 * 
	 * @param metaInformation meta information object for the specified asset
	 */
	public void setMetaInformation(MetaInformation metaInformation)
	{
		this.metaInformation = metaInformation;
	}

	/**
	 * Sets the search data of this asset.
	 * 
	 * @param searchData The search data object to be set.
	 */
	public void setSearchData(SearchData searchData)
	{
		this.searchData = searchData;
	}

	/**
	 * Gets the search data of this asset.
	 * 
	 * @return The search data object.
	 */
	public SearchData getSearchData()
	{
		return this.searchData;
	}

	/**
	 * Null until setPermissions is called, so callers must check for null before reading the
	 * flags.
	 */
	public Permissions getPermissions()
	{
		return permissions;
	}

	public void setPermissions(Permissions permissions)
	{
		this.permissions = permissions;
	}

	/**
	 * Sets as draft asset
	 * 
	 * @param draft Sets the asset as draft or not.
	 */
	public void setDraft(boolean draft)
	{
		this.draft = draft;
	}
	/**
	 *  
	 * @return draft Whether asset is in draft mode or not.
	 */
	public boolean isDraft()
	{
		return draft;
	}
	
	/**
	 * Gets the lock version number
	 * 
	 * @return lock version number
	 */
	public int getLock()
	{
		return lock;
	}
	
	/**
	 * Sets the lock version number
	 * 
	 * @param lock version number
	 */
	public void setLock(int lock)
	{
		this.lock = lock;
	}

	/**
	 * Meta information associated with an asset, which represents more information that may not be a property.
	 */
	@ValueObject
	public static class MetaInformation implements Serializable
	{
		private boolean hasBusinessLineage;

		private String searchCognosUrl;

		/**
		 * This is the only constructor, and there are no setters. Both values are fixed at
		 * creation, and an instance cannot be made without them.
		 */
		public MetaInformation(boolean hasBusinessLineage, String searchCognosUrl)
		{
			this.hasBusinessLineage = hasBusinessLineage;
			this.searchCognosUrl = searchCognosUrl;

		}

		public boolean getHasBusinessLineage()
		{
			return hasBusinessLineage;
		}

		public String getSearchCognosUrl()
		{
			return searchCognosUrl;
		}

	}
	
	/**
	 * Both flags default to false, so a fresh Permissions grants neither editing nor publishing.
	 */
	@ValueObject
	public static class Permissions implements Serializable
	{
		private boolean isEditor;
		private boolean isPublisher;
		
		public boolean isEditor()
		{
			return isEditor;
		}
		public void setEditor(boolean isEditor)
		{
			this.isEditor = isEditor;
		}
		public boolean isPublisher()
		{
			return isPublisher;
		}
		public void setPublisher(boolean isPublisher)
		{
			this.isPublisher = isPublisher;
		}
		
		
	}
}
