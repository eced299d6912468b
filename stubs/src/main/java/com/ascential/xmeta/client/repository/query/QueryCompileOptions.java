/* Stand-in for the metadata repository client: options used when a query text is compiled. */
package com.ascential.xmeta.client.repository.query;

import com.ascential.xmeta.crud.ForUpdateOption;

public class QueryCompileOptions {

	public static final QueryCompileOptions DEFAULT = new QueryCompileOptions();

	private boolean fAutoRelease = true;
	private ForUpdateOption fForUpdate = ForUpdateOption.NONE;

	public QueryCompileOptions() {
	}

	public void setAutoRelease(boolean autoRelease) {
		fAutoRelease = autoRelease;
	}

	public boolean isAutoRelease() {
		return fAutoRelease;
	}

	/** With ALL, the objects a query returns are locked for the session that runs it. */
	public void setForUpdate(ForUpdateOption forUpdate) {
		fForUpdate = forUpdate;
	}

	public ForUpdateOption getForUpdate() {
		return fForUpdate;
	}
}
