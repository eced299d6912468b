/*
 * Declares the remote operations of the glossary entry point, which GlossaryServiceFactory loads
 * by class name and GlossaryServiceClient casts its binding to. Exports take a collection of rids
 * and return typed result objects, and imports take whole byte arrays plus an int mode. The
 * remaining calls are a REST pass-through returning RESTResponse, a lookup keyed by category
 * names, and two builders driven by config objects. Because the interface extends Remote, every
 * method declares RemoteException, so any call can fail in transport as well as in the service.
 */
package com.ibm.bg;

import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

public interface GlossaryService extends Remote
{
	public GlossaryInterchangeExportResult exportXMI(Collection<String> rids, boolean traverse,
		boolean includeImages) throws RemoteException;
	
	/**
	 * The XMI and mapping data both arrive as complete byte arrays, and mode is a bare int with no
	 * constants declared here.
	 */
	public GlossaryInterchangeImportResult importXMI(byte[] xmiData, byte[] mappingData, int mode)
		throws RemoteException;
	
	public GlossaryXMLExportResult exportXML(Collection<String> rids, boolean traverse,
		boolean includeImages) throws RemoteException;
	
	public GlossaryXMLImportResult importXML(byte[] xmlData, int resolutionMode)
		throws RemoteException;
	
	public GlossaryCSVExportResult exportCSV(Collection<String> rids, String delimiter)
		throws RemoteException;
	
	public GlossaryCSVImportResult importCSV(byte[] csvData) throws RemoteException;
	
	/**
	 * Takes the same parameters as importXML, including one named xmlData, and returns the same
	 * GlossaryXMLImportResult type.
	 */
	public GlossaryXMLImportResult importLegacyCSV(byte[] xmlData, int resolutionMode)
		throws RemoteException;
	public GlossaryXMLImportResult importNDM(byte[] xmlData, int resolutionMode)
		throws RemoteException;

	/**
	 * The HTTP method and requestUri are plain strings, and the reply bundles body bytes with a
	 * status code.
	 */
	public RESTResponse invokeREST(String method, String requestUri, byte[] data)
		throws RemoteException;
	
	/**
	 * Takes a collection of category names and returns a String-to-String map.
	 */
	public Map<String, String> getCategoryRids(Collection<String> categoryNames) throws RemoteException;
	
	public BIGlossaryBuilderResult buildGlossaryFromBI(BIGlossaryBuilderConfig config)
		throws RemoteException;
	
	public LDMGlossaryBuilderResult buildGlossaryFromLDM(LDMGlossaryBuilderConfig config)
		throws RemoteException;
}
