/*
 * Serializable request that carries a root asset, a raw list of assignments and an int upload
 * mode.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.List;

public interface UploadAssignmentsRequest extends Serializable {

    // Basic upload mode filter
    public static final int REPLACE = 1;
    public static final int ADDITIVE = 2;
    public static final int REMOVAL = 3;


    public Asset getRootAsset();

    public void setRootAsset(Asset rootAsset);

    public List getAssignments();

    public void setAssignments(List assignments);

    /**
     * Returns an int; SaveAssignmentsRequest names the same modes as String constants.
     */
    public int getUploadMode();

    public void setUploadMode(int value);
}
