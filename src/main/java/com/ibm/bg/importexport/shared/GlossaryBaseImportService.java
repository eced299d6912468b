/*
 * Serves as the abstract base for import services. The constructor opens a sandbox client that
 * subclasses reach through the protected field, and release closes it only when the caller passes
 * handleTransaction as true.
 */
package com.ibm.bg.importexport.shared;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.importexport.client.IGlossaryImport;
import com.ibm.bg.importexport.util.XMetaUtils;

abstract public class GlossaryBaseImportService implements IGlossaryImport {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved."; //$NON-NLS-1$
	private static final long serialVersionUID = 1209515295325944379L;
	protected ISandboxClient fSandboxClient;

	protected GlossaryBaseImportService() throws ServiceException {
		fSandboxClient = XMetaUtils.createSandboxClient();
	}

	@Override
	public void release(boolean handleTransaction) throws ServiceException {
		if (handleTransaction) {
			// The field takes whatever releaseSandboxClient returns instead of keeping the
			// released client.
			fSandboxClient = XMetaUtils.releaseSandboxClient(fSandboxClient);
		}
	}
}
