package com.evdalio.ontology.model.gui.conceptviewer;

import java.util.EventListener;

/**
 * This interface defines how someone listens to an illegal selection.
 */
public interface IllegalSelectionListener extends EventListener {

    /**
     * The method used to notify a listener that the illegal selection has occurred
     * @param event The illegal selection event
     */
    public void IllegalSelectionPerformed(IllegalSelectionEvent event);
}
