/* Stand-in for the repository's asset import/export client: the objects of an export: copies of the exported
 * objects, the link points and references to link points, and an AssetDataDescriptor. */
package com.ibm.xmeta.client.importexport;

import java.util.List;

public interface IAssetExportEObjectsResult {

	List getEObjects();
}
