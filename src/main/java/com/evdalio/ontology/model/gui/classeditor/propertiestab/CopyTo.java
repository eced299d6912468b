package com.evdalio.ontology.model.gui.classeditor.propertiestab;

/**
 * this Action is responsible for the copy property to class menu item action
 */
public class CopyTo extends AbstractCopyToMoveTo {

    public CopyTo() {
        super("copyTo");
    }

    /**
     * Action type 0 opens the dialog in copy mode.
     */
    protected int getOriginalAction() {
        return COPY;
    }
}
