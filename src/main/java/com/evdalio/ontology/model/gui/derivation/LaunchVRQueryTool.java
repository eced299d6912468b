/*
 * Project action that starts the VR query tool through its static launchStatic method. It passes a
 * fixed text naming the launch source and does not read the action event.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.ibm.is.vr.tools.VRQueryTool;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class LaunchVRQueryTool extends AbstractProjectAction {
  
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Inc. 2006, 2008  All Rights Reserved.";

  public LaunchVRQueryTool() {
    super("LaunchVRQueryTool");
  }

  @Override
  public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
    VRQueryTool.launchStatic("from MME");
  }
}
