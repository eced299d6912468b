/* Stand-in for the repository's asset import/export client: creates export and import clients over the
 * stand-in repository (each with its own sandbox client). */
package com.ibm.xmeta.client.importexport;

import com.ibm.xmeta.client.importexport.impl.AssetExportClient;
import com.ibm.xmeta.client.importexport.impl.enhanced.RefactoredAssetImportClient;

public final class AssetImportExportClientFactory {

	private AssetImportExportClientFactory() {
	}

	public static IAssetExportClient createAssetExportClient() {
		return new AssetExportClient();
	}

	public static IAssetImportClient createAssetImportClient() {
		return new RefactoredAssetImportClient();
	}
}
