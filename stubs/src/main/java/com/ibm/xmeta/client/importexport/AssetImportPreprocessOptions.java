/* Stand-in for the repository's asset import/export client: options of the preprocessing of imported objects
 * (attribute values replaced by the attribute value map; work on copies of the caller's objects). */
package com.ibm.xmeta.client.importexport;

import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;

public class AssetImportPreprocessOptions {

	private AttributeValueMap fAttributeValueMap;
	private boolean fUseCopySemantics;

	public void setAttributeValueMap(AttributeValueMap map) {
		fAttributeValueMap = map;
	}

	public AttributeValueMap getAttributeValueMap() {
		return fAttributeValueMap;
	}

	public void setUseCopySemantics(boolean value) {
		fUseCopySemantics = value;
	}

	public boolean isUseCopySemantics() {
		return fUseCopySemantics;
	}
}
