/*
 * Maps integer token types to Swing text attribute sets so that a formula editor can color each
 * token. One shared instance is built when the class loads. Its constructor fills a HashMap
 * through putInMap, which wraps each Color in a SimpleAttributeSet with that foreground and stores
 * any other value unchanged. getAttrSetForToken looks up a type and falls back to the entry for
 * type 0, which is black, when the type is absent or holds a String.
 */
package com.evdalio.ontology.conversion.gui;

import com.evdalio.ontology.conversion.generatedparser.ConversionParserConstants;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Map between token types and swing attribute sets.
 * 
 */
class SwingAttributeSetMap implements ConversionParserConstants
{
    /**
     * Keys are boxed Integer token types. Values are either a SimpleAttributeSet for colored types
     * or a String for types that resolve to the default.
     */
    private Map fMap;

    /**
     * A negative key, unlike every other key set in the constructor, for text whose prefix is not
     * syntactically legal; it is shown in gray.
     */
    private static final int SYNTACTICALLY_ILLEGAL_PREFIX = -1;
    private static final Color Color_DarkGreen = new Color(0, 100, 0);

    private SwingAttributeSetMap()
    {
        fMap = new HashMap();

        putInMap(SYNTACTICALLY_ILLEGAL_PREFIX, SYNTACTICALLY_ILLEGAL_PREFIX_COLOR);

        putInMap(0, DEFAULT_COLOR);
        putInMap(5, DEFAULT_COLOR);
        putInMap(4, DEFAULT_COLOR);

        //The stuff that has colors...
        putInMap(49, OPER_COLOR);
        putInMap(50, PROP_PATH_COLOR);
        putInMap(43, IDENTIFIER_COLOR);

        putInMap(45, LITERALS_COLOR);
        putInMap(44, LITERALS_COLOR);
        putInMap(38, LITERALS_COLOR);
        putInMap(36, LITERALS_COLOR);
        putInMap(37, LITERALS_COLOR);

        // String values are stored as they are, and getAttrSetForToken treats them the same as a
        // missing entry.
        putInMap(46, "should not be found in tokenization");
        putInMap(47, "should not be found in tokenization");

        putInMap(17, SYMBOL_OPER_COLOR);
        putInMap(18, SYMBOL_OPER_COLOR);
        putInMap(19, OPER_COLOR);
        putInMap(20, OPER_COLOR);
        putInMap(21, OPER_COLOR);

        putInMap(23, PAREN_COLOR);
        putInMap(24, PAREN_COLOR);
        putInMap(30, "should not be found in tokenization");

        putInMap(48, LITERALS_COLOR);
        putInMap(29, DEFAULT_COLOR);

        putInMap(7, OPER_COLOR);
        putInMap(8, OPER_COLOR);
        putInMap(9, OPER_COLOR);
        putInMap(10, OPER_COLOR);
        putInMap(11, OPER_COLOR);
        putInMap(12, OPER_COLOR);
        putInMap(13, OPER_COLOR);
        putInMap(14, OPER_COLOR);
        putInMap(15, OPER_COLOR);
        putInMap(16, OPER_COLOR);
        putInMap(22, OPER_COLOR);

        // Storing key 0 again replaces the earlier black set with a new black set. Entry 0 is what
        // every fallback lookup returns, so it must be present.
        putInMap(0, DEFAULT_COLOR);
    }

    private void putInMap(int tokenType, Object value)
    {
        // Only Color values become attribute sets; any other value goes into the map unchanged.
        if (value instanceof Color)
        {
            SimpleAttributeSet attr = new SimpleAttributeSet();
            StyleConstants.setForeground(attr, (Color) value);
            fMap.put(new Integer(tokenType), attr);
        }
        else
        {
            fMap.put(new Integer(tokenType), value);
        }
    }

    SimpleAttributeSet getAttrSetForToken(int tokenType)
    {
        Object attr = fMap.get(new Integer(tokenType));

        // Example: type 46 holds a String and an unmapped type such as 99 holds nothing, so both
        // lookups return the set stored for key 0.
        if (attr == null || attr instanceof String) //if entry is not found, or an error message is to be displayed..
        {
            attr = fMap.get(new Integer(0)); //give default
            assert (null != attr);
        }

        return (SimpleAttributeSet) attr;
    }

    SimpleAttributeSet getDefaultAttrSet()
    {
        return getAttrSetForToken(0);
    }

    //constants

    static final Color SYMBOL_OPER_COLOR = Color_DarkGreen;
    static final Color PAREN_COLOR = Color.gray;
    static final Color OPER_COLOR = Color_DarkGreen;
    static final Color IDENTIFIER_COLOR = Color_DarkGreen;
    static final Color DEFAULT_COLOR = Color.black;
    static final Color LITERALS_COLOR = Color.blue;
    static final Color PROP_PATH_COLOR = Color_DarkGreen;
    static final Color SYNTACTICALLY_ILLEGAL_PREFIX_COLOR = Color.gray;

    static final int NUM_STYLES = 6;

    /**
     * Must stay below the color fields. Static initializers run in text order, and if this line
     * came first the constructor would read those colors while they were still null.
     */
    private static SwingAttributeSetMap fInstance = new SwingAttributeSetMap();

    static SwingAttributeSetMap getInstance()
    {
        return fInstance;
    }

}
