/*
 * Contract for a chooser panel that exposes its text field and accepts an initial concept to show.
 */
package com.evdalio.ontology.conversion.gui;

import com.evdalio.UConcept;

import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class ConceptChooserPanel extends JPanel {
    public abstract JTextField getTextField();
    public abstract void setInitConcept(UConcept concept);
}
