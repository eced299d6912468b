/*
 * Reads a glossary archive from XMI bytes into EMF objects and imports them into the repository
 * through the inherited sandbox client. If any category or term object belongs to the "ASCLModel"
 * package, the archive is first turned into a Glossary schema model and then rebuilt as a new
 * object graph, which replaces the original list. The import itself goes to GlossaryImportService,
 * and workflow metadata and a history event log are then built from its result. Archive read
 * failures and repository failures are both rethrown as GlossaryInterchangeFatalException, each
 * with its own message.
 */
package com.ibm.bg.importexport.archive;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.EmfUtilityException;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ibm.bg.importexport.archive.aiimport.ImportUtils;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.client.IGlossaryImportOptions;
import com.ibm.bg.importexport.client.IGlossaryImportResult;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.shared.GlossaryBaseImportService;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.schema.EObjectsBuilder;
import com.ibm.bg.importexport.xml.schema.GlossarySchemaUtil;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.legacy.LegacySchemaBuilder;

import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class GlossaryInterchangeImport extends GlossaryBaseImportService
{

	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

	/**
	 * @throws ServiceException
	 */
	public GlossaryInterchangeImport() throws ServiceException
	{
		super();
	}

	/**
	 * Imports a glossary archive given as XMI bytes, converting legacy ASCLModel archives first
	 */
	public IGlossaryImportResult importBytes(byte[] bytes, IGlossaryImportOptions importOptions)
	{
		GlossaryInterchangeImportResult result = null;
		try
		{
			List<EObject> eObjects = XMetaUtils.convertXmiToEObjects(bytes);
			boolean importOfOldModel = checkIfLegacyModelImported(eObjects);
			if (importOfOldModel)
			{
				Glossary glossary = createXMLModelFromLegacyGlossary(eObjects);
				eObjects = new EObjectsBuilder(fSandboxClient).createEObjectsGraph(glossary);
			}
			// The options must be a GlossaryInterchangeImportOptions; any other implementation
			// fails the cast with a ClassCastException, which neither catch block wraps.
			result = importEObjects(eObjects, (GlossaryInterchangeImportOptions)importOptions);
		}
		catch (EmfUtilityException e)
		{
			throw new GlossaryInterchangeFatalException("Error reading import archive", e);
		}
		catch (XMetaException e)
		{
			throw new GlossaryInterchangeFatalException("Error importing glossary archive", e);
 		}
		return result;
	}
	
	/**
	 * Imports the eObjects and records workflow metadata and the history event log
	 * @throws IllegalInterchangeMappingFileException
	 * @throws GlossaryInterchangeFatalException
	 */
	public GlossaryInterchangeImportResult importEObjects(List eObjects, GlossaryInterchangeImportOptions options) throws IllegalInterchangeMappingFileException, GlossaryInterchangeFatalException
	{
		// The workflow metadata and the history log are built from this result, so they can only
		// be created after the import has returned.
		GlossaryInterchangeImportResult result = new GlossaryImportService(fSandboxClient).importEObjects(eObjects, options);
		ImportUtils.createWorkflowMetadata(result, options);
		ImportUtils.createHistoryEventLog(result);
		return result;
	}

	/**
	 *  method for creating Glossary Model from legacy ASCL Glossary Model
	 *  
	 *  @param srcEObjects list of eObjects from ASCL Model exported archive
	*/
	Glossary createXMLModelFromLegacyGlossary(List<EObject> srcEObjects)
	{
		// The current time is handed to the builder as the glossary's export date.
		Date exportDate = new Date();
		LegacySchemaBuilder legacySchemaBuilder = new LegacySchemaBuilder(fSandboxClient);
		Glossary glossary = legacySchemaBuilder.createGlossary(srcEObjects, exportDate);
		// RIDs are rewritten on the finished Glossary, before importBytes builds the object graph
		// from it.
		GlossarySchemaUtil.updateRidsToNewModel(glossary);
		return glossary;
	}

	
	/**
	 * checks if legacy ASCLModel was imported 
	 * checks whether imported glossary archive contains  ASCLModel eObjects
	 * @param srcEObjects list of eObjects from exported archive
	 */
	private boolean checkIfLegacyModelImported(List<EObject> srcEObjects)
	{
		String asclModelName = "ASCLModel";
		// The loop returns on the first match, and an empty list gives false. Other ASCLModel
		// objects do not count on their own. For example, an archive whose only ASCLModel objects
		// are not categories or terms is imported without conversion.
		for (EObject eObject : srcEObjects)
		{
			EClass eClass = eObject.eClass();
			if ((asclModelName.equals(eClass.getEPackage().getName())) 
					&& ((GlossaryModelConstants.BUSINESS_CATEGORY.equals(eClass.getName())) 
							|| (GlossaryModelConstants.BUSINESS_TERM.equals(eClass.getName()))))
				{
					return true;
				}
		}
		return false;
	}

	/**
	 * Exposes the sandbox client inherited from the base import service.
	 */
	public ISandboxClient getSandboxClient()
	{
    	return fSandboxClient;
	}

}
