package com.evdalio.gui.textpane;

import com.evdalio.util.UColor;

import org.syntax.jedit.SyntaxStyle;

public class JEditUtil {

    /**
     * Get the Unicorn defined syntax style
     * @return array of syntax styles
     */
    public static SyntaxStyle[] getUnicornSyntaxStyles() {
        // Indexes 1 to 10 are filled and index 0 stays null. The two boolean flags differ per
        // entry, so equal colours can still render differently.
        final SyntaxStyle[] styles = new SyntaxStyle[ 11 ];

        // comments
        styles[ 1 ] = new SyntaxStyle(UColor.xml_comment, true, false);
        styles[ 2 ] = new SyntaxStyle(UColor.xml_comment, true, false);

        styles[ 6 ] = new SyntaxStyle(UColor.xml_tag_name, false, true);
        styles[ 7 ] = new SyntaxStyle(UColor.xml_attribute_name, false, false);
        styles[ 8 ] = new SyntaxStyle(UColor.xml_attribute_name, false, false);
        styles[ 3 ] = new SyntaxStyle(UColor.xml_attribute_value, false, false);
        styles[ 4 ] = new SyntaxStyle(UColor.xml_attribute_value, false, true);
        styles[ 5 ] = new SyntaxStyle(UColor.bordeaux, false, true);

        styles[ 9 ] = new SyntaxStyle(UColor.xml_operator, false, true);
        styles[ 10 ] = new SyntaxStyle(UColor.red, false, true);

      return styles;
    }
}
