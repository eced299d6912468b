/* Stand-in for the repository's asset import/export client: the import client. */
package com.ibm.xmeta.client.importexport;

import java.io.InputStream;
import java.util.Collection;
import java.util.Map;

public interface IAssetImportClient {

	/** Matches the objects against the repository and merges them by the options, then saves. */
	IAssetImportResult importEObjects(Collection eObjects, AssetImportOptions options);

	/** Reads the XMI and imports its objects as importEObjects does. */
	IAssetImportResult importXmi(InputStream in, AssetImportOptions options);

	/**
	 * Merges the objects into the repository using the matches found before (imported RID to
	 * ImportObjectMetadata, as IAssetImportMatchResult.getMatchingMetadataMap gives; null to match now).
	 */
	IAssetImportMergeResult mergeEObjects(Collection eObjects, Map importObjectsMetadata, AssetImportMergeOptions options);

	void release();
}
