/*
 * Runs a single ApiAction command that looks up the DataStageX.DSStage class in the project
 * metamodel, reads its GuiDef, and walks its direct subclasses, testing each one's mapping type
 * for instance-class type. The static execute method is the only entry point. It wraps the work in
 * the command and passes any ExtendedException to AssertionUtil rather than throwing it.
 */
package com.evdalio.decoraters;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

/**
 * Visits the direct instance subclasses of DataStageX.DSStage in order to
 * replace their GuiDef references by inlined GuiDef attributes.
 */
public class ReplaceGuidefRefsByInlinedGuidefInSubclassesOfStage {
    public static final String IBM_COPYRIGHT =
            "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Private so that instances are created only inside execute's command.
     */
    private ReplaceGuidefRefsByInlinedGuidefInSubclassesOfStage() {
    }

    public static void execute() {
        try {
        ApiAction.execute(
              new Command() {
                  public Object execute() throws ExtendedException {
                      ReplaceGuidefRefsByInlinedGuidefInSubclassesOfStage cmd =
                              new ReplaceGuidefRefsByInlinedGuidefInSubclassesOfStage();
                      cmd.perform();
                      return null;
                  }
              }
        );
        }
        catch (ExtendedException e) {
            // Failures are reported through AssertionUtil with an empty message instead of
            // reaching the caller.
            AssertionUtil.failOrLogError("", e);
        }
    }

    private void perform() {
        OntologyImpl model = PersistenceUtil.getProjectModel().getMetaModel();
        OMSimpleClass supercls = model.getClassManager().getSimpleClass("DataStageX.DSStage");
        supercls.getGuiDef();
        // Only direct subclasses are walked, unlike getAllSubclasses, which covers every depth.
        List l = supercls.getDirectSubclasses();
        for(int i = 0; i < l.size(); i++) {
            OMSimpleClass subcls = (OMSimpleClass)l.get(i);
            if(subcls.getMappingType().isInstanceClassType()) {
            }
        }
    }
}
