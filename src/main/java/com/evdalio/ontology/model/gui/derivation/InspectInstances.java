/*
 * Project action that opens the navigation report frame through NavigationReportTool's static
 * entry point. It passes a fixed text naming MME as the launch source and does not read the
 * triggering event.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.gui.derivation.navigation.NavigationReportTool;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class InspectInstances extends AbstractProjectAction {

  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Inc. 2006, 2008  All Rights Reserved.";

  public InspectInstances() {
    super("InspectInstances");
  }

  @Override
  public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
    NavigationReportTool.showNavPanelFrame("launched from MME");
  }
}
