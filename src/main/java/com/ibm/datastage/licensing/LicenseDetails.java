package com.ibm.datastage.licensing;

import com.ascential.acs.licensing.ComponentNotFoundException;
import com.ascential.acs.licensing.LicenseProperty;
import com.ascential.acs.licensing.LicensingService;
import com.ascential.acs.licensing.LicensingServiceFactory;
import com.ascential.acs.licensing.PropertyNotFoundException;
import com.ibm.datastage.exception.DSLicenseException;
import com.ibm.datastage.repository.universe.UVAccessor;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * This class encapsulates the various license details required by the
 * DataStageServer.
 */
public class LicenseDetails {

    public static final int DSC_JOBTYPE_SERVER = 0;
    public static final int DSC_JOBTYPE_MAINFRAME = 1;
    public static final int DSC_JOBTYPE_SEQUENCE = 2;
    public static final int DSC_JOBTYPE_PARALLELSERVER = 3;
    /**
     * Asks whether any job type is licensed. It maps to the any-job-type flag, which is set
     * together with the sequence flag whenever DS or QS is licensed.
     */
    public static final int DSC_JOBTYPE_ALL = -1;

    // The licence component for DS Server licenses.
    private static String DSCOMPONENT = "DataStage and QualityStage Server";

    // The 'Feature' property value for basic DS and QS licenses.
    private static String DSLICENSE_PROPERTYVALUE = "DataStage";
    private static String QSLICENSE_PROPERTYVALUE = "QualityStage";

    // The 'Canvas' (job_type) property values for Various licences.
    private static String LICENSE_JOBTYPE_SERVER = "Server";
    private static String LICENSE_JOBTYPE_PARALLEL = "Parallel";
    private static String LICENSE_JOBTYPE_MAINFRAME = "MVS";

    // The plateform separator within the overall string.
    public static final String PLATFORM_SEPARATOR = ",";

    // The number of flags at the start of the encoded license string.
    private static final int NUM_LICENSE_FLAGS = 9;

    // The various license flags.
    private boolean m_DSLicensed = false;
    /**
     * Every other flag defaults to false, so a lookup that finds nothing leaves the feature
     * unlicensed.
     */
    private boolean m_QSLicensed = false;
    private boolean m_SVLicensed = false;
    private boolean m_PXLicensed = false;
    private boolean m_MFLicensed = false;
    private boolean m_SeqLicensed = false;
    private boolean m_JTAllLicensed = false;
    private boolean m_IMSLicensed = false;
    /**
     * Starts as expired. Both construction paths always overwrite it before any other flag is
     * read.
     */
    private boolean m_DSLicenseExpired = true;

    // The current list of licensed platforms.
    private Hashtable m_platformList = null;

    /**
     * Creates a class instance for the specified repository. This constructor
     * gets the current license details from the default license service.
     * 
     * @param uva
     *            the repository in use on the server.
     * 
     * @throws DSLicenseException
     *             if an error occurs while interrogating the license.
     */
    public LicenseDetails(UVAccessor uva) throws DSLicenseException {
        this(uva, null);
    }
    
    /**
     * Creates a class instance for the specified repository. This constructor
     * gets the current license details from the default license service.
     * 
     * @param uva
     *            the repository in use on the server.
     * 
     * @param full
     *            client wants only partial license or full license
     *            
     * @throws DSLicenseException
     *             if an error occurs while interrogating the license.
     */
    public LicenseDetails(UVAccessor uva, boolean full) throws DSLicenseException {
        this(uva, null, full);
    }
    public LicenseDetails(UVAccessor uva, LicensingService lService)
    throws DSLicenseException {
        this(uva, lService, true);
    }
    /**
     * The order is required. Expiry is checked first. Basic DS/QS flags come before job types,
     * because job types are granted only when those flags are set. Job types come before IMS,
     * because IMS is checked only when the mainframe flag is set.
     */
    public LicenseDetails(UVAccessor uva, LicensingService lService,
            boolean full) throws DSLicenseException {

        // A repository is required even when full is false.
        if (uva == null)
            throw new DSLicenseException(1);

        // If we are not passed a specific LS instance then obtain a default
        // instance.
        if (lService == null) {
            try {
                LicensingServiceFactory licFactory = new LicensingServiceFactory();
                if (licFactory != null) {
                    lService = licFactory.getImplementation();
                }
            } catch (Exception exc) {
                // Any factory failure is reported with code 2, the same code used when no
                // implementation is returned.
                throw new DSLicenseException(2, exc);
            }
            if (lService == null)
                throw new DSLicenseException(2);
        }

        // First check if the license has expired.
        GetDataStageLicenseExpiry(lService);

        // If not expired then gather up the various license properties.
        if (HasLicenseExpired() == false) {
            // When expired, none of these run and every feature flag stays false, so LicenseInfo
            // gives "1" followed by eight "0"s.
            GetBasicLicenseInfo(lService);
            GetJobTypeLicenseInfo(lService);
            if(full){
              // Platforms and IMS come from the repository, not the license service. When full is
              // false the platform list stays null, and IsPlatformLicensed returns false for every
              // named platform.
              GetPlatformList(uva); 
              GetIMSLicenseInfo(uva);
            }
        }
    }

    /**
     * Creates a class instance by decoding the specified string to obtain the
     * license details. The specified <code>licInfo</code> string was obtained
     * via a call to LicenseInfo(), typically on the server.
     * 
     * @param licInfo
     *            the license information obtained from an earlier call on the
     *            server.
     * 
     * @throws DSLicenseException
     *             if an error occurs while decoding the sepcified string.
     */
    public LicenseDetails(String licInfo) throws DSLicenseException {
        // The decoded instance has no license service or repository. It only mirrors what
        // LicenseInfo encoded.
        DecodeLicenseInfo(licInfo);
    }

    /**
     * Returns an encoded string containing the various license details.
     */
    public String LicenseInfo() {

        return (EncodeLicenseInfo());
    }

    /**
     * Returns true if the underlying DS Server license has expired.
     */
    public boolean HasLicenseExpired() {

        return (m_DSLicenseExpired);
    }

    /**
     * Identifies whether a particular job type is licensed. Specify the job
     * type to check for using one of the defined constants. Specify
     * DSC_JOBTYPE_ALL to check if any one of the Server, Parallel, Mainframe or
     * Sequence job types are licensed.
     */
    public boolean IsJobTypeLicensed(int jobType) throws DSLicenseException {
        boolean licensed = false;

        switch (jobType) {
        case DSC_JOBTYPE_ALL:
            licensed = IsJTAllLicensed();
            break;
        case DSC_JOBTYPE_SERVER:
            licensed = IsSVLicensed();
            break;
        case DSC_JOBTYPE_MAINFRAME:
            licensed = IsMFLicensed();
            break;
        case DSC_JOBTYPE_SEQUENCE:
            licensed = IsSeqLicensed();
            break;
        case DSC_JOBTYPE_PARALLELSERVER:
            licensed = IsPXLicensed();
            break;
        default:
            // Any other code throws rather than returning false.
            throw new DSLicenseException(3);
        }

        return (licensed);
    }

    /**
     * Identifies whether DataStage is licensed.
     */
    public boolean IsDSLicensed() {

        return (m_DSLicensed);
    }

    /**
     * Identifies whether QualityStage is licensed.
     */
    public boolean IsQSLicensed() {

        return (m_QSLicensed);
    }

    /**
     * Identifies whether this is a S/390 installed option that has IMS access
     * enabled.
     */
    public boolean IsIMSLicensed() {

        return (m_IMSLicensed);
    }

    /**
     * Identifies whether a specific platform is licensed. Specify the platform
     * type as a string containing the platform name (such as "Solaris"). A null
     * string or zero length string is used to indicate 'any' platform is
     * acceptable, in which case the call returns true if either DataStage or
     * QualityStage is licensed.
     */
    public boolean IsPlatformLicensed(String platformType) {

        // If we have neither DS or QS then this particular service cannot be
        // used.
        if (IsDSLicensed() == false && IsQSLicensed() == false)
            return (false);

        // If they just want to know if 'a' platform is licensed then return
        // true.
        // (We already know DS or QS is licensed).
        if (platformType == null || platformType.length() == 0)
            return (true);

        // Now see if we have a platform list and see if it contains the
        // specified
        // platform type.
        boolean platformOK = false;
        // Null when only partial details were gathered or the decoded string had no platform part.
        // Matching is by exact, case-sensitive key.
        if (m_platformList != null)
            platformOK = m_platformList.containsKey(platformType);

        return (platformOK);
    }

    /**
     * Gets the expiry date for the Basic DS_Server component.
     */
    private void GetDataStageLicenseExpiry(LicensingService lService)
            throws DSLicenseException {
        Date licDate = null;

        // Ignore ComponentNotFoundException. If the DS component is not in the
        // license then licDate will be set to null.
        try {
            // A missing DS component gives no expiry date, which is treated as not expired.
            licDate = lService.getComponentExpirationDate(DSCOMPONENT);
        } catch (ComponentNotFoundException se) {
            licDate = null;
        } catch (Exception dse) {
            // An unexpected error occurred.
            throw new DSLicenseException(4, dse);
        }

        // The component is valid if we have a null date or a valid date that is
        // not
        // before today.
        m_DSLicenseExpired = false;
        // A date earlier than the current instant counts as expired, even earlier the same day if
        // the Date carries a time.
        if (licDate != null)
            if (licDate.before(new Date()) == true)
                m_DSLicenseExpired = true;
    }

    /**
     * Determines which basic DS licenses (DS/QS) are included in the license.
     */
    private void GetBasicLicenseInfo(LicensingService lService)
            throws DSLicenseException {
        LicenseProperty propsArray[] = null;
        int i;

        // Obtain the feature licneses for the DS server component.
        // If the property does not exist then just return.
        try {
            propsArray = lService.getLicenseProperty(DSCOMPONENT, "Feature",
                    "job-type");
        } catch (PropertyNotFoundException pe) {
            // A missing Feature property leaves neither DS nor QS licensed, which later denies
            // every job type.
            return;
        } catch (Exception exc) {
            throw new DSLicenseException(5, exc);
        }
        if (propsArray == null)
            return;

        // Now go through the results and see what is included.
        for (i = 0; i < propsArray.length; i++) {
            // Check for Basic DS/QS.
            if (propsArray[i].getValue().compareTo(DSLICENSE_PROPERTYVALUE) == 0)
                m_DSLicensed = true;
            else if (propsArray[i].getValue().compareTo(QSLICENSE_PROPERTYVALUE) == 0)
                m_QSLicensed = true;
        }
    }

    /**
     * Determines which job types are licensed in the DS license.
     */
    private void GetJobTypeLicenseInfo(LicensingService lService)
            throws DSLicenseException {
        LicenseProperty propsArray[] = null;
        int i;

        // Obtain the job-type licenses for the DS server component.
        // If no job properties exist then just return.
        try {
            propsArray = lService.getLicenseProperty(DSCOMPONENT,
                    "CanvasType", "canvas");
        } catch (PropertyNotFoundException pe) {
            // Returning here also skips the sequence grant below, so with no canvas property even
            // a DS licence reports no job type at all.
            return;
        } catch (Exception exc) {
            throw new DSLicenseException(6, exc);
        }
        if (propsArray == null)
            return;

        // Now go through the results and see what is included.
        for (i = 0; i < propsArray.length; i++) {
            // A canvas value counts only if its prerequisite basic licence is already set;
            // unrecognised values are ignored.
            if (propsArray[i].getValue().compareTo(LICENSE_JOBTYPE_SERVER) == 0) {
                // Server work requires DS.
                if (IsDSLicensed())
                    m_SVLicensed = true;
            } else if (propsArray[i].getValue().compareTo(LICENSE_JOBTYPE_PARALLEL) == 0) {
                // Parallel work is allowed by DS or QS.
                if (IsDSLicensed() || IsQSLicensed())
                    m_PXLicensed = true;
            } else if (propsArray[i].getValue().compareTo(LICENSE_JOBTYPE_MAINFRAME) == 0) {
                // For DS alone only.
                if (IsDSLicensed())
                    m_MFLicensed = true;
            }
        }

        // Set the sequencer property.
        // This should be licensed for BASIC DS or QS.
        if (IsDSLicensed() || IsQSLicensed()) {
            // Sequence and any-job-type depend only on DS/QS, not on which canvas values matched.
            m_SeqLicensed = true;
            m_JTAllLicensed = true;
        }

        return;
    }

    /**
     * Obtains a list of the platforms, appropriate for the license, that match
     * the currently configured project set.
     */
    private void GetPlatformList(UVAccessor uva) throws DSLicenseException {

        try {
            m_platformList = uva.getPlatformList();
        } catch (Exception ex) {
            throw new DSLicenseException(7, ex);
        }
    }

    /**
     * Determines if this is a S/390 installation with access to IMS (DL/I).
     */
    private void GetIMSLicenseInfo(UVAccessor uva) throws DSLicenseException {

        // If this is not a mainframe license we do not have IMS.
        if (IsMFLicensed() == false)
            return;

        // Otherwise we need to establish from the repository if the IMS link is
        // enabled.
        try {
            // Only reached when mainframe is licensed, so the IMS flag always implies the
            // mainframe flag.
            if (uva.getIsIMSEnabled() == true)
                m_IMSLicensed = true;
        } catch (Exception ex) {
            throw new DSLicenseException(8, ex);
        }
    }

    /**
     * Checks if the Server job type is licensed.
     */
    private boolean IsSVLicensed() {

        return (m_SVLicensed);
    }

    /**
     * Checks if the Parallel job type is licensed.
     */
    private boolean IsPXLicensed() {

        return (m_PXLicensed);
    }

    /**
     * Checks if the Mainframe job type is licensed.
     */
    private boolean IsMFLicensed() {

        return (m_MFLicensed);
    }

    /**
     * Checks if the Job Sequence job type is licensed.
     */
    private boolean IsSeqLicensed() {

        return (m_SeqLicensed);
    }

    /**
     * Checks if 'any' job types are licensed.
     */
    private boolean IsJTAllLicensed() {

        return (m_JTAllLicensed);
    }

    /**
     * Encodes the license information, by converting it to a string.
     */
    private String EncodeLicenseInfo() {
        // The encoding is positional: expired, DS, QS, Server, Parallel, Mainframe, Sequence,
        // any-job-type and IMS flags, each "1" or "0", then the platform names. Not expired with
        // DS, Server, Parallel, Sequence and any-job-type set gives "010110110".
        String licString = "";
        Iterator platformEnumerator;
        String platformName;
        String separator;

        // The first nine characters store the basic license information.
        licString = HasLicenseExpired() ? "1" : "0";
        licString += IsDSLicensed() ? "1" : "0";
        licString += IsQSLicensed() ? "1" : "0";
        licString += IsSVLicensed() ? "1" : "0";
        licString += IsPXLicensed() ? "1" : "0";
        licString += IsMFLicensed() ? "1" : "0";
        licString += IsSeqLicensed() ? "1" : "0";
        licString += IsJTAllLicensed() ? "1" : "0";
        licString += IsIMSLicensed() ? "1" : "0";

        // If we have a platform list then process that as well.
        if (m_platformList != null && m_platformList.size() > 0) {
            // No leading separator, so the first name follows the ninth flag directly, as in
            // "010110110Solaris". Names must not contain a comma, because DecodeLicenseInfo splits
            // on it. Their order follows Hashtable iteration order, which is unspecified.
            separator = "";
            // The map's values are written, not its keys.
            platformEnumerator = m_platformList.values().iterator();
            while (platformEnumerator.hasNext()) {
                platformName = (String) platformEnumerator.next();
                licString += separator + platformName;
                separator = PLATFORM_SEPARATOR;
            }
        }
        return (licString);
    }

    /**
     * Decodes a license string and sets up all the local variables.
     */
    private void DecodeLicenseInfo(String licString) throws DSLicenseException {

        // Null or shorter than nine characters is rejected with code 9. Exactly nine characters
        // leaves the platform list null.
        if (licString == null || licString.length() < NUM_LICENSE_FLAGS)
            throw new DSLicenseException(9);

        // The first NUM_LICENSE_FLAGS characters represent licensing
        // information.
        m_DSLicenseExpired = (licString.substring(0, 1).compareTo("1") == 0);
        m_DSLicensed = (licString.substring(1, 2).compareTo("1") == 0);
        m_QSLicensed = (licString.substring(2, 3).compareTo("1") == 0);
        m_SVLicensed = (licString.substring(3, 4).compareTo("1") == 0);
        m_PXLicensed = (licString.substring(4, 5).compareTo("1") == 0);
        m_MFLicensed = (licString.substring(5, 6).compareTo("1") == 0);
        m_SeqLicensed = (licString.substring(6, 7).compareTo("1") == 0);
        m_JTAllLicensed = (licString.substring(7, 8).compareTo("1") == 0);
        m_IMSLicensed = (licString.substring(8, 9).compareTo("1") == 0);

        // Now process the platform list.
        if (licString.length() > NUM_LICENSE_FLAGS) {
            // For "010110110Solaris" this yields "Solaris".
            String platformString = licString.substring(NUM_LICENSE_FLAGS);
            m_platformList = new Hashtable();
            // String.split drops trailing empty strings. An inner empty name, as in "a,,b", is
            // kept as an entry. Duplicate names collapse into one entry.
            String fullList[] = platformString.split(PLATFORM_SEPARATOR);
            for (int j = 0; j < fullList.length; j++) {
                m_platformList.put(fullList[j], fullList[j]);
            }
        }
    }
}
