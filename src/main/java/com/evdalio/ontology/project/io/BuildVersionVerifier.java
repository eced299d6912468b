package com.evdalio.ontology.project.io;

import com.evdalio.config.Config;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that check a project file's version and read build and flavor info, looking first
 * in a "custom" directory.
 */
public class BuildVersionVerifier
{
   /**
     * Verifies that the given project file version is accepted.
     * 
     * Rules for validity of versions:
     *  - null, "AutoBuild", "TempBuild" and "N/A" are accepted.
     *  - Version strings with more than two dot-separated parts are accepted.
     *  - Otherwise the first number must be at least 398.
     * 
     * @throws ProjectVersionException if the first version number is too small
     */
    static public void verifyBuildValidity(String sOmlVersion) throws ProjectVersionException
    {
        // Null is tested first so that equals is never called on null.
        if (sOmlVersion == null)
            return;      // No version recorded, accept any
        else if (sOmlVersion.equals("AutoBuild")) 
            return;      // Yes, its valid.
        else if (sOmlVersion.equals("TempBuild")) 
            return;      // Yes, its valid.
        
        // "N/A" is also the value getAppBuildNumber falls back to.
        if (sOmlVersion.equals(BUILD_NUMBER_NOT_APPLICABLE_ABBREVIATION))
            return;      // Some of these show up as 'N/A'

        // The default case - we have a number string. 
        String[] versionStrs = sOmlVersion.split("\\.");
        // "1.2.3" has three parts and is accepted unchecked, while "400.2" goes on to the number
        // check.
        if (versionStrs.length > 2)
            return;    // Not a version format that is checked

        // We have one or two numbers. 
        int firstVersionNumber = Integer.parseInt(versionStrs[0]);
        // "397.9" throws and "398" passes. An empty or non-numeric first part, such as "" or
        // "x.1", makes parseInt throw NumberFormatException instead.
        if (firstVersionNumber < 398)
            throw new ProjectVersionException();
    }
    
    /**
     * Null means not yet read. Each getter reads once and keeps the result, including any
     * fallback, for the life of the class.
     */
    static private String fsAppBuildNumber = null;
    
    static private String fFlavorNumber = null;
    static private String fFlavorName = null;
    static private final String BUILD_NUMBER_NOT_APPLICABLE_ABBREVIATION = "N/A";  //$NON-NLS-1$
    /**
     * Flavor values fall back to the empty string, not "N/A".
     */
    static private final String FLAVOR_NUMBER_NOT_APPLICABLE_ABBREVIATION = "";  //$NON-NLS-1$
    
    /**
     * Reads the application build number from the build info properties,
     * preferring a file in the custom directory over the bundled resource.
     * 
     * @return the build number, or "N/A" if it cannot be determined
     */
    public static String getAppBuildNumber()
    {
        // After the first call, even one that failed, the cached value is returned and nothing is
        // read again.
        if (null == fsAppBuildNumber)
        {
            try
            {
                Properties p = new Properties();
                String buildInfoFileName = CoherenceConstants.ontology_project_BuildVersionVerifier_buildInfo;
                // A file in the custom directory takes precedence over the bundled resource.
                InputStream is = getCustomBuildInfoFile(buildInfoFileName);
                if (is == null)
                    is = BuildVersionVerifier.class.getResourceAsStream(buildInfoFileName);
                
                // If neither source exists, is is null and load throws, so the catch below sets
                // "N/A".
                try
                {
                    p.load(is);
                }
                finally
                {
                    if (is != null)
                        is.close();
                }
                
                String buildIdKey = CoherenceConstants.ontology_project_BuildVersionVerifier_BuildIdName;
                fsAppBuildNumber = p.getProperty(buildIdKey);
                if (null == fsAppBuildNumber)
                    fsAppBuildNumber = BUILD_NUMBER_NOT_APPLICABLE_ABBREVIATION;
            }
            catch (Exception e)
            {
                fsAppBuildNumber = BUILD_NUMBER_NOT_APPLICABLE_ABBREVIATION;
            }
        }
        return fsAppBuildNumber;
    }

    public static String getFlavorNumber()
    {
        if (null == fFlavorNumber)
        {
            try
            {
                // The "flavor" system preference wins; the file is read only when the preference
                // is null or empty.
                fFlavorNumber = Config.getSystemPrefStr("flavor");
                if (fFlavorNumber == null || fFlavorNumber.length() == 0)
                {
                    String buildInfoFileName = CoherenceConstants.ontology_project_BuildVersionVerifier_FlavorInfo;
                    InputStream is = getCustomBuildInfoFile(buildInfoFileName);
                    if (is != null)
                    {
                        // The file content is used as read, without trimming.
                        try
                        {
                            fFlavorNumber = IOUtil.toString(is);
                        }
                        finally
                        {
                            is.close();
                        }
                    }
                    else
                        fFlavorNumber = FLAVOR_NUMBER_NOT_APPLICABLE_ABBREVIATION;
                }
            }
            catch (Exception e)
            {
                fFlavorNumber = FLAVOR_NUMBER_NOT_APPLICABLE_ABBREVIATION;
            }
        }
        return fFlavorNumber;
    }

    public static String getFlavorName()
    {
        if (null == fFlavorName)
        {
            try
            {
                String buildInfoFileName = CoherenceConstants.ontology_project_BuildVersionVerifier_FlavorName;
                // There is no bundled fallback; only the custom directory is consulted.
                InputStream is = getCustomBuildInfoFile(buildInfoFileName);
                if (is != null)
                {
                    try
                    {
                        fFlavorName = IOUtil.toString(is);
                    }
                    finally
                    {
                        is.close();
                    }
                }
                else
                    fFlavorName = FLAVOR_NUMBER_NOT_APPLICABLE_ABBREVIATION;
            }
            catch (Exception e)
            {
                fFlavorName = FLAVOR_NUMBER_NOT_APPLICABLE_ABBREVIATION;
            }
        }
        return fFlavorName;
    }

    /**
     * Looks for a file with the given name in the "custom" directory next to the working directory.
     * @return null if the file does not exist, otherwise an InputStream for it.
     */
    private static InputStream getCustomBuildInfoFile(String buildInfoFileName)
                                                                    throws FileNotFoundException
    {
        File libDir = null;
        // A user.dir of "/opt/app/bin" gives "/opt/app/custom/<name>". With no parent directory,
        // File treats it as a relative "custom".
        String workingDir = System.getProperty("user.dir"); //$NON-NLS-1$
        libDir = new File(workingDir);
        libDir = new File(libDir.getParentFile(),"custom"); //$NON-NLS-1$
        
        File buildInfoFile = new File(libDir, buildInfoFileName);
        // FileNotFoundException can still occur when the file exists but cannot be opened; every
        // caller catches it.
        if (buildInfoFile.exists())
            return new FileInputStream(buildInfoFile);
        else
            return null;
    }
    
    public static boolean validAppBuildNumber(String appBuildNumber)
    {
        if (appBuildNumber == null)
            return false;
        appBuildNumber = appBuildNumber.trim();
        // The whole trimmed string must match, e.g. "1.2.3.400.5-001.7": four single digits, three
        // digits, one digit, a dash, three digits, one digit.
        Pattern p1 = Pattern.compile("\\d\\.\\d\\.\\d\\.\\d\\d\\d\\.\\d-\\d\\d\\d\\.\\d"); //$NON-NLS-1$
        Matcher m1 = p1.matcher(appBuildNumber);
        boolean b1 = m1.matches();
        return b1;
    }
    
    /**
     * "N/A" never matches the pattern, so this is false when the build number could not be read.
     */
    public static boolean validAppBuildNumber()
    {
        String appBuildNumber = getAppBuildNumber();
        return validAppBuildNumber(appBuildNumber);
    }
}
