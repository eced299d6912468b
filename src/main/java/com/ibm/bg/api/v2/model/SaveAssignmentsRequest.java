/*
 * Serializable request that carries term and asset assignment lists together with an upload mode
 * string.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.List;

public interface SaveAssignmentsRequest extends Serializable {
	
	/**
	 * Mode strings for setUploadMode; UploadAssignmentsRequest names the same modes as int codes,
	 * so the two are not interchangeable.
	 */
	public final static String REPLACE="REPLACE";
	public final static String ADDITIVE="ADDITIVE";
	public final static String REMOVAL="REMOVAL";


	public String getUploadMode();
	public void setUploadMode(String mode);
	
	public List<TermAssignment> getTermAssignments();
	public void setTermAssignments(List<TermAssignment> termAssignments);
	
	public List<AssetAssignment> getAssetAssignments();
	public void setAssetAssignments(List<AssetAssignment> assetAssignments);
}
