/*
 * Exposes glossary export and import (CSV, XML, interchange archive, legacy CSV, NDM), REST
 * dispatch, category lookup and BI or LDM glossary building as a remote EJB session bean. Each
 * business method follows the same sequence: it records the container's caller as the current
 * user, delegates to the GlossaryServiceBeanImpl held in impl, and clears the current user in
 * finally. Any exception from the delegate is logged and rethrown as a RemoteException carrying
 * the method name. The container must call setSessionContext and then ejbCreate before any
 * business method, because setCallerPrincipal reads the context and every method calls impl.
 */
package com.ibm.bg.server.impl;

import com.ascential.asb.util.security.SecurityHelper;
import com.ibm.bg.GlossaryService;
import com.ibm.bg.RESTResponse;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;
import com.ibm.is.user.ISUser;
import com.evdalio.util.log.ULog;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * The bean keeps no per-call state beyond the current user, which is set and cleared within each
 * call.
 */
public class GlossaryServiceBean implements GlossaryService, SessionBean {
	private static final long serialVersionUID = -7903991248820046250L;
	private static final Logger LOGGER = ULog.getLogger(GlossaryServiceBean.class);
	private SessionContext sessionContext;
	/**
	 * Created once in ejbCreate and reused for every call on this bean instance;
	 * GlossaryServiceBeanImpl has no instance fields, so nothing carries over between calls
	 * through it.
	 */
	private GlossaryServiceBeanImpl impl;
    
	public SessionContext getSessionContext() {
        return sessionContext;
    }

    /**
     * The container sets this before ejbCreate; setCallerPrincipal depends on it to find who is
     * calling.
     */
    public void setSessionContext(SessionContext context) {
        sessionContext = context;
    }

    /**
     * If the delegate cannot be built, no business method can work, so creation fails outright.
     */
    public void ejbCreate() throws CreateException {
        try {
        	impl = new GlossaryServiceBeanImpl();
        }
        catch (Exception e) {
        	// The failure is wrapped in the unchecked EJBException, not the declared
        	// CreateException, keeping the original exception as its cause.
        	throw new EJBException(e);
        }
    }

    /**
     * There are no resources to save or restore, since the delegate holds no state.
     */
    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbRemove() {}


    /**
     * The remaining business methods follow the same shape as this one; only the delegate call and
     * the name passed to createRemoteException differ.
     */
    public GlossaryCSVExportResult exportCSV(Collection<String> topCategoryRids, String encodingType) throws RemoteException {
        try {
            // The user must be set before delegating so the work inside impl runs as the remote
            // caller.
            setCallerPrincipal();
            return impl.exportCSV(topCategoryRids,encodingType);
        }
        catch (Exception e) {
            // Catches every Exception, checked or runtime, so the client only ever sees a
            // RemoteException with the cause attached.
            throw createRemoteException( "exportCSV", e);
        }
        finally {
            // Runs on success and on failure, so the user set for this call never stays current
            // after the method returns.
            clearCallerPrincipal();
        }
    }

    public GlossaryInterchangeExportResult exportXMI(Collection<String> topCategoryRids, boolean includeAssignedAssets, boolean includeStewardship) throws RemoteException {
        try {
            setCallerPrincipal();
            // The flags are passed in the impl's parameter order (stewardship, then assigned
            // assets), which differs from this method's order, so they must not be passed straight
            // through.
            return impl.exportXMI(topCategoryRids, includeStewardship, includeAssignedAssets);
        }
        catch (Exception e) {
            throw createRemoteException("exportXMI",e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    public GlossaryXMLExportResult exportXML(Collection<String> topCategoryRids, boolean includeAssignedAssets, boolean includeStewardship) throws RemoteException {
        try {
            setCallerPrincipal();
            // Swaps the flags the same way exportXMI does to match the impl's signature.
            return impl.exportXML(topCategoryRids, includeStewardship, includeAssignedAssets);
        }
        catch (Exception e) {
            throw createRemoteException("exportXML",e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    public GlossaryCSVImportResult importCSV(byte[] csvBytes) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.importCSV(csvBytes);
        }
        catch (Exception e) {
            throw createRemoteException("importCSV",e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    public GlossaryInterchangeImportResult importXMI(byte[] archive, byte[] mappingFile, int mergeOption) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.importXMI(archive, mappingFile, mergeOption);
        }
        catch (Exception e) {
            throw createRemoteException("importXMI",e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    public GlossaryXMLImportResult importXML(byte[] xmlBytes, int mergeOption) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.importXML(xmlBytes, mergeOption);
        }
        catch (Exception e) {
            throw createRemoteException("importXML",e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    /**
     * Runs the REST dispatcher inside the bean under the caller's identity, so requests sent this
     * way see the same user as the other service calls.
     */
    public RESTResponse invokeREST( String method, String uri, byte[] postData ) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.invokeREST(method, uri, postData );
        }
        catch (Exception e) {
            throw createRemoteException("invokeREST", e);
        }
        finally {
            clearCallerPrincipal();
        }
    }
    
	/**
	 * Failures in the delegate arrive as IllegalStateException, which the catch below turns into a
	 * RemoteException like any other error.
	 */
	public Map<String/*rid*/, String/*name*/> getCategoryRids(Collection<String> categoryNames) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.getCategoryRids(categoryNames);
        }
        catch (Exception e) {
            throw createRemoteException("getCategoryRids", e);
        }
        finally {
            clearCallerPrincipal();
        }
	}

    public GlossaryXMLImportResult importLegacyCSV(byte[] csvBytes, int mergeOption) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.importLegacyCSV(csvBytes, mergeOption);
        }
        catch (Exception e) {
            throw createRemoteException("importLegacyCSV",e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    public BIGlossaryBuilderResult buildGlossaryFromBI( BIGlossaryBuilderConfig config ) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.buildGlossaryFromBI(config);
        }
        catch (Exception e) {
            throw createRemoteException("buildGlossaryFromBI", e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    public GlossaryXMLImportResult importNDM(byte[] ndmBytes, int mergeOption) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.importNDM(ndmBytes, mergeOption);
        }
        catch (Exception e) {
            throw createRemoteException("importNDM", e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

    public LDMGlossaryBuilderResult buildGlossaryFromLDM( LDMGlossaryBuilderConfig config ) throws RemoteException {
        try {
            setCallerPrincipal();
            return impl.buildGlossaryFromLDM(config);
        }
        catch (Exception e) {
            throw createRemoteException("buildGlossaryFromLDM", e);
        }
        finally {
            clearCallerPrincipal();
        }
    }

	/**
	 * Converts the container's caller principal through SecurityHelper into the form ISUser
	 * stores, and makes it the current user for the code that runs during this call.
	 */
	private void setCallerPrincipal() {
        ISUser.setCurrentUser(SecurityHelper.getASBPrincipal(getSessionContext().getCallerPrincipal()));
    }

    /**
     * Paired with setCallerPrincipal in every finally block.
     */
    private void clearCallerPrincipal() {
        ISUser.clearCurrentUser();
    }

    /**
     * Logs at error level and returns the exception instead of throwing it, so callers write throw
     * createRemoteException(...) and the compiler sees that the method does not continue. The log
     * message and the exception message use the same text, so the two can be matched.
     */
    private RemoteException createRemoteException(String methodName, Exception e) {
    	LOGGER.error("Error in service method: " + methodName, e);
    	return new RemoteException("Error in service method: " + methodName, e);
    }
}
