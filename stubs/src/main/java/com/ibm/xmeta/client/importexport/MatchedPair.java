/* Stand-in for the repository's asset import/export client: an imported RID with the repository RID it became or matched. */
package com.ibm.xmeta.client.importexport;

import java.io.Serializable;

public class MatchedPair implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fImportedRid;
	private final String fRepositoryRid;

	public MatchedPair(String importedRid, String repositoryRid) {
		fImportedRid = importedRid;
		fRepositoryRid = repositoryRid;
	}

	public String getImportedRid() {
		return fImportedRid;
	}

	public String getRepositoryRid() {
		return fRepositoryRid;
	}

	public boolean equals(Object o) {
		return o instanceof MatchedPair && String.valueOf(fImportedRid).equals(String.valueOf(((MatchedPair) o).fImportedRid))
				&& String.valueOf(fRepositoryRid).equals(String.valueOf(((MatchedPair) o).fRepositoryRid));
	}

	public int hashCode() {
		return String.valueOf(fImportedRid).hashCode() * 31 + String.valueOf(fRepositoryRid).hashCode();
	}

	public String toString() {
		return fImportedRid + "->" + fRepositoryRid;
	}
}
