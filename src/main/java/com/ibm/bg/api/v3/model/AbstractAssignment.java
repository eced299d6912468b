package com.ibm.bg.api.v3.model;

import java.io.Serializable;
import java.util.List;

/**
 * Base of the term, asset and label assignments: one rid plus a list of object rids.
 */
public interface AbstractAssignment extends Serializable {

    /**
     * Which end of an assignment the rid names, and what the object rids are.
     */
    public enum ASSIGNMENT_TYPE {
        TERM_TO_ASSETS_ASSIGNMENT,
        ASSET_TO_TERMS_ASSIGNMENT,
        LABEL_TO_ASSETS_ASSIGNMENT,
        ASSET_TO_LABELS_ASSIGNMENT
    }

    public String getRid();

    public void setRid( String rid );

    public List<String> getObjectsRids();

    public void setObjectsRids( List<String> objectsRids );
}
