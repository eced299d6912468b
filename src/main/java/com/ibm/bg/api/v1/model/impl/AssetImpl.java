package com.ibm.bg.api.v1.model.impl;

import com.ibm.bg.api.v1.model.Asset;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;

import java.util.List;

/**
 * Base class for all Assets that can be found in the Business Glossary. Includes implementation of 
 * Asset interface.
 */
public class AssetImpl extends BaseObjectImpl implements Asset {
	
	private static final long serialVersionUID = 1646272230041508926L;

	/**
	 * The dbms of the asset.
	 */
	private String dbms;
	/**
	 * The database instance of the asset.
	 */
	private String dbInstance;
	/**
	 * The database path of the asset.
	 */
	private String dbPath;
	/**
	 * The type of the asset.
	 */
	private String assetType;
	/**
	 * The terms assigned to the asset.
	 */	
	private List assignedTerms;
	/**
	 * The logical model namespace of the asset.
	 */	
	private String logicalModelNamespace;

	
	/**
	 * Retrieves the value of dbms for the asset.
	 * 
	 * @return
	 * The value of dbms for the asset.
	 */
	public String getDbms() {
		// Throws IllegalStateException unless the state is INFLATED; the other database getters
		// follow the same rule.
		validateState();
		return this.dbms;
	}
	
	/**
	 * Sets the value of dbms for the asset.
	 * 
	 * @param dbms
	 * The value of dbms for the asset.
	 */
	public void setDbms(String dbms) {
		this.dbms = dbms;
	}
	
	/**
	 * Retrieves the value of dbInstance for the asset.
	 * 
	 * @return
	 * The value of dbInstance for the asset.
	 */
	public String getDbInstance() {
		validateState();
		return this.dbInstance;
	}
	
	/**
	 * Sets the value of dbInstance for the asset.
	 * 
	 * @param dbInstance
	 * The value of dbInstance for the asset.
	 */
	public void setDbInstance(String dbInstance) {
		this.dbInstance = dbInstance;
	}
	
	
	/**
	 * Retrieves the value of dbPath for the asset.
	 * 
	 * @return
	 * The value of dbPath for the asset.
	 */
	public String getDbPath() {
		validateState();
		return this.dbPath;
	}
	
	/**
	 * Sets the value of dbPath for the asset.
	 * 
	 * @param dbPath
	 * The value of dbPath for the asset.
	 */
	public void setDbPath(String dbPath) {
		this.dbPath = dbPath;
	}
	
	/**
	 * Retrieve the type of the asset.
	 * 
	 * @return
	 * The type of the Asset
	 */
	public String getAssetType() {
		// This getter does not call validateState, so it can be read on a deflated asset.
		return this.assetType;
	}
	
	
	/**
	 * Sets the assetType property of the asset.
	 * 
	 * @param type
	 * The value of assetType for the asset.
	 */
	public void setAssetType(String type) {
		this.assetType = type;
	}

	/**
	 * Sets object type for given asset.
	 */
	public void setObjectType() {
		// This is called from the BaseObjectImpl constructor, before any AssetImpl field is
		// initialized.
		super.setObjectType(ASSET_OBJECT);
	}	
	
	/**
	 * Sets uri for an asset.
	 */
	public void setUri() {
		// This is called by setRid. It builds the asset URI from the rid, and setUri(String) then
		// leaves the rid alone because it is no longer null.
		setUri(GlossaryAPIResourceUtils.getAssetURI(rid));
	}	
	
	/**
	 * Returns the list of assigned terms to this asset.
	 * 
	 * @return
	 * The list of assigned terms to this asset.
	 */
	public List getAssignedTerms() {

		return assignedTerms;
	}


	/**
	 * Sets the list of assigned terms for this asset.
	 * 
	 * @param assignedTerms
	 * The list of assigned terms for this asset.
	 */
	public void setAssignedTerms(List assignedTerms) {
		this.assignedTerms = assignedTerms;
	}
	

	public void preSerialization() {
		// The inherited step prepares this object's own name and uri first.
		super.preSerialization();		
		
		this.context = FixNull.fixList(this.context);
		// The loop relies on fixList returning a non-null list.
		for (int i = 0; i < context.size(); i++) {			
			// Every context entry must be an AssetImpl, or this throws ClassCastException.
			AssetImpl am = (AssetImpl) context.get(i);
	
			am.name = FixNull.fixString(am.name); 
			am.uri = FixNull.fixString(am.uri);		
		}
		
		this.assetType = FixNull.fixString(assetType);



		this.assignedTerms = FixNull.fixList(this.assignedTerms);
		

	}		

}
