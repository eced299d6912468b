/*
 * Shared state of users and groups: contact fields, notes, managed assets, a steward flag and an
 * id tied to the uri. preSerialization fills in null strings and lists and keeps managed assets
 * only for stewards. The getters treat an unset steward flag as false and derive a missing id from
 * the uri. setUri fills a null id from the uri, and setId then calls the no-argument setUri.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Principal;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Abstract implementation of the Principal interface
 */
public abstract class PrincipalImpl extends BaseObjectImpl implements Principal {
	private static final long serialVersionUID = 8015199747379790084L;
	protected String id;
	protected Boolean steward;
	protected String organization;
	protected String emailAddress;
	protected String officePhoneNumber;
	protected String cellPhoneNumber;
	protected String faxNumber;
	protected String location;
	protected String businessAddress;
	protected List notes;
	protected List managedAssets;
	
	public void preSerialization() {
		// Base fields are fixed first; id is not touched here and can stay null.
		super.preSerialization();
		organization = FixNull.fixString(organization);
		emailAddress = FixNull.fixString(emailAddress);
		officePhoneNumber = FixNull.fixString(officePhoneNumber);
		cellPhoneNumber = FixNull.fixString(cellPhoneNumber);
		faxNumber = FixNull.fixString(faxNumber);
		location = FixNull.fixString(location);
		businessAddress = FixNull.fixString(businessAddress);
		notes = FixNull.fixList(notes);
		// Asset contexts are fixed before the steward check below, which can then drop the whole
		// list; each entry must be an AssetImpl, or the cast throws ClassCastException.
		if ( managedAssets != null )
		{
			Iterator it = managedAssets.iterator();
			while ( it.hasNext() )
			{
				AssetImpl asset = (AssetImpl) it.next();
				asset.setContext( FixNull.fixList( asset.getContext() ) );
			}
		}
		// An unset steward flag becomes false. For example, steward null with two managed assets
		// gives FALSE and managedAssets null, while steward TRUE with a null list gives an empty
		// list.
		steward = ( steward == null ? Boolean.FALSE : steward );
		if ( steward.equals( Boolean.FALSE ) )
			managedAssets = null;
		else
			managedAssets = FixNull.fixList(managedAssets);
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getOfficePhoneNumber() {
		return officePhoneNumber;
	}

	public void setOfficePhoneNumber(String officePhoneNumber) {
		this.officePhoneNumber = officePhoneNumber;
	}

	public String getCellPhoneNumber() {
		return cellPhoneNumber;
	}

	public void setCellPhoneNumber(String cellPhoneNumber) {
		this.cellPhoneNumber = cellPhoneNumber;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getBusinessAddress() {
		return businessAddress;
	}

	public void setBusinessAddress(String businessAddress) {
		this.businessAddress = businessAddress;
	}

	public List getManagedAssets() {
		return managedAssets;
	}

	public void setManagedAssets(List managedAssets) {
		this.managedAssets = managedAssets;
	}

	public boolean isSteward() {
		if (steward == null)
			return false;
		return steward;
	}
    
	public boolean isUser() {
		// Returns false while objectType is null; otherwise true only for exactly "user".
		return ( objectType != null && objectType.equals("user") );
	}
    
	public void setSteward(Boolean steward) {
		this.steward = steward;
	}

	/**
	 * A null id is derived from the uri on each call without being stored; the result is null when
	 * both id and uri are null.
	 */
	public String getId() {
		if (id == null && uri != null)
			return GlossaryAPIResourceUtils.getIdFromUri(uri);
		return id;
	}

	public void setId(String id) {
		this.id = id;
        // This runs after the id is stored, so the no-argument setUri sees the new id.
        setUri();
	}
	
	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
		// The id is filled from the uri only while it is null; a later uri change keeps the old
		// id.
		if ( id == null )
			setId( GlossaryAPIResourceUtils.getIdFromUri(uri) );
	}

	public List getNotes() {
		return notes;
	}

	public void setNotes(List notes) {
		this.notes = notes;
	}

}
