package com.ibm.bg.importexport.archive.aiimport;

import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.archive.services.Services;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.persistence.GlossaryExport;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.xmeta.client.importexport.AssetExportOptions;
import com.ibm.xmeta.client.importexport.IAssetImportMatchResult;
import com.ibm.xmeta.client.importexport.IAssetImportMergeResult;
import com.ibm.xmeta.client.importexport.ImportObjectMetadata;
import com.ibm.xmeta.client.importexport.RuleDrivenClosureStrategy;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * 
 * Handles saving and creating synonyms.
 */
public class SynonymGroupHandler {

	public static final String IBM_COPYRIGHT =
	    "Licensed Materials \u2013 Property of IBM " + 
	    "\u00a9 Copyright IBM Corp. 2006  " + 
	    "All Rights Reserved.";

	private static final int MIN_TERMS_PER_SYNONYM = 2;

	/**
	 * Returned if the sandbox has no synonyms defined in it.
	 */
	public static final int SYNONYMS_EXIST_ON_SOURCE_ONLY = 1;

	/**
	 * Returned if the sandbox has synonyms but the import has no synonyms defined in it.
	 */
	public static final int SYNONYMS_EXIST_ON_TARGET_ONLY = 2;

	/**
	 * Returned if the import and sandbox have synonyms defined in them.
	 */
	public static final int SYNONYMS_EXIST_ON_BOTH = 3;

	/**
	 * Logger.
	 */
	private Logger fLogger = ULog.getLogger(SynonymGroupHandler.class);

	/**
	 * The client that will be used to perform the operations.
	 */
	private ISandboxClient fSandboxClient;
	
	/**
	 * The list of storage facilities for the synonyms saved from the source being imported.
	 */
	private List fSourceSynonymsList;

	/**
	 * The list of storage facilities for the synonyms saved from the target sandbox.
	 */
	private List fTargetSynonymsList;
	
	/**
	 * This flag is passed to every getSynonymGroups call, so it must be set before the handler
	 * reads target synonyms.
	 */
	private boolean workflowEnabled = false;
	
	/**
	 * Creates a handler working with the given sandbox client.
	 * @param sandboxClient
	 */
	public SynonymGroupHandler(ISandboxClient sandboxClient){
		fSandboxClient = sandboxClient;
	}

	public boolean isWorkflowEnabled() {
		return workflowEnabled;
	}

	public void setWorkflowEnabled(boolean workflowEnabled) {
		this.workflowEnabled = workflowEnabled;
	}
	
	/**
	 * Checks where synonyms exist, in the import source, the target sandbox or both. 	
	 * @param srcEObjects the source objects being imported.
	 * @return One of the SYNONYMS_EXIST_* constants.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public int shouldHandleSynonymsSeparately(
		List srcEObjects) throws ServiceException, InvalidUsageException, DataAccessException{
		
		Services services = new Services(fSandboxClient);
		List targetSynonyms = services.getSynonymGroups(isWorkflowEnabled());
		List sourceSynonyms = getSynonyms(srcEObjects);
		
		if (fLogger.isDebugEnabled()){		
			fLogger.debug("\nImport source synonyms:");
			presentSynonyms(sourceSynonyms);
			fLogger.debug("\nImport target synonyms:");
			presentSynonyms(targetSynonyms);
		}

		// SYNONYMS_EXIST_ON_SOURCE_ONLY is also returned when neither side has synonyms.
		if (CollectionUtil.somethingIn(sourceSynonyms) && CollectionUtil.somethingIn(targetSynonyms))
			return SYNONYMS_EXIST_ON_BOTH;
		else if (CollectionUtil.somethingIn(targetSynonyms))
			return SYNONYMS_EXIST_ON_TARGET_ONLY;
		else
			return SYNONYMS_EXIST_ON_SOURCE_ONLY;
	}
	
	private List getSynonyms(List srcEObjects){
		return GeneralUtils.getEClassInstances(
			srcEObjects,
			GlossaryExtensionsPackage.eINSTANCE.getSynonymSet());
	}
	
	/**
	 * Removes the synonyms and their references to link points from the source objects. 
	 * @param srcObjects the source objects being imported.
	 * @param synonyms synonyms to remove.
	 * @return The new list of source objects without the synonyms it had. 
	 */
	List removeSynonymAndReferences(List srcObjects, List synonyms){
		GlossaryExtensionsPackage bgModel = GlossaryExtensionsPackage.eINSTANCE;
		List linkPointElements = LinkPointUtils.getLinkPointElements(srcObjects);
		
		for (int i=0; i < synonyms.size(); i++) {
			SynonymSet synonym = (SynonymSet)synonyms.get(i);

			fLogger.debug("Removing " + GeneralUtils.fSynonymGroupPresenter.present(synonym));

			// Unset the terms and the preferred term before the synonym is removed
			synonym.eUnset(bgModel.getSynonymSet_Has_BusinessTerm());
			synonym.eUnset(bgModel.getSynonymSet_HasPreferred_BusinessTerm());
			
			// The link point elements are computed once before the loop and passed to every
			// synonym.
			removeReferencesToLinkPoints(srcObjects, linkPointElements, synonym);
		}
		
		// This mutates the given list and returns the same list.
		srcObjects.removeAll(synonyms);
		
		return srcObjects;
	}

	/**
	 * Removes all the {@link XMetaReferenceToLinkPoint} elements which reference the synonym.
	 * @param srcObjects the objects being imported, including link point elements.
	 * @param linkPointElements A list of just the link point elements from srcObjects.
	 * @param synonym Synonyms set to remove its {@link XMetaReferenceToLinkPoint}. 
	 */
	private void removeReferencesToLinkPoints(List srcObjects, List linkPointElements, SynonymSet synonym) {
		EReference rtlp2lp = XMetaLinkPointElementsPackage.eINSTANCE.getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints(); 
		
		List synonymRTLPs = LinkPointUtils.getReferencesToLinkPoints(
			synonym, 
			linkPointElements, 
			"http:///2.0/GlossaryExtensions.ecore", 
			GlossaryExtensionsPackage.eINSTANCE.getSynonymSet(), 
			null);
		
		if (!CollectionUtil.isEmpty(synonymRTLPs)){
			for (int i=0 ; i < synonymRTLPs.size(); i++){
				XMetaReferenceToLinkPoint rtlp = (XMetaReferenceToLinkPoint)synonymRTLPs.get(i);
				
				if (fLogger.isDebugEnabled()){		
					fLogger.debug("Removing Reference2LinkPoint of reference " + rtlp.getReferenceName() + 
						" for object " + rtlp.getOwnerClassName() + " " + rtlp.getOwnerRid() + 
						" with " + rtlp.getReferenceValueLinkPoints().size() + " link points");
				}
				
				// The link points are cleared from the reference before it is dropped from the
				// import.
				rtlp.eUnset(rtlp2lp);				
			}
			
			srcObjects.removeAll(synonymRTLPs);
		}
	}

	/**
	 * Gets the synonyms whose terms overlap the terms of the given synonym. 
	 * @param synonym the synonym we look for overlap to.
	 * @param synonyms list of synonyms to match against.
	 * @return List of overlapping synonyms, can be empty but not null.
	 */
	private List getSelfOverlapSynonyms(
		SynonymSet synonym,
		Collection synonyms){
		
		List overlapSynonyms = new ArrayList();
		Iterator iter = synonyms.iterator();

		while( iter.hasNext()){
			SynonymSet synonym2 = (SynonymSet)iter.next();
			EList synonym1Terms = synonym.getHas_BusinessTerm();
			EList synonym2Terms = synonym2.getHas_BusinessTerm();
			
			// The synonym itself is excluded. Any single shared term, compared by rid, is enough
			// to count as overlap.
			if(!synonym.equals(synonym2) && isOverlapping(synonym1Terms, synonym2Terms))
				overlapSynonyms.add(synonym2);
		}

		return overlapSynonyms;
	}
	
	private boolean isOverlapping(
		List synonym1Terms, 
		List synonym2Terms){
		
		for(int i=0; i < synonym1Terms.size(); i++){
			BusinessTerm term = (BusinessTerm)synonym1Terms.get(i);
			
			// Terms are compared by rid, not by identity, so two loaded copies of the same term
			// count as overlapping.
			if (CollectionUtil.contains(synonym2Terms, term, GeneralUtils.ridComparator))
				return true;
		}
		
		return false;
	}	

	/**
	 * Logs the given synonym sets if debug is enabled.
	 * @param synonymGroups synonym sets to present.
	 */
	private void presentSynonyms(Collection synonymGroups){
		if (fLogger.isDebugEnabled()){
			int size = synonymGroups.size();
			fLogger.debug("Printing details of " + size + " synonyms ... ");
			fLogger.debug(CollectionUtil.asString(
				synonymGroups, 
				GeneralUtils.fSynonymGroupPresenter, 
				"\n",
				"\n", 
				"\n"));
		}
	}	
	
	/**
	 * Removes the synonyms and their references to link points from the source objects
	 * and saves their definition for later.  
	 * @param srcEObjects the source objects being imported.
	 * @return The new list of source objects without the synonyms it had. 
	 */
	public List removeSynonymsFromImport(List srcEObjects){
		List sourceSynonyms = getSynonyms(srcEObjects);
		fSourceSynonymsList = storeSourceSynonyms(sourceSynonyms, srcEObjects);

		if (fLogger.isDebugEnabled()){
			fLogger.debug("\nImport source synonyms stored:");
			fLogger.debug(CollectionUtil.asString(
				fSourceSynonymsList, 
				SynonymGroupStore.fSynonymStorePresenter, 
				"\n",
				"\n", 
				"\n"));
		}

		srcEObjects = removeSynonymAndReferences(srcEObjects, sourceSynonyms);
		return srcEObjects;
	}
	
	
	/**
	 * Stores for each synonym the rids of all terms it references 
	 * and it's link points to the terms. 
	 * @param synonyms the synonyms to save.
	 * @param srcEObjects first level objects from the import.
	 * @return List of {@link SynonymGroupStore} saving the rids
	 * of the terms and their link points.
	 */
	List storeSourceSynonyms(List synonyms, List srcEObjects){
		GlossaryExtensionsPackage bgPackage = GlossaryExtensionsPackage.eINSTANCE;
		EClass synonymClass = bgPackage.getSynonymSet(); 
		List referenceToLinkPoints = GeneralUtils.getEClassInstances(
			srcEObjects,
			XMetaLinkPointElementsPackage.eINSTANCE.getXMetaReferenceToLinkPoint());

		int size = synonyms.size();
		List storedSynonyms = new ArrayList(size);

		for (int i=0; i < size; i++){
			SynonymSet synonym = (SynonymSet)synonyms.get(i);

			List synonymTermLPs = LinkPointUtils.getRTLPReferencedLinkPoints(
				synonym,
				referenceToLinkPoints,
				"http:///2.0/GlossaryExtensions.ecore",
				synonymClass,
				bgPackage.getSynonymSet_Has_BusinessTerm());

			// With no term link points, the store gets null rather than an empty list. Only the
			// first rid of the preferred-term link points is kept.
			List synonymTermLPRids = CollectionUtil.isEmpty(synonymTermLPs) ? null : LinkPointUtils.getLinkPointObjectRids(synonymTermLPs);

			List synonymPreferredTermLPs = LinkPointUtils.getRTLPReferencedLinkPoints(
				synonym,
				referenceToLinkPoints,
				"http:///2.0/GlossaryExtensions.ecore",
				synonymClass,
				bgPackage.getSynonymSet_HasPreferred_BusinessTerm());

			String synonymPreferredTermLPRid =  CollectionUtil.isEmpty(synonymPreferredTermLPs) ? null : (String)LinkPointUtils.getLinkPointObjectRids(synonymPreferredTermLPs).get(0);
			
			// Terms that are present in the import are stored by object rid. Terms that were
			// exported only as link points are known only by link point rid.
			SynonymGroupStore sgStore = new SynonymGroupStore(
				XMetaUtils.getRid(synonym), 
				XMetaUtils.getEObjectRids(synonym.getHas_BusinessTerm()),
				XMetaUtils.getRid(synonym.getHasPreferred_BusinessTerm()),
				synonymTermLPRids,
				synonymPreferredTermLPRid);

			storedSynonyms.add(sgStore);
		}
		
		return storedSynonyms;
	}
	
	/**
	 * Creates the synonyms import data, fixing existing synonyms first.
	 * @param matchResult
	 * @param importResult
	 * @param mergeOption
	 * @param targetSynonymsToDelete
	 * @param removedLinkPoints Link points removed from the import.
	 * @return
	 * @throws XMetaException
	 */
	public List createSynonymElements(
		IAssetImportMatchResult matchResult, 
		IAssetImportMergeResult importResult,
		int mergeOption,
		List targetSynonymsToDelete,
		List removedLinkPoints) throws XMetaException{
		
		List synonymElements4Import = new ArrayList();
		
		Services services = new Services(fSandboxClient);
		
		/*
		 * Reload the relevant imported synonyms data in order to check if and what needs to be merged.
		 */
		reloadSynonymsData(matchResult.getMatchingMetadataMap(), importResult, removedLinkPoints, services);
		
		MultiListHashMap mergedSynonyms = createMergedSynonyms(mergeOption, targetSynonymsToDelete);
		
		// When the merge leaves no synonyms, no export data or link points are created and an
		// empty list is returned.
		if (mergedSynonyms.getKeyCount() > 0){
			synonymElements4Import.addAll(createSynonymImportData(mergedSynonyms.keySet()));

			/*
			 * The link points are added after the synonym export data has been created.
			 */
			addSynonymLinkPoints(mergedSynonyms, synonymElements4Import, removedLinkPoints, services);
		}
		
		return synonymElements4Import;
	}
	
	/**
	 * Creates the synonyms import data, exporting contained, mandatory and
	 * referenced objects as link points. 
	 * @param synonyms synonyms to export. 
	 * @return Data to be imported.
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 */
	private List createSynonymImportData(Collection synonyms) 
	throws ServiceException, DataAccessException, InvalidUsageException {
		
		XMetaImportExportFactory importExportFactory = XMetaImportExportFactory.eINSTANCE;
		AssetClosureRules closureRules = importExportFactory.createAssetClosureRules();
		GlobalDefaultClosureRule defaultClosureRule = importExportFactory.createGlobalDefaultClosureRule();
		
		// Every object reached from the synonyms, whether contained, mandatory or referenced, is
		// exported as a link point rather than in full.
		defaultClosureRule.setContainedObjectDefault(ClosureAction.LINKPOINT_LITERAL);
		defaultClosureRule.setMandatoryObjectDefault(ClosureAction.LINKPOINT_LITERAL);
		defaultClosureRule.setReferencedObjectDefault(ClosureAction.LINKPOINT_LITERAL);			
		closureRules.setGlobalDefaultRule(defaultClosureRule);
		
		AssetExportOptions exportOptions = new AssetExportOptions();
		exportOptions.setAssetClosureStrategy(new RuleDrivenClosureStrategy(closureRules));
		exportOptions.setXmiEncoding("UTF-8");
		exportOptions.setExportRequiredContextAsStubs(false);

		return new GlossaryExport().createEObjectExportData(synonyms, exportOptions);
	}


	
	/**
	 * Get the imported synonyms data that previously saved necessary for merging
	 * and create a new list of synonyms with this information.
	 * Gets the repository terms and link points for the imported link points and
	 * recreate the list of stored synonyms.
	 * @param matchingMap
	 * @param importResult
	 * @param removedLinkPoints link points removed from the original import
	 * @param services
	 * @throws ServiceException
	 */
	private void reloadSynonymsData(		
		Map matchingMap,
		IAssetImportMergeResult importResult, 
		List removedLinkPoints, 
		Services services)throws ServiceException, InvalidUsageException, DataAccessException{
		List reloadObjectRids = getReloadObjectRids(
			matchingMap, 
			importResult.getCreatedObjectRids());
		
		List importedEObjects = services.getEObjectsByRid(
			reloadObjectRids,
			"http:///2.0/GlossaryExtensions.ecore",
			QueryByRidOptions.CONTAINER);

		List reloadLinkPointRids = getReloadLinkPointRids(matchingMap);
		
		List unresolvedLinkPoints = null;
		
		// Link points are queried only when at least one rid resolved. Otherwise
		// unresolvedLinkPoints stays null, which addTermLinkPoints accepts.
		if(CollectionUtil.somethingIn(reloadLinkPointRids)){
			 unresolvedLinkPoints = services.getLinkPointByObjectsRid(reloadLinkPointRids);
		}
		
		updateSourceSynonyms(importedEObjects, unresolvedLinkPoints, removedLinkPoints);

		List targetSynonyms = services.getSynonymGroups(isWorkflowEnabled());

		// The target synonyms are read again after the import so that the stores reflect the
		// sandbox as it is now. The earlier read in shouldHandleSynonymsSeparately is not kept.
		fTargetSynonymsList = CollectionUtil.mapElements(targetSynonyms, new ElementMapper(){
			public Object map(Object obj){
				return new SynonymGroupStore((SynonymSet)obj);
			}
		});		
	}
	
	/**
	 * Gets the repository rids of the objects required for reloading synonyms.
	 * @return list.
	 */
	private List getReloadObjectRids(Map matchingMap, Collection createdObjectRids){
		List reloadRids = new ArrayList();
		
		// fSourceSynonymsList is set only by removeSynonymsFromImport. That method must run before
		// createSynonymElements, or this loop fails on null.
		for(int i=0; i < fSourceSynonymsList.size(); i++){
			SynonymGroupStore sgStore = (SynonymGroupStore)fSourceSynonymsList.get(i); 
			reloadRids.addAll(getRepositoryRids(sgStore, matchingMap, createdObjectRids));
		}
		
		return reloadRids;
	}
	
	/**
	 * Gets the imported synonym related objects rids from the synonym's store.
	 * @param sgStore
	 * @param matchingMap
	 * @param createdObjectRids
	 * @return
	 */
	private List getRepositoryRids(
		SynonymGroupStore sgStore, 
		Map matchingMap,
		Collection createdObjectRids){
		
		List repositoryRids = new ArrayList();
		repositoryRids = addTermRepositoryRids(sgStore.getTermMatchRids(), matchingMap, createdObjectRids, repositoryRids);
		repositoryRids = addTermRepositoryRids(sgStore.getTermLinkPointMatchRids(), matchingMap, createdObjectRids, repositoryRids);
		repositoryRids = addPreferredTermRepositoryRid(sgStore.getPreferredTermMatchRid(), matchingMap, createdObjectRids, repositoryRids);
		repositoryRids = addPreferredTermRepositoryRid(sgStore.getPreferredTermLinkPointMatchRid(), matchingMap, createdObjectRids, repositoryRids);
		
		return repositoryRids;
	}
	
	/**
	 * Add the terms' repository rids. 
	 * @param importedRidPairs the imported rid pairs to resolve, can be null or empty.
	 * @param matchingMap
	 * @param createdObjectRids
	 * @param repositoryRids the collection to add elements to.
	 * @return the given repositoryRids list.
	 */
	private List addTermRepositoryRids(
		List importedRidPairs,
		Map matchingMap, 
		Collection createdObjectRids,
		List repositoryRids){
		
		if(!CollectionUtil.isEmpty(importedRidPairs)){
			List repositoryTermRids = new ArrayList(importedRidPairs.size());

			for(int i=0; i < importedRidPairs.size(); i++){
				ImportPair pair = (ImportPair)importedRidPairs.get(i);
				setRepositoryRid(pair, matchingMap, createdObjectRids, repositoryTermRids);
			}
			
			repositoryRids.addAll(repositoryTermRids);
		}
		
		return repositoryRids;
	}
	
	
	
	 /**
	  * Find the term's repository rid from its import rid and updates the given pair.
	  * @param pair
	  * @param matchingMap
	  * @param createdObjectRids
	  * @param repositoryTermRids
	  */
	private void setRepositoryRid(
		ImportPair pair,
		Map matchingMap,
		Collection createdObjectRids,
		List repositoryTermRids){
		
		String importedRid = pair.getImportedRid() ;

		// The matching map is checked first, for imported objects matched to existing repository
		// objects. Only if that fails are the objects created by the import searched. A pair that
		// resolves through neither keeps no repository rid and adds nothing.
		String repositoryRid = ImportUtils.getObjectRepositoryRid(
			(ImportObjectMetadata)matchingMap.get(importedRid));

		if( repositoryRid != null){
			repositoryTermRids.add(repositoryRid);
			pair.setRepsoitoryRid(repositoryRid);
		}
		else{
			repositoryRid = ImportUtils.getRepositoryRidOfMatchedPairsOrRids(createdObjectRids, importedRid);
			
			if(repositoryRid != null){
				repositoryTermRids.add(repositoryRid);
				pair.setRepsoitoryRid(repositoryRid);
			}			
		}		
	}

	/**
	 * Add the preferred term repository rid if the pair is set. 
	 * @param preferredTermPair pair to decide if to add and get repository rid from.
	 * @param matchingMap
	 * @param createdObjectRids
	 * @param repositoryRids the collection to add elements to.
	 * @return the given repositoryRids list.
	 */
	private List addPreferredTermRepositoryRid(
			ImportPair preferredTermPair, 
			Map matchingMap,
			Collection createdObjectRids,
			List repositoryRids){
		
		// A null pair, or one without an imported rid, adds nothing.
		if(ImportUtils.hasImportedRid(preferredTermPair)){
			setRepositoryRid(preferredTermPair, matchingMap, createdObjectRids, repositoryRids);
		}
		
		return repositoryRids;
	}	
	
	/**
	 * Gets list of repository rids of the matching link points found for the imported.
	 * @param matchingMap
	 * @return List, can be empty but not null.
	 */
	private List getReloadLinkPointRids(Map matchingMap){
		// A set is used because the same term link point can appear in several synonyms, and each
		// repository rid should be queried once.
		Set reloadRids = new HashSet();
		
		for(int i=0; i < fSourceSynonymsList.size(); i++){
			SynonymGroupStore sgStore = (SynonymGroupStore)fSourceSynonymsList.get(i);
			List termLinkPointRids = sgStore.getTermLinkPointMatchRids(); 
			
			if( CollectionUtil.somethingIn(termLinkPointRids)){
				
				for(int j=0; j < termLinkPointRids.size(); j++){
					ImportPair pair = (ImportPair)termLinkPointRids.get(j);
					String importedRid = pair.getImportedRid() ;
					String repositoryRid = ImportUtils.getLinkPointRepositoryRid((ImportObjectMetadata)matchingMap.get(importedRid));
					
					if( repositoryRid != null){
						reloadRids.add(repositoryRid);
						pair.setRepsoitoryRid(repositoryRid);
					}
				}
			}
		}
		
		return new ArrayList(reloadRids);		
	}
	
	
	/**
	 * In all the stored source synonyms it updates the rids of the link points
	 * and terms with the repository rids of the reloaded repository objects.
	 * @param importedEObjects the repository terms and link points.
	 * @param unresolvedLinkPoints the repository link points.
	 * @param removedLinkPoints link points removed from the original import.
	 */
	private void updateSourceSynonyms(List importedEObjects , List unresolvedLinkPoints, List removedLinkPoints){

		for(int i=0; i < fSourceSynonymsList.size(); i++){
			SynonymGroupStore synonymStore = (SynonymGroupStore)fSourceSynonymsList.get(i);
			// adds the terms to the store
			addTerms(importedEObjects, synonymStore, synonymStore.getTermMatchRids());
			addTerms(importedEObjects, synonymStore, synonymStore.getTermLinkPointMatchRids());
			addTermLinkPoints(unresolvedLinkPoints, removedLinkPoints, synonymStore);
			// Both preferred-term pairs are tried. When both have a repository rid, the link point
			// pair is set last and wins.
			setPreferredTerm(importedEObjects, synonymStore, synonymStore.getPreferredTermMatchRid());
			setPreferredTerm(importedEObjects, synonymStore, synonymStore.getPreferredTermLinkPointMatchRid());
		}		
	}
	

	/**
	 * Reloads the repository terms from their repository rid as they were saved on the store object.
	 * @param importedEObjects the imported objects loaded from the repository updated with the rids created. 
	 * @param synonymStore the store of the synonym that should reference the term.
	 * @param synonymTermPairs term rids, can be null or empty list.
	 */
	private void addTerms(
		List importedEObjects,
		SynonymGroupStore synonymStore, 
		List synonymTermPairs){
		
		if (!CollectionUtil.isEmpty(synonymTermPairs)){
			
			fLogger.debug("Reloading synonym term rids: " + synonymTermPairs);

			/*
			 * This list contains all the rids of the objects we need to import
			 * from the repository, could be both terms and link points !
			 */ 
			List repositoryRids = CollectionUtil.mapElements(
				synonymTermPairs, 
				ImportUtils.fPairToRepositoryRidMapper);

			fLogger.debug("Matching term repos. rids: " + repositoryRids);

			/*
			 * Filter the terms from all the reloaded objects.
			 */
			List repositoryTerms = GeneralUtils.getEObjectsByRids(importedEObjects, repositoryRids);

			fLogger.debug("Adding " + repositoryTerms.size() +  " terms: " + repositoryTerms);
				
			synonymStore.addTerms(repositoryTerms);			
		}
	}


	/**
	 * Reloads the repository link points of the repository terms 
	 * from their repository link point rid as they were saved on the store object.
	 * @param unresolvedLinkPoints the repository link points.
	 * @param removedLinkPoints link points removed from the original import.
	 * @param synonymStore the store of the synonym that should reference the term.
	 */
	private void addTermLinkPoints(
		List unresolvedLinkPoints, 
		List removedLinkPoints,
		SynonymGroupStore synonymStore){
		
		List linkPointMatchRids = synonymStore.getTermLinkPointMatchRids();
		
		List termLinkPointPairs = CollectionUtil.somethingIn(linkPointMatchRids) ? 			
			CollectionUtil.getAllMatching(linkPointMatchRids.iterator(), ImportUtils.fLinkPointPairsFilter) : null;
		
		if(CollectionUtil.somethingIn(termLinkPointPairs)){
			
			List linkPointRepositoryRids = CollectionUtil.mapElementsIgnoreNull(
				termLinkPointPairs, 
				ImportUtils.fPairToRepositoryRidMapper);
			
			List termLinkPoints = new ArrayList();

			// the link points reloaded from the repository.
			if(CollectionUtil.somethingIn(unresolvedLinkPoints)){
				termLinkPoints.addAll(LinkPointUtils.getLinkPointByObjectRids(unresolvedLinkPoints, linkPointRepositoryRids));
			}

			/*
			 * The reloaded link points and link points removed from the original
			 * import represent all the required link points of the current merge.
			 */			
			if(CollectionUtil.somethingIn(removedLinkPoints)){
				List loadedLinkPointRids = LinkPointUtils.getLinkPointObjectRids(termLinkPoints);
				int loadedLinkPointRidsAmount = CollectionUtil.size(loadedLinkPointRids);
				
				// The removed link points are used as a fallback when nothing was loaded from the
				// repository, or when fewer link points loaded than there are repository rids. For
				// example, with 3 repository rids and 2 loaded link points, the imported rid of
				// the missing one is looked up in removedLinkPoints.
				if(loadedLinkPointRidsAmount == 0 || CollectionUtil.size(linkPointRepositoryRids) != loadedLinkPointRidsAmount){
					
					List notLoadedImportedLinkPointRids = getNotLoadedImportedLinkPointRids(
						loadedLinkPointRids, 
						termLinkPointPairs);
					
					if(CollectionUtil.somethingIn(notLoadedImportedLinkPointRids)){
						List newLinkPoints = LinkPointUtils.getLinkPointByObjectRids(
							removedLinkPoints, 
							notLoadedImportedLinkPointRids);
						
						termLinkPoints.addAll(newLinkPoints);
					}
				}				
			}
			
			// The store's link points are replaced only when link point pairs exist. Otherwise the
			// store is left as it was.
			synonymStore.setTermLinkPoints(termLinkPoints);
		}
	}

	/**
	 * Gets the rids of the link points from the import that we were unable to find their repository link points.
	 * @param loadedLinkPointRids repository link points loaded.
	 * @param termLinkPointPairs repository link points rids and matching import link point rids.
	 * @return List, can be empty but not null. 
	 */
	private List getNotLoadedImportedLinkPointRids(List loadedLinkPointRids, List termLinkPointPairs){
		List notLoadedImportedLinkPointRids = new ArrayList();
		
		for (int i=0; i < termLinkPointPairs.size(); i++){
			ImportPair pair = (ImportPair)termLinkPointPairs.get(i);
						
			// A pair whose repository rid was never resolved is null here, so it counts as not
			// loaded and its imported rid is returned.
			if (!loadedLinkPointRids.contains(pair.getRepositoryRid()))
				notLoadedImportedLinkPointRids.add(pair.getImportedRid());
		}
		
		return notLoadedImportedLinkPointRids;
	}
	

	/**
	 * Reload the preferred term from the repository its rid as it was saved on the store object.
	 * and adds it to the store. 
	 * @param importedEObjects the terms loaded from the repository, 
	 * used to get the repository preferred term Object.
	 * @param synonymStore
	 * @param preferredTermPair can be null pair or one with null rid and matching rid. 
	 */
	private void setPreferredTerm(
		List importedEObjects,
		SynonymGroupStore synonymStore, 
		ImportPair preferredTermPair){
		
		// Only pairs that were resolved to a repository rid are reloaded.
		if (ImportUtils.hasRepositoryRid(preferredTermPair)){
			fLogger.debug("Reloading preferred term link point : " + preferredTermPair);
						
			BusinessTerm preferredTerm =(BusinessTerm)GeneralUtils.getEObjectByRid(
				importedEObjects, 
				preferredTermPair.getRepositoryRid());

			fLogger.debug("Adding term: " + ( preferredTerm == null ? "NULL" : preferredTerm.getName()));

			synonymStore.setPreferredTerm(preferredTerm);
		}
	}
	
	/**
	 * Merges the imported synonyms with the ones existing on the target.
	 * @param mergeOption used to decide on conflict merges.
	 * @param targetSynonymsToDelete to add synonym rids which need to be deleted as a result of the merge.
	 * @return the merged synonyms mapped to their term link points.
	 */
	private MultiListHashMap createMergedSynonyms(
			int mergeOption,
			List targetSynonymsToDelete){
		
		MultiListHashMap mergedSynonyms = new MultiListHashMap();
		
		int size = fSourceSynonymsList.size();
		
		// merge the source synonyms with the target
		for(int i=0; i < size; i++){
			SynonymGroupStore srcStore = (SynonymGroupStore)fSourceSynonymsList.get(i);

			List targetOverlapSynonyms = getOverlapSynonyms(srcStore, targetSynonymsToDelete);

			if (fLogger.isDebugEnabled()){		
				fLogger.debug("Found following overlap synoynms:");
				fLogger.debug(CollectionUtil.asString(
					targetOverlapSynonyms, 
					SynonymGroupStore.fSynonymStorePresenter, 
					"\n",
					"\n", 
					"\n"));
			}
			
			SynonymSet mergedSg = srcStore.toSynonymGroup();
			// These steps must stay in this order. The rid comes from the first target overlap,
			// the preferred term must be chosen before terms are added, and the target terms are
			// merged last.
			setRid(mergedSg, targetOverlapSynonyms);
			setPreferredTerm(mergedSg, srcStore, targetOverlapSynonyms, mergeOption);
			addStoredSynonymsTerms(mergedSg, targetOverlapSynonyms);			
			// A store without link points maps to an empty list rather than null.
			List termLinkPoints = CollectionUtil.somethingIn(srcStore.getTermLinkPoints()) ? srcStore.getTermLinkPoints() : Collections.EMPTY_LIST;
			mergedSynonyms.putValues(mergedSg, termLinkPoints);
		}

		logSynonymsDebug(mergedSynonyms.keySet(), "After merge with target synonyms ... ");
		
		// merge the synonyms among themselves
		Iterator iter = mergedSynonyms.keySet().iterator();
		
		while(iter.hasNext()){
			SynonymSet mergedSg = (SynonymSet)iter.next();
			List mergedOverlapSynonyms = getSelfOverlapSynonyms(mergedSg, mergedSynonyms.keySet());

			// The rid of an overlapping synonym is taken only if the merged synonym has none of
			// its own, for example when no target synonym overlapped.
			setMergedRid(mergedSg, mergedOverlapSynonyms);
			addSynonymTerms(mergedSg, mergedOverlapSynonyms);
			addSynonymTermLinkPoints(mergedSg, mergedOverlapSynonyms, mergedSynonyms);

			// remove eliminated synonyms
			for (int i=0; i < mergedOverlapSynonyms.size(); i++){
				SynonymSet overlapping = (SynonymSet)mergedOverlapSynonyms.get(i);
				mergedSynonyms.removeValues(overlapping);
			}
		}
		
		logSynonymsDebug(mergedSynonyms.keySet(), "After merge synonyms between themeselves ... ");
		
		/*
		 * Remove invalid synonyms, synonyms with less than two terms. 
		 * This can happen as a result of merge of synonyms.
		 */
		removeInvalidSynonyms(mergedSynonyms);
		
		return mergedSynonyms;
	}

	/**
	 * Set the merged synonym with the rid from one of the synonyms it overlaps.
	 * @param synonym
	 * @param mergedOverlapSynonyms can be empty, so do not access first element without checking.
	 */
	private void setMergedRid(SynonymSet synonym, List mergedOverlapSynonyms) {
		if (XMetaUtils.getRid(synonym) == null && CollectionUtil.somethingIn(mergedOverlapSynonyms)){
			String rid = XMetaUtils.getRid((SynonymSet)mergedOverlapSynonyms.get(0));
			XMetaUtils.assignRidToEObject(synonym, rid);
		}
	}

	/**
	 * Log synonyms debug if enabled.
	 * @param synonyms
	 * @param message
	 */
	private void logSynonymsDebug(Collection synonyms, String message) {
		if( fLogger.isDebugEnabled()){
			fLogger.debug(message);
			presentSynonyms(synonyms);			
		}
	}

	/**
	 * Set the rid of the given synonym from the target sandbox overlapping synonyms.
	 * @param synonym the imported synonym.
	 * @param targetOverlapSynonyms 
	 * If one or more exists we gets the rid of first one.
	 */
	private void setRid(SynonymSet synonym, List targetOverlapSynonyms){
		if (CollectionUtil.somethingIn(targetOverlapSynonyms)){
			String rid = ((SynonymGroupStore)targetOverlapSynonyms.get(0)).getRid();
			XMetaUtils.assignRidToEObject(synonym, rid);			
		}
	}
	
	/**
	 * Get synonyms from the target sandbox which have overlapping terms with the given
	 * synonym.
	 * @param synonymStore
	 * @return Empty or not null list.
	 */
	private List getOverlapSynonyms(SynonymGroupStore synonymStore, List targetSynonymsToDelete){
		
		List overlapSynonyms = new ArrayList();

		if(!CollectionUtil.isEmpty(fTargetSynonymsList)){

			for(int i=0; i < fTargetSynonymsList.size(); i++){
				SynonymGroupStore synonymStore2 = (SynonymGroupStore)fTargetSynonymsList.get(i);
				
				if(synonymStore.overlaps(synonymStore2)){
					overlapSynonyms.add(synonymStore2);
					
					// Only the second and later overlapping target synonyms are queued for
					// deletion. The first one is kept because setRid gives its rid to the merged
					// synonym. For example, if the overlaps are A, B and C, the merged synonym
					// takes A's rid, and B and C are added to targetSynonymsToDelete.
					if(overlapSynonyms.size() > 1)
						targetSynonymsToDelete.add(synonymStore2.getRid());
				}
			}
		}
		
		return overlapSynonyms;
	}
	
	/**
	 * Adds to the given synonym, all the terms from the given synonym stores.
	 * @param addToSynonym
	 * @param storedOverlapSynonyms
	 */
	private void addStoredSynonymsTerms(SynonymSet addToSynonym, List storedOverlapSynonyms){
		EReference termIsPreferred = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_IsPreferredIn_SynonymSet();

		for (int i=0; i < storedOverlapSynonyms.size(); i++){
			SynonymGroupStore store = (SynonymGroupStore)storedOverlapSynonyms.get(i);			
			List addFromTerms = store.getTerms();

			for (int j=0; j < addFromTerms.size(); j++){
				BusinessTerm term = (BusinessTerm)addFromTerms.get(j);
				
				// Terms are compared by rid, so a term the synonym already holds under another
				// object is not added twice.
				if(!CollectionUtil.contains(addToSynonym.getHas_BusinessTerm(), term, GeneralUtils.ridComparator)){
					addToSynonym.getHas_BusinessTerm().add(term);
					term.setOf_SynonymSet(addToSynonym);
					
					// This check relies on setPreferredTerm having already run on this synonym. An
					// added term keeps its preferred flag only if it is the preferred term that
					// was just chosen.
					if (addToSynonym.getHasPreferred_BusinessTerm() != term)
						term.eUnset(termIsPreferred);										
				}
			}
		}
	}
	
	/**
	 * Adds to the given synonym, all the terms it does not already have from the given synonyms. 
	 * @param addToSynonym synonym to add terms to.
	 * @param addFromSynonyms synonyms to add terms from.
	 */
	private void addSynonymTerms(SynonymSet addToSynonym, List addFromSynonyms){
		EReference termIsPreferred = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_IsPreferredIn_SynonymSet();

		for (int i=0; i < addFromSynonyms.size(); i++){
			SynonymSet addFromSynonym = (SynonymSet)addFromSynonyms.get(i);
			
			if(!addToSynonym.equals(addFromSynonym)){
				for (int j=0; j < addFromSynonym.getHas_BusinessTerm().size(); j++){
					BusinessTerm term = (BusinessTerm)addFromSynonym.getHas_BusinessTerm().get(j);
					
					if(!CollectionUtil.contains(addToSynonym.getHas_BusinessTerm(), term, GeneralUtils.ridComparator)){
						addToSynonym.getHas_BusinessTerm().add(term);
						addFromSynonym.getHas_BusinessTerm().remove(term);
						term.setOf_SynonymSet(addToSynonym);
						term.eUnset(termIsPreferred);
						// The term was just removed from addFromSynonym's list, so the next term
						// has moved down into index j. Stepping back keeps the loop from skipping
						// it. Terms already present in addToSynonym stay in the source list, and
						// the loop moves past them.
						j--;
					}
				}
			}
		}
	}
	
	private void addSynonymTermLinkPoints(SynonymSet addToSynonym, List addFromSynonyms, MultiListHashMap synonym2LinkPoints){
		for (int i=0; i < addFromSynonyms.size(); i++){
			SynonymSet addFromSynonym = (SynonymSet)addFromSynonyms.get(i);
			
			if (!addToSynonym.equals(addFromSynonym)){
				List fromLinkPoints = synonym2LinkPoints.getValueList(addFromSynonym);
				synonym2LinkPoints.addAll(addToSynonym, fromLinkPoints);
			}
		}
	}
		
	/**
	 * Update the given synonym with a preferred term based on the given merge options.
	 * @param mergedSg the synonym being merged and needs the preferred term updated.
	 * @param srcStore the source store saved from the import.
	 * @param targetOverlapSynonyms the overlapping synonyms from the target.
	 * @param mergeOption 
	 */
	private void setPreferredTerm(SynonymSet mergedSg, SynonymGroupStore srcStore, List targetOverlapSynonyms, int mergeOption){
		BusinessTerm preferred = null;

		BusinessTerm sourcePreferred = srcStore.getPreferredTerm();
		BusinessTerm targetPreferred = getTargetPreferredTerm(targetOverlapSynonyms);
		
		// merge options 2 and 5 prefer the target's preferred term
		if (mergeOption == BaseImportOptions.MERGE_IGNORE || mergeOption == BaseImportOptions.MERGE_TARGET_BIAS){
			if (targetPreferred == null)
				preferred = sourcePreferred;
			else
				preferred = targetPreferred;
			
		}else{
			if(sourcePreferred == null)
				preferred = targetPreferred;
			else
				preferred = sourcePreferred;
		}
		
		mergedSg.setHasPreferred_BusinessTerm(preferred);
	}
	
	/**
	 * Get the first target preferred term encountered.
	 * @param targetOverlapSynonyms list of overlapping synonyms.
	 * @return Null if no overlapping synonym has a preferred term,
	 * otherwise returns the first target preferred term.
	 */
	private BusinessTerm getTargetPreferredTerm(List targetOverlapSynonyms){
		for (int i=0; i < targetOverlapSynonyms.size(); i++){
			SynonymGroupStore synonymStore = (SynonymGroupStore)targetOverlapSynonyms.get(i);
			
			// The first store in target order that has a preferred term supplies it.
			if(synonymStore.getPreferredTerm() != null)
				return synonymStore.getPreferredTerm();
		}
		
		return null;
	}
	
	/**
	 * Removes all the elements of the given collection that are invalid
	 * as defined by the {@link #isSynonymValid(SynonymSet)} method.
	 * @param mergedSynonyms
	 */
	private void removeInvalidSynonyms(MultiListHashMap mergedSynonyms){
		List invalidSynonyms = CollectionUtil.getAllMatching(
			mergedSynonyms.keySet().iterator(),
			new Filter(){
				public boolean accepts(Object obj){
					return !isSynonymValid((SynonymSet)obj);
				} 
			});
		
		GlossaryExtensionsPackage bgModel = GlossaryExtensionsPackage.eINSTANCE;
		
		// unset the terms and the preferred term
		for(int i=0; i < invalidSynonyms.size(); i++){
			SynonymSet synonym = (SynonymSet)invalidSynonyms.get(i);
			synonym.eUnset(bgModel.getSynonymSet_Has_BusinessTerm());
			synonym.eUnset(bgModel.getSynonymSet_HasPreferred_BusinessTerm());
			mergedSynonyms.removeValues(synonym);
		}
	}
	
	/**
	 * Checks if the synonyms set has at least two terms.
	 * @param synonym
	 * @return True if the synonyms is valid.
	 */
	private boolean isSynonymValid(SynonymSet synonym){
		List terms = synonym.getHas_BusinessTerm();
		// A synonym with zero or one term is invalid. The isEmpty check also covers a null term
		// list.
		return !CollectionUtil.isEmpty(terms) && terms.size() >= MIN_TERMS_PER_SYNONYM;
	}

	/**
	 * Creates the list of XMetaLinkPointElements elements to import.
	 * For each synonyms we need two elements, the first holds the link
	 * to the second which is the link point of the referenced object.
	 * @param synonymsMap synonym to link point mapping.
	 * @return List of alternating XMetaReferenceToLinkPoints and XMetaLinkPoint 
	 * elements ready for import.
	 */
	private List createLinkPointElements(MultiListHashMap synonymsMap){

		List elements = new ArrayList();
		Iterator iter = synonymsMap.keySet().iterator();

		while(iter.hasNext()){
			SynonymSet synonym = (SynonymSet)iter.next();

			if (synonymsMap.getValueCount(synonym) > 0){
				List termLinkPoints = synonymsMap.getValueList(synonym);
				elements.add(LinkPointUtils.createReferenceToLinkPoints(GlossaryModelConstants.SYNONYM_TERMS, synonym, termLinkPoints));
				elements.addAll(termLinkPoints);
			}
		}

		return elements;
	}	
	
	/**
	 * Adds synonym link points to the import data.
	 * @param synonymsMap
	 * @param synonymElements
	 * @param removedLinkPoints
	 * @param services
	 * @return the updated <code>synonymElements</code>
	 * @throws ServiceException
	 */
	private List addSynonymLinkPoints(
		MultiListHashMap synonymsMap, List synonymElements, List removedLinkPoints, Services services)throws ServiceException, InvalidUsageException, DataAccessException{
		
		GlossaryExtensionsPackage bgModelPackage = GlossaryExtensionsPackage.eINSTANCE;
		// The export data must hold at least one AssetDataDescriptor; otherwise get(0) throws. The
		// link point rids are registered on the first one only.
		AssetDataDescriptor dataDescriptor = (AssetDataDescriptor)GeneralUtils.getEClassInstances(synonymElements, XMetaImportExportPackage.eINSTANCE.getAssetDataDescriptor()).get(0);
		List synonyms = GeneralUtils.getEClassInstances(synonymElements, bgModelPackage.getSynonymSet());
		Set mergedSynonyms = synonymsMap.keySet();
		Iterator iter = synonyms.iterator();

		while(iter.hasNext()){
			SynonymSet processedSynonym = (SynonymSet)iter.next();
			// The synonyms in the export data are matched to the merged synonyms by rid, not by
			// identity. This lookup gives the link points collected for each synonym during the
			// merge.
			SynonymSet  orig = (SynonymSet)GeneralUtils.getEObjectByRid(mergedSynonyms, XMetaUtils.getRid(processedSynonym));
			
			if (synonymsMap.getValueCount(orig) > 0){
				List termLinkPoints = synonymsMap.getValueList(orig);  
				List synonymRTLPs = LinkPointUtils.getReferencesToLinkPoints(
					processedSynonym, 
					synonymElements, 
					"http:///2.0/GlossaryExtensions.ecore", 
					bgModelPackage.getSynonymSet(), 
					bgModelPackage.getSynonymSet_Has_BusinessTerm());

				// If the export already holds a reference-to-link-point for the synonym's terms,
				// the link points are appended to it. Otherwise a new one is created, so the terms
				// are never referenced twice.
				if (CollectionUtil.somethingIn(synonymRTLPs)){
					XMetaReferenceToLinkPoint synonymTermsRTLP = (XMetaReferenceToLinkPoint)synonymRTLPs.get(0);
					synonymTermsRTLP.getReferenceValueLinkPoints().addAll(termLinkPoints);					
				}
				else{
					synonymElements.add(
						LinkPointUtils.createReferenceToLinkPoints(
							GlossaryModelConstants.SYNONYM_TERMS, 
							processedSynonym, 
							termLinkPoints));
				}
				
				List linkPointReferences = getLinkPointReferences(termLinkPoints, removedLinkPoints, synonymElements, services);
				
				// The referenced link points come first, then the term link points. All of their
				// rids are recorded in the data descriptor and added to the import elements.
				List allLinkPoints = CollectionUtil.concat(linkPointReferences, termLinkPoints);  
				
				dataDescriptor.getLinkPointRids().addAll(LinkPointUtils.getLinkPointObjectRids(allLinkPoints));
				synonymElements.addAll(allLinkPoints);
			}
		}
		
		return synonymElements;
	}


	/**
	 * Get all link points referenced by the given link points which are not in synonymElements.
	 * If a referenced point is found in removedLinkPoints its references are retrieved as well.
	 * The reloaded link points references ownership is removed.
	 * @param termLinkPoints
	 * @param removedLinkPoints
	 * @param synonymElements
	 * @param services
	 * @return
	 * @throws ServiceException
	 */
	private List getLinkPointReferences(List termLinkPoints, List removedLinkPoints, List synonymElements, Services services)
		throws ServiceException, InvalidUsageException, DataAccessException{
		
		List refrences = new ArrayList();

		Map<String, XMetaLinkPoint> synonymRid2LP = LinkPointUtils.mapObjectRid2LinkPoint(synonymElements);
		Map<String, XMetaLinkPoint> removedRid2LP = LinkPointUtils.mapObjectRid2LinkPoint(removedLinkPoints);
		
		for (int i=0; i < termLinkPoints.size(); i++){
			XMetaLinkPoint linkPoint = (XMetaLinkPoint)termLinkPoints.get(i);
			addLinkPointRefrences(linkPoint, refrences, removedRid2LP, synonymRid2LP, services);						
		}

		
		return refrences;
	}
	
	private void addLinkPointRefrences(
		XMetaLinkPoint linkPoint, 
		List refrences, 
		Map<String, XMetaLinkPoint> removedRid2LinkPoint,
		Map<String, XMetaLinkPoint> synonymRid2LinkPoint,
		Services services) throws ServiceException, InvalidUsageException, DataAccessException{
		
		EReference linkPointRTLPs = XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint_ReferencesToLinkPoint(); 
		EReference linkPointRFLPs = XMetaLinkPointElementsPackage.eINSTANCE.getXMetaLinkPoint_ReferencesFromLinkPoint(); 

		EList referencedIdentities = linkPoint.getReferencedIdentities();
		
		if(CollectionUtil.somethingIn(referencedIdentities)){
			
			List linkPointRidsNotFound = new ArrayList();

			/*
			 * Filter the link point rids to reload in the repository
			 */
			for(int i=0; i < referencedIdentities.size(); i++){
				XMetaReferencedIdentity refIdentity = (XMetaReferencedIdentity)referencedIdentities.get(i);
				String referencedRid = refIdentity.getReferencedRid();
				
				// Only rids that are found neither among the synonym elements nor among the
				// removed link points are queried from the repository. That query is made once per
				// link point, not once per rid.
				if (synonymRid2LinkPoint.get(referencedRid) == null && removedRid2LinkPoint.get(referencedRid) == null)
					linkPointRidsNotFound.add(referencedRid);
				
			}
			
			Map<String, XMetaLinkPoint> notFoundRid2LP = Collections.EMPTY_MAP; 
			
			if (linkPointRidsNotFound.size() > 0){
				List linkPointsNotFound = services.getLinkPointByObjectsRid(linkPointRidsNotFound);
				notFoundRid2LP = LinkPointUtils.mapObjectRid2LinkPoint(linkPointsNotFound);
			}
			
			for(int i=0; i < referencedIdentities.size(); i++){
				XMetaReferencedIdentity refIdentity = (XMetaReferencedIdentity)referencedIdentities.get(i);
				String referencedRid = refIdentity.getReferencedRid();
				
				// Link points already among the synonym elements are never added to refrences
				// again. Their referenced identities are also not followed from here.
				if (synonymRid2LinkPoint.get(referencedRid) == null){
					XMetaLinkPoint refLP = removedRid2LinkPoint.get(referencedRid);
					
					if (refLP == null)
						refLP = notFoundRid2LP.get(referencedRid);
					
					// The contains check stops the recursion from visiting a link point twice.
					// This keeps reference cycles from recursing forever and keeps each link point
					// to one entry in refrences.
					if (refLP != null && !refrences.contains(refLP)){
						refLP.eUnset(linkPointRTLPs);
						refLP.eUnset(linkPointRFLPs);
						refrences.add(refLP);						
						addLinkPointRefrences(refLP, refrences, removedRid2LinkPoint, synonymRid2LinkPoint, services);
					}
				}
			}			
		}				
	}

	
	/**
	 * Removes the link points with the given unreachable rids from the import.
	 * @param eObjects the source objects from the import.
	 * @param unreachableRids rids of unreferenced link points.
	 * @param unreachableLinkPoints to add the link points removed.
	 * @return the given objects without the removed link points.
	 */
	public List removeReferencedLinkPoints(List eObjects, List<String> unreachableRids, List<XMetaLinkPoint> unreachableLinkPoints){
		List linkPoints = LinkPointUtils.getLinkPoints(eObjects);
		List unreferencedLinkPoints = LinkPointUtils.getLinkPointByObjectRids(linkPoints, unreachableRids);
		
		// unreachableLinkPoints is filled as an output, so the caller can reuse the removed link
		// points later in the merge.
		if (CollectionUtil.somethingIn(unreferencedLinkPoints)){
			unreachableLinkPoints.addAll(unreferencedLinkPoints);
			eObjects.removeAll(unreferencedLinkPoints);
		}		
		
		return eObjects;
	}
	
	public void removePublishedSynonyms() throws ServiceException, InvalidUsageException, DataAccessException{
		Services services = new Services(fSandboxClient);
		List allPublishedSynsets = services.getAllSynonymSetsOfPublishedTermsRids();
		// The delete is skipped when there are no published synonym sets.
		if(CollectionUtil.somethingIn(allPublishedSynsets)){
			fLogger.debug("Deleting following published synonym sets " + allPublishedSynsets);
			fSandboxClient.deleteByRid(allPublishedSynsets, "http:///2.0/GlossaryExtensions.ecore");
		}
	}
}
