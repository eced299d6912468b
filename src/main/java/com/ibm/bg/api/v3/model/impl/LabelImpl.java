/*
 * Label model that extends BaseObjectImpl directly, with a description and labeled assets that are
 * read through validateState. Its hooks set the type to "label" and build the URI from the rid.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;

import java.util.List;

public class LabelImpl    
       extends BaseObjectImpl
       implements Label {

    private static final long serialVersionUID = 3751174690462745279L;
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2011 All Rights Reserved.";
    
    private String description;

    private List<Asset> labeledAssets;

    // build the label resource URI
    public void setUri() {
        // Called from setRid, so the URI follows every rid change.
        setUri(GlossaryAPIResourceUtils.getLabelURI(rid));        
    }
    
    public LabelImpl() {
        super();
    }
    
    public String getDescription() throws IllegalStateException {
        validateState();
        return description;
    }

    public List<Asset> getLabeledAssets() throws IllegalStateException {
        validateState();
        return labeledAssets;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabeledAssets(List<Asset> assets)  {
        labeledAssets = assets;
    }

    public void setObjectType() {
        setObjectType(LABEL_OBJECT);
    }

    public void preSerialization() {
        // Only the inherited name and URI fixes apply; description and labeledAssets may stay
        // null.
        super.preSerialization();
    }
}
