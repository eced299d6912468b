/* Stand-in for the repository's asset import/export client: result of matching imported objects. */
package com.ibm.xmeta.client.importexport;

import java.util.Map;

public interface IAssetImportMatchResult {

	/** Imported RID (object RID for link points) to its ImportObjectMetadata. */
	Map getMatchingMetadataMap();
}
