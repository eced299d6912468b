/*
 * Asset-to-labels assignment kept in the inherited fields: assetRid is rid and labelsRids is
 * objectsRids, so either pair of names reads and writes the same state.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.AssetToLabelsAssignment;

import java.util.List;

public class AssetToLabelsAssignmentImpl extends AbstractAssignmentImpl
		implements AssetToLabelsAssignment {
  private static final long serialVersionUID = 4884443538444041669L;

  public String getAssetRid() {
    return getRid();
  }

  public void setAssetRid(String assetRid) {
    setRid(assetRid);
  }

  public List<String> getLabelsRids() {
    return getObjectsRids();
  }

  public void setLabelsRids(List<String> labelsRids) {
    setObjectsRids(labelsRids);
  }

}
