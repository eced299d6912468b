/* Stand-in for the repository's asset import/export client: result of an import. The RID collections hold
 * repository RIDs; created objects are given as MatchedPair (imported RID, repository RID). */
package com.ibm.xmeta.client.importexport;

import java.util.Collection;

public interface IAssetImportResult {

	Collection getCreatedObjectRids();

	Collection<String> getChangedObjectRids();

	Collection<String> getDeletedObjectRids();

	/** MatchedPair of every imported object and link point that has a repository object now. */
	Collection getMergedRids();
}
