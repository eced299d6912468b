/*
 * Assignment contract that links one term rid to a list of asset rids, with a getter and a setter
 * for each.
 */
package com.ibm.bg.api.v2.model;

import java.util.List;

public interface TermAssignment extends AbstractAssignment{
    public String getTermRid();

    public List<String> getAssignedAssetsRids();

    public void setTermRid( String termRid );

    public void setAssignedAssetsRids( List<String> assignedAssetsRids );
}
