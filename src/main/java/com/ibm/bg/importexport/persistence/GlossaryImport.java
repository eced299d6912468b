/*
 * Wraps one asset import client to import, match or merge glossary objects and then sorts the
 * merge result into created, updated and deleted categories and terms. The constructor creates the
 * client, the import, match and merge calls share it, and releaseImportClient releases it when the
 * caller is done. The object-based import, match and merge calls dump the objects as XMI when
 * debug logging is on, then delegate to the client. Data errors are logged and rethrown, and link
 * point identity errors are rethrown with the link point's type and name when it can be found.
 * analayzeResults groups the result rids by EClass through the sandbox and also counts a category
 * or term as updated when an object associated with it was created or updated.
 */
package com.ibm.bg.importexport.persistence;

import ASCLModel.ASCLModelPackage;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.AssetImportDataException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidLinkPointReferencedIdentityException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.xmeta.client.importexport.AssetImportExportClientFactory;
import com.ibm.xmeta.client.importexport.AssetImportMatchOptions;
import com.ibm.xmeta.client.importexport.AssetImportMergeOptions;
import com.ibm.xmeta.client.importexport.AssetImportOptions;
import com.ibm.xmeta.client.importexport.AssetImportPreprocessOptions;
import com.ibm.xmeta.client.importexport.IAssetImportClient;
import com.ibm.xmeta.client.importexport.IAssetImportMatchResult;
import com.ibm.xmeta.client.importexport.IAssetImportMergeResult;
import com.ibm.xmeta.client.importexport.IAssetImportResult;
import com.ibm.xmeta.client.importexport.impl.enhanced.RefactoredAssetImportClient;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

public class GlossaryImport
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private Logger fLogger;
	/**
	 * Created once in the constructor and reused by every import, match and merge call until
	 * releaseImportClient is called.
	 */
	private IAssetImportClient fImportClient;
	
	public GlossaryImport() throws ServiceException
	{
		fLogger = ULog.getLogger(this.getClass());
		fImportClient = AssetImportExportClientFactory.createAssetImportClient();
	}
	
	/**
	 * Returns the explicitly updated rids of assetEClass followed by the rids changed only through
	 * associated objects, minus any that were already created or updated. Example: created [A],
	 * updated [B], implicit {A, B, C} gives [B, C], so a new asset is not also counted as updated
	 * and B is not counted twice.
	 */
	private List<String> getUpdatedAssetRids(ISandboxClient sandboxClient, EClass assetEClass, Map<EClass,List<String>> createdRidsByEClass, Map<EClass,List<String>> updatedRidsByEClass)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		// FIXME: clean up repeated code as chain of setdifferences
		
		List<String> createdAssetRids = createdRidsByEClass.get(assetEClass);
		List<String> updatedAssetRids = updatedRidsByEClass.get(assetEClass);

		// The returned collection is a HashSet built in getImplicitUpdatedAssetRids, so it can be
		// changed in place by removeAll, and the order of the implicit rids is not fixed.
		Collection<String> assetsWithCreatedOrUpdatedAssociations = getImplicitUpdatedAssetRids(assetEClass, createdRidsByEClass, updatedRidsByEClass, sandboxClient);
		if (CollectionUtil.somethingIn(assetsWithCreatedOrUpdatedAssociations))
		{
			if (CollectionUtil.somethingIn(createdAssetRids))
			{
				assetsWithCreatedOrUpdatedAssociations.removeAll(createdAssetRids);
			}
			if (CollectionUtil.somethingIn(updatedAssetRids))
			{
				assetsWithCreatedOrUpdatedAssociations.removeAll(updatedAssetRids);
			}
		}
		
		// emptyIfNull covers a class that had no updated rids or no implicit changes.
		return CollectionUtil.concat(CollectionUtil.emptyIfNull(updatedAssetRids),
									 CollectionUtil.emptyIfNull(assetsWithCreatedOrUpdatedAssociations));
	}

	// FIXME: this could be made more efficient by doing only 1 getCreatedOrUpdatedXXX query
	//        for each relevant type of item (insights, cobjrefs, contactassignments, classifications)
	private Collection<String> getImplicitUpdatedAssetRids(EClass assetEClass, Map<EClass,List<String>> createdRidsByEClass, Map<EClass,List<String>> updatedRidsByEClass, ISandboxClient sandboxClient)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Gathers the rids of owning assets of assetEClass for each kind of associated object that
		// was created or updated. Results that come back null are skipped, so the set may be empty
		// but is never null.
		CommonServices services = new CommonServices(sandboxClient);

		// NOTE: this should never return null
		Set<String> implicitUpdatedAssetRids = new HashSet<String>();
		
		// NOTE: this could return null
		CollectionUtil.addAllIfNotNull(implicitUpdatedAssetRids,
									   services.getCustomAttributeValueOwner(assetEClass, getCreatedAndUpdatedForClass(InsightPackage.eINSTANCE.getCustomAttributeVal(),
							   		                                                                                    createdRidsByEClass,
							   		                                                                                    updatedRidsByEClass)));
		
		// NOTE: this could return null
		CollectionUtil.addAllIfNotNull(implicitUpdatedAssetRids, services.getCommonObjRefOwner(assetEClass,
									                                                           getCreatedAndUpdatedForClass(GlossaryExtensionsPackage.eINSTANCE.getCommonObjectRef(),
									                                                                                        createdRidsByEClass, 
									                                                                                        updatedRidsByEClass)));
		
		// NOTE: this could return null
		CollectionUtil.addAllIfNotNull(implicitUpdatedAssetRids, services.getContactAssignmentOwner(assetEClass,
										  							                                           getCreatedAndUpdatedForClass(ASCLModelPackage.eINSTANCE.getContactAssignment(),
															                                                                        createdRidsByEClass, 
															                                                                        updatedRidsByEClass)));
		// Classifications are checked only for terms and categories: for terms the owners with
		// assigned terms are added, and for categories the assigned categories are added. Any
		// other EClass gets no classification check.
		if (assetEClass.equals(GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm()))
		{
			// NOTE: this could return null
			CollectionUtil.addAllIfNotNull(implicitUpdatedAssetRids,
										   services.getClassificationOwnerWithAssignedTerms(getCreatedAndUpdatedForClass(GlossaryExtensionsPackage.eINSTANCE.getClassification(),
																            	  																		 createdRidsByEClass, 
																            	  																		 updatedRidsByEClass)));
		}
		else if (assetEClass.equals(GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory()))
		{
			// NOTE: this could return null
			CollectionUtil.addAllIfNotNull(implicitUpdatedAssetRids,
										   services.getAssignedCategories(getCreatedAndUpdatedForClass(GlossaryExtensionsPackage.eINSTANCE.getClassification(),
							  																		   createdRidsByEClass, 
							  																		   updatedRidsByEClass)));
		}
		
		return implicitUpdatedAssetRids;
	}

	/**
	 * Created rids of cls followed by its updated rids. A class that is missing from either map
	 * adds nothing from that map.
	 */
	private List<String> getCreatedAndUpdatedForClass (EClass cls, Map<EClass,List<String>> createdRidsByEClass, Map<EClass,List<String>> updatedRidsByEClass)
	{
		return CollectionUtil.concat(CollectionUtil.emptyIfNull(createdRidsByEClass.get(cls)),
									 CollectionUtil.emptyIfNull(updatedRidsByEClass.get(cls)));
	}
	
	/**
	 * Both catch blocks call helpers that always throw, so a failure never returns null from here;
	 * the result is whatever the client returned.
	 */
	public IAssetImportResult  importEObjects (Collection eObjects, AssetImportOptions importOptions) throws ServiceException, DataAccessException, InvalidUsageException
	{
		IAssetImportResult importResult= null;
		try
		{
			// The dump runs before the import, so the XMI file is written even when the import
			// then fails.
			dumpXmiForDebug(eObjects);
			importResult = fImportClient.importEObjects(eObjects,importOptions);
		}
		catch(AssetImportDataException e)
		{
			logImportDataError(e);
		}
		catch (InvalidLinkPointReferencedIdentityException e)
		{
			logImportLinkPointRefError(e,eObjects);
		}
		
		return importResult;
	}
	
	// rethrow, wrapped with link point details if the link point is found
	private void logImportLinkPointRefError(InvalidLinkPointReferencedIdentityException e, Collection eObjects)
			throws InvalidLinkPointReferencedIdentityException
	{
		// The link point is looked up among the same objects that were sent to the client, using
		// the object rid that the exception carries.
		List linkPoints = LinkPointUtils.getLinkPoints(eObjects);
		XMetaLinkPoint linkPoint = LinkPointUtils.getLinkPointByObjectRid(linkPoints, e.getLinkPointObjectRid());
		if (linkPoint != null)
		{
			String message = StringUtil.applyPattern("Failed to get referenced identity for link point of type {0} and name {1}",
													 new String[]{linkPoint.getClassName(),LinkPointUtils.getIdentityAttributeStringValue(linkPoint, "name")});
			// The original exception is kept as the cause, so its details stay with the fatal
			// error.
			throw new GlossaryInterchangeFatalException(message, e);
		}
		else
		{
			// When no matching link point is found, the original exception is rethrown unchanged.
			throw e;
		}
	}
	
	// log info and rethrow
	private void logImportDataError(AssetImportDataException e) throws AssetImportDataException
	{
		// Builds one trace from the exception's own frames followed by the frames of each problem,
		// so the rethrown exception carries every problem's stack.
		List trace = new ArrayList (Arrays.asList(e.getStackTrace()));
		DataAccessException[] excArr = e.getProblems();
        for (int i = 0; i < excArr.length; i++)
        {
        	DataAccessException exception = excArr[i];
        	// Logged once for each problem, both times with the outer exception attached, so an
        	// exception holding n problems writes n debug and n error entries.
        	fLogger.debug("Exception in GlossaryImport.logImportError()",e);  // NOTE: prints a nested stack trace
            fLogger.error("Got import exception: " + exception.getChainedMessage(),e);
            trace.addAll (Arrays.asList(exception.getStackTrace()));

        }
        // The combined frames replace the exception's trace before it is rethrown; with no
        // problems the trace is unchanged.
        e.setStackTrace((StackTraceElement[])trace.toArray(new StackTraceElement[trace.size()]));
        throw e;
	}
	
	private void dumpXmiForDebug (Collection eObjects)
	{
		// dump xmi to log dir if debug level (this can get very large for big imports)
        if (fLogger.isDebugEnabled())
        {
            // The millisecond timestamp gives each dump its own file name.
            String fileName = "dump" + System.currentTimeMillis() + ".xmi"; 
            fLogger.debug ("Printing imported XMI to file <logs>/" + fileName);
            // The cast needs eObjects to be a List whenever debug logging is enabled.
            GlossaryImportUtils.dumpXmiDebug((List) eObjects, fLogger, fileName);
        }
	}
	
	/**
	 * Unlike the object-based calls, there is no debug dump and no error logging or wrapping here;
	 * exceptions from the client pass straight through.
	 */
	public IAssetImportResult importXmi (InputStream is, AssetImportOptions options) throws ServiceException, DataAccessException, InvalidUsageException
	{
		IAssetImportResult importResult =  fImportClient.importXmi(is,options);
		return importResult;
	}
	
	public IAssetImportMatchResult  matchEObjects (Collection eObjects, AssetImportPreprocessOptions preprocessOptions, AssetImportMatchOptions matchOptions) throws ServiceException, DataAccessException, InvalidUsageException
	{
		IAssetImportMatchResult matchResult = null;
		
		try
		{
			dumpXmiForDebug(eObjects);
			// Matching needs the factory's client to be a RefactoredAssetImportClient; any other
			// type fails on this cast.
			matchResult = ((RefactoredAssetImportClient)fImportClient).preprocessAndMatchEObjects(eObjects, preprocessOptions, matchOptions);
		}
		catch (AssetImportDataException e)
		{
			logImportDataError(e);
		}
		catch (InvalidLinkPointReferencedIdentityException e)
		{
			logImportLinkPointRefError(e,eObjects);
		}		
		return matchResult;
	}
	
	public void releaseImportClient() throws ServiceException
	{
		if (fImportClient != null)
		{
			// Safe to call with no client, and the field is not cleared afterwards.
			fImportClient.release();    // FIXME: could client have been lost due to exception ?
		}
	}
	
	/**
	 * Same dump, delegate, log and rethrow pattern as importEObjects, passing the per-object
	 * metadata map through to the client.
	 */
	public IAssetImportMergeResult mergeEObjects (Collection eObjects, Map importObjectsMetadata, AssetImportMergeOptions importOptions) throws ServiceException, DataAccessException, InvalidUsageException
	{
		IAssetImportMergeResult importResult = null;	
		try
		{
			dumpXmiForDebug(eObjects);
			importResult = fImportClient.mergeEObjects(eObjects,importObjectsMetadata,importOptions);
		}
		catch (AssetImportDataException e)
		{
			logImportDataError(e);
		}
		catch (InvalidLinkPointReferencedIdentityException e)
		{
			logImportLinkPointRefError(e,eObjects);
		}			
		return importResult;   
	}
	
	/**
	 * synonymsImportResult is optional; when it is given, its changed rids count as updated
	 * together with the merge result's rids.
	 */
	public ImportResult analayzeResults (IAssetImportMergeResult importResult, IAssetImportResult synonymsImportResult, ISandboxClient sandboxClient)
	{
		Collection<?> createdObjectRids = importResult.getCreatedObjectRids();
		Collection<String> updatedObjectRids = importResult.getChangedObjectRids();
		if (synonymsImportResult != null)
		{
			// Adds into the collection that getChangedObjectRids returned, not into a separate
			// list.
			updatedObjectRids.addAll(synonymsImportResult.getChangedObjectRids());
		}

		Collection<String> deletedObjectRids = importResult.getDeletedObjectRids();

		EClass categoryEClass = GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory();
		EClass termEClass = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm();
		
		// These stay null when no objects of that kind were created or deleted, or when the
		// updated lookup fails.
		List<String> createdCategoryRids = null;
		List<String> updatedCategoryRids = null;
		List<String> deletedCategoryRids = null;
		List<String> createdTermRids = null;
		List<String> updatedTermRids = null;
		List<String> deletedTermRids = null;

		// Starting from empty maps lets getUpdatedAssetRids look up any class even when nothing
		// was created or updated.
		Map<EClass,List<String>> createdRidsByEClass = new HashMap<EClass,List<String>>();
		if (CollectionUtil.somethingIn(createdObjectRids))
		{
			// Created rids are mapped to repository rids before grouping, while updated rids are
			// grouped exactly as the result gives them.
			List<String> createdRepositoryRids = CollectionUtil.mapElements(createdObjectRids, XMetaUtils.result2RepositoryRid);
			createdRidsByEClass = GeneralUtils.getRidsByEClass(createdRepositoryRids, sandboxClient);
			createdCategoryRids = createdRidsByEClass.get(categoryEClass);
			createdTermRids = createdRidsByEClass.get(termEClass);
		}
		
		Map<EClass,List<String>> updatedRidsByEClass = new HashMap<EClass,List<String>>();
		// FIXME: add code to remove this updated category or updated term if relevant ?
		if (CollectionUtil.somethingIn(updatedObjectRids))
		{
			updatedRidsByEClass = GeneralUtils.getRidsByEClass(updatedObjectRids, sandboxClient);
		}
                
        // A repository error here is only logged. Both updated lists then stay null, or only the
        // term list if the category step already finished, and the deleted rids are still
        // computed.
        try
        {
	        // also count categories or terms changed indirectly through created or updated
	        // associated objects (custom attributes, object refs, contacts, classifications)
	        updatedCategoryRids = getUpdatedAssetRids(sandboxClient, categoryEClass, createdRidsByEClass, updatedRidsByEClass);
	        updatedTermRids     = getUpdatedAssetRids(sandboxClient, termEClass, createdRidsByEClass, updatedRidsByEClass);
        }
        catch (XMetaException e)
        {
        	fLogger.error("Error checking updated objects count", e);
        }
        
		if (CollectionUtil.somethingIn(deletedObjectRids))
		{
			// Deleted rids are filtered for each class directly instead of being grouped into a
			// map like the created and updated rids.
			deletedCategoryRids = GeneralUtils.getEClassRids(deletedObjectRids, categoryEClass, sandboxClient);
			deletedTermRids = GeneralUtils.getEClassRids(deletedObjectRids, termEClass, sandboxClient);
		}
 		// The argument order matches the constructor's parameters, not the order the fields are
 		// declared in.
 		return new ImportResult(createdCategoryRids, updatedCategoryRids, createdTermRids, updatedTermRids, deletedCategoryRids, deletedTermRids);
	}

	/**
	 * Holds the six rid lists from analayzeResults as given. Any of them may be null, so callers
	 * must check before using them.
	 */
	public static class ImportResult
	{
		private List<String> createdCategoryRids;
		private List<String> updatedCategoryRids;
		private List<String> createdTermRids;
		private List<String> updatedTermRids;
		private List<String> deletedCategoryRids;
		private List<String> deletedTermRids;
		
		
		public ImportResult(List<String> createdCategoryRids, List<String> updatedCategoryRids, List<String> createdTermRids, List<String> updatedTermRids, List<String> deletedCategoryRids, List<String> deletedTermRids)
		{
			this.createdCategoryRids = createdCategoryRids;
			this.updatedCategoryRids = updatedCategoryRids;
			this.createdTermRids = createdTermRids;
			this.updatedTermRids = updatedTermRids;
			this.deletedCategoryRids = deletedCategoryRids;
			this.deletedTermRids = deletedTermRids;
		}
		
		public List<String> getCreatedCategoryRids()
		{
			return createdCategoryRids;
		}
		
		public List<String> getUpdatedCategoryRids()
		{
			return updatedCategoryRids;
		}
		
		public List<String> getCreatedTermRids()
		{
			return createdTermRids;
		}
		
		public List<String> getUpdatedTermRids()
		{
			return updatedTermRids;
		}
		
		public List<String> getDeletedCategoryRids()
		{
			return deletedCategoryRids;
		}
		
		public List<String> getDeletedTermRids()
		{
			return deletedTermRids;
		}
	}
	
}
