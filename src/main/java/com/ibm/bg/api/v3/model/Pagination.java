/*
 * Serializable, read-only paging data: page number and size, number of pages and number of
 * results.
 */
package com.ibm.bg.api.v3.model;

import java.io.Serializable;

public interface Pagination extends Serializable {

  public int getNumberOfPages();

  public int getPageNumber();

  public int getPageSize();

  public int getNumberOfResults();
}
