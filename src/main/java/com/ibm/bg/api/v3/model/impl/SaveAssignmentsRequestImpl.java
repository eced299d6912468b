/*
 * Carries a request to save assignments: an upload mode plus four lists of term, asset, label and
 * asset-to-labels assignments, each held by reference. The mode is checked when set and later
 * mapped to an int for the assignments handler. Serialization needs no preparation here.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.AssetAssignment;
import com.ibm.bg.api.v3.model.AssetToLabelsAssignment;
import com.ibm.bg.api.v3.model.LabelAssignment;
import com.ibm.bg.api.v3.model.SaveAssignmentsRequest;
import com.ibm.bg.api.v3.model.TermAssignment;

import java.util.List;

public class SaveAssignmentsRequestImpl extends Resource implements SaveAssignmentsRequest {
	private static final long serialVersionUID = 560553162313253164L;
	
	private String uploadMode;
	private List<TermAssignment> termAssignments;
	private List<AssetAssignment> assetAssignments;
	private List<LabelAssignment> labelAssignments;
	private List<AssetToLabelsAssignment> assetToLabelsAssignments;
	
	/**
	 * Package-private, so instances are created only within this package; uploadMode starts null.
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
		// A null argument throws NullPointerException here, before the IllegalArgumentException
		// path is reached.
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

	public List<LabelAssignment> getLabelAssignments() {
		return labelAssignments;
	}

	public void setLabelAssignments(List<LabelAssignment> labelAssignments) {
		this.labelAssignments = labelAssignments;
	}

	public List<AssetToLabelsAssignment> getAssetToLabelsAssignments() {
		return assetToLabelsAssignments;
	}

	public void setAssetToLabelsAssignments(List<AssetToLabelsAssignment> assetToLabelsAssignments) {
		this.assetToLabelsAssignments = assetToLabelsAssignments;
	}

	/**
	 * The lists, including null ones, are serialized exactly as set.
	 */
	@Override
	public void preSerialization() {
		// nothing to do		
	}

	/*
	 * Support for assignments handler.
	 */
	public int getUploadModeAsInt() {
		// Maps REPLACE to 1 and REMOVAL to 3. ADDITIVE and a never-set null mode both fall through
		// to 2, so an unset mode maps the same as ADDITIVE; the constant-first equals keeps null
		// from throwing.
		if ("REPLACE".equals(uploadMode)) {
			return 1;			
		} else if ("REMOVAL".equals(uploadMode)) {
			return 3;			
		}
		return 2;
	}

}
