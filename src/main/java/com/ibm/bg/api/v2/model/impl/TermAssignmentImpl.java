/*
 * Term view over AbstractAssignmentImpl: the term RID is stored as the assignment's rid, and the
 * assigned asset RIDs as its object RIDs, through the inherited accessors.
 */
package com.ibm.bg.api.v2.model.impl;

import com.ibm.bg.api.v2.model.TermAssignment;

import java.util.List;

public class TermAssignmentImpl extends AbstractAssignmentImpl implements TermAssignment {
	private static final long serialVersionUID = 9053870650079328267L;

	@Override
	public String getTermRid() {
		return getRid();
	}
	@Override
	public void setTermRid(String termRid) {
		setRid(termRid);
	}

	@Override
	public List<String> getAssignedAssetsRids() {
		return getObjectsRids();
	}
	@Override
	public void setAssignedAssetsRids(List<String> assignedAssetsRids) {
		setObjectsRids(assignedAssetsRids);
	}

}
