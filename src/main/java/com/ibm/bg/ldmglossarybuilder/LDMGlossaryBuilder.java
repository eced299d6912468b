/*
 * Builds a business glossary from the logical data models held in the metadata repository. Once
 * attached to the repository, it queries logical models and turns each model into a category, each
 * entity into a term, and each subject area into a subcategory that also references that area's
 * terms. It then either imports the result through glossary interchange or writes a delimited
 * preview. Calls run in order: build, attachedToXMeta, buildGlossary, processLogicalModles, then
 * cleanUp. The descriptors, handlers and visited map set up during processing are shared fields
 * that the later import, preview and cleanup steps read.
 */
package com.ibm.bg.ldmglossarybuilder;

import ASCLModel.ASCLLogicalModel.ASCLLogicalModelPackage;
import ASCLModel.ASCLLogicalModel.Entity;
import ASCLModel.ASCLLogicalModel.LogicalConstruct;
import ASCLModel.ASCLLogicalModel.LogicalModel;
import ASCLModel.ASCLLogicalModel.SubjectArea;

import GlossaryExtensions.BusinessTerm;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.InsightFactory;
import com.ascential.xmeta.util.XMetaUtils;
import com.ibm.bg.importexport.archive.GlossaryInterchangeImport;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;
import com.ibm.xmeta.client.importexport.AssetExportOptions;
import com.ibm.xmeta.client.importexport.AssetImportExportClientFactory;
import com.ibm.xmeta.client.importexport.IAssetExportClient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class LDMGlossaryBuilder
{
	private AuthenticationService authenticationService = null;
	private ASBSession session = null;

	/**
	 * Shared factory singleton, used only to create the two class descriptors for categories and
	 * terms.
	 */
	private InsightFactory insightFactory_ = InsightFactory.eINSTANCE;
	private ISandboxClient sandboxClient = null;

	/**
	 * Created lazily in attachedToXMeta only when still null, and released in cleanUp.
	 */
	private GlossaryInterchangeImport glossaryInterchangeImport;
	private IAssetExportClient assetExportClient;
	ArrayList<String> modelsToProcess = null;
	ArrayList<String> categoriesToExclude = null;

	/**
	 * Stays null unless preview mode ran createPreviewStream; cleanUp treats a non-null
	 * previewWriter as the signal to hand the buffered bytes to the result.
	 */
	private ByteArrayOutputStream previewOutputStream = null;
	private PrintWriter previewWriter = null;

	/**
	 * Wall-clock milliseconds, taken on attach and in cleanUp, used for the elapsed-time log line.
	 */
	private long startTime = 0;
	private long endTime = 0;
	/** The configuration for this import */
	private LDMGlossaryBuilderConfig config;

	/**
	 * Created once per run in processLogicalModles, handed to the handlers, and later added to the
	 * import data by getCAttributes.
	 */
	private CustomAttributeDef categoryCustomAttribDef;
	private CustomAttributeDef termCustomAttribDef;
	private ClassDescriptor catClassDescriptor;
	private ClassDescriptor termClassDescriptor;

	/**
	 * Both handlers keep maps of what they created; terms are looked up by the repository object
	 * id of their source construct.
	 */
	private TermHandler termHandler;
	private CategoryHandler categoryHandler;

	/**
	 * Keyed by logical model repository id; the stored value is always Integer 1, so only key
	 * presence matters.
	 */
	private Map visitedLogicalModels;

	/**
	 * Sample-config mode returns before any log stream or repository work. If attaching fails,
	 * cleanUp is skipped and the status is left as the result object had it; once attached,
	 * cleanUp always runs, even after a Throwable that set FAILURE.
	 */
	public LDMGlossaryBuilderResult build( )
	{
		LDMGlossaryBuilderResult ret = new LDMGlossaryBuilderResult( );
		if( config.isGenerateSampleConfigFile() )
		{
			generateSampleConfig( ret );
			return ret;
		}

		// Opened before attaching so the version, start time and attach messages are logged too.
		Utils.createLogStream();
		if( attachedToXMeta() )
		{
			try
			{
				buildGlossary( ret );
			}
			catch( Throwable e )
			{
				Utils.println( "Error Occured : ", e );
				e.printStackTrace();
				ret.setStatus( LDMGlossaryBuilderResult.FAILURE );
			}
			cleanUp( ret );
		}
		return ret;
	}

	public LDMGlossaryBuilder( LDMGlossaryBuilderConfig config )
	{
		this.config = config;
	}

	/**
	 * Records the start time and initializes the XMeta and EMF runtimes before creating any
	 * client. It returns false, after logging, on a null client or any exception.
	 */
	private boolean attachedToXMeta()
	{
		Utils.println( "LDMGlossaryBuilder V2.0" );
		Utils.println( "Start Time: " + now( "MMMMM dd, yyyy hh:mm:ss aaa" ) );
		startTime = System.currentTimeMillis();
		try
		{
			Utils.println( "Attaching to the XMeta Repository..." );
			XMetaUtils.initializeXMetaRuntime();
			XMetaUtils.initializeEMFRuntime();

			sandboxClient = CoreRepositoryClientFactory.createSandboxClient();

			if( sandboxClient == null )
			{
				Utils.println( "Error creating the SandBoxClient..." );
				return false;
			}

			assetExportClient = getAssetExoprtClient();

			if( assetExportClient == null )
			{
				Utils.println( "Error creating the AssetExportClient .. " );
				// The sandbox client is released here because build skips cleanUp whenever this
				// method returns false.
				sandboxClient.release();
				return false;
			}

			if( glossaryInterchangeImport == null )
			{
				glossaryInterchangeImport = new GlossaryInterchangeImport();
			}

			return true;
		}
		catch( Exception e )
		{
			Utils.println( "Error in 'AttachToXMeta'...", e );
			return false;
		}
	}

	/**
	 * Releases in this order: sandbox client, interchange import, logout, preview buffer, then
	 * timing and log close. Any Throwable here ends the JVM with exit status 1.
	 */
	private void cleanUp( LDMGlossaryBuilderResult ret )
	{
		try
		{
			Utils.println( "Cleaning up..." );

			//disconnect first
			Utils.println( "Disconnecting from the XMeta Repository..." );
			if( sandboxClient != null )
				sandboxClient.release();

			if( glossaryInterchangeImport != null )
				glossaryInterchangeImport.release( false );

			//logout of the metadata server
			Utils.println( "Logging out of XMeta Repository..." );
			if( session != null )
				authenticationService.logout();

			if( previewWriter != null )
			{
				// The writer is closed first so its buffered characters reach the byte stream
				// before toByteArray copies them; closing a ByteArrayOutputStream leaves its bytes
				// readable.
				previewWriter.close();
				previewOutputStream.close();
				ret.setImportPreview( previewOutputStream.toByteArray() );
			}

			endTime = System.currentTimeMillis();

			Utils.println( "End Time: " + now( "MMMMM dd, yyyy hh:mm:ss aaa" ) );
			Utils.println( "Elapsed Time: " + millisecondsToString( endTime - startTime ) );
			Utils.println( "Done..." );

			Utils.close( ret );
		}
		catch( Throwable t )
		{
			Utils.println( "Exception thrown in method 'CleanUp'...", t );
			System.exit( 1 );
		}
	}

	private void buildGlossary( LDMGlossaryBuilderResult ret ) throws Throwable
	{
		Utils.println( "Starting to BuildGlossary " );

		// The model list must be loaded into the config before isToProcessThisModel is consulted
		// during processing.
		config.loadModelsToProcess( config.getModelsToProcess() );

		processLogicalModles( ret );
	}

	/**
	 * Depth-first walk: the model becomes a category under parent, and a null category from the
	 * handler skips the model and its whole subtree. Entities are turned into terms before subject
	 * areas, because processSAChildren can only find terms that already exist in the term map.
	 */
	private void processLogicalModelsRecursive( LogicalModel lm, Category parent ) throws Exception
	{
		Utils.println( "Processing LogicalModel: '" + lm.getName() + "'" );
		Category cat = categoryHandler.createCategoryObject( lm, parent );

		if( cat != null )
		{
			// each logical model is expanded only once
			String rid = lm.get_xmeta_repos_object_id();
			if( visitedLogicalModels.containsKey( rid ) )
				return;
			processLMChildren( lm, cat );
			EList subjectAreas = lm.getHas_SubjectArea();
			if( subjectAreas != null )
			{

				for( Object object : subjectAreas )
				{
					SubjectArea sa = (SubjectArea)object;

					Category saCategory = categoryHandler.createCategoryObject( sa, cat );
					if( saCategory != null )
					{
						// Links existing terms to the subject-area category; no new terms are
						// created for the subject area.
						processSAChildren( sa, saCategory );
					}
				}
			}

			// The mark is placed before recursing into sub-models, so a sub-model chain that leads
			// back to this model stops at the visited check.
			visitedLogicalModels.put( lm.get_xmeta_repos_object_id(), new Integer( 1 ) );
			EList childrenLM = lm.getHasSub_LogicalModel();
			for( Object object : childrenLM )
			{
				LogicalModel childLm = (LogicalModel)object;
				processLogicalModelsRecursive( childLm, cat );
			}
		}
	}

	/**
	 * Creates the descriptors, attribute definitions and both handlers, plus a fresh visited map,
	 * for this run, with every top-level model placed under one super category. It ends with
	 * either the interchange import or the preview buffer, never both.
	 */
	private void processLogicalModles( LDMGlossaryBuilderResult ret ) throws Throwable
	{
		Object rows[];
		LogicalModel lm;
		String query;

		Utils.println( "Starting to process Logical Models... " );

		catClassDescriptor = createClassDescriptor( GlossaryModelConstants.BUSINESS_CATEGORY );
		termClassDescriptor = createClassDescriptor( GlossaryModelConstants.BUSINESS_TERM );

		categoryCustomAttribDef = createCustomAttributeDef( catClassDescriptor, "Logical Model Src Info" );
		termCustomAttribDef = createCustomAttributeDef( termClassDescriptor, "Logical Model Src Info" );

		termHandler = new TermHandler( config, termCustomAttribDef );
		categoryHandler = new CategoryHandler( config, categoryCustomAttribDef );

		visitedLogicalModels = new HashMap();

		Category superParentCategory = categoryHandler.createSuperCategory();
		// With "*" only models that are not sub-models of another are fetched, and recursion
		// reaches the rest. Otherwise all models are fetched and filtered by name, so a configured
		// name can match a nested model directly.
		if( config.getModelsToProcess().equals( "*" ) )
		{
			query = "select x from x in LogicalModel where x->isSubOf_LogicalModel = null";
		}
		else
		{
			query = "select x from x in LogicalModel";
		}
		rows = Utils.execXMQL( ASCLLogicalModelPackage.eINSTANCE.getNsURI(), query, QueryOptions.ROOT_ONLY, sandboxClient );

		for( Object lmObject : rows )
		{
			lm = (LogicalModel)lmObject;
			if( config.isToProcessThisModel( lm.getName() ) )
			{
				processLogicalModelsRecursive( lm, superParentCategory );
			}
		}

		// In preview mode nothing is written to the repository; the status is SUCCESS here and the
		// preview bytes are attached later in cleanUp.
		if( !config.createBusinessGlossaryPreview() )
		{
			importBusinessGlossaryUsingGlossaryInterchange( ret );
		}
		else if( config.createBusinessGlossaryPreview() )
		{
			Utils.println( "Preparing the preview is done sucessfully . " );
			createPreviewStream();
			ret.setStatus( LDMGlossaryBuilderResult.SUCCESS );
		}
	}

	/**
	 * Only Entity instances among the model's contained constructs become terms under cat; every
	 * other construct kind is skipped. A null model adds nothing.
	 */
	private void processLMChildren( LogicalModel lm, Category cat ) throws Exception
	{
		EList collections = null;
		Entity entity = null;
		if( lm != null )
		{
			Utils.println( "Getting the collection of the model ... " + lm.getName() );
			collections = lm.getContains_LogicalConstruct();

			for( Object object : collections )
			{
				if( !(object instanceof Entity) )
				{
					continue;
				}
				entity = (Entity)object;
				termHandler.createModelTerm( entity, cat );
			}
		}
	}

	/**
	 * For each construct the subject area includes, it finds the term built earlier from the same
	 * repository id and adds the subject-area category to the categories referencing that term.
	 * Constructs with no term, such as non-entities, are skipped. It returns true whenever the
	 * collection is non-empty, even if no term matched.
	 */
	private boolean processSAChildren( SubjectArea sa, Category parentSACategory )
	{
		EList collection = sa.getIncludes_LogicalConstruct();
		if( collection != null && collection.size() > 0 )
		{
			BusinessTerm bt = null;
			EList relatedCategories = null;
			Map termMap = termHandler.getAssetMap();
			for( Object object : collection )
			{
				LogicalConstruct lc = (LogicalConstruct)object;
				bt = (BusinessTerm)termMap.get( lc.get_xmeta_repos_object_id() );
				if( bt != null )
				{
					relatedCategories = bt.getReferencedBy_BusinessCategory();
					relatedCategories.add( parentSACategory.getBizCat() );
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Describes a class of the GlossaryExtensions model by class name, model name and model URI.
	 */
	private ClassDescriptor createClassDescriptor( String className )
	{
		ClassDescriptor classDescriptor = insightFactory_.createClassDescriptor();
		classDescriptor.setClassName( className );
		classDescriptor.setModelName( "GlossaryExtensions" );
		classDescriptor.setModelURI( "http:///2.0/GlossaryExtensions.ecore" );

		return classDescriptor;
	}

	/**
	 * String-typed attribute definition whose name and second label argument are both the given
	 * name; categories and terms each get one called "Logical Model Src Info".
	 */
	private CustomAttributeDef createCustomAttributeDef( ClassDescriptor descriptor, String name )
	{
		CustomAttributeDef customAttribDef = GlossaryModelUtils.createCustomAttributeDef( name, descriptor,
				"String", name, null );
		return customAttribDef;
	}

	/**
	 * The import runs only when at least one top category exists; otherwise nothing is imported
	 * and the status is left unchanged. The merge option comes from the config. Mapping-file and
	 * fatal interchange errors set FAILURE, and other exceptions reach the catch in build.
	 */
	private void importBusinessGlossaryUsingGlossaryInterchange( LDMGlossaryBuilderResult ret )
	{
		List<EObject> importData = new ArrayList<EObject>();

		GlossaryInterchangeImportOptions importOptions;

		try
		{
			importOptions = new GlossaryInterchangeImportOptions();

			importOptions.setMergeOption( config.getMergeOption() );

			if( addTopBGCategories( importData ) )
			{
				List modifiedImportData = null;
				try
				{
					Utils.println( "Exporting Business Glossary Objects..." );
					// The closure rule pulls in contained and mandatory objects, so listing only
					// the top categories is enough to carry their child categories and terms into
					// the export.
					modifiedImportData = assetExportClient.createEObjectExportData( importData,
							AssetExportOptions.CLOSURE_RULES_INCLUDE_CONTAINED_AND_MANDATORY ).getEObjects();
				}
				catch( Exception e )
				{
					Utils.println( "Exception in ExportClient.createEObjectExportData .. ", e );
				}

				ret.setImportResult( glossaryInterchangeImport.importEObjects( modifiedImportData, importOptions ) );
				// The interchange result's own status becomes the overall result status.
				ret.setStatus( ret.getImportResult().getResult() );
				Utils.println( "Import Results" );
				Utils.println( "==============" );
				Utils.println( "CreatedCategoriesCount: " + ret.getImportResult().getCreatedCategoriesCount() );
				Utils.println( "CreatedTermsCount: " + ret.getImportResult().getCreatedTermsCount() );
				Utils.println( "DeletedCategoriesCount: " + ret.getImportResult().getDeletedCategoriesCount() );
				Utils.println( "UpdatedCategoriesCount: " + ret.getImportResult().getUpdatedCategoriesCount() );
				Utils.println( "UpdatedTermsCount: " + ret.getImportResult().getUpdatedTermsCount() );
			}
		}
		catch( IllegalInterchangeMappingFileException e )
		{
			Utils.println( "Import Illegal Interchange file error  occured  : " + e.getMessage() );
			ret.setStatus( LDMGlossaryBuilderResult.FAILURE );
		}
		catch( GlossaryInterchangeFatalException e )
		{
			Utils.println( "Import fatal error occured  : " + e.getMessage() );
			ret.setStatus( LDMGlossaryBuilderResult.FAILURE );
		}
	} // End importBusinessGlossaryUsingGlossaryInterchange method.

	/**
	 * Only top categories are listed because the export closure brings in their contents.
	 * Classifications, when enabled and present, and all custom attribute objects are appended
	 * regardless, but the return value reflects only whether a top category was found.
	 */
	private boolean addTopBGCategories( List<EObject> importData )
	{
		boolean tmpReturn = false;
		Category cat = null;
		Map categoryCache = categoryHandler.getCategoryCache();
		Set keys = categoryCache.keySet();
		for( String string : (Set<String>)keys )
		{
			cat = (Category)categoryCache.get( string );
			if( cat != null && cat.getTopCategory() )
			{
				importData.add( cat.getBizCat() );
				tmpReturn = true;
			}
		}

		if( config.classifyMemberTargetSource() && ( termHandler.getClassifications() != null ) )
			importData.addAll( termHandler.getClassifications() );

		importData.addAll( getCAttributes() );

		return tmpReturn;
	}

	/**
	 * Collects the non-null descriptors and definitions first, then every non-null attribute value
	 * from the term handler followed by the category handler.
	 */
	private List<EObject> getCAttributes()
	{
		List<EObject> caData = new ArrayList<EObject>();

		if( catClassDescriptor != null )
			caData.add( catClassDescriptor );
		if( categoryCustomAttribDef != null )
			caData.add( categoryCustomAttribDef );
		if( termClassDescriptor != null )
			caData.add( termClassDescriptor );
		if( termCustomAttribDef != null )
			caData.add( termCustomAttribDef );

		CustomAttributeVal catVal = null;
		Map custAttribValCache = termHandler.getCustAttribValMap();
		Set keys = custAttribValCache.keySet();
		for( String string : (Set<String>)keys )
		{
			catVal = (CustomAttributeVal)custAttribValCache.get( string );
			if( catVal != null )
				caData.add( catVal );
		}
		custAttribValCache = categoryHandler.getCustAttribValMap();
		keys = custAttribValCache.keySet();
		for( String string : (Set<String>)keys )
		{
			catVal = (CustomAttributeVal)custAttribValCache.get( string );
			if( catVal != null )
				caData.add( catVal );
		}
		return caData;
	}

	/**
	 * On a ServiceException it prints the exception and its cause and returns null, which
	 * attachedToXMeta treats as failure.
	 */
	private IAssetExportClient getAssetExoprtClient()
	{
		IAssetExportClient client = null;

		try
		{
			client = AssetImportExportClientFactory.createAssetExportClient();
		}

		//the client could not be constructed
		catch( ServiceException exc )
		{
			exc.printStackTrace();
			Throwable cause = exc.getCause();
			if( cause != null )
				cause.printStackTrace();
		}
		return client;
	}

	/**
	 * Writes the category rows, two blank lines, then the term rows, each section optionally
	 * headed by a column-name row. With delimiter "," the category header is four names followed
	 * by five commas, giving nine fields, the same width as the nine-name term header. The writer
	 * is left open here for cleanUp to close.
	 */
	private void createPreviewStream()
	{
		String line = null;
		previewOutputStream = new ByteArrayOutputStream();
		previewWriter = new PrintWriter( previewOutputStream );

		Utils.println( "Creating preview buffer " );
		if( config.firstRowColumnNames() )
		{
			line = "CATEGORY NAME" + config.getBusinessGlossaryPreviewFileDelimeter() + "PARENT CATEGORY"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "SHORT DESCRIPTION"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "LONG DESCRIPTION"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + config.getBusinessGlossaryPreviewFileDelimeter()
					+ config.getBusinessGlossaryPreviewFileDelimeter() + config.getBusinessGlossaryPreviewFileDelimeter()
					+ config.getBusinessGlossaryPreviewFileDelimeter();
			previewWriter.println( line );
		}

		categoryHandler.addCategoriesToPreview( previewWriter, config.getBusinessGlossaryPreviewFileDelimeter() );
		previewWriter.println();
		previewWriter.println();

		if( config.firstRowColumnNames() )
		{
			line = "TERM NAME" + config.getBusinessGlossaryPreviewFileDelimeter() + "PARENT CATEGORY"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "SHORT DESCRIPTION"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "LONG DESCRIPTION"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "USAGE"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "EXAMPLE"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "STATUS"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "IS MODIFIER"
					+ config.getBusinessGlossaryPreviewFileDelimeter() + "TYPE";
			previewWriter.println( line );
		}

		termHandler.addTermsToPreview( previewWriter, config.getBusinessGlossaryPreviewFileDelimeter() );

	}

	/**
	 * Formats the current local time with the given SimpleDateFormat pattern.
	 */
	private String now( String dateFormat )
	{
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat( dateFormat );
		return sdf.format( cal.getTime() );
	}

	/**
	 * Example: 3723004 ms gives 4 ms, 3 s, 2 min and 1 h, printed as "01:02:03.004". Hours wrap at
	 * 24, so 25 hours prints as "01".
	 */
	private String millisecondsToString( long time )
	{
		int milliseconds = (int)( time % 1000 );
		int seconds = (int)( ( time / 1000 ) % 60 );
		int minutes = (int)( ( time / ( 1000 * 60 ) ) % 60 );
		int hours = (int)( ( time / ( 1000 * 60 * 60 ) ) % 24 );

		String millisecondsStr = ( ( milliseconds < 10 ) ? "00" : ( ( milliseconds < 100 ) ? "0" : "" ) ) + milliseconds;
		String secondsStr = ( ( seconds < 10 ) ? "0" : "" ) + seconds;
		String minutesStr = ( ( minutes < 10 ) ? "0" : "" ) + minutes;
		String hoursStr = ( ( hours < 10 ) ? "0" : "" ) + hours;

		return new String( hoursStr + ":" + minutesStr + ":" + secondsStr + "." + millisecondsStr );
	}

	/**
	 * Copies the bundled sample ini resource line by line, ending each line with the platform line
	 * separator. On any error it logs, and the sample config is not set.
	 */
	private void generateSampleConfig( LDMGlossaryBuilderResult ret )
	{
		try
		{
			InputStream in = LDMGlossaryBuilder.class.getClassLoader().getResourceAsStream(
					"resources/LDMGlossaryBuilder.ini" );

			BufferedReader reader = new BufferedReader( new InputStreamReader( in ) );

			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			PrintWriter out = new PrintWriter( outStream );
			String line = null;

			while( ( line = reader.readLine() ) != null )
			{
				out.write( line );
				out.write( System.getProperty( "line.separator" ) );
			}
			in.close();
			// The PrintWriter buffers internally, so it is flushed before the byte array is taken.
			out.flush();
			outStream.close();

			ret.setSampleConfig( outStream.toByteArray() );
		}
		catch( Throwable e )
		{
			Utils.println( "Error Occured : ", e );
			e.printStackTrace();
		}
	}
}
