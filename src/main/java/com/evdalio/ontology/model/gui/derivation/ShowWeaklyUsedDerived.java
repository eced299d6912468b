/*
 * Builds a usage report over every derived concept in the project, keeping only the weakly used
 * ones. It then shows the report's root node in a dialog over the project frame.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.gui.derivation.usage.UsagePanel;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

/**
 * 
 * Shows all weakly used derived concepts in project.
 *
 */
public class ShowWeaklyUsedDerived extends AbstractProjectAction {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM "
    + "© Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    public ShowWeaklyUsedDerived() {
        super("ShowWeaklyUsedDerived");
    }

    public void concreteActionPerformed(final ActionEvent evt) throws ExtendedException {
        
        OMUsageReport report = new OMUsageReport();
        // Must be set before building, so the filter applies while the report is assembled.
        report.setKeepWeaklyUsedOnly(true);
        report.buildForAllDerivedConcepts();
        UsagePanel.showInDialog(ProjectUtil.getProjectFrame(), "Weakly Used Derived Concepts", report.getEmptyRootNode());
    }
    
}
