package com.ibm.datastage.licensing;

import com.ascential.acs.licensing.LicensingService;
import com.ibm.datastage.exception.DSLicenseException;
import com.ibm.datastage.repository.universe.UVAccessor;

/**
 * Wraps a LicenseDetails built at construction; every query reads those same details.
 */
public class LicenseChecker {

    private LicenseDetails m_licenseDetails = null;
    
    /**
     * Constructor
     * Performs a full license check.
     * @param uvAccessor A connection to UniVerse
     */
    public LicenseChecker(UVAccessor uvAccessor) throws DSLicenseException {
    	this(uvAccessor, true);
    }

    
    /**
     * Constructor
     * @param uvAccessor A connection to UniVerse
     * @param fullCheck passed on to the license details
     * @throws DSLicenseException
     */
    public LicenseChecker(UVAccessor uvAccessor, boolean fullCheck) throws DSLicenseException {
        m_licenseDetails = new LicenseDetails(uvAccessor, fullCheck);
    }

    /**
     * Same as the two-argument form, but licServer is also passed on to the license details.
     */
    public LicenseChecker(UVAccessor uvAccessor, LicensingService licServer, boolean fullCheck) throws DSLicenseException {
        m_licenseDetails = new LicenseDetails(uvAccessor, licServer, fullCheck);
    }

    /**
     * Constructor
     * Throws DSLicenseException if <code>licenseInfo</code> is not valid for
     * any reason.
     * @param licenseInfo license information string
     */
    public LicenseChecker(String licenseInfo) throws DSLicenseException {
        m_licenseDetails = new LicenseDetails(licenseInfo);
    }
    

    public String LicenseInfo() {
        return m_licenseDetails.LicenseInfo();
    }

    /**
     * Verifies that a valid DataStage license exists.
     * Throws a DSLicenseException if the license has expired or if neither
     * DS nor QS is licensed.
     */
    public void VerifyLicenseValid() throws DSLicenseException {
        // Expiry is checked first, so an expired license reports error 13 even when neither DS nor
        // QS is licensed.
        if( m_licenseDetails.HasLicenseExpired() ) {
            throw new DSLicenseException(13);
        } else if ( ! (m_licenseDetails.IsDSLicensed() || m_licenseDetails.IsQSLicensed()) ) {
            throw new DSLicenseException(11);
        }
    }


    /**
     * Tests whether a specified class permits licensed actions. 
     * throws a DSLicenseException if the license is valid and the className is not supported.
     * @param className  DataStage class name string
     * @return <B> true </B> if class permits licensed actions 
     */
    public boolean IsClassLicensed(String className) throws DSLicenseException {
        // An invalid license never throws here; the method returns false without looking at
        // className. An unsupported name therefore throws only under a valid license.
        boolean bResult = isLicenseValid();
        
        if( bResult ) {    // valid license
            // compareTo == 0 is exact, case-sensitive equality, and a null className throws
            // NullPointerException.
            if( ( className.compareTo("DSTRANSFORMS") == 0 ) || ( className.compareTo("DSDATATYPES") == 0 ) ) {
                // Transforms and data types require job type 0; machine profiles require job type
                // 1.
                bResult = m_licenseDetails.IsJobTypeLicensed(0);
            } else if( ( className.compareTo("DSIMSDATABASE") == 0 ) || ( className.compareTo("DSIMSVIEWSET") == 0 ) ) {
                bResult = m_licenseDetails.IsIMSLicensed();
            } else if( className.compareTo("DSQSRULEASSEMBLY") == 0 ) {
                bResult = m_licenseDetails.IsQSLicensed();
            } else if( className.compareTo("DSMACHINEPROFILES") == 0 ) {
                bResult = m_licenseDetails.IsJobTypeLicensed(1);
            } else if( ( className.compareTo("DSJOB") == 0 ) || 
                    ( className.compareTo("DSROUTINES") == 0 ) ||
                    ( className.compareTo("DSSTAGETYPES") == 0 ) ||
                    ( className.compareTo("DSSHAREDCONTAINER") == 0 ) ||
                    ( className.compareTo("DSTABLEDEFS") == 0 ) ||
                    ( className.compareTo("DSPARAMETERSETS") == 0 ) ||
                    ( className.compareTo("DSDATACONNECTIONS") == 0 ) ||
                    ( className.compareTo("DSEXECJOB") == 0 ) ) {
                bResult = true;      // need further checking for a particular object instance
            } else {
                throw new DSLicenseException(10);
            }
        }
        return bResult;
    }
    
    
    /**
     * Tests whether a specified object permits licensed actions. 
     * throws a DSLicenseException if the license is valid and the className is not supported.
     * @param className  DataStage class name string
     * @param jobType    job type
     * @param platformType  platform type
     * @return boolean<B> true </B> if object is permitted to perform licensed actions 
     */
    public boolean IsObjectLicensed(String className, int jobType, String platformType) throws DSLicenseException {
        // Unlike IsClassLicensed, this check also uses jobType and platformType. Parameter sets
        // and data connections are always allowed under a valid license.
        boolean bResult = isLicenseValid();
        
        if( bResult ) {    // valid license
            if( ( className.compareTo("DSJOB") == 0 ) || 
                    ( className.compareTo("DSROUTINES") == 0 ) ||
                    ( className.compareTo("DSSTAGETYPES") == 0 ) ) {
                bResult = m_licenseDetails.IsJobTypeLicensed(jobType) && m_licenseDetails.IsPlatformLicensed(platformType);
            } else if( ( className.compareTo("DSSHAREDCONTAINER") == 0 ) ||
                    ( className.compareTo("DSEXECJOB") == 0 ) ) {
                bResult = m_licenseDetails.IsJobTypeLicensed(jobType);
            } else if( className.compareTo("DSTABLEDEFS") == 0 ) {
                bResult = m_licenseDetails.IsPlatformLicensed(platformType);
            } else if( className.compareTo("DSQSRULEASSEMBLY") == 0 ) {
                bResult = m_licenseDetails.IsQSLicensed();
            } else if( ( className.compareTo("DSPARAMETERSETS") == 0 ) ||
                    ( className.compareTo("DSDATACONNECTIONS") == 0 ) ) {
                bResult = true;
            } else if( ( className.compareTo("DSTRANSFORMS") == 0 ) || ( className.compareTo("DSDATATYPES") == 0 ) ) {
                bResult = m_licenseDetails.IsJobTypeLicensed(0);
            } else if( ( className.compareTo("DSIMSDATABASE") == 0 ) || ( className.compareTo("DSIMSVIEWSET") == 0 ) ) {
                bResult = m_licenseDetails.IsIMSLicensed();
            } else if( className.compareTo("DSMACHINEPROFILES") == 0 ) {
                bResult = ( m_licenseDetails.IsJobTypeLicensed(1) &&
                        ( m_licenseDetails.IsPlatformLicensed(platformType) ) );
            } else {
                throw new DSLicenseException(10);
            }
        }
        return bResult;
    }

   
    /**
     * Turns VerifyLicenseValid's exception into false, so whether the license expired or is simply
     * unlicensed is not kept.
     */
    private boolean isLicenseValid() {
        boolean bValid = false;
        
        try {
            VerifyLicenseValid();
            bValid = true;
        } catch(DSLicenseException le) {
            // Invalid license
        }
        return bValid;
    }
    
}
