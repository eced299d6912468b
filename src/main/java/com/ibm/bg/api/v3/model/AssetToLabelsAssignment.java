package com.ibm.bg.api.v3.model;

import java.util.List;

/**
 * Assignment of a list of labels to one asset, given by rids.
 */
public interface AssetToLabelsAssignment extends AbstractAssignment {
    public String getAssetRid();

    public void setAssetRid( String assetRid );

    public List<String> getLabelsRids();

    public void setLabelsRids( List<String> labelsRids );
}
