/* Stand-in for the repository's asset import/export client: the export client. */
package com.ibm.xmeta.client.importexport;

import java.util.Collection;

public interface IAssetExportClient {

	/** The closure of the repository objects with these RIDs, as objects. */
	IAssetExportEObjectsResult exportEObjects(Collection seedRids, AssetExportOptions options);

	/** The closure of the repository objects with these RIDs, as XMI. */
	IAssetExportXmiResult exportXmi(Collection seedRids, AssetExportOptions options);

	/** The closure of the given objects (stored or not), as objects. */
	IAssetExportEObjectsResult createEObjectExportData(Collection seedObjects, AssetExportOptions options);

	void release();
}
