/*
 * Abstract base for long string items built from a plain String or a UString; the assertions treat
 * a length equal to MAX_LENGTH_SHORT_STRING as long.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.UString;

public abstract class LongStringItemInfo extends StringItem {
  
  protected LongStringItemInfo(MDVal mdVal, String value, int index) {
    super(mdVal, value, index);
    assert value.length() >= StringItem.MAX_LENGTH_SHORT_STRING;
  }

  protected LongStringItemInfo(MDVal mdVal, UString uString, int index) {
    super(mdVal, uString, index);
    assert uString.asString().length() >= StringItem.MAX_LENGTH_SHORT_STRING;
  }

}
