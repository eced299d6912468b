/*
 * Serves as the abstract base for export services and mirrors the import base. A sandbox client is
 * created on construction and handed to the read-only release path when release is called with
 * handleTransaction set.
 */
package com.ibm.bg.importexport.shared;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.importexport.client.IGlossaryExport;
import com.ibm.bg.importexport.util.XMetaUtils;

abstract public class GlossaryExportService implements IGlossaryExport {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved."; //$NON-NLS-1$
	protected ISandboxClient fSandboxClient;

	protected GlossaryExportService() throws ServiceException {
		fSandboxClient = XMetaUtils.createSandboxClient();
	}

	@Override
	public void release(boolean handleTransaction) throws ServiceException {
		if (handleTransaction) {
			// Unlike the import base, this uses the read-only release; with false the client is
			// left as it is.
			fSandboxClient = XMetaUtils.releaseReadonlySandboxClient(fSandboxClient);
		}
	}
}
