/*
 * Concrete string item for values at least the short-string limit long; each constructor delegates
 * to the superclass and then asserts that length.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.UString;

public class LongStringItem extends LongStringItemInfo {
  
  public LongStringItem(MDVal mdVal, String value, int index) {
    super(mdVal, value, index);
    assert value.length() >= StringItem.MAX_LENGTH_SHORT_STRING;
  }
  
  public LongStringItem(MDVal mdVal, UString uString, int index) {
    super(mdVal, uString, index);
    assert uString.asString().length() >= StringItem.MAX_LENGTH_SHORT_STRING;
  }
  
  
}
