/* Stand-in for the repository's asset import/export client: what matching found for one imported object. */
package com.ibm.xmeta.client.importexport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImportObjectMetadata implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fImportedRid;
	private final boolean fLinkPoint;
	private final List<MatchData> fMatches = new ArrayList<MatchData>();

	public ImportObjectMetadata(String importedRid, boolean linkPoint) {
		fImportedRid = importedRid;
		fLinkPoint = linkPoint;
	}

	public String getImportedRid() {
		return fImportedRid;
	}

	/** Whether the imported object is a link point. */
	public boolean isLinkPoint() {
		return fLinkPoint;
	}

	/** MatchData of the repository objects (or stored link points) that match; empty when none does. */
	public List<MatchData> getMatches() {
		return fMatches;
	}

	public String toString() {
		return fImportedRid + fMatches;
	}
}
