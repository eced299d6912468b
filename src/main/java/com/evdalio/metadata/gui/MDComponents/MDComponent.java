/*
 * Contract for a metadata editing component: it gets and sets an MDVal, exposes outer and inner
 * Swing components, and can be selected, enabled or disabled.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.ontology.metadataobjects.MDVal;

import javax.swing.JComponent;

/**
 * Notion of a generic MD Component.
 *
 */
public interface MDComponent {
    public MDVal getValue();
    public void setValue(MDVal value);
    public JComponent getOuterComponent();
    public JComponent getInnerComponent();
    public void disable();
    public void select();
    public void setEnabled(boolean b);
}
