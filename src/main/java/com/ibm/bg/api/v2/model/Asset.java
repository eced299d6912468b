/*
 * Extends BaseObject with an asset type, three database location strings and a raw list of
 * assigned terms.
 */
package com.ibm.bg.api.v2.model;

import java.util.List;

public interface Asset extends BaseObject{
    public String getAssetType();

    public List getAssignedTerms() throws IllegalStateException;

    public String getDbms();

    public String getDbInstance();

    public String getDbPath();
}
