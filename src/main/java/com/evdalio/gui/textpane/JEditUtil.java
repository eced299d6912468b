/*
 * Builds the table of syntax styles that the jEdit syntax package uses to colour tokens, one style
 * per token id, using the project's XML colour constants for comments, keywords, literals, labels
 * and operators.
 */
package com.evdalio.gui.textpane;

import com.evdalio.util.UColor;

import org.syntax.jedit.SyntaxStyle;
import org.syntax.jedit.tokenmarker.Token;

public class JEditUtil {

    /**
     * Get the Unicorn defined syntax style
     * @return array of syntax styles
     */
    public static SyntaxStyle[] getUnicornSyntaxStyles() {
        // The array is indexed by token id, so it is sized by Token.ID_COUNT; any id not assigned
        // below stays null.
        final SyntaxStyle[] styles = new SyntaxStyle[ Token.ID_COUNT ];

        // comments
        styles[ Token.COMMENT1 ] = new SyntaxStyle(UColor.xml_comment, true, false);
        styles[ Token.COMMENT2 ] = new SyntaxStyle(UColor.xml_comment, true, false);

        styles[ Token.KEYWORD1 ] = new SyntaxStyle(UColor.xml_tag_name, false, true);
        styles[ Token.KEYWORD2 ] = new SyntaxStyle(UColor.xml_attribute_name, false, false);
        styles[ Token.KEYWORD3 ] = new SyntaxStyle(UColor.xml_attribute_name, false, false);
        styles[ Token.LITERAL1 ] = new SyntaxStyle(UColor.xml_attribute_value, false, false);
        styles[ Token.LITERAL2 ] = new SyntaxStyle(UColor.xml_attribute_value, false, true);
        styles[ Token.LABEL ] = new SyntaxStyle(UColor.bordeaux, false, true);

        styles[ Token.OPERATOR ] = new SyntaxStyle(UColor.xml_operator, false, true);
        styles[ Token.INVALID ] = new SyntaxStyle(UColor.red, false, true);

      return styles;
    }
}
