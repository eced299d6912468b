/*
 * Shows XML as plain text in a monospaced JTextArea, editable or read-only, optionally wrapped in
 * a JScrollPane. The JDOM and DOM setXML overloads turn the document into a string through XMLUtil
 * and pass it to the string overload, which replaces the text and moves the caret to the start.
 * getXML returns whatever text the area holds, including user edits. The font and color setters
 * for XML parts do nothing and their getters return null.
 */
package com.evdalio.gui.components;

import com.evdalio.util.log.ULog;
import com.evdalio.xml.XMLUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.xml.sax.SAXException;

/**
 * Panel that displays XML documents as plain text.
 */
public class XMLSourcePanel extends JPanel {
    private static final Logger LOGGER = ULog.getLogger(XMLSourcePanel.class);
    private JTextComponent fXMLTextPane;
    
    public XMLSourcePanel(boolean editable, boolean placeTextAreaInScrollPane) {
        super();
        this.setLayout(new BorderLayout());
        // Creates the text area before getTextAreaComponent is called below, which returns it for
        // adding to the panel.
        initTextAreaComponent(editable);
        Component textComponent;
        if (placeTextAreaInScrollPane) {
            textComponent = new JScrollPane(getTextAreaComponent());    
        } else 
            textComponent = getTextAreaComponent();
        this.add(textComponent, BorderLayout.CENTER);
    }

    protected void initTextAreaComponent(boolean editable) {
        fXMLTextPane = new JTextArea();
        fXMLTextPane.setFont(new Font("Monospaced", Font.PLAIN, 12));
        fXMLTextPane.setEditable(editable);
    }

    protected Component getTextAreaComponent() {
        return fXMLTextPane;
    }

    @Override
    public void setBackground(Color bg) {
        super.setBackground(bg);
        // The null check covers calls made while JPanel's own constructor installs look-and-feel
        // colors, before the text area exists.
        if (getTextAreaComponent() != null) 
            getTextAreaComponent().setBackground(bg);
    }
    
    @Override
    public void setForeground(Color fg) {
        super.setForeground(fg);
        if (getTextAreaComponent() != null) 
            getTextAreaComponent().setForeground(fg);
    }
    
    // Styling hooks for the XML parts; this plain text panel ignores them.
    public void setAttributeNameFont(Font f) {}
    
    public Font getAttributeNameFont() {
        return null;
    }

    public void setAttributeNameColor(Color c) {}

    public void setAttributeValueFont(Font f) {}
    
    public Font getAttributeValueFont() {
        return null;
    }

    public void setAttributeValueColor(Color c) {}

    public void setCommentDataFont(Font f) {}
    
    public Font getCommentDataFont() {
        return null;
    }

    public void setCommentDataColor(Color c) {}
    
    public void setTagFont(Font f) {}
    
    public Font getTagFont() {
        return null;
    }

    public void setTagColor(Color c) {}
    
    public void setSymbolFont(Font f) {}
    
    public Font getSymbolFont() {
        return null;
    }

    public void setSymbolColor(Color c) {}
    
    public void setTextFont(Font f) {}
    
    public Font getTextFont() {
        return null;
    }
    
    public void setTextColor(Color c) {}

    public void setXML(Document jdomDocument) {
        try {
            // On IOException or SAXException the error is logged and the previously shown text
            // stays in place.
            this.setXML(XMLUtil.jdomDocument2String(jdomDocument));
        } catch (IOException e) {
            LOGGER.error("Could not read XML:" + e);
        } catch (SAXException e) {
            LOGGER.error("Could not read XML:" + e);
        }
    }
    
    public void setXML(org.w3c.dom.Document document) {
        try {
            // As in the JDOM overload, a failed conversion is logged and leaves the current text
            // unchanged.
            String xmlText = XMLUtil.domDocument2String(document);
            this.setXML(xmlText);
        } catch (SAXException se) {
            LOGGER.error("Could not read XML:" + se);
        } catch (IOException ioe) {
            LOGGER.error("Could not read XML:" + ioe);
        }
    }

    public void setXML(String xmlText) {
        fXMLTextPane.setText(xmlText);
        // Moving the caret to 0 keeps the view at the start of the document when the area sits in
        // a scroll pane.
        fXMLTextPane.setCaretPosition(0);
    }
    
    public String getXML() {
        return fXMLTextPane.getText();
    }
}
