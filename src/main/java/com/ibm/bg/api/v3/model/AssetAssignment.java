/*
 * Names one asset and the terms it is assigned to by rid, next to the generic rid accessors of
 * AbstractAssignment.
 */
package com.ibm.bg.api.v3.model;

import java.util.List;

public interface AssetAssignment extends AbstractAssignment {
    public String getAssetRid();

    public List<String> getAssignedToTermsRids();

    public void setAssetRid( String assetRid );

    public void setAssignedToTermsRids( List<String> assignedToTermsRids );
}
