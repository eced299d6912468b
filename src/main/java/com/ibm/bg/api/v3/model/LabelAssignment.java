package com.ibm.bg.api.v3.model;

import java.util.List;

/**
 * Assignment of one label to a list of assets, given by rids.
 */
public interface LabelAssignment extends AbstractAssignment {
    public String getLabelRid();

    public void setLabelRid( String labelRid );

    public List<String> getLabeledAssetsRids();

    public void setLabeledAssetsRids( List<String> labeledAssetsRids );
}
