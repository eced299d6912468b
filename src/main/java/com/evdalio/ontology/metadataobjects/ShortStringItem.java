/*
 * A StringItem whose text must be shorter than MAX_LENGTH_SHORT_STRING. The length is checked only
 * by assertions, after the base constructor has already stored the value and registered the item.
 * The Character form stores a one-character string.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.UString;

public class ShortStringItem extends StringItem 
{    
    public ShortStringItem(MDVal owner, UString uString, int index)
    {
        super(owner, uString, index);
        // The limit is strict: a 449-character string passes, and a 450-character string fails.
        assert uString.asString().length() < StringItem.MAX_LENGTH_SHORT_STRING;
    }
    
    public ShortStringItem(MDVal owner, String str, int index)
    {
        super(owner, str, index);
        assert str.length() < StringItem.MAX_LENGTH_SHORT_STRING;
    }

    public ShortStringItem(MDVal owner, Character character, int index)
    {
        super(owner, character.toString(), index);
        assert character.toString().length() == 1;
    }

}
