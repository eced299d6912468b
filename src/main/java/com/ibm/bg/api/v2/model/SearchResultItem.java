/*
 * Serializable search hit with its rank, the fields it was found in, and its glossary object.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.List;

public interface SearchResultItem extends Serializable {

  public List getFoundInFields();

  public int getRank();

  public GlossaryObject getGlossaryObject();
}
