/*
 * Keeps process-wide tuning limits for metadata analysis in static fields, loaded from a
 * properties file found on the classpath, with system properties overriding it key by key. The
 * static initializer runs update() first. Later calls re-read at most once per poll interval, and
 * only when the file's modification time has changed. If the file cannot be located as a regular
 * file or cannot be read, the same resource is loaded as a classpath stream instead. The RID rules
 * near the end use the loaded thresholds and a class's physical subclass count to choose chunk
 * sizes and to decide when a RID condition can be left out.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.ibm.is.vr.client.impl.VRDeploymentException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Holds various analysis settings. They are read from the properties file analysis.properties,
 * and system properties override the values in the file.
 * 
 * The config file is checked for modifications on update(), at most every POLL_INTERVAL_SECONDS seconds.
 */
public class MDHeuristics
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
	private static final Logger LOGGER = ULog.getLogger( MDHeuristics.class );
	/**
	 * Absolute resource path, so it resolves from the classpath root; getConfigFile and the
	 * fallback in readParamsFromConfigFile both use it.
	 */
	private static final String REL_CONFIG_FILE_PATH = "/settings/analysis.properties";
    /**
     * getSystemSetting passes this pattern and the lowercased application name to
     * StringUtil.applyPattern, then appends the property name, so every override key shares one
     * per-application prefix.
     */
    private static final String SYSTEM_PROPERTY_PREFIX = "com.ibm.is.{0}.";
	/**
	 * Cached on the first call to getConfigFile and never reset, so the classpath lookup happens
	 * once per class loader.
	 */
	private static File fConfigFile;
	/**
	 * Starts at 0, so the first update() call always passes the interval check and reads the
	 * configuration.
	 */
	private static long fLastUpdateMillis = 0;
	/**
	 * A value of 0 means no file has been read yet, which is why the "Old:" dump is skipped on the
	 * first read.
	 */
	private static long fLastFileModifiedMillis = 0;
	/**
	 * Reloaded from the properties like the other limits, so a new interval takes effect from the
	 * poll after it is read. update() multiplies it by 1000 in int arithmetic.
	 */
	private static int POLL_INTERVAL_SECONDS = 60;
	/**
	 * The initializers of these non-final fields are the values setParams passes as fallbacks.
	 * Once a reload succeeds, each field holds the configured value.
	 */
	static int FILL_REQUEST_BATCH_SIZE = 500;
    /**
     * Besides being a field default, this is the fixed fallback for maxInMemorySortingRecords on
     * every reload, whatever value that field held before.
     */
    public static final int DEFAULT_IN_MEMORY_SORTING_RECORDS  = 200000;
	public static int MAX_PATH_COUNT = 10000;
	private static int maxCharsPerAttrInAssetPage = 8000;
	private static int maxTextLinesPerAttrValueInAssetPage = 9;
	private static int fileStoreThreshold = 2000;
	private static int maxObjectsInMemory = DEFAULT_IN_MEMORY_SORTING_RECORDS;
	private static int maxInMemorySortingRecords = DEFAULT_IN_MEMORY_SORTING_RECORDS;
	private static int maxRawQueryResultRowsInServerMemory = 5000;
	public static int maxVisibleGraphNodes = 50;
	static int MAX_RID_COUNT_WHEN_MANY_SUBCLASSES = 256;
	public static int MAX_RID_COUNT_WHEN_FEW_SUBCLASSES = 256;
	static int MAX_RID_COUNT_FOR_ALWAYS_RIDS = 64;
	static double MIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND = 0.8;
	static int LARGE_PHYSICAL_SUBCLASS_COUNT = 20;
	static int xmetaResultFetchSize = 1024;
	static boolean useXmetaPaging = false;
	private static int maxSubclassTablesInJoin = 10;
	/**
	 * Raw set of model names built by parseModelsWithMismatch. It stays null until setParams first
	 * runs, which the static block ensures before any accessor is reached.
	 */
	private static Set fModelsWithMismatch;
	private static int maxRepresentationChars = 100000;
	private static String truncationEllipse = "...";
	private static int minPhysRefCountForLoadingFullObjects = 200000;
	private static int maxObjectsPerRefInAssetPage = 25;
	private static int maxObjectsPerRefInSearchResults = 25;
	private static int maxRowsInSearchResultSheet = 10000;
	/**
	 * Not read by setParams and not shown by dumpParameters; this value and
	 * queryResultRecommendedBatchSize change only through their initializers.
	 */
	private static int maxItemsSQLInStatement = 500;
	private static int queryResultRecommendedBatchSize = 1000;
	private static boolean usingSubselectForSubclassFiltering = false;
	private static boolean matchViewCustomAttributePropertiesByName = false;
	/**
	 * Stored and returned as a single comma-separated string; nothing in this class splits it.
	 */
	private static String namesOfNonAbstractableClasses =
		"ASCLModel.Database,DataStageX.DSJobDef,ASCLBI.OLAPModel,ASCLBI.ReportDef,MwbExtensions.MappingDoc,fasttrack.MappingSpecification";

	/**
	 * Must stay below all field initializers, because static initialization runs in textual order.
	 * If it ran earlier, the initializers would overwrite the values update() had loaded.
	 */
	static
	{
		// Any exception that escapes here, such as a NumberFormatException from the double parse
		// in setParams, fails class initialization.
		update();
	}

    /**
	 * This call updates the params periodically but very minimal overhead is incurred for
	 * looking at the system time-stamps.
	 */
	public static synchronized void update()
	{
		// Synchronization on the class keeps concurrent callers from reading the file twice within
		// one interval. With a 60-second interval, a call 30 s after the last read returns at
		// once, and one 61 s after it reads again.
		long currentMillis = System.currentTimeMillis();
		if ( currentMillis - fLastUpdateMillis > POLL_INTERVAL_SECONDS * 1000 )
		{
			// The timestamp is recorded before reading, so a failed read is not retried until the
			// next interval.
			fLastUpdateMillis = currentMillis;
			readParamsFromConfigFile();
		}
	}

	private static void readParamsFromConfigFile()
	{
        try
        {
            File configFile = getConfigFile();
            // Compared for inequality rather than order, so an older file copied over the current
            // one still triggers a reload.
            long lastModified = configFile.lastModified();
            if ( lastModified != fLastFileModifiedMillis )
            {
                LOGGER.info( "Reading parameters from: " + configFile );
                if ( fLastFileModifiedMillis != 0 )
                {
                    LOGGER.info( "Old: " + dumpParameters() );
                }
                // Set before the file is loaded, so a load failure is not retried from the file
                // until its timestamp changes again; the classpath fallback below handles that
                // call.
                fLastFileModifiedMillis = lastModified;
                Properties props = new Properties();
                InputStream in = null;
                try
                {
                    in = new BufferedInputStream( new FileInputStream( fConfigFile ) );
                    props.load( in );
                }
                catch ( IOException e )
                {
                    e.printStackTrace();                    
                    // Rethrown as VRDeploymentException so that the outer catch in this method
                    // picks it up and falls back to the classpath resource.
                    throw new VRDeploymentException( "Cannot find the analysis config file, in: " + fConfigFile, null );
                }
                finally
                {
                    closeQuietly( in );
                }
                // Runs only after the stream is closed. The Properties object holds every value,
                // so setParams does no further I/O.
                setParams( props );
                LOGGER.info( "New: " + dumpParameters() );
            }
        }
        catch ( VRDeploymentException e )
        {
            // See if we can get the information from the classpath (i.e. a built in configuration)
            Properties props = new Properties();
            // Reached when getConfigFile throws, for example when the resource is not a plain file
            // on disk, or when the file load failed. This path does not record a modification
            // time, so it can run again on later polls.
            InputStream resourceAsStream = StringUtil.class.getResourceAsStream( REL_CONFIG_FILE_PATH );
            try
            {
                props.load( new BufferedInputStream( resourceAsStream ) );
            }
            catch ( IOException e1 )
            {
                String msg = "Cannot find the analysis config file.";
                LOGGER.warn( msg );
                // Trips only when assertions are enabled. Otherwise setParams runs on empty
                // properties, every int lookup falls back to its default, and the assertion at the
                // top of setParams fails as well.
                assert false : msg;
            }
            finally
            {
                closeQuietly( resourceAsStream );
            }

            setParams( props );
            LOGGER.info( "New: " + dumpParameters() );
        }
	}

	/**
	 * Swallows close failures so that a finally block never replaces the primary exception or
	 * skips the steps after it.
	 */
	private static void closeQuietly( InputStream in )
	{
		if ( in != null )
		{
			try
			{
				in.close();
			}
			catch ( IOException e )
			{
			}
		}
	}

	private static void setParams( Properties props )
	{
		// Checked only with assertions enabled, as a rough sign that a real configuration was
		// loaded rather than an empty one.
		assert props.size() >= 8 : props.size() + ", " + props;
        // Most lookups pass the field's current value as the fallback, so a key missing from the
        // file keeps the last loaded or last set value instead of going back to the initializer.
        POLL_INTERVAL_SECONDS = getIntFromSystemOrFile(props, "POLL_INTERVAL_SECONDS", POLL_INTERVAL_SECONDS);
        FILL_REQUEST_BATCH_SIZE = getIntFromSystemOrFile(props, "FILL_REQUEST_BATCH_SIZE", FILL_REQUEST_BATCH_SIZE);
		MAX_PATH_COUNT = getIntFromSystemOrFile(props, "MAX_PATH_COUNT", MAX_PATH_COUNT);
        maxVisibleGraphNodes = getIntFromSystemOrFile(props, "maxVisibleGraphNodes", maxVisibleGraphNodes);
        maxCharsPerAttrInAssetPage = getIntFromSystemOrFile(props, "maxCharsPerAttrInAssetPage", maxCharsPerAttrInAssetPage);
        maxTextLinesPerAttrValueInAssetPage = getIntFromSystemOrFile(props, "maxTextLinesPerAttrValueInAssetPage", maxTextLinesPerAttrValueInAssetPage);
        fileStoreThreshold = getIntFromSystemOrFile(props, "fileStoreThreshold", fileStoreThreshold);
        maxObjectsInMemory = getIntFromSystemOrFile(props, "maxObjectsInMemory", maxObjectsInMemory );
        // Unlike its neighbours, this lookup falls back to the fixed constant. A missing key
        // therefore resets a value set through setMaxInMemorySortingRecords to 200000.
        maxInMemorySortingRecords = getMaxInMemorySortingRecords(props);
        maxRawQueryResultRowsInServerMemory = getIntFromSystemOrFile(props, "maxRawQueryResultRowsInServerMemory", maxRawQueryResultRowsInServerMemory );
        // Reads only the file, with no system-property override, and replaces the whole set on
        // each reload.
        fModelsWithMismatch = parseModelsWithMismatch( props );        
        minPhysRefCountForLoadingFullObjects = getIntFromSystemOrFile( props, "minPhysRefCountForLoadingFullObjects", minPhysRefCountForLoadingFullObjects );
        maxRepresentationChars = getIntFromSystemOrFile( props, "maxRepresentationChars", maxRepresentationChars );
        truncationEllipse = getFromSystemOrFile(props, "truncationEllipse", truncationEllipse);
        maxObjectsPerRefInAssetPage = getIntFromSystemOrFile(props, "maxObjectsPerRefInAssetPage", maxObjectsPerRefInAssetPage );
        maxObjectsPerRefInSearchResults = getIntFromSystemOrFile(props, "maxObjectsPerRefInSearchResults", maxObjectsPerRefInSearchResults );
        maxRowsInSearchResultSheet = getIntFromSystemOrFile( props, "maxRowsInSearchResultSheet", maxRowsInSearchResultSheet );
        maxSubclassTablesInJoin = getIntFromSystemOrFile( props, "maxSubclassTablesInJoin", maxSubclassTablesInJoin );
        MAX_RID_COUNT_WHEN_MANY_SUBCLASSES = getIntFromSystemOrFile(props, "MAX_RID_COUNT_WHEN_MANY_SUBCLASSES", MAX_RID_COUNT_WHEN_MANY_SUBCLASSES);
        MAX_RID_COUNT_WHEN_FEW_SUBCLASSES = getIntFromSystemOrFile(props, "MAX_RID_COUNT_WHEN_FEW_SUBCLASSES", MAX_RID_COUNT_WHEN_FEW_SUBCLASSES);
        LARGE_PHYSICAL_SUBCLASS_COUNT = getIntFromSystemOrFile( props, "LARGE_PHYSICAL_SUBCLASS_COUNT", LARGE_PHYSICAL_SUBCLASS_COUNT );
		xmetaResultFetchSize = getIntFromSystemOrFile( props, "xmetaResultFetchSize", xmetaResultFetchSize );		
        // The current value is turned into a string to serve as the fallback. A configured value
        // that is not a valid double makes Double.parseDouble throw NumberFormatException, and
        // nothing in this class catches it.
        MIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND = Double.parseDouble( getFromSystemOrFile(props, "MIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND", ""+MIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND) );
        MAX_RID_COUNT_FOR_ALWAYS_RIDS = getIntFromSystemOrFile(props, "MAX_RID_COUNT_FOR_ALWAYS_RIDS", MAX_RID_COUNT_FOR_ALWAYS_RIDS);
        useXmetaPaging = getBooleanFromSystemOrFile(props, "useXmetaPaging", useXmetaPaging);
        usingSubselectForSubclassFiltering = getBooleanFromSystemOrFile(props, "usingSubselectForSubclassFiltering", usingSubselectForSubclassFiltering);
        matchViewCustomAttributePropertiesByName = getBooleanFromSystemOrFile(props, "matchViewCustomAttributePropertiesByName", matchViewCustomAttributePropertiesByName);
        // Stored in MDBatchingAnalyzer rather than here, using that class's current value as the
        // fallback.
        MDBatchingAnalyzer.setEnsureCutoffsHaveMoreResults( getBooleanFromSystemOrFile( props, "EnsureCutoffHasMoreResults",  MDBatchingAnalyzer.getEnsureCutoffsHaveMoreResults() ) );
        namesOfNonAbstractableClasses = getFromSystemOrFile(props, "namesOfNonAbstractableClasses", namesOfNonAbstractableClasses);
    }

    private static boolean getBooleanFromSystemOrFile( Properties props, String propName, boolean defaultValue )
    {
        boolean result = defaultValue;
        String systemSetting = getSystemSetting(propName);

        // Only Boolean.valueOf semantics apply: "true" in any case gives true, and any other
        // accepted text gives false. The file is consulted only when StringUtil.somethingIn
        // rejects the system value.
        if (StringUtil.somethingIn(systemSetting, true)) 
        {
            result = Boolean.valueOf(systemSetting).booleanValue();
        }
        else
        {
            String propSetting = props.getProperty( propName );
            if ( propSetting != null )
            {
                result = Boolean.valueOf( propSetting ).booleanValue();
            }
        }
        return result;
    }

    /**
     * Uses 0 as a "not found" marker. A system value of "0" or an unparsable system value
     * therefore falls through to the file, while a "0" in the file is returned as is. For example,
     * system "abc" and file "500" give 500.
     */
    private static int getIntFromSystemOrFile( Properties props, String propName, int defaultValue )
    {
        int result = 0;

        String systemSetting = getSystemSetting(propName);

        if (StringUtil.somethingIn(systemSetting, true))
        {
            try
            {
                result = Integer.parseInt( systemSetting );
            }
            catch (NumberFormatException e) 
            {
            }
        }

        if ( result == 0 )
        {
            try
            {
                 // A missing key makes Integer.parseInt(null) throw NumberFormatException, which
                 // lands in the same fallback as a malformed value.
                 result = Integer.parseInt( props.getProperty( propName ) );
            }
            catch(NumberFormatException e) 
            {
                result = defaultValue;
                LOGGER.warn( "No value found for property: "+propName+". Using default: "+defaultValue );
                // With assertions enabled, any key absent from both sources stops startup here
                // instead of just logging a warning.
                assert false : "No value found for property: "+propName;
            }
        }
        return result;
    }


    private static String getSystemSetting( String propName )
    {
        String sysPropName = StringUtil.applyPattern( SYSTEM_PROPERTY_PREFIX, new String[]{EnvUtil.getAppName().toLowerCase()} ) + propName;
        return System.getProperty( sysPropName );
    }

    /**
     * Unlike the int and boolean lookups, any system property that is set wins, even an empty one,
     * and the file value is not checked.
     */
    private static String getFromSystemOrFile( Properties props, String propName, String defaultPropValue )
    {
        String result = getSystemSetting(propName);

		if ( result == null )
		{
			result = props.getProperty( propName, defaultPropValue );
		}
		return result;
	}

	/**
	 * The caller's fallback is deliberately not used here. The result is taken from a system
	 * property or the file, or else from DEFAULT_IN_MEMORY_SORTING_RECORDS.
	 */
	private static int getMaxInMemorySortingRecords( Properties props )
	{
		int maxInMemoryRecords = getIntFromSystemOrFile( props, "maxInMemorySortingRecords", DEFAULT_IN_MEMORY_SORTING_RECORDS );
		return maxInMemoryRecords;
	}

    private static Set parseModelsWithMismatch( Properties props )
	{
		String modelsStr = props.getProperty( "modelsWithVersionMismatch" );
		Set modelsWithMismatch;
		if ( modelsStr != null )
		{
			modelsWithMismatch = new HashSet( 5 );
			// StringTokenizer splits on whitespace only, so "ModelA ModelB" gives two names, while
			// "ModelA,ModelB" stays one name; repeated names collapse in the set.
			StringTokenizer stringTokenizer = new StringTokenizer( modelsStr );
			while ( stringTokenizer.hasMoreTokens() )
			{
				String modelName = stringTokenizer.nextToken();
				modelsWithMismatch.add( modelName );
			}
		}
		else
		{
			// The shared immutable empty set, so the lookups in hasModelMismatch work without a
			// null check.
			modelsWithMismatch = Collections.EMPTY_SET;
		}
		return modelsWithMismatch;
	}


	private static File getConfigFile()
	{
		if(fConfigFile == null)
		{
			// A resource packed inside an archive still yields a URL, but its path is not a
			// regular file, so the isFile check below rejects it and the classpath-stream fallback
			// takes over.
			URL confURL = MDHeuristics.class.getResource( REL_CONFIG_FILE_PATH );
			if(confURL == null)
			{
				LOGGER.warn( "Cannot find the analysis config file in classpath for: " + REL_CONFIG_FILE_PATH );
				throw new VRDeploymentException( "Cannot find the analysis config file, in: " + REL_CONFIG_FILE_PATH, null );
			}
			String path = confURL.getPath();
			// Assigned before the isFile check, so after a failed check later calls return this
			// same File without checking it again.
			fConfigFile = new File( path );
			if(!fConfigFile.isFile())
			{
				LOGGER.warn( "Cannot open the analysis config file, in: " + fConfigFile );
				throw new VRDeploymentException( "Cannot open the analysis config file, in: " + fConfigFile, null );
			}
		}
		return fConfigFile;
	}


    /**
     * Invoking this static method initializes the class, so running it also loads the
     * configuration through the static block.
     */
    public static void main( String[] args )
	{
		Class cls = MDHeuristics.class;
		System.out.println( "cls = " + cls );

	}

	/**
	 * Rule-of-thumb to skip including the src and dst mdo conditions in the rid-chunks.
	 * It is only permissible to ignore the search on the src/target RIDs if the nature of
	 * the relationship guarantees that the rid chunks don't match to any other object
	 * besides those that appear in the first condition. So, we can only skip such
	 * conditions if we are dealing with native objects (with direct properties) or if
	 * we are dealing with phantom object rids.
	 * For reference-by-key attributes, the target may be some other class, in which
	 * case there is no guarantee that that class's rids are different than attribute values,
	 * so the conditions are never skipped there.
	 * @return  if srcRidCount is big proportion of the total MDO number, then we're safe
	 * in ignoring the src RID condition, otherwise we're not safe.
	 */
    public static boolean shouldSkipRidCondition( int srcRidCount, OMFunction prop )
	{
		// With the default of 64, sets of 64 or fewer RIDs never skip the condition; 65 or more go
		// on to the mapping-specific checks.
		if ( srcRidCount > MAX_RID_COUNT_FOR_ALWAYS_RIDS )
		{
			PropMappingType mappingType = prop.getMappingType();        
			// The phantom checks come before the mapping type, so a phantom property is decided by
			// a single class even if its mapping type is REF_BY_KEY_ATTRS.
			if ( prop.isAttributePhantom() )
			{
				return canSkipRidCondition( srcRidCount, prop.getSourceClass() );
			}
			else if ( prop.isAttributePhantomInverse() )
			{
				return canSkipRidCondition( srcRidCount, prop.getSimpleTargetOf() );
			}
			else if ( mappingType == PropMappingType.REF_BY_KEY_ATTRS )
			{
				return false;
			}
			else
			{
				assert mappingType == PropMappingType.DIRECT || mappingType == PropMappingType.INVERSE_OF_DIRECT : "\n\t" + prop.toLongString();
				// Direct mappings constrain both ends, so both the source and the target class
				// must pass the ratio test.
				return canSkipRidCondition( srcRidCount, prop.getSourceClass() ) && canSkipRidCondition( srcRidCount, prop.getSimpleTargetOf() );
			}
		}
		else
		{
			return false;
		}
	}

	/**
	 * If we're retrieving a large proportion of all MDO instances of this class, the RID conditions can be ignored
	 * @return  if the RID count is a very large proportion of all MDOs for the given class, then ignore the RIDs.
	 */
    public static boolean canSkipRidCondition( int srcRidCount, OMSimpleClass cls )
	{
        // This floor is separate from MAX_RID_COUNT_FOR_ALWAYS_RIDS, because this method is public
        // and can be called without the outer check.
        if ( srcRidCount <= 5 )
        {
            return false;
        }
		if(isInvolvingManyTables( cls ) )
		{
			return false;
		}
		else
		{
			// Only reached for classes with few physical subclasses, which keeps this count query
			// away from the classes that span many tables.
			int physicalInstanceCount = PersistenceUtil.getReadSession().getPhysicalInstanceCount( cls );
			// The multiplication by 1.0 forces floating-point division. With 900 RIDs and 1000
			// instances the ratio is 0.9 > 0.8, giving true; 800 gives exactly 0.8, giving false.
			// A count of 0 makes the ratio infinite, giving true.
			double srcRid2InstCountRatio = srcRidCount / ( 1.0 * physicalInstanceCount );
			return srcRid2InstCountRatio > MIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND;
		}
	}

    public static boolean isInvolvingManyTables( OMFunction nextMetaProp )
	{
		// True when either end of the property counts as spanning many tables.
		return isInvolvingManyTables( nextMetaProp.getSourceClass() )
			|| isInvolvingManyTables( nextMetaProp.getSimpleTargetOf() );
	}

	public static boolean isInvolvingManyTables( OMSimpleClass cls )
	{
        // A strict comparison: with the default of 20, a class with 20 physical subclasses is not
        // "many", but one with 21 is.
        return cls.getAllPhysicalSubclasses().size() > LARGE_PHYSICAL_SUBCLASS_COUNT;
	}


	static int getRidChunkSizeFor( OMFunction prop )
	{
		// Both limits default to 256, so the choice only matters when the configuration sets them
		// to different values.
		int maxChunkSize = isInvolvingManyTables( prop )? MAX_RID_COUNT_WHEN_MANY_SUBCLASSES : MAX_RID_COUNT_WHEN_FEW_SUBCLASSES;
		return maxChunkSize;
	}


	/**
	 * Same choice as the property form, but based on a single class instead of both ends of a
	 * property.
	 */
	public static int getRidChunkSizeFor( OMSimpleClass cls )
	{
		int maxChunkSize = isInvolvingManyTables( cls )? MAX_RID_COUNT_WHEN_MANY_SUBCLASSES : MAX_RID_COUNT_WHEN_FEW_SUBCLASSES;
		return maxChunkSize;
	}


    /**
     * Several labels differ from the property keys: BATCH_SIZE stands for FILL_REQUEST_BATCH_SIZE,
     * and the MAX_SRC_MDO... labels stand for the MAX_RID_COUNT... keys. Search logs by label, not
     * by key.
     */
    public static String dumpParameters()
	{
		StringBuffer buf = new StringBuffer( 200 );
		buf.append( "\n\tPOLL_INTERVAL_SECONDS = " + POLL_INTERVAL_SECONDS );
		buf.append( "\n\tBATCH_SIZE = " + FILL_REQUEST_BATCH_SIZE );
		buf.append( "\n\tMAX_PATH_COUNT = " + MAX_PATH_COUNT );
        buf.append( "\n\tmaxVisibleGraphNodes = " + maxVisibleGraphNodes );
        buf.append( "\n\tnamesOfNonAbstractableClasses = " + namesOfNonAbstractableClasses );
        buf.append( "\n\tmaxCharsPerAttrInAssetPage = " + maxCharsPerAttrInAssetPage );
		buf.append( "\n\tmaxTextLinesPerAttrValueInAssetPage = " + maxTextLinesPerAttrValueInAssetPage );
		buf.append( "\n\tfileStoreThreshold = " + fileStoreThreshold );
		buf.append( "\n\tmaxObjectsInMemory = " + maxObjectsInMemory );
		buf.append( "\n\tmaxInMemorySortingRecords = " + maxInMemorySortingRecords );
        buf.append( "\n\tmaxRawQueryResultRowsInServerMemory = " + maxRawQueryResultRowsInServerMemory );
		buf.append( "\n\tmodelsWithMismatch = " + fModelsWithMismatch );
		buf.append( "\n\tminPhysRefCountForLoadingFullObjects = " + minPhysRefCountForLoadingFullObjects );
		buf.append( "\n\tmaxRepresentationChars = " + maxRepresentationChars );
		buf.append( "\n\ttruncationEllipse = " + truncationEllipse );
		buf.append( "\n\tmaxObjectsPerRefInAssetPage = " + maxObjectsPerRefInAssetPage );
        buf.append( "\n\tmaxObjectsPerRefInSearchResults = " + maxObjectsPerRefInSearchResults );
		buf.append( "\n\tmaxRowsInSearchResultSheet = " + maxRowsInSearchResultSheet );
		buf.append( "\n\tuseXmetaPaging = " + useXmetaPaging );
		buf.append( "\n\tmaxSubclassTablesInJoin = " + maxSubclassTablesInJoin );
		buf.append( "\n\tMAX_SRC_MDO_CHUNK_SIZE_FOR_MANY_SUBCLASSES = " + MAX_RID_COUNT_WHEN_MANY_SUBCLASSES);
		buf.append( "\n\tMAX_SRC_MDO_CHUNK_SIZE_FOR_FEW_SUBCLASSES = " + MAX_RID_COUNT_WHEN_FEW_SUBCLASSES);
		buf.append( "\n\tMAX_SRC_MDOS_FOR_ALWAYS_RIDS = " + MAX_RID_COUNT_FOR_ALWAYS_RIDS);
		buf.append( "\n\tMIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND = " + MIN_RID_TO_TOTAL_MDOS_RATIO_FOR_SKIPPING_RID_COND);
		buf.append( "\n\tLARGE_PHYSICAL_SUBCLASS_COUNT = " + LARGE_PHYSICAL_SUBCLASS_COUNT);
		buf.append( "\n\txmetaResultFetchSize = " + xmetaResultFetchSize);
		buf.append( "\n\tusingSubselectForSubclassFiltering = " + usingSubselectForSubclassFiltering);
		buf.append( "\n\tmatchViewCustomAttributePropertiesByName = " + matchViewCustomAttributePropertiesByName );
		buf.append( "\n\tEnsureCutoffHasMoreResults = " + MDBatchingAnalyzer.getEnsureCutoffsHaveMoreResults() );

		return buf.toString();
	}

	public static int getMaxCharsPerAttrInAssetPage()
	{
		return maxCharsPerAttrInAssetPage;
	}

	public static boolean hasModelMismatch( OMSimpleClass cls )
	{
		// Matches the exact namespace name against the tokens from the properties, with case
		// significant.
		return fModelsWithMismatch.contains( cls.getNameSpace().getName() );
	}
    
    public static boolean hasModelMismatch( String modelName )
    {
        return fModelsWithMismatch.contains( modelName );
    }

    public static int getMinPhysRefCountForLoadingFullObjects()
	{
		return minPhysRefCountForLoadingFullObjects;
	}

    public static int getMaxObjectsPerRefInAssetPage()
    {
        return maxObjectsPerRefInAssetPage;
    }

    public static int getMaxObjectsPerRefInSearchResults()
    {
        return maxObjectsPerRefInSearchResults;
    }

    /**
     * Like the other setters, this one is unsynchronized, and its value can be replaced when
     * setParams runs again for a key present in the configuration.
     */
    public static void setMaxObjectsPerRefInSearchResults( int maxObjectsPerRefInSearchResults )
    {
        MDHeuristics.maxObjectsPerRefInSearchResults = maxObjectsPerRefInSearchResults;
    }

    public static void setMaxCharsPerAttrInAssetPage(int maxCharsPerAttrInAssetPage)
    {
        MDHeuristics.maxCharsPerAttrInAssetPage = maxCharsPerAttrInAssetPage;
    }

	public static int getMaxTextLinesPerAttrValueInAssetPage()
	{
		return maxTextLinesPerAttrValueInAssetPage;
	}

    public static int getFileStoreThreshold()
    {
        return fileStoreThreshold;
    }

    public static void setFileStoreThreshold(int fileStoreThreshold)
    {
        MDHeuristics.fileStoreThreshold = fileStoreThreshold;
    }

    public static int getMaxRowsInSearchResultSheet()
	{
		return maxRowsInSearchResultSheet;
	}

	public static void setMaxRowsInSearchResultSheet(int maxRowsInSearchResultSheet)
	{
		MDHeuristics.maxRowsInSearchResultSheet = maxRowsInSearchResultSheet;
	}

    public static int getMaxSubclassTablesInJoin()
	{
		return maxSubclassTablesInJoin;
	}

	public static int getMaxRepresentationChars()
	{
		return maxRepresentationChars;
	}

	public static String getTruncationEllipse()
	{
		return truncationEllipse;
	}

	public static void setMaxRepresentationChars(int maxRepresentationChars)
	{
		MDHeuristics.maxRepresentationChars = maxRepresentationChars;
	}

    public static void setTruncationEllipse(String truncationEllipse)
    {
        MDHeuristics.truncationEllipse = truncationEllipse;
    }

    public static int getMaxObjectsInMemory()
    {
        return maxObjectsInMemory;
    }

    public static void setMaxObjectsInMemory(int maxObjectsInMemory)
    {
        MDHeuristics.maxObjectsInMemory = maxObjectsInMemory;
    }

    public static int getMaxInMemorySortingRecords()
    {
        return maxInMemorySortingRecords;
    }

    /**
     * A later reload with this key missing resets the value to DEFAULT_IN_MEMORY_SORTING_RECORDS
     * rather than keeping the value set here.
     */
    public static void setMaxInMemorySortingRecords(int maxInMemorySortingRecords)
    {
        MDHeuristics.maxInMemorySortingRecords = maxInMemorySortingRecords;
    }

    public static int getXmetaResultFetchSize()
    {
        return xmetaResultFetchSize;
    }

    public static int getMaxRawQueryResultRowsInServerMemory()
    {
        return maxRawQueryResultRowsInServerMemory;
    }

    public static void setMaxRawQueryResultRowsInServerMemory( int maxRawQueryResultRowsInServerMemory )
    {
        MDHeuristics.maxRawQueryResultRowsInServerMemory = maxRawQueryResultRowsInServerMemory;
    }

    public static void setUseXmetaPaging( boolean useXmetaPaging )
    {
        MDHeuristics.useXmetaPaging = useXmetaPaging;
    }

    public static int getMaxItemsSQLInStatement()
	{
		return maxItemsSQLInStatement;
	}

    public static boolean getUseXmetaPaging()
    {
        return useXmetaPaging;
    }

    public static int getQueryResultRecommendedBatchSize()
	{
		return queryResultRecommendedBatchSize;
	}

    public static int getMaxVisibleGraphNodes()
    {
        return maxVisibleGraphNodes;
    }

    public static String getNamesOfNonAbstractableClasses()
    {
        return namesOfNonAbstractableClasses;
    }

    public static void setNamesOfNonAbstractableClasses( String namesOfNonAbstractableClasses )
    {
        MDHeuristics.namesOfNonAbstractableClasses = namesOfNonAbstractableClasses;
    }

    public static boolean isUsingSubselectForSubclassFiltering()
    {
        return usingSubselectForSubclassFiltering;
    }

    public static boolean isMatchViewCustomAttributePropertiesByName()
    {
        return matchViewCustomAttributePropertiesByName;
    }

    public static void setUsingSubselectForSubclassFiltering( boolean usingSubselectForSubclassFiltering )
    {
        MDHeuristics.usingSubselectForSubclassFiltering = usingSubselectForSubclassFiltering;
    }
}
