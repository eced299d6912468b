/* Stand-in for the metadata repository client: a named parameter (:name) of a query. */
package com.ascential.xmeta.client.repository.query;

public interface IQueryParameter {

	String getName();

	void bind(Object value);
}
