/* Stand-in for the repository's asset import/export client: the XMI of an export. */
package com.ibm.xmeta.client.importexport;

public interface IAssetExportXmiResult {

	byte[] getXmiBytes();
}
