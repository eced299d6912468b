/*
 * Client-side cover for the glossary service bean. It implements both GlossaryService and
 * EJBObject by casting the inherited _service object to the interface needed and forwarding each
 * call, so _service must be both kinds of object or the casts fail with ClassCastException. Each
 * glossary call, and the creation of the remote object, first reads the current JAAS Subject. If
 * there is one, the call runs inside J2EE_CLIENT.runAs under that subject; otherwise it is made
 * directly. Every failure surfaces as RemoteException, or as CreateException when creating. The
 * protected methods supply the remote home class, the JNDI property names and the object
 * factories.
 */
package com.ibm.bg.ejb;

import com.ascential.asb.util.common.SubjectUtil;
import com.ascential.asb.util.invocation.EntryPointInstantiationException;
import com.ascential.asb.util.invocation.ServiceLocator;
import com.ascential.asb.util.invocation.ejb.EJBServiceCreator;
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
import com.ibm.bg.server.GlossaryServiceRemoteHome;
import com.ibm.is.isf.j2ee.J2EEClient;
import com.ibm.is.isf.j2ee.J2EEClientException;
import com.ibm.is.isf.j2ee.J2EEFactory;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.security.auth.Subject;

/**
 * Enterprise Java Bean GlossaryService client cover.
 */
public class EJBGlossaryService extends EJBServiceCreator implements GlossaryService, EJBObject {

    /**
     * Fetched once when the class initialises and shared by every instance; each runAs call in
     * this file goes through it.
     */
    static J2EEClient J2EE_CLIENT = J2EEFactory.getCurrentClient();
    /**
     * Holds the home interface Class after the first getRemoteHomeClass call, so the lookup by
     * name is done once per class rather than per instance.
     */
    static Class cachedGlossaryServiceRemoteHomeClass;

    /**
     * Only the locator comes from the caller; the service name is fixed, so this cover always
     * targets the glossary service.
     */
    public EJBGlossaryService(ServiceLocator locator) throws EntryPointInstantiationException {
        // The NON-NLS marker tells Eclipse tooling that this string is an identifier and not text
        // to translate.
        super(locator, "GlossaryService"); //$NON-NLS-1$
    }

    /**
     * This method and the following EJBObject methods cast _service to EJBObject and forward to it
     * directly, with none of the subject handling used by the glossary calls.
     */
    public EJBHome getEJBHome() throws RemoteException {
        return ((EJBObject) _service).getEJBHome();
    }

    public Handle getHandle() throws RemoteException {
        return ((EJBObject) _service).getHandle();
    }

    public Object getPrimaryKey() throws RemoteException {
        return ((EJBObject) _service).getPrimaryKey();
    }

    public boolean isIdentical(EJBObject object) throws RemoteException {
        return ((EJBObject) _service).isIdentical(object);
    }

    /**
     * Forwards removal to the underlying bean object; any RemoveException or RemoteException from
     * it propagates unchanged.
     */
    public void remove() throws RemoveException, RemoteException {
        ((EJBObject) _service).remove();
    }

    /**
     * Gets the Class for the remote home entry point.
     */
    protected Class getRemoteHomeClass() {
        // A null test is the only guard, so the first call loads the class and later calls reuse
        // the cached value.
        if (cachedGlossaryServiceRemoteHomeClass == null) {
            // The home interface is named by a string and loaded through loadClass. A missing
            // class therefore shows up as NoClassDefFoundError at this point rather than as a
            // checked exception.
            cachedGlossaryServiceRemoteHomeClass = loadClass("com.ibm.bg.server.GlossaryServiceRemoteHome"); //$NON-NLS-1$
        }
        return cachedGlossaryServiceRemoteHomeClass;
    }
    
    /**
     * Returns the name of a configuration property, not a JNDI name itself; whoever reads it must
     * resolve the property to get the actual binding.
     */
    protected String getJndiLookupNameProperty() {
        return "GlossaryBrowser.ear.GlossaryService.binding.ejb.jndiName"; //$NON-NLS-1$
    }
    
    /**
     * Property name for the implementation binding, kept distinct from the remote binding property
     * above.
     */
    protected String getImplJndiLookupNameProperty() {
        return "GlossaryBrowser.ear.GlossaryService.binding.ejb.implJndiName"; //$NON-NLS-1$
    }
    
    /**
     * A null property name means no local JNDI binding is offered, which fits createLocalObject
     * returning null.
     */
    protected String getLocalJndiLookupNameProperty() {
        return null;
    }

    /**
     * Creates a remote EJBObject from the given EJBHome.
     * 
     * @throws CreateException
     * @throws RemoteException
     */
    protected EJBObject createRemoteObject(final EJBHome remoteHome) throws CreateException,
            RemoteException {

        // The subject is read on the calling thread before any bean call, so creation happens
        // under whatever identity the caller currently holds.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // runAs executes the anonymous action under the given subject. Checked exceptions
                // thrown from run() reach the caller wrapped in PrivilegedActionException, and the
                // catch below unwraps them.
                return (EJBObject) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {

                    public Object run() throws Exception {
                        return ((GlossaryServiceRemoteHome) remoteHome).create();
                    }
                });
            }
            // With no current subject, create is called on the caller's own thread identity
            // without going through J2EE_CLIENT.
            return ((GlossaryServiceRemoteHome) remoteHome).create();
        }
        catch (PrivilegedActionException pae) {
        	// getException returns the checked exception that run() threw, or null when the
        	// wrapper has no cause of its own.
        	Exception cause = pae.getException();
        	// With no cause there is nothing to unwrap, so the wrapper itself becomes the cause of
        	// a new RemoteException.
        	if (cause == null) {
        		throw new RemoteException(pae.getMessage(), pae);
        	}
        	else if (cause instanceof CreateException) {
				// CreateException is rethrown as is, because this method declares it. A failed
				// create therefore looks the same to callers whether or not a subject was present.
				throw (CreateException) cause;
			}
        	else if (cause instanceof RemoteException) {
				throw (RemoteException) cause;
			}
			// Any other checked exception is wrapped. For example, an IOException with message "x"
			// from run() becomes RemoteException("x") with the IOException as its cause.
			throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
			// Failures inside the J2EE client layer itself are reported as RemoteException so that
			// callers handle a single remote failure type.
			throw new RemoteException(jce.getMessage(), jce);
		}
    }

    /**
     * Local objects are not supported; always returns null.
     * 
     * @throws CreateException
     */
    protected EJBLocalObject createLocalObject(EJBLocalHome localHome) throws CreateException {
        // Every call returns null whatever the home, so no local EJB object is ever produced by
        // this class.
        return null;
    }

    /**
     * @see com.ibm.bg.GlossaryService#exportXMI(java.util.Collection, boolean, boolean)
     */
    public GlossaryInterchangeExportResult exportXMI(final Collection parents,
            final boolean includeChildren, final boolean includeRelationships)
            throws RemoteException {
        // Same subject-then-delegate pattern as createRemoteObject; all glossary methods below
        // repeat it with only the forwarded call and the result cast changing.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            // The subject check decides the path: non-null runs the export through runAs under
            // that identity, null calls _service directly.
            if (subject != null) {
                // runAs returns Object, so the result is cast back to the declared return type.
                // The delegate's own return type ensures that cast matches.
                return (GlossaryInterchangeExportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        // The parameters are final because the anonymous action captures them; the
                        // collection and both flags go through unchanged.
                        return ((GlossaryService) _service).exportXMI(parents, includeChildren, includeRelationships);
                    }
                });
            }
            return ((GlossaryService) _service).exportXMI(parents, includeChildren, includeRelationships);
        }
        catch (PrivilegedActionException pae) {
            // Unlike createRemoteObject, only RemoteException is passed through here, since the
            // method declares no other checked exception.
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            } 
            // A checked exception other than RemoteException from the delegate is wrapped, keeping
            // its message and keeping the original as cause.
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            // Errors from the client layer, such as a failed runAs, are converted so that callers
            // see only RemoteException.
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#importXMI(byte[], byte[], int)
     */
    public GlossaryInterchangeImportResult importXMI(final byte[] data, final byte[] subdata, final int importMode)
            throws RemoteException {
        // Import variant of the same pattern. The byte arrays and mode are handed to the delegate
        // unchanged, so any validation of them happens there.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (GlossaryInterchangeImportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).importXMI(data, subdata, importMode);
                    }
                });
            }
            // Direct path used when no subject is set on the calling thread.
            return ((GlossaryService) _service).importXMI(data, subdata, importMode);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#exportXML(java.util.Collection, boolean, boolean)
     */
    public GlossaryXMLExportResult exportXML(final Collection parents, final boolean includeChildren,
            final boolean includeReferences) throws RemoteException {
        // XML export follows the same subject-dependent routing; the includeReferences flag goes
        // straight to the delegate.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (GlossaryXMLExportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).exportXML(parents, includeChildren, includeReferences);
                    }
                });
            }
            // Without a subject the call is made directly; exceptions from it other than
            // RemoteException cannot occur here, because the delegate declares only
            // RemoteException.
            return ((GlossaryService) _service).exportXML(parents, includeChildren, includeReferences);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#importXML(byte[], int)
     */
    public GlossaryXMLImportResult importXML(final byte[] data, final int importMode) throws RemoteException {
        // XML import: the data and mode are captured by the action and forwarded as received.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (GlossaryXMLImportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).importXML(data, importMode);
                    }
                });
            }
            return ((GlossaryService) _service).importXML(data, importMode);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#exportCSV(Collection, String)
     */
    public GlossaryCSVExportResult exportCSV(final Collection parents, final String mode) throws RemoteException {
        // CSV export; the mode string is passed through without being checked, so null or unknown
        // values reach the delegate as they are.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (GlossaryCSVExportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).exportCSV(parents, mode);
                    }
                });
            }
            return ((GlossaryService) _service).exportCSV(parents, mode);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#importCSV(byte[])
     */
    public GlossaryCSVImportResult importCSV(final byte[] data) throws RemoteException {
        // CSV import takes only the raw bytes; exception mapping is the same as in the other
        // methods.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (GlossaryCSVImportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).importCSV(data);
                    }
                });
            }
            return ((GlossaryService) _service).importCSV(data);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#importLegacyCSV(byte[], int)
     */
    public GlossaryXMLImportResult importLegacyCSV(final byte[] data, final int mode) throws RemoteException {
        // The result is typed as the XML import result even though the input is CSV, because the
        // cast must match what the delegate returns.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (GlossaryXMLImportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).importLegacyCSV(data, mode);
                    }
                });
            }
            return ((GlossaryService) _service).importLegacyCSV(data, mode);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#importNDM(byte[], int)
     */
    public GlossaryXMLImportResult importNDM(final byte[] data, final int mode) throws RemoteException {
        // Same pattern again; the cast to the XML import result type reflects the delegate's
        // declared return type.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (GlossaryXMLImportResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).importNDM(data, mode);
                    }
                });
            }
            return ((GlossaryService) _service).importNDM(data, mode);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#invokeREST(String, String, byte[])
     */
    public RESTResponse invokeREST(final String method, final String path, final byte[] data)
            throws RemoteException {
        // Generic pass-through of a method, path and body to the delegate. This cover does nothing
        // to the arguments before forwarding them.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                // The RESTResponse cast relies on the delegate returning that type from
                // invokeREST.
                return (RESTResponse) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).invokeREST(method, path, data);
                    }
                });
            }
            return ((GlossaryService) _service).invokeREST(method, path, data);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#getCategoryRids(Collection)
     */
    public Map getCategoryRids(final Collection categoryNames) throws RemoteException {
        // Returns a raw Map straight from the delegate. How names map to values, and how missing
        // or duplicate names are treated, is decided by the delegate, not here.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (Map) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).getCategoryRids(categoryNames);
                    }
                });
            }
            return ((GlossaryService) _service).getCategoryRids(categoryNames);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#buildGlossaryFromBI(BIGlossaryBuilderConfig)
     */
    public BIGlossaryBuilderResult buildGlossaryFromBI(final BIGlossaryBuilderConfig config)
            throws RemoteException {
        // The builder config object is captured and forwarded as is, so any changes the delegate
        // makes to it are not handled by this wrapper.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (BIGlossaryBuilderResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).buildGlossaryFromBI(config);
                    }
                });
            }
            return ((GlossaryService) _service).buildGlossaryFromBI(config);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * @see com.ibm.bg.GlossaryService#buildGlossaryFromLDM(LDMGlossaryBuilderConfig)
     */
    public LDMGlossaryBuilderResult buildGlossaryFromLDM(final LDMGlossaryBuilderConfig config)
            throws RemoteException {
        // Same subject routing and exception mapping for the other builder; only the config and
        // result types differ.
        Subject subject = SubjectUtil.getCurrentSubject();
        try {
            if (subject != null) {
                return (LDMGlossaryBuilderResult) J2EE_CLIENT.runAs(subject, new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return ((GlossaryService) _service).buildGlossaryFromLDM(config);
                    }
                });
            }
            return ((GlossaryService) _service).buildGlossaryFromLDM(config);
        }
        catch (PrivilegedActionException pae) {
            Exception cause = pae.getException();
            if (cause == null) {
                throw new RemoteException(pae.getMessage(), pae);
            } else if (cause instanceof RemoteException) {
                throw (RemoteException) cause;
            }
            throw new RemoteException(cause.getMessage(), cause);
        }
        catch (J2EEClientException jce) {
            throw new RemoteException(jce.getMessage(), jce);
        }
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName uses this class's defining loader and initialises the class it loads.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // initCause returns Throwable, hence the cast. Throwing an Error keeps callers free of
            // checked exceptions while keeping the ClassNotFoundException as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
