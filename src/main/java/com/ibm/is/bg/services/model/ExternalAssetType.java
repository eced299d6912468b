package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

/**
 * A type of external asset that terms can be assigned to: its name, description and the URL of
 * its icon. The list of types is kept as XML in an application setting.
 */
@ValueObject
public class ExternalAssetType implements Serializable {
	private static final long serialVersionUID = 4147205719253466391L;

	private String typeName;

	private String typeDescription;

	private String iconUrl;

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
