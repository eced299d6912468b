package com.ibm.datastage.util;

import ASCLModel.MainObject;

import DataStageX.DSFolder;
import DataStageX.DSItem;

import EditServ.ContainerDefn;
import EditServ.Folder;
import EditServ.IMSDatabase;
import EditServ.IMSViewset;
import EditServ.Item;
import EditServ.JobDefn;
import EditServ.ProjectObject;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ibm.datastage.exception.DSUnableToOperateOnProxyException;
import com.ibm.datastage.exception.DSUnknownEClassException;
import com.ibm.datastage.g11n.Messages;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Reads and writes the user-visible identifier of DataStage model objects and builds
 * name/EClass/ID trace arrays for error messages.
 */
public class EObjectIdentifier {

    /**
     * Never throws: proxies are expanded, and any failure gives "".
     */
    public static String getIdentifier(EObject eobj) {
        try {
            return getIdentifier(eobj, true, false);
        } catch (Exception e) {
            // NOOP
        }
        return "";
    }

    public static String getIdentifier(EObject eobj, boolean expandProxies,
            boolean throwOnFailure) throws DSUnknownEClassException,
            DSUnableToOperateOnProxyException {
        // With throwOnFailure false, null and unexpanded proxies return localized placeholder text
        // rather than an identifier.
        if (eobj == null) {
            if (throwOnFailure) {
                throw new NullPointerException();
            } else {
                return Messages.getString("EObjectIdentifier_NULLOBJECT");
            }
        }

        // We can only get the identifier out if we are expanding the proxies
        // so we need to check that we are expanding the proxies first
        if (!expandProxies && ECoreUtils.isProxy(eobj)) {
            if (throwOnFailure) {
                throw new DSUnableToOperateOnProxyException();
            } else {
                return Messages.getString("EObjectIdentifier_PROXYOBJECT");
            }
        }

        String identifier = null;
        // Subtype checks must precede the ProjectObject fallback. Jobs and containers use their
        // name, IMS viewsets and databases their repository name, and other project objects their
        // ID.
        if (eobj instanceof ProjectObject) {
            if (eobj instanceof JobDefn) {
                identifier = ((JobDefn) eobj).getName();
            } else if (eobj instanceof ContainerDefn) {
                identifier = ((ContainerDefn) eobj).getName();
            } else if (eobj instanceof IMSViewset) {
                identifier = ((IMSViewset) eobj).getReposName();
            } else if (eobj instanceof IMSDatabase) {
                identifier = ((IMSDatabase) eobj).getReposName();
            } else {
                identifier = ((ProjectObject) eobj).getID();
            }
        } else if (eobj instanceof MainObject) {
            identifier = ((MainObject) eobj).getName();
        } else {
            //
            // Doggedly try to determine the name
            //
            EClass eClass = eobj.eClass();
            // Prefers a feature named "Name", then one named "ID". The value is cast to String, so
            // a non-string feature throws ClassCastException, and a null value is returned as is.
            EStructuralFeature eNameFeat = eClass
                    .getEStructuralFeature("Name"); //$NON-NLS-1$
            EStructuralFeature eIDFeat = eClass.getEStructuralFeature("ID"); //$NON-NLS-1$

            if (eNameFeat != null) {
                identifier = (String) eobj.eGet(eNameFeat);
            } else if (eIDFeat != null) {
                identifier = (String) eobj.eGet(eIDFeat);
            } else {
                if (throwOnFailure) {
                    String msg = MessageFormat.format(Messages
                            .getString("EObjectIdentifier_UNKNOWN_CLASS"),
                            new Object[] { eClass.getName() });
                    throw new DSUnknownEClassException(msg, eClass);
                } else {
                    // Reached only with throwOnFailure false; the caller gets "" instead of an
                    // exception.
                    identifier = ""; // We can't do anything with this just bail
                }
            }
        }

        return identifier;
    }

    /**
     * Calls <code>getTraceInfo(eobj, true)</code>.
     * 
     * @param eobj See <code>getTraceInfo(EObject, boolean)</code>.
     * @return See <code>getTraceInfo(EObject, boolean)</code>.
     */
    public static String getTraceInfo(EObject eobj) {
        return getTraceInfo(eobj, true);
    }

    /**
     * Gets the eobjs trace info which is used when reporting error messages.
     * 
     * @param eobj the object to get the trace info for.
     * @param includeRid whether or not to include rid in the trace info.
     * @return the eobjs trace info.
     */
    public static String getTraceInfo(EObject eobj, boolean includeRid) {
        // Both patterns receive the same {name, class, rid} array; includeRid only picks the
        // pattern. Proxies are not expanded here, so a proxy's name becomes the NOID placeholder.
        if (includeRid) {
            return MessageFormat
                    .format(Messages.getString("EObjectIdentifier_TRACE"), //$NON-NLS-1$
                            getTraceInfoAsArray(eobj, false));
        }
        return MessageFormat
                .format(Messages.getString("EObjectIdentifier_TRACENORID"), //$NON-NLS-1$
                        getTraceInfoAsArray(eobj, false));
    }

    /**
     * Calls <code>getTraceInfoAsArray(eobj, true)</code>.
     * 
     * @param eobj See <code>getTraceInfoAsArray(EObject, boolean)</code>.
     * @return See <code>getTraceInfoAsArray(EObject, boolean)</code>.
     */
    public static Object[] getTraceInfoAsArray(EObject eobj) {
        return getTraceInfoAsArray(eobj, true);
    }

    /**
     * <p>
     * Creates an array of trace info containing the <code>Name</code>, <code>EClass</code>
     * and <code>ID</code> (ie RID) of the <code>EObject</code> that is passed in.
     * </p>
     * <p>
     * This method will never return a null array; it always has 3 elements. It is an
     * array so that it can be used with the <code>MessageFormat.format(String, Object[])</code>
     * method.
     * </p>
     * 
     * @param eobj the <code>EObject</code> to get trace info on.
     * @param expandProxies whether proxies may be expanded to get the identifier.
     * @return the trace information.
     */
    public static Object[] getTraceInfoAsArray(EObject eobj,
            boolean expandProxies) {
        // Slots: 0 name, 1 EClass name, 2 RID. Each slot left null or empty gets its own localized
        // placeholder.
        Object info[] = new Object[] { "", "", "" }; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
        try {
            // Try and get the id but we don't want to throw an exception
            info[2] = ECoreUtils.getEObjectId(eobj);
        } catch (Exception e) {
            // NOOP
        }

        if (info[2] == null || ((String) info[2]).length() == 0) {
            info[2] = Messages.getString("EObjectIdentifier_NORID"); //$NON-NLS-1$
        }

        // throwOnFailure is true, so null, proxy and unknown-class cases throw and end up as the
        // NOID placeholder instead of the NULLOBJECT or PROXYOBJECT text.
        try {
            // If the eobj is in proxy state then we will fail and that's ok
            info[0] = getIdentifier(eobj, expandProxies, true);
        } catch (Exception e) {
            // NOOP
        }

        if (info[0] == null || ((String) info[0]).length() == 0) {
            info[0] = Messages.getString("EObjectIdentifier_NOID"); //$NON-NLS-1$
        }

        // A null eobj leaves the class slot empty, which then becomes the NOCLASS placeholder.
        if (eobj != null) {
            info[1] = eobj.eClass().getName();
        }

        if (info[1] == null || ((String) info[1]).length() == 0) {
            info[1] = Messages.getString("EObjectIdentifier_NOCLASS"); //$NON-NLS-1$
        }

        return info;
    }

    /**
     * Covers more types than getIdentifier (Folder, Item, DSFolder, DSItem) but has no "Name"/"ID"
     * feature fallback. Any other type throws DSUnknownEClassException, and a null eobj throws
     * NullPointerException at eClass().
     */
    public static void setIdentifier(EObject eobj, String identifier)
            throws DSUnknownEClassException {
        if (eobj instanceof ProjectObject) {
            if (eobj instanceof JobDefn) {
                ((JobDefn) eobj).setName(identifier);
            } else if (eobj instanceof ContainerDefn) {
                ((ContainerDefn) eobj).setName(identifier);
            } else if (eobj instanceof IMSDatabase) {
                ((IMSDatabase) eobj).setReposName(identifier);
            } else if (eobj instanceof IMSViewset) {
                ((IMSViewset) eobj).setReposName(identifier);
            } else {
                ((ProjectObject) eobj).setID(identifier);
            }
        } else if (eobj instanceof MainObject) {
            ((MainObject) eobj).setName(identifier);
        } else if (eobj instanceof Folder) {
            ((Folder) eobj).setName(identifier);
        } else if (eobj instanceof Item) {
            ((Item) eobj).setName(identifier);
        } else if (eobj instanceof DSFolder) {
            ((DSFolder) eobj).setName(identifier);
        } else if (eobj instanceof DSItem) {
            ((DSItem) eobj).setName(identifier);
        } else {
            EClass eClass = eobj.eClass();
            String msg = MessageFormat.format(Messages
                    .getString("EObjectIdentifier_UNKNOWN_CLASS"),
                    new Object[] { eClass.getName() });
            throw new DSUnknownEClassException(msg, eClass);

        }
    }
}
