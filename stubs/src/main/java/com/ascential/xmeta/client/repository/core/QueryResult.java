/* Stand-in for the metadata repository client: the rows of a query run, read all at once or in
 * portions. */
package com.ascential.xmeta.client.repository.core;

import java.util.ArrayList;
import java.util.List;

import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.exception.usage.InvalidStateException;

final class QueryResult implements IQueryResult {

	private List<Object> fRows;
	private int fNext;
	private int fFetchSize = 100;

	QueryResult(List<Object> rows) {
		fRows = rows;
	}

	public List getAll() {
		check();
		List<Object> rest = new ArrayList<Object>(fRows.subList(fNext, fRows.size()));
		fNext = fRows.size();
		return rest;
	}

	public long getSize() {
		check();
		return fRows.size();
	}

	public boolean hasNext() {
		check();
		return fNext < fRows.size();
	}

	public List next(int count) {
		check();
		int n = count > 0 ? count : fFetchSize;
		int end = Math.min(fRows.size(), fNext + n);
		List<Object> part = new ArrayList<Object>(fRows.subList(fNext, end));
		fNext = end;
		return part;
	}

	public void setFetchSize(int fetchSize) {
		if (fetchSize > 0) {
			fFetchSize = fetchSize;
		}
	}

	public void release() {
		fRows = null;
	}

	private void check() {
		if (fRows == null) {
			throw new InvalidStateException("The query result is released");
		}
	}
}
