/*
 * Base for panels that edit a SpecificPropSpec. It holds the spec given at construction and an
 * EventSupport that delivers ActionEvents to registered ActionListeners. Subclasses supply the
 * panel and its title, and call fireSpecificPropSpecChange after they change the spec.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.ontology.model.derivation.SpecificPropSpec;
import com.evdalio.util.EventSupport;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Super class for UI-pieces getting together to supply a <code>SpecificPropSpec</code>
 */
public abstract class SpecificDerivedPropPanel {
    public static final String IBM_COPYRIGHT =
        "Licensed Materials – Property of IBM "
           + "© Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Keeps the registered ActionListeners and delivers each change event to them.
     */
    private final EventSupport fEventSupport;    
    private final SpecificPropSpec fSpecificPropSpec;
    
    protected SpecificDerivedPropPanel(final SpecificPropSpec specificPropSpec) {
        super();
        fSpecificPropSpec = specificPropSpec;
        fEventSupport = new EventSupport(this, ActionListener.class);
        // One event object is reused for every notification: its source is this panel, its id is 0
        // and its command string is empty, so listeners can tell panels apart only by source.
        fEventSupport.setGenericEventObject(new ActionEvent(this, 0, ""));
        fEventSupport.setEventNotifier(EventSupport.ACTION_EVENT_NOTIFIER);
    }

    public abstract JPanel getMainPanel();
    public abstract String getTitle();
    
    /**
     * return <code>SpecificPropSpec</code> associated with this piece of UI.
     */
    public final SpecificPropSpec getSpecificPropSpec() {
        return fSpecificPropSpec;
    }
    
    public final void addActionListener(final ActionListener actionListener) {
        fEventSupport.addEventListener(actionListener);        
    }

    
    //--------------- protected implementation --------------
    protected final void fireSpecificPropSpecChange() {
        fEventSupport.fireGenericEvent();
    }
    
}
