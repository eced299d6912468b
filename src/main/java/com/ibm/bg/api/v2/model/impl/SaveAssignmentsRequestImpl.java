/*
 * Holds one request to save term and asset assignments: an upload mode that is checked when set,
 * plus two lists of assignments, serialized under the saveAssignmentsRequest element.
 * getUploadModeAsInt turns the mode string into the numeric code that the assignments handling
 * uses.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.AssetAssignment;
import com.ibm.bg.api.v2.model.SaveAssignmentsRequest;
import com.ibm.bg.api.v2.model.TermAssignment;

import java.util.List;

public class SaveAssignmentsRequestImpl extends Resource implements SaveAssignmentsRequest {
	private static final long serialVersionUID = 560553162313253164L;
	
	private String uploadMode;
	private List<TermAssignment> termAssignments;
	private List<AssetAssignment> assetAssignments;
	
	/**
	 * Package-private, so instances are made within this package or by reflection while XML is
	 * read.
	 */
	SaveAssignmentsRequestImpl() {
	}

	public String getUploadMode() {
		return uploadMode;
	}

	/**
	 * Only the exact, case-sensitive values ADDITIVE, REPLACE and REMOVAL are accepted; anything
	 * else throws and keeps the previous mode.
	 */
	public void setUploadMode(String uploadMode) {
		// A null argument throws NullPointerException here rather than IllegalArgumentException,
		// because equals is called on it.
		if (uploadMode.equals("ADDITIVE") || uploadMode.equals("REPLACE") || uploadMode.equals("REMOVAL")) {
			this.uploadMode = uploadMode;
		} else {
			throw new IllegalArgumentException("Illegal uploadMode: " + uploadMode + ". Valid values are:" + "ADDITIVE" +","+ "REPLACE" +","+ "REMOVAL" );
		}
	}

	public List<TermAssignment> getTermAssignments() {
		return termAssignments;
	}

	public void setTermAssignments(List<TermAssignment> termAssignments) {
		this.termAssignments = termAssignments;
	}

	public List<AssetAssignment> getAssetAssignments() {
		return assetAssignments;
	}

	public void setAssetAssignments(List<AssetAssignment> assetAssignments) {
		this.assetAssignments = assetAssignments;
	}

	@Override
	public void preSerialization() {
		// nothing to do		
	}

	/*
	 * Support for assignments handler.
	 */
	public int getUploadModeAsInt() {
		// REPLACE gives 1 and REMOVAL gives 3. ADDITIVE, an unset (null) mode and any other value
		// fall through to 2.
		if ("REPLACE".equals(uploadMode)) {
			return 1;			
		} else if ("REMOVAL".equals(uploadMode)) {
			return 3;			
		}
		return 2;
	}

}
