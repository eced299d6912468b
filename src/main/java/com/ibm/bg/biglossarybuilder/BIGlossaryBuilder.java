package com.ibm.bg.biglossarybuilder;

import ASCLModel.ASCLBI.ASCLBIPackage;
import ASCLModel.ASCLBI.MemberTypeEnum;
import ASCLModel.ASCLBI.OLAPCollection;
import ASCLModel.ASCLBI.OLAPMember;
import ASCLModel.ASCLBI.OLAPMemberSource;
import ASCLModel.ASCLBI.OLAPModel;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.TermClassEnum;
import GlossaryExtensions.TermStatusEnum;

import com.ibm.bg.ldmglossarybuilder.Category;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ascential.xmeta.util.XMetaUtils;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult;
import com.ibm.bg.importexport.archive.GlossaryInterchangeImport;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.xmeta.client.importexport.AssetExportOptions;
import com.ibm.xmeta.client.importexport.AssetImportExportClientFactory;
import com.ibm.xmeta.client.importexport.IAssetExportClient;
import com.ibm.xmeta.client.importexport.RuleDrivenClosureStrategy;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * <code>BIGlossaryBuilder</code> this class is use to automatically build a
 * business glossary term set based on OLAPModels, and importing them into the
 * business glossary repository.
 * 
 */
public class BIGlossaryBuilder {

	private static final Logger LOGGER = ULog.getLogger( BIGlossaryBuilder.class );

	private static AuthenticationService m_authenticationService = null;
	private static ASBSession m_session = null;
	private static GlossaryExtensionsFactory GlossaryExtensionsFactory_ = GlossaryExtensionsFactory.eINSTANCE;
	/**
	 * Static, so it is shared by every instance; AttachToXMeta replaces it on each build and
	 * CleanUp releases it.
	 */
	private static ISandboxClient m_sandboxClient = null;

	/**
	 * Created only while it is null, so later builds in the same JVM reuse the same importer
	 * object.
	 */
	private static GlossaryInterchangeImport m_interchangeImport;

	/**
	 * Stays null when the export client cannot be created; AttachToXMeta only logs that case and
	 * the build continues.
	 */
	private static IAssetExportClient m_assetExportClient;

	private static final String VERSION = "V2.0";

	/**
	 * Trimmed, non-empty model names read from the configuration; ProcessThisModel matches against
	 * them.
	 */
	private ArrayList ModelsToProcess = null;
	/**
	 * Trimmed, non-empty path prefixes; any category whose full path starts with one of them is
	 * not created.
	 */
	private ArrayList CategoriesToExclude = null;

	/**
	 * Category records for every category created in this build, searched by full path so the same
	 * path yields one BusinessCategory; AddTopBGCategories also reads it to pick what gets
	 * imported.
	 */
	private ArrayList CategoryCache = null;
	/**
	 * Filled only when member target sources are classified.
	 */
	private ArrayList TermCache = null;

	/**
	 * Path of the deepest model-namespace category, ending in "/", or "" when there is none;
	 * CreateModelCategory prefixes the model name with it.
	 */
	private String catPath = "";
	/**
	 * Full path of the current model category; each collection's namespace path starts from it.
	 */
	private String BaseMemberPath = null;
	/**
	 * Running path of the current collection's namespace categories; CreateCollectionCategory
	 * appends the collection name to it.
	 */
	private String catMPath = null;

	/**
	 * Path of the current collection category, written into preview lines and duplicate reports.
	 */
	private String CurrentFullPath = null;
	private String CurrentModelNameSpace = null;
	private String CurrentModelName = null;
	private String CurrentOLAPCollectionNameSpace = null;
	private String CurrentOLAPCollectionName = null;

	/**
	 * In-memory buffers: the log goes to the result through setLog, the duplicate report through
	 * setDuplicates and the preview through setImportPreview.
	 */
	private ByteArrayOutputStream logStream = null;
	private PrintWriter logWriter = null;
	private ByteArrayOutputStream outDupStream = null;
	private PrintWriter outDup = null;
	private ByteArrayOutputStream previewOutputStream = null;
	private PrintWriter previewWriter = null;

	/**
	 * Set in AttachToXMeta and CleanUp, so the reported elapsed time includes attaching and
	 * cleanup.
	 */
	private long startTime = 0;
	private long endTime = 0;

	/**
	 * Configured top category for the model being processed; it is reset to null for each model.
	 */
	private BusinessCategory m_ParentCategory;
	private BIGlossaryBuilderConfig config;

	/**
	 * Runs one whole build and always returns a result; when attaching fails, CleanUp is skipped,
	 * so no log bytes are set on the returned result.
	 */
	public BIGlossaryBuilderResult build()
	{
		BIGlossaryBuilderResult ret = new BIGlossaryBuilderResult();
		// The log buffer must exist before the first println, because println writes to logWriter
		// without a null check.
		logStream = new ByteArrayOutputStream();
		logWriter = new PrintWriter( logStream );

		if ( AttachToXMeta() )
		{
			// The duplicate buffer must be open before building, since isDuplicateTerm writes to
			// it; processOLAPModles closes it afterwards.
			if ( config.checkForDuplicateTerms() )
			{
				openDupStream();
			}

			// The preview buffer must be open before building, because getOLAPMembers writes
			// member lines to it when a CSV preview is requested.
			if ( config.createBusinessGlossaryPreview() )
			{
				createPreviewStream();
			}

			try
			{
				// Any Throwable from the build is logged and turns the status into FAILURE, and
				// cleanup still runs afterwards.
				BuildGlossary( ret );
			}
			catch ( Throwable e )
			{
				println( "Error Occured : " + e.getMessage(), e );
				ret.setStatus( BIGlossaryBuilderResult.FAILURE );
			}

			// Clean up here ...
			CleanUp( ret );
		}
		return ret;
	}

	/**
	 * Only stores the configuration; all other state is created by build.
	 */
	public BIGlossaryBuilder(BIGlossaryBuilderConfig config)
	{
		super();
		this.config = config;
	}

	/**
	 * Writes each message to the in-memory log and to the debug logger; with an exception, it also
	 * adds the exception message to the log and logs the stack trace at error level.
	 */
	private void println( String text, Throwable e )
	{

		logWriter.println( text );
		LOGGER.debug( text );
		if ( e != null )
		{
			logWriter.println( "Exception : " + e.getMessage() );
			LOGGER.error( "Error happened, see log for detail", e );
		}
	}

	/**
	 * Returns true only when the runtimes start and a sandbox client is created; a missing export
	 * client is only logged, and any exception makes it return false.
	 */
	private boolean AttachToXMeta()
	{
		println( "BIGlossaryBuilder " + VERSION, null );
		println( "Start Time: " + now( "MMMMM dd, yyyy hh:mm:ss aaa" ), null );

		startTime = System.currentTimeMillis();
		try
		{
			println( "Attaching to the XMeta Repository...", null );
			// Both runtimes are initialized before the sandbox client is requested from the
			// factory.
			XMetaUtils.initializeXMetaRuntime();
			XMetaUtils.initializeEMFRuntime();

			// Create the sandbox client:
			m_sandboxClient = CoreRepositoryClientFactory.createSandboxClient();

			if ( m_sandboxClient == null )
			{
				println( "Error creating the SandBoxClient...", null );
				return false;
			}

			m_assetExportClient = getAssetExoprtClient();
			if ( m_assetExportClient == null )
			{
				println( "Error creating the AssetExportClient .. ", null );
			}
			if ( m_interchangeImport == null )
			{
				m_interchangeImport = new GlossaryInterchangeImport();
			}

			return true;
		}
		catch ( Exception e )
		{
			println( "Error in 'AttachToXMeta'...", e );
		}
		return false;
	}

	/**
	 * Releases the repository clients, stores the preview bytes, stamps the end time and stores
	 * the log last, so the elapsed-time lines are included; any error here ends the JVM with
	 * status 1.
	 */
	private void CleanUp( BIGlossaryBuilderResult ret )
	{
		try
		{
			println( "Cleaning up...", null );

			println( "Disconnecting from the XMeta Repository...", null );
			if ( m_sandboxClient != null )
			{
				m_sandboxClient.release();
			}

			if ( m_interchangeImport != null )
			{
				m_interchangeImport.release( false );
			}

			println( "Logging out of XMeta Repository...", null );
			if ( m_session != null )
			{
				m_authenticationService.logout();
			}
			if ( previewWriter != null )
			{
				previewWriter.close();
				// Closing the PrintWriter flushes its text into the byte stream, which must happen
				// before toByteArray; closing a ByteArrayOutputStream has no effect on its
				// contents.
				previewOutputStream.close();
				ret.setImportPreview( previewOutputStream.toByteArray() );
			}
			endTime = System.currentTimeMillis();

			println( "End Time: " + now( "MMMMM dd, yyyy hh:mm:ss aaa" ), null );
			println( "Elapsed Time: " + millisecondsToString( endTime - startTime ), null );

			println( "Done...", null );

			logWriter.close();
			logStream.close();
			ret.setLog( logStream.toByteArray() );
		}
		catch ( Throwable t )
		{
			// catch any errors
			println( "Exception thrown in method 'CleanUp'...", t );
			System.exit( 1 );
		}
	}

	/**
	 * Runs the XMQL query against the given package namespace and copies every row returned by
	 * getAll into an array; null options default to ROOT_ONLY.
	 */
	private Object[] ExecXMQL( String packageName, String query, Map queryParams, QueryOptions queryOptions ) throws Throwable
	{

		if ( queryOptions == null )
		{
			queryOptions = QueryOptions.ROOT_ONLY;
		}

		Object[] result = null;
		IQueryResult queryResult = m_sandboxClient.query( query, packageName, queryOptions );
		List ResultList = queryResult.getAll();

		result = ResultList.toArray();

		return result;
	}

	/**
	 * The model and exclusion lists are loaded before processing, because ProcessThisModel and
	 * CreateThisCategory read them. The caches are recreated on each build, so no category from an
	 * earlier run is reused.
	 */
	private void BuildGlossary( BIGlossaryBuilderResult ret ) throws Throwable
	{

		println( "Starting to BuildGlossary ", null );
		// Load the models to process and the categories to exclude
		LoadModelsToProcess( config.getModelsToProcess() );
		LoadCategoriesToExclude( config.getCategoriesToExclude() );

		CategoryCache = new ArrayList();
		TermCache = new ArrayList();

		// Fills the caches, the preview and the duplicate report, and then imports, unless a
		// preview was requested.
		processOLAPModles( ret );
	}

	private void processOLAPModles( BIGlossaryBuilderResult ret ) throws Throwable
	{

		println( "Starting to process OLAP Models... ", null );

		BusinessCategory bc = null;
		BusinessCategory mbc = null;
		int count = 0;

		// Selects every OLAPModel in the repository; ProcessThisModel then filters them by name.
		String query = "select x from x in OLAPModel";
		Object[] rows = ExecXMQL( ASCLBIPackage.eINSTANCE.getNsURI(), query, null, QueryOptions.ROOT_ONLY );
		count = (rows == null ? 0 : rows.length);

		for ( int i = 0; i < count; i++ )
		{
			OLAPModel om = (OLAPModel) rows[i];

			if ( ProcessThisModel( om.getName() ) )
			{
				println( "Processing OLAPModel: '" + om.getName() + "'", null );
				// The namespace categories must be built first, because they set catPath, which
				// CreateModelCategory prefixes. CreateModelCategory in turn sets BaseMemberPath,
				// which the collection namespaces build on.
				bc = CreateModelNameSpaceCategories( om.getNameSpace() );
				CurrentModelNameSpace = om.getNameSpace();
				CurrentModelName = om.getName();
				mbc = CreateModelCategory( om, bc );
				// mbc is null when the model's path is excluded, and then none of its collections
				// is processed.
				if ( mbc != null )
				{
					getCollections( om.getHas_OLAPModelGroup(), mbc );
				}
			}
		}

		// Closed only after all models are processed, so the report holds every duplicate; closing
		// also flushes the writer before the bytes are read.
		if ( config.checkForDuplicateTerms() )
		{
			outDup.close();
			outDupStream.close();
			println( "Clossing the dup stream ...", null );
			ret.setDuplicates( outDupStream.toByteArray() );
		}

		// In preview mode nothing is imported and the status is set to SUCCESS directly.
		if ( !config.createBusinessGlossaryPreview() )
		{
			// Import the terms
			ImportBusinessGlossaryUsingGlossaryInterchange( ret );
		}
		else
		{
			println( "Preparing the preview is done sucessfully . ", null );
			ret.setStatus( BIGlossaryBuilderResult.SUCCESS );
		}
	}

	/**
	 * Builds the path catPath + model name + "/", for example "BI/Sales/" and "Cube1" give
	 * "BI/Sales/Cube1/". It records that path as BaseMemberPath even when the category is
	 * excluded, and returns null for an excluded path.
	 */
	private BusinessCategory CreateModelCategory( OLAPModel om, BusinessCategory bc )
	{
		String tmpPath = "";

		// This identity test matches when catPath still holds the literal "" assigned in
		// CreateModelNameSpaceCategories; any other empty string takes the else branch, which
		// builds the same path.
		if ( catPath == "" )
		{
			tmpPath = om.getName().trim() + "/";
			BaseMemberPath = om.getName().trim() + "/";

		}
		else
		{
			tmpPath = catPath.trim() + om.getName().trim() + "/";
			BaseMemberPath = catPath.trim() + om.getName().trim() + "/";
		}

		if ( CreateThisCategory( tmpPath ) )
		{
			Category category = new Category();
			category.setCategoryName( om.getName() );
			println( "Create model category : " + om.getName(), null );
			category.setLongDescription( om.getLongDescription() );
			category.setShortDescription( om.getShortDescription() );
			// With no namespace parent, the model category is flagged as top, so
			// AddTopBGCategories includes it in the import.
			if ( bc == null )
			{
				category.setTopCategory( true );
			}
			category.setFullPath( tmpPath );
			BusinessCategory BizCat = CreateCategory( category, bc );
			return BizCat;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Linear search of CategoryCache comparing trimmed full paths; it returns the first match, and
	 * returns null for a null path or when nothing matches.
	 */
	private BusinessCategory findBusinessCategory( String path )
	{
		int catNum = CategoryCache.size();
		for ( int e = 0; e < catNum; e++ )
		{
			Category cat = (Category) CategoryCache.get( e );
			if ( path != null && cat.getFullPath() != null && path.trim().equals( cat.getFullPath().trim() ) )
			{
				return cat.getBizCat();
			}
		}
		return null;
	}

	/**
	 * Relies on catMPath having just been set by CreateOLAPCollectionNameSpaceCategories for the
	 * same collection. For example, "BI/Cube1/Dims/" and "Time" give "BI/Cube1/Dims/Time/".
	 */
	private BusinessCategory CreateCollectionCategory( OLAPCollection oc, BusinessCategory bc )
	{
		String tmpPath = "";

		tmpPath = catMPath.trim() + oc.getName().trim() + "/";

		if ( CreateThisCategory( tmpPath ) )
		{
			Category category = new Category();
			category.setCategoryName( oc.getName() );
			println( "Creating OLAPCollection Category  : " + oc.getName(), null );
			category.setLongDescription( oc.getLongDescription() );
			category.setShortDescription( oc.getShortDescription() );
			category.setFullPath( tmpPath );
			// Updated only when the category is created; an excluded collection skips its members,
			// so the stale value is not written for it.
			CurrentFullPath = tmpPath;

			BusinessCategory BizCat = CreateCategory( category, bc );
			return BizCat;
		}
		else
		{
			return null;
		}
	}

	/**
	 * "*" selects every model only when it is the first entry; other entries must match the
	 * trimmed model name exactly. An empty list selects nothing, so "*;Sales" selects all models,
	 * while "Sales;*" selects only Sales.
	 */
	private boolean ProcessThisModel( String model )
	{
		int numModels = 0;
		String tmpModelName = null;

		numModels = ModelsToProcess.size();

		for ( int x = 0; x < numModels; x++ )
		{
			tmpModelName = (String) ModelsToProcess.get( x );

			if ( x == 0 )
			{
				if ( tmpModelName.trim().equals( "*" ) )
				{
					// All Models
					return true;
				}
			}

			if ( tmpModelName.trim().equals( model.trim() ) )
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns false when the path starts with any non-empty exclusion, which also covers an exact
	 * match. The test is a plain string prefix: "BI/Sal" excludes both "BI/Sales/" and
	 * "BI/Salaries/".
	 */
	private boolean CreateThisCategory( String path )
	{
		int numCategories = 0;
		String tmpPath = null;

		numCategories = CategoriesToExclude.size();
		for ( int x = 0; x < numCategories; x++ )
		{
			tmpPath = (String) CategoriesToExclude.get( x );
			if ( tmpPath.trim().length() > 0 )
			{
				if ( tmpPath.trim().equals( path.trim() ) )
				{
					return false;
				}

				if ( path.trim().startsWith( tmpPath.trim() ) )
				{
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * String.split treats the configured delimiter as a regular expression; entries are trimmed
	 * and blank ones dropped, so with "," the text " A, ,B " yields A and B. A null value leaves
	 * the list empty, so no model is processed.
	 */
	private void LoadModelsToProcess( String Models )
	{
		println( "Models to be processed : " + Models, null );

		String tmpEntities = null;

		int e = 0;
		int nume = 0;

		ModelsToProcess = new ArrayList();

		if ( Models != null )
		{
			String[] tmp = Models.split( config.getListDelimiter() );
			nume = tmp.length;
			for ( e = 0; e < nume; e++ )
			{
				tmpEntities = tmp[e].trim();
				if ( tmpEntities.length() > 0 )
				{
					ModelsToProcess.add( tmpEntities );
				}
			}
		}
	}

	/**
	 * Same parsing as the model list; a null value leaves the list empty, so nothing is excluded.
	 */
	private void LoadCategoriesToExclude( String inPath )
	{
		println( "Categories to be excluded : " + inPath, null );
		String tmpPath = null;

		String[] tmp = null;

		int e = 0;
		int nume = 0;

		CategoriesToExclude = new ArrayList();

		if ( inPath != null )
		{
			tmp = inPath.trim().split( config.getListDelimiter() );
			nume = tmp.length;
			for ( e = 0; e < nume; e++ )
			{
				tmpPath = tmp[e].trim();
				if ( tmpPath.length() > 0 )
				{
					CategoriesToExclude.add( tmpPath );
				}
			}
		}
	}

	/**
	 * When target-source classification is on, it collects each source's data field and OLAP
	 * member and assigns them to bt in one call. It returns the
	 * host/database/schema/collection/field path of the last source that has a data field, or ""
	 * when there is none or classification is off.
	 */
	private String getOLAPMemberSource( EList src, BusinessTerm bt )
	{
		int numSources = 0;
		String path = null;

		numSources = src.size();

		List<XMetaRepositoryObject> assetList = new ArrayList<XMetaRepositoryObject>();

		if ( numSources > 0 )
		{
			for ( int n = 0; n < numSources; n++ )
			{
				OLAPMemberSource ms = (OLAPMemberSource) src.get( n );

				if ( ms.getIsa_DataField() != null && config.classifyMemberTargetSource() )
				{
					assetList.add( ms.getIsa_DataField() );

					// Overwritten on each source, so the last data-field source wins; the chain
					// assumes every link up to the host system is present.
					path = ms.getIsa_DataField().getOf_DataCollection().getOf_DataSchema().getOf_Database().getHostedBy_HostSystem().getName() + "/" + ms.getIsa_DataField().getOf_DataCollection().getOf_DataSchema().getOf_Database().getName() + "/" + ms.getIsa_DataField().getOf_DataCollection().getOf_DataSchema().getName() + "/" + ms.getIsa_DataField().getOf_DataCollection().getName() + "/" + ms.getIsa_DataField().getName();
				}

				if ( config.classifyMemberTargetSource() && ms.getIsa_OLAPMember() != null )
				{
					assetList.add( ms.getIsa_OLAPMember() );
				}
			}

			if ( assetList.size() > 0 )
			{
				GlossaryModelUtils.assignAssets( bt, assetList );
			}
		}

		if ( path != null )
		{
			return path;
		}
		else
		{
			return "";
		}
	}

	/**
	 * Handles only entries whose runtime class is exactly the OLAPCollectionImpl named below;
	 * other entries are skipped. It returns true in every case that does not throw.
	 */
	private boolean getCollections( EList collections, BusinessCategory bc ) throws Exception
	{

		println( "Getting the collection of the model ...", null );
		int numColls = 0;
		OLAPCollection oc;
		BusinessCategory MemberBC = null;
		BusinessCategory CollectionBC = null;

		numColls = collections.size();
		if ( numColls > 0 )
		{
			println( ".", null );
			for ( int n = 0; n < numColls; n++ )
			{
				if ( n > 0 )
				{
					// Prints a progress dot unless n lands exactly on a multiple of ten percent;
					// with 20 collections, n = 1 gives 5.0 and a dot, while n = 2 gives 10.0, a
					// remainder of 0 and no dot.
					double pc = (((double) n / (double) numColls) * 100);
					double x = pc % 10;
					if ( x > 0 )
					{
						println( ".", null );
					}
				}
				Object obj = collections.get( n );

				if ( obj.getClass().getName().equals( "ASCLModel.ASCLBI.impl.OLAPCollectionImpl" ) )
				{
					oc = (OLAPCollection) collections.get( n );

					CurrentOLAPCollectionNameSpace = oc.getNameSpace();
					CurrentOLAPCollectionName = oc.getName();

					// The namespace categories come first because they leave catMPath at the path
					// to which CreateCollectionCategory appends the collection name.
					MemberBC = CreateOLAPCollectionNameSpaceCategories( oc.getNameSpace(), bc );

					CollectionBC = CreateCollectionCategory( oc, MemberBC );

					if ( CollectionBC != null )
					{
						getOLAPMembers( oc.getHas_OLAPMember(), CollectionBC );
					}
				}
			}
			println( "\n", null );
		}

		return true;
	}

	/**
	 * Turns each member into a Term with the configured status, classification and qualifier flag,
	 * recording the data type as usage and the member type as example; it then creates the
	 * BusinessTerm under bc. A preview line is built for every member, including those rejected as
	 * duplicates.
	 */
	private void getOLAPMembers( EList OLAPMembers, BusinessCategory bc ) throws Exception
	{
		println( "Getting OLAP Members of the collection ...", null );
		int numMembers = 0;
		String MemberType = null;

		numMembers = OLAPMembers.size();

		BusinessTerm bt = null;

		List<XMetaRepositoryObject> assetList = new ArrayList<XMetaRepositoryObject>();

		if ( numMembers > 0 )
		{
			for ( int n = 0; n < numMembers; n++ )
			{
				OLAPMember om = (OLAPMember) OLAPMembers.get( n );
				// Members that are neither regular nor measure keep "Unknown"; getMemberType is
				// assumed non-null.
				MemberType = "Unknown";

				if ( om.getMemberType().equals( MemberTypeEnum.REGULAR_LITERAL ) )
				{
					MemberType = config.getMemberTypeRegular();
				}
				else if ( om.getMemberType().equals( MemberTypeEnum.MEASURE_LITERAL ) )
				{
					MemberType = config.getMemberTypeMeasure();
				}

				Term term = new Term();

				println( "Creating new Term from the OLAPMember : " + om.getName().trim(), null );

				term.setTermName( om.getName().trim() );
				term.setLongDescription( om.getLongDescription() );
				term.setShortDescription( om.getShortDescription() );
				term.setStatus( config.getDefaultStatus() );
				term.setType( config.getDefaultClassification() );
				term.setIsModifier( config.getDefaultIsQualifier() );
				term.setUsage( "DataType: " + om.getDataType() );
				term.setExample( "MemberType: " + MemberType );

				bt = CreateBusinessTerm( term, bc );

				if ( bt != null )
				{
					// With classification on, the member itself becomes an asset of the new term,
					// and its sources are assigned inside getOLAPMemberSource.
					if ( config.classifyMemberTargetSource() )
					{
						((List) assetList).add( om );

						getOLAPMemberSource( om.getHas_OLAPMemberSource(), bt );
						term.setBizTerm( bt );
						TermCache.add( term );
					}
				}// end if bt != null

				// Build the preview line for this member
				String line = CurrentFullPath + config.getBusinessGlossaryPreviewFileDelimeter() + CurrentModelNameSpace + config.getBusinessGlossaryPreviewFileDelimeter() + CurrentModelName + config.getBusinessGlossaryPreviewFileDelimeter() + CurrentOLAPCollectionNameSpace + config.getBusinessGlossaryPreviewFileDelimeter() + CurrentOLAPCollectionName + config.getBusinessGlossaryPreviewFileDelimeter() + term.getTermName() + config.getBusinessGlossaryPreviewFileDelimeter() + om.getDataType() + config.getBusinessGlossaryPreviewFileDelimeter() + MemberType + config.getBusinessGlossaryPreviewFileDelimeter() + term.getShortDescription() + config.getBusinessGlossaryPreviewFileDelimeter() + term.getLongDescription();
				if ( config.createBusinessGlossaryPreview() )
				{
					{
						// The format is checked for each member, so an unsupported format throws
						// on the first member, and build reports FAILURE.
						if ( config.getBusinessGlossaryPreviewFormat().equalsIgnoreCase( "SYSTEMOUT" ) )
						{
							println( line, null );
						}
						else if ( config.getBusinessGlossaryPreviewFormat().equalsIgnoreCase( "CSV" ) )
						{
							println( "Writting a line to preview stream :" + line + "\n", null );
							previewWriter.println( line );
						}
						else
						{
							throw new Exception( "Specified preview format file type is not supported !", null );
						}
					}
				}
				// The list can only be non-empty after a term was created with classification on,
				// so bt is not null here.
				if ( assetList.size() > 0 )
				{
					GlossaryModelUtils.assignAssets( bt, assetList );
				}

				// Cleared for each member, so assets do not carry over to the next term.
				assetList.clear();
			}
		}
	}

	/**
	 * A term counts as a duplicate when a term with the same trimmed name is already contained in
	 * the category; a null category has no duplicates.
	 */
	private boolean isDuplicateTerm( String termName, BusinessCategory category )
	{
        if ( category != null )
        {
		    EList currentTerms = category.getContains_BusinessTerm();
		    int numTerms = currentTerms.size();

		    for ( int n = 0; n < numTerms; n++ )
		    {
			    BusinessTerm bt = (BusinessTerm) currentTerms.get( n );
			    if ( bt.getName().trim().equals( termName.trim() ) )
			    {
				    // outDup is null when duplicate checking is off, but the method still returns
				    // true, so duplicates are skipped whether or not they are reported.
				    if ( outDup != null )
				    {
					    outDup.println( "Category Path: [" + CurrentFullPath + "] " + "Term Name: [" + termName + "]" );
				    }
				    return true;
			    }
		    }
        }

		return false;
	}

	/**
	 * Returns null for a null name or a duplicate, otherwise a new term linked to parentCat. The
	 * term's own type, qualifier and status take precedence, and the configured defaults apply
	 * when they are null.
	 */
	private BusinessTerm CreateBusinessTerm( Term t, BusinessCategory parentCat )
	{

		if ( t.getTermName() == null )
		{
			return null;
		}

		if ( isDuplicateTerm( t.getTermName(), parentCat ) )
		{
			println( "Term " + t.getTermName() + " is duplicatted !", null );
			return null;
		}

		BusinessTerm NewBizTerm = null;

		NewBizTerm = GlossaryExtensionsFactory_.createBusinessTerm();

		// Fall back to the alternate term name when the term name is empty
		if ( t.getTermName() == null )
		{
			NewBizTerm.setName( t.getAlternateTermName().trim() );
		}
		else if ( t.getTermName().trim().equals( "" ) )
		{
			NewBizTerm.setName( CleanUpName( t.getAlternateTermName().trim() ) );
		}
		else
		{
			NewBizTerm.setName( CleanUpName( t.getTermName().trim() ) );
		}

		NewBizTerm.setAbbreviation( t.getAbbreviation() );
		NewBizTerm.setAlternateAbbreviation( t.getAlternateAbbreviation() );

		// Matching ignores case, and only NONE, SECONDARY and PRIMARY are recognised; any other
		// text leaves the classification unset by this method.
		if ( t.getType() != null )
		{
			if ( t.getType().equalsIgnoreCase( "NONE" ) )
			{
				NewBizTerm.setClassification( TermClassEnum.NONE_LITERAL );
			}

			if ( t.getType().equalsIgnoreCase( "SECONDARY" ) )
			{
				NewBizTerm.setClassification( (TermClassEnum.CLASS_LITERAL) );
			}

			if ( t.getType().equalsIgnoreCase( "PRIMARY" ) )
			{
				NewBizTerm.setClassification( (TermClassEnum.PRIME_LITERAL) );
			}
		}
		else
		{
			if ( config.getDefaultClassification().equalsIgnoreCase( "NONE" ) )
			{
				NewBizTerm.setClassification( TermClassEnum.NONE_LITERAL );
			}

			if ( config.getDefaultClassification().equalsIgnoreCase( "SECONDARY" ) )
			{
				NewBizTerm.setClassification( (TermClassEnum.CLASS_LITERAL) );
			}

			if ( config.getDefaultClassification().equalsIgnoreCase( "PRIMARY" ) )
			{
				NewBizTerm.setClassification( (TermClassEnum.PRIME_LITERAL) );
			}
		}
		// Only "TRUE", ignoring case, yields true; every other non-null value yields false.
		if ( t.getIsModifier() != null )
		{
			if ( t.getIsModifier().equalsIgnoreCase( "TRUE" ) )
			{
				NewBizTerm.setIsQualifier( Boolean.TRUE );
			}
			else
			{
				NewBizTerm.setIsQualifier( Boolean.FALSE );
			}
		}
		else
		{
			if ( config.getDefaultIsQualifier().equalsIgnoreCase( "TRUE" ) )
			{
				NewBizTerm.setIsQualifier( Boolean.TRUE );
			}
			else
			{
				NewBizTerm.setIsQualifier( Boolean.FALSE );
			}
		}

		NewBizTerm.setShortDescription( t.getShortDescription() );
		NewBizTerm.setLongDescription( t.getLongDescription() );

		NewBizTerm.setExample( t.getExample() );

		// Only CANDIDATE, ACCEPTED, DEPRECATED and STANDARD, ignoring case, set a status; other
		// text leaves it unset here.
		if ( t.getStatus() != null )
		{
			if ( t.getStatus().equalsIgnoreCase( "CANDIDATE" ) )
			{
				NewBizTerm.setStatus( TermStatusEnum.CANDIDATE_LITERAL );
			}

			if ( t.getStatus().equalsIgnoreCase( "ACCEPTED" ) )
			{
				NewBizTerm.setStatus( (TermStatusEnum.ACCEPTED_LITERAL) );
			}

			if ( t.getStatus().equalsIgnoreCase( "DEPRECATED" ) )
			{
				NewBizTerm.setStatus( (TermStatusEnum.DEPRECATED_LITERAL) );
			}

			if ( t.getStatus().equalsIgnoreCase( "STANDARD" ) )
			{
				NewBizTerm.setStatus( (TermStatusEnum.STANDARD_LITERAL) );
			}
		}
		else
		{
			if ( config.getDefaultStatus().equalsIgnoreCase( "CANDIDATE" ) )
			{
				NewBizTerm.setStatus( TermStatusEnum.CANDIDATE_LITERAL );
			}

			if ( config.getDefaultStatus().equalsIgnoreCase( "ACCEPTED" ) )
			{
				NewBizTerm.setStatus( (TermStatusEnum.ACCEPTED_LITERAL) );
			}

			if ( config.getDefaultStatus().equalsIgnoreCase( "DEPRECATED" ) )
			{
				NewBizTerm.setStatus( (TermStatusEnum.DEPRECATED_LITERAL) );
			}

			if ( config.getDefaultStatus().equalsIgnoreCase( "STANDARD" ) )
			{
				NewBizTerm.setStatus( (TermStatusEnum.STANDARD_LITERAL) );
			}

		}

		NewBizTerm.setUsage( t.getUsage() );
		// Link it to the parent Category
		NewBizTerm.setOf_BusinessCategory( parentCat );

		return NewBizTerm;
	}

	/**
	 * Reuses the category already cached for the same full path and returns it unchanged, ignoring
	 * the new descriptions and parent; only new categories are added to the cache.
	 */
	private BusinessCategory CreateCategory( Category cat, BusinessCategory parentCategory )
	{
		// Each category is represented by a fully qualified path
		// We need to make sure we don't create duplicate categories...
		// Check category exists (cat )
		String tmpCat = null;
		BusinessCategory bc = null;

		tmpCat = cat.getFullPath();
		bc = findBusinessCategory( tmpCat );

		if ( bc == null )
		{
			BusinessCategory NewCat = null;
			NewCat = GlossaryExtensionsFactory_.createBusinessCategory();

			NewCat.setName( CleanUpName( cat.getCategoryName() ) );
			NewCat.setShortDescription( cat.getShortDescription() );
			NewCat.setLongDescription( cat.getLongDescription() );
			// Link it to the parent category
			if ( parentCategory != null )
			{
				NewCat.setSuper_BusinessContainer( parentCategory );
			}

			// The BusinessCategory is stored on the record before caching, so later lookups by
			// path return it.
			cat.setBizCat( NewCat );
			// Add the category to a temp category cache
			// this will be used for exporting the new business glossary
			// using the interchange mechanism
			CategoryCache.add( cat );
			return NewCat;
		}
		else
		{
			return bc;
		}
	}

	/**
	 * Replaces '.' with '_' and ',', ';', '%' and '"' with spaces, then trims, so "Sales.Amt, %"
	 * becomes "Sales_Amt"; a null name throws NullPointerException.
	 */
	private String CleanUpName( String NameToClean )
	{
		String tmpName = null;

		tmpName = NameToClean.replace( '.', '_' );

		tmpName = tmpName.replace( ',', ' ' );

		tmpName = tmpName.replace( ';', ' ' );

		tmpName = tmpName.replace( '%', ' ' );

		tmpName = tmpName.replace( '\"', ' ' );

		tmpName = tmpName.trim();

		return tmpName;
	}

	/**
	 * Builds one nested category per non-empty namespace segment, with any "[...]" suffix dropped,
	 * under the configured top category when one is requested. For example, top "BI" with
	 * "/Sales/EMEA[1]" gives "BI/", "BI/Sales/" and "BI/Sales/EMEA/". Exclusions are not applied
	 * here, and the deepest category is returned.
	 */
	private BusinessCategory CreateModelNameSpaceCategories( String NameSpace ) throws Exception
	{
		println( "Create model name space categories of : " + NameSpace, null );

		BusinessCategory NewCat = null;
		BusinessCategory PreviousCat = null;

		// Reset for each model, so one model's namespace path never carries into the next.
		catPath = "";

		m_ParentCategory = null;
		if ( config.importToTopCategory() && m_ParentCategory == null )
		{
			if ( config.getTopCategoryName() == null )
			{
				// Importing into a top category requires its name, and the exception aborts the
				// whole build.
				throw new Exception( "The m_TopCategoryName is not provided in the INI file!" );
			}
			else
			{
				catPath = config.getTopCategoryName().trim() + "/";
				Category cat = new Category();
				cat.setCategoryName( config.getTopCategoryName() );
				cat.setFullPath( catPath );
				cat.setTopCategory( true );
				cat.setShortDescription( "Auto created top category using BIGlossaryBuilder" );
				cat.setLongDescription( "Auto created top category using BIGlossaryBuilder" );
				m_ParentCategory = CreateCategory( cat, null );
			}
		}

		PreviousCat = m_ParentCategory;

		String[] temp = null;
		String CatName = null;
		int ArrayMax = 0;

		if ( NameSpace == null )
		{
			// A null namespace returns null even when a top category was just created, so the
			// model category then gets no parent and is flagged as top.
			return null;
		}
		// Split the name space into its path parts
		temp = NameSpace.split( "/" );
		if ( temp != null )
		{
			ArrayMax = temp.length;

			for ( int x = 0; x < ArrayMax; x++ )
			{
				if ( temp[x] != null )
				{
					if ( !temp[x].equals( "" ) )
					{
						CatName = getCategoryName( temp[x] );
						catPath = catPath.trim() + CatName.trim() + "/";
						Category cat = new Category();
						cat.setCategoryName( CatName );
						cat.setShortDescription( "Category created from NameSpace: '" + NameSpace + "'" );
						cat.setLongDescription( "Category created from NameSpace: '" + NameSpace + "'" );
						// Without a configured top category, the first segment becomes a top
						// category.
						if ( PreviousCat == null )
						{
							cat.setTopCategory( true );
						}
						cat.setFullPath( catPath.trim() );
						PreviousCat = CreateCategory( cat, PreviousCat );
					}
				}
			}
		}

		NewCat = PreviousCat;
		return NewCat;
	}

	/**
	 * Returns the trimmed text before the first '[', or the whole trimmed text when there is none;
	 * "EMEA[2]" gives "EMEA" and "[2]" gives "".
	 */
	private String getCategoryName( String cats )
	{
		String tmp = null;
		String RetStr = "";
		int ArrayMax = 0;

		tmp = cats.trim();
		ArrayMax = tmp.length();

		for ( int x = 0; x < ArrayMax; x++ )
		{
			if ( tmp.charAt( x ) == '[' )
			{
				return RetStr;
			}
			else
			{
				RetStr = RetStr + tmp.charAt( x );
			}
		}

		return RetStr;
	}

	/**
	 * Exports the top categories with their closure and imports the resulting objects with the
	 * configured merge option. When no top category was cached, nothing is imported and the status
	 * is left as it was.
	 */
	@SuppressWarnings("deprecation")
	private void ImportBusinessGlossaryUsingGlossaryInterchange( BIGlossaryBuilderResult ret )
	{

		List importData = new ArrayList();
		GlossaryInterchangeImportOptions importOptions = new GlossaryInterchangeImportOptions();
		importOptions.setMergeOption( config.getMergeOption() );

		List modifiedImportData = null;
		XMetaImportExportFactory factory = XMetaImportExportFactory.eINSTANCE;
		AssetClosureRules rules = factory.createAssetClosureRules();
		GlobalDefaultClosureRule globalDefault = factory.createGlobalDefaultClosureRule();
		// Contained and mandatory objects are exported in full, while other referenced objects
		// become link points.
		globalDefault.setContainedObjectDefault( ClosureAction.INCLUDE_LITERAL );
		globalDefault.setMandatoryObjectDefault( ClosureAction.INCLUDE_LITERAL );
		globalDefault.setReferencedObjectDefault( ClosureAction.LINKPOINT_LITERAL );
		rules.setGlobalDefaultRule( globalDefault );
		// Term classification references are followed, so the objects they point to are included
		// rather than linked.
		ForwardReferenceRule hasClassification = factory.createForwardReferenceRule();
		hasClassification.setEReference( GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_Has_Classification() );
		hasClassification.setTargetObjectAction( ClosureAction.INCLUDE_LITERAL );
		rules.getForwardReferenceRules().add( hasClassification );
		AssetExportOptions options = new AssetExportOptions();
		options.setAssetClosureStrategy( new RuleDrivenClosureStrategy( rules ) );

		/*
		 * We need to add all of the top categories to this list
		 */
		if ( AddTopBGCategories( importData ) )
		{
			try
			{
				try
				{
					println( "Exporting Business Glossary Objects...", null );
					// An export exception is only logged, which leaves modifiedImportData null for
					// the import call below.
					modifiedImportData = m_assetExportClient.createEObjectExportData( importData, options ).getEObjects();
				}
				catch ( Exception e )
				{
					println( "Exception in ExportClient.createEObjectExportData .. ", e );
				}
			}
			catch ( Throwable e )
			{
				throw e;
			}

			try
			{
				ret.setImportResult( m_interchangeImport.importEObjects( modifiedImportData, importOptions ) );
				// The build status is taken from the import result itself.
				ret.setStatus( ret.getImportResult().getResult() );
				println( "Import Results", null );
				println( "==============", null );
				println( "CreatedCategoriesCount: " + ret.getImportResult().getCreatedCategoriesCount(), null );
				println( "CreatedTermsCount: " + ret.getImportResult().getCreatedTermsCount(), null );
				println( "DeletedCategoriesCount: " + ret.getImportResult().getDeletedCategoriesCount(), null );
				println( "UpdatedCategoriesCount: " + ret.getImportResult().getUpdatedCategoriesCount(), null );
				println( "UpdatedTermsCount: " + ret.getImportResult().getUpdatedTermsCount(), null );
			}
			catch ( IllegalInterchangeMappingFileException e )
			{
				// A mapping-file error is only logged, and the status stays as it was before the
				// import.
				println( "Import Illegal Interchange file error  occured  : " + e.getMessage(), null );
			}
			catch ( GlossaryInterchangeFatalException e )
			{
				println( "Import fatal error occured  : " + e.getMessage(), null );
				ret.setStatus( BIGlossaryBuilderResult.FAILURE );
			}
		}
	}

	/**
	 * Adds the BusinessCategory of each cached top category and reports whether there was at least
	 * one; nested categories travel with them through the export closure.
	 */
	private boolean AddTopBGCategories( List importData )
	{
		boolean tmpReturn = false;
		Category cat = null;

		for ( int x = 0; x < CategoryCache.size(); x++ )
		{
			cat = (Category) CategoryCache.get( x );
			if ( cat.getTopCategory() )
			{
				importData.add( cat.getBizCat() );
				tmpReturn = true;
			}
		}
		return tmpReturn;
	}

	/**
	 * Returns null when the factory throws ServiceException.
	 */
	private IAssetExportClient getAssetExoprtClient()
	{
		IAssetExportClient client = null;
		try
		{
			client = AssetImportExportClientFactory.createAssetExportClient();
		}
		catch ( ServiceException exc )
		{
			println( "Error Occured : " + exc.getMessage(), exc );
		}
		return client;
	}

	// REMEMBER THIS CREATES A BUSINESS CATEGORY NOT A REPOSITORY WHICH IS
	// DIFFERENT
	private BusinessCategory CreateOLAPCollectionNameSpaceCategories( String NameSpace, BusinessCategory bc )
	{
		// Paths start at BaseMemberPath and add one level per non-empty namespace segment, with
		// any "[...]" suffix dropped. Example: "Top/Sales/Cube1/" with "Dims/Time" yields
		// "Top/Sales/Cube1/Dims/" then "Top/Sales/Cube1/Dims/Time/". Returns the category of the
		// last segment only, bc when the namespace is null, or null when that segment is excluded,
		// and leaves catMPath at the last path for CreateCollectionCategory.
		BusinessCategory NewCat = null;
		String[] temp = null;
		String CatName = null;
		int ArrayMax = 0;

		// Reset for each collection, so every collection's namespace path starts under the current
		// model.
		catMPath = BaseMemberPath.trim();
		if ( NameSpace == null )
		{
			return bc;
		}
		println( "Creating OLAPCollection NameSpace Categories : " + NameSpace, null );
		temp = NameSpace.split( "/" );
		if ( temp != null )
		{
			ArrayMax = temp.length;

			for ( int x = 0; x < ArrayMax; x++ )
			{
				if ( temp[x] != null )
				{
					if ( !temp[x].equals( "" ) )
					{
						CatName = getCategoryName( temp[x] );

						catMPath = catMPath.trim() + CatName.trim() + "/";
						if ( CreateThisCategory( catMPath.trim() ) )
						{
							Category cat = new Category();
							cat.setCategoryName( CatName );
							cat.setLongDescription( "Category created from NameSpace: '" + NameSpace + "'" );
							cat.setShortDescription( "Category created from NameSpace: '" + NameSpace + "'" );
							cat.setFullPath( catMPath.trim() );

							// The first created segment hangs under bc, and each later one under
							// the previous segment.
							NewCat = CreateCategory( cat, NewCat == null ? bc : NewCat );
						}
						else
						{
							// A deeper path starts with the excluded one, so every later segment
							// is excluded too and the method returns null.
							NewCat = null;
						}
					}
				}
			}
		}
		return NewCat;
	}

	/**
	 * <code>createPreviewStream</code> the function creates a buffer that will
	 * be used to write preview contents
	 */
	private void createPreviewStream()
	{
		String line = null;
		previewOutputStream = new ByteArrayOutputStream();
		previewWriter = new PrintWriter( previewOutputStream );

		println( "Creating preview buffer ", null );

		// The header names match, in order, the fields written for each member in getOLAPMembers.
		if ( config.firstRowColumnNames() )
		{
			line = "FullPath" + config.getBusinessGlossaryPreviewFileDelimeter() + "ModelNameSpace" + config.getBusinessGlossaryPreviewFileDelimeter() + "ModelName" + config.getBusinessGlossaryPreviewFileDelimeter() + "OLAPCollectionNameSpace" + config.getBusinessGlossaryPreviewFileDelimeter() + "OLAPCollectionName" + config.getBusinessGlossaryPreviewFileDelimeter() + "OLAPMemberName" + config.getBusinessGlossaryPreviewFileDelimeter() + "SQLType" + config.getBusinessGlossaryPreviewFileDelimeter() + "OLAPMemberType" + config.getBusinessGlossaryPreviewFileDelimeter() + "ShortDescription" + config.getBusinessGlossaryPreviewFileDelimeter() + "LongDescription";
		}
		// Only write the header row when one was built
		if ( line != null )
		{
			previewWriter.println( line );
		}
	}

	/**
	 * <code>now</code> return a string of time
	 * 
	 * @param dateFormat
	 *            the SimpleDateFormat pattern to use
	 * @return the current time formatted with the given pattern
	 */
	private String now( String dateFormat )
	{
		Calendar cal = Calendar.getInstance();
		// A new formatter is created on each call; the month name follows the JVM's default
		// locale.
		SimpleDateFormat sdf = new SimpleDateFormat( dateFormat );
		return sdf.format( cal.getTime() );
	}

	/**
	 * <code>openDupStream</code> opens the buffer that collects duplicate terms
	 */
	private void openDupStream()
	{
		println( "Open duplicate Terms stream ..", null );
		outDupStream = new ByteArrayOutputStream();
		outDup = new PrintWriter( outDupStream );
		// These header lines come before any duplicate entries written by isDuplicateTerm.
		outDup.println( "Duplicate Terms File." );
		outDup.println( "BIGlossaryBuilder " + VERSION );
		outDup.println( "Start Time: " + now( "MMMMM dd, yyyy hh:mm:ss aaa" ) );
		outDup.println( "" );
	}

	/**
	 * <code>millisecondsToString</code> formats a duration as hh:mm:ss.mmm
	 * 
	 * @param time
	 *            the duration in milliseconds
	 * @return the formatted duration
	 */
	private String millisecondsToString( long time )
	{
		// For example, 3723045 ms gives 045 milliseconds, 3 seconds, 2 minutes and 1 hour, which
		// formats as "01:02:03.045".
		int milliseconds = (int) (time % 1000);
		int seconds = (int) ((time / 1000) % 60);
		int minutes = (int) ((time / (1000 * 60)) % 60);
		// Hours are taken modulo 24, so a run of a day or more wraps around.
		int hours = (int) ((time / (1000 * 60 * 60)) % 24);
		String millisecondsStr = (milliseconds < 10 ? "00" : (milliseconds < 100 ? "0" : "")) + milliseconds;
		String secondsStr = (seconds < 10 ? "0" : "") + seconds;
		String minutesStr = (minutes < 10 ? "0" : "") + minutes;
		String hoursStr = (hours < 10 ? "0" : "") + hours;
		return new String( hoursStr + ":" + minutesStr + ":" + secondsStr + "." + millisecondsStr );
	}
}
