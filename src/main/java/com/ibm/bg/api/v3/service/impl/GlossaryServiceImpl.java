/*
 * Serves glossary and asset-assignment requests against the repository. Many public methods wrap a
 * Command in ApiAction (executeInReadSession for reads, execute for writes) and rethrow
 * ExtendedException as RuntimeException; each command receives this service and can call back into
 * the matching execute method. Glossary objects are routed by their objectType string to builders
 * that copy fields between API objects and repository EObjects fetched by VRID. Assignment uploads
 * preload the referenced terms (and their draft twins when workflow is enabled) into a
 * rid-to-EObject map, walk the objects contained under a root asset, and match each one to a
 * request asset by an uppercased "NAME::type/" identifier. Search and update-check methods turn
 * names into EClasses, features and VR conditions, then page the results into result objects.
 */
package com.ibm.bg.api.v3.service.impl;

import com.ascential.acs.security.directory.DirectoryService;
import com.ascential.acs.security.directory.DirectoryServiceFactory;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.api.v3.model.AbstractAssignment;
import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.AssetAssignment;
import com.ibm.bg.api.v3.model.AssetToLabelsAssignment;
import com.ibm.bg.api.v3.model.AutocompleteResult;
import com.ibm.bg.api.v3.model.AutocompleteResultItem;
import com.ibm.bg.api.v3.model.BGASearchResult;
import com.ibm.bg.api.v3.model.BaseObject;
import com.ibm.bg.api.v3.model.CheckForUpdatesResult;
import com.ibm.bg.api.v3.model.Glossary;
import com.ibm.bg.api.v3.model.GlossaryObject;
import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.model.LabelAssignment;
import com.ibm.bg.api.v3.model.SearchResult;
import com.ibm.bg.api.v3.model.SearchResultItem;
import com.ibm.bg.api.v3.model.Term;
import com.ibm.bg.api.v3.model.TermAssignment;
import com.ibm.bg.api.v3.model.User;
import com.ibm.bg.api.v3.model.UserGroup;
import com.ibm.bg.api.v3.model.advsearch.AdvancedSearchResult;
import com.ibm.bg.api.v3.model.advsearch.Condition;
import com.ibm.bg.api.v3.model.advsearch.Paging;
import com.ibm.bg.api.v3.model.advsearch.SearchCriteria;
import com.ibm.bg.api.v3.model.advsearch.impl.AdvancedSearchResultImpl;
import com.ibm.bg.api.v3.model.impl.AssetImpl;
import com.ibm.bg.api.v3.model.impl.AutocompleteResultImpl;
import com.ibm.bg.api.v3.model.impl.AutocompleteResultItemImpl;
import com.ibm.bg.api.v3.model.impl.BGASearchResultImpl;
import com.ibm.bg.api.v3.model.impl.BGASearchResultItemImpl;
import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.CheckForUpdatesResultImpl;
import com.ibm.bg.api.v3.model.impl.FieldValue;
import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.model.impl.GlossaryImpl;
import com.ibm.bg.api.v3.model.impl.PaginationImpl;
import com.ibm.bg.api.v3.model.impl.SearchResultImpl;
import com.ibm.bg.api.v3.model.impl.TermImpl;
import com.ibm.bg.api.v3.model.impl.UserGroupImpl;
import com.ibm.bg.api.v3.model.impl.UserImpl;
import com.ibm.bg.api.v3.service.GlossaryService;
import com.ibm.bg.api.v3.service.impl.builder.AssetBuilder;
import com.ibm.bg.api.v3.service.impl.builder.BaseObjectBuilder;
import com.ibm.bg.api.v3.service.impl.builder.Builder;
import com.ibm.bg.api.v3.service.impl.builder.CategoryBuilder;
import com.ibm.bg.api.v3.service.impl.builder.CustomAttributeBuilder;
import com.ibm.bg.api.v3.service.impl.builder.LabelBuilder;
import com.ibm.bg.api.v3.service.impl.builder.TermBuilder;
import com.ibm.bg.api.v3.service.impl.builder.UserBuilder;
import com.ibm.bg.api.v3.service.impl.builder.UserGroupBuilder;
import com.ibm.bg.api.v3.service.impl.command.AdvancedSearchCommand;
import com.ibm.bg.api.v3.service.impl.command.AllCustomAttributesCommand;
import com.ibm.bg.api.v3.service.impl.command.AllStewardsCommand;
import com.ibm.bg.api.v3.service.impl.command.AutocompleteCommand;
import com.ibm.bg.api.v3.service.impl.command.BGASearchCommand;
import com.ibm.bg.api.v3.service.impl.command.BaseObjectCommand;
import com.ibm.bg.api.v3.service.impl.command.CheckForUpdatesCommand;
import com.ibm.bg.api.v3.service.impl.command.CustomAttributeCommand;
import com.ibm.bg.api.v3.service.impl.command.ExportCommand;
import com.ibm.bg.api.v3.service.impl.command.GetLogicalModelAssetsCommand;
import com.ibm.bg.api.v3.service.impl.command.GetPhysicalModelAssetsCommand;
import com.ibm.bg.api.v3.service.impl.command.GetSchemaAssetsCommand;
import com.ibm.bg.api.v3.service.impl.command.GetUnpermittedCategoriesCommand;
import com.ibm.bg.api.v3.service.impl.command.GlossaryObjectCommand;
import com.ibm.bg.api.v3.service.impl.command.LabelCommand;
import com.ibm.bg.api.v3.service.impl.command.SearchAssetCommand;
import com.ibm.bg.api.v3.service.impl.command.SearchCommand;
import com.ibm.bg.api.v3.service.impl.command.UploadAssignmentsCommand;
import com.ibm.bg.api.v3.service.impl.command.WriteCommand;
import com.ibm.bg.importexport.client.IGlossaryExportResult;
import com.ibm.bg.importexport.xml.GlossaryXMLExport;
import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.CustomAttributeResource;
import com.ibm.is.bg.services.LabelResource;
import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.bg.services.classify.LabelAssigner;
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
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLLogicalModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRLeafCondition;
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
import com.evdalio.ontology.model.customattr.CustomAttributeLoader;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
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

/**
 * Each command class gets this instance as a constructor argument, which is how the commands reach
 * the execute methods and private helpers defined here.
 */
public class GlossaryServiceImpl implements GlossaryService {

	private static final Logger LOGGER = BGAPILogger
			.getLogger(GlossaryServiceImpl.class);
	/**
	 * Null until getBGServices first runs; the getter then keeps one instance here for the life of
	 * this service object.
	 */
	private BGServices bgservices = null;
	/**
	 * Shared model singleton, used for the principal-id, user and user-group features when
	 * stewards, users and user groups are loaded.
	 */
	private VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;

	/**
	 * Separates a name from its type inside an asset identifier. For example, context [srv1 typed
	 * Host, sales typed Database] with asset cust typed Table at level 0 gives
	 * "SRV1::Host/SALES::Database/CUST::Table".
	 */
	private static final String TYPE_DEL = "::";
	/**
	 * Ends each context segment in an asset identifier, so the asset's own "NAME::type" part
	 * always comes after the last slash.
	 */
	private static final String CONTEXT_DEL = "/";
	/**
	 * Passed to validateValues as maxSize to turn off the upper bound, so IS and IS NOT accept one
	 * or more values.
	 */
	private static final int UNBOUNDED = -1;

	public BGServices getBGServices() {
		// Lazy creation; getGlossary, the delete methods and several execute methods share this
		// instance, while executeExport, executeAdvancedSearch and executeSearchAssetsByName
		// construct a separate BGServices of their own.
		if (bgservices == null) {
			bgservices = new BGServices();
		}

		return bgservices;
	}

	/**
	 * Get the build version of IGC
	 * 
	 * @return build version
	 */
	public String getBGBrowserVersion() {
		return EnvUtil.getBuildNumber();
	}

	/**
	 * Get the Root Glossary object
	 * 
	 * @return Glossary
	 */
	public Glossary getGlossary() {
		Glossary glossary = null;
		try {
			// Builds a new glossary inside a read session: top-level categories become reference
			// objects, header and welcome text come from the greetingHeading and welcomemessage
			// application settings, and the term and category totals are stored as Integers.
			glossary = (Glossary) ApiAction
					.executeInReadSession(new Command() {
						public Object execute() throws ExtendedException {
							GlossaryImpl bg = (GlossaryImpl) GlossaryFactory
									.getGlossaryFactory().createGlossary();
							// This local shadows the field, but it is obtained through
							// getBGServices, so the field is still filled and reused by later
							// calls.
							BGServices bgservices = getBGServices();
							List topLevelCategories = bgservices.getTopLevelCategories();
							bg
									.setTopLevelCategories(BaseObjectBuilder
											.getReferenceList(
													topLevelCategories,
													GlossaryUtils.CATEGORY_REF,
													false));
							AdminResource adminResource = new AdminResource();
							String header = adminResource
									.getApplicationSetting("greetingHeading");
							bg.setHeader(header);
							String welcomeText = adminResource
									.getApplicationSetting("welcomemessage");
							bg.setWelcomeText(welcomeText);
							bg.setNumberOfTerms(new Integer(bgservices
									.getTermsCount()));
							bg
									.setNumberOfCategories(new Integer(
											bgservices.getCategoriesCount()));
							return bg;
						}
					});
		} catch (ExtendedException ee) {
			// Any ExtendedException from the command surfaces as an unchecked RuntimeException, so
			// callers of this service never see checked exceptions.
			throw new RuntimeException(ee);
		}
		return glossary;
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#saveGlossaryObjects(java.util.List)
	 */
	public List saveGlossaryObjects(List glossaryObjects) {

		try {
			// Saving and inflating are two separate command executions: the command runs in "save"
			// mode, and the list it returns is then passed through inflateBaseObjects so the
			// caller gets objects reloaded from the repository.
			List saved = (List) ApiAction
					.executeInReadSession(new GlossaryObjectCommand(this,
							glossaryObjects, "save"));
			
			return inflateBaseObjects(saved);
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		} 
	}
	
	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#saveLabels(java.util.List)
	 */
	public List<Label> saveLabels(List labels) {			
		try {
			// Same two-step save-then-inflate flow as for glossary objects, using LabelCommand in
			// "save" mode.
			List saved = (List) ApiAction
					.executeInReadSession(new LabelCommand(this,
							labels, "save"));			
			return inflateBaseObjects(saved);
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		} 
	}
	
	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#saveCustomAttributes(java.util.List)
	 */
	public List saveCustomAttributes(List customAttributes) {					
		try {
			// Custom attributes go through CustomAttributeCommand in "save" mode and are then
			// inflated in a second command execution.
			List saved = (List) ApiAction
					.executeInReadSession(new CustomAttributeCommand(this,
							customAttributes, "save"));
			
			return inflateBaseObjects(saved);
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#inflateBaseObjects(java.util.List)
	 */
	public List inflateBaseObjects(List baseObjects) {
		try {
			// The "inflate" mode string selects the command's inflation path; the list handed in
			// is the one the command works on.
			return (List) ApiAction.executeInReadSession(new BaseObjectCommand(
					this, baseObjects, "inflate"));

		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}

	}

	/**
	 * Get the all custom attributes (optionally given by appliesTo value)
	 * 
	 * @return list of custom attributes
	 */
	public List getAllCustomAttributes(String appliesTo) {
		try {
			// The appliesTo string is passed unchanged to the command together with this service.
			return (List) ApiAction
					.executeInReadSession(new AllCustomAttributesCommand(
							appliesTo, this));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}

	public byte[] export(int key) {
		try {
			// The key is forwarded as given; executeExport returns null for any key it does not
			// accept, so callers must handle a null array.
			return (byte[]) ApiAction
					.executeInReadSession(new ExportCommand(this, key));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}

	/**
	 * Upload assignments.
	 * Upload should run in a sub-command of {@link ServicesUtil#runWithoutFilteringDrafts(Command)}
	 * @param rootAsset
	 * @param assignments
	 * @param uploadMode
	 */
	public void uploadAssignments(Asset rootAsset, List assignments,
			int uploadMode) {

		// Runs through ApiAction.execute rather than a read session because the upload changes
		// assignments; the command is expected to call executeUploadAssignments.
		try {
			ApiAction.execute(new UploadAssignmentsCommand(this, rootAsset,
					assignments, uploadMode));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}

	}

	
	/**
	 * Save assignments of terms to assets
	 */
	public void saveTermAssignments(final List<TermAssignment> termAssignments,
			final int uploadMode) {		
		try {
			// Each assignment save wraps saveAbstractAssignments in an anonymous command that
			// returns null, changing only the ASSIGNMENT_TYPE that is passed.
			ApiAction.execute(new Command(){
				@Override
				public Object execute() throws ExtendedException {		
					saveAbstractAssignments(termAssignments, uploadMode, AbstractAssignment.ASSIGNMENT_TYPE.TERM_TO_ASSETS_ASSIGNMENT);
					return null;
				}
			});
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	/**
	 * Save assignments of labels to assets
	 */
	@Override
	public void saveLabelAssignments(final List<LabelAssignment> labelAssignments,
			final int uploadMode) {		
		try {
			ApiAction.execute(new Command(){
				@Override
				public Object execute() throws ExtendedException {		
					saveAbstractAssignments(labelAssignments, uploadMode, AbstractAssignment.ASSIGNMENT_TYPE.LABEL_TO_ASSETS_ASSIGNMENT);
					return null;
				}
			});
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
		

	/**
	 * Save assignments of assets to labels
	 * Used to update business labels for assets identified by rid
	 * @param assetTolabelsAssignments
	 * @param uploadMode
	 */
	public void saveAssetToLabelsAssignments(final List<AssetToLabelsAssignment> assetTolabelsAssignments, final int uploadMode) {		
		try {
			// Same wrapper as the other assignment saves, here using the asset-to-labels type, so
			// each asset's labels are updated from the label rids it lists.
			ApiAction.execute(new Command() {				
				@Override
				public Object execute() throws ExtendedException {						
					saveAbstractAssignments(assetTolabelsAssignments, uploadMode, AbstractAssignment.ASSIGNMENT_TYPE.ASSET_TO_LABELS_ASSIGNMENT);
					return null;
				}
			});
		} catch (ExtendedException exp) {
			throw new RuntimeException(exp);
		} 
	}
	
	/**
	 * Save assignments of assets to terms.
	 */
	public void saveAssetAssignments(final List<AssetAssignment> assetAssignments, final int uploadMode) {
		
		// Returns before any command is created when there is nothing to save; the other
		// assignment saves rely on the same empty check inside saveAbstractAssignments.
		if(CollectionUtil.isEmpty(assetAssignments)) {
			return;
		}
		
		try {			
			ApiAction.execute(new Command() {				
				@Override
				public Object execute() throws ExtendedException {						
					saveAbstractAssignments(assetAssignments, uploadMode, AbstractAssignment.ASSIGNMENT_TYPE.ASSET_TO_TERMS_ASSIGNMENT);
					return null;
				}
			});
		} catch (ExtendedException exp) {
			throw new RuntimeException(exp);
		} 
	}

	/**
	 * See {@link GlossaryService#getSchemaAssets(String, String, String, String, String, String)}.
	 */
	public List<Asset> getSchemaAssets(String host, String database,
			String dbms, String dbInstance, String dbPath, String schema) {

		try {
			return (List<Asset>) ApiAction
					.executeInReadSession(new GetSchemaAssetsCommand(this,
							host, database, dbms, dbInstance, dbPath, schema));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.bg.api.v3.service.GlossaryService#getLogicalModelAssets(java.lang.String)
	 */
	public List getLogicalModelAssets(String logicalModelRid) {		
		try {
			return (List) ApiAction
					.executeInReadSession(new GetLogicalModelAssetsCommand(this,						
							logicalModelRid));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.bg.api.v3.service.GlossaryService#getPhysicalModelAssets(java.lang.String)
	 */
	public List<Asset> getPhysicalModelAssets(String physicalModelRid) {	
		try {
			return (List<Asset>) ApiAction
					.executeInReadSession(new GetPhysicalModelAssetsCommand(this,						
							physicalModelRid));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}		
	}
	
	/**
	 * @param dbAsset
	 * @param dbms
	 * @param dbInstance
	 * @param dbPath
	 * @return
	 */
	public VRQueryResult getDatabases(Asset dbAsset, String dbms, String dbInstance, String dbPath) {

		// Context entry 0 is taken as the host; an empty or null context leaves host null, and the
		// host condition is then left out of the query rather than matched against null.
		List dbContext = dbAsset.getContext(); // first item is the host
		String host = dbContext != null && dbContext.size() > 0 ? ((BaseObject) dbContext.get(0)).getName() : null;
		String dbName = dbAsset.getName();

		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		EStructuralFeature nameFeat = ascl.getMainObject_name();

		// Builds an AND query over Database objects: the host name is reached through the hostedBy
		// reference, then the database name, then the three qualifiers.
		VRQuery query = VRQueries.createQuery(ascl.getDatabase());
		VRCompositeCondition contextCond = VRConditions.and();
		if (host != null) {
			EStructuralFeature hostNameFeat = VRPaths.asPath(ascl.getDatabase_x_hostedBy_HostServer()).pathByAdding(nameFeat);
			contextCond.add(VRConditions.equals(hostNameFeat, host));
		}
		if (dbName != null) {
			contextCond.add(VRConditions.equals(nameFeat, dbName));
		}		
		// Unlike host and name, the qualifiers are never skipped: a null dbms, instance or path
		// adds an isNull condition, so a database that has that value set will not match.
		addDBQualifiersToCondition(contextCond, dbms, dbInstance, dbPath, false);
		
		query.addCondition(contextCond);
		query.setFetchContext(true);		
		String vrql = query.toVRQL();		
		// Uses the read session bound to the current thread, so this must be called from inside an
		// active read session such as a command body.
		return VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql);

	}

	/**
	 * @param contextCond
	 */
	private void addDBQualifiersToCondition(VRCompositeCondition contextCond, String dbms, String dbInstance,
			String dbPath, boolean isSchema) {
		// Adds one condition per qualifier to the given AND condition; with dbms "DB2", instance
		// null and path null, it adds DBMS equals DB2, server is null and path is null.
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		
		// add layer path since this condition can be used also for schemas
		EStructuralFeature dbmsFeat = ascl.getDatabase_DBMS();
		EStructuralFeature dbInstanceFeat = ascl.getDatabase_server();
		EStructuralFeature dbPathFeat = ascl.getDataStore_path();		 
		
		// For a schema query the same Database attributes are reached through the schema's owning
		// database, which lets getSchemas and getDatabases share these rules.
		if(isSchema){
			dbmsFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbmsFeat);
			dbInstanceFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbInstanceFeat);
			dbPathFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbPathFeat);
		}
		
		if (dbms != null) {
			contextCond.add(VRConditions.equals(dbmsFeat, dbms));
		} else {
			contextCond.add(VRConditions.isNull(dbmsFeat));
		}

		if (dbInstance != null) {
			contextCond.add(VRConditions.equals(dbInstanceFeat, dbInstance));
		} else {
			contextCond.add(VRConditions.isNull(dbInstanceFeat));
		}

		if (dbPath != null) {
			contextCond.add(VRConditions.equals(dbPathFeat, dbPath));
		} else {
			contextCond.add(VRConditions.isNull(dbPathFeat));
		}
	}

	/**
	 * 
	 * @param rootAsset
	 * @param dbms
	 * @param dbInstance
	 * @param dbPath
	 * @return
	 */
	public VRQueryResult getSchemas(Asset rootAsset, String dbms, String dbInstance,
			String dbPath) {

		// Accepts only Database or Schema roots. A Schema root must carry at least two context
		// entries, host at index 0 and database at index 1, because the database name is read from
		// index 1.
		String host = null, database = null, schema = null;
		String assetType = rootAsset.getAssetType();
		if(!assetType.equals("Database") && !assetType.equals("Schema")){
			throw new IllegalArgumentException("only Database and Schema are supported as root asset: root asset type=" + rootAsset.getAssetType());
		}
		
		List rootContext = rootAsset.getContext();
		if(rootContext != null && rootContext.size() > 0){
			host = ((BaseObject) rootContext.get(0)).getName();
		}
		
		// For a Database root only host and database constrain the query, so every schema of that
		// database is returned; for a Schema root the schema name is added and at most that
		// schema's matches remain.
		if(assetType.equals("Database")){
			database = rootAsset.getName();
		}else{
			database = ((BaseObject) rootContext.get(1)).getName(); //object 0 is the host
			schema = rootAsset.getName();
		}

		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		EStructuralFeature mainNameFeat = ascl.getMainObject_name();
		
		VRQuery query = VRQueries.createQuery(ascl.getDataSchema());
		VRCompositeCondition contextCond = VRConditions.and();
		if (host != null) {			
			// The host is two hops away from a schema: schema to database, database to its host
			// server, then the host name.
			EStructuralFeature hostNameFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(ascl.getDatabase_x_hostedBy_HostServer()).pathByAdding(mainNameFeat);
			contextCond.add(VRConditions.equals(hostNameFeat, host));
		}
		if (database != null) {
			EStructuralFeature dbNameFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(mainNameFeat);
			contextCond.add(VRConditions.equals(dbNameFeat, database));
		}
		if (schema != null) {
			contextCond.add(VRConditions.equals(mainNameFeat, schema));
		}
		
		// The qualifiers are applied through the schema-to-database path, so null arguments still
		// require the owning database's attributes to be null.
		addDBQualifiersToCondition(contextCond, dbms, dbInstance, dbPath, true);

		query.addCondition(contextCond);
		query.setFetchContext(true);

		String vrql = query.toVRQL();
		return VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql);
	}

	/**
	 * Implement the assignment of assets to terms in bulk. See
	 * {@link GlossaryService#uploadAssignments(Asset, List, int)}. The
	 * root asset is identified by its rid and may be a database, a schema, a
	 * logical model or a physical model. The assignments (Asset objects) are
	 * identified by their name, type and context relative to the root asset.
	 * #assignedTerms contains the terms that need to be assigned to an item.
	 */
	public void executeUploadAssignments(final Asset rootAsset,
			final List<Asset> assignments, final int uploadMode) {

		// The body runs without draft filtering, so draft objects can be fetched and assigned when
		// workflow is enabled.
		ServicesUtil.runWithoutFilteringDrafts(new Command(){

			@Override
			public Object execute() throws ExtendedException {		

				// Only rid-identified roots are supported; a missing rid is rejected before any
				// repository access.
				String rootRid = rootAsset.getRid(); //only rid mode in now supported.
				if(rootRid == null){
					throw new InvalidRequestException("Illegal root rid: " + rootRid);		
				}
				//fetch the root object together with its context
				List root = VRObjects.fetchByVRIDs(CollectionUtil.asList(new String[]{rootRid}), CollectionUtil.asList(new EReference[] {InternalModelUtil.getGenericContextEReference()}));
				// The root is fetched with its generic context reference attached, which is later
				// needed to compute the server-side path of a model root.
				if (CollectionUtil.isEmpty(root)) {
					throw new NoSuchElementException("Failed to find root asset with this rid: " + rootRid);
				}
				EObject rootObj = (EObject) root.get(0);			
				VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
				VRBG_ASCLLogicalModel asclLogical = VRBG_ASCLLogicalModel.eINSTANCE;

				// startContextLevel is how many leading context entries are dropped when
				// identifiers are built for repository objects, so their paths start below the
				// root. A Database root drops 2 and a Schema root drops 3; model roots drop their
				// server path length plus one.
				int startContextLevel = 0;
				boolean isDB = false;
				boolean isImplementedModelRoot = false;
				boolean isLogicalDataModelRoot = false;
				boolean isPhysicalModelRoot = false;
				EClass rootObjClass = rootObj.eClass();
				if (ascl.getDatabase().isSuperTypeOf(rootObjClass)) {
					//root is by definition the database. the tree is relative to the root and the visible assets
					//starts from Database/DataSchema/DataCollection/DataField					
					startContextLevel = 2;
					// isDB makes the walk start with the database's schemas; a Schema root starts
					// directly with its own tables.
					isDB = true;
					isImplementedModelRoot = true;
				}else if(ascl.getDataSchema().isSuperTypeOf(rootObjClass)){
					startContextLevel = 3;
					isImplementedModelRoot = true;
				}else if(asclLogical.getLogicalModel().isSuperTypeOf(rootObjClass)){
					// For a logical model root the level is computed from the model's own path on
					// the server, so nested models at any depth yield identifiers relative to the
					// root.
					isLogicalDataModelRoot = true;
					List<EObject> rootAssetContext = BaseObjectBuilder
							.getEObjectPath(rootObj);
					startContextLevel = CollectionUtil.size(rootAssetContext) + 1;
					// A context length mismatch between the request and the server is only logged
					// with both identifiers; processing continues, though request keys may then
					// fail to match.
					if(CollectionUtil.size(rootAssetContext) != CollectionUtil.size(rootAsset.getContext())){
						LOGGER.warn("executeUploadAssignments [LDM]: context of given root asset is different than the context of the asset on the server.");
						LOGGER.warn("executeUploadAssignments [LDM]:\nServer asset identifier=" + getAssetIdentifier(rootObj, 0) + "\nGiven root asset identifier="
								+ GlossaryServiceImpl.getAssetIdentifier(rootAsset, 0));
					}
				}else if (ascl.getPhysicalModel().isSuperTypeOf(rootObjClass)){
					isPhysicalModelRoot = true;
					List<EObject> rootAssetContext = BaseObjectBuilder
							.getEObjectPath(rootObj);
					startContextLevel = CollectionUtil.size(rootAssetContext) + 1;
					if(CollectionUtil.size(rootAssetContext) != CollectionUtil.size(rootAsset.getContext())){
						LOGGER.warn("executeUploadAssignments [Physical Model]: context of given root asset is different than the context of the asset on the server.");
						LOGGER.warn("executeUploadAssignments [Physical Model]:\nServer asset identifier=" + getAssetIdentifier(rootObj, 0) + "\nGiven root asset identifier="
								+ GlossaryServiceImpl.getAssetIdentifier(rootAsset, 0));
					}
				}				
				else{
					// Any other root class, such as a table or column, is refused with the class's
					// display name.
					throw new InvalidRequestException("Invalid root asset of type: "
							+ ModelTempUtil.getDisplayName(rootObjClass));
				}
							
				
				// Everything placed in this list ends up in the rid map used to resolve assignment
				// rids, so a term not fetched here cannot be assigned.
				List<EObject> objectsToPreload = new ArrayList<EObject>();
				objectsToPreload.add(rootObj);			
	
				//find all terms and cache them (because we are going to process them several times while connecting assets).
				Set termVrids = new HashSet();
				// Request assets are keyed at level 0, meaning with their whole given context.
				// Their context must therefore already be relative to the root for the keys to
				// equal the server identifiers. Two assets with the same identifier collide, and
				// the later one replaces the earlier.
				Map assetsByStrId = new HashMap(); // key=asset string id (name::type/host::db::schema...),
																	// value=asset
				Set assetTypes = new HashSet(); //contains all the asset types defined in the assignment to determine for which types to load associated elements (e.g. DB2 columns should be loaded if the assignments contain columns)
				
				// One pass over the request gathers the identifier map, the VRIDs of every
				// referenced term (deduplicated by the set) and the asset types present.
				if (assignments != null) {		
					for (Iterator iter = assignments.iterator(); iter
							.hasNext();) {
						Asset asset = (Asset) iter.next();
						List terms = asset.getAssignedTerms();
						assetsByStrId.put(getAssetIdentifier(asset,0), asset);
						termVrids.addAll(extractVrids(terms));					
						assetTypes.add(asset.getAssetType());
					}
				}
				
				// The root's own assigned terms are fetched with the rest so that they can also be
				// resolved from the shared map.
				if (rootAsset.getAssignedTerms() != null) {
					termVrids.addAll(extractVrids(rootAsset.getAssignedTerms()));
				}	
				
				// Every term is fetched in one batch instead of once per asset, because the same
				// term is usually referenced by many assets.
				List terms = VRObjects.fetchByVRIDs(termVrids, null);
				objectsToPreload.addAll(terms);	
				
				List<EObject> workflowObjectsToPreload = null;
				
				// With workflow on, each published term is mapped to its draft through the
				// published-object connector, and drafts are assigned alongside the published
				// terms.
				if(WorkflowUtil.isWorkflowEnabled()){
					
					// The path goes from a published object to its connector, then to the
					// connector's draft object, and ends at that draft's repository object id.
					VRPath draftRidPath = VRPaths.asPath(
							VRBG_ASCLModel.eINSTANCE
									.getMainObject_ObjectConnector_of_ofPublished_Object_inverse())
							.pathByAdding(
									(VRBG_GlossaryExtensions.eINSTANCE
											.getObjectConnector_ofDraft_Object()))
							.pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id());
					List<EObject> publishedTerms = VRObjects.fetchByVRIDs(termVrids,
								CollectionUtil.asList(new VRPath[]{draftRidPath}));
					
					List<VRID> draftVrids = new ArrayList<VRID>();
					Map<String, String> published2draft = new HashMap<String, String>();
					// Every referenced term must have a draft; a term without one aborts the whole
					// upload with its serialized VRID.
					for(EObject term: publishedTerms){
						List draftRid = (List)term.eGet(draftRidPath);
						if(CollectionUtil.isEmpty(draftRid)){
							throw new RuntimeException("failed to find draft object for term with rid: " + VRObjects.getVRID(term).serialize());
						}else{
							draftVrids.add(VRIDs.from((String)draftRid.get(0)));
							published2draft.put(VRObjects.getVRID(term).serialize(), (String)draftRid.get(0));
						}
					}
					workflowObjectsToPreload = VRObjects.fetchByVRIDs(draftVrids, null);
					
					// Each request asset and the root get the draft rids appended to their
					// assigned terms, so later rid extraction yields both the published and the
					// draft rids.
					if (assignments != null) {		
						for (Iterator iter = assignments.iterator(); iter.hasNext();) {
							Asset asset = (Asset) iter.next();
							updateDraftAssetAssignment(published2draft, (AssetImpl)asset);
						}
					}
					updateDraftAssetAssignment(published2draft, (AssetImpl) rootAsset);
					
					workflowObjectsToPreload = VRObjects.fetchByVRIDs(draftVrids, null);
				}
				
				// Drafts join the preloaded objects only when workflow produced them; otherwise
				// the map holds just the root and the published terms.
				if(workflowObjectsToPreload != null) objectsToPreload.addAll(workflowObjectsToPreload);
				
				// This map is the only lookup used from here on; rids absent from it are logged
				// and skipped in updateAssignments.
				Map objectsByRid = BaseObjectBuilder.getRid2EObjectMap(objectsToPreload);
				// The root's own assignment is applied before any contained object, using the rids
				// given on the root asset and the asset-to-terms type.
				updateAssignments(rootObj, extractRids(rootAsset.getAssignedTerms()), uploadMode, objectsByRid, AbstractAssignment.ASSIGNMENT_TYPE.ASSET_TO_TERMS_ASSIGNMENT);
				
				// 1. go over all schemas
				// 2. for the current schema go over all its tables
				// 3. check if current column context matches one of the assets
				// specified in the assignement
				
				if(isImplementedModelRoot){
					// For database and schema roots the walk goes schemas, then tables, then
					// columns; each level's rids become the container list for the next query.
					List schemaRids = null;					
					if(isDB){
						// Database context
						// get all the schemas.
						List dbRids = CollectionUtil.asList(new String[]{rootRid});
						// The database's schemas are both checked against the request and
						// collected as rids (extractRids true) for the table query.
						VRQueryResult schemaResult = getContainedObjects(ascl.getDataSchema(),
								ascl.getDataSchema_of_Database(), dbRids);
						schemaRids = iterateResultsAndUpdateAssignments(schemaResult, assetsByStrId, assignments, uploadMode,
								objectsByRid, true, startContextLevel);
					}else{
						// it is a Schema		   
						schemaRids = CollectionUtil.asList(new String[]{rootRid});
					}
					
					// go over all tables
					VRQueryResult tablesResult = getContainedObjects(ascl.getDataCollection(),
							ascl.getDataCollection_x_of_DataSchema(), schemaRids);	
					// When there are no schemas the rid list is null, getContainedObjects returns
					// null, and this returns null as well, so empty levels are skipped without
					// error.
					List collectionRids = iterateResultsAndUpdateAssignments(tablesResult, assetsByStrId, assignments, uploadMode,
							objectsByRid, true, startContextLevel);
					// Columns are queried only when needed. In replace mode every column must be
					// visited so unlisted ones can be cleared; otherwise only when the request
					// names the DatabaseField display type.
					if(uploadMode == UPLOAD_ASSIGNMENTS_REPLACE ||
							assetTypes.contains(ModelTempUtil.getDisplayName(ascl.getDatabaseField()))){
						//go over the tables to find their columns.
						VRQueryResult columnsResult = getContainedObjects(ascl.getDatabaseField(),
								ascl.getDataField_of_DataCollection(), collectionRids);	
	
						iterateResultsAndUpdateAssignments(columnsResult, assetsByStrId, assignments, uploadMode,
								objectsByRid, false, startContextLevel);
					}
				
				}else{
					if(isLogicalDataModelRoot){	
						List currentLogicalModelRids = CollectionUtil.asList(new String[]{rootRid});
						// Each pass handles one level of nesting: entities of the current models,
						// their attributes, then sub-models. The sub-model rids become the next
						// level, and the loop ends when no sub-models are found.
						do{
							// go over all entities on model level
							VRQueryResult entityResult = getContainedObjects(asclLogical.getEntity(),
									asclLogical.getLogicalConstruct_of_LogicalModel(), currentLogicalModelRids);	
							List entitiesRids = iterateResultsAndUpdateAssignments(entityResult, assetsByStrId, assignments, uploadMode,
									objectsByRid, true, startContextLevel);
							
								// go over all attributes
								VRQueryResult attributeResult = getContainedObjects(asclLogical.getAttribute(),
										asclLogical.getAttribute_of_Entity(), entitiesRids);	
								iterateResultsAndUpdateAssignments(attributeResult, assetsByStrId, assignments, uploadMode,
										objectsByRid, false, startContextLevel);										
								
								//get all sub logical models recursively
								VRQueryResult ldmResult = getContainedObjects(asclLogical.getLogicalModel(), asclLogical.getLogicalModel_isSubOf_LogicalModel(), currentLogicalModelRids);
								// A null return (no sub-models) counts as empty for
								// CollectionUtil.isEmpty, which ends the do-while.
								currentLogicalModelRids = iterateResultsAndUpdateAssignments(ldmResult, assetsByStrId, assignments, uploadMode,
										objectsByRid, true, startContextLevel);

							} while(!CollectionUtil.isEmpty(currentLogicalModelRids));

					}else if(isPhysicalModelRoot){
						 // go over all tables on model level
						 VRQueryResult tablesResult =
						 getContainedObjects(ascl.getDataGroup(),
								 ascl.getDataGroup_of_PhysicalModel(),
						 CollectionUtil.asList(new String[]{rootRid}));
						 // Physical models hold tables directly as data groups; their rids feed
						 // the column query below.
						 List tableRids = iterateResultsAndUpdateAssignments(tablesResult, assetsByStrId, assignments, uploadMode, objectsByRid, true, startContextLevel);
						 
						 // The column test uses the PhysicalAttribute display type, while the
						 // query itself selects DataField objects through the
						 // DataField-to-collection reference.
						 if(uploadMode == UPLOAD_ASSIGNMENTS_REPLACE
								 ||	assetTypes.contains(ModelTempUtil.getDisplayName(ascl.getPhysicalAttribute()))){
						 
							 //go over the tables to find their columns.
							 VRQueryResult columnsResult = getContainedObjects(ascl.getDataField(),
									 ascl.getDataField_of_DataCollection(), tableRids);
							 iterateResultsAndUpdateAssignments(columnsResult, assetsByStrId, assignments, uploadMode, objectsByRid, false, startContextLevel);
						 }
					}
					
				}
				return null;
			}		
		});
	}
	
	/**
	 * If workflow is enabled, update asset assignments to use draft terms when needed
	 * @param published2draft
	 * @param asset
	 */
	private void updateDraftAssetAssignment(Map<String, String> published2draft, AssetImpl asset){
		// Assets without assigned terms are left unchanged.
		if(asset.getAssignedTerms() != null) {
			//copy the published terms to protect them from deletion
			List allTerms = new ArrayList(asset.getAssignedTerms());
			// The copy keeps the published terms; a draft term built from the mapped rid with a
			// null name is appended for each one. For example, [T1] with T1 mapped to D1 becomes
			// [T1, D1].
			for(Iterator iter = asset
					.getAssignedTerms().iterator() ; iter.hasNext();){
				Term origTerm = (Term)iter.next();						
				TermImpl draftTerm = (TermImpl)GlossaryFactory.getGlossaryFactory()
						.createTerm(published2draft.get(origTerm.getRid()), null);		
				allTerms.add(draftTerm);
			}
			asset.setAssignedTerms(allTerms);
		}
	}
	/**
	 * Save abstract assignment
	 * @param assignments list of assignments
	 * @param uploadMode
	 * @param assignmentType
	 */
	private void saveAbstractAssignments(final List<? extends AbstractAssignment> assignments,
			final int uploadMode, final AbstractAssignment.ASSIGNMENT_TYPE assignmentType) {
				// Nothing is fetched or written for a null or empty list.
				if(CollectionUtil.isEmpty(assignments)){
					return;
				}
				
				// Runs without draft filtering so that draft terms and categories can be fetched
				// and assigned.
				ServicesUtil.runWithoutFilteringDrafts(new Command(){

					@Override
					public Object execute() throws ExtendedException {						
						// Collects the subject rid and every object rid of each assignment; the
						// set removes duplicates before the single batch fetch.
						Collection<VRID> allVrids = new HashSet<VRID>(CollectionUtil.size(assignments));
						for(AbstractAssignment assignment: assignments){
							allVrids.add(VRIDs.from(assignment.getRid()));
							if(!CollectionUtil.isEmpty(assignment.getObjectsRids())){
								for(String rid: assignment.getObjectsRids()){
									allVrids.add(VRIDs.from(rid));
								}
							}							
						}
						
						List<EObject> objectsToPreload = VRObjects.fetchByVRIDs(allVrids, null);
						
						List<EObject> workflowObjectsToPreload = null;
						List<AbstractAssignment> workflowAssignments = new ArrayList<AbstractAssignment>();
						// Only published terms and categories among the preloaded objects need
						// drafts; using the preloaded instances keeps them the same ones placed in
						// the rid map later.
						if(WorkflowUtil.isWorkflowEnabled()){
							Collection<VRID> termAndCategoryVrids = new HashSet<VRID>();
							VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
							//its important to use preloaded objects here as these will be used later in the build
							for(EObject obj: objectsToPreload){
								if(glossaryExtensions.getBusinessTerm().isSuperTypeOf(obj.eClass()) || glossaryExtensions.getBusinessCategory().isSuperTypeOf(obj.eClass())){
									termAndCategoryVrids.add(VRObjects.getVRID(obj));
								}
							}
							//cannot save label assignments of terms or categories when workflow is enabled
							if((assignmentType == AbstractAssignment.ASSIGNMENT_TYPE.LABEL_TO_ASSETS_ASSIGNMENT || 
									assignmentType == AbstractAssignment.ASSIGNMENT_TYPE.ASSET_TO_LABELS_ASSIGNMENT) && 
									termAndCategoryVrids.size() > 0){
								// With workflow on, any label assignment whose subject or objects
								// include a term or category is refused as a whole.
								throw new InvalidRequestException("cannot save label assignments for terms or categories when workflow is enabled");
							}
							
							VRPath draftRidPath = VRPaths.asPath(
									VRBG_ASCLModel.eINSTANCE
											.getMainObject_ObjectConnector_of_ofPublished_Object_inverse())
											.pathByAdding(
													(VRBG_GlossaryExtensions.eINSTANCE
															.getObjectConnector_ofDraft_Object()))
															.pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id());
							
							Map<String, String> published2draft = new HashMap<String, String>();														
							List<EObject> termsAndCategories = null;
							
							// Terms and categories are fetched again with the draft path attached
							// so that each one's draft rid can be read.
							termsAndCategories
							= VRObjects.fetchByVRIDs(termAndCategoryVrids,
									CollectionUtil.asList(new VRPath[]{draftRidPath}));
							
							// When no terms or categories are involved, workflowObjectsToPreload
							// stays null and no draft assignments are added further down.
							if (CollectionUtil.size(termsAndCategories) > 0) {
										List<VRID> draftVrids = new ArrayList<VRID>();
										for(EObject termOrCategory: termsAndCategories){
											List draftRid = (List) termOrCategory
													.eGet(draftRidPath);
											// Each published term or category must have a draft; a
											// missing one aborts with its VRID and class name.
											if (CollectionUtil.isEmpty(draftRid)) {
												throw new RuntimeException(
														"failed to find draft object for published rid: "
																+ VRObjects.getVRID(termOrCategory)
																		.serialize() + 
																"[class: " + termOrCategory.eClass().getName() + "]");
											} else {
												draftVrids.add(VRIDs.from((String) draftRid
														.get(0)));
												published2draft.put(VRObjects.getVRID(
														termOrCategory).serialize(),
														(String) draftRid.get(0));
											}
										}
										
										workflowObjectsToPreload = VRObjects.fetchByVRIDs(draftVrids, null);										
										
										for(AbstractAssignment assignment: assignments){
											AbstractAssignment workflowAssignment = null;
											// For term-to-assets saves, a second assignment is
											// built whose subject is the draft term, with the same
											// object rids, and it is saved next to the published
											// one.
											if(assignmentType == AbstractAssignment.ASSIGNMENT_TYPE.TERM_TO_ASSETS_ASSIGNMENT){
												workflowAssignment = GlossaryFactory.getGlossaryFactory().createTermAssignment();
												workflowAssignment.setRid(published2draft.get(assignment.getRid()));
												
												if(!CollectionUtil.isEmpty(assignment.getObjectsRids())){
													List<String> workflowObjectRids = new ArrayList<String>();
													for(String origObjectRid: assignment.getObjectsRids()){
														// An object rid that is itself a published term or
														// category is refused, so terms cannot be assigned
														// to terms this way.
														if(published2draft.containsKey(origObjectRid)){
															throw new InvalidRequestException("cannot save assigned terms or categories when workflow is enabled");
														}
														workflowObjectRids.add(origObjectRid);
													}
													workflowAssignment.setObjectsRids(workflowObjectRids);
												}
												workflowAssignments.add(workflowAssignment);
											}else{
												
												// For the other assignment types the subject must
												// not be a published term or category.
												String origAssetRid = assignment.getRid();
												//asset is always the draft?
												if(published2draft.containsKey(origAssetRid)){
													throw new InvalidRequestException("cannot save assigned to terms tor terms or categories when workflow is enabled");
												}
												
												// Draft rids of listed terms or categories are
												// placed in front of the original rids, and the
												// caller's assignment is changed in place. For
												// example, [T1, A9] with T1 mapped to D1 becomes
												// [D1, T1, A9].
												if(!CollectionUtil.isEmpty(assignment.getObjectsRids())){
													List<String> allObjectRids = new ArrayList<String>();
													for(String origObjectRid: assignment.getObjectsRids()){
														if(published2draft.containsKey(origObjectRid)){
															allObjectRids.add(published2draft.get(origObjectRid));															
														}
														
													}
													allObjectRids.addAll(assignment.getObjectsRids());													
													assignment.setObjectsRids(allObjectRids);										
												}												
											}																					
										}

							}
						}
						
						// A copy of the input; the draft term assignments are appended only when
						// drafts were loaded.
						List<AbstractAssignment> assignmentsToSave = new ArrayList(assignments);
						
						if(workflowObjectsToPreload != null){
							objectsToPreload.addAll(workflowObjectsToPreload);
							assignmentsToSave.addAll(workflowAssignments);
						}
						
						// Map from serialized rid to preloaded object, covering published objects
						// and any drafts.
						Map<String,EObject> proxiesByRid = BaseObjectBuilder.getRid2EObjectMap(objectsToPreload);
					
						for(AbstractAssignment assignment: assignmentsToSave){
							String rid = assignment.getRid();
							EObject eObj = proxiesByRid.get(rid);
							// A subject rid that was not fetched is logged and skipped, so one bad
							// rid does not stop the other assignments.
							if(eObj == null){
								LOGGER.warn("Failed to find object with rid=" + rid);
								continue;
							}
							
							// In replace mode each subject's assignments of this type are replaced
							// by exactly the listed objects that resolved in the map.
							updateAssignments(eObj, assignment.getObjectsRids(), uploadMode, proxiesByRid,
									assignmentType);												
						}

						return null;
					}
					
				});
	}
								

	/**
	 * Returns the schemas, tables and columns under the given root schema or database.
	 */
	public List executeGetSchemaAssets(final Asset rootSchemaOrDatabase, final String dbms,
			final String dbInstance, final String dbPath) {
		
		// The root asset must be typed Schema or Database; other types are refused before
		// querying.
		if(! (rootSchemaOrDatabase.getAssetType().equals("Schema") || rootSchemaOrDatabase.getAssetType().equals("Database"))){
			throw new InvalidRequestException("Illegal rootSchema object of type: " + rootSchemaOrDatabase.getAssetType());
		}
						
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		// getSchemas supplies the schema rows; no match raises NoSuchElementException instead of
		// returning an empty list.
		VRQueryResult schemaResult = getSchemas(rootSchemaOrDatabase, dbms, dbInstance, dbPath);
		
		if(schemaResult == null || schemaResult.size() == 0){
			throw new NoSuchElementException("Failed to find the root schema.");
		}
		
		List schemaAssets = extractAssets(schemaResult);				
		// This List overload returns an empty set for null input, so empty levels carry through to
		// getContainedObjects, which returns null.
		Collection schemaRids = extractRids(schemaAssets);
		
		// Tables and then columns are each queried with the previous level's rids as containers,
		// using the same container-reference pattern as the upload walk.
		VRQueryResult tablesResult = getContainedObjects(ascl.getDataCollection(),
					ascl.getDataCollection_x_of_DataSchema(), schemaRids);
		List tableAssets = extractAssets(tablesResult);
		Collection collectionRids = extractRids(tableAssets);
		
		VRQueryResult columnsResult = getContainedObjects(ascl.getDatabaseField(),
				ascl.getDataField_of_DataCollection(), collectionRids);
		List columnAssets = extractAssets(columnsResult);
		
		//return a single list
		List results = new ArrayList(CollectionUtil.size(columnAssets) + CollectionUtil.size(tableAssets) + 1 /*schema itself*/);
				
		// The null checks are needed because extractAssets returns null rather than an empty list
		// when a level has no objects; the output order is schemas, then tables, then columns.
		if(schemaAssets != null){
			results.addAll(schemaAssets);
		}
		if(tableAssets != null){
			results.addAll(tableAssets);
		}
		if(columnAssets != null){
			results.addAll(columnAssets);			
		}		
				
		return results;
	}
	
	/**
	 * Returns the sub logical models, entities and attributes under the given logical model.
	 */
	public List<Asset> executeGetLogicalModelAssets(final String logicalModelRid) {		
		// A null or empty rid is refused before any fetch.
		if(StringUtil.isEmpty(logicalModelRid)){
			throw new IllegalArgumentException("rid of logical model is missing");
		}
		
		VRBG_ASCLLogicalModel asclLogical = VRBG_ASCLLogicalModel.eINSTANCE;
				
		List<Asset> logicalModels = new ArrayList<Asset>();
		List<Asset> entities = new ArrayList<Asset>();
		List<Asset> attributes = new ArrayList<Asset>();
		
		//check type of root
		List<EObject> root = VRObjects.fetchByVRIDs(CollectionUtil.asList(new VRID[]{VRIDs.from(logicalModelRid)}), null);
		// An unknown rid fails here rather than producing an empty result.
		if (CollectionUtil.isEmpty(root)) {
			throw new NoSuchElementException("Failed to find logical model element with rid: " + logicalModelRid);
		}
		
		//enforce only a logical model can be the root for the query!
		if(! GlossaryUtils.checkType(root.get(0).eClass(), asclLogical.getLogicalModel())){
			// Only a logical model can be the root; the message names the class that was actually
			// found.
			throw new IllegalArgumentException("Given rid is of type " + root.get(0).eClass().getName() + ". Logical Model rid is expected.");
		}
		
		//supports nested LDMs
		Collection<String> currentLogicalModelRids = CollectionUtil.asList(new String[]{logicalModelRid});
		// The root model itself is not added to the result; only its sub-models, entities and
		// attributes are collected, level by level.
		do{
			// get all entities under model
			VRQueryResult entityResult = getContainedObjects(asclLogical.getEntity(),
					asclLogical.getLogicalConstruct_of_LogicalModel(), currentLogicalModelRids);						
		
			List<Asset> entityAssets = extractAssets(entityResult);
			if(entityAssets != null){
				entities.addAll(entityAssets);
			}

			Set<String> entitiesRids = extractRids(entityAssets);
			// The attribute query is skipped when the current level has no entities.
			if(!CollectionUtil.isEmpty(entitiesRids)){
				// go over all attributes
				VRQueryResult attributeResult = getContainedObjects(asclLogical.getAttribute(),
						asclLogical.getAttribute_of_Entity(), entitiesRids);
	
				List<Asset> attributeAssets = extractAssets(attributeResult);
				if(attributeAssets != null)
					attributes.addAll(attributeAssets);
			}
			//get all sub logical models recursively
			List<Asset> subLogicalModels = extractAssets(getContainedObjects(asclLogical.getLogicalModel(), asclLogical.getLogicalModel_isSubOf_LogicalModel(), 
					currentLogicalModelRids));							
			if(subLogicalModels != null)
				logicalModels.addAll(subLogicalModels);
			// The sub-model rids of this level drive the next pass; an empty set ends the loop.
			currentLogicalModelRids = extractRids(subLogicalModels);
			
		} while(!CollectionUtil.isEmpty(currentLogicalModelRids));

		List results = new ArrayList(CollectionUtil.size(logicalModels) + 
				CollectionUtil.size(entities)+ CollectionUtil.size(attributes));
		
		// The output is ordered as all sub-models, then all entities, then all attributes, each
		// group in discovery order.
		results.addAll(logicalModels);		
		results.addAll(entities);		
		results.addAll(attributes);		
		
		return results;
	}

	/**
	 * Returns the tables and columns under the given physical model.
	 */
	public List<Asset> executeGetPhysicalModelAssets(final String physicalModelRid) {	
		// The rid is only checked for emptiness; it is not fetched or type-checked, so a rid with
		// no tables under it yields an empty list.
		if(StringUtil.isEmpty(physicalModelRid)){
			throw new IllegalArgumentException("rid of physical model is missing");
		}

		// Tables are the data groups whose owning physical model is in the given one-element rid
		// list.
		VRQueryResult tableResult = getContainedObjects(VRBG_ASCLModel.eINSTANCE.getDataGroup(),
				VRBG_ASCLModel.eINSTANCE.getDataGroup_of_PhysicalModel(), 
				CollectionUtil.asList(new String[]{physicalModelRid}));
		List<Asset> tables = extractAssets(tableResult);
		Set<String> tablesRids = extractRids(tables);
		
		List<Asset> columns = new ArrayList<Asset>();
		// Columns are queried only when tables were found, because getContainedObjects would
		// return null for an empty container list.
		if(!CollectionUtil.isEmpty(tablesRids)){			
			VRQueryResult columnResult = getContainedObjects(VRBG_ASCLModel.eINSTANCE.getDataField(),
					VRBG_ASCLModel.eINSTANCE.getDataField_of_DataCollection(), tablesRids);			
			columns = extractAssets(columnResult);
		}

		// Tables come first in the result, followed by all columns.
		List<Asset> results = new ArrayList(CollectionUtil.size(tables) + CollectionUtil.size(columns));

		if(tables != null){
			results.addAll(tables);
		}
		if(columns != null){
			results.addAll(columns);
		}
		return results;
	}
	
	


	/**
	 * Returns in the read result all objects of classes eClass where the containerFeat is in the
	 * given containerRids.
	 * The result contains the context of the objects
	 *  
	 * @param eClass
	 * @param containerFeat
	 * @param containerRids
	 * @return
	 */
	private VRQueryResult getContainedObjects(EClass eClass, EStructuralFeature containerFeat, Collection containerRids) {

		// Returns null for a null or empty container list, and every caller treats that null as an
		// empty level.
		if(CollectionUtil.isEmpty(containerRids)){
			return null;
		}
		
		VRQuery query = VRQueries.createQuery(eClass);
		// Matches objects of the class whose container reference is any of the given rids, one
		// query per level regardless of how many containers there are.
		VRCondition condition = VRConditions.in(
				containerFeat, containerRids);
		query.addCondition(condition);
		// Context is fetched so that asset paths, and therefore asset identifiers and asset
		// references, can be built from the results.
		query.setFetchContext(true);
		
		return VRFactories.getFactory()
				.getReadSessionInCurrentThread().getQueryResult(
						query.toVRQL());
	}

	/**
	 * The asset identifier has the format "NAME::type/.../NAME::type": the asset path
	 * from the given context level followed by the asset itself.
	 * @param eobj
	 * @param startContextLevel the level to start grab the asset identifier context objects
	 * @return
	 */
	private String getAssetIdentifier(EObject eobj, int startContextLevel) {
		
		try {						
			// The path comes from the object's stored context; its length must agree with
			// startContextLevel for the identifier to start at the intended level.
			List assetPath = BaseObjectBuilder.getAssetPath(eobj);
			
			// The name part is the object's representation and the type part is the EClass display
			// name; these must equal the request asset's name (uppercased) and assetType.
			String assetName = VRObjects.getRepresentation(eobj);
			String assetType = ModelTempUtil.getDisplayName(eobj.eClass());
			
			return getAssetIdentifier(assetName, assetType, assetPath, startContextLevel);
		} catch (Exception e) {
			// Any failure while building the identifier is reported as IllegalArgumentException
			// naming the object's representation.
			throw new IllegalArgumentException(
					"Failed to get asset identifier of eObject="
							+ VRObjects.getRepresentation(eobj));
		}
	}

	/**
	 * 
	 * @param asset
	 * @param startContextLevel 0 for global level, 1 after ignoring the top node context 
	 * @return
	 */
	public static String getAssetIdentifier(Asset asset, int startContextLevel) {
		// A null asset gives an empty identifier, which matches no repository object.
		if (asset == null) {
			return "";
		}

		return getAssetIdentifier(asset.getName(), asset.getAssetType(), asset
				.getContext(), startContextLevel);
	}

	/**
	 * 
	 * @param assetName
	 * @param assetType
	 * @param context
	 * @param startContextLevel
	 * @return
	 */
	public static String getAssetIdentifier(String assetName,
			String assetType, List context, int startContextLevel) {
		StringBuffer buf = new StringBuffer();

		int size = CollectionUtil.size(context);		
		// Entries before startContextLevel are skipped; a level at or beyond the context size
		// leaves only "NAME::type".
		for (int i = startContextLevel; i < size; i++) {
			// Names are uppercased, so matching ignores name case, but types are appended as given
			// and must match exactly.
			buf.append(normalizeName(((Asset) context.get(i)).getName()));
			buf.append(TYPE_DEL);

			String tmpType = ((Asset) context.get(i)).getAssetType();
			// A context entry without a type still gets its "::" separator, leaving an empty type
			// slot in that segment.
			if (tmpType != null) {
				buf.append(tmpType);
			}
			buf.append(CONTEXT_DEL);
		}
		// A null name goes through normalizeName unchanged and StringBuffer writes it as the text
		// "null".
		buf.append(normalizeName(assetName));

		buf.append(TYPE_DEL);
		buf.append(assetType);
		return buf.toString();
	}

	private static String normalizeName(String name) {
		if (name == null) {
			return null;
		}
		// Uses the default-locale toUpperCase, so request and server names are normalized the same
		// way within one JVM.
		return name.toUpperCase();
	}

	public byte[] executeExport(int key) {

		GlossaryXMLExport xmlExport = null;

		try {
			// Any key other than the single accepted value returns null at once, without touching
			// the repository.
			if (key != 42) {
				return null;
			}

			// The serialized VRIDs of all top-level categories are gathered as the export roots,
			// so the whole category tree is requested.
			Collection allTopLevelRids = new ArrayList();
			List topLevelCategories = new BGServices().getTopLevelCategories();
			LOGGER.debug("EXPORT: There are "
					+ CollectionUtil.size(topLevelCategories)
					+ " top-level categories to export [user="
					+ ISUser.getCurrentUser().getUserId() + "]");
			if (topLevelCategories != null) {
				for (int i = 0; i < topLevelCategories.size(); i++) {
					allTopLevelRids.add(VRObjects.getVRID(
							(EObject) topLevelCategories.get(i)).serialize());
				}
			}

			if (allTopLevelRids.size() > 0) {
				xmlExport = new GlossaryXMLExport();
				// The export model is built first and then trimmed to what the current user is
				// permitted to see before it is serialized.
				com.ibm.bg.importexport.xml.schema.generated.Glossary exportGlossary = xmlExport
						.exportXMLModel(allTopLevelRids, true, true);
				if (exportGlossary == null) {
					return null;
				} else {
					
					BGPermissionsTreeServices  permServices = new BGPermissionsTreeServices();
					
					// Unpermitted items are removed from the generated model in place, so the
					// serialized bytes contain only the remaining items.
					permServices.removeUnpermittedItems(exportGlossary, true);
					
					// Serialization produces the result whose bytes are returned to the caller.
					IGlossaryExportResult result = xmlExport
							.serializeGlossary(exportGlossary);

					LOGGER.info("EXPORT: Finished exporting to XML");

					// return the final resulting byte array here
					return result.getBytes();
				}
			} else {
				return null;
			}

		} catch (Exception exp) {
			// Every failure is logged with its full stack trace and turned into a null return, so
			// callers cannot tell an error from an empty glossary.
			LOGGER.error("EXPORT: ERROR\n" + getStackTraceString(exp), exp);
			return null;
		} finally {
			// The export client is released on every path once it has been created; if release
			// throws, a RuntimeException replaces the method's return value.
			if (xmlExport != null) {
				try {
					xmlExport.release(false);
				} catch (ServiceException se) {
					throw new RuntimeException(
							"failed to release xml export client");
				}
			}
		}
	}

	/**
	 * 
	 * @param lastUpdateTime
	 * @param lastNumOfTopLevelCategories
	 * @param lastNumOfCatetgories
	 * @param lastNumOfTerms
	 * @param lastNumOfNotes
	 * @param lastNumOfCustomAttributes
	 * @param lastNumOfLabels
	 * @param getModifiedObjects set this to true when the modified objects are needed and not only the update flag.
	 * @return
	 */
	public CheckForUpdatesResult checkForUpdates(long lastUpdateTime,
			int lastNumOfTopLevelCategories, int lastNumOfCatetgories,
			int lastNumOfTerms, int lastNumOfNotes,
			int lastNumOfCustomAttributes, int lastNumOfExternalAssets, 
			int lastNumOfLabels, boolean getModifiedObjects) {		
		
		try {
			// The nine client values are forwarded to the command in the same order as
			// executeCheckForUpdates takes them.
			return (CheckForUpdatesResult) ApiAction
					.executeInReadSession(new CheckForUpdatesCommand(this,
							lastUpdateTime, lastNumOfTopLevelCategories,
							lastNumOfCatetgories, lastNumOfTerms, lastNumOfNotes,
							lastNumOfCustomAttributes, lastNumOfExternalAssets,
							lastNumOfLabels, getModifiedObjects));
			
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	
	/**
	 * 
	 * @param stewardType
	 * @return
	 */
	public List getAllStewards(String stewardType) {
		try {
			// The steward type string is passed to the command unchanged.
			return (List) ApiAction.executeInReadSession(new AllStewardsCommand(
					stewardType, this));

		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}		
	}

	/**
	 * 
	 * @return
	 */
	public List getAllLabels() {
		try {
			return (List) ApiAction.executeInReadSession(new Command(){
				@Override
				public Object execute() throws ExtendedException {										
					// Labels are turned into reference objects built with the label reference
					// kind.
					List<EObject> labels = (new LabelResource()).getAllLabelsEObjects();
					return BaseObjectBuilder.getReferenceList(labels, GlossaryUtils.LABEL_REF, false);					
				}				
			});
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}

	/**
	 * 
	 * @param prefix
	 * @return
	 */
	public AutocompleteResult autocomplete(String prefix, List status, boolean refreshCache, int maxResults) {
		try {
			return (AutocompleteResult) ApiAction.executeInReadSession(new AutocompleteCommand(prefix, status, refreshCache, this, maxResults));
        
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	/**
	 * 
	 * @see com.ibm.bg.api.v3.service.GlossaryService#autocomplete(String, List, int);
	 */
	public AutocompleteResult autocomplete(String prefix, List status, int maxResults) {
		// This overload never refreshes the cache.
		return autocomplete(prefix, status, false, maxResults);
	}

	public SearchResult search(String pattern, List queriedClasses, List queriedFeatures,
			List status, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber) {
		try {
			// Paging arguments are forwarded unchanged; executeSearch rejects a page size or page
			// number of zero or less.
			return (SearchResult) ApiAction.executeInReadSession(new SearchCommand(pattern,
                        queriedClasses, queriedFeatures, status,
                        stopAfterFirstFieldMatch, pageSize, pageNumber, this));
        
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	public AdvancedSearchResult search(SearchCriteria searchCriteria) {		
		try {
			// The whole criteria object is passed to the command, which is expected to call
			// executeAdvancedSearch.
			return (AdvancedSearchResult) ApiAction.executeInReadSession(new AdvancedSearchCommand(searchCriteria, this));
        
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}
	
	public BGASearchResult bgasearch(String pattern, List status) {
		try {
			return (BGASearchResult) ApiAction.executeInReadSession(new BGASearchCommand(pattern, status, this));
        
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		}
	}

	public List searchAssetsByName(String name, List assetTypes, int pageIdx,
			int pageSize) {
			try {
				// The page index is 1-based, as in executeSearchAssetsByName.
				return (List) ApiAction.executeInReadSession(new SearchAssetCommand(name, assetTypes, this, pageIdx, pageSize));
	        
			} catch (ExtendedException ee) {
				throw new RuntimeException(ee);
			}
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#deleteGlossaryObjects(java.util.List)
	 */
	public void deleteGlossaryObjects(final List glossaryObjects) {
		try {
			// Deletion goes through ApiAction.execute with GlossaryObjectCommand in "delete" mode.
			ApiAction.execute(new GlossaryObjectCommand(this,
					glossaryObjects, "delete"));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		} 		
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#deleteLabels(java.util.List)
	 */
	public void deleteLabels(final List labels) {
		try {
			ApiAction.execute(new LabelCommand(this,
					labels, "delete"));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		} 		
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#deleteCustomAttributes(java.util.List)
	 */
	public void deleteCustomAttributes(List customAttributes) {
		try {
			ApiAction.execute(new CustomAttributeCommand(this,
					customAttributes, "delete"));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		} 
		
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#getUnpermittedCategories(java.lang.String[])
	 */
	public Set getUnpermittedCategories(final String[] categoryRids) {
		
		try {
			// Runs through ApiAction.execute with the rid array passed unchanged.
			return (Set) ApiAction.execute(new GetUnpermittedCategoriesCommand(this, categoryRids));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		} 
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#createNewBaseObjects(java.util.List)
	 */
	public List createNewBaseObjects(List newObjects) {
		// Returns null, not an empty list, when there is nothing to create.
		if(newObjects == null || newObjects.size() == 0){
			return null;
		}
		
		// All new objects are created in the same write session.
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		List eobjects = new ArrayList();
		for(int i = 0; i < newObjects.size(); i++){		
			BaseObjectImpl obj = (BaseObjectImpl)newObjects.get(i);					
			// The EClass is chosen from the objectType string before a builder is picked.
			EObject eobject = writeSession.createInstanceOf(GlossaryUtils.getEClass(obj.getObjectType()));
			Builder builder = null;
			// term, category, customAttribute and label get their builders; user, userGroup and
			// asset are refused with IllegalArgumentException.
			if(obj.getObjectType().equals("term")){
				builder = new TermBuilder();
			}else if(obj.getObjectType().equals("category")){
				builder = new CategoryBuilder();
			}else if(obj.getObjectType().equals("customAttribute")){
				builder = new CustomAttributeBuilder();
			}else if(obj.getObjectType().equals("label")){
				builder = new LabelBuilder();
			} 
			else if(obj.getObjectType().equals("user")){
				throw new IllegalArgumentException("User cannot be created using this API");
			}else if(obj.getObjectType().equals("userGroup")){
				throw new IllegalArgumentException("UserGroup cannot be created using this API");
			}			
			else if(obj.getObjectType().equals("asset")){
				throw new IllegalArgumentException("Asset cannot be created using this API");
			}			 
			
			// The builder fills the new EObject from the API object; the true flag is what sets
			// this creation call apart from the false used when updating existing objects.
			try{
				builder.buildEObject(eobject, obj, writeSession, true);
			}catch(RuntimeException re){
				throw re;
			}
			eobjects.add(eobject);
		}	

		// The created EObjects come back in the same order as the input objects.
		return eobjects;
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#updateBaseObjects(List)
	 */
	public void updateBaseObjects(List baseObjects) {
		List terms = new LinkedList();
		List categories = new LinkedList();
		List customAttributes = new LinkedList();

		List users = new LinkedList();
		List userGroups = new LinkedList();
		List assets = new LinkedList();
		List labels = new LinkedList();
		
		// All objects are sorted into lists by objectType first; an unknown type throws
		// IllegalStateException before any update starts.
		divideByType(baseObjects, terms, categories, customAttributes, users, userGroups, assets, labels );
		
		// Users, user groups and assets are refused before any update, so a mixed list that
		// contains them changes nothing.
		if(users.size() > 0){
			throw new IllegalArgumentException("User cannot be updated using this API");
		}
		if(userGroups.size() > 0){
			throw new IllegalArgumentException("UserGroup cannot be created using this API");
		}
		if(assets.size() > 0){
			throw new IllegalArgumentException("Asset cannot be created using this API");
		}
		
		// Each type is updated in its own batch, in the order terms, categories, custom
		// attributes, labels.
		updateBaseObjects(terms, "term");
		updateBaseObjects(categories, "category");
		updateBaseObjects(customAttributes, "customAttribute");
		updateBaseObjects(labels, "label");
	}


	/**
	 * Deletes the given terms and categories.
	 */
	public void executeDeleteGlossaryObjects(List glossaryObjects) {
		// All deletions share one write session.
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		for(Iterator iter = glossaryObjects.iterator(); iter.hasNext();){	
			BaseObjectImpl obj = (BaseObjectImpl)iter.next();
			String objType = obj.getObjectType();
			BGServices bgservices = getBGServices();
			VRID vrid = VRIDs.from(obj.getRid());
			// Only categories and terms can be deleted here; items before an unsupported one have
			// already been passed to the delete calls when the exception is thrown.
			if(objType.equals("category")){
				bgservices.deleteCategory(vrid, writeSession);
			}else if(objType.equals("term")){
				bgservices.deleteTerm(vrid, writeSession);
			}else{
				throw new IllegalArgumentException("deleteGlossaryObjects: cannot delete object of type: " + objType + ". Name=" + obj.getName());
			}
		}
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#executeDeleteCustomAttributes(java.util.List)
	 */
	public void executeDeleteCustomAttributes(List customAttributes) {
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		for(Iterator iter = customAttributes.iterator(); iter.hasNext();){	
			BaseObjectImpl obj = (BaseObjectImpl)iter.next();
			String objType = obj.getObjectType();
			BGServices bgservices = getBGServices();
			VRID vrid = VRIDs.from(obj.getRid());

			if(objType.equals("customAttribute")){
				bgservices.deleteCustomAttribute(vrid, writeSession);
			}else{
				throw new IllegalArgumentException("deleteCustomAttributes: cannot delete object of type: " + objType + ". Name=" + obj.getName());
			}
		}		
	}

	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#executeDeleteLabels(java.util.List)
	 */
	public void executeDeleteLabels(List labels) {
		// Labels are deleted together in one call after every item has been checked.
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		List<String> ridsToDelete = new ArrayList<String>();
		for(Iterator iter = labels.iterator(); iter.hasNext();){	
			BaseObjectImpl obj = (BaseObjectImpl)iter.next();
			String objType = obj.getObjectType();
			ridsToDelete.add(obj.getRid());
			// A non-label item throws before the batch delete is reached, so nothing in the list
			// is deleted.
			if(!objType.equals("label")){
				throw new IllegalArgumentException("deleteLabels: cannot delete object of type: " + objType + ". Name=" + obj.getName());
			}
		}		
		// Deletion is by rid within the glossary extensions package.
		writeSession.deleteEObjectsByRid(VRModelUtil
				.getModelRegistry()
				.getEPackage(
						VRBG_GlossaryExtensions.eINSTANCE.eNS_URI), ridsToDelete);
	}
	
	/**
	 * Saves the given terms and categories.
	 */
	public List executeSaveGlossaryObjects(List glossaryObjects) {		
		
		StringBuffer logBuffer = new StringBuffer("GlossaryServiceBeanImpl: executeSaveGlossaryObjects()\n");
		for(Iterator iter = glossaryObjects.iterator(); iter.hasNext();){	
			BaseObjectImpl obj = (BaseObjectImpl)iter.next();
			String objType = obj.getObjectType();
			
			// Every item must be a category or term; the check runs over the whole list before
			// saving.
			if(!objType.equals("category") && !objType.equals("term")){
				throw new IllegalArgumentException("saveGlossaryObjects: cannot save object of type: " + objType + ". Name=" + obj.getName());
			}else{
				logBuffer.append("--> Saving object: tpye=" + objType + "; name=" + obj.getName() + "; rid=" + obj.getRid() + "\n");
			}
		}		

		// Objects without a rid are created and objects with one are updated, and the same list is
		// returned.
		glossaryObjects = saveBaseObjects(glossaryObjects, true);
		return glossaryObjects;
	}
	
	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#executeSaveLabels(java.util.List)
	 */
	public List<Label> executeSaveLabels(List labels) {						
		// Only labels are accepted; any other type stops the save before anything is written.
		for(Iterator iter = labels.iterator(); iter.hasNext();){	
			BaseObjectImpl obj = (BaseObjectImpl)iter.next();
			String objType = obj.getObjectType();
			
			if(!objType.equals("label")){
				throw new IllegalArgumentException("saveLabels: cannot save object of type: " + objType + ". Name=" + obj.getName());
			}
		}		

		labels = saveBaseObjects(labels, false);
		return labels;
	}
	
	/**
	 * @see com.ibm.bg.api.v3.service.GlossaryService#executeSaveCustomAttributes(java.util.List)
	 */
	public List executeSaveCustomAttributes(List customAttributes) {		
		
		StringBuffer logBuffer = new StringBuffer("GlossaryServiceBeanImpl: executeSaveCustomAttributes()\n");
		for(Iterator iter = customAttributes.iterator(); iter.hasNext();){	
			BaseObjectImpl obj = (BaseObjectImpl)iter.next();
			String objType = obj.getObjectType();
			
			if(!objType.equals("customAttribute")){
				throw new IllegalArgumentException("saveCustomAttributes: cannot save object of type: " + objType + ". Name=" + obj.getName());
			}else{
				logBuffer.append("--> Saving object: tpye=" + objType + "; name=" + obj.getName() + "; rid=" + obj.getRid() + "\n");
			}
		}		
		// The input list is returned after saveBaseObjects has set rids on its new objects.
		saveBaseObjects(customAttributes, false);
		return customAttributes;
	}
	
	/**
	 * Inflates the given base objects according to their type.
	 */
	public List executeInflateBaseObjects(List baseObjects) {
		List terms = new LinkedList();
		List categories = new LinkedList();
		List customAttributes = new LinkedList();

		List users = new LinkedList();
		List userGroups = new LinkedList();
		
		List assets = new LinkedList();
		List labels = new LinkedList();
		
		// An unknown objectType throws IllegalStateException before anything is inflated.
		divideByType(baseObjects, terms, categories, customAttributes, users, userGroups, assets, labels );
		
		// Each type group is inflated in place through the private overload, so the objects in
		// baseObjects themselves receive the fetched values.
		inflateBaseObjects(terms, "term");
		inflateBaseObjects(categories, "category");
		inflateBaseObjects(customAttributes, "customAttribute");
		inflateBaseObjects(users, "user");
		inflateBaseObjects(userGroups, "userGroup");
		inflateBaseObjects(assets, "asset");
		inflateBaseObjects(labels, "label");
		
		// Returns the caller's own list, with its members changed rather than replaced.
		return baseObjects;
	}

	public AutocompleteResult executeAutocomplete(String prefix, List<String> status, boolean refreshCache, int maxResults) {
		AutocompleteResultImpl ret = new AutocompleteResultImpl();
		// An empty status list falls back to the default visible statuses.
		if(CollectionUtil.isEmpty(status)){
			status = GlossaryUtils.getDefaultVisibleStatuses();
		}
		
		// Autocomplete is a prefix search: prefix plus "*" over categories and terms, matching
		// name and both abbreviation fields. It asks only for page 1 with maxResults as the page
		// size, so maxResults must be at least 1.
		SearchResult searchResult = executeSearch(prefix + "*", CollectionUtil.asList(new String[]{"category", "term"}), 
			CollectionUtil.asList(new String[]{"name", "abbreviation", "additionalAbbreviation"}),
			status, false, maxResults, 1);
		
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();
		List<SearchResultItem> results =  searchResult.getResults() ;
		List<AutocompleteResultItem> autocompleteResults = new LinkedList<AutocompleteResultItem>();
		if (results != null){
			for(SearchResultItem result: results){
				GlossaryObject obj = result.getGlossaryObject();
				List<FieldValue> matchingFields = result.getFoundInFields();
				
				AutocompleteResultItemImpl item = new AutocompleteResultItemImpl();
				// Each hit is reduced to rid and name; the item type follows the objectType, and
				// other types get no glossary object.
				if(((BaseObjectImpl)obj).getObjectType().equals("term")){
					item.setGlossaryObject(factory.createTerm(obj.getRid(), obj.getName()));
				}else if(((BaseObjectImpl)obj).getObjectType().equals("category")){
					item.setGlossaryObject(factory.createCategory(obj.getRid(), obj.getName()));
				}
				
				// Every field that matched is copied into the item by name and value.
				for(FieldValue field:matchingFields){
					item.addFieldValue(field.name, field.value);
				}
				autocompleteResults.add(item);
			}
		}
		// The echoed input records the status list actually used, which may be the defaults.
		ret.setInput(prefix, status, refreshCache);
		ret.setNumberOfResults(CollectionUtil.size(autocompleteResults));
		ret.setResults(autocompleteResults);
		
		return ret;
	}

	public SearchResult executeSearch(String pattern, List queriedClasses, List queriedFeatures,
			List status, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber) {
		BGServices services = getBGServices();
		// Page size and number are 1-based and must be positive; the rank and page count below
		// divide by and multiply with these values.
		if(pageSize <= 0){
			throw new IllegalArgumentException("Illegal page size: " + pageSize);
		}
		if(pageNumber <= 0){
			throw new IllegalArgumentException("Illegal page number: " + pageNumber);
		}
		
		// Empty class or feature lists fall back to defaults from GlossaryUtils.
		if(CollectionUtil.isEmpty(queriedClasses)){			
			queriedClasses = GlossaryUtils.getDefaultSearchClasses();
		}
		
		int nClasses = CollectionUtil.size(queriedClasses);
		EClass[] queriedEClass = null;
		queriedEClass = new EClass[nClasses];
		// Each class name is translated to its EClass in the same order as given.
		for(int i = 0; i < nClasses; i++){
			queriedEClass[i] = GlossaryUtils.getEClass((String)queriedClasses.get(i));
		}
		
		
		if(CollectionUtil.isEmpty(queriedFeatures)){
			queriedFeatures = GlossaryUtils.getDefaultSearchQueryFeatures();
		}
		
		int nFeatures = CollectionUtil.size(queriedFeatures);
		EStructuralFeature[] queriedEStructuralFeatures = null;
		queriedEStructuralFeatures = new EStructuralFeature[nFeatures];
		for(int i = 0; i < nFeatures; i++){
			String featName = (String) queriedFeatures.get(i);
			EStructuralFeature feat;
			// Only five search feature names are accepted here; any other name throws, including
			// names that executeAdvancedSearch accepts.
			if(featName.equals("abbreviation")){
				feat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation();
			}else if(featName.equals("additionalAbbreviation")){
				feat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation();
			}else if(featName.equals("name")){ 
				feat = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
			}else if(featName.equals("shortDescription")){
				feat = VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription();
			}else if(featName.equals("longDescription")){
				feat = VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription();				
			}else{
				throw new IllegalArgumentException("Illegal feature to search on: " + featName);
			}
			queriedEStructuralFeatures[i] = feat;
		}
		
		if(CollectionUtil.isEmpty(status)){
			status = GlossaryUtils.getDefaultVisibleStatuses();
		}
		
		// Status values are passed to the lookup as an array.
		String[] statusArr = (String[])status.toArray(new String[status.size()]);
		
		// The generic context reference is attached so that result items can carry their context.
		EStructuralFeature[] attachmentFeatures = new EStructuralFeature[]{InternalModelUtil.getGenericContextEReference()};
		
		BGServices.LookupGlossaryResult searchResults = services.lookupGlossary(pattern,
                queriedEClass, queriedEStructuralFeatures, statusArr,
                stopAfterFirstFieldMatch, pageSize, pageNumber, attachmentFeatures);
		

		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("+++++++++ GlossaryServiceImpl.executeSearch AFTER executing query +++++++++++" );
			LOGGER.debug("GlossaryServiceImpl.executeSearch - ISUser.getCurrentUser().getUserId()=" + ISUser.getCurrentUser().getUserId());
		}
		
		SearchResultImpl searchResult = new SearchResultImpl();
		List searchItems = new LinkedList();
		
		// Ranks continue across pages; with pageSize 20 and pageNumber 3, the first item gets rank
		// 41.
		int rank =  pageSize*(pageNumber-1) + 1;
		
		// When the lookup returns no result items, neither pagination nor results are set, and
		// only the input is echoed.
		if (searchResults != null && searchResults.getResultItems() != null){
			for(Iterator it = searchResults.getResultItems().iterator(); it.hasNext();)
			{			
				BGServices.GlossaryResultItem res = (BGServices.GlossaryResultItem)it.next();					
				searchItems.add(BaseObjectBuilder.getSearchResultItem(res.getResult(), res.getMatchingFields(), (rank++), queriedEStructuralFeatures));
			}
			
			int total = searchResults.getTotalResultCount();			
			
			PaginationImpl pagination = new PaginationImpl();
			pagination.setPageNumber(pageNumber);
			pagination.setPageSize(pageSize);
			// Page count rounds up: 45 results at 20 per page give 3 pages, and 0 results give 0
			// pages.
			pagination.setNumberOfPages((int)Math.ceil(total/(pageSize+0.0)));
			pagination.setNumberOfResults(total);
			
			searchResult.setPagination(pagination);
			searchResult.setResults(searchItems);
		}
		
		searchResult.setInput(pattern, queriedClasses, queriedFeatures, status, stopAfterFirstFieldMatch);
		
		return searchResult;
		
	}
	
	public AdvancedSearchResult executeAdvancedSearch(SearchCriteria searchCriteria) {
		
		// Without paging in the criteria, the first page of 10 results is returned.
		int pageSize = 10;
		int pageNumber = 1; //1 based
		
		Paging paging = searchCriteria.getPaging();
		// Paging values that are given must be positive or the search is refused.
		if(paging != null){

			if(paging.getPageSize() <= 0){
				throw new IllegalArgumentException("Illegal page size: " + paging.getPageSize());
			}
			if(paging.getPageNumber() <= 0){
				throw new IllegalArgumentException("Illegal page number: " + paging.getPageNumber());
			}
			
			pageSize = paging.getPageSize();
			pageNumber = paging.getPageNumber();
		}
		
		String queriedClass = searchCriteria.getQueriedClass();				
		EClass cls = GlossaryUtils.getEClass(queriedClass);
		
		// matchType "ALL" combines conditions with AND; any other value combines them with OR.
		VRCompositeCondition rootCondition = searchCriteria.getMatchType().equals("ALL") ? VRConditions.and() : VRConditions.or();
		
		List<Condition> conditions = searchCriteria.getConditions();
		if(conditions != null){
			
			// load the custom attribute definitions before looking up their features
			new CustomAttributeResource().getAllCustomAttributes();
			// The dynamic custom attribute features of the queried class are looked up once and
			// shared by every condition.
			List<EStructuralFeature> dynamicCustomAttributes = ModelTempUtil.getDynamicCustomAttributes(cls);
			for(Condition cond: conditions){
				VRCondition vrCond = createVRCondition(cond, cls, dynamicCustomAttributes);
				// A condition that yields null is left out of the query rather than failing it.
				if(vrCond != null){
					rootCondition.add(vrCond);
				}
			}
		}
		// Searches the queried class with the combined condition; ranks and page count are
		// computed as in executeSearch.
		BGServices.LookupGlossaryResult searchResults = new BGServices().search(cls, rootCondition,
				pageSize, pageNumber);								
		
		
		AdvancedSearchResultImpl result = new AdvancedSearchResultImpl();
		List searchItems = new LinkedList();

		int rank = pageSize * (pageNumber - 1) + 1;

		if (searchResults != null && searchResults.getResultItems() != null) {
			for (Iterator it = searchResults.getResultItems().iterator(); it
					.hasNext();) {
				BGServices.GlossaryResultItem res = (BGServices.GlossaryResultItem) it.next();
				//TODO pass null in the following call for the matching fields and feature name 
				// setting of the search result item. If found matching fields then display them.
				// if not found then null out this property on the AdvancedSearchResultItem API
				// object while constructing it.
				searchItems.add(BaseObjectBuilder.getSearchResultItem(res.getResult(), null, (rank++), 
						null));
			}

			int total = searchResults.getTotalResultCount();

			PaginationImpl pagination = new PaginationImpl();
			pagination.setPageNumber(pageNumber);
			pagination.setPageSize(pageSize);
			pagination.setNumberOfPages((int) Math.ceil(total/ (pageSize + 0.0)));
			pagination.setNumberOfResults(total);

			result.setPagination(pagination);
			// The results are copied into a new list before being set on the result.
			result.setResults(new LinkedList(searchItems));
		}

		return result;
	}
	
	private static VRCondition createVRCondition(Condition condition, EClass queriedClass, List<EStructuralFeature> dynamicCustomAttributes){
		String operator = condition.getOperator();
		List<String> values = condition.getValues();
		
		EStructuralFeature feature = null;
		
		// A condition names either a custom attribute or a standard feature; when both are set,
		// the custom attribute wins.
		boolean isCustomAttributeCond = condition.getCustomAttribute() != null; 
		
		String featName = isCustomAttributeCond ? condition.getCustomAttribute() : condition.getFeatureName();
		boolean isDateFeature = false;
		if(isCustomAttributeCond){
			//E.g. given name {Legal Contact} in queries, the feature name is Insight.CustomAttributeVal.Legal_x0020_Contact
			for (EStructuralFeature customAttributeFeat : dynamicCustomAttributes) {
					// The given display name is converted to the internal feature name and
					// compared ignoring case with each dynamic feature of the class.
					String internalFeatureName = CustomAttributeLoader.makeNameBaseForDerivedModelAttribute(featName);
					if(customAttributeFeat.getName().equalsIgnoreCase(internalFeatureName)){
					feature = customAttributeFeat;
					break;
				}
			}
			// An unknown custom attribute name fails the whole search instead of being skipped.
			if(feature == null){
				throw new IllegalArgumentException("Failed to find custom attribute feature for name=" + featName);
			}
		}else{			
			if (featName.equals("abbreviation")) {
				feature = VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm_abbreviation();
			} else if (featName
					.equals("additionalAbbreviation")) {
				feature = VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm_alternateAbbreviation();
			} else if (featName.equals("name")) {
				feature = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
			} else if (featName.equals("shortDescription")) {
				feature = VRBG_ASCLModel.eINSTANCE
						.getMainObject_shortDescription();
			} else if (featName.equals("longDescription")) {
				feature = VRBG_ASCLModel.eINSTANCE
						.getMainObject_longDescription();
			} else if (featName.equals("status")) {
				feature = VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm_status();
			} else if (featName.equals("usage")) {
				feature = VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm_usage();
			} else if (featName.equals("example")) {
				feature = VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm_example();
			}else if (featName.equals("createdOn")) {
				feature = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp();
				isDateFeature = true;
			} else if (featName.equals("lastModifiedOn")) {
				feature = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp();
				isDateFeature = true;
			} else if (featName.equals("parentCategory")) { 
				//need to use a different path depending on the queried class
				if(GlossaryUtils.checkType(queriedClass, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm())){
					// Terms reach their parent category through a different reference than
					// categories reach their parent container, so the queried class picks the
					// path.
					feature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
				}else{
					feature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer();
				}
				// Parent category conditions accept only identity and null checks, since the
				// feature is a reference.
				if(!(operator.equals("IS") || operator.equals("IS NULL") || operator.equals("IS NOT NULL") || operator.equals("IS NOT"))){
					throw new IllegalArgumentException("parentCategory operator must be one of {IS,IS NOT,IS NULL,IS NOT NULL}. operator is: " + operator);
				}
			}else if(featName.equals("rid")){
				// Rid conditions use the generic rid attribute and accept only IS and IS NOT.
				feature = (EStructuralFeature)InternalModelUtil.getGenericRIDAttribute();
				if(!(operator.equals("IS") || operator.equals("IS NOT"))){
					throw new IllegalArgumentException("rid operator must be one of {IS,IS NOT}. operator is: " + operator);
				}
			}else{
				throw new IllegalArgumentException("Illegal feature to search on: " + featName);
			}

			if(queriedClass.getEStructuralFeature(feature.getName()) == null){
				//skip over conditions on features that are not defined on a class, e.g. term specific feature like {alternate abbreviation}
				// when the queried class is Category
				return null;
			}
		}
			
		VRLeafCondition leafCond = null;
		// IS and IS NOT match against any of the listed values; this first chain is separate, so
		// the chain below does not reset their condition.
		if(operator.equals("IS")){
			validateValues(values, operator, 1, UNBOUNDED);
			leafCond = VRConditions.in(feature, values);
		}else if(operator.equals("IS NOT")){
			validateValues(values, operator, 1, UNBOUNDED);
			leafCond = VRConditions.notIn(feature, values);
		}
		// Any operator not matched by either chain leaves leafCond null, and the condition is then
		// dropped.
		if(operator.equals("IS NULL")){
			validateValues(values, operator, 0, 0);
			leafCond = VRConditions.isNull(feature);
		}else if(operator.equals("IS NOT NULL")){
			validateValues(values, operator, 0, 0);
			leafCond = VRConditions.isNotNull(feature);
		}else if(operator.equals("BEGINS WITH")){
			validateValues(values, operator, 1, 1);
			String value = VRConditions.escapeForLikePattern(values.get(0)) + "%";
			leafCond = VRConditions.like(feature, value);
		}else if(operator.equals("CONTAINS")){
			validateValues(values, operator, 1, 1);
			String value = "%" + VRConditions.escapeForLikePattern(values.get(0)) + "%";
			leafCond = VRConditions.like(feature, value);
		}else if(operator.equals("ENDS EITH")){
			validateValues(values, operator, 1, 1);
			String value = "%" + VRConditions.escapeForLikePattern(values.get(0));
			leafCond = VRConditions.like(feature, value);
		}else if(operator.equals("RANGE")){
			validateValues(values, operator, 2, 2);
			// Date features take two values in epoch milliseconds, parsed with Long.parseLong; a
			// non-numeric value throws NumberFormatException.
			if(isDateFeature){
				Date date1 = new Date(Long.parseLong(values.get(0)));
				Date date2 = new Date(Long.parseLong(values.get(1)));
				leafCond = VRConditions.between(feature, date1, date2);
			}else{
				leafCond = VRConditions.between(feature, values.get(0), values.get(1));
			}
		}else if(operator.equals("LT")){
			validateValues(values, operator, 1, 1);
			leafCond = VRConditions.lt(feature, values.get(0));
		}else if(operator.equals("LE")){
			validateValues(values, operator, 1, 1);
			leafCond = VRConditions.le(feature, values.get(0));
		}else if(operator.equals("EQ")){
			validateValues(values, operator, 1, 1);
			leafCond = VRConditions.equals(feature, values.get(0));
		}else if(operator.equals("NE")){
			validateValues(values, operator, 1, 1);
			leafCond = VRConditions.notEquals(feature, values.get(0));
		}else if(operator.equals("GE")){
			validateValues(values, operator, 1, 1);
			leafCond = VRConditions.ge(feature, values.get(0));
		}else if(operator.equals("GT")){
			validateValues(values, operator, 1, 1);
			leafCond = VRConditions.gt(feature, values.get(0));
		}
		
		// Conditions are case-insensitive unless the condition sets caseSensitive explicitly.
		if(leafCond != null){
			if(condition.getCaseSensitive() != null){
				leafCond.setCaseSensitive(condition.getCaseSensitive());
			}else{
				leafCond.setCaseSensitive(false);
			}
			// Negation wraps the finished leaf condition, so a negated IS behaves like IS NOT.
			if(condition.getNegated() != null && condition.getNegated()){
				return VRConditions.not(leafCond);
			}else{
				return leafCond;
			}
		}else{
			return null;
		}
	}
	
	private static void validateValues(List<String> values, String operator, int minSize, int maxSize){
		// Checks the value count against the operator's range: IS with no values throws, and RANGE
		// needs exactly two.
		if(CollectionUtil.size(values) < minSize){
			throw new IllegalArgumentException("values are missing for condition: " + operator);
		}
		// UNBOUNDED turns off the upper check; a maxSize of 0 means that no values are allowed.
		if(maxSize != UNBOUNDED && CollectionUtil.size(values) > maxSize){
			throw new IllegalArgumentException("Too many values for condition: " + operator + ". maxSize=" + maxSize);
		}
	}

	public BGASearchResult executeBGASearch(String pattern, List status){
		
		BGASearchResultImpl ret = new BGASearchResultImpl();
		BGServices services = getBGServices();
		GlossaryFactory factory = GlossaryFactory.getGlossaryFactory();

		List results;				
		
		BGServices.PopupSearchAttributes searchAttributes = new BGServices.PopupSearchAttributes();
		
		// An empty status list falls back to the default visible statuses, as in the other
		// searches.
		if(CollectionUtil.isEmpty(status)){			
			status = GlossaryUtils.getDefaultVisibleStatuses();
		}
		String[] statusArr = (String[])status.toArray(new String[status.size()]);
		
		// Categories and terms are searched, given as serialized class handles.
		List searchClasses = new ArrayList(2);
		searchClasses.add(OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory().getSerializedHandle());
		searchClasses.add(OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm().getSerializedHandle());
        
		
		// The positional flags and the null argument are passed exactly as the popup search
		// expects them; term and category feature lists come from GlossaryUtils.
		results = services.popupSearch(pattern, searchClasses,
                GlossaryUtils.getBGASearchTermFeatures(),
                GlossaryUtils.getBGASearchCategoryFeatures(), true, false,
                searchAttributes, null, statusArr, false);

		List items = null;
		if (results != null){
      items = new LinkedList();
			for(Iterator it=results.iterator(); it.hasNext();)
      {			
        EObject obj = (EObject)it.next();
        BGASearchResultItemImpl item = new BGASearchResultItemImpl();
        String rid = VRObjects.getVRID(obj).serialize();
        String name = VRObjects.getRepresentation(obj);
        GlossaryObject glossaryObj = null;
        // Objects whose class is BusinessTerm become terms and all others become categories,
        // carrying only rid and representation.
        if(GlossaryUtils.checkType(obj.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm())){
          glossaryObj = factory.createTerm(rid, name);
        }else{
          glossaryObj = factory.createCategory(rid, name);
        }
        item.setGlossaryObject(glossaryObj);
        items.add(item);
      }
		}
		// When the popup search returns null, items stays null and that null list is set as the
		// results.
		ret.setNumberOfResults(CollectionUtil.size(items));
		ret.setResults(items);
		ret.setInput(pattern, status);
		
		return ret;
	}
	
	public List executeSearchAssetsByName(String name, List assetTypes, int pageIdx,
			int pageSize) {	
		
		EClass[] searchClasses = null;
		// Without asset types the search covers every IT asset class.
		if(CollectionUtil.isEmpty(assetTypes)){
			searchClasses = GlossaryUtils.getITAssetClasses();
		}else{

			//map assetTypes (display names) to their EClass unique ids
			Map map = GlossaryUtils.getItResourcesMap();			
			searchClasses = new EClass[assetTypes.size()];
			for(int i = 0; i < assetTypes.size(); i++){
				Object t = assetTypes.get(i);
				// Types are display names that must be keys of the IT resources map; an unknown
				// type fails with the list of valid types.
				if(!map.containsKey(t)){
					throw new InvalidRequestException("SearchAssetsByName: Illegal asset type: " + t + "\nvalid types: " + map.keySet());
				}
				
				searchClasses[i] = GeneralUtils.getEClassByUID((String)map.get(t));
			}
		}
	
		BGServices services = new BGServices();

		// The search itself is not paged here; all matches are returned and the requested page is
		// cut out below.
		VRQueryResult result = services.perfSimpleSearch(name, searchClasses, null, null, null, null, false, 1);
		// The page index is 1-based. With 25 matches and pageSize 10, page 3 starts at 20 with
		// count 5; page 4 starts at 30 with count -5, giving an empty list.
		int startIdx = (pageIdx - 1) * pageSize; //pageIdx is 1-based
		int count = startIdx+ pageSize > result.size() ? result.size() - startIdx : pageSize;
		
		// getRange is called only for a positive count, so requests past the last page yield an
		// empty list instead of an error.
		List results = count > 0 ? result.getRange(startIdx, count) : new ArrayList();
		
		List assetReferenceList = BaseObjectBuilder.getReferenceList(results, GlossaryUtils.ASSET_REF, false);
		// The page's asset references are inflated in place with full asset fields before being
		// returned.
		inflateBaseObjects(assetReferenceList, "asset");
		return assetReferenceList;		
	}
	
	/**
	 * 
	 * @param appliesTo
	 * @return
	 */
	public List executeGetAllCustomAttributes(String appliesTo){

		EClass appliesToClass = null;
		// Only term and category select a class; null or any other value leaves appliesToClass
		// null.
		if(appliesTo != null){
			if(appliesTo.equals("term")){
				appliesToClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
			}else if(appliesTo.equals("category")){
				appliesToClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
			}
		}
		BGServices bgservices = getBGServices();
		
		// Only the definition name is projected, since the result is turned into reference
		// objects.
		List eObjCustomAttributes = bgservices
				.getAllCustomAttributes(
						new EStructuralFeature[]{VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name")}, appliesToClass);
		// A null result from the service is passed on as null rather than an empty list.
		if (eObjCustomAttributes != null) {			
			return BaseObjectBuilder.getReferenceList(eObjCustomAttributes,
					GlossaryUtils.CUSTOM_ATTRIBUTE_REF, false);
		} else {
			return null;
		}		
	}
	
	/**
	 * 
	 * @param stewardType
	 * @return
	 */
	public List executeGetAllStewards(String stewardType){
		
		BGServices bgservices = getBGServices();
		List users = null;
		List userGroups = null;
		// A null steward type returns both users and user groups; "user" or "userGroup" returns
		// one kind; any other value returns an empty list.
		if(stewardType == null || stewardType.equals("user")){
			List stewards = bgservices.getStewards(
					new EStructuralFeature[] { asclModel.getPrincipal_principalId() },
					true, asclModel.getUser());
			
			users = BaseObjectBuilder.getReferenceList(stewards,
					GlossaryUtils.STEWARD_REF, false);
		}
		// Group stewards are fetched with both the principal id and the group name.
		if(stewardType == null || stewardType.equals("userGroup")){
			
			List stewards = bgservices.getStewards(
					new EStructuralFeature[] { asclModel.getPrincipal_principalId(), asclModel.getUserGroup_groupName() },
					true, asclModel.getUserGroup());
			
			userGroups = BaseObjectBuilder.getReferenceList(stewards,
					GlossaryUtils.STEWARD_REF, false);			
		}
		
		// Users come before groups in the combined list.
		List ret = new LinkedList();
		if(!CollectionUtil.isEmpty(users)){
			ret.addAll(users);
		}
		if(!CollectionUtil.isEmpty(userGroups)){
			ret.addAll(userGroups);
		}
		return ret;
	}

	public CheckForUpdatesResult executeCheckForUpdates(long lastUpdateTime,
			int lastNumOfTopLevelCategories, int lastNumOfCategories,
			int lastNumOfTerms, int lastNumOfNotes,
			int lastNumOfCustomAttributes, int lastNumOfExternalAssets, 
			int lastNumOfLabels, boolean getModifiedObjects) {
		
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("==========================check for updates==============================\n" +
					"lastUpdateTime=" + lastUpdateTime + ";" +
					"lastNumOfTopLevelCategories=" + lastNumOfTopLevelCategories + ";" +
					"lastNumOfCategories=" + lastNumOfCategories + ";" +
					"lastNumOfTerms=" + lastNumOfTerms + ";" +
					"lastNumOfNotes=" + lastNumOfNotes + ";" +
					"lastNumOfCustomAttributes=" + lastNumOfCustomAttributes + ";" +			
					"lastNumOfExternalAssets=" + lastNumOfExternalAssets + ";" +
					"lastNumOfLabels=" + lastNumOfLabels + ";" +
					"getModifiedObjects=" + getModifiedObjects);
		}
		
		BGServices bgservices = getBGServices();
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		VRBG_Insight insight = VRBG_Insight.eINSTANCE;
		
		CheckForUpdatesResultImpl result = new CheckForUpdatesResultImpl();
		
		// -1 marks counts that were never queried; these values are only used in the debug
		// messages.
		int currnetTopLevelCount = -1, curCategoryCount = -1, curTermCount = -1,
			curNoteCount = -1, curCustomAttributeCount = -1, curLabelseCount = -1,
			curExternalAssetCount = -1;
		/*
		 * 1. check for changes in counts
		 */
		VRCondition condition = VRConditions
				.equals(
						VRBG_GlossaryExtensions.eINSTANCE
								.getBusinessContainer_super_BusinessContainer(),
						null);
		// Top-level categories are those whose super container is null.
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessCategory());
		query.addCondition(condition);
		currnetTopLevelCount = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryCount(query.toVRQL());		
		// Counts are compared in a fixed order, and each later count is queried only when every
		// earlier one matched. If the category count is 12 against the client's 11, terms, notes
		// and the rest are never counted.
		if (currnetTopLevelCount != lastNumOfTopLevelCategories) {
			LOGGER.debug("UPDATE AVAILABLE: currnetTopLevelCount=" + currnetTopLevelCount + "; lastNumOfTopLevelCategories=" + lastNumOfTopLevelCategories);
			result.setUpdateAvailable(true);
		}else if((curCategoryCount = bgservices.getCategoriesCount()) != lastNumOfCategories) {
			LOGGER.debug("UPDATE AVAILABLE: curCategoryCount=" + curCategoryCount + "; lastNumOfCategories=" + lastNumOfCategories);
			result.setUpdateAvailable(true);
		}else if((curTermCount = bgservices.getTermsCount()) != lastNumOfTerms) {
			LOGGER.debug("UPDATE AVAILABLE: curTermCount=" + curTermCount + "; lastNumOfTerms=" + lastNumOfTerms);
			result.setUpdateAvailable(true);
		}else if((curNoteCount = countAttrOfTermsAndCategories(ascl.getAnnotation(),  ascl.getAnnotation_of_CommonObject())) != lastNumOfNotes) {
			LOGGER.debug("UPDATE AVAILABLE: curNoteCount=" + curNoteCount + "; lastNumOfNotes=" + lastNumOfNotes);
			result.setUpdateAvailable(true);
		}else if((curCustomAttributeCount = countAttrOfTermsAndCategories(insight.getCustomAttributeVal(), insight.getCustomAttributeVal_of_MainObject())) != lastNumOfCustomAttributes) {
			LOGGER.debug("UPDATE AVAILABLE: curCustomAttributeCount=" + curCustomAttributeCount + "; lastNumOfCustomAttributes=" + lastNumOfCustomAttributes);
			result.setUpdateAvailable(true);
		}else if((curLabelseCount = countAttrOfTermsAndCategories(VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef(),  VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_references_CommonObject())) != lastNumOfLabels) {
			LOGGER.debug("UPDATE AVAILABLE: curLabelseCount=" + curLabelseCount + "; lastNumOfLabels=" + lastNumOfLabels);
			result.setUpdateAvailable(true);
		}else if((curExternalAssetCount = count(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference(),  VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_assignedExternalAssets_inv())) != lastNumOfExternalAssets) {
			LOGGER.debug("UPDATE AVAILABLE: curExternalAssetCount=" + curExternalAssetCount + "; lastNumOfExternalAssets=" + lastNumOfExternalAssets);
			result.setUpdateAvailable(true);
		}
		
		/*
		 * 2. get all modified objects.
		 */
		if(getModifiedObjects){
			// When modified objects are requested, the rid lists are collected whatever the count
			// checks found; they can only set the update flag, never clear it.
			List modifiedCategories = null;
			List modifiedTerms = null;
			int nModifiedTerms = 0;
			int nModifiedCategories = 0;
						
			modifiedCategories = getModifiedCategories(lastUpdateTime);
			modifiedTerms = getModifiedTerms(lastUpdateTime);
			nModifiedTerms = CollectionUtil.size(modifiedTerms);
			nModifiedCategories = CollectionUtil.size(modifiedCategories);
			
			// Counts and lists are set only when non-empty, so an unchanged glossary leaves them
			// at their defaults.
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
		else if(!result.isUpdateAvailable()) {
			// Without the modified-object request, property checks run only when no count changed,
			// and they stop at the first kind of change found.
			LOGGER.debug("No updates by count: checking properties..."); 
			if (hasModifiedDirectly(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), lastUpdateTime)) {
				LOGGER.debug("UPDATE AVAILABLE: one or more Categories have changed directly");
				result.setUpdateAvailable(true);
			} else if (hasModifiedDirectly(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), lastUpdateTime)) {
				LOGGER.debug("UPDATE AVAILABLE: one or more Terms have changed directly");
				result.setUpdateAvailable(true);
			} else if (hasModifiedDirectly(insight.getCustomAttributeVal(), lastUpdateTime)) {
				LOGGER.debug("UPDATE AVAILABLE: one or more Custom Attribute Values have changed directly");
				result.setUpdateAvailable(true);
			} else { 
				// check for modified notes or stewards of categories, then of terms
				query = VRQueries
						.createQuery(VRBG_GlossaryExtensions.eINSTANCE
								.getBusinessCategory());
				// The category query asks whether any note or steward of a category was modified
				// after lastUpdateTime.
				VRCompositeCondition glossaryObjectCondition = VRConditions.or();
				glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_has_Annotation(), lastUpdateTime));				
				glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_XPrincipal(), lastUpdateTime));
				query.addCondition(glossaryObjectCondition);
				int modifiedCount = PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
				if (modifiedCount > 0) {
					LOGGER.debug("UPDATE AVAILABLE: modified Notes Or Stewards Count for categories=" + modifiedCount);
					result.setUpdateAvailable(true);
				} else {				
					// The same composite condition is extended, so the term query checks notes,
					// stewards, synonym sets and assigned external assets together.
					query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
					glossaryObjectCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(),lastUpdateTime));
					glossaryObjectCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets(),lastUpdateTime));
					query.addCondition(glossaryObjectCondition);
					modifiedCount = PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
					if (modifiedCount > 0) {
						LOGGER.debug("UPDATE AVAILABLE: modified Notes|Stewards|SynSet|ExternalAsset Count for terms=" + modifiedCount);
						result.setUpdateAvailable(true);
					}
					
				}
			}
		}
		
		
		return result;
	}

	/**
	 * @param cls
	 * @param attr e.g. ascl.getAnnotation_of_CommonObject()
	 * @return number of cls instances whose attr points to a term or a category
	 */
	private int countAttrOfTermsAndCategories(EClass cls, EReference attr){
		VRQuery query = VRQueries.createQuery(cls);
		// The reference is restricted once to BusinessTerm and once to BusinessCategory, and an
		// instance counts if either restricted path is non-null.
		VRPath attrOfTermPath = VRPaths.asPath(attr).pathByRestrictingType(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
		VRPath attrOfCategoryPath = VRPaths.asPath(attr).pathByRestrictingType(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		
		VRCondition condition = VRConditions.or()
			.add(VRConditions.isNotNull(attrOfTermPath))
			.add(VRConditions.isNotNull(attrOfCategoryPath));
		
		query.addCondition(condition);
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("countAttrOfTermsAndCategories: cls=" + cls.getName() + "; attr=" + attr.getName() + "; vrql=" + query.toVRQL()); 
		}
		// Only the count is fetched, not the objects.
		return  PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
	}
	
	private int count(EClass cls, EStructuralFeature feat) {
		// Counts instances of the class where the given feature is set.
		VRQuery query = VRQueries.createQuery(cls);
		query.addCondition(VRConditions.isNotNull(feat));
		return PersistenceUtil.getReadSession().getQueryCount(query.toVRQL());
	}

	public Set executeGetUnpermittedCategories(String[] categoryRids) {
		
		// The check uses the current user's id.
		Set result = GlossaryAuthorization.getUnpermittedCategoryList(ISUser.getCurrentUser().getUserId(), categoryRids);
		return result;
	}
	
	private VRCondition getModifiedTermsCond(long lastUpdateTime){
		
		// Terms count as modified through their own properties, notes, custom attribute values or
		// stewards, plus their synonym set and assigned external assets.
		VRCompositeCondition allModifiedTimesCondition = VRConditions.or();
		allModifiedTimesCondition.add(getModifiedGlossaryObjectCondition(lastUpdateTime));
		allModifiedTimesCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(), lastUpdateTime));
		allModifiedTimesCondition.add(getModifiedTimeCondition(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets(), lastUpdateTime));
		return allModifiedTimesCondition;
	}
	
	private VRQueryResult getModifiedTermsResult(long lastUpdateTime) {

		VRQuery query = VRQueries
				.createQuery(VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm());
		query.addCondition(getModifiedTermsCond(lastUpdateTime));
		String vrql = query.toVRQL();
		VRQueryResult result = PersistenceUtil.getReadSession().getQueryResult(vrql);
		return result;
	}
	
	/**
	 * Check whether any instance of the given class was modified after lastUpdateTime.
	 * @param eClass
	 * @param lastUpdateTime
	 * @return
	 */
	private boolean hasModifiedDirectly(EClass eClass, long lastUpdateTime){
		VRQuery query = VRQueries
				.createQuery(eClass);
		// The client's lastUpdateTime is compared with the stored modification timestamp, so both
		// must be in the same unit.
		VRCondition modifiedCond = VRConditions.gt(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), new Long(lastUpdateTime));
		query.addCondition(modifiedCond);
		return PersistenceUtil.getReadSession().getQueryCount(query.toVRQL()) > 0;
	}
	
	private List getModifiedTerms(long lastUpdateTime) {
		VRQueryResult result = getModifiedTermsResult(lastUpdateTime);
		// Returns null when no term qualifies, not an empty list.
		List rids = extractRids(result);			
		return rids;
	}

	/**
	 * Return the rids in the given result
	 * 
	 * @param result
	 * @return
	 */
	private List<String> extractRids(VRQueryResult result) {
		// A null or empty result gives null, and callers test it with CollectionUtil helpers that
		// accept null.
		if(result == null || result.size() == 0){
			return null;
		}
							
		int resultSize = result.size();
		List<String> rids = new ArrayList<String>(resultSize);		
		int counter = 0;
		int pageIdx = 0;	
		
		// Pages are read from index 0 upward until as many objects as result.size() reports have
		// been collected.
		for (;;) {
			List page = result.getPage(pageIdx++);			
			for (int j = 0; j < CollectionUtil.size(page); j++) {
				EObject eobj = (EObject) page.get(j);					
				rids.add(VRObjects.getVRID(eobj).serialize());
				counter++;				
			}
			if (counter >= resultSize) {
				break;
			}
		}
		return rids;
	}
	
	/**
	 * Return the assets in the given result
	 * 
	 * @param result
	 * @return
	 */
	private List<Asset> extractAssets(VRQueryResult result) {
		if(result == null || result.size() == 0){
			return null;
		}
							
		int resultSize = result.size();
		List<Asset> ret = new ArrayList<Asset>(resultSize);		
		int counter = 0;
		int pageIdx = 0;	
		
		for (;;) {
			List page = result.getPage(pageIdx++);
			
			// Each page is converted to asset references, with the same true flag used wherever
			// query results become assets.
			ret.addAll(BaseObjectBuilder.getReferenceList(page, GlossaryUtils.ASSET_REF, true));
			counter += CollectionUtil.size(page);		
			if (counter >= resultSize) {
				break;
			}
		}
		return ret;
	}

	/**
	 * Iterate over each object that was retrieved in the result and determine which objects
	 * should get updated with assignments
	 * @param assignments 
	 * @param startContextLevel
	 */
	private List iterateResultsAndUpdateAssignments(VRQueryResult result,
			Map assetsByStrId, List assignments, int uploadMode, Map termProxiesByRid,
			boolean extractRids, int startContextLevel) {
		// A null return here stops the level walk: the next getContainedObjects call receives no
		// rids and returns null.
		if (result == null || result.size() == 0) {
			return null;
		}

		int resultSize = result.size();
		// Rids are collected only for levels that contain further objects; leaf levels such as
		// columns pass false and get null back.
		List rids = extractRids ? new ArrayList(resultSize) : null;
		int counter = 0;
		int pageIdx = 0;

		for (;;) {
			List page = result.getPage(pageIdx++);
			for (int j = 0; j < CollectionUtil.size(page); j++) {
				EObject eobj = (EObject) page.get(j);

				if (extractRids) {
					rids.add(VRObjects.getVRID(eobj).serialize());
				}
				counter++;
							
				// shortcut: check that the asset name is in the
				// assignments list.
				String assetIdentifier = getAssetIdentifier(
						eobj, startContextLevel);
				
				// Objects whose identifier appears in the request are updated. In upload mode 1
				// every object is updated, so unlisted objects have their assignments cleared.
				if (uploadMode == UPLOAD_ASSIGNMENTS_REPLACE || assetsByStrId.containsKey(assetIdentifier)) {
					// The identifier is built again inside updateAssignments to look up the
					// request asset's terms.
					updateAssignments(eobj, assetsByStrId, uploadMode,
							termProxiesByRid, startContextLevel);
				}
			}
			if (counter >= resultSize) {
				break;
			}
		}
		return rids;
	}

	/**
	 * Given an eobject and list of term rids associated with it update the assignement object.
	 * 
	 * @param eobj
	 * @param assetsByStrId
	 * @param startContextLevel
	 */
	private void updateAssignments(EObject eobj, Map assetsByStrId,
			int uploadMode, Map termProxiesByRid, int startContextLevel) {
		
		String assetIdentifier = getAssetIdentifier(eobj,
				startContextLevel);
		
		// An object not named in the request resolves to no terms; in replace mode that means an
		// empty added list with replaceExisting true, so its assignments are cleared.
		List terms = assetsByStrId.containsKey(assetIdentifier) ? 
				((Asset)assetsByStrId.get(assetIdentifier)).getAssignedTerms() : null;
		
		// The asset's rids are extracted from its term list, which includes the draft rids added
		// by updateDraftAssetAssignment when workflow is on.
		updateAssignments(eobj, extractRids(terms), uploadMode, termProxiesByRid, AbstractAssignment.ASSIGNMENT_TYPE.ASSET_TO_TERMS_ASSIGNMENT);
	}

	/**
	 * Update the assignments of the given object with the objects of the given rids
	 * @param assignmentType the kind of assignment to update
	 * 
	 * @param eobj
	 * @param objectsByRid
	 */
	private void updateAssignments(EObject eobj, Collection rids, int uploadMode, Map objectsByRid, AbstractAssignment.ASSIGNMENT_TYPE assignmentType) {
		
		List objects = new ArrayList(CollectionUtil.size(rids));
		// A null rid collection yields an empty object list, which is still passed on.
		if(rids != null) {					
			for (Iterator iter = rids.iterator(); iter
					.hasNext();) {
				String rid = (String) iter.next();
				EObject obj = (EObject)objectsByRid.get(rid);
				if(obj != null){
					objects.add(obj);
				}else{
					// Rids missing from the preloaded map are logged and skipped instead of
					// failing the upload.
					LOGGER.warn("<<< object with rid: " + rid + " is not found in the repository >>>");
				}							
			}
		}
		
		List addedObjects = null;
		List removedObjects = null;
		// Replace and additive both pass the objects as added; removal passes them as removed; any
		// other mode passes nothing on either side.
		switch (uploadMode) {
			case  UPLOAD_ASSIGNMENTS_REPLACE : {
				addedObjects = objects;
				break;
			}
			case UPLOAD_ASSIGNMENTS_ADDITIVE : {
				addedObjects = objects;
				
				break;
			}
			case UPLOAD_ASSIGNMENTS_REMOVAL : {
				removedObjects =objects;
				
				break;
			}
		}			
		
		// Only replace mode asks the assigner to drop existing assignments that are not in the
		// added list.
		boolean replaceExisting = uploadMode == UPLOAD_ASSIGNMENTS_REPLACE;
						
		// Term and asset assignments go to AssetClassifier and label assignments to LabelAssigner,
		// each in the direction named by the type.
		switch(assignmentType){		
			case TERM_TO_ASSETS_ASSIGNMENT :{				
				AssetClassifier.INSTANCE.updateAssignedAssets(eobj, addedObjects, removedObjects, replaceExisting);
				break;}
			case ASSET_TO_TERMS_ASSIGNMENT : {
				
				AssetClassifier.INSTANCE.updateAssignedToTerms(eobj, addedObjects, removedObjects, replaceExisting);
				break;}
			case LABEL_TO_ASSETS_ASSIGNMENT : {				
				LabelAssigner.INSTANCE.updateLabeledAssets(eobj, addedObjects, removedObjects, replaceExisting);				
				break;}
			case ASSET_TO_LABELS_ASSIGNMENT : {				
				LabelAssigner.INSTANCE.updateAssignedToLabels(eobj, addedObjects, removedObjects, replaceExisting);
				break;}				
		}				
	}
	
	private VRQueryResult getModifiedCategoriesResult(long lastUpdateTime) {

		VRQuery query = VRQueries
				.createQuery(VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessCategory());
		// Categories use the shared modification condition, without the synonym-set and
		// external-asset parts used for terms.
		query.addCondition(getModifiedGlossaryObjectCondition(lastUpdateTime));
		VRQueryResult result = PersistenceUtil.getReadSession().getQueryResult(
				query.toVRQL());
		return result;
	}

	private List getModifiedCategories(long lastUpdateTime) {
		VRQueryResult result = getModifiedCategoriesResult(lastUpdateTime);
		// Returns null when no category qualifies.
		List rids = extractRids(result);	

		return rids;
	}

	/**
	 * Condition matching glossary objects that were modified after lastUpdateTime, either
	 * directly or through their notes, custom attribute values or stewards.
	 * 
	 * @param lastUpdateTime
	 * @return
	 */
	private VRCondition getModifiedGlossaryObjectCondition(long lastUpdateTime){
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		VRCompositeCondition glossaryObjectCondition = VRConditions.or();
		// Matches a direct change to the object's own timestamp, or a later timestamp on a note,
		// custom attribute value or steward reached from it.
		glossaryObjectCondition.add(
				VRConditions.gt(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), new Long(lastUpdateTime)));
		glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_has_Annotation(), lastUpdateTime));
		glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse(), lastUpdateTime));
		glossaryObjectCondition.add(getModifiedTimeCondition(ascl.getCommonObject_XPrincipal(), lastUpdateTime));
		return glossaryObjectCondition;
	}
	
	/**
	 * 
	 * @param eref attribute on an instance of MainObject
	 * @param lastUpdateTime
	 * @return condition to check for a modification time stamp later then lastUpdateTime
	 * in the values of eref of the db object
	 */
	private VRCondition getModifiedTimeCondition(EReference eref, long lastUpdateTime){
		// Follows the reference to the referenced object's modification timestamp and requires it
		// to be later than lastUpdateTime.
		VRPath pathToModifiedTime = VRPaths.asPath(eref).pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp());		
		return VRConditions.gt(pathToModifiedTime, new Long(lastUpdateTime));
	}
	
	/**
	 * @param objects
	 * @param type must one of the known types otherwise an exception is thrown
	 */
	private void inflateBaseObjects(List objects, String type){
		// Users and groups are handled before the empty check because their helpers do their own
		// empty checks and are looked up by id, not rid.
		if(type.equals("user")){
			inflateUsers(objects);
			return;
		}else if (type.equals("userGroup")){
			inflateUserGroups(objects);
			return;
		}
		
		if(objects == null || objects.size() == 0){
			return;
		}
		Set vrids = extractVrids(objects);

		// Each type fetches only the features its builder reads; an unknown type string throws.
		EStructuralFeature[] projectionFeatures = null;
		EClass eClass = null;
		if(type.equals("term")){
			projectionFeatures = GlossaryUtils.termFeatures;
			eClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
		}else if(type.equals("category")){
			projectionFeatures = GlossaryUtils.categoryFeatures;
			eClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
		}else if(type.equals("customAttribute")){
			projectionFeatures = GlossaryUtils.customAttributeFeatures;
		}else if(type.equals("asset")){
			projectionFeatures =  GlossaryUtils.assetFeatures;
		}else if(type.equals("label")){
			projectionFeatures = GlossaryUtils.labelFeatures;
		}else{
			throw new IllegalArgumentException("Illegal objects type: " + type);
		}
		
		// One batch fetch by VRID, with the projection features attached.
		List eObjects = VRObjects.fetchByVRIDs(vrids, Arrays.asList(projectionFeatures));
		
		if(eObjects == null){
			throw new NoSuchElementException("Failed to find all " + type + " objects with the given rids");
		}
		
		// The fetch must find exactly one object per distinct rid; a count mismatch throws.
		// Duplicate rids in the input are built from the same fetched object.
		if(eObjects != null && eObjects.size() != vrids.size()){
			throw new NoSuchElementException("inflateBaseObjects: type=" + type + ": #found objects=" + eObjects.size() + "!= #rids=" + vrids.size());
		}
		
		//map the found eobjects for future use
		Map rid2eobject = BaseObjectBuilder.getRid2EObjectMap(eObjects);
		for(int i = 0; i < objects.size(); i++){
			BaseObjectImpl o = (BaseObjectImpl)objects.get(i);
			
			// Objects whose rid is not in the map are left untouched and keep their state.
			if(rid2eobject.containsKey(o.getRid())){
				EObject eobj = (EObject)rid2eobject.get(o.getRid());
				
				if(type.equals("term")){
					(new TermBuilder()).buildFromEObject(eobj, o);
				}else if(type.equals("category")){
					(new CategoryBuilder()).buildFromEObject(eobj, o);
				}else if(type.equals("customAttribute")){
					(new CustomAttributeBuilder()).buildFromEObject(eobj, o);
				}else if(type.equals("user")){
					(new UserBuilder()).buildFromEObject(eobj, o);
				}else if(type.equals("userGroup")){
					(new UserGroupBuilder()).buildFromEObject(eobj, o);
				}else if(type.equals("asset")){
					(new AssetBuilder()).buildFromEObject(eobj, o);
				}else if(type.equals("label")){
					(new LabelBuilder()).buildFromEObject(eobj, o);
				}
			
				// The state marks the API object as filled from the repository.
				o.setState("Inflated");
			}
		}
	}
	
	/**
	 * populate the fields from the EObject to the objects
	 * @param users
	 */
	private void inflateUsers(List users){ 
		if(CollectionUtil.isEmpty(users)){
			return;
		}
		
		// User ids are looked up first as principal ids.
		String[] userIds = new String[users.size()];
		for(int i = 0; i < users.size(); i++){
			userIds[i] = ((User)users.get(i)).getId();
		}
		
		// Found users are indexed by principal id; ids with no match go on to the directory
		// lookup.
		List tmp = GlossaryUtils.fetchUsersByIds(userIds, true);
		Map foundPrincipalId2Obj = new HashMap();
		Set foundIds = new HashSet();
		if(!CollectionUtil.isEmpty(tmp)){
			for(int i = 0; i < tmp.size(); i++){
				EObject eObj = (EObject)tmp.get(i);
				String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
				foundIds.add(prinId);
				foundPrincipalId2Obj.put(prinId, eObj);				
			}
		}
		
		//collect the ids that were not found and map them to the real principal ids via the directory service
		List missingIds = new ArrayList();
		// Ids not found as principal ids are collected for the directory service, keeping their
		// order.
		for(int i = 0; i < userIds.length; i++){
			if(!foundIds.contains(userIds[i])){
				missingIds.add(userIds[i]);
			}
		}
		
		//real principal ids on the server side
		if(missingIds.size() > 0){
			
			// realPrinicipalIds[i] holds the directory's principal id for missingIds[i]. For
			// example, id u1 mapping to principal P-1 puts P-1 here and records P-1 to u1.
			String[] realPrinicipalIds = new String[missingIds.size()];

			Map realId2origId = new HashMap();
			try{
				DirectoryServiceFactory f = new DirectoryServiceFactory();
				DirectoryService dirSvc = f.getImplementation();
				for(int i = 0; i < missingIds.size(); i++){
					String missingId = (String)missingIds.get(i);
					
					// Each missing id is looked up on its own; the first returned user's principal
					// id is used.
					com.ascential.acs.security.directory.User[] infoServerUsers= dirSvc.getUsersById(new String[]{missingId});
					if(infoServerUsers == null || infoServerUsers.length == 0 ){
						throw new NoSuchElementException("Failed to retrieve user with id: " + missingId);
					}
					realPrinicipalIds[i] = infoServerUsers[0].getPrincipalId();
					realId2origId.put(realPrinicipalIds[i], missingId);
				}
			}catch(NoSuchElementException nse){
				// A user not found in the directory passes through as NoSuchElementException; any
				// other directory failure becomes InvalidRequestException.
				throw nse;
			}catch(Exception e){
				throw new InvalidRequestException("Failed to inflate users", e);
			}
			
			List resolvedUsers = GlossaryUtils.fetchUsersByIds(realPrinicipalIds, true);
			for(int i = 0; i < resolvedUsers.size(); i++){
				EObject eObj = (EObject)resolvedUsers.get(i);
				String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
				// Resolved users are stored under the id the caller gave, so the final loop finds
				// them by the original id.
				foundPrincipalId2Obj.put(realId2origId.get(prinId), eObj);
			}
		}
				
		Builder userBuilder = new UserBuilder();
		for(int i = 0; i < users.size(); i++){
			UserImpl user = (UserImpl)users.get(i);
			String userId = user.getId();
			// Users are built in input order from the object found for each id.
			EObject userEObject = (EObject)foundPrincipalId2Obj.get(userId);
			userBuilder.buildFromEObject(userEObject, user);
			user.setState("Inflated");
		}
	}
	
	private void inflateUserGroups(List userGroups){

		if(CollectionUtil.isEmpty(userGroups)){
			return;
		}
		// Each group id maps to its index in the input; if the same id appears twice, the later
		// index wins.
		Map principalId2Idx = new HashMap();
		String[] userGroupIds = new String[userGroups.size()];
		for(int i = 0; i < userGroups.size(); i++){
			userGroupIds[i] = ((UserGroup)userGroups.get(i)).getId();
			principalId2Idx.put(userGroupIds[i], new Integer(i));
		}
		Builder userGruopBuilder = new UserGroupBuilder();
		// Groups are looked up only by principal id, with no directory fallback as used for users.
		List userGroupEObjects = GlossaryUtils.fetchUserGroupsByIds(userGroupIds, true);
		for(Iterator iter = userGroupEObjects.iterator(); iter.hasNext();){
			EObject eObj = (EObject)iter.next();
			String prinId = (String)eObj.eGet(asclModel.getPrincipal_principalId());
			// Each fetched group is matched back to its input position through its principal id.
			UserGroupImpl userGroup = (UserGroupImpl)userGroups.get((Integer)principalId2Idx.get(prinId));
			userGruopBuilder.buildFromEObject(eObj, userGroup);
			userGroup.setState("Inflated");
		}
	}
	
	/**
	 * @param baseObjects
	 * @return
	 */
	private Set extractVrids(List baseObjects) {
		// The set removes duplicate rids, so its size can be smaller than the list's.
		Set vrids = new HashSet();
		if(CollectionUtil.size(baseObjects) > 0){
			for(int i = 0; i < baseObjects.size(); i++){
				vrids.add(VRIDs.from(((BaseObject)baseObjects.get(i)).getRid()));
			}
		}		
		return vrids;
	}
	
	/**
	 * @param baseObjects
	 * @return
	 */
	private Set<String> extractRids(List baseObjects) {
		// Returns an empty set, never null, for a null or empty list.
		Set<String> rids = new HashSet<String>();
		if(CollectionUtil.size(baseObjects) > 0){
			for(int i = 0; i < baseObjects.size(); i++){
				rids.add(((BaseObject)baseObjects.get(i)).getRid());
			}
		}		
		return rids;
	}
	
	/**
	 * @param objects
	 * @param type must one of the known types otherwise an exception is thrown
	 */
	private void updateBaseObjects(List objects, String type){
		if(objects == null || objects.size() == 0){
			return;
		}
		// The update path fetches with the same projection features as inflation for each type.
		Set vrids = extractVrids(objects);

		EStructuralFeature[] projectionFeatures = null;
		if(type.equals("term")){
			projectionFeatures = GlossaryUtils.termFeatures;
		}else if(type.equals("category")){
			projectionFeatures = GlossaryUtils.categoryFeatures;
		}else if(type.equals("customAttribute")){
			projectionFeatures = GlossaryUtils.customAttributeFeatures;
		}else if(type.equals("label")){
			projectionFeatures = GlossaryUtils.labelFeatures;
		}else{
			throw new IllegalArgumentException("Illegal objects type: " + type);
		}
		
		List eObjects = VRObjects.fetchByVRIDs(vrids, Arrays.asList(projectionFeatures));
		
		// Every object to update must exist; one missing rid fails the whole batch before anything
		// is written.
		if(eObjects.size() != vrids.size()){
			throw new NoSuchElementException("Couldn't find one or more of the objects to update");
		}
				
		//map the found eobjects for future use
		Map rid2eobject = BaseObjectBuilder.getRid2EObjectMap(eObjects);
		// Proxies are preloaded so that getProxy below can return them for the builder to write
		// through.
		VRObjects.preloadProxies(eObjects);
		
		VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		
		for(int i = 0; i < objects.size(); i++){
			BaseObjectImpl o = (BaseObjectImpl)objects.get(i);
			
			// The builder writes the API object's values into the existing object's proxy in the
			// shared write session.
			EObject eobj = VRObjects.getProxy((EObject)rid2eobject.get(o.getRid()));
			Builder builder = null; 
			if(type.equals("term")){
				builder = new TermBuilder();
			}else if(type.equals("category")){
				builder = new CategoryBuilder();
			}else if(type.equals("customAttribute")){
				builder = new CustomAttributeBuilder();
			}else if(type.equals("label")){
				builder = new LabelBuilder();
			}
			else{
				throw new IllegalArgumentException("Illegal object to update of type: " + type);
			}
			builder.buildEObject(eobj, o, writeSession, false);
		}
	}
		
	/**
	 * @param baseObjects
	 * @param terms
	 * @param categories
	 * @param customAttributes
	 * @throws IllegalStateException illegal base object type
	 */
	private void divideByType(List baseObjects, List terms, List categories, List customAttributes, List users, List userGroups, List assets, List labels){
		// Objects keep their relative order within each type list.
		for(Iterator iter = baseObjects.iterator(); iter.hasNext();){
			BaseObjectImpl obj = (BaseObjectImpl)iter.next();
			String type =obj.getObjectType(); 
			if(type.equals("term")){
				terms.add(obj);
			}else if(type.equals("category")){
				categories.add(obj);
			}else if(type.equals("customAttribute")){
				customAttributes.add(obj);
			}else if(type.equals("user")){
				users.add(obj);
			}else if(type.equals("userGroup")){
				userGroups.add(obj);
			}else if(type.equals("asset")){
				assets.add(obj);
			}else if(type.equals("label")){
				labels.add(obj);
			}else{
				// Any objectType outside the seven known strings stops the split with
				// IllegalStateException.
				throw new IllegalStateException("BaseObject is missing objectType: " + obj.getObjectType());
			}
		}
	}
	
	private void divideByExistence(List objects, List newObjects, List existObjects){
		for(Iterator iter = objects.iterator(); iter.hasNext();){
			BaseObject obj = (BaseObject)iter.next();
			// A non-null rid means the object already exists; a null rid means it is new.
			if(obj.getRid() != null){
				existObjects.add(obj); //TODO support string ids??
			}else{
				newObjects.add(obj);
			}
		}
	}
	
	/**
	 * Save the base objects given; objects without a rid are created and get their new rid set
	 * 
	 * @param baseObjects
	 * @param hasPath
	 * @return
	 */
	private List saveBaseObjects(List baseObjects, boolean hasPath) {
		
		List newObjects = new LinkedList();
		List existObjects = new LinkedList();
				
		// New and existing objects go to the write command as separate lists.
		divideByExistence(baseObjects, newObjects, existObjects);
		List newEObjects = null;
		try {
			newEObjects = (List) ApiAction.execute(new WriteCommand(this, newObjects, existObjects));
		} catch (ExtendedException ee) {
			throw new RuntimeException(ee);
		} 				
		
		// newEObjects must follow the order of newObjects, since rids are assigned by index.
		if(newEObjects != null){			
			try{
				for(int i = 0; i < newObjects.size(); i++){
					BaseObjectImpl nobj = (BaseObjectImpl)newObjects.get(i);
					EObject eobj = (EObject)newEObjects.get(i);		
					// The new rid is taken from the id of the physical object behind the created
					// object.
					MDObject mdo = (MDObject) OM2VRConverterUtil.getBackingMDO(eobj); // <- TODO: Remove access low level access to MD
					EObject physEObj = mdo.getPhysicalEObject();
					String newrid = ECoreUtils.getEObjectId(physEObj);
					// The raw id is wrapped as a repository id and serialized, the form used as
					// rid elsewhere in this class.
					UniqueRepositoryID repositoryID = UniqueID.createRepositoryID(newrid);
					newrid = repositoryID.serialize();
					
					// The caller's objects are changed in place, so the returned list carries the
					// new rids.
					nobj.setRid(newrid);
				}					
			}catch(IdAttributeNotFoundException e){
				// A created object without an id attribute fails the save with
				// IllegalStateException.
				throw new IllegalStateException("Failed to get the rid of the new created object: " + e.getMessage());
			}
		}
		
		// Returns the input list itself, not a copy.
		return baseObjects;
	}

	/**
	 * 
	 * @param e
	 * @return
	 */
	public static String getStackTraceString(Throwable e){
		
		// The stack trace is printed into an in-memory buffer and converted with the platform
		// default charset.
		OutputStream os = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(os);
		e.printStackTrace(p);
		return os.toString();		
	}

	public String[] getUserRoles() {
		// Returns the roles of the user bound to the current request.
		return ISUser.getCurrentUser().getRoles();
	}

}
