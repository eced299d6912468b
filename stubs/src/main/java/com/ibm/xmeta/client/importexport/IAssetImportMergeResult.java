/* Stand-in for the repository's asset import/export client: result of a merge. */
package com.ibm.xmeta.client.importexport;

public interface IAssetImportMergeResult extends IAssetImportResult {
}
