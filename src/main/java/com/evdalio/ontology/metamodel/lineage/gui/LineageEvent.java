/*
 * Wraps an existing action event, copying its source, ID, command, timestamp and modifiers, and
 * adds the lineage direction and the LineagePanel it concerns, which listeners read through the
 * two getters.
 */
package com.evdalio.ontology.metamodel.lineage.gui;

import com.evdalio.ontology.metamodel.lineage.LineageDirection;

import java.awt.event.ActionEvent;

public class LineageEvent extends ActionEvent {

  private LineageDirection fDirection;
  private LineagePanel fLineagePanel;

  public LineageEvent(ActionEvent originalEvent, LineageDirection direction, LineagePanel lineagePanel) {
    // Copying these fields keeps listeners' view of source and command identical to the original
    // event.
    super(originalEvent.getSource(), originalEvent.getID(), originalEvent.getActionCommand(), originalEvent.getWhen(), originalEvent.getModifiers());
    fDirection = direction;
    fLineagePanel = lineagePanel;
  }

  public LineageDirection getDirection() {
    return fDirection;
  }

  public LineagePanel getLineagePanel() {
    return fLineagePanel;
  }
}
