/* Stand-in for the repository's asset import/export client: one match of an imported object: the RID of a
 * repository object, or (isLinkPoint) the object RID of a link point stored in the repository. */
package com.ibm.xmeta.client.importexport;

import java.io.Serializable;

public class MatchData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fMatchingRid;
	private final boolean fLinkPoint;

	public MatchData(String matchingRid, boolean linkPoint) {
		fMatchingRid = matchingRid;
		fLinkPoint = linkPoint;
	}

	public String getMatchingRid() {
		return fMatchingRid;
	}

	public boolean isLinkPoint() {
		return fLinkPoint;
	}

	public String toString() {
		return (fLinkPoint ? "linkpoint:" : "") + fMatchingRid;
	}
}
