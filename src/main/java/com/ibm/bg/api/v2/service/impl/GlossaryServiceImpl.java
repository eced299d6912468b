/*
 * Implements the glossary service. Most public methods wrap their work in a Command run through
 * ApiAction, usually in a read session, and rethrow any ExtendedException as a RuntimeException.
 * The command classes are constructed with this instance, and the public execute* methods do the
 * repository work using VR queries, BGServices, and builders that copy between repository EObjects
 * and API model beans. Assignment uploads first fetch a root database or schema and preload the
 * assigned terms, plus their drafts when workflow is enabled. They then walk schemas, tables and
 * columns, matching each repository asset to an uploaded asset by a normalized name/type/context
 * key. The only instance state is a lazily created BGServices and the ASCL model singleton.
 */
package com.ibm.bg.api.v2.service.impl;

import com.ascential.acs.security.directory.DirectoryService;
import com.ascential.acs.security.directory.DirectoryServiceFactory;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.api.v2.model.AbstractAssignment;
import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.model.AssetAssignment;
import com.ibm.bg.api.v2.model.AutocompleteResult;
import com.ibm.bg.api.v2.model.AutocompleteResultItem;
import com.ibm.bg.api.v2.model.BGASearchResult;
import com.ibm.bg.api.v2.model.BaseObject;
import com.ibm.bg.api.v2.model.CheckForUpdatesResult;
import com.ibm.bg.api.v2.model.Glossary;
import com.ibm.bg.api.v2.model.GlossaryObject;
import com.ibm.bg.api.v2.model.SearchResult;
import com.ibm.bg.api.v2.model.SearchResultItem;
import com.ibm.bg.api.v2.model.Term;
import com.ibm.bg.api.v2.model.TermAssignment;
import com.ibm.bg.api.v2.model.User;
import com.ibm.bg.api.v2.model.UserGroup;
import com.ibm.bg.api.v2.model.impl.AssetImpl;
import com.ibm.bg.api.v2.model.impl.AutocompleteResultImpl;
import com.ibm.bg.api.v2.model.impl.AutocompleteResultItemImpl;
import com.ibm.bg.api.v2.model.impl.BGASearchResultImpl;
import com.ibm.bg.api.v2.model.impl.BGASearchResultItemImpl;
import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.CheckForUpdatesResultImpl;
import com.ibm.bg.api.v2.model.impl.FieldValue;
import com.ibm.bg.api.v2.model.impl.GlossaryFactory;
import com.ibm.bg.api.v2.model.impl.GlossaryImpl;
import com.ibm.bg.api.v2.model.impl.PaginationImpl;
import com.ibm.bg.api.v2.model.impl.SearchResultImpl;
import com.ibm.bg.api.v2.model.impl.TermImpl;
import com.ibm.bg.api.v2.model.impl.UserGroupImpl;
import com.ibm.bg.api.v2.model.impl.UserImpl;
import com.ibm.bg.api.v2.service.GlossaryService;
import com.ibm.bg.api.v2.service.impl.builder.AssetBuilder;
import com.ibm.bg.api.v2.service.impl.builder.BaseObjectBuilder;
import com.ibm.bg.api.v2.service.impl.builder.Builder;
import com.ibm.bg.api.v2.service.impl.builder.CategoryBuilder;
import com.ibm.bg.api.v2.service.impl.builder.CustomAttributeBuilder;
import com.ibm.bg.api.v2.service.impl.builder.TermBuilder;
import com.ibm.bg.api.v2.service.impl.builder.UserBuilder;
import com.ibm.bg.api.v2.service.impl.builder.UserGroupBuilder;
import com.ibm.bg.api.v2.service.impl.command.AllCustomAttributesCommand;
import com.ibm.bg.api.v2.service.impl.command.AllStewardsCommand;
import com.ibm.bg.api.v2.service.impl.command.AutocompleteCommand;
import com.ibm.bg.api.v2.service.impl.command.BGASearchCommand;
import com.ibm.bg.api.v2.service.impl.command.BaseObjectCommand;
import com.ibm.bg.api.v2.service.impl.command.CheckForUpdatesCommand;
import com.ibm.bg.api.v2.service.impl.command.CustomAttributeCommand;
import com.ibm.bg.api.v2.service.impl.command.ExportCommand;
import com.ibm.bg.api.v2.service.impl.command.GetSchemaAssetsCommand;
import com.ibm.bg.api.v2.service.impl.command.GetUnpermittedCategoriesCommand;
import com.ibm.bg.api.v2.service.impl.command.GlossaryObjectCommand;
import com.ibm.bg.api.v2.service.impl.command.SearchAssetCommand;
import com.ibm.bg.api.v2.service.impl.command.SearchCommand;
import com.ibm.bg.api.v2.service.impl.command.UploadAssignmentsCommand;
import com.ibm.bg.api.v2.service.impl.command.WriteCommand;
import com.ibm.bg.importexport.client.IGlossaryExportResult;
import com.ibm.bg.importexport.xml.GlossaryXMLExport;
import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.glossary.permissions.GlossaryAuthorization;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.genapi.bg.OMBG_GlossaryExtensions;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GlossaryServiceImpl implements GlossaryService{
	
	private static final Logger LOGGER = BGAPILogger.getLogger(GlossaryServiceImpl.class);
	
	/**
	 * Created on the first getBGServices call and reused after that. executeExport and
	 * executeSearchAssetsByName build their own BGServices instead of using this one.
	 */
	private BGServices bgservices = null;
	private VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;
	
	/**
	 * Separates an element's upper-cased name from its type inside an asset identifier, as in
	 * SALES::Schema.
	 */
	private static final String TYPE_DEL = "::";
	/**
	 * Separates consecutive context levels in an asset identifier, as in
	 * DB1::Database/SALES::Schema.
	 */
	private static final String CONTEXT_DEL = "/";
	
	
	public BGServices getBGServices() {
		
		if (bgservices == null)
			bgservices = new BGServices();
		
		return bgservices;
	}
	
	/**
	 * Get current build version
	 * @return
	 */
	public String getBGBrowserVersion() {
		return EnvUtil.getBuildNumber();
	}
	
	/**
	 * getGlossary
	 */
	public Glossary getGlossary() {

		try {
			// Builds the glossary summary inside one read session. It collects the top-level
			// categories as reference beans, two application settings for the heading and welcome
			// text, and the term and category counts.
			return (Glossary) ApiAction.executeInReadSession(
	    			new Command() {
	    				public Object execute() throws ExtendedException {
	    					
	    					GlossaryImpl bg = (GlossaryImpl) GlossaryFactory.getGlossaryFactory().createGlossary();
	    					
	    					// top level categories
	    					BGServices bgservices = getBGServices();
							// This local variable shadows the field, but it is obtained from
							// getBGServices, so it is the same instance.
							List topLevelCategories = bgservices.getTopLevelCategories();
							bg.setTopLevelCategories(BaseObjectBuilder.getReferenceList(topLevelCategories, GlossaryUtils.CATEGORY_REF, false));
			
							// header, welcome text
							AdminResource adminResource = new AdminResource();
							String header = adminResource.getApplicationSetting("greetingHeading");
							bg.setHeader(header);
							
							String welcomeText = adminResource.getApplicationSetting("welcomemessage");
							bg.setWelcomeText(welcomeText);
							
							// counts
							bg.setNumberOfTerms(new Integer(bgservices.getTermsCount()));
							bg.setNumberOfCategories(new Integer(bgservices.getCategoriesCount()));
							
							return bg;
	    				}
	    			});
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * saveGlossaryObjects
	 */
	public List saveGlossaryObjects(List glossaryObjects) {
		
    	try {
	        // The command's result goes through inflateBaseObjects, a second read session, before
	        // it is returned. The caller therefore gets beans refilled from the repository rather
	        // than the objects as sent.
	        List saved = (List) ApiAction.executeInReadSession(new GlossaryObjectCommand(this, glossaryObjects, "save"));
	        return inflateBaseObjects(saved);
    	}
    	catch (ExtendedException ee) {
    		throw new RuntimeException(ee);
    	}
	}
	
	
	/**
	 * saveCustomAttributes
	 */
	public List saveCustomAttributes(List customAttributes) {

    	try {
	        List saved = (List) ApiAction.executeInReadSession(new CustomAttributeCommand(this, customAttributes, "save"));
	        // Same two-step flow as saveGlossaryObjects: save through the command, then re-inflate
	        // the returned list in a separate read session.
	        return inflateBaseObjects(saved);
    	}
    	catch (ExtendedException ee) {
    		throw new RuntimeException(ee);
    	}
	}	
	
	
	/**
	 * inflateBaseObjects
	 */
	public List inflateBaseObjects(List baseObjects) {
		
    	try {
	        return (List) ApiAction.executeInReadSession(new BaseObjectCommand(this, baseObjects, "inflate"));
    	}
    	catch (ExtendedException ee) {
    		throw new RuntimeException(ee);
    	}
	}

	
	/**
	 * getAllCustomAttributes
	 */
	public List getAllCustomAttributes(String appliesTo) {
		
		try {
	        return (List) ApiAction.executeInReadSession(new AllCustomAttributesCommand(appliesTo, this)); 
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * export
	 */
	public byte[] export(int key) {
		
		try {
			return (byte[]) ApiAction.executeInReadSession(new ExportCommand(this, key));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * uploadAssignments
	 */
	public void uploadAssignments(Asset rootAsset, List assignments, int uploadMode) {
		
		try {
			// Unlike the read-only getters, this uses ApiAction.execute. The delete methods and
			// the two save-assignment methods do the same.
			ApiAction.execute(new UploadAssignmentsCommand(this, rootAsset, assignments, uploadMode));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	@Override
	public void saveTermAssignments(final List<TermAssignment> termAssignments, final int uploadMode) {
		
		// A null or empty list returns before any session is opened.
		if (CollectionUtil.isEmpty(termAssignments))
			return;

		
		try {
			ApiAction.execute(new Command() {

				@Override
				public Object execute() throws ExtendedException {
					// true selects term assignments: each assignment's rid names the term, and its
					// objectsRids name the assets assigned to it.
					saveAbstractAssignments(termAssignments, uploadMode, true);
					return null;
				}});
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	@Override
	public void saveAssetAssignments(final List<AssetAssignment> assetAssignments, final int uploadMode) {
		
		if (CollectionUtil.isEmpty(assetAssignments))
			return;

		
		try {
			ApiAction.execute(new Command() {

				@Override
				public Object execute() throws ExtendedException {
					// false selects asset assignments: the rid names the asset, and objectsRids
					// name the terms assigned to it.
					saveAbstractAssignments(assetAssignments, uploadMode, false);
					return null;
				}});
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * getSchemaAssets
	 */
	public List<Asset> getSchemaAssets(String host, String database, String dbms, String dbInstance, String dbPath, String schema) {
		
		try {
			return (List) ApiAction.executeInReadSession(new GetSchemaAssetsCommand(this, host, database, dbms, dbInstance, dbPath, schema));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * Queries the databases that match dbAsset. The name of context element 0, if present, must
	 * equal the hosting server's name, and the asset name must equal the database name. The query
	 * fetches context and runs in the read session of the current thread.
	 */
	public VRQueryResult getDatabases(Asset dbAsset, String dbms, String dbInstance, String dbPath) {
		
		List dbContext = (dbAsset.getContext());
		// Context index 0 is read as the host. A null or empty context leaves the host
		// unconstrained.
		String host = (dbContext != null && dbContext.size() > 0 ) ? 
						((BaseObject)dbContext.get(0)).getName() : null;
		String dbName = dbAsset.getName();
		
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		EStructuralFeature nameFeat = ascl.getMainObject_name();
		
		VRQuery query = VRQueries.createQuery(ascl.getDatabase());
		
		VRCompositeCondition contextCond = VRConditions.and();
		if (host != null) {
			EStructuralFeature hostNameFeat = VRPaths.asPath(ascl.getDatabase_x_hostedBy_HostServer()).pathByAdding(nameFeat);
			contextCond.add(VRConditions.equals(hostNameFeat, host));
		}

		// A null name leaves the database name unconstrained. This differs from the qualifiers
		// below, where null means the attribute must be null.
		if (dbName != null) 
			contextCond.add(VRConditions.equals(nameFeat, dbName));
		
		addDBQualifiersToCondition(contextCond, dbms, dbInstance, dbPath, false);
		
		query.addCondition(contextCond);
		query.setFetchContext(true);
		
		String vrql = query.toVRQL();
		return VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql);
	}
	
	
	/**
	 * Adds the three database qualifiers to contextCond. A non-null value must match exactly, and
	 * a null value requires the repository attribute to be null, so passing null never widens the
	 * match. With isSchema true, each attribute is reached through the schema's owning database;
	 * for example, the DBMS check becomes schema -> database -> DBMS.
	 */
	private void addDBQualifiersToCondition(VRCompositeCondition contextCond, String dbms, String dbInstance, String dbPath, boolean isSchema) {
		
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		
		EStructuralFeature dbmsFeat = ascl.getDatabase_DBMS();
		EStructuralFeature dbInstanceFeat = ascl.getDatabase_server();
		EStructuralFeature dbPathFeat = ascl.getDataStore_path();
		
		if (isSchema) {
			dbmsFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbmsFeat);
			dbInstanceFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbInstanceFeat);
			dbPathFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbPathFeat);
		}
		
		if (dbms != null)
			contextCond.add(VRConditions.equals(dbmsFeat, dbms));
		else
			contextCond.add(VRConditions.isNull(dbmsFeat));
		
		if (dbInstance != null) 
			contextCond.add(VRConditions.equals(dbInstanceFeat, dbInstance));
		else
			contextCond.add(VRConditions.isNull(dbInstanceFeat));
		
		if (dbPath != null) 
			contextCond.add(VRConditions.equals(dbPathFeat, dbPath));
		else
			contextCond.add(VRConditions.isNull(dbPathFeat));
	}
	
	
	/**
	 * Finds schemas under a Database or Schema root asset. Context index 0 is read as the host.
	 * For a Schema root, index 1 is read as the database name, so a Schema root needs at least two
	 * context entries. A Database root yields all its schemas; a Schema root yields only the
	 * schema with its own name.
	 */
	public VRQueryResult getSchemas(Asset rootAsset, String dbms, String dbInstance, String dbPath) {
		
		String host = null;
		String database = null;
		String schema = null;
		
		String assetType = rootAsset.getAssetType();
		
		// The comparison is case-sensitive; the type must be exactly Database or Schema.
		if (!(assetType.equals("Database") || (assetType.equals("Schema")))) 
			throw new IllegalArgumentException("only Database and Schema are supported as root asset: root asset type="+rootAsset.getAssetType());
		
		List rootContext = rootAsset.getContext();
		if (rootContext != null && rootContext.size() > 0)
			host = ((BaseObject)rootContext.get(0)).getName();
		
		if (assetType.equals("Database"))
			database = rootAsset.getName();
		else {
			database = ((BaseObject)rootContext.get(1)).getName();
			schema = rootAsset.getName();
		}

		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		EStructuralFeature mainNameFeat = ascl.getMainObject_name();
		
		VRQuery query = VRQueries.createQuery(ascl.getDataSchema());
		
		VRCompositeCondition contextCond = VRConditions.and();
		
		if (host != null) {
			// From a schema, the host is reached through two hops: schema -> database -> hosting
			// server -> name.
			EStructuralFeature hostNameFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(ascl.getDatabase_x_hostedBy_HostServer()).pathByAdding(mainNameFeat);
			contextCond.add(VRConditions.equals(hostNameFeat, host));
		}

		if (database != null) {
			EStructuralFeature dbNameFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(mainNameFeat);
			contextCond.add(VRConditions.equals(dbNameFeat, database));
		}
		
		if (schema != null) 
			contextCond.add(VRConditions.equals(mainNameFeat, schema));
		
		// true makes the DBMS, instance and path checks go through the schema's database, not the
		// schema itself.
		addDBQualifiersToCondition(contextCond, dbms, dbInstance, dbPath, true);
		
		query.addCondition(contextCond);
		query.setFetchContext(true);
		
		String vrql = query.toVRQL();
		return VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql);
	}
	
	
	/**
	 * executeUploadAssignments
	 */
	public void executeUploadAssignments(final Asset rootAsset, final List<Asset> assignments, final int uploadMode) {
		
		// disable draft filtering mode
        ServicesUtil.runWithoutFilteringDrafts(new Command(){
			// Draft filtering is turned off for the whole upload. The order is: fetch and classify
			// the root; gather term rids from every uploaded asset; fetch the terms, and their
			// drafts when workflow is on; preload everything; update the root; then descend
			// database -> schemas -> tables -> columns, where each level's rids become the
			// containers for the next level's query.
			public Object execute() throws ExtendedException {
				
				// Fetch root
				String rootRid = rootAsset.getRid();
				// Only a null rid is rejected here; an unknown rid surfaces as the
				// NoSuchElementException below.
				if (rootRid == null)
					throw new InvalidRequestException("Illegal root rid: "+rootRid);
				
				List root = VRObjects.fetchByVRIDs(CollectionUtil.asList(new String[]{rootRid}), null);
				if (CollectionUtil.isEmpty(root))
					throw new NoSuchElementException("Failed to find root asset with this rid: "+rootRid);
				
				EObject rootObj = (EObject)root.get(0); 
				
				VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
				
				// init start context level (DB=2; not DB=3) according to root asset type
				int startContextLevel=0;
				boolean isDB = false;
				
				EClass rootObjClass = rootObj.eClass();
				// Uploaded assets are keyed at level 0, while repository objects skip their first
				// startContextLevel context entries. An uploaded asset's context must therefore
				// leave out those leading levels to match. For example, with a Database root
				// (level 2), a repository context A/B/C/D contributes only C/D to the key.
				if (rootObjClass.equals(ascl.getDatabase())) {
					startContextLevel = 2;
					isDB = true;
				}
				else if (rootObjClass.equals(ascl.getDataSchema())) 
					startContextLevel = 3;
				else 
					throw new InvalidRequestException("Invalid root asset of type: "+ModelTempUtil.getDisplayName(rootObjClass));

				// proxiesByRid is built from this list, so any object that must be found by rid
				// during the updates has to be added here.
				List objectsToPreload = new ArrayList();
				objectsToPreload.add(rootObj);

				// init term vrids and assets map
				Set termVrids = new HashSet();
				// Keyed by getAssetIdentifier at level 0. When two uploaded assets produce the
				// same key, only the later one is kept.
				Map assetsByStrId = new HashMap();
				
				// assets of type (nominated by user)
				Set assetTypes = new HashSet();
				
				// Get terms vrids for preloading them in batch for better performance
				if (assignments != null) {
					Iterator it = assignments.iterator();
					while (it.hasNext()) {
						Asset asset = (Asset)it.next();
						List terms = asset.getAssignedTerms();
						assetsByStrId.put(getAssetIdentifier(asset, 0), asset);
						termVrids.addAll(extractVrids(terms));
						// The collected types decide further down whether columns need to be
						// queried at all.
						assetTypes.add(asset.getAssetType());
					}
				}
				
				// add terms from root asset
				if (rootAsset.getAssignedTerms() != null)
					termVrids.addAll(extractVrids(rootAsset.getAssignedTerms()));
				
				// All referenced terms are fetched in one batch. A term that is not returned never
				// enters proxiesByRid, so updateAssignments later logs its rid and skips it.
				List terms = VRObjects.fetchByVRIDs(termVrids, null);
				objectsToPreload.addAll(terms);
				
				List workflowObjectsToPreload = null;
				
				if (WorkflowUtil.isWorkflowEnabled()) {
					
					// project on draft rids
					VRPath draftRidPath = VRPaths.asPath(ascl.getMainObject_ObjectConnector_of_ofPublished_Object_inverse())
														.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofDraft_Object())
														.pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id());
					
					// Projects each published term onto the repository id of its draft. The draft
					// is reached through the object connector whose published side is the term.
					List<EObject> publishedTerms = VRObjects.fetchByVRIDs(termVrids, CollectionUtil.asList(new VRPath[]{draftRidPath}));
					
					List<VRID> draftVrids = new ArrayList();
					Map<String, String> published2draft = new HashMap();
					
					for (EObject term : publishedTerms) {
						
						List draftRid = (List)term.eGet(draftRidPath);
						// With workflow on, every assigned term must have a draft; a single
						// missing draft aborts the whole upload.
						if (CollectionUtil.isEmpty(draftRid))
							throw new RuntimeException("failed to find draft object for term with rid: "+VRObjects.getVRID(term).serialize());
						
						// If several draft ids are returned, only the first one is used.
						draftVrids.add(VRIDs.from((String)draftRid.get(0)));
						published2draft.put(VRObjects.getVRID(term).serialize(), (String)draftRid.get(0));
					}
					
					// fetch drafts
					workflowObjectsToPreload = VRObjects.fetchByVRIDs(draftVrids, null);

					// augment original assignments to include for each term the draft version as well
					if (assignments != null)
						for (Asset asset: assignments)
							updateDraftAssetAssignment(published2draft, (AssetImpl)asset);
					
					// update root object
					updateDraftAssetAssignment(published2draft, (AssetImpl)rootAsset);
					
					// fetch the drafts again after the assignments were augmented
					workflowObjectsToPreload = VRObjects.fetchByVRIDs(draftVrids, null);
					
				}
				
				// Drafts join the preload list so that the draft rids added to the assignments by
				// updateDraftAssetAssignment resolve in proxiesByRid.
				if (workflowObjectsToPreload != null)
					objectsToPreload.addAll(workflowObjectsToPreload);
		
				VRObjects.preloadProxies(objectsToPreload);
				// Maps serialized rid to fetched object for the root, the terms and any drafts.
				// Only objects in this map can be assigned.
				Map proxiesByRid = BaseObjectBuilder.getRid2EObjectMap(objectsToPreload);
		
				// Update root object assignments
				updateAssignments(VRObjects.getProxy(rootObj), 
			 					  extractRids(rootAsset.getAssignedTerms()), uploadMode, proxiesByRid, false);
				
				List schemaRids = null;
				
				// For a database root, the schemas are queried and updated first, and their rids
				// become the containers for the table query. For a schema root, the root rid is
				// the only container.
				if (isDB) {

					List dbRids = CollectionUtil.asList(new String[]{rootRid});
					VRQueryResult schemaResult = getContainedObjects(ascl.getDataSchema(), ascl.getDataSchema_of_Database(), dbRids);
					schemaRids = iterateResultsAndUpdateAssignments(schemaResult, assetsByStrId, assignments, uploadMode, proxiesByRid, true, startContextLevel);
				}				
				else
					schemaRids = CollectionUtil.asList(new String[]{rootRid});

				VRQueryResult tablesResult = getContainedObjects(ascl.getDataCollection(), ascl.getDataCollection_x_of_DataSchema(), schemaRids);
				// Table rids are collected only to feed the column query.
				List collectionRids = iterateResultsAndUpdateAssignments(tablesResult, assetsByStrId, assignments, uploadMode, proxiesByRid, true, startContextLevel);

				// columns are only queried when needed:
				// - in replace mode (1) all column assignments may have to be updated
				// - otherwise only if column assets are in the provided assignments
				if ((uploadMode == UPLOAD_ASSIGNMENTS_REPLACE) || assetTypes.contains("Database Column")) {
					VRQueryResult columnsResult = getContainedObjects(ascl.getDatabaseField(), ascl.getDataField_of_DataCollection(), collectionRids);
					// false: no rids are collected, because nothing is queried below columns.
					iterateResultsAndUpdateAssignments(columnsResult, assetsByStrId, assignments, uploadMode, proxiesByRid, false, startContextLevel);
				}
			
				return null;
			}});
	}
	
	
	/**
	 * Adds the draft version of each assigned term to the asset assignments
	 *
	 */
	private void updateDraftAssetAssignment (Map<String, String> published2draft, AssetImpl asset) {
	
		// The new list holds all the originals first, then one draft stub per original in the same
		// order. For example, assigned [T1, T2] becomes [T1, T2, D1, D2], where each stub carries
		// only the draft rid and a null name.
		if (asset.getAssignedTerms() != null) {
			List<Term> allTerms = new ArrayList();
			allTerms.addAll(asset.getAssignedTerms());
		
			// update original assignments to include also draft terms
			for (Object origAssignedTerm : asset.getAssignedTerms()) {
				Term origTerm = (Term)origAssignedTerm;
				// The draft rid is looked up in published2draft, which executeUploadAssignments
				// fills for every fetched published term.
				TermImpl draftTerm = (TermImpl)(GlossaryFactory.getGlossaryFactory().createTerm(published2draft.get(origTerm.getRid()), null));
				allTerms.add(draftTerm);
			}
		
			// save back to asset, both original and draft terms
			asset.setAssignedTerms(allTerms);
		}
	}
	
	
	/**
	 * Saves term/asset to asset/term assignments in batch mode.
	 * 
	 * @param assignments
	 * @param uploadMode
	 * @param isTermAssignment - true for term-assignment, false for asset-assignment
	 */
	private void saveAbstractAssignments (final List<? extends AbstractAssignment> assignments, final int uploadMode, 
										  final boolean isTermAssignment) {

		// A null or empty list does nothing; the public callers check this too, before opening a
		// session.
		if (CollectionUtil.isEmpty(assignments))
			return;
		
		// disable draft filtering mode
        ServicesUtil.runWithoutFilteringDrafts(new Command(){
			// Collects every rid named by the assignments and fetches them in one batch. When
			// workflow is on, it derives a draft counterpart for each term and category among
			// them. Term assignments get an extra draft-keyed assignment, while asset assignments
			// get draft term rids added in place. All objects are then preloaded, and each
			// assignment, original or draft, is applied through updateAssignments.
			public Object execute() throws ExtendedException {
				
				// collect all rids and fetch objects
				Collection<VRID> allVrids = new HashSet<VRID>(CollectionUtil.size(assignments)); 

				for (AbstractAssignment assignment : assignments) {
					allVrids.add(VRIDs.from(assignment.getRid()));
					
					if (!CollectionUtil.isEmpty(assignment.getObjectsRids()))
						for (String rid : assignment.getObjectsRids())
							allVrids.add(VRIDs.from(rid));
				}
				
				List<EObject> objectsToPreload = VRObjects.fetchByVRIDs(allVrids, null);
				List<EObject> workflowObjectsToPreload = null;
				List <AbstractAssignment> workflowAssignments = new ArrayList();
				
				if (WorkflowUtil.isWorkflowEnabled()) {
					
					Collection<VRID> termAndCategoryVrids = new HashSet<VRID>();
					VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
					
					// project on draft rids
					VRPath draftRidPath = VRPaths.asPath(VRBG_ASCLModel.eINSTANCE.getMainObject_ObjectConnector_of_ofPublished_Object_inverse())
														.pathByAdding(glossaryExtensions.getObjectConnector_ofDraft_Object())
														.pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id());
					
					// filter published terms and categories
					for (EObject obj : objectsToPreload) {
						EClass eclass = obj.eClass();
						// isSuperTypeOf also matches subclasses of the term and category classes,
						// so those count as terms or categories here.
						if (glossaryExtensions.getBusinessTerm().isSuperTypeOf(eclass) ||
							glossaryExtensions.getBusinessCategory().isSuperTypeOf(eclass))
							termAndCategoryVrids.add(VRObjects.getVRID(obj));
					}
					
					Map<String, String> published2draft = new HashMap();
					
					// project on the draft rids
					List<EObject> termsAndCategories = null;
					termsAndCategories = VRObjects.fetchByVRIDs(termAndCategoryVrids, CollectionUtil.asList(new VRPath[]{draftRidPath}));
						
					// convert publish to draft vrids
					if (CollectionUtil.size(termsAndCategories) > 0) {
						List<VRID> draftVrids = new ArrayList();
						for (EObject termOrCategory : termsAndCategories) {
							
							List draftRid = (List)termOrCategory.eGet(draftRidPath);
							// A published term or category without a draft aborts the whole batch.
							if (CollectionUtil.isEmpty(draftRid))
								throw new RuntimeException("failed to find draft object for published rid: "+VRObjects.getVRID(termOrCategory).serialize()+"[class: "+termOrCategory.eClass().getName()+"]");
							
							draftVrids.add(VRIDs.from((String)draftRid.get(0)));
							published2draft.put(VRObjects.getVRID(termOrCategory).serialize(), (String)draftRid.get(0));
						}
					
						// fetch draft terms and categories
						workflowObjectsToPreload = VRObjects.fetchByVRIDs(draftVrids, null);
						
						for (AbstractAssignment assignment : assignments) {
							AbstractAssignment workflowAssignment = null;
							
							if (isTermAssignment) {
								workflowAssignment = GlossaryFactory.getGlossaryFactory().createTermAssignment();
								// The draft assignment is keyed on the draft rid of the term. Its
								// assigned objects are copied from the original once they pass the
								// check below.
								workflowAssignment.setRid(published2draft.get(assignment.getRid()));
								
								// assigned objects must not be terms or categories
								if (!CollectionUtil.isEmpty(assignment.getObjectsRids())) {
									List<String> workflowObjectRids = new ArrayList();
									for (String origObjectRid : assignment.getObjectsRids()) {
										// Any rid that has a draft mapping is a fetched term or
										// category, which term assignments may not assign while
										// workflow is on.
										if (published2draft.containsKey(origObjectRid))
											throw new InvalidRequestException("cannot save assigned terms or categories when workflow is enabled");
										else
											workflowObjectRids.add(origObjectRid);
									}
									workflowAssignment.setObjectsRids(workflowObjectRids);
								}
								
								// add this draft assignment to the list of objects to save
								workflowAssignments.add(workflowAssignment);
							}
							else {
								
								// asset assignments - the assigned object must not be a term or category
								String origAssetRid = assignment.getRid();
								if (published2draft.containsKey(origAssetRid))
									throw new InvalidRequestException("cannot save assigned to terms tor terms or categories when workflow is enabled");
								
								// update assigned terms rids to include draft versions as well
								if (!CollectionUtil.isEmpty(assignment.getObjectsRids())) {
									// Draft term rids come first and all the original rids follow;
									// for example, [T1, T2] with drafts D1, D2 becomes [D1, D2,
									// T1, T2]. Rids without a draft mapping gain nothing. The
									// caller's assignment object is changed in place.
									List<String> allObjectRids = new ArrayList<String>();
									
									// convert original assigned terms to draft assigned terms
									for (String origObjectRid : assignment.getObjectsRids()) {
										if (published2draft.containsKey(origObjectRid)) 
											allObjectRids.add(published2draft.get(origObjectRid));
									}
									
									// keep the original object rids as well
									allObjectRids.addAll(assignment.getObjectsRids());
						
									// update assignment with the draft object rids also
									assignment.setObjectsRids(allObjectRids);
								}
							}
						}
					}
				}
				
				// Copies the list, so appending the draft assignments leaves the caller's list
				// untouched.
				List <AbstractAssignment> assignmentsToSave = new ArrayList(assignments);
				
				if (workflowObjectsToPreload != null) {
					objectsToPreload.addAll(workflowObjectsToPreload);
					assignmentsToSave.addAll(workflowAssignments);
				}
				
				// preload objects and encapsulate
				VRObjects.preloadProxies(objectsToPreload);
				Map<String, EObject> proxiesByRid = BaseObjectBuilder.getRid2EObjectMap(objectsToPreload);
				
				for (AbstractAssignment assignment : assignmentsToSave) {
					
					String rid = assignment.getRid();
					EObject eObj = proxiesByRid.get(rid);
					// An assignment whose own rid was not fetched is logged and skipped, and the
					// rest of the batch continues.
					if (eObj == null) {
						LOGGER.warn("Failed to find object with rid="+rid);
						continue;
					}
					updateAssignments(VRObjects.getProxy(eObj), assignment.getObjectsRids(), uploadMode, proxiesByRid, isTermAssignment);
				}
				
				return null;
			}});
	}
	
	/**
	 * executeGetSchemaAssets
	 */
	@SuppressWarnings("unchecked")
	public List executeGetSchemaAssets(Asset rootSchemaOrDatabase, String dbms, String dbInstance, String dbPath) {

		// Returns one flat list of asset beans for everything under the root database or schema:
		// schemas first, then tables, then columns. Each level's rids drive the next level's
		// container query, and an empty level simply contributes nothing.
		if (!rootSchemaOrDatabase.getAssetType().equals("Schema") &&
			!rootSchemaOrDatabase.getAssetType().equals("Database"))
			throw new InvalidRequestException("Illegal rootSchema object of type: "+rootSchemaOrDatabase.getAssetType());

		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		
		// find schema
		VRQueryResult schemaResult = getSchemas(rootSchemaOrDatabase, dbms, dbInstance, dbPath);
		
		// Finding no schema is an error, whereas empty table or column levels are not.
		if (schemaResult == null || schemaResult.size() == 0)
			throw new NoSuchElementException("Failed to find the root schema.");
		
		// extract schema assets
		List schemaAssets = extractAssets(schemaResult);
		Collection schemaRids = extractRids(schemaAssets);
		
		// TABLES
		VRQueryResult tablesResult = getContainedObjects(ascl.getDataCollection(), ascl.getDataCollection_x_of_DataSchema(), schemaRids);
		List tableAssets = extractAssets(tablesResult);
		Collection collectionRids = extractRids(tableAssets);
		
		// COLUMNS (Database Fields)
		VRQueryResult columnsResult = getContainedObjects(ascl.getDatabaseField(), ascl.getDataField_of_DataCollection(), collectionRids);
		List columnAssets = extractAssets(columnsResult);
		
		// combine all assets in a single list and return
		List results = new ArrayList(CollectionUtil.size(columnAssets) + CollectionUtil.size(tableAssets) + 1);
		if (schemaAssets != null)
			results.addAll(schemaAssets);
		
		if (tableAssets != null)
			results.addAll(tableAssets);
		
		if (columnAssets != null)
			results.addAll(columnAssets);
		
		return results;
	}
	
	
	/**
	 * Get all objects contained in objects specified by their rids
	 * @param eClass
	 * @param containerFeat
	 * @param containerRids
	 * @return
	 */
	private VRQueryResult getContainedObjects(EClass eClass, EStructuralFeature containerFeat, Collection containerRids) {
		
		// Null or empty container rids return null without running a query. The extract and
		// iterate helpers in this class all accept a null result.
		if (CollectionUtil.isEmpty(containerRids))
			return null;
		
		// fetch objects
		VRQuery query = VRQueries.createQuery(eClass);
		// Selects the instances of eClass whose container reference points at any of the given
		// rids, with context fetched along with each object.
		VRCondition condition = VRConditions.in(containerFeat, containerRids);
		query.addCondition(condition);
		query.setFetchContext(true);

		// get result
		return VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(query.toVRQL());
	}
	
	
	/**
	 * Returns string indentifying the asset by its name, type and context. Excludes the context levels before startContextLevel.
	 * @param eobj
	 * @param startContextLevel
	 * @return
	 */
	private String getAssetIdentifier(EObject eobj, int startContextLevel) {
		
		// Builds the same key as the Asset overload, but from a repository object: its asset path,
		// its representation string as the name, and the display name of its class as the type.
		try {
			List assetPath = BaseObjectBuilder.getAssetPath(eobj);
			String assetName = VRObjects.getRepresentation(eobj);
			String assetType = ModelTempUtil.getDisplayName(eobj.eClass());
			
			return getAssetIdentifier(assetName, assetType, assetPath, startContextLevel);
		}
		catch (Exception e) {
			// Any exception raised while building the key becomes an IllegalArgumentException
			// naming the object.
			throw new IllegalArgumentException("Failed to get asset identifier of eObject="+VRObjects.getRepresentation(eobj));
		}
	}
	
	
	/**
	 * Returns string indentifying the asset by its name, type and context. Excludes the context levels before startContextLevel.
	 * @param asset
	 * @param startContextLevel
	 * @return
	 */
	public static String getAssetIdentifier(Asset asset, int startContextLevel) {
		
		if (asset == null)
			return "";
		
		return getAssetIdentifier(asset.getName(), asset.getAssetType(), asset.getContext(), startContextLevel);
	}
	
	
	/**
	 * Returns string indentifying the asset by its name, type and context. Excludes the context levels before startContextLevel.
	 * 
	 * @param assetName
	 * @param assetType
	 * @param context
	 * @param startContextLevel
	 * @return
	 */
	public static String getAssetIdentifier(String assetName, String assetType, List context, int startContextLevel) {
		
		// Names are upper-cased so that matching ignores case, while types are appended as given.
		// A null context type leaves an empty slot after the type delimiter. Example: name orders,
		// type Table, context [db1 Database, sales Schema] and level 1 give
		// SALES::Schema/ORDERS::Table.
		StringBuffer buf = new StringBuffer();
		
		int size = CollectionUtil.size(context);
		// A startContextLevel at or beyond the context size adds no context, leaving just
		// NAME::type.
		for (int i = startContextLevel; i < size; i++) {
			buf.append(normalizeName(((Asset)context.get(i)).getName()));
			buf.append(TYPE_DEL);
			
			String tmpType = ((Asset)context.get(i)).getAssetType();
			if (tmpType != null)
				buf.append(tmpType);
			
			buf.append(CONTEXT_DEL);
		}
			
		buf.append(normalizeName(assetName));
		buf.append(TYPE_DEL);
		buf.append(assetType);
			
		return buf.toString();
	}
	
	
	/**
	 * Normalize name. Name can be null.
	 * 
	 * @param name
	 * @return
	 */
	private static String normalizeName(String name) {
		
		// A null name stays null, and StringBuffer.append then writes it as the text null.
		if (name == null)
			return null;

		return name.toUpperCase();
	}
	
	
	/**
	 * executeExport
	 */
	@SuppressWarnings("unchecked")
	public byte[] executeExport(int key) {

		// Exports the top-level categories to XML, passes the model through the permission
		// service, and returns the serialized bytes. It returns null for any other key value, when
		// there are no top-level categories, when the export model is null, or when any exception
		// occurs; exceptions are only logged.
		byte[] ret = null;
		GlossaryXMLExport xmlExport = null;
		
		try {

			// Only this one key value continues; any other value returns null without touching the
			// repository.
			if (key != 42)
				return ret;
			
			Collection allTopLevelRids = new java.util.ArrayList();
			List topLevelCategories = new BGServices().getTopLevelCategories();
			
			LOGGER.debug("EXPORT: There are "+CollectionUtil.size(topLevelCategories)+" top-level categories to export [user="+ISUser.getCurrentUser().getUserId()+"]");
		
			if (topLevelCategories != null) {
				for (int i = 0; i < topLevelCategories.size(); i++) {
					// The exporter takes serialized rids, not EObjects.
					allTopLevelRids.add(VRObjects.getVRID((EObject)topLevelCategories.get(i)).serialize());
				}
			}
			
			if (allTopLevelRids.size() > 0) {
				
				xmlExport = new GlossaryXMLExport();
				
				com.ibm.bg.importexport.xml.schema.generated.Glossary exportGlossary = xmlExport.exportXMLModel(allTopLevelRids, true, true);
				
				if(exportGlossary == null)
					return null;
				
				BGPermissionsTreeServices permissionService = new BGPermissionsTreeServices();
				// The permission service runs over the generated model before serialization, so it
				// acts on everything the bytes are built from.
				permissionService.removeUnpermittedItems(exportGlossary, true);
	
				// Serialize Glossary to ByteArray
				IGlossaryExportResult result = xmlExport.serializeGlossary(exportGlossary);
				
				LOGGER.info("EXPORT: Finished exporting to XML");
				
				return result.getBytes();
			}
		}
		catch(Exception exp) {
			LOGGER.error("EXPORT: ERROR\n"+getStackTraceString(exp), exp);
		}
		finally {
			
			if (xmlExport != null)
				try {
					// release runs on every path once the export client exists, including the
					// early null return. If release throws, the RuntimeException replaces whatever
					// the method would have returned.
					xmlExport.release(false);
				} catch (ServiceException e) {
					throw new RuntimeException("failed to release xml export client");
				}
		}
		
		return ret;
	}

	
	/**
	 * checkForUpdates
	 */
	public CheckForUpdatesResult checkForUpdates(long lastUpdateTime, int lastNumOfTopLevelCategories, int lastNumOfCatetgories, int lastNumOfTerms, int lastNumOfNotes, int lastNumOfCustomAttributes, int lastNumOfExternalAssets, int lastNumOfLabels, boolean getModifiedObjects) {
		
    	try {
	        return (CheckForUpdatesResult) ApiAction.executeInReadSession(
							        			new CheckForUpdatesCommand(this, lastUpdateTime, lastNumOfTopLevelCategories, lastNumOfCatetgories, lastNumOfTerms, lastNumOfNotes, lastNumOfCustomAttributes, lastNumOfExternalAssets, lastNumOfLabels, getModifiedObjects)); 
    	}
    	catch (ExtendedException ee) {
    		throw new RuntimeException(ee);
    	}
	}
	
	
	/**
	 * getAllStewards
	 */
	public List getAllStewards(String stewardType) {
		
		try {
			// Passes stewardType through unchanged; executeGetAllStewards shows how null and
			// unknown values are handled.
			return (List) ApiAction.executeInReadSession(new AllStewardsCommand(stewardType, this));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * autocomplete
	 */
	public AutocompleteResult autocomplete(String prefix, List status, boolean refreshCache, int maxResults) {
		
		try {
			// maxResults becomes the search page size in executeAutocomplete, so it must be
			// positive.
			return (AutocompleteResult) ApiAction.executeInReadSession(new AutocompleteCommand(prefix, status, refreshCache, this, maxResults));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	public AutocompleteResult autocomplete(String prefix, List status, int maxResults) {

		// call above method with refreshCache = false
		return autocomplete(prefix, status, false, maxResults);
	}
	
	
	/**
	 * Search
	 */
	public SearchResult search(String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber) {

		try {
			// The paging arguments are passed through unchanged; executeSearch rejects a pageSize
			// or pageNumber below 1.
			return (SearchResult) ApiAction.executeInReadSession(new SearchCommand(pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch, pageSize, pageNumber, this));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * BGASearch
	 */
	public BGASearchResult bgasearch(String pattern, List status) {
		
		try {
			return (BGASearchResult) ApiAction.executeInReadSession(new BGASearchCommand(pattern, status, this));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}		
	}
	
	
	/**
	 * searchAssetsByName
	 */
	public List searchAssetsByName(String name, List assetTypes, int pageIdx, int pageSize) {
		
		try {
			return (List) ApiAction.executeInReadSession(new SearchAssetCommand(name, assetTypes, this, pageIdx, pageSize));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}	
	
	
	/**
	 * deleteGlossaryObjects
	 */
	public void deleteGlossaryObjects(List glossaryObjects) {
		
		try {
			ApiAction.execute(new GlossaryObjectCommand(this, glossaryObjects, "delete"));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * deleteCustomAttributes
	 */
	public void deleteCustomAttributes(List customAttributes) {
		
		try {
			ApiAction.execute(new CustomAttributeCommand(this, customAttributes, "delete"));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * getUnpermittedCategories
	 */
	public Set getUnpermittedCategories(String[] categoryRids) {
		
		try {
			// Runs through ApiAction.execute, not executeInReadSession, although it only reads
			// permissions.
			return (Set) ApiAction.execute(new GetUnpermittedCategoriesCommand(this, categoryRids));
		}
		catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * Creates one repository instance per new bean in the PersistenceUtil write session and fills
	 * it with the builder for its type. Returns the EObjects in input order, or null for a null or
	 * empty list. Users, user groups and assets are rejected with IllegalArgumentException.
	 */
	public List createNewBaseObjects(List newObjects) {
		
		if (newObjects == null || newObjects.size() ==0)
			return null;
		
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		
		List eobjects = new ArrayList();
		
		for (int i =0;i<newObjects.size(); i++) {			
			BaseObjectImpl obj = (BaseObjectImpl)newObjects.get(i);
			EObject eobject = writeSession.createInstanceOf(GlossaryUtils.getEClass(obj.getObjectType()));
			Builder builder = null;
			
			if (obj.getObjectType().equals("term"))
				builder = new TermBuilder();
			else if (obj.getObjectType().equals("category"))
				builder = new CategoryBuilder();
			else if (obj.getObjectType().equals("customAttribute"))
				builder = new CustomAttributeBuilder();
			else if (obj.getObjectType().equals("user"))
				throw new IllegalArgumentException("User cannot be created using this API");
			else if (obj.getObjectType().equals("userGroup"))
				throw new IllegalArgumentException("UserGroup cannot be created using this API");				
			else if (obj.getObjectType().equals("asset"))
				throw new IllegalArgumentException("Asset cannot be created using this API");
		
			try {
				// The final true marks a newly created object; updateBaseObjects passes false for
				// existing ones.
				builder.buildEObject(eobject, obj, writeSession, true);
			} catch (RuntimeException re) {
				// A RuntimeException from the builder propagates unchanged, so one failing bean
				// ends the loop and later beans are not created.
				throw re;
			}
			eobjects.add(eobject);
		}
	
		return eobjects;
	}
	
	
	/**
	 * Splits the beans by type and rejects the whole list if it holds any user, user group or
	 * asset. It then updates terms, categories and custom attributes, in that order, each type as
	 * one batch. Unknown types already fail in divideByType, before anything is written.
	 */
	public void updateBaseObjects(List baseObjects) {
		
		List terms = new LinkedList();
		List categories = new LinkedList();
		List customAttributes = new LinkedList();
		List users = new LinkedList();
		List userGroups = new LinkedList();
		List assets = new LinkedList();
		
		divideByType(baseObjects, terms, categories, customAttributes, users, userGroups, assets);
		
		if (users.size() > 0)
			throw new IllegalArgumentException("User cannot be updated using this API");
		if (userGroups.size() > 0) 
			throw new IllegalArgumentException("UserGroup cannot be created using this API");
		if (assets.size() > 0)
			throw new IllegalArgumentException("Asset cannot be created using this API");
		
		updateBaseObjects(terms, "term");
		updateBaseObjects(categories, "category");
		updateBaseObjects(customAttributes, "customAttribute");
	}
	
	
	/**
	 * executeDeleteGlossaryObjects
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the GlossaryObjectCommand
	 */
	public void executeDeleteGlossaryObjects(List glossaryObjects) {

		// Deletes each listed category or term through BGServices in the current write session, in
		// list order. The first bean of any other type throws, after the earlier items have
		// already been passed to the delete calls.
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();

		for (Iterator it = glossaryObjects.iterator(); it.hasNext(); ) {
			
			BaseObjectImpl obj = (BaseObjectImpl)it.next();
			String objType = obj.getObjectType();
			BGServices bgservices = getBGServices();
			VRID vrid = VRIDs.from(obj.getRid());
			
			if (objType.equals("category"))
				bgservices.deleteCategory(vrid, writeSession);
			else if (objType.equals("term"))
				bgservices.deleteTerm(vrid, writeSession);
			else 
				throw new IllegalArgumentException("deleteGlossaryObjects: cannot delete object of type: "+objType+". Name="+obj.getName());
		}
	}

	
	/**
	 * executeDeleteCustomAttributes
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the CustomAttributeCommand
	 */
	public void executeDeleteCustomAttributes(List customAttributes) {
		
		// Same loop as executeDeleteGlossaryObjects, but only the customAttribute type is
		// accepted.
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		for (Iterator it = customAttributes.iterator(); it.hasNext(); ) {
			
			BaseObjectImpl obj = (BaseObjectImpl)it.next();
			String objType = obj.getObjectType();
			BGServices bgservices = getBGServices();
			VRID vrid = VRIDs.from(obj.getRid());
			
			if (objType.equals("customAttribute"))
				bgservices.deleteCustomAttribute(vrid, writeSession);
			else 
				throw new IllegalArgumentException("deleteCustomAttributes: cannot delete object of type: "+objType+". Name="+obj.getName());
		}
	}
	
	
	/**
	 * executeSaveGlossaryObjects
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the GlossaryObjectCommand
	 */
	public List executeSaveGlossaryObjects(List glossaryObjects) {
		
		StringBuffer logBuffer = new StringBuffer("GlossaryServiceBeanImpl: executeSaveGlossaryObjects()\n");
		
		// Every type is checked before saveBaseObjects runs, so one bad type rejects the whole
		// list without writing anything.
		for (Iterator it = glossaryObjects.iterator(); it.hasNext(); ) {
	
			BaseObjectImpl obj = (BaseObjectImpl)it.next();
			
			String objType = obj.getObjectType();
			
			if (!objType.equals("category") &&
				!objType.equals("term")) {
				
				throw new IllegalArgumentException("saveGlossaryObjects: cannot save object of type: "+objType+". Name="+obj.getName());
			}
			
			logBuffer.append("--> Saving object: tpye="+objType+"; name="+obj.getName()+"; rid="+obj.getRid()+"\n");
		}	
		
		// saveBaseObjects returns the same list it received, with rids now set on the beans that
		// had none.
		glossaryObjects = saveBaseObjects(glossaryObjects, true);
		
		return glossaryObjects;
	}
	
	
	/**
	 * executeSaveCustomAttributes
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the CustomAttributeCommand
	 */
	public List executeSaveCustomAttributes(List customAttributes) {
		
		StringBuffer logBuffer = new StringBuffer("GlossaryServiceBeanImpl: executeSaveCustomAttributes()\n");
		
		for (Iterator it = customAttributes.iterator(); it.hasNext(); ) {
	
			BaseObjectImpl obj = (BaseObjectImpl)it.next();
			
			String objType = obj.getObjectType();
			
			if (!objType.equals("customAttribute")) {
				throw new IllegalArgumentException("saveCustomAttributes: cannot save object of type: "+objType+". Name="+obj.getName());
			}
			
			logBuffer.append("--> Saving object: tpye="+objType+"; name="+obj.getName()+"; rid="+obj.getRid()+"\n");
		}	
		
		// The input list is returned, and saveBaseObjects has updated its new beans in place with
		// their rids.
		saveBaseObjects(customAttributes, false);
		
		return customAttributes;
	}
	
	
	/**
	 * executeInflateBaseObjects
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the BaseObjectCommand
	 */
	public List executeInflateBaseObjects(List baseObjects) {
		
		List terms = new LinkedList();
		List categories = new LinkedList();
		List customAttributes = new LinkedList();
		List users = new LinkedList();
		List userGroups = new LinkedList();
		List assets = new LinkedList();
		
		// Groups the beans by type and inflates each group with one batch fetch, filling the beans
		// in place. The returned list is the input list in its original order.
		divideByType(baseObjects, terms, categories, customAttributes, users, userGroups, assets);
		
		inflateBaseObjects(terms, "term");
		inflateBaseObjects(categories, "category");
		inflateBaseObjects(customAttributes, "customAttribute");
		inflateBaseObjects(users, "user");
		inflateBaseObjects(userGroups, "userGroup");
		inflateBaseObjects(assets, "asset");
		
		return baseObjects;
	}


	/**
	 * executeAutocomplete
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the AutocompleteCommand
	 */
	public AutocompleteResult executeAutocomplete(String prefix, List<String> status, boolean refreshCache, int maxResults) {

		AutocompleteResultImpl ret = new AutocompleteResultImpl();
		
		// An empty status falls back to the default visible statuses, and that same list is
		// recorded as input on the result.
		if (CollectionUtil.isEmpty(status))
			status = GlossaryUtils.getDefaultVisibleStatuses();
		 
		// perform prefix search as search with one pattern ending with "*"
		SearchResult searchResult = executeSearch(prefix + "*", CollectionUtil.asList(new String[] {"category", "term"}),
						CollectionUtil.asList(new String[] {"name", "abbreviation", "additionalAbbreviation"}), 
						status, false, maxResults, 1);

		// The search above reuses executeSearch with the pattern prefix + "*", restricted to
		// categories and terms and matching name and both abbreviations, on page 1 of size
		// maxResults. For example, the prefix cust becomes the pattern cust*.
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		
		List<SearchResultItem> results = searchResult.getResults();
		List<AutocompleteResultItem> autocompleteResults = new LinkedList();
		
		if (results != null) {
			// for each result convert AutoCompleteResultItem
			for (SearchResultItem result : results) {
				
				GlossaryObject obj = result.getGlossaryObject();
				List<FieldValue> matchingFields = result.getFoundInFields();

				AutocompleteResultItemImpl item = new AutocompleteResultItemImpl();
				// Each item keeps only the rid and name of its term or category. An object of any
				// other type leaves the item without a glossary object.
				if (((BaseObjectImpl)obj).getObjectType().equals("term"))
					item.setGlossaryObject(factory.createTerm(obj.getRid(), obj.getName()));
				else if (((BaseObjectImpl)obj).getObjectType().equals("category"))
					item.setGlossaryObject(factory.createCategory(obj.getRid(), obj.getName()));
				
				// Every matching field is copied by name and value.
				for (FieldValue field : matchingFields) 
					item.addFieldValue(field.name, field.value);
				
				autocompleteResults.add(item);
			}
		}
		
		// set results in bean
		ret.setInput(prefix, status, refreshCache);
		ret.setNumberOfResults(CollectionUtil.size(autocompleteResults));
		ret.setResults(autocompleteResults);
		
		return ret;
	}
	
	
	/**
	 * Turns string parameters into EClasses, features and a status array, runs
	 * BGServices.lookupGlossary for one page, and wraps the hits with ranks and pagination. Empty
	 * class, feature or status lists fall back to GlossaryUtils defaults. Only the five feature
	 * names handled below are accepted, and any other name throws.
	 */
	public SearchResult executeSearch(String pattern, List queriedClasses, List queriedFeatures, List status, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber) {
		
		BGServices services = getBGServices();

		// set parameters for search
		if (pageSize <= 0)
			throw new IllegalArgumentException("Illegal page size: "+pageSize);
		
		if (pageNumber <= 0)
			throw new IllegalArgumentException("Illegal page number: "+pageNumber);
		
		if (CollectionUtil.isEmpty(queriedClasses))
			queriedClasses = GlossaryUtils.getDefaultSearchClasses();
		
		int nClasses = CollectionUtil.size(queriedClasses);
		EClass[] queriedEClass = null;
		queriedEClass = new EClass[nClasses];
		
		for (int i = 0; i < nClasses; i++) 
			queriedEClass[i] = GlossaryUtils.getEClass((String)queriedClasses.get(i));
			
		if (CollectionUtil.isEmpty(queriedFeatures))
			queriedFeatures = GlossaryUtils.getDefaultSearchQueryFeatures();
			
		int nFeatures = CollectionUtil.size(queriedFeatures);
		EStructuralFeature[] queriedEStructuralFeatures = null;
		queriedEStructuralFeatures = new EStructuralFeature[nFeatures];
			
		EStructuralFeature feat;
		
		for (int i = 0; i < nFeatures; i++) {
			String featName = (String)queriedFeatures.get(i);
			
			if (featName.equals("abbreviation")) {
				feat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation();
			}
			else if (featName.equals("additionalAbbreviation")) {
				feat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation();
			}
			else if (featName.equals("name")) {
				feat = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
			}
			else if (featName.equals("shortDescription")) {
				feat = VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription();
			}
			else if (featName.equals("longDescription")) {
				feat = VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription();
			}
			else
				throw new IllegalArgumentException("Illegal feature to search on: "+featName);
			
			queriedEStructuralFeatures[i] = feat;
		}
		
		if (CollectionUtil.isEmpty(status))
			status = GlossaryUtils.getDefaultVisibleStatuses();
		
		// convert status to array type
		String[] statusArr = (String[])status.toArray(new String[status.size()]);
		
		// The generic context reference is passed as an extra feature to load with each hit.
		BGServices.LookupGlossaryResult searchResults = services.lookupGlossary(pattern, queriedEClass, queriedEStructuralFeatures, statusArr,
				stopAfterFirstFieldMatch, pageSize, pageNumber, new EStructuralFeature[] {InternalModelUtil.getGenericContextEReference()});
		
		SearchResultImpl searchResult = new SearchResultImpl();
		
        List searchItems = new LinkedList();
        // Ranks continue across pages; for example, page 3 with page size 20 starts at rank 41.
        int rank = pageSize*(pageNumber - 1) + 1;
        // When the lookup returns nothing, pagination and results stay unset and only the input is
        // recorded.
        if(searchResults != null && searchResults.getResultItems() != null) {
            Iterator it = searchResults.getResultItems().iterator();
            while (it.hasNext()) {
                BGServices.GlossaryResultItem res = (BGServices.GlossaryResultItem)it.next();
                searchItems.add(BaseObjectBuilder.getSearchResultItem(res.getResult(), res.getMatchingFields(), rank++, queriedEStructuralFeatures));
            }
            int total = searchResults.getTotalResultCount();
            PaginationImpl pagination = new PaginationImpl();
            pagination.setPageNumber(pageNumber);
            pagination.setPageSize(pageSize);
            // Adding 0.0 forces floating-point division so that a partial last page rounds up: 45
            // results at 20 per page give ceil(2.25) = 3 pages.
            pagination.setNumberOfPages((int)Math.ceil(total/(pageSize + 0.0)));
            pagination.setNumberOfResults(total);
            
            searchResult.setPagination(pagination);
            searchResult.setResults(searchItems);
        }
        
        searchResult.setInput(pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch);
        
        return searchResult;
	}

	
	/**
	 * Runs BGServices.popupSearch over categories and terms and maps each hit to a term or
	 * category bean carrying only its rid and name. Any hit that is not a term is built as a
	 * category. A null search result leaves the results list null.
	 */
	public BGASearchResult executeBGASearch(String pattern, List status) {
		
		BGASearchResultImpl ret = new BGASearchResultImpl();
		BGServices services = getBGServices();
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		
		BGServices.PopupSearchAttributes searchAttributes = new BGServices.PopupSearchAttributes();
		
		// convert status to array of strings
		if (CollectionUtil.isEmpty(status)) 
			status = GlossaryUtils.getDefaultVisibleStatuses();
			
		String[] statusArr = (String[])status.toArray(new String[status.size()]);		
				
		List searchClasses = new ArrayList(2);
		// The classes are passed as serialized handles from the ontology model, not as EClasses.
		searchClasses.add(OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory().getSerializedHandle());
		searchClasses.add(OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm().getSerializedHandle());
		
		List results = services.popupSearch(pattern, searchClasses, 
				GlossaryUtils.getBGASearchTermFeatures(), GlossaryUtils.getBGASearchCategoryFeatures(), 
				true, false, searchAttributes,  null, statusArr, false);

		List items = null;
		
		if (results != null) {
			
			items = new LinkedList();
			
			for (Iterator it = results.iterator(); it.hasNext(); ) {
				EObject obj = (EObject)it.next();
				BGASearchResultItemImpl item = new BGASearchResultItemImpl();
				
				String rid = VRObjects.getVRID(obj).serialize();
				String name = VRObjects.getRepresentation(obj);
				
				GlossaryObject glossaryObj = null;
				if (GlossaryUtils.checkType(obj.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm())) 
					glossaryObj = factory.createTerm(rid, name);
				else
					glossaryObj = factory.createCategory(rid, name);
				
				item.setGlossaryObject(glossaryObj);
				items.add(item);
			}
		}
		
		ret.setNumberOfResults(CollectionUtil.size(items));
		ret.setResults(items);
		
		// set search input in bean
		ret.setInput(pattern, status);
		
		return ret;
	}
	
	
	/**
	 * executeSearchAssetsByName
	 * - This method is part of a vr session and should not be called
	 * - by any other method besides the SearchAssetCommand
	 */
	public List executeSearchAssetsByName(String name, List assetTypes, int pageIdx, int pageSize) {

		// Searches IT assets by name, cuts one page out of the full result, and returns inflated
		// asset beans. Each requested type must be a key of GlossaryUtils.getItResourcesMap, whose
		// value is resolved to an EClass. An empty type list searches every IT asset class.
		EClass[] searchClasses = null;
		
		if (CollectionUtil.isEmpty(assetTypes)) {
			searchClasses = GlossaryUtils.getITAssetClasses();
		}
		else {
			Map<String, String> map = GlossaryUtils.getItResourcesMap();
			searchClasses = new EClass[assetTypes.size()];
			
			// validate that requested asset classes are valid
			for (int i=0; i<assetTypes.size(); i++) {
				Object t = assetTypes.get(i);
				if (!map.containsKey(t))
					throw new InvalidRequestException("SearchAssetsByName: Illegal asset type: "+t+"\nvalid types: "+map.keySet());
				
				searchClasses[i] = GeneralUtils.getEClassByUID(map.get(t)); 
			}
		}
		
		BGServices services = new BGServices();
		
		VRQueryResult result =  services.perfSimpleSearch(name, searchClasses, null, null, null, null, false, 1);
		
		// retrieve page
		int startIdx = (pageIdx - 1)*pageSize;
		int count = ((startIdx + pageSize) > result.size()) ?  (result.size() - startIdx) : pageSize;
		List results = (count > 0) ? result.getRange(startIdx, count) : new ArrayList();
		
		// convert object to asset
		List assetReferenceList = BaseObjectBuilder.getReferenceList(results, GlossaryUtils.ASSET_REF, false);
		
		// inflate assets
		inflateBaseObjects(assetReferenceList, "asset");
				
		return assetReferenceList;
	}
	
	
	/**
	 * executeGetAllCustomAttributes
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the AllCustomAttributesCommand
	 */
	public List executeGetAllCustomAttributes(String appliesTo) {
		
		EClass appliesToClass = null;
		
		// Only term and category select a class. Null or any other value passes a null class to
		// getAllCustomAttributes.
		if (appliesTo != null) {
			if (appliesTo.equals("term"))
				appliesToClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
			else if (appliesTo.equals("category"))
				appliesToClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();			
		}
		
		BGServices bgservices= getBGServices();
		List eObjCustomAttributes = bgservices.getAllCustomAttributes(
				new EStructuralFeature[] {VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name")},
					appliesToClass);
		
		if (eObjCustomAttributes != null) 
			 return BaseObjectBuilder.getReferenceList(eObjCustomAttributes, GlossaryUtils.CUSTOM_ATTRIBUTE_REF, false);
		
		// Returns null, not an empty list, when BGServices returns null.
		return null;
	}
	
	
	/**
	 * executeGetAllStewards
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the AllStewardsCommand
	 */
	public List executeGetAllStewards(String stewardType) {
		
		BGServices bgservices = getBGServices();
		
		List users = null;
		List userGroups = null;
		
		// A null stewardType returns both users and groups, with users first. Any value other than
		// user, userGroup or null returns an empty list.
		if (stewardType == null || stewardType.equals("user")) {
			List stewards = bgservices.getStewards(
				new EStructuralFeature[] {VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId()}, true,
					VRBG_ASCLModel.eINSTANCE.getUser());
			
			users = BaseObjectBuilder.getReferenceList(stewards, GlossaryUtils.STEWARD_REF, false);
		}
		
		if (stewardType == null || stewardType.equals("userGroup")) {
			List stewards = bgservices.getStewards(
				new EStructuralFeature[] {VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(),
										VRBG_ASCLModel.eINSTANCE.getUserGroup_groupName()}, true,
					VRBG_ASCLModel.eINSTANCE.getUserGroup());
			
			userGroups = BaseObjectBuilder.getReferenceList(stewards, GlossaryUtils.STEWARD_REF, false);
		}
		
		List ret = new LinkedList();
		
		if (!CollectionUtil.isEmpty(users)) {
			ret.addAll(users);
		}
		if (!CollectionUtil.isEmpty(userGroups)) {
			ret.addAll(userGroups);
		}
		
		return ret;
	}
	
	
	/**
	 * executeCheckForUpdates
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the CheckForUpdatesCommand
	 */
	public CheckForUpdatesResult executeCheckForUpdates(long lastUpdateTime, int lastNumOfTopLevelCategories, 
			int lastNumOfCategories, int lastNumOfTerms,int lastNumOfNotes,int lastNumOfCustomAttributes, 
			int lastNumOfExternalAssets, int lastNumOfLabels, boolean getModifiedObjects) {
		
		// Compares current counts with the client's last counts in a fixed order and stops at the
		// first difference: top-level categories, categories, terms, notes, custom attribute
		// values, labels, then external assets. With getModifiedObjects, it also returns the rids
		// of categories and terms changed after lastUpdateTime. Otherwise, if no count differed,
		// timestamp queries look for direct or related changes.
		BGServices bgservices = getBGServices();
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		VRBG_Insight insight = VRBG_Insight.eINSTANCE;
		CheckForUpdatesResultImpl result = new CheckForUpdatesResultImpl();
		
		// A top-level category is one whose parent container reference is null.
		VRCondition condition = VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer(), null);
		VRQuery query  = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		query.addCondition(condition);
		int currnetTopLevelCount = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryCount(query.toVRQL());
		
		if (currnetTopLevelCount != lastNumOfTopLevelCategories) {
			result.setUpdateAvailable(true);
		}
		else if (bgservices.getCategoriesCount() != lastNumOfCategories) {
			result.setUpdateAvailable(true);
		}
		else if (bgservices.getTermsCount() != lastNumOfTerms) {
			result.setUpdateAvailable(true);
		}
		else if (countAttrOfTermsAndCategories(
				ascl.getAnnotation(), ascl.getAnnotation_of_CommonObject()) != lastNumOfNotes) {
			result.setUpdateAvailable(true);
		}
		else if (countAttrOfTermsAndCategories(insight.getCustomAttributeVal(), 
				insight.getCustomAttributeVal_of_MainObject()) != lastNumOfCustomAttributes) {
			result.setUpdateAvailable(true);
		}
		else if (countAttrOfTermsAndCategories(VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef(),
				VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_references_CommonObject()) != lastNumOfLabels) {
			result.setUpdateAvailable(true);
		}
		else if (count(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference(),
				VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_assignedExternalAssets_inv()) != lastNumOfExternalAssets) {
			result.setUpdateAvailable(true);
		}
		
		// The modified lists are computed even when a count has already flagged an update. When
		// nothing was modified, the count and list fields stay unset.
		if (getModifiedObjects) {
			List modifiedCategories = null;
			List modifiedTerms = null;
			int nModifiedTerms = 0;
			int nModifiedCategories = 0;
			
			modifiedCategories = getModifiedCategories(lastUpdateTime);
			modifiedTerms = getModifiedTerms(lastUpdateTime);
			
			nModifiedTerms = CollectionUtil.size(modifiedTerms);
			nModifiedCategories = CollectionUtil.size(modifiedCategories);
			
			if (nModifiedTerms > 0) {
				result.setUpdateAvailable(true);
				result.setNumModifiedTerms(nModifiedTerms);
				result.setModifiedTerms(modifiedTerms);
			}
			if (nModifiedCategories > 0) {
				result.setUpdateAvailable(true);
				result.setNumModifiedCategories(nModifiedCategories);
				result.setModifiedCategories(modifiedCategories);
			}			
		}
		else {
			
			// These checks run only when the counts found nothing, and they stop at the first hit.
			// Order: categories, terms and custom attribute values changed after lastUpdateTime;
			// then categories with a changed note or principal link; then terms.
			if (result.isUpdateAvailable() == false) {
				if (hasModifiedDirectly(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), lastUpdateTime))
					result.setUpdateAvailable(true);
				else if (hasModifiedDirectly(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), lastUpdateTime))
					result.setUpdateAvailable(true);
				else if (hasModifiedDirectly(insight.getCustomAttributeVal(), lastUpdateTime))
					result.setUpdateAvailable(true);
				else {
					query  = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
					VRCompositeCondition glossaryObjectCondition = VRConditions.or();			
					glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_has_Annotation(), lastUpdateTime));		
					glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_XPrincipal(), lastUpdateTime));			
					query.addCondition(glossaryObjectCondition);
					if (PersistenceUtil.getReadSession().getQueryCount(query.toVRQL()) > 0) 
						result.setUpdateAvailable(true);
					else {
						query  = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
						glossaryObjectCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(), lastUpdateTime));
						glossaryObjectCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets(), lastUpdateTime));
						query.addCondition(glossaryObjectCondition);
						if (PersistenceUtil.getReadSession().getQueryCount(query.toVRQL()) > 0) 
							result.setUpdateAvailable(true);
					}
				}
			}

		}
		
		return result;
	}
	
	
	/**
	 * Counts the instances of cls whose attr references a term or a category
	 */
	private int countAttrOfTermsAndCategories(EClass cls, EReference attr) {
		
		// Counts the cls instances whose attr is non-null when restricted to the term type or to
		// the category type. Instances attached to other kinds of objects are not counted.
		VRQuery query  = VRQueries.createQuery(cls);

		VRPath attrOfTermPath = VRPaths.asPath(attr).pathByRestrictingType(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
		VRPath attrOfCategoryPath = VRPaths.asPath(attr).pathByRestrictingType(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		
		VRCondition condition = VRConditions.or().add(VRConditions.isNotNull(attrOfTermPath)).add(VRConditions.isNotNull(attrOfCategoryPath));
		
		query.addCondition(condition);
		
		return PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
	}
	
	
	/**
	 * Counts the instances of cls that have feat set, whatever the reference points to.
	 */
	private int count(EClass cls, EStructuralFeature feat) {
		
		VRQuery query  = VRQueries.createQuery(cls);
		query.addCondition(VRConditions.isNotNull(feat));
		
		return PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
	}
	
	
	/**
	 * executeGetUnpermittedCategories
	 * - This method is part of a vr session and should not be called
	 * by any other method besides the GetUnpermittedCategoriesCommand
	 */
	public Set executeGetUnpermittedCategories(String[] categoryRids) {
	
		Set result = GlossaryAuthorization.getUnpermittedCategoryList(
				 ISUser.getCurrentUser().getUserId(), categoryRids);
		
		return result;
	}
	
	
	/**
	 * A term counts as modified if it, one of its notes, custom attribute values or principal
	 * links changed (through getModifiedGlossaryObjectCondition), or if its synonym set or
	 * assigned external assets changed.
	 */
	private VRCondition getModifiedTermsCond(long lastUpdateTime) {

		VRCompositeCondition allModifiedTimesCondition = VRConditions.or();
		allModifiedTimesCondition.add(getModifiedGlossaryObjectCondition(lastUpdateTime));
		allModifiedTimesCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(), lastUpdateTime));
		allModifiedTimesCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets(), lastUpdateTime));
		
		return allModifiedTimesCondition;
	}
	
	
	private VRQueryResult getModifiedTermsResult(long lastUpdateTime) {
		
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
		query.addCondition(getModifiedTermsCond(lastUpdateTime));
		
		String vrql = query.toVRQL();
		VRQueryResult result = PersistenceUtil.getReadSession().getQueryResult(vrql);
		
		return result;
	}
	
	
	/**
	 * Uses a strict greater-than, so an object modified at exactly lastUpdateTime is not reported.
	 */
	private boolean hasModifiedDirectly(EClass eClass, long lastUpdateTime) {
		
		VRQuery query = VRQueries.createQuery(eClass);
		
		VRCondition modifiedCond = VRConditions.gt(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), new Long(lastUpdateTime));
		query.addCondition(modifiedCond);
		
		return (PersistenceUtil.getReadSession().getQueryCount(query.toVRQL()) > 0);
	}
	
	
	/**
	 * Returns the rids of the modified terms, or null when there are none.
	 */
	private List getModifiedTerms(long lastUpdateTime) {
		
		VRQueryResult result = getModifiedTermsResult(lastUpdateTime);
		
		List rids = extractRids(result);
		
		return rids;
	}
	
	/**
	 * extract rids from QueryResult
	 * @param result
	 * @return List of rids or null if the result is empty
	 */
	@SuppressWarnings("unchecked")
	private List extractRids(VRQueryResult result) {
		
		// Reads the result page by page until as many objects as size() reported have been seen.
		// Returns the serialized rids in result order, or null for a null or empty result.
		if (result == null || result.size() == 0) 
			return null;
		
		int resultSize = result.size();
		List rids = new ArrayList(resultSize);
		int counter = 0;
		int pageIdx = 0;
		
		do {
			List page = result.getPage(pageIdx++);
			for (int j =0; j < CollectionUtil.size(page); j++) {
				EObject eobj = (EObject)page.get(j);
				rids.add(VRObjects.getVRID(eobj).serialize());
				counter++;
			}
		} while (counter < resultSize);
		
		return rids;
	}
	
	
	/**
	 * extract asset object from query result
	 * 
	 * @param result
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private List extractAssets(VRQueryResult result) {
		
		// Uses the same paging loop as extractRids, but turns each page into asset reference beans
		// with one builder call per page.
		if (result == null || result.size() == 0) 
			return null;
		
		int resultSize = result.size();
		List ret = new ArrayList(resultSize);
		int counter = 0;
		int pageIdx = 0;
		
		do {
			List page = result.getPage(pageIdx++);
			ret.addAll(BaseObjectBuilder.getReferenceList(page, GlossaryUtils.ASSET_REF, true));
			counter += CollectionUtil.size(page);
		} while (counter < resultSize);
		
		return ret;
	}
	
	
	/**
	 * Iterate over result and update provided assignments in this path
	 * 
	 * @param result
	 * @param assetsByStrId
	 * @param assignments
	 * @param uploadMode
	 * @param termProxiesByRid
	 * @param extractRids
	 * @param startContextLevel
	 * @return
	 */
	private List iterateResultsAndUpdateAssignments(VRQueryResult result, Map assetsByStrId, List assignments, 
									int uploadMode, Map termProxiesByRid, boolean extractRids, int startContextLevel){
				
		// Walks a query result page by page, optionally collecting every rid for the next level's
		// container query. It updates the assignments of each object whose key matches an uploaded
		// asset, or of every object in replace mode. Returns null when there is no result or when
		// rids were not requested.
		if (result == null || result.size() == 0) 
			return null;
	
		int resultSize = result.size();
		boolean proxyLoaded = false;
		List rids = extractRids ? new ArrayList(resultSize) : null;
		int counter = 0;
		int pageIdx = 0;
		
		do {
			List page = result.getPage(pageIdx++);
			proxyLoaded = false;
			
			for (int j =0; j < CollectionUtil.size(page); j++) {
				EObject eobj = (EObject)page.get(j);
				
				if (extractRids)
					rids.add(VRObjects.getVRID(eobj).serialize());
				
				counter++;
				
				// The key is built with the same startContextLevel that executeUploadAssignments
				// chose for the root, so it lines up with the level-0 keys of the uploaded assets.
				String assetIdentifier = getAssetIdentifier(eobj, startContextLevel);
				if ((uploadMode == UPLOAD_ASSIGNMENTS_REPLACE) || assetsByStrId.containsKey(assetIdentifier)) {
					// Proxies are preloaded for a page only once, and only when some object on
					// that page is updated. In replace mode every object on the page is updated,
					// so unmatched objects have their assignments cleared.
					if (!proxyLoaded) {
						VRObjects.preloadProxies(page);
						proxyLoaded = true;
					}
						
					updateAssignments(VRObjects.getProxy(eobj), assetsByStrId, uploadMode, termProxiesByRid, startContextLevel);
				}
			}
			
		} while (counter < resultSize);
		
		return rids;
	}
	
	
	/**
	 * Updates the assignments of eobj with the terms of its matching asset
	 */
	private void updateAssignments(EObject eobj, Map assetsByStrId, int uploadMode, Map termProxiesByRid, int startContextLevel) {
		
		// The term rids come from the uploaded asset with the same key; an object without such an
		// asset gets no term rids.
		String assetIdentifier = getAssetIdentifier(eobj, startContextLevel);
		eobj = VRObjects.getProxy(eobj);
		
		List terms = assetsByStrId.containsKey(assetIdentifier) ? 
					 ((Asset)assetsByStrId.get(assetIdentifier)).getAssignedTerms() : null;
		
		// false: the object is an asset that receives terms.
		updateAssignments(eobj, extractRids(terms), uploadMode, termProxiesByRid, false);
	}
	
	
	/**
	 * update assignments 
	 * 
	 * @param eobj
	 * @param rids
	 * @param uploadMode
	 * @param objectsByRid
	 * @param isTermAssignment
	 */
	private void updateAssignments(EObject eobj, Collection rids, 
									int uploadMode, Map objectsByRid, boolean isTermAssignment) {
		
		// Resolves rids only through objectsByRid and never fetches anything; unresolved rids are
		// logged and dropped. Replace and additive both pass the objects as added, with
		// replaceExisting true only for replace. Removal passes them as removed, and any other
		// mode passes neither list.
		List objects = new ArrayList(CollectionUtil.size(rids));

		if (rids != null)
			for (Iterator it = rids.iterator(); it.hasNext(); ) {
				String rid = (String)it.next();
				EObject obj = (EObject)objectsByRid.get(rid);
				if (obj != null)
					objects.add(obj);
				else
					LOGGER.warn("<<< object with rid: "+rid+" is not found in the repository >>>");
			}		
		
		List addedObjects = null;
		List removedObjects = null;
		
		switch (uploadMode) {
			case UPLOAD_ASSIGNMENTS_REPLACE:
				addedObjects = objects;
				break;
			case UPLOAD_ASSIGNMENTS_ADDITIVE:
				addedObjects = objects;
				break;
			case UPLOAD_ASSIGNMENTS_REMOVAL:
				removedObjects = objects;
				break;
		}
		
		boolean replaceExisting = (uploadMode == UPLOAD_ASSIGNMENTS_REPLACE) ? true : false;
		
		// For term assignments, eobj is the term and the objects are its assets; otherwise eobj is
		// the asset and the objects are the terms it is assigned to.
		if (isTermAssignment)
			AssetClassifier.INSTANCE.updateAssignedAssets(eobj, addedObjects, removedObjects, replaceExisting);
		else
			AssetClassifier.INSTANCE.updateAssignedToTerms(eobj, addedObjects, removedObjects, replaceExisting);
	}
	

	/**
	 * Categories use only the generic modification condition, without the synonym-set and
	 * external-asset paths added for terms.
	 */
	private VRQueryResult getModifiedCategoriesResult(long lastUpdateTime) {
		
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		query.addCondition(getModifiedGlossaryObjectCondition(lastUpdateTime));
		
		VRQueryResult result = PersistenceUtil.getReadSession().getQueryResult(query.toVRQL());
		
		return result;
	}
	

	/**
	 * Get rids of all categories modified since provided time
	 * 
	 * @param lastUpdateTime
	 * @return
	 */
	private List getModifiedCategories(long lastUpdateTime) {
		
		// Returns the rids of the modified categories, or null when there are none.
		VRQueryResult result = getModifiedCategoriesResult(lastUpdateTime);
		
		List rids = extractRids(result);
		
		return rids;
	}
	
	
	/**
	 * ORs four checks: the object's own modification timestamp, then the timestamps of its notes,
	 * its custom attribute values and its principal links.
	 */
	private VRCondition getModifiedGlossaryObjectCondition(long lastUpdateTime) {
		
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

		VRCompositeCondition glossaryObjectCondition = VRConditions.or();			
		
		glossaryObjectCondition.add(VRConditions.gt(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), new Long(lastUpdateTime)));		
		glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_has_Annotation(), lastUpdateTime));		
		glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse(), lastUpdateTime));
		glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_XPrincipal(), lastUpdateTime));			
		
		return glossaryObjectCondition;
	}
	
	
	/**
	 * Follows eref and compares the referenced object's modification timestamp, so a change to a
	 * related object counts as a change of the owner.
	 */
	private VRCondition getModifiedTimeCondition(EReference eref,long lastUpdateTime) {
		VRPath pathToModifiedTime = VRPaths.asPath(eref)
			.pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp());
	
		return VRConditions.gt(pathToModifiedTime, new Long(lastUpdateTime));

	}
	
	
	/**
	 * inflateBaseObjects() helper method
	 *
	 */
	@SuppressWarnings("unchecked")
	private void inflateBaseObjects(List objects, String type) {
		
		// Users and groups branch off first, because they are matched by principal id rather than
		// by rid. Other types are fetched by rid with type-specific projection features, and the
		// fetch must return exactly one object per distinct rid, or the whole call fails. Each
		// bean that is found is filled by its builder and marked Inflated.
		if (type.equals("user")) {
			inflateUsers(objects);
			return;
		}
		else if (type.equals("userGroup")) {
			inflateUserGroups(objects);
			return;
		}

		if (objects == null || objects.size() == 0)
			return;

		Set vrids = extractVrids(objects);

		EStructuralFeature[] projectionFeatures = null;
		EClass eClass = null;

        if (type.equals("term")) {
        	projectionFeatures = GlossaryUtils.termFeatures;
        	eClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
        }
		else if (type.equals("category")) {
			projectionFeatures = GlossaryUtils.categoryFeatures;
			eClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
		}
		else if (type.equals("customAttribute")) 
			projectionFeatures = GlossaryUtils.customAttributeFeatures;
	
		else if (type.equals("asset")) {
			projectionFeatures = GlossaryUtils.assetFeatures;
		}
		else
			throw new IllegalArgumentException("Illegal objects type: "+type);
		
		List eObjects = VRObjects.fetchByVRIDs(vrids, Arrays.asList(projectionFeatures));
		
		if (eObjects == null)
			throw new NoSuchElementException("Failed to find all "+type+" objects with the given rids");
		
		// Sizes are compared against distinct rids, so several beans with the same rid pass this
		// check and each of them gets filled.
		if (eObjects.size() != vrids.size())
			throw new NoSuchElementException("inflateBaseObjects: type="+type+": "+
											"#found objects="+eObjects.size()+"!= #rids="+vrids.size());
		
		Map rid2eobject = BaseObjectBuilder.getRid2EObjectMap(eObjects);
		
		for (int i = 0; i < objects.size(); i++) {
			
			BaseObjectImpl o = (BaseObjectImpl)objects.get(i);
			
			if (rid2eobject.containsKey(o.getRid())) {
				EObject eobj = (EObject)rid2eobject.get(o.getRid());
				
				if (type.equals("term")) {
					new TermBuilder().buildFromEObject(eobj, o);					
				}
				else if (type.equals("category")) {
					new CategoryBuilder().buildFromEObject(eobj, o);
				}
				else if (type.equals("customAttribute")) {
					new CustomAttributeBuilder().buildFromEObject(eobj, o);
				}
				else if (type.equals("user")) {
					new UserBuilder().buildFromEObject(eobj, o);
				}
				else if (type.equals("userGroup")) {
					new UserGroupBuilder().buildFromEObject(eobj, o);
				}
				else if (type.equals("asset")) {
					new AssetBuilder().buildFromEObject(eobj, o);
				}
				o.setState("Inflated");
			}
		}
	}
	
	
	/**
	 * Inflates users, resolving ids not found directly through the directory service
	 * @param users
	 */
	@SuppressWarnings("unchecked")
	private void inflateUsers(List users) {
		
		// Looks users up by their given id first. Ids not found are resolved through the directory
		// service to their real principal ids, fetched again, and stored under the original id.
		// Example: u1 is not found, the directory returns principal P1, and the user fetched for
		// P1 is stored under u1, so the bean with id u1 is filled from it.
		if (CollectionUtil.isEmpty(users)) 
			return;
	
		// first try to fetch directly by user id's specified by user
		String[] userIds = new String[users.size()];
		
		for (int i=0; i<users.size(); i++) 
			userIds[i] = ((User)users.get(i)).getId();
		
		List tmp = GlossaryUtils.fetchUsersByIds(userIds, true);
		
		Map foundPrincipalId2Obj = new HashMap();
		Set foundIds = new HashSet();
		if (!CollectionUtil.isEmpty(tmp))
			for (int i=0; i<tmp.size(); i++) {
				EObject eObj = (EObject)tmp.get(i);
				String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
				foundIds.add(prinId);
				foundPrincipalId2Obj.put(prinId, eObj);
			}
				
		List missingIds = new ArrayList();
		for (int i=0; i<userIds.length; i++) {
			if (!foundIds.contains(userIds[i]))
				missingIds.add(userIds[i]);
		}

		// ask the directory service for the missing users
		if (missingIds.size() > 0) {
			String[] realPrinicipalIds = new String[missingIds.size()];
			Map realId2origId = new HashMap();
			
			try {
				DirectoryServiceFactory f = new DirectoryServiceFactory();
				DirectoryService dirSvc = f.getImplementation();
			
				for (int i=0; i<missingIds.size(); i++) {
					String missingId = (String)missingIds.get(i);
					com.ascential.acs.security.directory.User[] infoServerUsers = dirSvc.getUsersById(new String[] {missingId});
					
					// A single id that the directory cannot resolve fails the whole call. Other
					// directory errors become InvalidRequestException.
					if (infoServerUsers == null || infoServerUsers.length == 0)
						throw new NoSuchElementException("Failed to retrieve user with id: "+missingId);

					realPrinicipalIds[i] = infoServerUsers[0].getPrincipalId();
					realId2origId.put(realPrinicipalIds[i], missingId);
				}
			}
			catch (NoSuchElementException nse) {
				
				throw nse;
			}
			catch (Exception e) {
				throw new InvalidRequestException("Failed to inflate users", e);
			}
		
			List resolvedUsers = GlossaryUtils.fetchUsersByIds(realPrinicipalIds, true);
	
			for (int i=0; i<resolvedUsers.size(); i++) {
				EObject eObj = (EObject)resolvedUsers.get(i);
				String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
				foundPrincipalId2Obj.put(realId2origId.get(prinId), eObj);
			}
		}

		// inflate users		
		Builder userBuilder = new UserBuilder();
		
		for (int i=0; i<users.size(); i++) {
			UserImpl user = (UserImpl)users.get(i);
			
			String userId = user.getId();
			EObject userEObject = (EObject)foundPrincipalId2Obj.get(userId);
			userBuilder.buildFromEObject(userEObject, user);
			user.setState("Inflated");
		}
	}
	
	
	/**
	 * @param userGroups
	 */
	@SuppressWarnings("unchecked")
	private void inflateUserGroups(List userGroups) {

		if (CollectionUtil.isEmpty(userGroups)) 
			return;
		
		// Each requested id maps to its list index so that a fetched group can be written back
		// into the matching bean. If an id appears twice, only its last index is filled, and
		// groups that were not fetched stay uninflated.
		Map principalId2Idx = new HashMap();
		String[] userGroupIds = new String[userGroups.size()];
		
		for (int i=0; i<userGroups.size(); i++) {
			userGroupIds[i] = ((UserGroup)userGroups.get(i)).getId();
			principalId2Idx.put(userGroupIds[i], new Integer(i));
		}

		Builder userGruopBuilder = new UserGroupBuilder();
		List userGroupEObjects = GlossaryUtils.fetchUserGroupsByIds(userGroupIds, true);
		
		for (Iterator it = userGroupEObjects.iterator(); it.hasNext(); ) {
			EObject eObj = (EObject)it.next();
			String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
			UserGroupImpl userGroup = (UserGroupImpl)userGroups.get(((Integer)principalId2Idx.get(prinId)).intValue());
			userGruopBuilder.buildFromEObject(eObj, userGroup);
			userGroup.setState("Inflated");
		}
	}
	
	
	/**
	 * Generate set of vrids from a list of baseObjects
	 * @param baseObjects
	 * @return
	 */
	private Set extractVrids(List baseObjects) {
		
		// Duplicate rids collapse and order is lost. inflateBaseObjects and updateBaseObjects
		// compare this set's size with the number of fetched objects.
		Set vrids = new HashSet();
		
		if (CollectionUtil.size(baseObjects) > 0) {
			for (int i = 0; i < baseObjects.size(); i++) 
		    	vrids.add(VRIDs.from(((BaseObject)baseObjects.get(i)).getRid()));
		}
		
		return vrids;
	}
	
	
	/**
	 * Generate set of rids from a list of baseObjects
	 * @param baseObjects
	 * @return
	 */
	private Set extractRids(List baseObjects) {
		
		// Returns rid strings as a set, so duplicates collapse and order is lost.
		Set rids = new HashSet();
		
		if (CollectionUtil.size(baseObjects) > 0) {
			for (int i = 0; i < baseObjects.size(); i++) 
		    	rids.add(((BaseObject)baseObjects.get(i)).getRid());		
		}
		
		return rids;
	}
	
	
	/**
	 * updateBaseObjects() helper method
	 *
	 */
	private void updateBaseObjects(List objects, String type) {
		
		// Fetches all existing objects of one type in one batch and fails if any rid is missing.
		// It then preloads their proxies and lets the type's builder write each bean's fields into
		// its proxy in the write session.
		if (objects == null || objects.size() == 0)
			return;
	
		Set vrids = extractVrids(objects);
		
		EStructuralFeature[] projectionFeatures;

        if (type.equals("term"))
        	projectionFeatures = GlossaryUtils.termFeatures;
		else if (type.equals("category"))
			projectionFeatures = GlossaryUtils.categoryFeatures;
		else if (type.equals("customAttribute"))
			projectionFeatures = GlossaryUtils.customAttributeFeatures;
		else
			throw new IllegalArgumentException("Illegal objects type: "+type);
		
		List eObjects = VRObjects.fetchByVRIDs(vrids, Arrays.asList(projectionFeatures));
		
		if (eObjects.size() != vrids.size())
			throw new NoSuchElementException("Couldn't find one or more of the objects to update");
		
		Map rid2eobject = BaseObjectBuilder.getRid2EObjectMap(eObjects);
	
		// Proxies for the whole batch are preloaded once, before the per-object getProxy calls
		// below.
		VRObjects.preloadProxies(eObjects);
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		
		
		for (int i = 0; i < objects.size(); i++) {
			
			BaseObjectImpl o = (BaseObjectImpl)objects.get(i);

			EObject eobj = VRObjects.getProxy((EObject)rid2eobject.get(o.getRid()));
			Builder builder = null;
			
			if (type.equals("term")) 
				builder = new TermBuilder();
			else if (type.equals("category")) 
				builder = new CategoryBuilder();
			else if (type.equals("customAttribute")) 
				builder = new CustomAttributeBuilder();
			else 
				throw new IllegalArgumentException("Illegal object to update of type: "+type);
				
			builder.buildEObject(eobj, o, writeSession, false);
		}
	}
	
	
	/**
	 * create terms, categories, custom attributes, users, usersGroups, assets Lists
	 * from a list of baseObjects
	 */
	private void divideByType(List baseObjects, List terms, List categories, List customAttributes, List users, List userGroups, List assets) {
		
		// Keeps input order within each bucket. Any unrecognized type throws, so one bad bean
		// stops the split.
		for (Iterator it = baseObjects.iterator(); it.hasNext(); ) {
			BaseObjectImpl obj = (BaseObjectImpl)it.next();
			String type = obj.getObjectType();
			
			if (type.equals("term"))
				terms.add(obj);
			else if (type.equals("category"))
				categories.add(obj);
			else if (type.equals("customAttribute"))
				customAttributes.add(obj);
			else if (type.equals("user"))
				users.add(obj);
			else if (type.equals("userGroup"))
				userGroups.add(obj);
			else if (type.equals("asset"))
				assets.add(obj);
			else 
				throw new IllegalStateException("BaseObject is missing objectType: "+obj.getObjectType());
		}
	}
	
	
	/**
	 * Splits objects into new ones (without rid) and existing ones
	 */
	private void divideByExistence(List objects, List newObjects, List existObjects) {
		
		// A bean with a non-null rid is treated as existing, even if no repository object has that
		// rid. List order is kept within each part.
		for (Iterator it = objects.iterator(); it.hasNext(); ) {
			BaseObject obj = (BaseObject)it.next();
			
			if (obj.getRid() != null)
				existObjects.add(obj);
			else
				newObjects.add(obj);
		}
	}
	
	
	/**
	 * Saves new and existing objects and sets the rids of the new ones
	 */
	private List saveBaseObjects(List baseObjects, boolean hasPath) {

		// Writes the new and existing beans in one WriteCommand, then copies the repository id of
		// each created object back into its new bean, pairing them by position. The returned list
		// is the input list with those beans updated.
		List newObjects = new LinkedList();
		List existObjects = new LinkedList();
		
		divideByExistence(baseObjects, newObjects, existObjects);
		
		List newEObjects = null;
		try {
			newEObjects = (List)ApiAction.execute(new WriteCommand(this, newObjects, existObjects));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
		
		// set new rids on new objects
		if (newEObjects != null) {
			try {
				// loop over new objects
				for (int i = 0; i < newObjects.size(); i++) {
					BaseObjectImpl nobj = (BaseObjectImpl)newObjects.get(i);
					EObject eobj = (EObject)newEObjects.get(i);
					// The rid is read from the physical EObject behind the converted object and
					// re-serialized as a repository id.
					MDObject mdo = (MDObject)OM2VRConverterUtil.getBackingMDO(eobj);
	
					EObject physEObj = mdo.getPhysicalEObject();
					String newrid = ECoreUtils.getEObjectId(physEObj);
					UniqueRepositoryID repositoryID = UniqueID.createRepositoryID(newrid);
			    	newrid = repositoryID.serialize();
		            
	            	nobj.setRid(newrid);
				}
			}
			catch (IdAttributeNotFoundException e) {
				throw new IllegalStateException("Failed to get the rid of the new created object: "+e.getMessage());
			}
		}
		
		return baseObjects;
	}
	
	
	/**
	 * getStackTraceString() helper method
	 * @param e
	 * @return
	 */
	public static String getStackTraceString(Throwable e) {
		
		// Captures the printStackTrace output in memory so it can be included in a log message.
		OutputStream os = new ByteArrayOutputStream();
	    PrintStream p = new PrintStream(os);
	    e.printStackTrace(p);
	    
		return os.toString();
	}
	
	
	public String[] getUserRoles() {
		
		return ISUser.getCurrentUser().getRoles();
	}
}
