/*
 * Checked exception for a concept that cannot be resolved; it can carry the ReaderErrorItem that
 * describes the failure, which getReaderErrorItem returns and which is null when the no-argument
 * constructor is used.
 */
package com.evdalio.beans.model;

import com.evdalio.ontology.model.io.ReaderErrorItem;
import com.evdalio.util.ExtendedException;

public class ConceptNotFoundException extends ExtendedException {

  private final ReaderErrorItem fReaderErrorItem;

  public ConceptNotFoundException( ReaderErrorItem readerErrorItem ) {
  	super( null, new String[]{""}, null );
    fReaderErrorItem = readerErrorItem;
  }

  public ConceptNotFoundException() {
    this(null);
  }

  public ReaderErrorItem getReaderErrorItem() {
    return fReaderErrorItem;
  }
}
