/* Stand-in for the metadata repository client: the rows of a query run: one value per row for one column, Object[] for several. */
package com.ascential.xmeta.client.repository.query;

import java.util.List;

public interface IQueryResult {

	/** All rows not fetched yet. */
	List getAll();

	long getSize();

	boolean hasNext();

	/** The next rows, at most count of them. */
	List next(int count);

	void setFetchSize(int fetchSize);

	void release();
}
