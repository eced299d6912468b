/*
 * Label-to-assets assignment that keeps the label rid in the inherited rid and the asset rids in
 * the inherited object-rid list.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.LabelAssignment;

import java.util.List;

public class LabelAssignmentImpl extends AbstractAssignmentImpl implements LabelAssignment {

    private static final long serialVersionUID = 1040292200485114310L;

    public LabelAssignmentImpl() {
    }

    
    public String getLabelRid() {
        // Reads the rid field directly, while setLabelRid goes through setRid.
        return rid;
    }

    public void setLabelRid(String labelRid) {
        setRid(labelRid);
    }
    
    public List<String> getLabeledAssetsRids() {
        return getObjectsRids();
    }

    public void setLabeledAssetsRids(List<String> labeledAssetsRids) {
        setObjectsRids(labeledAssetsRids);
    }

}
