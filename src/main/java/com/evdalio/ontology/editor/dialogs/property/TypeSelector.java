/*
 * Supplies a chosen OMClass as a type; getType takes a titleSuffix flag and may throw
 * ExtendedException.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.ontology.model.OMClass;
import com.evdalio.util.ExtendedException;

public interface TypeSelector {

  OMClass getType(boolean titleSuffix) throws ExtendedException;
  
}
