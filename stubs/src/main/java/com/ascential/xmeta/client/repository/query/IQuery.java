/* Stand-in for the metadata repository client: a compiled query; bind its parameters, then execute it. */
package com.ascential.xmeta.client.repository.query;

import java.util.List;

public interface IQuery {

	/** The named parameters of the query text (IQueryParameter), in order of first use. */
	List getInputParameters();

	IQueryResult execute();

	IQueryResult execute(QueryOptions options);

	void release();
}
