/*
 * Edits a free-text value in a multi-line text area inside a grey-bordered scroll pane. Empty text
 * counts as no value, matching a missing stored value in the inherited comparison. Refreshing from
 * the stored value also recolours the text and scrolls back to the top.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class EmbeddedClassComp extends AbstractTextBasedMDComponent {

    
    private JTextArea fJTextArea;
    private JScrollPane fScrollPane;

    private String fClassName;

    public EmbeddedClassComp(OMFunction metaProp, String className) {
        super(metaProp);
        fClassName = className;
        fJTextArea = new JTextArea();
        fScrollPane = new JScrollPane(fJTextArea);
        fScrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        fScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    }

    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractTextBasedMDComponent#getCurentGUIText()
     */
    protected String getCurentGUIText() {
        String text = fJTextArea.getText();
        // Text that StringUtil.isEmpty rejects is reported as null, so clearing the area is
        // treated like a missing value.
        if (StringUtil.isEmpty(text)) return null;
        return text;
    }

    public void disable() {
        // Read-only rather than disabled, so the text stays selectable; getColor then shows an
        // invalid value in the invalid colour instead of black.
        fJTextArea.setEditable(false);
        fJTextArea.setBackground(SectionPanel.UNEDITABLECOLOR);
    }

    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractMDComp#updateGUIToMDValue()
     */
    protected void updateGUIToMDValue() {
        fJTextArea.setText(getJavaStringFromMDValue());
        // Colours the area here too, because setValue updates the GUI before it applies the
        // colour.
        fJTextArea.setForeground(getColor());
        // Moves the caret to the start so a long value is shown from its first line rather than
        // scrolled to the end.
        fJTextArea.setCaretPosition(0);
    }


    public JComponent getOuterComponent() {
        return fScrollPane;
    }

    public JComponent getInnerComponent() {
        return fJTextArea;
    }
    
    public JTextArea getJTextArea() {
        return fJTextArea;
    }

    public void select() {
        super.select();
        // After focusing, selects the whole text and leaves the caret at its end, so typing
        // replaces the entry.
        fJTextArea.selectAll();
        fJTextArea.moveCaretPosition(fJTextArea.getText().length());
    }
}
