package com.ibm.bg.api.v3.model;

import java.util.List;

/**
 * A label that can be put on assets: a name, a description and the labeled assets.
 */
public interface Label extends BaseObject {

    public String getDescription() throws IllegalStateException;

    public void setDescription( String description );

    public List<Asset> getLabeledAssets() throws IllegalStateException;

    public void setLabeledAssets( List<Asset> assets );
}
