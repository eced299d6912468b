/*
 * Applies color and font settings to an XMLSourcePanel in one static configure call. Each color
 * setting read from CoherenceConstants is applied only when non-null, so a missing setting leaves
 * the panel's own color in place. A non-null background setting applies UColor.background. Fonts
 * are always replaced.
 */
package com.evdalio.ontology.util;

import com.evdalio.gui.components.XMLSourcePanel;
import com.evdalio.util.UColor;
import com.evdalio.util.Utilities;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Font;

import javax.swing.JTextField;

/**
 * Configures the colors and fonts of a XMLSourcePanel,
 * based on the CoherenceConstants settings.
 * */


public class XMLSourcePanelConfigurator {
    /**
     * Read once at class load, so later changes to the constants are not seen.
     */
    static final String BG_COLOR = CoherenceConstants.ontology_util_XMLSourcePanelConfigurator_BackgroundColor;
    static final String ATTRIBUTENAME_COLOR = CoherenceConstants.ontology_util_XMLSourcePanelConfigurator_AttributeNameColor;
    static final String ATTRIBUTEVALUE_COLOR = CoherenceConstants.ontology_util_XMLSourcePanelConfigurator_AttributeValueColor;
    static final String TAG_COLOR = CoherenceConstants.ontology_util_XMLSourcePanelConfigurator_TagColor;
    static final String OPERATOR_COLOR = CoherenceConstants.ontology_util_XMLSourcePanelConfigurator_OperatorColor;
    static final String TEXT_COLOR = CoherenceConstants.ontology_util_XMLSourcePanelConfigurator_TextColor;
    static final String COMMENT_COLOR = CoherenceConstants.ontology_util_XMLSourcePanelConfigurator_CommentColor;


    public static void configure(XMLSourcePanel xml){
        if (BG_COLOR != null)
            xml.setBackground(UColor.background);
        // Utilities.getColor turns each setting string into the color handed to the panel.
        if (ATTRIBUTENAME_COLOR != null)
            xml.setAttributeNameColor(Utilities.getColor(ATTRIBUTENAME_COLOR));
        if (ATTRIBUTEVALUE_COLOR != null)
            xml.setAttributeValueColor(Utilities.getColor(ATTRIBUTEVALUE_COLOR));
        if (OPERATOR_COLOR != null)
            xml.setSymbolColor(Utilities.getColor(OPERATOR_COLOR));
        if (TAG_COLOR != null)
            xml.setTagColor(Utilities.getColor(TAG_COLOR));
        if (TEXT_COLOR != null)
            xml.setTextColor(Utilities.getColor(TEXT_COLOR));
        if (COMMENT_COLOR != null)
            xml.setCommentDataColor(Utilities.getColor(COMMENT_COLOR));
        // A fresh JTextField supplies the current default text-field font, which all six text
        // parts of the panel then share.
        Font font = new JTextField().getFont();
        xml.setAttributeNameFont(font);
        xml.setAttributeValueFont(font);
        xml.setCommentDataFont(font);
        xml.setSymbolFont(font);
        xml.setTagFont(font);
        xml.setTextFont(font);
    }

    
    
}
