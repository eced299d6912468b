/*
 * Thrown to signal an undefined type; it passes three nulls to ExtendedException.
 */
package com.evdalio.ontology.editor.dialogs;

import com.evdalio.util.ExtendedException;

public class TypeIsUndefinedException extends ExtendedException {
  public TypeIsUndefinedException() {
    super (null,null,null);
  }
}
