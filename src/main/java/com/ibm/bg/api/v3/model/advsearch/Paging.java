/*
 * Read-only page request giving a page number and a page size.
 */
package com.ibm.bg.api.v3.model.advsearch;

import java.io.Serializable;

public interface Paging extends Serializable {

	public int getPageNumber();
	public int getPageSize();

}
