package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.util.List;

/**
 * Holds when the RID of the asset is one of the given RIDs (or, negated, is none of them).
 */
@ValueObject
public class InRidsCondition extends Condition {
	private static final long serialVersionUID = 6424416700981271545L;

	private List<String> rids;

	public List<String> getRids() {
		return rids;
	}

	public void setRids(List<String> rids) {
		this.rids = rids;
	}
}
