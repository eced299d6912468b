/*
 * Exception wrapping one OMFunction's formatted text as its only message argument; PropertyMerger
 * throws it when a property fails isValid().
 */
package com.evdalio.ontology.refactoring;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;

public class InvalidPropertyException extends ExtendedException {

  public InvalidPropertyException(OMFunction func) {
    super(null, new String[]{EditorUtil.toFormattedString(func)}, null);
  }
}
